/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.DataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.core.node.util.CheckUtils;
import org.knime.distance.category.DistanceCategoryConfig;

/**
 * A distance measure that reads the one column of its configuration.
 *
 * @param <C> configuration
 */
public abstract class SingleColumnDistanceMeasure<C extends DistanceCategoryConfig<?>> extends DistanceMeasure<C> {

    private final String column;

    private final int index;

    /** @throws InvalidSettingsException when the config has no column or the spec lacks it */
    protected SingleColumnDistanceMeasure(final C config, final DataTableSpec spec) throws InvalidSettingsException {
        super(config);
        final String[] columns = config.getColumns();
        CheckUtils.checkSetting(columns.length == 1, "No column selected.");
        column = columns[0];
        index = spec.findColumnIndex(column);
        CheckUtils.checkSetting(index >= 0, "Column \"" + column + "\" is not in the table.");
    }

    protected int getIndex() {
        return index;
    }

    /**
     * @return the row's cell at the index as the value class
     * @throws DistanceMeasurementException when the cell is missing or of another type
     */
    protected <V extends DataValue> V checkNotMissing(final DataRow row, final int index, final Class<V> valueClass)
            throws DistanceMeasurementException {
        final DataCell cell = row.getCell(index);
        if (cell.isMissing()) {
            throw new DistanceMeasurementException("Missing value in column \"" + column + "\".");
        }
        if (!valueClass.isInstance(cell)) {
            throw new DistanceMeasurementException(
                "Column \"" + column + "\" holds no " + valueClass.getSimpleName() + ".");
        }
        return valueClass.cast(cell);
    }
}
