/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.core;

class DesignerPaneAnimatedScroller$1
{}
