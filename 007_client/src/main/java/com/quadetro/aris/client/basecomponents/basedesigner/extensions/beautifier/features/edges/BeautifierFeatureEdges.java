/*
 * Base type for edge beautifier features, which extend the multiple-option feature base and act on
 * a set of edge presentations.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.BeautifierFeatureMultipleOption;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

public abstract class BeautifierFeatureEdges extends BeautifierFeatureMultipleOption
{
	/**
	 * Nothing is returned, so subclasses apply their result to the given edges.
	 */
	public abstract void applyFeature(EdgePresentation[] edges);
}
