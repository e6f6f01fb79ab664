package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.ShiftOverlappingNodes;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHorizontalHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.XPosComparator;

import java.util.Comparator;

/**
 * The vertical elements recognition strategy BeautifierColumnsRecognStrategy. All processes are 
 * concentrated in the abstract super class beautifier strategy, but this 
 * beautifier strategy uses different helpers and comparators. 
 * This strategy beautifies the selected vertical elements. The comparator is horizontal 
 * and the positions are xPositions.
 */
 public class BeautifierColumnsRecognStrategy extends BeautifierElementsRecognStrategy 
 {
	public BeautifierColumnsRecognStrategy()
	{
	    	// Because enableBeautifierFeature replaces the list, these eight IDs are the full
	    	// feature set of a new instance.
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
         * Override super method and gets the horizontal helper.
         */
         protected BeautifierNodePresentationHelper getPresentationHelper()
         {
         	// Recognition and distribution sort with getComparator and read coordinates with this
         	// helper, so both work on x here.
         	return new BeautifierNodePresentationHorizontalHelper();
         }
        /**
         * Override super method and gets the horizontal comparator.
         */
         protected Comparator getComparator()
         {
         	// Returns the shared instance, as the base class asks.
         	return XPosComparator.getInstance();
         }
         
        /**
         * Removes node overlaps by shifting the nodes down.
         */
         protected void executeEliminateNodesOverlap(Presentation[] selectedPres)
         {
         	// Columns shift overlapping nodes down instead of the default right.
         	eliminateNodesOverlap(selectedPres,new BeautifierOptionValueEnum(ShiftOverlappingNodes.BEAUTIFIER_OPTION_NODES_SHIFT_DOWN));
         }
 
}
