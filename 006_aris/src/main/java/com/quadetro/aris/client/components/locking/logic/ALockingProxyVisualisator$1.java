/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.locking.logic;

class ALockingProxyVisualisator$1
{
}
