/*
 * Computes a cosine-based distance between the collection cells that two rows hold in the
 * configured column. Elements are counted into multisets, so each collection acts as a vector of
 * element counts, and repeated elements change the angle.
 */
package ws.alnodex.nodes.distances.collection.cosine;

import com.google.common.collect.HashMultiset;

import java.util.stream.Collectors;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.collection.CollectionDataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.SingleColumnDistanceMeasure;

final class CosineSimilarity extends SingleColumnDistanceMeasure<CosineSimilarityConfig> {

    CosineSimilarity(final CosineSimilarityConfig config, final DataTableSpec spec) throws InvalidSettingsException {
        super(config, spec);
    }

    @Override
    public double computeDistance(DataRow r1, DataRow r2) throws DistanceMeasurementException {

        CollectionDataValue v1 = checkNotMissing(r1, getIndex(), CollectionDataValue.class);
        CollectionDataValue v2 = checkNotMissing(r2, getIndex(), CollectionDataValue.class);

        // Example: {a,a,b} against {a} gives count vectors (2,1) and (1,0), with cosine 2/√5 ≈
        // 0.894; as plain sets they would be (1,1) and (1,0), with cosine ≈ 0.707.
        HashMultiset<DataCell> multiset1 = v1.stream().collect(Collectors.toCollection(HashMultiset::create));
        HashMultiset<DataCell> multiset2 = v2.stream().collect(Collectors.toCollection(HashMultiset::create));

        org.simmetrics.metrics.CosineSimilarity<DataCell> distance = new org.simmetrics.metrics.CosineSimilarity<>();
        // The result is the library's distance form and not the similarity from compare, which
        // matches what computeDistance is meant to return.
        return distance.distance(multiset1, multiset2);
    }
}
