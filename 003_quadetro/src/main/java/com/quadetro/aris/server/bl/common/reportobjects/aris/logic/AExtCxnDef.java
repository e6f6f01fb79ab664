/*
 * Wraps a server-side external connection definition as a report object. Source and Target inspect
 * the item kind of the linked server item and wrap it in the matching report class. The occurrence
 * lists turn server occurrences into AExtCxnOcc wrappers. Delete removes the definition only while
 * it has no occurrences, then saves through the report root. Delete, Source and Target throw
 * AArisReportObjectException on an invalid object instead of returning a fallback.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class representing an ExtCxnDef definition inside a report
 */
class AExtCxnDef extends AConnectableDef implements IExtCxnDef {

    public AExtCxnDef(com.quadetro.aris.server.arisom.aris.IExtCxnDef delegationObj, AArisReportRoot root) {
        super(delegationObj, root);
    }

    /**
     * Returns false without deleting while any occurrence exists. With zero occurrences it deletes
     * and only then saves, so the result is true only when both steps succeed. Any throwable is
     * logged at SEVERE and rethrown wrapped in AArisReportObjectException.
     */
    public boolean Delete() throws AArisReportObjectException {
        if (!IsValid()) {
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run Delete(). ExtCxn-object invalid");
        }
        try {
            if (((IConnectableDef) getDelegationObject()).getOccs().length == 0) {
                boolean successful = deleteArisObject();
                if (successful) {
                    successful = getArisReportRoot().saveModifiedObjects();
                }
                return successful;
            } else {
                return false;
            }

        } catch (Throwable t) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run Delete()", t);
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run Delete()", t);
        }
    }

    /**
     * Dispatches on item kind so the returned wrapper matches the server type; the source can be a
     * connection or another external connection, not only an object. An unknown kind goes to
     * handleError with a message, and if that returns, the result is null.
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef Source() throws AArisReportObjectException {
        if (!IsValid()) {
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run Source(). ExtCxn-object invalid");
        }
        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnDef delegationObject = (com.quadetro.aris.server.arisom.aris.IExtCxnDef) getDelegationObject();

            // item kinds: 10008 connection, 10009 object, 10021 external connection
            switch (delegationObject.getSource().getItemKind()) {
                case 10008:
                    return new ACxnDef((ICxnDef) delegationObject.getSource(), getArisReportRoot());
                case 10009:
                    return new AObjDef((IObjDef) delegationObject.getSource(), getArisReportRoot());
                case 10021:
                    return new AExtCxnDef((com.quadetro.aris.server.arisom.aris.IExtCxnDef) delegationObject.getSource(), getArisReportRoot());
                default:
                    handleError("ConnectableDef.Source()", "cannot resolve source item kind", false);
            }

        } catch (Throwable t) {
            handleError("ConnectableDef.Source()", t, true, true);
        }
        return null;
    }

    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef Target() throws AArisReportObjectException {
        if (!IsValid()) {
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run Source(). ExtCxn-object invalid");
        }
        try {
            com.quadetro.aris.server.arisom.aris.IExtCxnDef delegationObject = (com.quadetro.aris.server.arisom.aris.IExtCxnDef) getDelegationObject();

            // Same item-kind dispatch as Source, applied to the target end.
            switch (delegationObject.getTarget().getItemKind()) {
                case 10008:
                    return new ACxnDef((ICxnDef) delegationObject.getTarget(), getArisReportRoot());
                case 10009:
                    return new AObjDef((IObjDef) delegationObject.getTarget(), getArisReportRoot());
                case 10021:
                    return new AExtCxnDef((com.quadetro.aris.server.arisom.aris.IExtCxnDef) delegationObject.getTarget(), getArisReportRoot());
                default:
                    handleError("ConnectableDef.Target()", "cannot resolve target item kind", false);
            }

        } catch (Throwable t) {
            handleError("ConnectableDef.Target()", t, true, true);
        }
        return null;
    }

    /**
     * Casts each server occurrence to the server IExtCxnOcc, so every input must be an external
     * connection occurrence. Length and order are kept.
     */
    private IExtCxnOcc[] createReportOcc(IOcc[] inputOccs) {
        IExtCxnOcc[] retval = new IExtCxnOcc[inputOccs.length];
        for (int i = 0; i < inputOccs.length; i++) {
            retval[i] = new AExtCxnOcc((com.quadetro.aris.server.arisom.aris.IExtCxnOcc) inputOccs[i], getArisReportRoot());
        }
        return retval;
    }

    /**
     * to get all Occs which are located in the given models
     * <p>
     * @param modelOIDs OIDs of the models to check the Occs against
     * <p>
     * @return the Occs
     */
    @Override
    protected IOcc[] getOccListInModels(IOID[] modelOIDs) {
        IDefinition delegationObj = (IDefinition) getDelegationObject();

        IOcc[] occs = delegationObj.getOccs();
        // The OIDs go into a hash set so each occurrence's model check is one lookup; duplicate
        // OIDs collapse into one entry.
        HashSet modelOIDSet = new HashSet();
        for (IOID oid : modelOIDs) {
            modelOIDSet.add(oid);
        }

        // Matches keep the order getOccs returned. For models {A} and occurrences in A, B and A,
        // the result is the two occurrences in A.
        LinkedList occList = new LinkedList();
        for (IOcc occ : occs) {
            if (modelOIDSet.contains(occ.getModel().getID())) {
                occList.add(occ);
            }
        }
        return (IOcc[])occList.toArray(new IOcc[occList.size()]);
    }
    
    /**
     * Get a list of all occurrences of this definition
     *
     * @return IExtCxnOcc[]
     *
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    public IExtCxnOcc[] OccList() throws AArisReportObjectException {
        // Passes null to getOccListInternal where the overload below passes the models; both
        // results are wrapped by createReportOcc.
        return createReportOcc(super.getOccListInternal(null));
    }
    
    /**
     * Get occurrences of this definition in given models
     * <p>
     * @param models the models on which basis to select the objects
     * <p>
     * @return Array containing found objects
     * <p>
     * @throws AArisReportObjectException
     */
    public IExtCxnOcc[] OccList(IModel[] models) throws AArisReportObjectException {
        return createReportOcc(super.getOccListInternal(models));
    }
}
