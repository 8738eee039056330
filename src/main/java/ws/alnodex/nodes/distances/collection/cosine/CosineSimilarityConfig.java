/*
 * Configuration for the cosine measure that carries only the selected column, because the measure
 * has no options. clone attaches the chosen column to a new instance, createDistanceMeasure builds
 * CosineSimilarity from it, and getFactoryId points back to CosineSimilarityFactory.
 */
package ws.alnodex.nodes.distances.collection.cosine;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.util.propertyresolver.Configuration;

/**
 * Configuration for the cosine similarity measure.
 */
@Configuration
final class CosineSimilarityConfig extends DistanceCategoryConfig<CosineSimilarity> {

    CosineSimilarityConfig() {
        super();
    }

    /**
     * Reached only through clone, which checks the column array first.
     */
    private CosineSimilarityConfig(String column) {
        super(column);
    }

    @Override
    protected DistanceCategoryConfig<?> clone(String... columns) throws InvalidSettingsException {
        // A null array, or one with more or fewer than one column, is rejected before columns[0]
        // is read.
        CheckUtils.checkSetting(columns != null && columns.length == 1, "Exactly one column must be selected.");
        return new CosineSimilarityConfig(columns[0]);
    }

    @Override
    public CosineSimilarity createDistanceMeasure(DataTableSpec spec, FlowVariableProvider flowVarProvider)
        throws InvalidSettingsException {
        return new CosineSimilarity(this, spec);
    }

    @Override
    public String getFactoryId() {
        return CosineSimilarityFactory.ID;
    }
}
