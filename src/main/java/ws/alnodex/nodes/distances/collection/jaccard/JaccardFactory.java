/*
 * Supplies the Jaccard measure's column-less configuration and an empty dialog panel; ID is the
 * class name that the node factory looks for among the registered factories to put Jaccard first.
 */
package ws.alnodex.nodes.distances.collection.jaccard;

import org.knime.distance.category.DistanceCategorySubPanel;

import ws.alnodex.nodes.distances.collection.CollectionDistanceMeasureFactory;

/**
 * Factory for the Jaccard distance measure, the Collection Distances node's default.
 */
public final class JaccardFactory extends CollectionDistanceMeasureFactory<JaccardConfig> {

    /**
     * The ID is the class name, so moving or renaming the class changes it. Public because the
     * node factory names this measure as its default.
     */
    public static final String ID = JaccardFactory.class.getName();

    @Override
    protected DistanceCategorySubPanel<JaccardConfig> createComponent() {
        // No options, so the dialog gets the empty panel.
        return new DistanceCategorySubPanel.EmptyConfig<>(this);
    }

    @Override
    protected JaccardConfig createConfiguration() {
        // Gives a new config on each call, with no column until configure binds one.
        return new JaccardConfig();
    }
}
