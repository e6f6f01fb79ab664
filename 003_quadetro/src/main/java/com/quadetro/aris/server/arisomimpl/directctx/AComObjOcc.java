/*
 * Models one placement of a definition inside a model. Position, size, z-order and union
 * membership live in an IComObjOccRec record, while the definition, model and union are resolved
 * from stored IDs through the context. setUnion keeps three things in step: the record's union ID
 * and the member relations of the old and new unions.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;

final class AComObjOcc extends AOcc implements IComObjOcc 
{
	public
	AComObjOcc(IComObjOccRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}
	
	@Override
	IOID
	getModelID()
	{
		return ((IComObjOccRec)getData()).getModelID();
	}

	@Override
	public IDefinition 
	getDefinition()
	{
		return ((IDefinition)getContext().resolveObject(((IComObjOccRec)getData()).getDefinitionID()));
	}

	@Override
	public IModel 
	getModel()
	{
		return ((IModel)getContext().resolveObject(getModelID()));
	}

	@Override
	public APosition 
	getPosition()
	{
		return ((IComObjOccRec)getData()).getPosition();
	}

	@Override
	public APosition 
	getSize()
	{
		return ((IComObjOccRec)getData()).getSize();
	}

	@Override
	public void 
	setPosition(APosition aPosition)
	{
		((IComObjOccRec)getData()).setPosition(aPosition);
		addModifiedObject();
	}

	@Override
	public void 
	setSize(APosition aSize)
	{
		((IComObjOccRec)getData()).setSize(aSize);
		addModifiedObject();
	}

	@Override
	public IUnion 
	getUnion()
	{
		return ((IUnion)getContext().resolveObject(((IComObjOccRec)getData()).getUnionID()));
	}

	@Override
	public void 
	setUnion(IUnion aUnion)
	{
		// getLoadedObject is used rather than resolveObject, so the member list of the old union
		// is updated only if the context already holds that union.
		AUnion oldUnion = (AUnion)getContext().getLoadedObject(((IComObjOccRec)getData()).getUnionID());
		if(oldUnion != null)
		{
			oldUnion.m_Members.removeObj(getID());
		}
		// Passing null clears the union ID in the record. Otherwise the occurrence joins the new
		// union's members before its ID is stored, and the new union must be an AUnion or the cast
		// throws.
		if(aUnion != null)
		{
			((AUnion)aUnion).m_Members.addObj(getID());
			((IComObjOccRec)getData()).setUnionID(aUnion.getID());
		}
		else
		{
			((IComObjOccRec)getData()).setUnionID(null);
		}
		addModifiedObject();
	}

	@Override
	public int 
	getZOrder()
	{
		return ((IComObjOccRec)getData()).getZOrder();
	}

	@Override
	public void 
	setZOrder(int aZOrder)
	{
		((IComObjOccRec)getData()).setZOrder(aZOrder);
		addModifiedObject();
	}
}
