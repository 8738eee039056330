/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance.category;

import javax.swing.JPanel;

import org.knime.core.node.InvalidSettingsException;

/**
 * The part of the node dialog that shows a measure's options.
 *
 * @param <C> configuration
 */
public abstract class DistanceCategorySubPanel<C extends DistanceCategoryConfig<?>> extends JPanel {

    private static final long serialVersionUID = 1L;

    /** @return the options shown, without a column */
    protected abstract C getConfig() throws InvalidSettingsException;

    protected abstract void loadConfig(C config);

    /**
     * The panel of a measure without options.
     *
     * @param <C> configuration
     */
    public static final class EmptyConfig<C extends DistanceCategoryConfig<?>> extends DistanceCategorySubPanel<C> {

        private static final long serialVersionUID = 1L;

        private final transient DistanceCategoryFactory<C> factory;

        public EmptyConfig(final DistanceCategoryFactory<C> factory) {
            this.factory = factory;
        }

        @Override
        protected C getConfig() {
            return factory.createConfiguration();
        }

        @Override
        protected void loadConfig(final C config) {
        }
    }
}
