/*
 * Declares an empty class with no fields or methods.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.logic;

public class SmartDesignConfiguration {
}
