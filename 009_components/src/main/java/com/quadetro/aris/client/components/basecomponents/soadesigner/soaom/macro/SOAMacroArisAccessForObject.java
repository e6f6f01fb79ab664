/*
 * Gives the SOA layer read and write access to one ARIS object definition through the macro
 * designer held by the shared environment. Reads such as type, default symbol, connected objects
 * and models with occurrences go straight to the designer, and each result object is wrapped in a
 * new access object on the same environment. Writes create or delete connection definitions
 * persistently. setAssociatedElements also removes connection occurrences and orphaned object
 * occurrences from models, opening and closing them as needed. Designer AMacroExceptions surface
 * as SOAException, except during occurrence cleanup.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAConnectionDirection;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds no fields: the wrapped definition and the environment come from
 * SOAMacroArisAccessForElement through super(...) and are read back with getBaseObject and
 * getEnvironment.
 */
class SOAMacroArisAccessForObject
extends SOAMacroArisAccessForElement
implements SOAArisAccessForObject {
    SOAMacroArisAccessForObject(IObjDef objDef, SOAMacroArisAccessForEnvironment soaMacroArisAccessForEnvironment) {
        super(objDef, soaMacroArisAccessForEnvironment);
    }

    /**
     * The constructor accepts only an IObjDef, and this cast relies on that.
     */
    final IObjDef getArisObjDef() {
        return (IObjDef)this.getBaseObject();
    }

    public final int getTypeNum() {
        return this.getArisObjDef().getType();
    }

    /**
     * Asks the designer on every call; the value is not stored here.
     */
    public final int getDefaultSymbolNum() throws SOAException {
        try {
            return this.getEnvironment().getDesigner().getDefaultSymbol(this.getArisObjDef());
        }
        catch (AMacroException aMacroException) {
            throw new SOAException((Exception)aMacroException);
        }
    }

    /**
     * Returns the far ends of this object's connections, with the undefined type values meaning
     * "any". For example, with an undefined target type, connection type X and OUTGOING, every
     * outgoing connection of type X yields its target. With BOTH, both loops run and nothing is
     * de-duplicated, so an object linked in both directions appears twice.
     */
    public List<SOAArisAccessForObject> getAssociatedElements(int targetDesiredType, int desiredCxnType, SOAConnectionDirection soaConnectionDirection) throws SOAException {
        ArrayList<SOAArisAccessForObject> arrayList = new ArrayList<SOAArisAccessForObject>();
        IDesigner iDesigner = this.getEnvironment().getDesigner();
        if (soaConnectionDirection == SOAConnectionDirection.BOTH || soaConnectionDirection == SOAConnectionDirection.OUTGOING) {
            for (IBaseCxnDef cxnDef : iDesigner.getOutgoingCxns(this.getArisObjDef())) {
                if (!SOAObjectTypes.isUndefined(desiredCxnType) && cxnDef.getType() != desiredCxnType) continue;
                // The far end is cast to IObjDef, so a connection whose target is not an object
                // definition ends in a ClassCastException.
                IObjDef objDef = (IObjDef)iDesigner.getTarget(cxnDef);
                if (SOAObjectTypes.isUndefined(targetDesiredType) || objDef.getType() == targetDesiredType) {
                    arrayList.add(new SOAMacroArisAccessForObject(objDef, this.getEnvironment()));
                    continue;
                }
            }
        }
        // This is an independent if rather than an else, so BOTH collects incoming sources after
        // the outgoing targets.
        if (soaConnectionDirection == SOAConnectionDirection.BOTH || soaConnectionDirection == SOAConnectionDirection.INCOMING) {
            for (IBaseCxnDef cxnDef : iDesigner.getIncomingCxns(this.getArisObjDef())) {
                if (!SOAObjectTypes.isUndefined(desiredCxnType) && cxnDef.getType() != desiredCxnType) continue;
                IObjDef objDef = (IObjDef)iDesigner.getSource(cxnDef);
                if (SOAObjectTypes.isUndefined(targetDesiredType) || objDef.getType() == targetDesiredType) {
                    arrayList.add(new SOAMacroArisAccessForObject(objDef, this.getEnvironment()));
                    continue;
                }
            }
        }
        return arrayList;
    }

    /**
     * Brings the connections of one type and direction in line with newAssociatedElements.
     * Existing connections to listed objects are kept, missing ones are created, and unmatched
     * ones are deleted only when their far end's type is listed in objectsToBeDeleted. Example:
     * existing links to A and B, new list [B, C]; B's link is kept, a link to C is created, and
     * A's link is deleted only if A's type, or an undefined type, is in objectsToBeDeleted.
     */
    public void setAssociatedElements(List<SOAArisAccessForObject> newAssociatedElements, int cxnType, SOAConnectionDirection soaConnectionDirection, int[] objectsToBeDeleted) throws SOAException {
        IDesigner iDesigner = this.getEnvironment().getDesigner();
        iDesigner.getOpenModels();
        // Any direction other than OUTGOING, BOTH included, reads the incoming connections here.
        IBaseCxnDef[] arriBaseCxnDef = soaConnectionDirection == SOAConnectionDirection.OUTGOING ? iDesigner.getOutgoingCxns(this.getArisObjDef()) : iDesigner.getIncomingCxns(this.getArisObjDef());
        ArrayList<IBaseCxnDef> arrayList = new ArrayList<IBaseCxnDef>();
        IBaseCxnDef[] arriBaseCxnDef2 = arriBaseCxnDef;
        int n = arriBaseCxnDef.length;
        // Starts with every connection of cxnType; the loop below removes those still wanted, so
        // what remains are the candidates for deletion.
        for (int i = 0; i < n; ++i) {
            IBaseCxnDef aBaseCxnDef = arriBaseCxnDef2[i];
            if (aBaseCxnDef.getType() != cxnType) continue;
            arrayList.add(aBaseCxnDef);
        }
        for (SOAArisAccessForObject sOAArisAccessForObject : newAssociatedElements) {
            // Each element must be a SOAMacroArisAccessForObject, otherwise the cast throws
            // ClassCastException.
            IObjDef objDef = ((SOAMacroArisAccessForObject)sOAArisAccessForObject).getArisObjDef();
            List<IBaseCxnDef> list2 = this.findAssigningCxn(arrayList, soaConnectionDirection, objDef);
            if (list2 != null && !list2.isEmpty()) {
                arrayList.removeAll(list2);
                continue;
            }
            // A failure here aborts the whole call. Connections already created stay, and no
            // deletion runs.
            try {
                if (soaConnectionDirection == SOAConnectionDirection.OUTGOING) {
                    iDesigner.createCxnDefPersistent(this.getArisObjDef(), objDef, cxnType);
                    continue;
                }
                iDesigner.createCxnDefPersistent(objDef, this.getArisObjDef(), cxnType);
            }
            catch (AMacroException aMacroException) {
                throw new SOAException((Exception)aMacroException);
            }
        }
        ArrayList<ICxnDef> arrayList2 = new ArrayList<ICxnDef>();
        for (IBaseCxnDef aBaseCxnDef : arrayList) {
            // A leftover connection is marked once, on the first listed type that matches its far
            // end; an undefined entry matches every type. An empty array deletes nothing.
            for (int objType : objectsToBeDeleted) {
                if (soaConnectionDirection == SOAConnectionDirection.OUTGOING) {
                    if (!SOAObjectTypes.isUndefined(objType) && iDesigner.getTarget(aBaseCxnDef).getType() != objType) continue;
                    arrayList2.add((ICxnDef)aBaseCxnDef);
                    break;
                }
                if (!SOAObjectTypes.isUndefined(objType) && iDesigner.getSource(aBaseCxnDef).getType() != objType) continue;
                arrayList2.add((ICxnDef)aBaseCxnDef);
                break;
            }
        }
        // Occurrences are cleaned up first, while the connection definitions they belong to still
        // exist.
        this.deleteUnneccessaryRelatedOccs(arrayList2, iDesigner);
        for (ICxnDef cxnDef : arrayList2) {
            try {
                iDesigner.deleteCxnDefPersistent(cxnDef);
            }
            catch (AMacroException aMacroException) {
                throw new SOAException((Exception)aMacroException);
            }
        }
    }

    public void addAssociatedElement(SOAArisAccessForObject newAssociatedElement, int cxnType, SOAConnectionDirection soaConnectionDirection) throws SOAException {
        IDesigner iDesigner = this.getEnvironment().getDesigner();
        IBaseCxnDef[] arriBaseCxnDef = soaConnectionDirection == SOAConnectionDirection.OUTGOING ? iDesigner.getOutgoingCxns(this.getArisObjDef()) : iDesigner.getIncomingCxns(this.getArisObjDef());
        ArrayList<IBaseCxnDef> arrayList = new ArrayList<IBaseCxnDef>();
        IBaseCxnDef[] arriBaseCxnDef2 = arriBaseCxnDef;
        int n = arriBaseCxnDef.length;
        for (int i = 0; i < n; ++i) {
            IBaseCxnDef aBaseCxnDef = arriBaseCxnDef2[i];
            if (aBaseCxnDef.getType() != cxnType) continue;
            arrayList.add(aBaseCxnDef);
        }
        List<IBaseCxnDef> list = this.findAssigningCxn(arrayList, soaConnectionDirection, ((SOAMacroArisAccessForObject)newAssociatedElement).getArisObjDef());
        if (list == null || list.isEmpty()) {
            try {
                if (soaConnectionDirection == SOAConnectionDirection.INCOMING) {
                    iDesigner.createCxnDefPersistent(((SOAMacroArisAccessForObject)newAssociatedElement).getArisObjDef(), this.getArisObjDef(), cxnType);
                } else {
                    iDesigner.createCxnDefPersistent(this.getArisObjDef(), ((SOAMacroArisAccessForObject)newAssociatedElement).getArisObjDef(), cxnType);
                }
            }
            catch (AMacroException aMacroException) {
                throw new SOAException((Exception)aMacroException);
            }
        }
    }

    /**
     * For each model holding occurrences of the given connections, the model is opened if needed.
     * Those connection occurrences are deleted, then any object occurrence on the far side is
     * deleted once it has no connections left in that model, and the model is saved. A model that
     * was already open stays open; one opened here is closed in the finally block, even when a
     * step fails.
     */
    private void deleteUnneccessaryRelatedOccs(List<? extends IBaseCxnDef> baseCxnDefsToCheck, IDesigner iDesigner) {
        try {
            Map map = Utils.getModelsAndOccurencesFromCxnDefs(this.getEnvironment().getContainer(), baseCxnDefsToCheck, true);
            for (IModel iModel : (Set<IModel>)map.keySet()) {
                if (((List)map.get(iModel)).isEmpty()) continue;
                boolean bOpen = false;
                if (!iDesigner.isOpen(iModel)) {
                    iDesigner.openModel(iModel, false, true, true);
                } else {
                    bOpen = true;
                }
                try {
                    ArrayList<IObjOcc> relatedOccs = new ArrayList<IObjOcc>();
                    for (ICxnOcc iCxnOcc : (List<ICxnOcc>)map.get(iModel)) {
                        // The far side is taken as the target unless the target is an occurrence
                        // of this object, in which case the source is used.
                        IObjOcc objectOccurence = (IObjOcc)iDesigner.getTarget(iModel, iCxnOcc);
                        if (Utils.getDefinitionFromBaseObject(iDesigner, objectOccurence).equals(this.getBaseObject())) {
                            objectOccurence = (IObjOcc)iDesigner.getSource(iModel, iCxnOcc);
                        }
                        relatedOccs.add(objectOccurence);
                        iDesigner.deleteOcc(iModel, iCxnOcc);
                    }
                    // This runs only after all connection occurrences in the model are gone, so
                    // the remaining-connections check sees the final state.
                    for (IObjOcc objectOccurence : relatedOccs) {
                        if (!Utils.getIncomingAndOutgoingCxns(iDesigner, iModel, objectOccurence).isEmpty()) continue;
                        iDesigner.deleteOcc(iModel, objectOccurence);
                    }
                    iDesigner.save(iModel);
                } finally {
                    if (!bOpen) {
                        iDesigner.closeModel(iModel);
                    }
                }
            }
        }
        catch (AMacroException aMacroException) {
            // occurrence cleanup is best effort
        }
    }

    /**
     * Returns the connections in list whose far end equals newAssociatedElement. OUTGOING checks
     * targets, INCOMING checks sources, and BOTH checks the target first and then the source. The
     * result is empty, never null, when nothing matches.
     */
    private List<IBaseCxnDef> findAssigningCxn(List<IBaseCxnDef> list, SOAConnectionDirection soaConnectionDirection, IObjDef newAssociatedElement) {
        ArrayList<IBaseCxnDef> arrayList = new ArrayList<IBaseCxnDef>();
        for (IBaseCxnDef aBaseCxnDef : list) {
            if ((soaConnectionDirection == SOAConnectionDirection.BOTH || soaConnectionDirection == SOAConnectionDirection.OUTGOING) && this.getEnvironment().getDesigner().getTarget(aBaseCxnDef).equals(newAssociatedElement)) {
                arrayList.add(aBaseCxnDef);
                continue;
            }
            if (soaConnectionDirection != SOAConnectionDirection.BOTH && soaConnectionDirection != SOAConnectionDirection.INCOMING || !this.getEnvironment().getDesigner().getSource(aBaseCxnDef).equals(newAssociatedElement)) continue;
            arrayList.add(aBaseCxnDef);
        }
        return arrayList;
    }

    /**
     * Finds models that contain occurrences of this definition and keeps those of
     * requestedModelType, or all of them when that type is undefined.
     */
    public List<SOAArisAccessForModel> getOccuringModels(int requestedModelType) throws SOAException {
        INodeId[] arriNodeId = AMacroDesignerHelper.getModelsWithOccsForDef(this.getEnvironment().getContainer(), AObjectAccessor.getNodeId(this.getBaseObject()));
        ArrayList<SOAArisAccessForModel> arrayList = new ArrayList<SOAArisAccessForModel>();
        for (INodeId iNodeId : arriNodeId) {
            // Node ids without a node type are skipped, since their model type cannot be checked.
            if (!(iNodeId instanceof IHasNodeType) || !SOAModelTypes.isUndefined(requestedModelType) && ((IHasNodeType)iNodeId).getNodeType() != requestedModelType) continue;
            arrayList.add(new SOAMacroArisAccessForModel((IModel)AMacroObjectFactory.createObject(iNodeId), this.getEnvironment()));
        }
        return arrayList;
    }

    /**
     * The symbol change is saved straight away; a failure in either step is rethrown as
     * SOAException.
     */
    public void setDefaultSymbolNum(int symbolNum) throws SOAException {
        try {
            this.getEnvironment().getDesigner().setDefaultSymbol(this.getArisObjDef(), symbolNum);
            this.getEnvironment().getDesigner().save(this.getArisObjDef());
        }
        catch (AMacroException aMacroException) {
            throw new SOAException((Exception)aMacroException);
        }
    }
}
