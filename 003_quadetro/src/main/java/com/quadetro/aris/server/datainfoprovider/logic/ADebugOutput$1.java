/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

class ADebugOutput$1 {
}
