/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

class AAttributePanel$1 {
}
