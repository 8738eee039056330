/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance;

/** Thrown when the distance between two rows cannot be computed. */
public class DistanceMeasurementException extends Exception {

    private static final long serialVersionUID = 1L;

    public DistanceMeasurementException(final String message) {
        super(message);
    }
}
