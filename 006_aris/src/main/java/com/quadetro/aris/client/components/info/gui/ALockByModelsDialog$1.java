/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.info.gui;

class ALockByModelsDialog$1 {}
