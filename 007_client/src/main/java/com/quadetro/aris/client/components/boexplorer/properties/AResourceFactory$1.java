/*
 * An empty package-private class that declares no fields or methods.
 */
package com.quadetro.aris.client.components.boexplorer.properties;

class AResourceFactory$1 {}
