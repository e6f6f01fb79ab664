/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.search.common.gui.panels.aris;

class ARestrictCxnTypesPanel$1 {
}
