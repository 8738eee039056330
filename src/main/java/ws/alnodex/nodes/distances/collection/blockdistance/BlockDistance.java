/*
 * Computes the block (L1) distance between the collection cells that two rows hold in the
 * configured column, counting repeated elements through multisets. The config's normalized flag
 * chooses between the raw count-difference distance and one minus the library's similarity.
 */
package ws.alnodex.nodes.distances.collection.blockdistance;

import com.google.common.collect.HashMultiset;

import java.util.stream.Collectors;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.collection.CollectionDataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.SingleColumnDistanceMeasure;

final class BlockDistance extends SingleColumnDistanceMeasure<BlockDistanceConfig> {

    BlockDistance(final BlockDistanceConfig config, final DataTableSpec spec) throws InvalidSettingsException {
        super(config, spec);
    }

    @Override
    public double computeDistance(DataRow r1, DataRow r2) throws DistanceMeasurementException {

        CollectionDataValue v1 = checkNotMissing(r1, getIndex(), CollectionDataValue.class);
        CollectionDataValue v2 = checkNotMissing(r2, getIndex(), CollectionDataValue.class);

        // Multisets keep duplicates, so {a,a,b} against {a} gives |2-1| + |1-0| = 2 for the raw
        // distance; plain sets would drop the repeated a.
        HashMultiset<DataCell> multiset1 = v1.stream().collect(Collectors.toCollection(HashMultiset::create));
        HashMultiset<DataCell> multiset2 = v2.stream().collect(Collectors.toCollection(HashMultiset::create));

        org.simmetrics.metrics.BlockDistance<DataCell> distance = new org.simmetrics.metrics.BlockDistance<>();

        // The similarity from compare becomes a distance by subtracting it from 1; the float
        // literal widens to double.
        if (getConfig().normalized) {
            return 1f - distance.compare(multiset1, multiset2);
        }

        return distance.distance(multiset1, multiset2);
    }
}
