package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Base class for BusinessRuleDesigner macro interface objects
 * 
 */
public abstract class ABRDesignerArisMacroObject {

	/**
	 * Package-private so subclasses cast it directly; each subclass assumes it holds its own macro
	 * type.
	 */
	IBaseObject mMacroObject; 
	
	/**
	 * Constructor. Sets Aris production macro interface object.
	 * @param object Macro interface object
	 */
	ABRDesignerArisMacroObject(final IBaseObject object) {
		mMacroObject = object;
	}
	
	public abstract IBaseObject getMacroObject();

	/**
	 * Loads the macro object for the node id through AMacroObjectFactory.
	 */
	ABRDesignerArisMacroObject(INodeId id) {
		mMacroObject = AMacroObjectFactory.createObject(id);
		
	}
	
}
