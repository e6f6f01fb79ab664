/*
 * Wraps an external connection definition for the designer in the same way as ADrawableCxnDef.
 * Each call to getDesignerSource or getDesignerTarget builds a new wrapper for that end through
 * the inherited createConnectableDef.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADrawableExtCxnDef extends ADrawableConnectableDef implements IDesignerExtCxnDef
{
	public ADrawableExtCxnDef (
		IExtCxnDef 		extCxnDef,
		IMethodInstance	method)
	{
		super (extCxnDef, method);
	}

	public IDesignerConnectableDef getDesignerSource ()
	{
		return createConnectableDef (getExtCxnDef ().getSource ());
	}

	public IDesignerConnectableDef getDesignerTarget ()
	{
		return createConnectableDef (getExtCxnDef ().getTarget ());
	}

	private IExtCxnDef getExtCxnDef ()
	{
		// The constructor hands an IExtCxnDef to the base class, and this cast relies on that.
		return (IExtCxnDef) getArisObject ();
	}
}
