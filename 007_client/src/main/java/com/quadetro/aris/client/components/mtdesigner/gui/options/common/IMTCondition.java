/*
 * Marker interface with no members, implemented by AMTSimpleCondition.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

public interface IMTCondition {
}
