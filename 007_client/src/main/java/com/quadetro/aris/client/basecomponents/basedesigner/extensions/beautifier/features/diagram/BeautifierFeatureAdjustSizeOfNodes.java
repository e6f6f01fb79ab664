/*
 * Resizes groups of nodes through ArrangeHelper.arrangeSize, using the Arrange mode held as the
 * feature's single option; the constructor sets SIZE_MAX_WIDTH as the default. The iterator
 * overload walks the connected components and resizes each one separately through the array
 * overload.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;

import java.util.Iterator;

/**
 * Diese Klasse definiert ein Feature, welches <code>NodePresentation[]</code>'s entsprechend einer gegebenen Option anpasst.
 */
public class BeautifierFeatureAdjustSizeOfNodes 
								 extends
								 BeautifierFeatureDiagram{
    
	/**
	 * Field initializers run before the constructor body, so this value already exists when the
	 * constructor stores it as the option.
	 */
	private IBeautifierOptionValue m_defaultValue = new BeautifierOptionValueEnum(Arrange.SIZE_MAX_WIDTH);
    
    public BeautifierFeatureAdjustSizeOfNodes(){
        setFeatureOption(m_defaultValue);
    }
    
    /**
     * The designer document comes from the first node, so the array must hold at least one
     * element. The current option must be an enum value wrapping an Arrange, or the cast throws
     * ClassCastException.
     */
    public void applyFeature(NodePresentation[] nodePresentations) {
        ArrangeHelper.arrangeSize(
        		nodePresentations[0].getDesignerDocument(),
				nodePresentations, 
				(Arrange)((IBeautifierOptionValueEnum)getFeatureOption()).getValue());
    }

	/**
	 * Each element the iterator returns must be a NodePresentation[], and the iterator is used up
	 * by the loop.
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
