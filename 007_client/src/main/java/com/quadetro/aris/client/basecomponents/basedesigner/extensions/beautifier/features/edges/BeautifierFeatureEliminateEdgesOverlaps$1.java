/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges;

class
BeautifierFeatureEliminateEdgesOverlaps$1
{
}
