/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.components.patterns.dialogs;

class ACreateNewPatternDialog$1 {}
