/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data.def;

import org.knime.core.data.DataCell;
import org.knime.core.data.StringValue;

/** A string cell, equal to and hashed as any other cell of the same string. */
public final class StringCell extends DataCell implements StringValue {

    private final String value;

    /**
     * Null is kept; KNIME's StringCell throws NullPointerException.
     */
    public StringCell(final String value) {
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof StringCell && ((StringCell)other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
