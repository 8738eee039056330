/*
 * Swing dialog section that edits the three scores with spinners. loadConfig copies a config's
 * values into the spinners, falling back to the defaults when given null. getConfig reads the
 * spinners back, rejects a match score that does not exceed the mismatch score, and returns a new
 * config with no column selected.
 */
package ws.alnodex.nodes.distances.string.smithwatermangotoh;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.category.DistanceCategorySubPanel;

final class SmithWatermanGotohPanel extends DistanceCategorySubPanel<SmithWatermanGotohConfig> {

    private static final long serialVersionUID = 1L;

    private final JSpinner gap;

    private final JSpinner match;

    private final JSpinner mismatch;

    SmithWatermanGotohPanel() {
        // The gap range tops out at 0, so the dialog offers only zero or negative gap values; the
        // initial values match the config's field defaults.
        gap = new JSpinner(new SpinnerNumberModel(-0.5, -1000.0, 0, 0.1));
        match = new JSpinner(new SpinnerNumberModel(1.0, -1000.0, 1000.0, 0.1));
        mismatch = new JSpinner(new SpinnerNumberModel(-2.0, -1000.0, 1000.0, 0.1));
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder("Configuration"));
        add(createPanel(), BorderLayout.WEST);
    }

    private Component createPanel() {
        // Zero rows with two columns lets the grid grow one row per label and spinner pair.
        final JPanel panel = new JPanel(new GridLayout(0, 2));
        panel.add(new JLabel("Gap value:   "));
        panel.add(gap);

        panel.add(new JLabel("Score when characters are equal:   "));
        panel.add(match);

        panel.add(new JLabel("Score when characters are not equal:   "));
        panel.add(mismatch);
        return panel;
    }

    /** {@inheritDoc} */
    @Override
    protected SmithWatermanGotohConfig getConfig() throws InvalidSettingsException {
        // The cast to Double holds because each model is built from double values and loadConfig
        // sets boxed doubles.
        final double gapValue = (Double)gap.getValue();
        final double matchValue = (Double)match.getValue();
        final double mismatchValue = (Double)mismatch.getValue();
        // Equal scores fail too; for example, match 1.0 with mismatch 1.0 is rejected.
        if (matchValue <= mismatchValue) {
            throw new InvalidSettingsException("The matchValue must be strictly greater then mismatchValue");
        }
        return new SmithWatermanGotohConfig(gapValue, matchValue, mismatchValue);
    }

    /** {@inheritDoc} */
    @Override
    protected void loadConfig(final SmithWatermanGotohConfig config) {
        // With null, the spinners show the field defaults: gap -0.5, match 1.0, mismatch -2.0.
        final SmithWatermanGotohConfig configNotNull = config == null ? new SmithWatermanGotohConfig() : config;
        gap.setValue(configNotNull.gapValue);
        match.setValue(configNotNull.matchValue);
        mismatch.setValue(configNotNull.mismatchValue);
    }

}
