/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance.category;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that offers the registered measures of one category.
 *
 * @param <F> the category's factory type
 */
public abstract class GenericDistanceNodeFactory<F extends DistanceCategoryFactory<?>> {

    private final String defaultFactoryId;

    /** @param defaultFactoryId the default measure's factory class name */
    protected GenericDistanceNodeFactory(final String defaultFactoryId) {
        this.defaultFactoryId = defaultFactoryId;
    }

    /**
     * @return the default measure first, then the other registered factories of its category, the
     *         default's superclass
     */
    @SuppressWarnings("unchecked")
    public List<F> getFactories() {
        final List<DistanceCategoryFactory<?>> registered = DistanceCategoryFactory.getRegisteredFactories();
        final DistanceCategoryFactory<?> defaultFactory = registered.stream()
            .filter(f -> f.getClass().getName().equals(defaultFactoryId)).findFirst()
            .orElseThrow(() -> new IllegalStateException("Default measure not registered: " + defaultFactoryId));
        final List<F> factories = new ArrayList<>();
        factories.add((F)defaultFactory);
        for (final DistanceCategoryFactory<?> factory : registered) {
            if (factory != defaultFactory
                && factory.getClass().getSuperclass() == defaultFactory.getClass().getSuperclass()) {
                factories.add((F)factory);
            }
        }
        return factories;
    }
}
