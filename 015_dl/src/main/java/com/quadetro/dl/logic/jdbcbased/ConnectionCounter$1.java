/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.dl.logic.jdbcbased;

class ConnectionCounter$1 {}
