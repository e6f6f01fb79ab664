/*
 * Wraps a connection occurrence, which has points, pen, arrows, flags and a z-order and belongs to
 * a model, and forwards each ICxnOcc call to the delegate held by the AArisObject base. Returned
 * occurrences, definitions, models and attribute occurrences are wrapped again through
 * AContextHelper.createFilteredWrapper in the same context. setPoints, setFlags, setHints, setPen
 * and the two create methods also call registerTouchable on the context with the owning model and
 * an object ID. That call runs only after the delegate call returns, so nothing is registered when
 * the delegate throws.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ACxnOcc extends AArisObject implements ICxnOcc {
    
    /**
     * Die Klasse bietet Zugriff auf die Daten eines Datenbankobjekts in einem
     * kompatiblen Interface. 
     */

    public ACxnOcc(IArisObject delegate, AArisContext ctx) {
        // Delegate and context go to the AArisObject base; the private getMyDelegate casts the
        // delegate to ICxnOcc on every use.
        super(delegate, ctx);
    }

    public APosition[] getPoints() {
        return getMyDelegate().getPoints();
    }

    public IObjOcc getSource() {
        // The end is cast to IObjOcc, so the helper must return an object-occurrence wrapper for
        // it. getSourceObj and getTargetObj reuse these two accessors.
        return (IObjOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSource());
    }

    public IObjOcc getTarget() {
        return (IObjOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
    }

    public void setPoints(APosition[] points) throws AAOMException {
        // The point array is passed to the delegate as given, with no copy or check in this
        // wrapper.
        getMyDelegate().setPoints(points);
        // getModel goes through the wrapping helper and is then cast to AModel, so the model
        // wrapper must be an AModel for registration to succeed.
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public IExtCxnOcc createExtCxnOcc(IExtCxnDef anchor, IConnectableOcc anchorOcc)
            throws AAOMException {
        // The anchor definition must be an AExtCxnDef and the anchor occurrence an AArisObject.
        // Both are unwrapped before the delegate creates the external connection occurrence.
        IExtCxnOcc exocc = (IExtCxnOcc)AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createExtCxnOcc(((AExtCxnDef)anchor).getMyDelegate(),
                        (IConnectableOcc) ((AArisObject) anchorOcc).getDelegate()));
        // The new external occurrence's own ID is registered against this occurrence's model, not
        // this connection's ID.
        getContext().registerTouchable((AModel)getModel(), exocc.getID());
        return exocc;
    }

    public IConnectableOcc getSourceObj() {
        return getSource();
    }

    public IConnectableOcc getTargetObj() {
        return getTarget();
    }

    public ICxnOccBase[] getCxnBases() {
        List cxnOccBases = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
        // The array length follows the helper's list. An element that is not an ICxnOccBase would
        // raise ArrayStoreException in toArray.
        return (ICxnOccBase[]) cxnOccBases.toArray(new ICxnOccBase[cxnOccBases.size()]);
    }

    public IExtCxnOcc[] getExtCxns() {
        List extCxnOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
        return (IExtCxnOcc[]) extCxnOccs.toArray(new IExtCxnOcc[extCxnOccs.size()]);
    }

    public ICxnOccBase[] getIncomingCxnBases() {
        List cxnOccBases = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingCxnBases());
        return (ICxnOccBase[]) cxnOccBases.toArray(new ICxnOccBase[cxnOccBases.size()]);
    }

    public ICxnOccBase[] getOutgoingCxnBases() {
        List cxnOccBases = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate()
                .getOutgoingCxnBases());
        return (ICxnOccBase[]) cxnOccBases.toArray(new ICxnOccBase[cxnOccBases.size()]);
    }

    public int getSrcArrow() {
        return getMyDelegate().getSrcArrow();
    }

    public void setSrcArrow(int srcArrow) throws AAOMException {
        // Forwarded with no registerTouchable call, as are setTgtArrow and setZOrder.
        getMyDelegate().setSrcArrow(srcArrow);
    }

    public int getTgtArrow() {
        return getMyDelegate().getTgtArrow();
    }

    public void setTgtArrow(int tgtArrow) throws AAOMException {
        getMyDelegate().setTgtArrow(tgtArrow);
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

    public void setZOrder(int z) throws AAOMException {
        getMyDelegate().setZOrder(z);
    }

    public IExtCxnOcc[] getOutgoingExtCxns() {
        List cxnlist = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getOutgoingExtCxns());
        return (IExtCxnOcc[]) cxnlist.toArray(new IExtCxnOcc[cxnlist.size()]);
    }

    public IExtCxnOcc[] getIncomingExtCxns() {
        List cxnlist = AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().getIncomingExtCxns());
        return (IExtCxnOcc[]) cxnlist.toArray(new IExtCxnOcc[cxnlist.size()]);
    }

    public void setFlags(int flags) throws AAOMException {
        // flag 0x10 always implies flag 0x02
        if ((flags & 0x10) != 0)
            flags |= 2;
        // Example: 0x11 reaches the delegate as 0x13, while 0x02 alone stays 0x02. The adjustment
        // only adds bit 0x02 and never clears any bit.
        getMyDelegate().setFlags(flags);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setHints(int hints) throws AAOMException {
        getMyDelegate().setHints(hints);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public void setPen(APen pen) throws AAOMException {
        getMyDelegate().setPen(pen);
        getContext().registerTouchable((AModel) getModel(), getID());
    }

    public IAttrOcc createAttrOcc(int attrTypeNum) throws AAOMException {
        // A null GUID is handed to the two-argument form, and from there to the delegate.
        return createAttrOcc(attrTypeNum, null);
    }

    public IAttrOcc createAttrOcc(int attributeTypeNumber, IGUID guid) throws AAOMException {
        IAttrOcc attrOcc = (IAttrOcc) AContextHelper.createFilteredWrapper(getContext(),
                getMyDelegate().createAttrOcc(attributeTypeNumber, guid));
        // The new attribute occurrence's ID, not this connection's, is registered with the model.
        getContext().registerTouchable((AModel) getModel(), attrOcc.getID());
        return attrOcc;
    }

    public IAttrOcc[] getAttrOccs() {
        List attrOccs = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAttrOccs());
        return (IAttrOcc[]) attrOccs.toArray(new IAttrOcc[attrOccs.size()]);
    }

    public IDefinition getDefinition() {
        return (IDefinition) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getDefinition());        
    }

    public IModel getModel() {
        // Wrapped in this context; the registering setters above cast this result to AModel.
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel()); 
    }

    /**
     * Private, so code outside this class reaches the raw delegate through the base getDelegate,
     * as createExtCxnOcc does for its anchor occurrence.
     */
    private ICxnOcc getMyDelegate() {
        return (ICxnOcc) getDelegate();
    }

}
