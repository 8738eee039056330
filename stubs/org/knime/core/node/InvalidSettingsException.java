/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.node;

/** Thrown when a node's or measure's settings are invalid. */
public class InvalidSettingsException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * KNIME's also has constructors taking a cause.
     */
    public InvalidSettingsException(final String message) {
        super(message);
    }
}
