/*
 * Holds the three Smith-Waterman-Gotoh scores (gap, match, mismatch) and the one selected column
 * for the distance measure. The dialog panel builds it without a column, and clone copies the
 * scores into a new config bound to exactly one column. createDistanceMeasure hands the config
 * itself to the measure, which reads the scores on every comparison and casts them to float for
 * the library.
 */
package ws.alnodex.nodes.distances.string.smithwatermangotoh;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.util.propertyresolver.Configuration;
import org.knime.distance.util.propertyresolver.Property;

/**
 * The configuration class of the {@link SmithWatermanGotoh}.
 */
@Configuration
final class SmithWatermanGotohConfig extends DistanceCategoryConfig<SmithWatermanGotoh> {

    /**
     * Penalty per gap in the alignment; the dialog's spinner caps it at 0.
     */
    @Property("gap-value")
    double gapValue = -0.5;

    @Property("match-value")
    double matchValue = 1.0;

    @Property("mismatch-value")
    double mismatchValue = -2.0;

    /** Default ctor without selected column. */
    SmithWatermanGotohConfig() {
    }

    /** Constructs a new unselected configuration with the given input. */
    SmithWatermanGotohConfig(final double gapValue, final double matchValue, final double mismatchValue) {
        // Chaining to the no-argument constructor leaves the column unselected, so only the scores
        // are set here.
        this();
        this.gapValue = gapValue;
        this.matchValue = matchValue;
        this.mismatchValue = mismatchValue;
    }

    private SmithWatermanGotohConfig(final String column, final double gapValue, final double matchValue,
            final double mismatchValue) {
        super(column);
        this.gapValue = gapValue;
        this.matchValue = matchValue;
        this.mismatchValue = mismatchValue;
    }

    /** {@inheritDoc} */
    @Override
    protected DistanceCategoryConfig<?> clone(final String... columns) throws InvalidSettingsException {
        // A null array or any count other than one throws InvalidSettingsException before
        // columns[0] is read.
        CheckUtils.checkSetting(columns != null && columns.length == 1, "Exactly one column must be selected.");
        return new SmithWatermanGotohConfig(columns[0], gapValue, matchValue, mismatchValue);
    }

    /** {@inheritDoc} */
    @Override
    public SmithWatermanGotoh createDistanceMeasure(final DataTableSpec spec,
            final FlowVariableProvider flowVariableProvider) throws InvalidSettingsException {
        // The measure keeps this config rather than a copy of its scores, so it sees the values
        // this object holds when computeDistance runs.
        return new SmithWatermanGotoh(this, spec);
    }

    /** {@inheritDoc} */
    @Override
    public String getFactoryId() {
        return SmithWatermanGotohFactory.ID;
    }

}
