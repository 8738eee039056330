/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.node.util;

import org.knime.core.node.InvalidSettingsException;

public final class CheckUtils {

    private CheckUtils() {
    }

    /** @throws InvalidSettingsException with the message when the condition is false */
    public static void checkSetting(final boolean condition, final String message) throws InvalidSettingsException {
        // KNIME's checkSetting formats the message with template arguments.
        if (!condition) {
            throw new InvalidSettingsException(message);
        }
    }
}
