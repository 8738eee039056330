/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.distance.category;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.knime.core.data.DataValue;
import org.knime.core.node.InvalidSettingsException;
import org.knime.distance.util.propertyresolver.Property;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Creates a measure's configuration and dialog panel. A factory's ID is its class name.
 *
 * @param <C> configuration
 */
public abstract class DistanceCategoryFactory<C extends DistanceCategoryConfig<?>> {

    /** The extension point in plugin.xml under which measure factories are registered. */
    static final String EXTENSION_POINT = "org.knime.distance.DistanceMeasureFactory";

    /** How many columns a measure reads. */
    public enum ColumnQuantifier {
        SINGLE
    }

    @SafeVarargs
    protected DistanceCategoryFactory(final ColumnQuantifier quantifier,
        final Class<? extends DataValue>... valueClasses) {
    }

    protected abstract DistanceCategorySubPanel<C> createComponent();

    protected abstract C createConfiguration();

    /**
     * The host's node dialog: a new configuration gets the settings of its {@link Property} fields,
     * goes through the factory's panel (load, then read back as on OK) and is bound to the columns.
     *
     * @param settings values by property key; keys that the configuration lacks are ignored
     * @throws InvalidSettingsException when a value or the panel's check or the columns are refused
     */
    public final DistanceCategoryConfig<?> configure(final Map<String, String> settings, final String... columns)
            throws InvalidSettingsException {
        final C config = createConfiguration();
        for (final Field field : config.getClass().getDeclaredFields()) {
            final Property property = field.getAnnotation(Property.class);
            if (property != null && settings.containsKey(property.value())) {
                set(config, field, property.value(), settings.get(property.value()));
            }
        }
        final DistanceCategorySubPanel<C> panel = createComponent();
        panel.loadConfig(config);
        return panel.getConfig().clone(columns);
    }

    private static void set(final Object config, final Field field, final String key, final String value)
            throws InvalidSettingsException {
        field.setAccessible(true);
        try {
            if (field.getType() == boolean.class) {
                if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
                    throw new InvalidSettingsException("Setting \"" + key + "\" must be true or false: " + value);
                }
                field.setBoolean(config, Boolean.parseBoolean(value));
            } else {
                field.setDouble(config, Double.parseDouble(value));
            }
        } catch (NumberFormatException e) {
            throw new InvalidSettingsException("Setting \"" + key + "\" must be a number: " + value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The host's registry.
     *
     * @return a new instance of every factory that a plugin.xml on the class path lists under the
     *         extension point, in the order listed
     */
    public static List<DistanceCategoryFactory<?>> getRegisteredFactories() {
        final List<DistanceCategoryFactory<?>> factories = new ArrayList<>();
        try {
            final Enumeration<URL> files = DistanceCategoryFactory.class.getClassLoader().getResources("plugin.xml");
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream()) {
                    final NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getElementsByTagName("extension");
                    for (int i = 0; i < extensions.getLength(); i++) {
                        final Element extension = (Element)extensions.item(i);
                        if (!EXTENSION_POINT.equals(extension.getAttribute("point"))) {
                            continue;
                        }
                        final NodeList entries = extension.getElementsByTagName("factory");
                        for (int j = 0; j < entries.getLength(); j++) {
                            final String name = ((Element)entries.item(j)).getAttribute("class");
                            factories.add((DistanceCategoryFactory<?>)Class.forName(name).getDeclaredConstructor()
                                .newInstance());
                        }
                    }
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the registered distance measures", e);
        }
        return factories;
    }
}
