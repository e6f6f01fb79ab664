/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.quadetro.aris.client.components.umlaris.dataaccess;

class DummyNode$1 {

}
