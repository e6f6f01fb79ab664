package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

/**
 * Static helpers for object occurrences drawn in overlapped unions.
 */
public final class AImplicitConnectionHelper {

	private AImplicitConnectionHelper() {

		// avoid instanciation
	}

	/**
	 * 
	 * @param childPresentation
	 * @return the object occurrence of the presentation, otherwise null
	 */
	public static AObjOcc getObjOcc(Presentation childPresentation) {
		IDesignerArisPresentation arisChildPresentation = APresentationFactory.presentationToOcc(
				childPresentation, false);

		AObjOcc parentOccurrence = null;

		// Connections and other non-object presentations give null.
		if (arisChildPresentation instanceof AObjOcc) {
			parentOccurrence = (AObjOcc) arisChildPresentation;
		}

		return parentOccurrence;
	}

	/**
	 * Takes the type from the edge's occurrence when an edge exists. Otherwise it takes the base
	 * connection type from the meta info, which must then be an AEdgeMetaInfo.
	 */
	public static int getCxnTypeNum(AEdgeTypeInfo edgeTypeInfo) {
	  
	  int cxnTypeNum;
	  if(edgeTypeInfo.hasEdge()) {
	    cxnTypeNum = ((ACxnOcc) APresentationFactory.presentationToOcc(edgeTypeInfo.getEdge())).getTypeNum();
	  } else {
	    cxnTypeNum = ((AEdgeMetaInfo) edgeTypeInfo.getEdgeMetaInfo()).m_cxnBaseType.CxnBaseTypeNum;
	  }
	  
	  return cxnTypeNum;
	}

	/*
	 * parent and child rectangle shapes from the same type overlap completely. That is an ugly
	 * visual representation. That method checks if the coose parentOcc and chldOcc need overlap
	 * 
	 * @param parentOcc
	 * 
	 * @param childOcc
	 * 
	 * @param cxnTypeNum
	 * 
	 * @param model
	 * 
	 * @param ignoreO1AndO2
	 * 
	 * @return true if childOcc and parentOcc must be layouted in an overlapped union, false
	 * otherwise
	 */
	public static boolean mustBeOverlapped(
			IDesignerObjOcc parentOcc,
			IDesignerObjOcc childOcc,
			int cxnTypeNum,
			AModel model,
			boolean ignoreO1AndO2) {

		boolean mustBeOverlappedForParentAndChildOcc =
				ADesignerBehaviorHelper.mustBeOverlapped(
						parentOcc,
						childOcc,
						cxnTypeNum,
						model.getTypeNum(),
						model.getIMethod());

		// The method-table rule decides alone when ignoreO1AndO2 is true. Otherwise overlap is also
		// required when one occurrence already is the union parent of the other.
		if (ignoreO1AndO2) {
			return mustBeOverlappedForParentAndChildOcc;
		}

		return mustBeOverlappedForParentAndChildOcc
				|| getParentIfItIsO1OrO2(parentOcc, childOcc) != null;
	}

	public static NodePresentation getParentIfItIsO1OrO2(
			NodePresentation parent, NodePresentation child, DesignerDocument scriptArea) {

		IDesignerHasUnion occ1 = APresentationFactory.presentationToOcc(parent);
		IDesignerHasUnion occ2 = APresentationFactory.presentationToOcc(child);

		IDesignerHasUnion result = getParentIfItIsO1OrO2(occ1, occ2);

		return (NodePresentation) APresentationFactory.occToPresentation(scriptArea, (AArisObject) result);
	}

	/**
	 * Compares by identity and in both directions. Returns whichever occurrence is the union
	 * parent of the other, or null if neither is.
	 */
	public static IDesignerHasUnion getParentIfItIsO1OrO2(IDesignerHasUnion occ1, IDesignerHasUnion occ2){
		IDesignerHasUnion result = null;

		if (AUnionDrawer.getParent(occ1) == occ2) {
			result = occ2;
		}

		else if (AUnionDrawer.getParent(occ2) == occ1) {
			result = occ1;
		}

		return result;

	}
}
