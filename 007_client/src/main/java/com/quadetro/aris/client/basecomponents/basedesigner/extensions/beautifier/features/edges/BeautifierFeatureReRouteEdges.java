/*
 * Edge beautifier feature that passes the whole edge array to a shared realignment helper.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;

/**
 * Re-routes the given edges by realigning them.
 */
public class
BeautifierFeatureReRouteEdges
extends
  BeautifierFeatureEdges
{
	public void
	applyFeature (EdgePresentation[] edges)
	{
		// No feature option is read, so every call hands the array straight to the helper,
		// whatever its length.
		ArrangeHelper.realignEdges (edges);
	}
}
