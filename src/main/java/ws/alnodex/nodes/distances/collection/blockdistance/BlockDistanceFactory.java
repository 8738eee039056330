/*
 * Supplies the dialog panel and a default, unnormalized configuration for the block distance
 * measure, on top of the collection-column rules of its base class.
 */
package ws.alnodex.nodes.distances.collection.blockdistance;

import org.knime.distance.category.DistanceCategorySubPanel;

import ws.alnodex.nodes.distances.collection.CollectionDistanceMeasureFactory;

/**
 * Factory for the block distance measure.
 */
public final class BlockDistanceFactory extends CollectionDistanceMeasureFactory<BlockDistanceConfig> {

    /**
     * Fully qualified class name, also returned by BlockDistanceConfig.getFactoryId to tie configs
     * to this factory.
     */
    static final String ID = BlockDistanceFactory.class.getName();

    @Override
    protected DistanceCategorySubPanel<BlockDistanceConfig> createComponent() {
        return new BlockDistancePanel();
    }

    @Override
    protected BlockDistanceConfig createConfiguration() {
        return new BlockDistanceConfig();
    }
}
