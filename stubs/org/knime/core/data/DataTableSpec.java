/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data;

import java.util.Arrays;

/** The column names of a table. */
public final class DataTableSpec {

    private final String[] columnNames;

    /**
     * Names only; KNIME's DataTableSpec also needs each column's type.
     */
    public DataTableSpec(final String... columnNames) {
        this.columnNames = columnNames.clone();
    }

    /** @return the column's index, or -1 when the table has no such column */
    public int findColumnIndex(final String columnName) {
        return Arrays.asList(columnNames).indexOf(columnName);
    }
}
