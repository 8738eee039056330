/*
 * Reads a tab-separated table, configures one distance measure for a named column and prints the
 * distance between every pair of rows. The default measure is the first one the Collection
 * Distances node offers. A MEASURE argument swaps in any registered factory by name, and key=value
 * arguments become its settings. The measure is configured and created before any distance is
 * computed, so a refused setting or an unknown column ends the run with status 1.
 */
package ws.alnodex.nodes.distances.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.knime.base.util.flowvariable.FlowVariableProvider;
import org.knime.core.data.DataCell;
import org.knime.core.data.DataRow;
import org.knime.core.data.DataTableSpec;
import org.knime.core.data.MissingCell;
import org.knime.core.data.collection.ListCell;
import org.knime.core.data.def.DefaultRow;
import org.knime.core.data.def.StringCell;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.DistanceMeasure;
import org.knime.distance.DistanceMeasurementException;
import org.knime.distance.category.DistanceCategoryFactory;

import ws.alnodex.nodes.distances.collection.CollectionDistanceNodeFactory;

/**
 * Plays the KNIME host: configures one registered measure for a column of a tab-separated table
 * and prints the distance matrix of its rows.
 *
 * <p>Arguments: TABLE COLUMN [MEASURE] [key=value ...]. In the table, the first line names the
 * columns, {@code ?} is a missing cell and {@code [a,b,a]} a list of string cells.
 */
public final class DistanceMatrix {

    private DistanceMatrix() {
    }

    public static void main(final String[] args) throws IOException {
        // Without TABLE and COLUMN nothing can run, so usage is printed and the exit status is 1.
        if (args.length < 2) {
            System.err.println("Usage: TABLE COLUMN [MEASURE] [key=value ...]");
            System.exit(1);
        }
        final List<String> lines = Files.readAllLines(Path.of(args[0]));
        final DataTableSpec spec = new DataTableSpec(lines.get(0).split("\t"));
        final List<DataRow> rows = new ArrayList<>();
        for (final String line : lines.subList(1, lines.size())) {
            // String.split drops trailing empty fields, so "a\tb\t" gives two cells, and row
            // widths are not checked against the header.
            rows.add(new DefaultRow(Arrays.stream(line.split("\t")).map(DistanceMatrix::cell).toArray(DataCell[]::new)));
        }

        final List<? extends DistanceCategoryFactory<?>> offered = new CollectionDistanceNodeFactory().getFactories();
        System.out.println("Collection Distances offers: "
            + offered.stream().map(DistanceMatrix::name).collect(Collectors.joining(", ")));

        // next is the first argument after TABLE and COLUMN. A third argument without "=" is taken
        // as MEASURE and next moves past it; otherwise settings start at index 2.
        int next = 2;
        DistanceCategoryFactory<?> factory = offered.get(0);
        if (args.length > next && !args[next].contains("=")) {
            final String measure = args[next++];
            // Searches every registered factory, not just the offered ones, by the form name()
            // gives, so "SmithWatermanGotoh" picks SmithWatermanGotohFactory.
            factory = DistanceCategoryFactory.getRegisteredFactories().stream()
                .filter(f -> name(f).equals(measure)).findFirst().orElse(null);
            if (factory == null) {
                System.err.println("No registered measure " + measure);
                System.exit(1);
            }
        }
        final Map<String, String> settings = new HashMap<>();
        for (final String setting : Arrays.asList(args).subList(next, args.length)) {
            // The limit of 2 keeps later "=" signs in the value, so "a=b=c" sets a to "b=c"; a
            // repeated key keeps its last value.
            final String[] keyValue = setting.split("=", 2);
            settings.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }

        try {
            final DistanceMeasure<?> distance =
                factory.configure(settings, args[1]).createDistanceMeasure(spec, new FlowVariableProvider() {
                });
            System.out.println(name(factory) + " on " + args[1]);
            final StringBuilder out = new StringBuilder();
            for (int i = 0; i < rows.size(); i++) {
                out.append("\tRow").append(i);
            }
            for (int i = 0; i < rows.size(); i++) {
                out.append("\nRow").append(i);
                for (final DataRow other : rows) {
                    // Every ordered pair is computed, the diagonal included; Locale.ROOT keeps a
                    // decimal point whatever the default locale is.
                    out.append(String.format(Locale.ROOT, "\t%.3f", distance.computeDistance(rows.get(i), other)));
                }
            }
            System.out.println(out);
        } catch (InvalidSettingsException | DistanceMeasurementException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    private static String name(final DistanceCategoryFactory<?> factory) {
        // Drops a trailing "Factory", so JaccardFactory gives "Jaccard", the form that is both
        // listed and matched against MEASURE.
        return factory.getClass().getSimpleName().replaceFirst("Factory$", "");
    }

    private static DataCell cell(final String text) {
        if (text.equals("?")) {
            return new MissingCell();
        }
        if (text.startsWith("[") && text.endsWith("]")) {
            final String items = text.substring(1, text.length() - 1);
            // The isEmpty test matters because "".split(",") yields one empty string, which would
            // turn "[]" into a one-cell list; items are not trimmed, so "[a, b]" holds " b".
            return new ListCell(items.isEmpty() ? List.of()
                : Arrays.stream(items.split(",")).map(StringCell::new).collect(Collectors.toList()));
        }
        return new StringCell(text);
    }
}
