/*
 * Base for single-option diagram features that work on connected components. Subclasses receive an
 * iterator of NodePresentation[] arrays, one per component, together with a helper for reading and
 * setting node coordinates.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.BeautifierFeatureSingleOption;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;

import java.util.Iterator;

public abstract class BeautifierFeatureDiagram 
									extends
									BeautifierFeatureSingleOption{
	
	/**
	 * Parameter connectedComponentsSet ist ein Iterator, entahlt <code>NodePresentation[]</code> Objekte.
	 */
	public abstract void applyFeature(
			Iterator connectedComponentsSet, BeautifierNodePresentationHelper coordinationHelper);
	
}
