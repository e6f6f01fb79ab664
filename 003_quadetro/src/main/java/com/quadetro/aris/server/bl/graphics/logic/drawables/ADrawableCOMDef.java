package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.method.IMethodInstance;

/**
 * ADrawableCOMDef connects to an existing IComObjDef via the {@link IComObjDef}
 * interface
 * 
 */
public class ADrawableCOMDef extends ADrawableAttrDefObject implements
		IDesignerCOMDef
{

	/**
	 * Hands the definition and the method instance unchanged to the attribute-definition base.
	 */
	public ADrawableCOMDef(IComObjDef def, IMethodInstance method)
	{
		super(def, method);
	}
}
