package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationVerticalHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator;

import java.util.Comparator;

/**
 * The horizontal elements recognition strategy. All processes are 
 * concentrated in the abstract super class beautifier strategy, but this 
 * rows beautifier strategy uses different helpers and comparators. 
 * This strategy beautifies the selected horizontal elements. The comparator is vertical 
 * and the positions are yPositions.
 */
 public class BeautifierRowsRecognStrategy extends BeautifierElementsRecognStrategy
 {
 
	/**
	 * Constructor
	 */    	
	public BeautifierRowsRecognStrategy()
	{
    	// These are the same eight features as in the columns strategy; only the axis differs.
    	enableBeautifierFeature(new BeautifierFeatureID[]{
			 	BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ADJUST_SIZE_OF_NODES,
		 		BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_NODES,
		 		BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_NODES_OVERLAP,
				BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_EDGES_OVERLAP,
				BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_REROUTE_EDGES,
				BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_TO_GRID,
				BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_RECOGNIZE_ELEMENTS,
				BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_DISTRIBUTE_ELEMENTS
		});

	}
		/**
             * Override super method and gets the vertical helper.
             */
           protected BeautifierNodePresentationHelper getPresentationHelper()
           {
	        // Pairs with YPosComparator so sorting and coordinates both use y.
	        return new BeautifierNodePresentationVerticalHelper();
           }
 
        /**
           * Override super method and gets the vertical comparator.
             */
           protected Comparator getComparator()
           {
	        // This class keeps the inherited executeEliminateNodesOverlap, so rows shift
	        // overlapping nodes right.
	        return YPosComparator.getInstance();
           }
           
 
}
