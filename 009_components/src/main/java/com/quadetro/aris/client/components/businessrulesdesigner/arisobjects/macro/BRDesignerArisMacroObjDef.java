/*
 * Object-definition wrapper built from a loaded definition or, within this package, from a node
 * id. Every getter returns the wrapped object cast to IObjDef, and getType forwards to it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisMacroObjDef extends ABRDesignerArisMacroObject implements IBRDesignerArisObjDef{

	public BRDesignerArisMacroObjDef(IObjDef objDef) {
		super(objDef);
	}
	BRDesignerArisMacroObjDef(INodeId objDefId) {
		super(objDefId);
	}
	@Override
	public IObjDef getArisObjDef() {
		return (IObjDef)mMacroObject;
	}

	@Override
	public int getType() {
		// Unlike the model wrapper, reads the type through the interface, so any IObjDef
		// implementation works.
		return ((IObjDef)mMacroObject).getType();
	}


	@Override
	public IObjDef getMacroObject() {
		return (IObjDef)mMacroObject;
	}

	@Override
	public IObjDef getArisAttrDefObject() {
		return (IObjDef)mMacroObject;
	}

	@Override
	public IObjDef getArisObject() {
		return (IObjDef)mMacroObject;		
	}

	}
