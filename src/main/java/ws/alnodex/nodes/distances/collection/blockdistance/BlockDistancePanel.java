/*
 * Dialog panel with one checkbox for the normalized option that converts between the checkbox
 * state and a BlockDistanceConfig. getConfig builds a column-less config from the checkbox, and
 * loadConfig copies a config's flag back into it.
 */
package ws.alnodex.nodes.distances.collection.blockdistance;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.category.DistanceCategorySubPanel;

/**
 * Dialog panel for specifying the configuration of the distance measure.
 */
final class BlockDistancePanel extends DistanceCategorySubPanel<BlockDistanceConfig> {

    private static final long serialVersionUID = 1L;

    private final JCheckBox normalized = new JCheckBox("Normalize distance", false);

    BlockDistancePanel() {
        super();
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder("Configuration"));
        add(createPanel(), BorderLayout.WEST);
    }

    private Component createPanel() {
        // Zero rows lets the grid grow by rows while it keeps two columns; the panel is placed at
        // the west edge, so it is not stretched.
        JPanel panel = new JPanel(new GridLayout(0, 2));
        panel.add(normalized);
        return panel;
    }

    @Override
    protected BlockDistanceConfig getConfig() throws InvalidSettingsException {
        return new BlockDistanceConfig(normalized.isSelected());
    }

    @Override
    protected void loadConfig(BlockDistanceConfig config) {
        // A null config falls back to the default, so the checkbox is cleared instead of the call
        // failing.
        BlockDistanceConfig c = config == null ? new BlockDistanceConfig() : config;
        this.normalized.setSelected(c.normalized);
    }
}
