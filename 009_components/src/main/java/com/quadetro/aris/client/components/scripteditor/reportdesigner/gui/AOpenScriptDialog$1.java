/*
 * Declares an empty package-private class that has no members.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

class AOpenScriptDialog$1 {}
