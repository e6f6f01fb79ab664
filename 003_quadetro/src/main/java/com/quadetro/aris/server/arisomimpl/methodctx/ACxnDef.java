/*
 * Wraps a connection definition between two object definitions. Source and target come back as
 * filtered wrappers, and isAllowed uses them with the connection type to ask the context whether
 * the connection is permitted. Creating an external connection needs a passed uniqueness check and
 * a passed permission check before the delegate creates it, and the result is wrapped again. Model
 * assignment, done in the base class, ends in createOccInAssignedModel, which places occurrences
 * of both endpoints.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ACxnDef extends AConnectableDef implements ICxnDef {
	
	/**
	 * Constructor for an {@link ICxnDef} with a particular delegate and {@link AMethodContext}.
	 * @param delegate {@link IArisObject} containing the {@link ICxnDef}.
	 * @param context {@link AMethodContext} to use.
	 */
	public ACxnDef(IArisObject delegate, AMethodContext context) {
		super(delegate, context);
	}
	
	@Override
	boolean isAllowed() {
		// If the filter hides either endpoint, getSource or getTarget returns null, and the
		// connection itself is then hidden as well.
		AObjDef source = (AObjDef)getSource();
		AObjDef target = (AObjDef)getTarget();
		
		if(source == null || target == null)
			return false;
		
		// Permission depends on the item kind and type of both endpoints together with this
		// connection's type number.
		return getContext().isAllowedCxn(source.getItemKind(), source.getTypeNum(), 
				target.getItemKind(), target.getTypeNum(), getTypeNum());
	}

	public IObjDef getSource() {
		return (IObjDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().getSource());
	}

	public IObjDef getTarget() {
		return (IObjDef) AContextHelper.createFilteredWrapper(getContext(), 
				getMyDelegate().getTarget());
	}

	public IExtCxnDef createExtCxnDef(IConnectableDef target, int type) throws AAOMException {
		// Creation of an ext. cxn is not allowed if an ext. cxn already exists and CxnBaseType.UniqueStyle is set
		if(!AContextHelper.checkExtCxnUniqueness(this, target, type))
			throw new AAOMMethodException(5L);
		
		// Runs after the uniqueness check. Both failures throw the same AAOMMethodException, so a
		// caller cannot tell which check refused. This connection's own kind and type are used as
		// the source side.
		if(getContext().isAllowedCxn(getItemKind(), getTypeNum(), target.getItemKind(), target.getTypeNum(), 
				type) == false) {
			throw new AAOMMethodException(5L);
		}
		
		// The target must be an AConnectableDef wrapper so that it can be unwrapped. The created
		// connection passes through the filter, so null is returned if the context hides it.
		return (IExtCxnDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createExtCxnDef(
				((AConnectableDef)target).getMyConnDefDelegate(), type));
	}

	public IExtCxnDef[] getOutgoingExtCxns() {
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingExtCxns());
		return wrappedCxns.toArray(new IExtCxnDef[wrappedCxns.size()]);
	}

	public IExtCxnDef[] getIncomingExtCxns() {
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingExtCxns());
		return wrappedCxns.toArray(new IExtCxnDef[wrappedCxns.size()]);
	}

	public IConnectableDef getSourceObj() {
		// Returns the same filtered wrapper as getSource, only under the wider IConnectableDef
		// type.
		return getSource();
	}

	public IConnectableDef getTargetObj() {
		return getTarget();
	}

	public IOID getSourceObjID() {
		// IDs come straight from the delegate without filtering, so they can name an endpoint that
		// getSource reports as null.
		return getMyDelegate().getSourceObjID();
	}

	public IOID getTargetObjID() {
		return getMyDelegate().getTargetObjID();
	}

	public ICxnDefBase[] getCxnBases() {
		// Each connection list below is filtered the same way: entries the context rejects are
		// dropped, and a null delegate array yields an empty one.
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
		return wrappedCxns.toArray(new ICxnDefBase[wrappedCxns.size()]);
	}
	
	public IExtCxnDef[] getExtCxns() {
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
		return wrappedCxns.toArray(new IExtCxnDef[wrappedCxns.size()]);
	}

	public ICxnDefBase[] getIncomingCxnBases() {
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxnBases());
		return wrappedCxns.toArray(new ICxnDefBase[wrappedCxns.size()]);
	}

	public ICxnDefBase[] getOutgoingCxnBases() {
		List<IArisObject> wrappedCxns = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxnBases());
		return wrappedCxns.toArray(new ICxnDefBase[wrappedCxns.size()]);
	}

	public IOcc[] getOccs() {
		List<IArisObject> wrappedOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
		return wrappedOccs.toArray(new IOcc[wrappedOccs.size()]);
	}
	
	public int getReorgFlag() {
		return getMyDelegate().getReorgFlag();
	}

	public void setReorgFlag(int reorgFlag) throws AAOMException {
		getMyDelegate().setReorgFlag(reorgFlag);
	}
	
	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}
	
	public void setGUID(IGUID guid) throws AAOMException {
		// Passed straight to the delegate with no method check, unlike createExtCxnDef.
		getMyDelegate().setGUID(guid);
	}

	/**
	 * Type safe getter.
	 * @return {@link ICxnDef} delegate.
	 */
	ICxnDef getMyDelegate() {
		return (ICxnDef)getDelegate();
	}
	
	/**
	 * Called from assignModel in the base class when the key entry's insert flag is set and
	 * placement is not PLACE_NO_OCC. It places the source's occurrence first, then the target's,
	 * each through its AObjDef wrapper.
	 */
	@Override
	void createOccInAssignedModel(IModel model) {
		((AObjDef)getSource()).createOccInAssignedModel(model);
		((AObjDef)getTarget()).createOccInAssignedModel(model);
	}
}
