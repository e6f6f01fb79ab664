/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

class AMTConditionsElementTreeModel$1 {}
