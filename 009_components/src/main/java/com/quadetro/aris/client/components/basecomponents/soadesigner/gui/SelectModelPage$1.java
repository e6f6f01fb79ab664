/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

class SelectModelPage$1 {}
