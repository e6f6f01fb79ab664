/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

class AViewToolBar$1 {}
