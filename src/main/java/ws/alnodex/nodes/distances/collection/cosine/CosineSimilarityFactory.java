/*
 * Supplies an option-free dialog panel and a default configuration for the cosine measure, with
 * the collection-column rules coming from the base class.
 */
package ws.alnodex.nodes.distances.collection.cosine;

import org.knime.distance.category.DistanceCategorySubPanel;

import ws.alnodex.nodes.distances.collection.CollectionDistanceMeasureFactory;

/**
 * Factory for the cosine similarity measure.
 */
public final class CosineSimilarityFactory extends CollectionDistanceMeasureFactory<CosineSimilarityConfig> {

    /**
     * Fully qualified class name, matched by CosineSimilarityConfig.getFactoryId.
     */
    static final String ID = CosineSimilarityFactory.class.getName();

    @Override
    protected DistanceCategorySubPanel<CosineSimilarityConfig> createComponent() {
        // EmptyConfig is used because the measure has no settings to show.
        return new DistanceCategorySubPanel.EmptyConfig<>(this);
    }

    @Override
    protected CosineSimilarityConfig createConfiguration() {
        return new CosineSimilarityConfig();
    }
}
