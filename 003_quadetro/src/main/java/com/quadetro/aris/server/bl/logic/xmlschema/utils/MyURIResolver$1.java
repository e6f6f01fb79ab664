/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.utils;

class MyURIResolver$1 {}
