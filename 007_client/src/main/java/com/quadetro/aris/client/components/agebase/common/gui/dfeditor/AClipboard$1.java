package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

/**
 * Declares an empty package-private class with no members of its own.
 */
class AClipboard$1 {}
