/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

class ABOGraphBuilder$1 {}
