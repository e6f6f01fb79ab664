/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.framework.gui.table.core.editor;

class AMultiLineEditor$1 {}
