package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram.BeautifierFeatureAdjustSizeOfNodes;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram.BeautifierFeatureAlignNodes;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram.BeautifierFeatureDiagram;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram.BeautifierFeatureDistributeElements;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.special.BeautifierFeatureRecognizeElements;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueParametrized;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The abstract elements recognition strategies. The recognition, calculation and 
 * distribution of the elements is done here. The methods can be useful for the 
 * elements recognition strategies inheriting from this class.
 */
 
public abstract class BeautifierElementsRecognStrategy extends BeautifierBasicStrategy 
{
	/**
	 * Recognize elements
	 * @param nodesToBeautify the nodes to beautify
	 * @param threshold the recognition threshold
	 * @return the list of elements recognized.
	 */
	protected List recognizeElements(NodePresentation[] nodesToBeautify, IBeautifierOptionValueParametrized threshold)
	{
		// At least one node is required. The array from getNodePresentations is empty when no
		// selected presentation is optimisable.
		ADebug.Assert(nodesToBeautify.length > 0);

		// Arrays.asList wraps the array, so sorting also reorders the caller's nodesToBeautify in
		// place.
		List sortedList= Arrays.asList(nodesToBeautify);		
		Collections.sort(sortedList, getComparator());
        BeautifierFeatureRecognizeElements recognElem = new BeautifierFeatureRecognizeElements();
        recognElem.setFeatureOption(threshold);
        return recognElem.recognizeElements((NodePresentation[])sortedList.toArray
        	(new NodePresentation[sortedList.size()]),getPresentationHelper());
	}



	/**
	 * Calculates the start distribution positions.
	 * 
	 * @param nodesToBeautify the nodes to beautify
	 * @param helper the helper
	 *                
	 * @return the start poition for the elements
	 */
	protected int getStartDistributionPosition
	                    (NodePresentation[] nodesToBeautify, 
					BeautifierNodePresentationHelper helper)
	{
		int maxValue;

		List sortedList= Arrays.asList(nodesToBeautify);		
		Collections.sort(sortedList, getComparator());
		// Takes the coordinate of the node the comparator puts first. For example, an ascending x
		// order of 40, 10, 25 gives 10. An empty array throws IndexOutOfBoundsException here.
		maxValue = helper.getCoordinate((NodePresentation)sortedList.get(0));

		return(maxValue);
	}

	
	
	/**
	 * Beautify the elements.
	 * @param selectedPres the selected presentations
	 * @param helper 
	 */
	protected void beautifyElements(Presentation[] selectedPres, BeautifierNodePresentationHelper helper)
	{
		//in case of "normal" beautification
		if(isFeatureEnabled(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_RECOGNIZE_ELEMENTS))					
		{
			
			//3. elements analysation							
	        List sortedList = recognizeElements(getNodePresentations(selectedPres),
        	(IBeautifierOptionValueParametrized)m_options
					.getOptionValue(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_THRESHOLD));

			//eliminate the nodes overlap
			executeEliminateNodesOverlap(selectedPres);

			
		//4. Calculate the representant for each element:			
		
			//4.1 adjust the size of the nodes
	               if( isFeatureEnabled
				      (BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ADJUST_SIZE_OF_NODES))				        		
				{
		                // Size adjustment runs after overlaps are removed and before alignment.
		                // Swapping these steps changes which sizes the alignment works on.
		                BeautifierFeatureDiagram adjustNodesSize = 
		                	new BeautifierFeatureAdjustSizeOfNodes();
					adjustNodesSize.setFeatureOption(
                          m_options.getOptionValue(
							  BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_ADJUSTSIZE));
					// Features receive a read-only view of the recognized list; any attempt to
					// modify it throws UnsupportedOperationException. No helper is passed to them.
					adjustNodesSize.applyFeature(Collections.unmodifiableList(sortedList)
													.iterator(), null);
				}
	        
			//4.2 align the nodes
			        if( isFeatureEnabled
			        			(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_NODES))				        		
				{
		                BeautifierFeatureDiagram alignNodes = new BeautifierFeatureAlignNodes();
					alignNodes.setFeatureOption(
						m_options.getOptionValue(
							BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_ALIGN));
					alignNodes.applyFeature(
								Collections.unmodifiableList(sortedList).iterator(), null);
				}
	        
		        // A gap of 0 is the default when distribution is disabled. Distribution still runs
		        // below, only without extra space.
		        IBeautifierOptionValue parameter =  
		        		new BeautifierOptionValueParametrized(new Integer(0));
		        
			//4.3 distribute element space
			        if( isFeatureEnabled
				(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_DISTRIBUTE_ELEMENTS))
			        parameter = m_options.getOptionValue(
									BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_SPACEGAP);

		        // The start position is recomputed from the current node positions, after overlap
		        // removal, resizing and alignment may have moved them.
		        BeautifierFeatureDiagram distributeElem = new BeautifierFeatureDistributeElements
				(getStartDistributionPosition(getNodePresentations(selectedPres),helper));
		        
		        distributeElem.setFeatureOption(parameter);
		        
				// Only distribution receives the axis helper.
				distributeElem.applyFeature(Collections.unmodifiableList(sortedList).iterator(), helper);

				 

		}
		
	}
	


	/*(non-Javadoc)
	 * @see BeautifierBasicStrategy#beautify0(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[])
	 */
	protected void beautify0(Presentation[] selectedPres)
	{
		// The helper is created once for this run. beautifyElements also requires m_options with a
		// THRESHOLD value implementing IBeautifierOptionValueParametrized.
		beautifyElements(selectedPres,getPresentationHelper());
	}

	
	/**
	 * The node presentation helper.
	 * @return helper
	 */	
	protected abstract BeautifierNodePresentationHelper getPresentationHelper();
	
	/**
	 * Get sorted according to the type of the elements-set. Attention: 
	 * One should implement the comparator returning a shared 
	 * comparator instance, e.g. 
	 * 
	 * return XPosComparator.getInstance();
	 * 
	 * @return comp The comparator.
	 */
    protected abstract Comparator getComparator();



}
