/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.framework.handler.implementation;

class AExplorerAccessHandler$1 {}
