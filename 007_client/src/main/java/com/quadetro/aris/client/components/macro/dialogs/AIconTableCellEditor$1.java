/*
 * Declares a package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.macro.dialogs;

class AIconTableCellEditor$1
{
}
