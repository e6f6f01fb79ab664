/*
 * Declares an empty class with no members or behavior.
 */
package com.quadetro.aris.common.umlaris;

public class UmlArisMethodTest
{
}
