/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.client.components.bodesigner.common;

class ABODesignerSymbolbarComponent$1
{
}
