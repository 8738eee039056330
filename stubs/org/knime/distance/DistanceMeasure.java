/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance;

import org.knime.core.data.DataRow;

/**
 * A distance between two rows, computed as its configuration says.
 *
 * @param <C> configuration
 */
public abstract class DistanceMeasure<C> {

    private final C config;

    protected DistanceMeasure(final C config) {
        this.config = config;
    }

    public C getConfig() {
        return config;
    }

    public abstract double computeDistance(DataRow row1, DataRow row2) throws DistanceMeasurementException;
}
