package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;

/**
 * Occurrence of a text definition in a model. Flags, position, alignment and z-order live on the
 * record; each setter registers the object as modified.
 */
final class ATextOcc extends AOcc implements ITextOcc
{
	public ATextOcc(ITextOccRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
	}

	@Override
	IOID getModelID()
	{
		return ((ITextOccRec)getData()).getModelID();
	}

	public IDefinition getDefinition()
	{
		return ((IDefinition)getContext().resolveObject(((ITextOccRec)getData()).getDefinitionID()));
	}

	public IModel getModel()
	{
		return ((IModel)getContext().resolveObject(getModelID()));
	}

	public int getFlags()
	{
		return ((ITextOccRec)getData()).getFlags();
	}

	public void setFlags(int flags)
	{
		((ITextOccRec)getData()).setFlags(flags);
		addModifiedObject();
	}

	public APosition getPosition()
	{
		return ((ITextOccRec)getData()).getPosition();
	}

	public void setPosition(APosition position)
	{
		((ITextOccRec)getData()).setPosition(position);
		addModifiedObject();
	}

	public short getAlignment()
	{
		return ((ITextOccRec)getData()).getAlignment();
	}

	public void setAlignment(short alignment)
	{
		((ITextOccRec)getData()).setAlignment(alignment);
		addModifiedObject();
	}

	public IUnion getUnion()
	{
		return ((IUnion)getContext().resolveObject(((ITextOccRec)getData()).getUnionID()));
	}

	public void setUnion(IUnion aUnion)
	{
		AUnion oldUnion = (AUnion)getContext().getLoadedObject(((ITextOccRec)getData()).getUnionID());
		if (oldUnion != null)
		{
			oldUnion.m_Members.removeObj(getID());
		}
		if (aUnion != null)
		{
			((AUnion)aUnion).m_Members.addObj(getID());
			((ITextOccRec)getData()).setUnionID(aUnion.getID());
		}
		else
		{
			((ITextOccRec)getData()).setUnionID(null);
		}
		addModifiedObject();
	}

	public int getZOrder()
	{
		return ((ITextOccRec)getData()).getZOrder();
	}

	public void setZOrder(int aZOrder)
	{
		((ITextOccRec)getData()).setZOrder(aZOrder);
		addModifiedObject();
	}
}
