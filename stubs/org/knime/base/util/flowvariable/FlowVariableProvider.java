/* Stand-in for KNIME's API (no KNIME in this build): only what the plug-in and its example call. */
package org.knime.base.util.flowvariable;

/** Gives a measure access to the workflow's flow variables. */
public interface FlowVariableProvider {
}
