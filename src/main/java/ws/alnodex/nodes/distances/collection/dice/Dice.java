/*
 * Computes the Dice distance between the collection cells that two rows hold in the configured
 * column. Unlike the block and cosine measures, it turns each collection into a plain set, so only
 * which elements appear matters and not how often.
 */
package ws.alnodex.nodes.distances.collection.dice;

import java.util.Set;
import java.util.stream.Collectors;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.collection.CollectionDataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.SingleColumnDistanceMeasure;

final class Dice extends SingleColumnDistanceMeasure<DiceConfig> {

    Dice(final DiceConfig config, final DataTableSpec spec) throws InvalidSettingsException {
        super(config, spec);
    }

    @Override
    public double computeDistance(DataRow r1, DataRow r2) throws DistanceMeasurementException {

        CollectionDataValue v1 = checkNotMissing(r1, getIndex(), CollectionDataValue.class);
        CollectionDataValue v2 = checkNotMissing(r2, getIndex(), CollectionDataValue.class);

        // Duplicates collapse here: {a,a,b} and {a,b} become the same set. For {a,b} against
        // {b,c}, the Dice coefficient is 2·1/(2+2) = 0.5.
        Set<DataCell> set1 = v1.stream().collect(Collectors.toSet());
        Set<DataCell> set2 = v2.stream().collect(Collectors.toSet());

        org.simmetrics.metrics.Dice<DataCell> distance = new org.simmetrics.metrics.Dice<>();
        return distance.distance(set1, set2);
    }
}
