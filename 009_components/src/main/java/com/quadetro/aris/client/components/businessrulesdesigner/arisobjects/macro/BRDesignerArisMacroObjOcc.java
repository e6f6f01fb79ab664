/*
 * Object-occurrence wrapper built from a loaded occurrence or, within this package, from a node id
 * resolved by the macro object factory. Its getters return the wrapped object cast to IObjOcc.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisMacroObjOcc extends ABRDesignerArisMacroObject implements IBRDesignerArisObjOcc {

	public BRDesignerArisMacroObjOcc(IObjOcc objOcc) {
		super(objOcc);
	}
	
	/**
	 * The id must refer to an occurrence, or the IObjOcc casts in the getters fail.
	 */
	BRDesignerArisMacroObjOcc(INodeId objOccId) {
		super(objOccId);
		
	}

	@Override
	public IObjOcc getArisObjOcc() {
		return (IObjOcc)mMacroObject;
	}

	@Override
	public IObjOcc getMacroObject()
	{
		return (IObjOcc)mMacroObject;
	}

	@Override
	public IObjOcc getArisObject()
	{
		return (IObjOcc)mMacroObject;
	}

}
