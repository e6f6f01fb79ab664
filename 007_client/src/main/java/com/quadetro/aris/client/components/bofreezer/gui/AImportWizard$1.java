/*
 * Declares an empty package-private class that holds no state or behaviour.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

class AImportWizard$1 {}
