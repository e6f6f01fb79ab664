/*
 * Wraps a model-layer occurrence as a report occurrence. Most public methods first check IsValid,
 * then call the delegate inside a try. Failures go to handleError, and the method falls back to a
 * neutral value: false, -1, an empty string, an empty array or a null object. Setters and removal
 * change the delegate first and then persist through saveModifiedObjects on the report root, whose
 * result they return. Attribute occurrences and models are handed out as new AAttrOcc or AModel
 * wrappers on the same report root.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.AFlagHelper;

abstract class AOcc extends AArisObject implements IOcc {

    /**
     * The delegate is the model-layer occurrence; getDelObj casts back to that type.
     */
    public AOcc(com.quadetro.aris.server.arisom.aris.IOcc delegate, AArisReportRoot model) {
        super(delegate, model);
    }

    @Override
    public boolean getActive() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // Only connectable occurrences carry the flags word, so any other occurrence
                // reports false here.
                if (!(getDelObj() instanceof IConnectableOcc))
                    return false;

                // flag 1 marks the occurrence as inactive
                return !AFlagHelper.getFlag(((IConnectableOcc) getDelObj()).getFlags(), 1);
            } catch (Throwable t) {
                handleError("Occ.getActive()", t, true, true);
            }
        }

        return false;
    }

    @Override
    public boolean setActive(boolean value) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                if (!(getDelObj() instanceof IConnectableOcc))
                    return false;

                IConnectableOcc delObj = (IConnectableOcc) getDelObj();

                // changeFlag sets flag 1 to the inverse of value, so setActive(true) clears the
                // inactive flag and setActive(false) sets it; the return value is whatever the
                // following save returns.
                delObj.setFlags(AFlagHelper.changeFlag(delObj.getFlags(), 1, !value));
                return getArisReportRoot().saveModifiedObjects();
            } catch (AAOMException aome) {
                // Model-layer AAOMExceptions reach handleError with false as the last argument,
                // other throwables with true; after either, the method falls through to false.
                handleError("Occ.setActive(" + value + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("Occ.setActive(" + value + ")", t, true, true);
            }
        }

        return false;
    }

    @Override
    public int getZOrder() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return getDelObj().getZOrder();
            } catch (Throwable t) {
                handleError("Occ.getActive()", t, true, true);
            }
        }

        // -1 is returned when the occurrence is invalid or reading the z-order failed.
        return -1;
    }

    @Override
    public boolean setZOrder(int value) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // The new z-order is only written to the delegate here; the save that follows
                // persists it, and its result becomes the return value.
                getDelObj().setZOrder(value);
                return getArisReportRoot().saveModifiedObjects();
            } catch (AAOMException aome) {
                handleError("Occ.setZOrder(" + value + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("Occ.setZOrder(" + value + ")", t, true, true);
            }
        }

        return false;
    }

    /**
     * If the attribute occurrence is not available, a proxy for it is returned.
     */
    @Override
    public IAttrOcc AttrOcc(int attrTypeNum) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.IAttrOcc[] delAr;
                delAr = getDelObj().getAttrOccs();
                // Linear scan over the occurrence's attribute occurrences; the first one whose
                // type number matches is wrapped and returned.
                for (int i = 0; i < delAr.length; i++) {
                    if (delAr[i].getAttrTypeNum() == attrTypeNum) { return new AAttrOcc(delAr[i], getArisReportRoot()); }
                }

                // if the attribute occurrence does not exist in the occurrence, an empty attribute occurrence proxy will
                // be returned.
                return new AAttrOcc(getDelObj(), attrTypeNum, getArisReportRoot());
            } catch (Throwable t) {
                handleError("Occ.AttrOcc(" + attrTypeNum + ")", t, true, true);
            }
        }

        // Reached only when the occurrence is invalid or an error was handled without throwing, so
        // callers get a null object rather than null.
        return (IAttrOcc) AAttrOcc.getNullObject();
    }

    @Override
    public IAttrOcc[] AttrOccList() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                com.quadetro.aris.server.arisom.aris.IAttrOcc[] delAr = ((com.quadetro.aris.server.arisom.aris.IOcc) getDelegationObject()).getAttrOccs();
                // The result matches the delegate array one to one; an occurrence without
                // attribute occurrences yields an empty array.
                IAttrOcc[] backAr = new IAttrOcc[delAr.length];
                for (int i = 0; i < delAr.length; i++) {
                    backAr[i] = new AAttrOcc(delAr[i], getArisReportRoot());
                }

                return backAr;
            } catch (Throwable t) {
                handleError("Occ.AttrOccList()", t, true, true);
            }
        }

        // Invalid occurrences and failures also yield an empty array, never null.
        return new IAttrOcc[0];
    }

    /**
     * Checks the equality of occurrences by comparing the their object ids.
     */
    @Override
    public boolean IsEqual(IArisObject toCompareWith) throws AArisReportObjectException {
        if (toCompareWith == null)
            return false;

        if (!(toCompareWith instanceof IOcc))
            return false;

        if (!IsValid())
            return false;

        if (!toCompareWith.IsValid())
            return false;

        try {
            com.quadetro.aris.server.arisom.aris.IOcc delThis = (com.quadetro.aris.server.arisom.aris.IOcc) getDelegationObject();
            // Equality is by delegate id, so two wrappers of the same occurrence compare equal; an
            // IOcc that is not an AOcc fails this cast and ends in the silent catch, giving false.
            com.quadetro.aris.server.arisom.aris.IOcc delOth = (com.quadetro.aris.server.arisom.aris.IOcc) ((AOcc) toCompareWith).getDelegationObject();
            return (delThis.getID().equals(delOth.getID()));
        } catch (Throwable t) {
            // Exceptions werden hier nicht geloggt da diese Methode nur für einen Vergleich verwendet wird.
        }

        return false;
    }

    @Override
    public int KindNum() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return getDelObj().getItemKind();
            } catch (Throwable t) {
                handleError("Occ.KindNum()", t, true, true);
            }
        }

        return -1;
    }

    @Override
    public IModel Model() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // Each call creates a fresh AModel wrapper on this occurrence's report root.
                return new AModel(((com.quadetro.aris.server.arisom.aris.IOcc) getDelegationObject()).getModel(), getArisReportRoot());
            } catch (Throwable t) {
                handleError("Occ.Model()", t, true, true);
            }
        }

        // The null model is built for this report root.
        return (IModel) AModel.getNullObject(getArisReportRoot());
    }

    @Override
    public String ObjectID() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return getDelObj().getID().toString();
            } catch (Throwable t) {
                handleError("Occ.ObjectID()", t, true, true);
            }
        }

        // An empty string stands for an invalid occurrence or a failed id lookup.
        return "";
    }

    @Override
    public String ObjectID(int localeID) throws AArisReportObjectException {
        // localeID is ignored; the result is the same as ObjectID().
        return ObjectID();
    }

    /**
     * Deletes the occurrence, optionally also its definition, then invalidates this wrapper and
     * saves; returns false when there is no report root or the save throws.
     */
    private boolean removeInternal(boolean deleteDef) throws AAOMException {
        if (getDelegationObject() != null) {
            if (deleteDef) {
                // The definition is fetched before the occurrence is deleted and checked
                // afterwards, so it is removed only if this was its last occurrence: with two
                // occurrences one remains and the definition stays, with one the count drops to
                // zero and it is deleted.
                IDefinition def = getDelObj().getDefinition();
                getDelegationObject().delete();
                if (def.getOccs().length == 0)
                    def.delete();
            } else
                getDelegationObject().delete();

            // the underlying occurrence is deleted, so this report object becomes invalid
            makeObjectInvalid();
        }

        // Saving runs whenever a report root exists, even if the delegate was already null.
        if (getArisReportRoot() != null) {
            try {
                return getArisReportRoot().saveModifiedObjects();
            } catch (AArisReportObjectException e) {
                return false;
            }
        }

        return false;
    }

    @Override
    public boolean Remove() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                // Remove keeps the definition, while vbRemove deletes it once no occurrence of it
                // remains.
                return removeInternal(false);
            } catch (AAOMException aome) {
                handleError("Occ.Remove()", aome, true, false);
            } catch (Throwable t) {
                handleError("Occ.Remove()", t, true, true);
            }
        }

        return false;
    }

    @Override
    public boolean vbRemove() throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return removeInternal(true);
            } catch (AAOMException aome) {
                handleError("Occ.vbRemove()", aome, true, false);
            } catch (Throwable t) {
                handleError("Occ.vbRemove()", t, true, true);
            }
        }

        return false;
    }

    @Override
    public boolean vbRemove(boolean deleteDefinition) throws AArisReportObjectException {
        // Unlike the no-argument vbRemove, this lets the caller choose whether the definition may
        // be deleted.
        return Remove(deleteDefinition);
    }

    @Override
    public boolean Remove(boolean deleteDefinition) throws AArisReportObjectException {
        if (IsValid()) {
            try {
                return removeInternal(deleteDefinition);
            } catch (AAOMException aome) {
                handleError("Occ.Remove(" + deleteDefinition + ")", aome, true, false);
            } catch (Throwable t) {
                handleError("Occ.Remove(" + deleteDefinition + ")", t, true, true);
            }
        }

        return false;
    }

    /**
     * Subclasses supply the position; AOcc itself holds no coordinates.
     */
    public abstract int X() throws AArisReportObjectException;

    public abstract int Y() throws AArisReportObjectException;

    /**
     * Callers check IsValid before using this cast delegate.
     */
    protected com.quadetro.aris.server.arisom.aris.IOcc getDelObj() {
        return (com.quadetro.aris.server.arisom.aris.IOcc) getDelegationObject();
    }
}
