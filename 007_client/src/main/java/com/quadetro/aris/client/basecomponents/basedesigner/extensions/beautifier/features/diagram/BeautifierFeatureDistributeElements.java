/*
 * Lays connected components one after another along the coordinate that the helper reads and
 * writes. It starts at a fixed position and leaves a gap between neighbours, taken from the
 * parametrized option (20 by default). Each component moves as a block, so its nodes keep their
 * relative offsets. Shifted rectangles are collected in a BoundingRectParametersHolder and applied
 * in a single MoveResizeHelper.setBoundingRect call after the loop.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BoundingRectParametersHolder;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;

import java.awt.Rectangle;
import java.util.Iterator;

/**
 * <p>
 * Diese Klasse implementiert das Verteilen der Knoten.
 * Dabei muss einen Startpunkt, mit der der Verteilvorgang starten soll, angegeben werden.
 * Als zweites wird der Abstand zwischen Komponenten bestimmt.
 * </p>
 * <p>
 * Die Abstaende zwischen den LückenModelelementen werden dann anhand dieser Werden ermittelt.
 * </p>
 *  
 */
public class BeautifierFeatureDistributeElements
								 extends 
								 BeautifierFeatureDiagram{
    
	private IBeautifierOptionValue m_defaultValue = new BeautifierOptionValueParametrized(new Integer(20) /*default*/);
			
	/**
	 * The position where the left edge of the first component is placed; only the constructor sets
	 * it.
	 */
	private int m_startPosition = 0;
	
	public BeautifierFeatureDistributeElements(int startPos){
		m_startPosition = startPos;
		setFeatureOption(m_defaultValue);
	}
	
	public void applyFeature(Iterator connectedComponentsSet, BeautifierNodePresentationHelper coordinationHelper) {
		int gap =  ((IBeautifierOptionValueParametrized)getFeatureOption()).getValue();
		// Starting one gap before the start position makes the first shift put the first
		// component's left edge exactly on m_startPosition.
		int beginPosition = m_startPosition - gap;
		
		BoundingRectParametersHolder boundingRectHolder = new BoundingRectParametersHolder();
		Iterator componentsIterator = connectedComponentsSet;
		while ( componentsIterator.hasNext() ){
			NodePresentation[] presentations = (NodePresentation[]) componentsIterator.next();
            
            boundingRectHolder.addBoundingRectParameters(MoveResizeHelper.getBoundingRectParameter(presentations, true, null));
            
			// Example with start 0 and gap 20: a first component spanning 50 to 150 gets a shift
			// of -50 and ends at 100. A second component spanning 30 to 80 then gets 100 + 20 - 30
			// = 90 and starts at 120.
			int shiftValue = beginPosition + gap - getTheMostLeftPos(presentations, coordinationHelper);
			
			for (int i = 0; i < presentations.length; i++) {
				NodePresentation curPres = presentations[i]; 
				Rectangle bounds = boundingRectHolder.getBoundingRectParameterByNode(curPres).getBoundingRect();
				// The shift is written into the rectangle kept by the holder; the holder's
				// rectangles are applied after the loop.
				coordinationHelper.setCoordinate(bounds, coordinationHelper.getCoordinate(bounds) + shiftValue);
			}
			
			// The right edge is read from the presentations and offset by shiftValue, which gives
			// the component's edge after its pending shift. The next component is placed one gap
			// beyond it.
			beginPosition = shiftValue + getTheMostRightPos(presentations, coordinationHelper); 
		}
		
		MoveResizeHelper.setBoundingRect(boundingRectHolder.getParametersAsArray(), true);
		
	}
	
	/**
	 * Largest coordinate plus side over the nodes, which is the component's far edge; an empty
	 * array yields Integer.MIN_VALUE.
	 */
	private int getTheMostRightPos(NodePresentation[] presAgainst, BeautifierNodePresentationHelper coordinationHelper){
		int returnPos = Integer.MIN_VALUE;
		for (int i = 0; i < presAgainst.length; i++) {
			NodePresentation curPres = presAgainst[i];
			returnPos = Math.max(coordinationHelper.getCoordinate(curPres) + coordinationHelper.getSide(curPres), returnPos);
		}
		return returnPos;
	}
	
	/**
	 * Smallest coordinate over the nodes; an empty array yields Integer.MAX_VALUE.
	 */
	private static int getTheMostLeftPos(NodePresentation[] presAgainst, BeautifierNodePresentationHelper coordinationHelper){
		int returnPos = Integer.MAX_VALUE;
		for (int i = 0; i < presAgainst.length; i++) {
			NodePresentation curPres = presAgainst[i];
			returnPos = Math.min(coordinationHelper.getCoordinate(curPres), returnPos);
		}
		return returnPos;
	}
    
}
