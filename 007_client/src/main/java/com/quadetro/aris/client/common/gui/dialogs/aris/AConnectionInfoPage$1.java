/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

class AConnectionInfoPage$1
{

}
