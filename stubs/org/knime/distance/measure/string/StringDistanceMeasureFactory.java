/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance.measure.string;

import org.knime.core.data.StringValue;
import org.knime.distance.category.DistanceCategoryConfig;
import org.knime.distance.category.DistanceCategoryFactory;

/**
 * A factory of measures on one column of strings.
 *
 * @param <C> configuration
 */
public abstract class StringDistanceMeasureFactory<C extends DistanceCategoryConfig<?>> extends DistanceCategoryFactory<C> {

    protected StringDistanceMeasureFactory() {
        super(ColumnQuantifier.SINGLE, StringValue.class);
    }
}
