package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.IBeautifier;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierFeatureID;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.ShiftOverlappingNodes;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.diagram.BeautifierFeatureAlignToGrid;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges.BeautifierFeatureEliminateEdgesOverlaps;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.edges.BeautifierFeatureReRouteEdges;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.nodes.BeautifierFeatureEliminateNodesOvelaps;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.BeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.IBeautifierMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The abstract basic Beautifier strategy from which all beautification strategies
 * must inherit. Do not inherit directly from this class, but either use one of the 
 * Strategies already existing or inherit from a sub-class, e.g 
 * BeautifierElementsRecognStrategy of the respective strategy you want to optimise
 */
 public abstract class BeautifierBasicStrategy implements IBeautifier 
 {
	 // the list holding all the beautifier feature's IDs.
	 protected List m_featuresIDs = new ArrayList();
	
	 // the beautifier options .
	 protected BeautifierOptions m_options;
	

	 /* (non-Javadoc)
	  * @see IBeautifier#getBeautifierOptions()
	  */
	  public BeautifierOptions getBeautifierOptions() 
	  {
		  // Null until setBeautifierOptions is called; the edge overlap feature and the
		  // recognition strategies read options from it.
		  return m_options;
	  }
	
	  /* (non-Javadoc)
	   * @see IBeautifier#setBeautifierOptions(com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions)
	   */
	   public void setBeautifierOptions(BeautifierOptions options) 
	   {
		   m_options = options;	
	   }
	
	   /* (non-Javadoc)
	    * @see IBeautifier#enableBeautifierFeature(BeautifierFeatureID[])
	    */
	    public void enableBeautifierFeature(BeautifierFeatureID[] featuresID) 
	    {
		    // Replaces the whole list rather than adding to it, so features enabled earlier are
		    // dropped. Duplicate IDs are kept as given.
		    m_featuresIDs = new ArrayList(featuresID.length);
		    for(int i=0; i<featuresID.length; i++ )
		    {
			    m_featuresIDs.add(featuresID[i]);
		    }
		
	    }
	
	    /* (non-Javadoc)
	     * @see IBeautifier#disableBeautifierFeature(BeautifierFeatureID[])
	     */
	     public void disableBeautifierFeature(BeautifierFeatureID[] featuresID) 
	     {
		     for(int i=0; i<featuresID.length; i++ )
		     {
			     // List.remove drops only the first matching entry, so an ID enabled twice stays
			     // enabled once. IDs not in the list are ignored.
			     m_featuresIDs.remove(featuresID[i]);	
		     }
	     }
		
		 /**
		  * Remove node overlaps
		  */
		protected void executeEliminateNodesOverlap(Presentation[] selectedPres)
		{
			// The default shift direction is right; subclasses override this method to shift
			// another way.
			eliminateNodesOverlap(selectedPres,new BeautifierOptionValueEnum(ShiftOverlappingNodes.BEAUTIFIER_OPTION_NODES_SHIFT_RIGHT));
		}
		 
		 
		/** 
		 * This method executes all post features: reroute edges, eliminate edge overlaps and align with grid,
		 * if possible/ set.
		 */
		protected void executePostFeatures(Presentation[] selectedPres)
		{
			//post beautification actions
			EdgePresentation[] edgePres = PresentationHelper.getEdgePresentations(selectedPres);
			// All post features sit inside this check, so a selection without edges is neither
			// rerouted nor aligned to the grid, even when those features are enabled.
			if(edgePres.length>0)
			{
					//reroute edges
					if(isFeatureEnabled(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_REROUTE_EDGES))					
					{
							BeautifierFeatureReRouteEdges feature1 = new BeautifierFeatureReRouteEdges();
							feature1.applyFeature(edgePres);
					}
							
					//eliminate edge overlaps
					if(isFeatureEnabled(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_EDGES_OVERLAP))						
					{
							BeautifierFeatureEliminateEdgesOverlaps feature2 = new BeautifierFeatureEliminateEdgesOverlaps();
							// m_options must be set before beautify whenever this feature is
							// enabled, otherwise this call throws NullPointerException.
							feature2.setFeatureOption(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP,
							m_options.getOptionValue(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_SPACE_GAP));
							feature2.setFeatureOption(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER,
							m_options.getOptionValue(BeautifierOptionType.BEAUTIFIER_OPTION_TYPE_EDGES_GATHER));
							feature2.applyFeature(edgePres);
					}		
					
					//align with grid
					if((isFeatureEnabled(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ALIGN_TO_GRID)) && 
						LayerAdministrationHelper
								.getGridLayerHandler(edgePres[0].getDesignerPane())
								.isActive())
					{
						// The grid check uses the designer pane of the first edge, but alignment
						// is applied to the whole selection, nodes included.
						BeautifierFeatureAlignToGrid feature3 = new BeautifierFeatureAlignToGrid();
						feature3.applyFeature(selectedPres);
					}

			}			
			
			
		}
		
		
		/**
		 * Checks if the feature is enabled.
		 * @param featureID the feature id to check
		 * @return true, if enabled else false.
		 */
		protected boolean isFeatureEnabled(BeautifierFeatureID featureID)
		{
			boolean enabled=false;
			// Matches by equals, so any entry equal to the ID enables it.
			for(int i=0; i<m_featuresIDs.size(); i++)
			{
					if(((BeautifierFeatureID)m_featuresIDs.get(i)).equals(featureID))
					{
						enabled = true;
						break;		
					}
			}
		return enabled;
		}
	 
		/**
		 * Do the beautification
		 * @param selectedPres the selected presentations/
		 */
		protected void beautify0(Presentation[] selectedPres)
		{
			//to be implemented by the specific strategies
		}
		 
		 
		 /* (non-Javadoc)
		  * @see IBeautifier#beautify(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[])
		  */
		 public void beautify(Presentation[] selectedPres)
		 {
		 	// Post features run on the positions left by beautify0, so edges are rerouted and
		 	// aligned only after the nodes have been moved.
		 	beautify0(selectedPres);
			executePostFeatures(selectedPres);
		 }
		
		 /**
		  * Returns the NodePresentation (filtered) array.
		  */
		protected NodePresentation[] getNodePresentations(Presentation[] presentations)
		{
			List tmpList = new ArrayList(presentations.length);
			for(int i=0; i< presentations.length; i++)
			{
				Presentation pres = presentations[i];
				// Keeps only presentations whose meta info is an IBeautifierMetaInfo marked
				// optimisable. An empty or fully filtered input gives an empty array.
				if ((pres.getPresentationMetaInfo() instanceof IBeautifierMetaInfo) &&
					(((IBeautifierMetaInfo)pres.
						getPresentationMetaInfo()).isOptimisableByBeautifier())) 					
						tmpList.add (pres);
			}
			// Every presentation kept by the filter must be a NodePresentation, otherwise toArray
			// throws ArrayStoreException.
			return(NodePresentation[])tmpList.toArray(new NodePresentation[tmpList.size()]);
		}
		
		/**
		 * Eliminate the node overlap using one of the nodes beautifier features.
		 * 
		 * @param presentations The array of presentations to filter for node presentations
		 * @param boeOption The chosen beautifier option for the beautifier where only one 
		 * choice exists, EITHER up, down, left or right
		 * 
		 * */
		 protected void eliminateNodesOverlap(Presentation[] presentations, BeautifierOptionValueEnum boeOption)
		 {
		 	// Does nothing unless the feature is enabled, whatever option is passed.
		 	if(isFeatureEnabled(BeautifierFeatureID.BEAUTIFIER_FEATURE_ID_ELIMINATE_NODES_OVERLAP))					
			{
		
				//1. Eliminate nodes overlaps (if the beautifier feature is
				// enabled)
				BeautifierFeatureEliminateNodesOvelaps feature = new BeautifierFeatureEliminateNodesOvelaps();
				// The caller's option alone decides the shift direction.
				feature.setFeatureOption(boeOption);		
				feature.applyFeature(getNodePresentations(presentations));
		
			}
		 }



	
}
