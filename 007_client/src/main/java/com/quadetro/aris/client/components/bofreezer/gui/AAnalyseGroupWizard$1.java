/*
 * An empty package-private class that declares no fields or methods.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

class AAnalyseGroupWizard$1 {}
