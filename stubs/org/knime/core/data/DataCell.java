/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data;

/** One cell of a row. */
public abstract class DataCell implements DataValue {

    public boolean isMissing() {
        return false;
    }
}
