/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.quadetro.aris.server.ol.logic;

class ARelationChildren$1
{
}
