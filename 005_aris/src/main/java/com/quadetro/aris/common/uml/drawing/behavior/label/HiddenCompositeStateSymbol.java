/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

public class HiddenCompositeStateSymbol
{
}
