/*
 * Registers the measure with the string distance framework. createConfiguration supplies a config
 * with the default scores and no column, and createComponent supplies the panel that edits those
 * scores. ID, the class name, is what each config returns as its factory id.
 */
package ws.alnodex.nodes.distances.string.smithwatermangotoh;

import org.knime.distance.category.DistanceCategorySubPanel;
import org.knime.distance.measure.string.StringDistanceMeasureFactory;

public final class SmithWatermanGotohFactory extends StringDistanceMeasureFactory<SmithWatermanGotohConfig> {

    static final String ID = SmithWatermanGotohFactory.class.getName();

    /** {@inheritDoc} */
    @Override
    protected DistanceCategorySubPanel<SmithWatermanGotohConfig> createComponent() {
        return new SmithWatermanGotohPanel();
    }

    /** {@inheritDoc} */
    @Override
    protected SmithWatermanGotohConfig createConfiguration() {
        return new SmithWatermanGotohConfig();
    }

}
