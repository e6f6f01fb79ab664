/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table;

class AResizeListener$1
{
}
