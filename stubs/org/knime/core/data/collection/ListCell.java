/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data.collection;

import java.util.List;
import java.util.stream.Stream;

import org.knime.core.data.DataCell;

/** A cell that holds a list of cells, duplicates and order kept. */
public final class ListCell extends DataCell implements CollectionDataValue {

    private final List<DataCell> cells;

    public ListCell(final List<? extends DataCell> cells) {
        this.cells = List.copyOf(cells);
    }

    @Override
    public Stream<DataCell> stream() {
        return cells.stream();
    }
}
