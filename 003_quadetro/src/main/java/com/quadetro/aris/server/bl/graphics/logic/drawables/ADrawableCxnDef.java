/*
 * Wraps one connection definition for the designer. Source and target are turned into new wrappers
 * on each call through the inherited createConnectableDef, which yields an object wrapper for
 * object definitions and a connection wrapper otherwise.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADrawableCxnDef extends ADrawableConnectableDef implements IDesignerCxnDef
{
	public ADrawableCxnDef (
		ICxnDef			cxnDef,
		IMethodInstance	method)
	{
		super (cxnDef, method);
	}

	public IDesignerConnectableDef getDesignerSource ()
	{
		return createConnectableDef (getCxnDef ().getSource ());
	}

	private ICxnDef getCxnDef ()
	{
		// The constructor hands an ICxnDef to the base class, and this cast relies on that.
		return (ICxnDef) getArisObject ();
	}

	public IDesignerConnectableDef getDesignerTarget ()
	{
		return createConnectableDef (getCxnDef ().getTarget ());
	}
}
