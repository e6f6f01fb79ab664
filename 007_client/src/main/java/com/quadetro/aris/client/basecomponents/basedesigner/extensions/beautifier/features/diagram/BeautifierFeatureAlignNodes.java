/*
 * Aligns groups of nodes through ArrangeHelper.alignPresentations, using the Alignment held as the
 * feature's single option, which is HORIZONTAL unless another value is set. The iterator overload
 * aligns each connected component in its own call, so nodes are aligned only with nodes of the
 * same component.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;

import java.util.Iterator;

public class BeautifierFeatureAlignNodes 
						   extends
						   BeautifierFeatureDiagram{
    
	private IBeautifierOptionValue m_defaultValue = new BeautifierOptionValueEnum(Alignment.HORIZONTAL);
    
    public BeautifierFeatureAlignNodes(){
        setFeatureOption(m_defaultValue);
    }
    
    /**
     * The current option must be an enum option wrapping an Alignment; any other option type makes
     * the cast throw ClassCastException.
     */
    public void applyFeature(NodePresentation[] nodePresentations) {
        ArrangeHelper.alignPresentations(nodePresentations,
                (Alignment)((IBeautifierOptionValueEnum)getFeatureOption()).getValue());
    }

	/**
	 * Components are processed in iterator order, and the iterator is used up, so it cannot be
	 * reused afterwards.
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
