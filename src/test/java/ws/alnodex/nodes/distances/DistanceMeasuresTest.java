/*
 * Tests each measure along the host's path: configure, then createDistanceMeasure, then
 * computeDistance. It also checks the node's offered list and the refused settings and cells. The
 * helper builds two-cell rows against the spec ("id", "c"), so the compared cells sit at index 1
 * and the first cells only fill the id column.
 */
package ws.alnodex.nodes.distances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.knime.core.data.DataCell;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.MissingCell;
import org.knime.core.data.collection.ListCell;
import org.knime.core.data.def.DefaultRow;
import org.knime.core.data.def.StringCell;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.category.DistanceCategoryFactory;

import ws.alnodex.nodes.distances.collection.CollectionDistanceNodeFactory;
import ws.alnodex.nodes.distances.collection.blockdistance.BlockDistanceFactory;
import ws.alnodex.nodes.distances.collection.cosine.CosineSimilarityFactory;
import ws.alnodex.nodes.distances.collection.dice.DiceFactory;
import ws.alnodex.nodes.distances.collection.jaccard.JaccardFactory;
import ws.alnodex.nodes.distances.string.smithwatermangotoh.SmithWatermanGotohFactory;

/** Each measure as the host joins it: configure, create the measure, compute a distance. */
class DistanceMeasuresTest {

    /** The distance between two cells of column "c", the measure configured with the settings. */
    private static double distance(final DistanceCategoryFactory<?> factory, final Map<String, String> settings,
        final DataCell cell1, final DataCell cell2) throws Exception {
        // A null flow-variable provider is passed; JaccardConfig's createDistanceMeasure never
        // reads it.
        return factory.configure(settings, "c").createDistanceMeasure(new DataTableSpec("id", "c"), null)
            .computeDistance(new DefaultRow(new StringCell("1"), cell1), new DefaultRow(new StringCell("2"), cell2));
    }

    private static ListCell list(final String... items) {
        // Keeps order and duplicates, so any dropping of duplicates the tests observe is the
        // measure's doing.
        return new ListCell(Arrays.stream(items).map(StringCell::new).collect(Collectors.toList()));
    }

    @Test
    void nodeOffersItsFourMeasuresJaccardFirst() {
        // The classes are compared as a list, so order matters: the default Jaccard comes first,
        // then the other factories in their registration order.
        final List<Class<?>> offered = new CollectionDistanceNodeFactory().getFactories().stream()
            .map(Object::getClass).collect(Collectors.toList());
        assertEquals(List.of(JaccardFactory.class, DiceFactory.class, CosineSimilarityFactory.class,
            BlockDistanceFactory.class), offered);
    }

    @Test
    void jaccardComparesSets() throws Exception {
        // Intersection {b,c}, union {a,b,c,d}: 1 - 2/4.
        assertEquals(0.5, distance(new JaccardFactory(), Map.of(), list("a", "b", "c"), list("b", "c", "d")), 1e-6);
    }

    @Test
    void diceDropsDuplicates() throws Exception {
        // {a,b} against {a,c}: 1 - 2*1/(2+2).
        assertEquals(0.5, distance(new DiceFactory(), Map.of(), list("a", "a", "b"), list("a", "c")), 1e-6);
    }

    @Test
    void cosineCountsDuplicates() throws Exception {
        // (2,1) against (1,0): 1 - 2/sqrt(5).
        assertEquals(1 - 2 / Math.sqrt(5), distance(new CosineSimilarityFactory(), Map.of(), list("a", "a", "b"),
            list("a")), 1e-6);
    }

    @Test
    void blockDistanceRawAndNormalized() throws Exception {
        // a differs by 1, b by 1, c by 1; normalized 3 / (3 + 2).
        final ListCell cell1 = list("a", "a", "b");
        final ListCell cell2 = list("a", "c");
        assertEquals(3, distance(new BlockDistanceFactory(), Map.of(), cell1, cell2), 1e-6);
        assertEquals(0.6, distance(new BlockDistanceFactory(), Map.of("normalized", "true"), cell1, cell2), 1e-6);
    }

    @Test
    void smithWatermanGotohIsADistance() throws Exception {
        final SmithWatermanGotohFactory factory = new SmithWatermanGotohFactory();
        // Identical strings give 0 and strings with no character in common give 1 under the
        // default scoring.
        assertEquals(0, distance(factory, Map.of(), new StringCell("abc"), new StringCell("abc")), 1e-6);
        assertEquals(1, distance(factory, Map.of(), new StringCell("abc"), new StringCell("xyz")), 1e-6);
        // ab, gap for c, x against y, e: 2 + 2 - 1 - 0.5 + 2 = 4.5 of at most 4 * 2.
        assertEquals(1 - 4.5 / 8, distance(factory, Map.of("gap-value", "-1", "match-value", "2",
            "mismatch-value", "-0.5"), new StringCell("abcxe"), new StringCell("abye")), 1e-6);
    }

    @Test
    void refusedSettingsAndCells() {
        // A missing cell is refused only when the distance is computed, not when the measure is
        // configured or created.
        assertThrows(DistanceMeasurementException.class,
            () -> distance(new DiceFactory(), Map.of(), list("a"), new MissingCell()));
        // Binding two columns to a single-column measure is refused already by configure.
        assertThrows(InvalidSettingsException.class, () -> new BlockDistanceFactory().configure(Map.of(), "c", "d"));
        // A match value equal to the mismatch value is expected to be refused as a setting.
        assertThrows(InvalidSettingsException.class, () -> new SmithWatermanGotohFactory()
            .configure(Map.of("match-value", "1", "mismatch-value", "1"), "c"));
    }
}
