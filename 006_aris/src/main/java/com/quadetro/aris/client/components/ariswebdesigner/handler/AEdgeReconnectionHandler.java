package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EndPointChangeability;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeReconnectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Point;

/**
 * Overridden to set the correct endpoint change ability
 * and also creates a clone occurrence for occurrence properties.
 * Also, perform an addOcc and inheritProperties.
 */
public class AEdgeReconnectionHandler extends DefaultEdgeReconnectionHandler {

	/** Tab item */
	private final AWebDesignerTabItem m_tabItem;
	
	/************************************************************************************
	 * Constructs the edge reconnection handler
	 * 
	 * @param tabItem
	 ***********************************************************************************/
	public AEdgeReconnectionHandler(AWebDesignerTabItem tabItem) {
		// The tab item must not be null, because its document is read before anything is stored.
		super(tabItem.getDocument());
		m_tabItem = tabItem;
	}
	
	/************************************************************************************
	 * {@inheritDoc}
	 * <p>
	 * Overridden to set the correct value. Edges whose definition is a fake object
	 * are not allowed to be reconnected via the handles.
	 * 
	 ***********************************************************************************/
	@Override
	public EndPointChangeability getEndPointChangeability(EdgePresentation edge) {
		// The edge is expected to map to an ACxnOcc; any other occurrence type fails the cast.
		ACxnOcc edgeOcc = (ACxnOcc) APresentationFactory.presentationToOcc(edge);
		
		// A connection whose definition is a fake object keeps both end points fixed. Every other
		// connection may move either end.
		if(edgeOcc.getDef().isFakeObject()) {
			return EndPointChangeability.NONE;
		}
		return EndPointChangeability.BOTH;
	}
	
	/************************************************************************************
	 * {@inheritDoc}
	 * <p>
	 * Overridden to create a cloned occurrence for occurrence properties.
	 * Performs addOcc for the occurrence and inherits the properties from the
	 * original occurrence.
	 * 
	 ***********************************************************************************/
	@Override
	public EdgePresentation copy(EdgePresentation edge, IEdgeMetaInfo edgeMetaInfo,
			Presentation sourcePresentation, Presentation targetPresentation, Point[] points)
			throws PlaceEdgeException {
		ACxnOcc edgeOcc = (ACxnOcc) APresentationFactory.presentationToOcc(edge);
		AObjOcc sourceOcc = (AObjOcc) APresentationFactory.presentationToOcc(sourcePresentation);
		AObjOcc targetOcc = (AObjOcc) APresentationFactory.presentationToOcc(targetPresentation);
		// Returning null, either for a duplicate or for a failed creation, means no new edge is
		// placed.
		AModel model = m_tabItem.getModel();
		// This is -1 when the meta info is of neither known kind; see getTypeNum.
		int typeNum = getTypeNum(edgeMetaInfo);
		// Duplicate checks apply only to unique connection types. Types the method tables do not
		// know also count as unique.
		if (isUnique(model, typeNum)) {
			// A second connection of a unique type between the same two occurrences is refused
			// with a beep.
			if (model.cxnExists(sourceOcc, targetOcc, typeNum)) {
				AGuiHelper.beep();
				return null;
			}
		}
		
		ACxnOcc newOcc = null;
		
		//  Check whether the source or target type differs from the original edge
		if (sourceOcc.getTypeNum() != edgeOcc.getSource().getTypeNum() 
			|| targetOcc.getTypeNum() != edgeOcc.getTarget().getTypeNum()) {
			// An endpoint type changed, so the type from the meta info is used, since the original
			// type may not fit the new pair.
			newOcc = model.createCxnOcc(points, sourceOcc, targetOcc, typeNum, edgeOcc.getRightAngles());
		} else {
			// Both endpoint types are unchanged, so the original edge's type is kept.
			newOcc = model.createCxnOcc(points, sourceOcc, targetOcc, edgeOcc.getTypeNum(), edgeOcc.getRightAngles());
		}
		
		if(newOcc != null) {
			// Attributes and occurrence properties are copied only when both endpoint types are
			// unchanged, matching the branch that kept the original type.
			if((sourceOcc.getTypeNum() == edgeOcc.getSource().getTypeNum()) &&
				(targetOcc.getTypeNum() == edgeOcc.getTarget().getTypeNum())) {
				//	transfer a clone for occurrence properties
				newOcc.getDef().copyAttributesInAllLanguages(edgeOcc.getCxnDef());
				// The definition takes the attributes in every language, and the occurrence takes
				// a clone of the old occurrence's properties.
				newOcc.copyProperties(edgeOcc);
			}	
		} else {
			return null;
		}

		// adapt start and end point
		newOcc.adaptSourceAndTargetPoints(model);

		// add occ to model
		model.addOcc(newOcc, true, true, true, false);

		// restore presentations properties from old occurrence
		newOcc.inheritProperties(edgeOcc);

		return APresentationFactory.createEdgePresentation(newOcc, m_tabItem.getDocument());
	}
	
	/**
	 * Maps the two known meta info kinds to a connection type number. Any other kind gives -1.
	 */
	private int getTypeNum(IEdgeMetaInfo edgeMetaInfo) {
		if (edgeMetaInfo instanceof AEdgeMetaInfo) {
			return ((AEdgeMetaInfo) edgeMetaInfo).m_cxnBaseType.CxnBaseTypeNum;
		} else if (edgeMetaInfo instanceof AEdgePresentationMetaInfo) {
			return ((AEdgePresentationMetaInfo) edgeMetaInfo).getOcc().getDef().getItemTypeNum();
		} else {
			return -1;
		}
	}
	
	/**
	 * Looks up the UniqueStyle flag for the type. If the lookup throws AMethodException, the type
	 * is treated as unique, so the duplicate check still runs.
	 */
	private boolean isUnique(AModel model, int typeNum) {
		try {
			return model.getConnectionMethod().getCxnBaseTypeTblEntry(typeNum).UniqueStyle;
		} catch (AMethodException e) {
			// treat unknown connection types as unique
		}
		return true;
	}
}
