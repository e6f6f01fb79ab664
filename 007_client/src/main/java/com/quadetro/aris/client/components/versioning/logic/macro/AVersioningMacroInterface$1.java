/*
 * Empty package-private class with no members and no behaviour.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

class AVersioningMacroInterface$1 {
}
