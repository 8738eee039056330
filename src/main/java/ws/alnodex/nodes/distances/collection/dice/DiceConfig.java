/*
 * Configuration for the Dice measure that carries only the selected column. clone attaches the
 * chosen column to a new instance, createDistanceMeasure builds Dice from it, and getFactoryId
 * names DiceFactory as its source.
 */
package ws.alnodex.nodes.distances.collection.dice;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.util.propertyresolver.Configuration;

/**
 * Configuration for the Dice distance measure.
 */
@Configuration
final class DiceConfig extends DistanceCategoryConfig<Dice> {

    DiceConfig() {
        super();
    }

    /**
     * Private; clone is its only caller and validates the columns first.
     */
    private DiceConfig(String column) {
        super(column);
    }

    @Override
    protected DistanceCategoryConfig<?> clone(String... columns) throws InvalidSettingsException {
        // Exactly one column is required because Dice reads a single cell per row.
        CheckUtils.checkSetting(columns != null && columns.length == 1, "Exactly one column must be selected.");
        return new DiceConfig(columns[0]);
    }

    @Override
    public Dice createDistanceMeasure(DataTableSpec spec, FlowVariableProvider flowVarProvider)
        throws InvalidSettingsException {
        return new Dice(this, spec);
    }

    @Override
    public String getFactoryId() {
        return DiceFactory.ID;
    }
}
