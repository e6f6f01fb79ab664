package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * This is a no-recognition-strategy. Implement this if you want to beautify
 * selected nodes without elements recognition. 
 */
 public class BeautifierNoRecognStrategy extends BeautifierBasicStrategy 
{

	/**
	 * Default constructor. Enable the beautifier features necessary for this
	 * strategy.
	 */
	public BeautifierNoRecognStrategy()
	{
    	// Only overlap removal and the edge and grid post features are enabled. No recognition,
    	// resizing, alignment or distribution is done here.
    	enableBeautifierFeature
			(new BeautifierFeatureID[]{
			BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_NODES_OVERLAP,
			 		BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_EDGES_OVERLAP,
					BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_REROUTE_EDGES,
					BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_TO_GRID
			});

	}


	protected void beautify0(Presentation[] selectedPres)
	{
		// Node overlaps are shifted right by the inherited default; post features follow in
		// beautify.
		executeEliminateNodesOverlap(selectedPres);
	}



}
