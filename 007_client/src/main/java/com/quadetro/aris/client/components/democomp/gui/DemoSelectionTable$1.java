/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.quadetro.aris.client.components.democomp.gui;

class DemoSelectionTable$1
{
}
