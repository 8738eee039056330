package ws.alnodex.nodes.distances.string.smithwatermangotoh;

import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.StringValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.SingleColumnDistanceMeasure;
import org.simmetrics.metrics.functions.MatchMismatch;

/**
 * The distance measure implementation for the Smith-Waterman-Gotoh metric.
 */
final class SmithWatermanGotoh extends SingleColumnDistanceMeasure<SmithWatermanGotohConfig> {

    /**
     * Constructor.
     * 
     * @param config the configuration to use
     * @param spec the spec to use
     * @throws InvalidSettingsException if the settings are missing
     */
    SmithWatermanGotoh(final SmithWatermanGotohConfig config, final DataTableSpec spec)
            throws InvalidSettingsException {
        super(config, spec);
    }

    @Override
    public double computeDistance(final DataRow row1, final DataRow row2) throws DistanceMeasurementException {
        // Both rows are read from the one selected column and must hold string values.
        final String value1 = checkNotMissing(row1, getIndex(), StringValue.class).getStringValue();
        final String value2 = checkNotMissing(row2, getIndex(), StringValue.class).getStringValue();
        final SmithWatermanGotohConfig config = getConfig();
        // The scorer is rebuilt from the current config on each call. Doubles are narrowed to
        // float because the simmetrics constructors take float arguments.
        final MatchMismatch substitution =
                new MatchMismatch((float)config.matchValue, (float)config.mismatchValue);
        final org.simmetrics.metrics.SmithWatermanGotoh smithWaterman =
                new org.simmetrics.metrics.SmithWatermanGotoh((float)config.gapValue, substitution);
        // The library gives a similarity; the measure returns the distance, one minus it.
        return 1 - smithWaterman.compare(value1, value2);
    }

}
