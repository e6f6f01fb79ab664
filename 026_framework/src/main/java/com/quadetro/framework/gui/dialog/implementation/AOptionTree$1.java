/*
 * Declares an empty package-private class with no members and no behavior.
 */
package com.quadetro.framework.gui.dialog.implementation;

class AOptionTree$1 {}
