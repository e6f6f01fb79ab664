/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadetro.arismethod.content.symbols;

public class ASymbolFactory {
}
