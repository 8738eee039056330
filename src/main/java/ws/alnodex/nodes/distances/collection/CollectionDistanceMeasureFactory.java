/*
 * Shared base for the collection distance factories: each one registers as a single-column measure
 * that accepts only collection-valued columns, and subclasses supply their own panel and
 * configuration.
 */
package ws.alnodex.nodes.distances.collection;

import org.knime.core.data.collection.CollectionDataValue;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.category.DistanceCategoryFactory;

/**
 *
 * @param <C> configuration
 */
public abstract class CollectionDistanceMeasureFactory<C extends DistanceCategoryConfig<?>> extends DistanceCategoryFactory<C> {

    protected CollectionDistanceMeasureFactory() {
        super(ColumnQuantifier.SINGLE, CollectionDataValue.class);
    }
}
