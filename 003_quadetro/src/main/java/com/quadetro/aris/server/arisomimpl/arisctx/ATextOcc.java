/*
 * Context wrapper for a text occurrence in a model. Reads go to the delegate, and the related
 * model, definition, union and attribute occurrences come back wrapped with this context. Every
 * setter first changes the delegate. It then calls registerTouchable on the context with the
 * occurrence's model, cast to AModel, and this occurrence's ID. createAttrOcc registers the new
 * attribute occurrence's ID instead.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ATextOcc extends AArisObject implements ITextOcc
{
	public ATextOcc(IArisObject delegate, AArisContext ctx)
	{
		super(delegate, ctx);
	}

	public short getAlignment()
	{
		return getMyDelegate().getAlignment();
	}

	public int getFlags()
	{
		return getMyDelegate().getFlags();
	}

	public APosition getPosition()
	{
		return getMyDelegate().getPosition();
	}

	public void setAlignment(short alignment) throws AAOMException
	{
		getMyDelegate().setAlignment(alignment);
		// getModel() must yield an AModel wrapper here, or the cast throws after the delegate has
		// already been changed.
		getContext().registerTouchable((AModel) getModel(), getID());
	}

	public void setFlags(int flags) throws AAOMException
	{
		getMyDelegate().setFlags(flags);
		getContext().registerTouchable((AModel) getModel(), getID());
	}

	public void setPosition(APosition position) throws AAOMException
	{
		getMyDelegate().setPosition(position);
		getContext().registerTouchable((AModel) getModel(), getID());
	}
	
	public IAttrOcc createAttrOcc(int typeNum) throws AAOMException
	{
	    return createAttrOcc(typeNum, null);
	}

	public IAttrOcc createAttrOcc(int typeNum, IGUID guid) throws AAOMException
	{
		IAttrOcc result = (IAttrOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createAttrOcc(typeNum, guid));
		// The created occurrence's own ID is registered, not this text occurrence's, against the
		// model this text occurrence belongs to.
		getContext().registerTouchable((AModel) getModel(), result.getID());
		return result;
	}

	public IAttrOcc[] getAttrOccs()
	{
		List result = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
		return (IAttrOcc[]) result.toArray(new IAttrOcc[result.size()]);
	}

	public IDefinition getDefinition()
	{
		return (IDefinition) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());
	}

	public IModel getModel()
	{
		return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
	}

	public IUnion getUnion()
	{
		return (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnion());
	}

	public void setUnion(IUnion union) throws AAOMException
	{
		// Null is passed through to detach the occurrence; any other value must be an AUnion so
		// that its delegate can be unwrapped.
		IUnion delegateUnion = union == null ? null : ((AUnion) union).getMyDelegate();
		getMyDelegate().setUnion(delegateUnion);
		getContext().registerTouchable((AModel) getModel(), getID());
		
	}

	public int getZOrder()
	{
		return getMyDelegate().getZOrder();
	}

	public void setZOrder(int zOrder) throws AAOMException
	{
		getMyDelegate().setZOrder(zOrder);
		getContext().registerTouchable((AModel) getModel(), getID());
	}

	/**
	 * Every call in this class casts the stored delegate to ITextOcc, so the delegate must
	 * implement that interface.
	 */
	private ITextOcc getMyDelegate()
	{
		return (ITextOcc) getDelegate();
	}

}
