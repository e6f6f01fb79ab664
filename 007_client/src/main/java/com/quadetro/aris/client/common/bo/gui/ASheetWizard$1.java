/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.client.common.bo.gui;

class ASheetWizard$1 {
}
