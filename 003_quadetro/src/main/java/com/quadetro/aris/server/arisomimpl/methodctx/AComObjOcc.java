/*
 * Wraps an occurrence of an object in a model. Position, size and z-order go straight to the
 * delegate. Definition, model, union and attribute occurrences come back through the method
 * context's filtering wrapper, so callers only ever hold wrappers. setUnion does the reverse and
 * unwraps an AUnion to its delegate before handing it down. Because getMyDelegate is typed as
 * IOcc, the methods specific to IComObjOcc cast it again.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AComObjOcc extends AOcc implements IComObjOcc {

	/**
	 * Constructor for an {@link IComObjOcc} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link IComObjOcc}.
	 * @param context {@link AMethodContext} to use.
	 */
	public AComObjOcc(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}

	/**
	 * Returns true, so the filter never rejects this occurrence because of its own type.
	 */
	@Override
	boolean isAllowed() {
		return true;
	}

	public APosition getPosition() {
		return ((IComObjOcc)getMyDelegate()).getPosition();
	}

	public APosition getSize() {
		return ((IComObjOcc)getMyDelegate()).getSize();
	}

	public void setPosition(APosition position) throws AAOMException {
		((IComObjOcc)getMyDelegate()).setPosition(position);
	}

	public void setSize(APosition size) throws AAOMException {
		((IComObjOcc)getMyDelegate()).setSize(size);
	}

	@Override
	public IAttrOcc[] getAttrOccs() {
		// Attribute occurrences that the filter rejects are dropped, so the array may hold fewer
		// entries than the delegate returned.
		List<IArisObject> wrappedOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
		return wrappedOccs.toArray(new IAttrOcc[wrappedOccs.size()]);
	}

	@Override
	public IDefinition getDefinition() {
		// The single-object filter can return null, so a definition hidden by the context comes
		// back as null rather than as a wrapper.
		return (IDefinition) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());
	}

	public IModel getModel() {
		return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
	}

	public IUnion getUnion() {
		return (IUnion) AContextHelper.createFilteredWrapper(getContext(), 
				((IComObjOcc)getMyDelegate()).getUnion());
	}

	public void setUnion(IUnion union) throws AAOMException {
		// The argument must be an AUnion wrapper or null; any other IUnion implementation throws
		// ClassCastException here. Null is handed down unchanged.
		IUnion unionDelegate = (union != null) ? ((AUnion)union).getMyDelegate() : null;
		((IComObjOcc)getMyDelegate()).setUnion(unionDelegate);
	}
	
	public int getZOrder() {
		return getMyDelegate().getZOrder();
	}
	
	public void setZOrder(int value) throws AAOMException {
		getMyDelegate().setZOrder(value);
	}
	
	/**
	 * Type safe getter.
	 * @return {@link IOcc} delegate.
	 */
	@Override
	protected IOcc getMyDelegate() {
		// The cast to IComObjOcc checks the delegate's type even though the declared return type
		// is IOcc.
		return (IComObjOcc)getDelegate();
	}
}
