/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.core.data;

/** Marker of the kinds of value that a cell holds. */
public interface DataValue {
}
