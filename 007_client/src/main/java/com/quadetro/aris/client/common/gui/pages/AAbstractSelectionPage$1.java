/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.quadetro.aris.client.common.gui.pages;

class AAbstractSelectionPage$1 {}
