/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data;

/**
 * KNIME's DataRow also has getKey, getNumCells and iteration.
 */
public interface DataRow {

    DataCell getCell(int index);
}
