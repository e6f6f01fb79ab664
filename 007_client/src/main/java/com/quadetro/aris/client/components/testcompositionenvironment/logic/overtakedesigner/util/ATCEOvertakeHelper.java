package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;

/**
 * ATCEOvertakeHelper
 * 
 * Helper class with utility methods.
 * */
public class ATCEOvertakeHelper {
	
	/**
	 * convertToNodeIds(...) : Converts a collection of IObjOcc to the appropriate INodeId array
	 * 
	 * @param occurrences collection of IObjOcc
	 * 
	 * @return INodeId[]
	 * */
	public static INodeId[] convertToNodeIds(Collection<IObjOcc> occurrences) {
		
		// The array is sized from the collection, so an empty collection gives an empty array and
		// a null one throws NullPointerException.
		INodeId nodeIds[] = new INodeId[occurrences.size()];
		int i = 0;
		for(IObjOcc occ : occurrences) {
			// Array order follows the collection's iteration order.
			nodeIds[i++] = AObjectAccessor.getNodeId(occ);
		}
		return nodeIds;
	}
	
	/**
	 * convertToIObjOcc(...) : Converts the given NodeId array into the appropriate IObjOcc array.
	 * 
	 * @param nodeIds array of INodeId
	 * 
	 * @return IObjOcc[]
	 * */
	public static IObjOcc[] convertToIObjOcc(INodeId nodeIds[]) {
		
		// The output has the same length and order as nodeIds; a null array throws
		// NullPointerException.
		IObjOcc objOccs[] = new IObjOcc[nodeIds.length];
		int i = 0;
		for(INodeId nodeId : nodeIds) {
			// A new object is created for each id, and the cast assumes every id refers to an
			// object occurrence.
			objOccs[i++] = (IObjOcc) AMacroObjectFactory.createObject(nodeId);
		}
		return objOccs;
	}
}
