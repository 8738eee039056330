/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data.def;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;

/** A row over the given cells. */
public final class DefaultRow implements DataRow {

    private final DataCell[] cells;

    /**
     * Takes no row key, unlike KNIME's DefaultRow.
     */
    public DefaultRow(final DataCell... cells) {
        this.cells = cells.clone();
    }

    @Override
    public DataCell getCell(final int index) {
        return cells[index];
    }
}
