/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data.collection;

import java.util.stream.Stream;

import org.knime.core.data.DataCell;
import org.knime.core.data.DataValue;

/** A value that holds a collection of cells. */
public interface CollectionDataValue extends DataValue {

    Stream<DataCell> stream();
}
