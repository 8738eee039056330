/*
 * Holds the selected column and the normalized flag for the block distance, and builds the
 * BlockDistance measure from them. The dialog creates instances without a column, while clone
 * attaches the chosen column and carries the flag over. getFactoryId links a saved config back to
 * its factory.
 */
package ws.alnodex.nodes.distances.collection.blockdistance;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.util.propertyresolver.Configuration;
import org.knime.distance.util.propertyresolver.Property;

/**
 * Configuration for the block distance measure.
 */
@Configuration
final class BlockDistanceConfig extends DistanceCategoryConfig<BlockDistance> {

    /**
     * Persisted under the key "normalized"; the default of false means the raw distance is
     * returned.
     */
    @Property("normalized")
    boolean normalized = false;

    BlockDistanceConfig() {
        super();
    }

    BlockDistanceConfig(boolean normalized) {
        super();
        this.normalized = normalized;
    }

    private BlockDistanceConfig(String column, boolean normalized) {
        super(column);
        this.normalized = normalized;
    }

    @Override
    protected DistanceCategoryConfig<?> clone(String... columns) throws InvalidSettingsException {
        // Rejects null or any count other than one, since the measure reads a single column;
        // columns[0] is read only after this check passes.
        CheckUtils.checkSetting(columns != null && columns.length == 1, "Exactly one column must be selected.");
        return new BlockDistanceConfig(columns[0], this.normalized);
    }

    @Override
    public BlockDistance createDistanceMeasure(DataTableSpec spec, FlowVariableProvider flowVarProvider)
        throws InvalidSettingsException {
        return new BlockDistance(this, spec);
    }

    @Override
    public String getFactoryId() {
        return BlockDistanceFactory.ID;
    }
}
