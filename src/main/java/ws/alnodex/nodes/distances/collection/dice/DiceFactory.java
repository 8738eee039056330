/*
 * Supplies an option-free dialog panel and a default configuration for the Dice measure; the base
 * class limits it to one collection column.
 */
package ws.alnodex.nodes.distances.collection.dice;

import org.knime.distance.category.DistanceCategorySubPanel;

import ws.alnodex.nodes.distances.collection.CollectionDistanceMeasureFactory;

/**
 * Factory for the Dice distance measure.
 */
public final class DiceFactory extends CollectionDistanceMeasureFactory<DiceConfig> {

    /**
     * Fully qualified class name, returned by DiceConfig.getFactoryId.
     */
    static final String ID = DiceFactory.class.getName();

    @Override
    protected DistanceCategorySubPanel<DiceConfig> createComponent() {
        return new DistanceCategorySubPanel.EmptyConfig<>(this);
    }

    @Override
    protected DiceConfig createConfiguration() {
        return new DiceConfig();
    }
}
