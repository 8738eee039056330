/*
 * Computes the Jaccard distance of two rows from the collections in the one column its
 * configuration binds, treating each collection as a set.
 */
package ws.alnodex.nodes.distances.collection.jaccard;

import java.util.Set;
import java.util.stream.Collectors;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.collection.CollectionDataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.SingleColumnDistanceMeasure;

/**
 * Jaccard distance between the collections in the configured column of two rows.
 */
final class Jaccard extends SingleColumnDistanceMeasure<JaccardConfig> {

    Jaccard(final JaccardConfig config, final DataTableSpec spec) throws InvalidSettingsException {
        super(config, spec);
    }

    @Override
    public double computeDistance(DataRow r1, DataRow r2) throws DistanceMeasurementException {

        // A missing cell, or a cell that holds no collection, throws DistanceMeasurementException
        // instead of giving a distance.
        CollectionDataValue v1 = checkNotMissing(r1, getIndex(), CollectionDataValue.class);
        CollectionDataValue v2 = checkNotMissing(r2, getIndex(), CollectionDataValue.class);

        // Plain sets drop duplicates: {a,a,b} against {a} compares {a,b} with {a}.
        Set<DataCell> set1 = v1.stream().collect(Collectors.toSet());
        Set<DataCell> set2 = v2.stream().collect(Collectors.toSet());

        // The distance is 1 minus the intersection size over the union size, so {a,b,c} against
        // {b,c,d} gives 1 - 2/4 = 0.5; set membership rests on the cells' equals and hashCode.
        org.simmetrics.metrics.Jaccard<DataCell> distance = new org.simmetrics.metrics.Jaccard<>();
        // Returned as a distance rather than the Jaccard index itself.
        return distance.distance(set1, set2);
    }
}
