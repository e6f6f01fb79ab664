/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

class UmlDesignerSelectInteraction$1 {}
