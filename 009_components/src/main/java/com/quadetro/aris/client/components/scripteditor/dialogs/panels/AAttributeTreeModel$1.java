/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

class AAttributeTreeModel$1 {}
