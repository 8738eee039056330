/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data;

/** A cell that holds no value. */
public final class MissingCell extends DataCell {

    @Override
    public boolean isMissing() {
        return true;
    }
}
