/*
 * Exposes an external connection definition through IExtCxnDef by forwarding each call to the
 * delegate kept by the AHasAttr base. Model and anchor arguments are unwrapped from their wrappers
 * first. Returned ARIS objects or lists are rewrapped with AContextHelper.createFilteredWrapper in
 * this wrapper's context, while IDs, GUIDs, reorg flags and timestamps pass through as they are.
 * Unlike ACxnDef, both ends are typed as IConnectableDef.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnDef extends AHasAttr implements IExtCxnDef {

    /**
     * Die Klasse bietet Zugriff auf die Daten eines Datenbankobjekts in einem
     * kompatiblen Interface.
     */

    public AExtCxnDef(IArisObject delegate, AArisContext ctx) {
        // Delegate and context go to the base. getMyDelegate casts to IExtCxnDef on each use, so a
        // delegate of another kind fails only on the first forwarded call.
        super(delegate, ctx);
    }

    public void assignModel(IModel model) throws AAOMException {
        // The model must be an AModel; its delegate, not the wrapper, is what reaches this
        // delegate.
        getMyDelegate().assignModel(((AModel) model).getMyDelegate());
    }

    public void assignModel(IModel model, IConnectableDef.OccPlacementBehaviour behav) throws AAOMException {
        // Same unwrapping, with the placement behaviour passed through unchanged.
        getMyDelegate().assignModel(((AModel) model).getMyDelegate(), behav);
    }

    public void unassignModel(IModel model) throws AAOMException {
        // Also unwraps through AModel, so another IModel implementation fails with
        // ClassCastException before the delegate is reached.
        getMyDelegate().unassignModel(((AModel) model).getMyDelegate());
    }

    public IModel[] getAssignedModels() {
        // The array length is taken from the helper's list, so an empty result gives a zero-length
        // array.
        List assignedModels = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getAssignedModels());
        return (IModel[]) assignedModels.toArray(new IModel[assignedModels.size()]);
    }

    public IConnectableDef getSource() {
        // Ends are typed IConnectableDef rather than IObjDef, so the helper's wrapper need only be
        // connectable.
        return (IConnectableDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getSource());
    }

    public IConnectableDef getTarget() {
        return (IConnectableDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getTarget());
    }

    public IExtCxnDef createExtCxnDef(IConnectableDef anchor, int anchorIndex) throws AAOMException {
        // The anchor must be an AArisObject wrapper whose delegate implements IConnectableDef;
        // anchorIndex is passed unchanged.
        return (IExtCxnDef) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .createExtCxnDef((IConnectableDef) ((AArisObject) anchor).getDelegate(), anchorIndex));
    }

    public IExtCxnDef[] getOutgoingExtCxns() {
        List cxnlist = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getOutgoingExtCxns());
        return (IExtCxnDef[]) cxnlist.toArray(new IExtCxnDef[cxnlist.size()]);
    }

    public IExtCxnDef[] getIncomingExtCxns() {
        List cxnlist = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getIncomingExtCxns());
        return (IExtCxnDef[]) cxnlist.toArray(new IExtCxnDef[cxnlist.size()]);
    }

    public IConnectableDef getSourceObj() {
        // Returns the same wrapped end as getSource.
        return getSource();
    }

    public IConnectableDef getTargetObj() {
        return getTarget();
    }

    public IOID getSourceObjID() {
        // Read directly from the delegate, without wrapping the end.
        return getMyDelegate().getSourceObjID();
    }

    public IOID getTargetObjID() {
        return getMyDelegate().getTargetObjID();
    }

    public ICxnDefBase[] getCxnBases() {
        List cxnDefBases = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getCxnBases());
        // toArray fills the presized typed array. An element that is not an ICxnDefBase raises
        // ArrayStoreException.
        return (ICxnDefBase[]) cxnDefBases.toArray(new ICxnDefBase[cxnDefBases.size()]);

    }

    public IExtCxnDef[] getExtCxns() {
        List extCxnDefs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getExtCxns());
        return (IExtCxnDef[]) extCxnDefs.toArray(new IExtCxnDef[extCxnDefs.size()]);
    }

    public ICxnDefBase[] getIncomingCxnBases() {
        List cxnDefBases = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getIncomingCxnBases());
        return (ICxnDefBase[]) cxnDefBases.toArray(new ICxnDefBase[cxnDefBases.size()]);
    }

    public ICxnDefBase[] getOutgoingCxnBases() {
        List cxnDefBases = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getOutgoingCxnBases());
        return (ICxnDefBase[]) cxnDefBases.toArray(new ICxnDefBase[cxnDefBases.size()]);
    }

    public IOcc[] getOccs() {
        List occurrences = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
        return (IOcc[]) occurrences.toArray(new IOcc[occurrences.size()]);
    }

    public int getReorgFlag() {
        return getMyDelegate().getReorgFlag();
    }

    public void setReorgFlag(int flag) throws AAOMException {
        getMyDelegate().setReorgFlag(flag);
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    /**
     * Package-private so that ACxnOcc.createExtCxnOcc can hand the raw definition to its own
     * delegate.
     */
    IExtCxnDef getMyDelegate() {
        return (IExtCxnDef) getDelegate();
    }
    
    public ATimeStamp getLastUpdated() {
        return getMyDelegate().getLastUpdated();
    }

    public void setLastUpdated(ATimeStamp ts) {
        // Passed straight to the delegate; this class declares no fields, so nothing is cached
        // here.
        getMyDelegate().setLastUpdated(ts);
    }
}
