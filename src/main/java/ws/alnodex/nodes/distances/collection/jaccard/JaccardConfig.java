/*
 * Configures the Jaccard measure, which has no options. The factory makes a config without a
 * column, clone binds a copy to exactly one column, and only that bound copy can build a working
 * measure.
 */
package ws.alnodex.nodes.distances.collection.jaccard;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.util.propertyresolver.Configuration;

/**
 * Configuration for the Jaccard distance measure.
 */
@Configuration
final class JaccardConfig extends DistanceCategoryConfig<Jaccard> {

    JaccardConfig() {
        super();
    }

    private JaccardConfig(String column) {
        super(column);
    }

    @Override
    protected DistanceCategoryConfig<?> clone(String... columns) throws InvalidSettingsException {
        // A null array or any count other than one is rejected as an invalid setting.
        CheckUtils.checkSetting(columns != null && columns.length == 1, "Exactly one column must be selected.");
        return new JaccardConfig(columns[0]);
    }

    @Override
    public Jaccard createDistanceMeasure(DataTableSpec spec, FlowVariableProvider flowVarProvider)
        throws InvalidSettingsException {
        // The measure reads its column from this config, so a config that is still without a
        // column is refused when the measure is built.
        return new Jaccard(this, spec);
    }

    @Override
    public String getFactoryId() {
        return JaccardFactory.ID;
    }
}
