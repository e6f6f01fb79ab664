/*
 * Base for designer wrappers of connectable definitions, reaching the IConnectableDef through
 * getArisObject. It exposes the definition's type number, its incoming and outgoing connections
 * and its assigned models. Each related definition is wrapped in a new drawable object that shares
 * this wrapper's method instance. A static factory does the same type dispatch for callers that
 * hold only a designer model.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ADrawableConnectableDef extends ADrawableAttrDefObject implements IDesignerConnectableDef
{
	protected ADrawableConnectableDef (
		IConnectableDef			connectableDef,
		IMethodInstance	method)
	{
		super (connectableDef, method);
	}

	public int getTypeNum () 
	{
		return getConnectableDef ().getTypeNum ();
	}
   

	private IConnectableDef getConnectableDef ()
	{
		return (IConnectableDef) getArisObject ();
	}

	public IDesignerCxnDefBase[] getIncomingCxns ()
	{
		// Each call builds new wrappers, one per connection, in the order the definition returns
		// them; getOutgoingCxns does the same for the other direction.
		ICxnDefBase[]	cxnBases = getConnectableDef ().getIncomingCxnBases ();
		IDesignerCxnDefBase[] handlers = new IDesignerCxnDefBase[cxnBases.length];
		for (int i=0; i<cxnBases.length; i++)
		{
			handlers[i] = createCxn(cxnBases[i]);
		}
		return handlers;
	}

	private IDesignerCxnDefBase createCxn (ICxnDefBase cxnDefBase)
	{
		// An IExtCxnDef gets its own wrapper, and any other connection base is cast to ICxnDef.
		if (cxnDefBase instanceof IExtCxnDef)
			return new ADrawableExtCxnDef ((IExtCxnDef) cxnDefBase, getMethod ());
		else
			return new ADrawableCxnDef ((ICxnDef) cxnDefBase, getMethod ());
	}

	public IDesignerCxnDefBase[] getOutgoingCxns ()
	{
		ICxnDefBase[]	cxnBases	= getConnectableDef ().getOutgoingCxnBases ();
		IDesignerCxnDefBase[] handlers = new IDesignerCxnDefBase[cxnBases.length];
		for (int i=0; i<cxnBases.length; i++)
		{
			handlers[i] = createCxn(cxnBases[i]);
		}
		return handlers;
	}

	protected IDesignerConnectableDef createConnectableDef (
		IConnectableDef			connectable)
	{
		// Object definitions become ADrawableObjDef, and anything else is handed to createCxn as a
		// connection.
		if (connectable instanceof IObjDef)
			return new ADrawableObjDef ((IObjDef) connectable, getMethod ());
		else
			return createCxn ((ICxnDefBase) connectable);
	}

	public static IDesignerConnectableDef createConnectableDef(IConnectableDef aDef, IDesignerModel model)
	{
		// The model must be an ADrawableModel, since its method instance is taken for the new
		// wrapper.
		IMethodInstance method = ((ADrawableModel)model).getMethod();

		if (aDef instanceof IObjDef)
				return new ADrawableObjDef((IObjDef)aDef, method);
			else
				if (aDef instanceof ICxnDef)
					return new ADrawableCxnDef((ICxnDef)aDef, method);
				else
					if (aDef instanceof IExtCxnDef)
					return new ADrawableExtCxnDef((IExtCxnDef)aDef, method);
					else
					{
					// Reached only for a definition that is none of the three handled types; the
					// assertion reports it and null is returned.
					ADebug.Assert(false, "Unexpected type of connectable def: " + aDef);
						return null;
					}

	}

	public Collection<AAssignedModelInfo> getAssignedModelInfos()
	{
		IModel[] a = getConnectableDef().getAssignedModels();

		Collection<AAssignedModelInfo> ret = new ArrayList<AAssignedModelInfo>();
		for (IModel cur : a)
		{
			// One entry per assigned model, holding its ID and type number; no assigned models
			// gives an empty list.
			ret.add(new AAssignedModelInfo(cur.getID(), cur.getTypeNum()));
		}
		return ret;
	}
}
