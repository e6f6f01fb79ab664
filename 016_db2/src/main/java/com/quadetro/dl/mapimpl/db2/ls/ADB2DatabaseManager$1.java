/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.quadetro.dl.mapimpl.db2.ls;

class ADB2DatabaseManager$1 {}
