package ws.alnodex.nodes.distances.collection;

import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.category.GenericDistanceNodeFactory;

import ws.alnodex.nodes.distances.collection.jaccard.JaccardFactory;

/**
 * Node factory for the distance measure node.
 */
public final class CollectionDistanceNodeFactory extends GenericDistanceNodeFactory<CollectionDistanceMeasureFactory<DistanceCategoryConfig<?>>> {

    /** Instantiates a new similarity measure node factory. */
    @SuppressWarnings("rawtypes")
    public CollectionDistanceNodeFactory() {
        // Only the Jaccard factory's ID is passed to the generic node factory here.
        super(JaccardFactory.ID);
    }
}
