/*
 * Snaps presentations to the grid with ArrangeHelper.alignPresentationsToGrid and reads no option
 * value. The iterator overload passes each connected component to the array method in turn; a
 * NodePresentation[] is accepted there because Java arrays are covariant.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;

import java.util.Iterator;

public class BeautifierFeatureAlignToGrid 
								extends 
								BeautifierFeatureDiagram{
    /**
     * Takes Presentation[] rather than NodePresentation[], so it also accepts arrays of other
     * Presentation subtypes.
     */
    public void applyFeature(Presentation[] pres) {
        ArrangeHelper.alignPresentationsToGrid(pres);
    }

    /**
     * Ein gegebenes Connected Component der Knoten wird nicht beruecksichtigt.
     */
	public void applyFeature(
			Iterator connectedComponentsSet, BeautifierNodePresentationHelper coordinationHelper) {
		Iterator componentsIterator = connectedComponentsSet;
		while ( componentsIterator.hasNext() ){
			NodePresentation[] eachNodePresentationArray = (NodePresentation[]) componentsIterator.next();
			applyFeature(eachNodePresentationArray);
		}
	}
	
}
