/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

class UmlArisInstanceFactory$1
{
}
