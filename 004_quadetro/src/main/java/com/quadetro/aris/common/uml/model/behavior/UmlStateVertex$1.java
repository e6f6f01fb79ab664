/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.quadetro.aris.common.uml.model.behavior;

class UmlStateVertex$1
{
}
