/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance.category;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataTableSpec;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasure;

/**
 * The options of a distance measure and the columns that it reads.
 *
 * @param <M> the measure
 */
public abstract class DistanceCategoryConfig<M extends DistanceMeasure<?>> {

    private final String[] columns;

    /** No columns yields a config without a column. */
    protected DistanceCategoryConfig(final String... columns) {
        this.columns = columns.clone();
    }

    public String[] getColumns() {
        return columns.clone();
    }

    /** @return a copy of this config, bound to the columns */
    protected abstract DistanceCategoryConfig<?> clone(String... columns) throws InvalidSettingsException;

    public abstract M createDistanceMeasure(DataTableSpec spec, FlowVariableProvider flowVariableProvider)
            throws InvalidSettingsException;

    public abstract String getFactoryId();
}
