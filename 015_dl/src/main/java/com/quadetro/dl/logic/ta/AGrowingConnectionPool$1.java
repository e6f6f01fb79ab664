/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.dl.logic.ta;

class AGrowingConnectionPool$1 {
}
