/*
 * Presents an external connection occurrence held by a delegate inside an AArisContext. Each read
 * forwards to the delegate, and any ARIS objects or lists it returns are passed through
 * AContextHelper.createFilteredWrapper with this context, so callers get context wrappers rather
 * than delegate objects. Arguments that arrive as wrappers are cast to their implementation
 * classes and unwrapped before they reach the delegate. The methods that change points, flags,
 * hints or pen, and the two create methods, then report an ID to the context through
 * registerTouchable, against the owning model that getModel supplies and that is cast to AModel.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnOcc
extends AArisObject
implements IExtCxnOcc {

    public AExtCxnOcc(IArisObject delegate, AArisContext ctx) {
        super(delegate, ctx);
    }

    public APosition[] getPoints() {
        return getMyDelegate().getPoints();
    }

    public IConnectableOcc getSource() {
        return (IConnectableOcc)
            AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getSource());
    }

    public IConnectableOcc getTarget() {
        return (IConnectableOcc)
            AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getTarget());
    }

    public void setPoints(APosition[] positions)
          throws AAOMException {
        // The delegate is changed first, so if setPoints throws, nothing is registered. After it
        // succeeds, this occurrence's ID is recorded with the context under the model from
        // getModel, which must be an AModel wrapper for the cast to hold.
        getMyDelegate().setPoints(positions);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IExtCxnOcc createExtCxnOcc(
            IExtCxnDef extCxnDef,
            IConnectableOcc targetOcc)
                throws AAOMException {
        // Both arguments must be context wrappers: extCxnDef is cast to AExtCxnDef and targetOcc
        // to AArisObject to reach their delegates, and any other implementation raises
        // ClassCastException. The delegate creates the occurrence, it is wrapped, and the ID
        // registered is that of the new occurrence, not this one.
        IExtCxnOcc occ = (IExtCxnOcc) AContextHelper.createFilteredWrapper(
                getContext(),
                getMyDelegate().createExtCxnOcc(
                    ((AExtCxnDef) extCxnDef).getMyDelegate(),
                    (IConnectableOcc) ((AArisObject) targetOcc).getDelegate()));
        getContext().registerTouchable((AModel) getModel(), occ.getID());
        return occ;
    }

    public int getFlags() {
        return getMyDelegate().getFlags();
    }

    public int getHints() {
        return getMyDelegate().getHints();
    }

    public APen getPen() {
        return getMyDelegate().getPen();
    }

    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int zOrder)
          throws AAOMException {
        getMyDelegate().setZOrder(zOrder);
    }

    public IExtCxnOcc[] getOutgoingExtCxns() {
        // The delegate's list is wrapped into a List of context objects and then copied into a
        // typed array sized to it, so an empty list gives an empty array. The other array getters
        // below follow the same steps.
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnOcc[]) l.toArray(new IExtCxnOcc[l.size()]);
    }

    public IExtCxnOcc[] getIncomingExtCxns() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getIncomingExtCxns());
        return (IExtCxnOcc[]) l.toArray(new IExtCxnOcc[l.size()]);
    }

    public IConnectableOcc getSourceObj() {
        // Alias of getSource, so the result is wrapped the same way; getTargetObj likewise aliases
        // getTarget.
        return getSource();
    }

    public IConnectableOcc getTargetObj() {
        return getTarget();
    }

    public ICxnOccBase[] getCxnBases() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getCxnBases());
        return (ICxnOccBase[]) l.toArray(new ICxnOccBase[l.size()]);
    }

    public IExtCxnOcc[] getExtCxns() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getExtCxns());
        return (IExtCxnOcc[]) l.toArray(new IExtCxnOcc[l.size()]);
    }

    public ICxnOccBase[] getIncomingCxnBases() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getIncomingCxnBases());
        return (ICxnOccBase[]) l.toArray(new ICxnOccBase[l.size()]);
    }

    public ICxnOccBase[] getOutgoingCxnBases() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getOutgoingCxnBases());
        return (ICxnOccBase[]) l.toArray(new ICxnOccBase[l.size()]);
    }

    public void setFlags(int flags)
          throws AAOMException {
        getMyDelegate().setFlags(flags);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setHints(int hints)
          throws AAOMException {
        getMyDelegate().setHints(hints);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setPen(APen pen)
          throws AAOMException {
        getMyDelegate().setPen(pen);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IAttrOcc createAttrOcc(int attrDefType)
          throws AAOMException {
        // Shorthand for the two-argument form with a null system attribute definition GUID, which
        // is passed on unchanged to the delegate.
        return createAttrOcc(attrDefType, null);
    }

    public IAttrOcc createAttrOcc(
            int attrDefType,
            IGUID sysAttrDefGUID)
                throws AAOMException {
        IAttrOcc attrOcc = (IAttrOcc) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().createAttrOcc(attrDefType, sysAttrDefGUID));
        // The ID registered is that of the new attribute occurrence, read from its wrapper after
        // creation.
        getContext().registerTouchable((AModel) getModel(), attrOcc.getID());
        return attrOcc;
    }

    public IAttrOcc[] getAttrOccs() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getAttrOccs());
        return (IAttrOcc[]) l.toArray(
            new IAttrOcc[l.size()]);
    }

    public IDefinition getDefinition() {
        return (IDefinition) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getDefinition());
    }

    public IModel getModel() {
        return (IModel) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getModel());
    }

    /**
     * Assumes the delegate given to the constructor implements IExtCxnOcc; otherwise every
     * forwarding method fails here with ClassCastException.
     */
    private IExtCxnOcc getMyDelegate() {
        return (IExtCxnOcc) getDelegate();
    }

}
