/*
 * Filters a set of ARIS items down to UML-relevant ones. getUMLModels keeps models whose type is a
 * UML model type and whose flags have bit 2048 set. getUMLRelevantObjects keeps connectable defs
 * whose reorg flags are odd. Each public method walks the input once and passes every element to a
 * private helper, which adds qualifying items to a fresh HashSet. Elements of other types are
 * skipped. An AULException raised while reading an item is printed and that item is left out, so
 * the pass still finishes.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.uml;

import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.utils.AFlagHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AUMLHelper
{
	public static Set getUMLModels(Set setIAttrDefObject) {
		
		HashSet result = new HashSet();
		
		for (Iterator i = setIAttrDefObject.iterator(); i.hasNext();) {
			IAttrDefObject ado = (IAttrDefObject) i.next();
			addUMLModelToResult(ado, result);
		}
		
		return result;
	}



	private static void addUMLModelToResult(IAttrDefObject ado, Set result) {
		// Non-model elements return early, so a mixed input set yields only models.
		if (!  ( ado instanceof IModel ) ){
			return;
		}
		IModel model = (IModel)ado;
		
		// The type check runs first and && short-circuits, so getFlags is never read for a non-UML
		// type.
		try {
			// 2048: UML model flag in the model options
			if ( 
					true == UmlArisUtility.isUmlModel(model.getTypeNum()) &&
					true == AFlagHelper.getFlag(model.getFlags(), 
												2048 )   ){ 
				result.add(model);	
			}
		} catch (AULException e) {
			AAttrMaintainExceptionHelper.printStackTrace(e);
		}
	}
	
	public static Set getUMLRelevantObjects(Set setIAttrDefObject) {
		
		HashSet result = new HashSet();
		
		for (Iterator i = setIAttrDefObject.iterator(); i.hasNext();) {
			IAttrDefObject ado = (IAttrDefObject) i.next();
			addUMLRelevantConnectableDefToResult(ado, result);
		}
		
		return result;
	}


	private static void addUMLRelevantConnectableDefToResult(IAttrDefObject ado, Set result) {
		if (!  ( ado instanceof IConnectableDef ) ){
			return;
		}
		IConnectableDef connectableDef = (IConnectableDef)ado;

		// The test holds for any odd flag value: 5 qualifies, 4 does not.
		try {
			// lowest reorg flag bit marks UML relevance
			if ( (connectableDef.getReorgFlags() & 1) == 1 ) { 
				result.add(connectableDef);	
			}
		} catch (AULException e) {
			AAttrMaintainExceptionHelper.printStackTrace(e);
		}
	}


}
