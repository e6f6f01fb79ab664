/*
 * Keeps a model linked to a parent object definition in step with a collection of assignment
 * objects. update loads the object net through the subclass and finds or creates the parent's
 * linked model. updateLinkedModel then checks the model's relevant occurrences against the
 * assignments: new ones get a definition, an occurrence and a connection, changed ones are updated
 * in place, and occurrences that no assignment claims are deleted. Subclasses supply type, symbol
 * and connection numbers, matching and state rules, and the net, while overridable hooks choose
 * groups, names and placement. Static helpers read attribute values and format timestamps.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneInformation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances are built per parent object and hold shared state, the parent OID and the assignment
 * collection; update is the only public entry that changes the repository, and getTypeParent is
 * valid only after getLinkedModel has run once.
 */
public abstract class AAssignment {
    /**
     * Value returned by getAssignmentStateAndRemoveHandledOcc when no occurrence in the model
     * stands for the assignment yet, so updateLinkedModel adds one.
     */
    protected static final int ASSIGNMENT_NEW = 0;

    /**
     * Value for an assignment that already has an occurrence whose data must be rewritten through
     * changeAssignment.
     */
    protected static final int ASSIGNMENT_CHANGED = 1;

    /**
     * Value for an assignment that needs no work; no constant uses 2, and updateLinkedModel treats
     * any value other than 0 or 1 the same way, doing nothing.
     */
    protected static final int ASSIGNMENT_UNCHANGED = 3;

    /**
     * Assignments walked by updateLinkedModel; it must be filled (for instance in init) before
     * update runs, since it is iterated without a null check.
     */
    protected Collection m_colAssignments;

    /**
     * OID of the parent object definition; when it is null, update does nothing at all.
     */
    protected IOID m_oidParent;

    private final AState m_state;

    /**
     * Type number of the parent object definition, copied in getLinkedModel; 0 marks it as not yet
     * set, which getTypeParent rejects.
     */
    private int m_typeParent = 0;

    /**
     * init runs as the last step of construction, so an override runs before the subclass's own
     * field initializers and constructor body have finished.
     */
    public AAssignment(final AState state, final IOID oidParent) throws ASolarException {
        super();
        m_state = state;
        m_oidParent = oidParent;
        init();
    }

    /**
     * The steps run in a fixed order inside one transaction: load the net, resolve the parent, get
     * or create the linked model, update it, save the net, commit. If no model is found and none
     * may be created, nothing is saved or committed. A record lock becomes ERROR_RECORD_LOCKED, an
     * ASolarException passes through unchanged so its error code survives, and any other failure
     * is logged and wrapped as ERROR_CANNOTBE with the cause's message appended when it has one.
     */
    public void update() throws ASolarException {
        if (m_oidParent != null) {
            try {
                long transaction = getState().getTransaction();
                final IUserObjectNet net = loadObjectNet(transaction);
                // The cast assumes the parent OID resolves to an object definition in the loaded
                // net.
                final IObjDef obj = (IObjDef) net.getArisObject(m_oidParent);
                IModel model = getLinkedModel(obj, mustCreateLinkedModelIfNotExists());
                if (model != null) {
                    updateLinkedModel(model, obj);
                    net.save();
                    // The commit keeps the transaction open (NoRelease) so the state can reuse it.
                    getState().getUserObjectManager().commitTransactionNoRelease(transaction);
                }
            }
            catch (AULRecordLockedException exc) {
                throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, exc,
                                                                       exc.getMessage());
            }
            catch (ASolarException exc) {
                throw exc;
            }
            catch (Exception exc) {
                // The message text is built the same way for the log and for the exception, but
                // only the exception gets the cause's message appended.
                Logger logger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
                logger.log(Level.SEVERE, "Solar Error: updating assignment failed.", exc);
                throw getState().getExceptionFactory().createException(
                                                                       SolarError.ERROR_CANNOTBE,
                                                                       exc,
                                                                       "Solar Error: updating assignment failed."
                                                                               + (exc.getMessage() == null ? ""
                                                                                       : " " + exc.getMessage()));
            }
        }
    }

    /**
     * Hook read by update; returning false lets a subclass skip parents that have no linked model
     * yet instead of creating one.
     */
    protected boolean mustCreateLinkedModelIfNotExists() {
        return true;
    }

    /**
     * Supplies the object net that update reads the parent from and later saves; it gets the
     * transaction from the shared state.
     */
    protected abstract IUserObjectNet loadObjectNet(long transaction) throws AULException, ASolarException;

    /**
     * Hook called once from the constructor; subclasses typically use it to fill the assignment
     * collection.
     */
    protected void init() throws ASolarException {
        // intentionally blank
    }

    /**
     * A null type disables every progress and log call in the add, change and delete paths.
     */
    protected EnumAssigmentType getAssigmentType() throws ASolarException {
        return null;
    }

    /**
     * Returns the first linked model that isLinkedModel accepts. Otherwise, when create is set, it
     * builds one: a new child group under the group chosen by getGroupForCreateLinkedModel, named
     * through getLinkedModelGroupName, then a model of the type getLinkedModelTypeNum gives. The
     * template and subclass attributes and the default properties are set before the model is
     * linked to the object. With create false and no match it returns null.
     */
    @SuppressWarnings("deprecation")
    protected final IModel getLinkedModel(final IObjDef obj, final boolean create) throws AULObjectNotInNetException,
            AULException, ASolarException {
        // Records the parent type first, so getTypeParent works even when an existing model is
        // returned.
        setTypeParent(obj.getTypeNum());
        IModel[] models = obj.getLinkedModels();
        for (int i = 0; i < models.length; i++) {
            if (isLinkedModel(models[i], obj)) {
                return models[i];
            }
        }
        if (create) {
            final ILanguage language = AARISHelper.getLanguage(obj.getNet(), getState(), 1);
            IGroup group = getOrCreateLinkedModelParentGroup(getGroupForCreateLinkedModel(obj), obj);
            AARISRepository.createName(group, getLinkedModelGroupName(obj, language), getState(), obj.getNet());
            IModel result;
            // Lane models are created with the second argument false and then get their minimum
            // default lanes. This branch casts this to ILaneInformation, so a subclass whose
            // linked model type is a lane model must implement that interface or a
            // ClassCastException follows.
            if (getState().getMethodManager().isLaneModel(getLinkedModelTypeNum(obj.getTypeNum()))) {
                result = group.createModel(getLinkedModelTypeNum(obj.getTypeNum()), false);
                ALaneWrapper.createMinimumDefaultLanes(result, language, (ILaneInformation) this);
            }
            else {
                result = group.createModel(getLinkedModelTypeNum(obj.getTypeNum()), true);
            }
            AARISRepository.createTemplateAttr(result, getState().getTemplateGuid(), getState(), obj.getNet());
            setLinkedModelAttributes(result, obj, language);
            AARISHelper.setDefaultModelProperties(result);
            // A link failure is printed and rethrown, so no unlinked model is returned and filled.
            try {
                obj.linkModel(result);
            }
            catch (AULException exc) {
                ASolarDebug.printStackTrace(exc);
                throw exc;
            }
            // When the new model is of the type the method manager reports for FAD, the parent's
            // occurrence in that model gets the default FAD function symbol; getObcjOcc is
            // expected to find that occurrence in the freshly linked model.
            if (getLinkedModelTypeNum(obj.getTypeNum()) == getState().getMethodManager().getModelForFAD()) {
                IObjOcc occ = AARISHelper.getObcjOcc(result, obj, getState());
                occ.setSymbolNum(getState().getMethodManager().getDefaultSymbolForFADFunction());
            }
            return result;
        }
        else {
            return null;
        }
    }

    /**
     * Hook for where the linked model goes; the default makes a new child group under the given
     * one, and getParentGroupForObjdefWithAssignments also calls it, passing a null object.
     */
    protected IGroup getOrCreateLinkedModelParentGroup(final IGroup group, final IObjDef obj) throws AULException,
            ASolarException {
        return group.createChildGroup();
    }

    /**
     * Both type numbers are reduced through getOrgItemTypeNum before comparing, so any model whose
     * type maps to the same base type as the expected linked model type counts as the linked
     * model.
     */
    protected boolean isLinkedModel(final IModel model, final IObjDef obj) throws AULException, ASolarException {
        return AMethodHelper.getOrgItemTypeNum(model.getTypeNum()) == AMethodHelper.getOrgItemTypeNum(getLinkedModelTypeNum(obj.getTypeNum()));
    }

    /**
     * By default this uses the private object lookup, which prefers the group of a linked model
     * that carries attribute 1018 text.
     */
    protected IGroup getGroupForCreateLinkedModel(IObjDef obj) throws AULException, ASolarException {
        return getParentGroup(obj);
    }

    /**
     * The default names the new group after the parent object in the given language; any override
     * that getParentGroupForObjdefWithAssignments relies on must accept null arguments.
     */
    protected String getLinkedModelGroupName(final IObjDef obj, final ILanguage language) throws AULException {
        return obj.getName(language);
    }

    /**
     * Called once on a newly created linked model, after the template attribute is written and
     * before default properties are set and the model is linked.
     */
    protected abstract void setLinkedModelAttributes(final IModel model, final IObjDef obj, final ILanguage language)
            throws AULException, ASolarException;

    /**
     * Sorts the model in three steps. It collects candidate occurrences, keeping the parent's own
     * occurrence apart. It then classifies each assignment. Last, it deletes whatever is still in
     * the candidate list. The subclass classifier must remove from that list every occurrence it
     * maps to an assignment, or that occurrence is deleted at the end. A null model makes this a
     * no-op.
     */
    protected final void updateLinkedModel(IModel linkedModel, IObjDef parentObjDef) throws AULException,
            ASolarException {
        if (linkedModel != null) {
            List relevantObjOccsToDel = new ArrayList();
            IObjOcc parentObjOcc = getRelevantOccs(linkedModel, parentObjDef, relevantObjOccsToDel);
            // The language update only runs when the parent itself appears in the linked model,
            // since its definition is taken from that occurrence.
            if (getState().getOptions().isLanguageUpdate() && parentObjOcc != null) {
                changeName(getState(), (IObjDef) parentObjOcc.getDefinition());
            }
            for (final Iterator<?> iAssignment = m_colAssignments.iterator(); iAssignment.hasNext();) {
                Object objAssignment = iAssignment.next();
                switch (getAssignmentStateAndRemoveHandledOcc(objAssignment, relevantObjOccsToDel)) {
                    case ASSIGNMENT_NEW:
                        addAssignment(linkedModel, parentObjDef, parentObjOcc, objAssignment);
                        break;
                    case ASSIGNMENT_CHANGED:
                        changeAssignment(linkedModel, objAssignment);
                        break;
                    case ASSIGNMENT_UNCHANGED:
                    default:
                        break;
                }
            }
            deleteAssignment(relevantObjOccsToDel);
        }
    }

    /**
     * Fills the given collection with occurrences whose definition has an item type in the set
     * getObjTypeNum gives for this instance and that isValidObjDef accepts, and returns the
     * parent's occurrence or null. The parent's occurrence is never added to the collection. A
     * candidate the user may not write aborts the whole update with ERROR_NO_ACCESS_RIGHTS, before
     * any assignment is added, changed or deleted.
     */
    protected IObjOcc getRelevantOccs(final IModel model, final IObjDef parentObj, final Collection relevantObject)
            throws AULException, AULObjectNotInNetException, AULPermissionException, ASolarException {

        IObjOcc[] objOccs = model.getObjOccs();
        IObjOcc parentObjOcc = null;
        for (int i = 0; i < objOccs.length; i++) {
            if (parentObj != null && objOccs[i].getDefinition().getOID().equals(parentObj.getOID())) {
                parentObjOcc = objOccs[i];
                continue;
            }
            if (getObjTypeNum(this).contains(objOccs[i].getDefinition().getItemTypeNum())
                    && isValidObjDef(objOccs[i].getDefinition())) {
                checkAccessRight((IObjDef) objOccs[i].getDefinition());
                relevantObject.add(objOccs[i]);
            }
        }
        return parentObjOcc;
    }

    /**
     * A null permission passes; only an explicit denial of write access throws.
     */
    private void checkAccessRight(final IPermission perm) throws AULException, ASolarException {
        if (perm != null && !perm.isWriteAllowed()) {
            throw getState().getExceptionFactory().createException(SolarError.ERROR_NO_ACCESS_RIGHTS, null, "");
        }
    }

    /**
     * When canAdd allows it, this always creates a new object definition and returns it, even if
     * no occurrence is then placed because canPlaceOcc refuses or no symbol fits the method. When
     * canAdd refuses, nothing is created and null is returned. An occurrence that is placed gets
     * its size from the symbol that getSymbolTypeNum gives, not from the symbol actually chosen.
     * It also gets a model flag, an attribute occurrence and, where possible, a connection to the
     * parent, after which modifyAssignmentOcc runs.
     */
    protected IObjDef addAssignment(final IModel model, final IObjDef parentObj, final IObjOcc parentObjOcc,
                                    final Object objAssignment) throws AULException, ASolarException {
        if (canAdd(objAssignment)) {
            if (getAssigmentType() != null) {
                AHelper.doProgressAndLog(1, getAssigmentType(), objAssignment.toString(), getState());
            }
            final IObjDef obj = getOrCreateDefinition(model, objAssignment);
            if (canPlaceOcc(model, objAssignment)) {
                int typeNum = getMethodConformTypeNum(objAssignment, obj, model);
                if (typeNum != -1) {
                    final IObjOcc occ = model.createObjOcc(typeNum, obj);
                    placeAddedOcc(occ);
                    APosition size = getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolSize(
                                                                                                                                   getSymbolTypeNum(objAssignment));
                    occ.setSize(new APosition(size.getX(), size.getY()));

                    // Flag 8 is set only when the relayout option is on; flag 32 below is set on
                    // every added occurrence.
                    if (getState().getOptions().getSpecialOption().isRelayoutFad()) {
                        model.setFlags(AFlagHelper.setFlag(model.getFlags(), 8));
                    }
                    model.setFlags(AFlagHelper.setFlag(model.getFlags(), 32));

                    occ.createAttrOcc(1, (short) 5, AARISRepository.getDefaultFontStyle(model.getNet()))
                            .setAlignment((short) 1);

                    createConnection(parentObj, objAssignment, obj, parentObjOcc, occ);
                    modifyAssignmentOcc(occ, model, objAssignment);
                }
            }

            return obj;
        }
        else {
            return null;
        }
    }

    /**
     * Picks a symbol the method allows for this model and object type, in this order: the
     * assignment's own symbol, then the definition's default symbol, then the first allowed one.
     * Example: if the symbol is 5, the allowed list is [7, 9] and the default symbol is 9, the
     * result is 9. An empty list logs an incompatibility message naming the symbol, the object
     * type with the assignment, and the model type, and returns -1.
     */
    private int getMethodConformTypeNum(final Object objAssignment, final IObjDef obj, final IModel model) throws AULException {
        int typeNum = getSymbolTypeNum(objAssignment);
        List allowedSymbol = getState().getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getAllowedSymbolsToModelAndObj(
                                                                                                                                          model.getTypeNum(),
                                                                                                                                          obj.getTypeNum());
        if (allowedSymbol.contains(typeNum)) {
            return typeNum;
        }
        if (allowedSymbol.contains(obj.getDefSymbolNum())) {
            return obj.getDefSymbolNum();
        }
        if (allowedSymbol.iterator().hasNext()) {
            return ((Integer) allowedSymbol.iterator().next()).intValue();
        }

        String[] params = new String[3];
        params[0] = getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolName(
                                                                                                                  typeNum);
        params[1] = getState().getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeName(
                                                                                                                    obj.getTypeNum())
                + "(" + objAssignment.toString() + ")";
        params[2] = getState().getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getModelTypeName(
                                                                                                                    model.getTypeNum());
        AHelper.logMessageWithNames("ID_LOG_ERROR_INCOMPATIBLE_METHOD_SYMBOL.ERR", params, getState());
        return -1;
    }

    /**
     * Does nothing without a parent occurrence or when getCxnTypeNum returns -1. It first tries a
     * connection from the parent to the new occurrence. If the method rejects that with an
     * AULException, it tries the reverse direction. If both fail, it logs a warning and leaves the
     * occurrences unconnected rather than failing the update.
     */
    private void createConnection(final IObjDef parentObj, final Object objAssignment, final IObjDef obj,
                                  final IObjOcc parentObjOcc, final IObjOcc occ) throws AULException {
        if (parentObjOcc != null && getCxnTypeNum(parentObj.getTypeNum(), objAssignment) != -1) {
            ICxnOcc cxnOcc = null;
            try {
                cxnOcc = parentObjOcc.createCxnOcc(occ, parentObj.createCxnDef(obj,
                                                                               getCxnTypeNum(parentObj.getTypeNum(),
                                                                                             objAssignment)));
            }
            catch (AULException exc) {
                try {
                    cxnOcc = occ.createCxnOcc(parentObjOcc, obj.createCxnDef(parentObj,
                                                                             getCxnTypeNum(parentObj.getTypeNum(),
                                                                                           objAssignment)));
                }
                catch (AULException exc2) {
                    String[] params = new String[3];
                    params[0] = getState().getUserObjectManager().getCurrentMethodInstance().getIConnectionMethod().getCxnBaseTypeActiveName(
                                                                                                                                             getCxnTypeNum(
                                                                                                                                                           parentObj.getTypeNum(),
                                                                                                                                                           objAssignment));
                    params[1] = getState().getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeName(
                                                                                                                               parentObj.getTypeNum());
                    params[2] = getState().getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getObjTypeName(
                                                                                                                               obj.getTypeNum());
                    AHelper.logMessageWithNames("ID_LOG_WARNING_INCOMPATIBLE_METHOD_CXN.WRG", params, getState());
                }
            }
            // A connection that was created is left with no route points and gets flag 4.
            if (cxnOcc != null) {
                cxnOcc.setPoints(new APosition[0]);
                cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(), 4));
            }
        }
    }

    /**
     * Package-private hook; when it returns false, addAssignment still creates the definition but
     * places no occurrence.
     */
    boolean canPlaceOcc(final IModel model, final Object obj) throws AULException, ASolarException {
        return true;
    }

    /**
     * In a lane model the lane wrapper places the occurrence, which requires this to implement
     * ILaneContent. Every other occurrence starts at the origin.
     */
    private void placeAddedOcc(final IObjOcc occ) throws AULException, ASolarException {
        if (getState().getMethodManager().isLaneModel(occ.getModel().getTypeNum()) && this instanceof ILaneContent) {
            ALaneWrapper lane = new ALaneWrapper(occ.getModel(), (ILaneContent) this, getState());
            lane.createHeaderOccInLaneAndGetMainLane(occ);
        }
        else {
            occ.setPosition(new APosition(0, 0));
        }
    }

    /**
     * The definition is created in the group given by getParentGroup(IModel), with the type taken
     * from the last element the iterator yields from getObjTypeNum. Example: iterating {3, 7} in
     * that order gives type 7. An empty set leaves the type at 0. A permission failure becomes
     * ERROR_NO_ACCESS_RIGHTS.
     */
    IObjDef getOrCreateDefinition(final IModel model, final Object objAssignment) throws ASolarException, AULException {
        IObjDef obj;
        try {
            final Iterator<?> iNumOfDef = getObjTypeNum(objAssignment).iterator();
            int typeNum = 0;
            while (iNumOfDef.hasNext()) {
                typeNum = ((Integer) iNumOfDef.next()).intValue();
            }
            obj = getParentGroup(model).createObjDef(typeNum);
            obj.setSymbolNum(getSymbolTypeNum(objAssignment));
        }
        catch (AULPermissionException exc) {
            throw getState().getExceptionFactory().createException(SolarError.ERROR_NO_ACCESS_RIGHTS, null, "");
        }
        return obj;
    }

    /**
     * Overridable; the definition creation, the language update and the default group lookup all
     * resolve a model's group through this method.
     */
    protected IGroup getParentGroup(IModel model) throws AULException, ASolarException {
        return model.getParentGroup();
    }

    /**
     * Last hook in addAssignment, called only after an occurrence has been created and connected.
     */
    protected void modifyAssignmentOcc(final IObjOcc occ, final IModel model, final Object objAssignment)
            throws AULException {
        // nichts tun
    }

    /**
     * Every occurrence whose definition has a matching item type and passes isMatching is updated
     * and touched, so duplicates in the model are all updated, not only the first.
     */
    private void changeAssignment(final IModel model, final Object objAssignment) throws AULException, ASolarException {
        final IObjOcc[] objOccs = model.getObjOccs();
        for (int i = 0; i < objOccs.length; i++) {
            final IObjDef obj = (IObjDef) objOccs[i].getDefinition();
            if (getObjTypeNum(objAssignment).contains(obj.getItemTypeNum()) && isMatching(obj, objAssignment)) {
                if (getAssigmentType() != null) {
                    AHelper.doProgressAndLog(0, getAssigmentType(), objAssignment.toString(),
                                             getState());
                }
                updateAssignment(objAssignment, obj, objOccs[i], model);
                obj.touch();
            }
        }
    }

    /**
     * Decides whether an existing definition stands for the given assignment; changeAssignment
     * uses it to find the occurrences to update.
     */
    protected abstract boolean isMatching(final IAttrDefObject assignedDefObject, final Object objAssignment)
            throws AULException, ASolarException;

    /**
     * Rewrites the definition or occurrence from the assignment; changeAssignment touches the
     * definition right after.
     */
    protected abstract void updateAssignment(final Object objAssignment, final IObjDef obj, final IObjOcc occ,
                                             final IModel model) throws AULException, ASolarException;

    /**
     * Deletes each remaining occurrence. Before that, when a type is set, the text of attribute 1
     * of its definition in the chosen language is logged. An occurrence without that attribute is
     * still deleted, only not logged.
     */
    protected void deleteAssignment(final Collection relevantObjOccsToDel) throws AULException, ASolarException {
        for (final Iterator<?> i = relevantObjOccsToDel.iterator(); i.hasNext();) {
            IObjOcc obj = (IObjOcc) i.next();
            final IAttrTextDef def = (IAttrTextDef) obj.getDefinition().getAttrDef(1,
                                                                                   AARISHelper.getLanguage(
                                                                                                           obj.getNet(),
                                                                                                           getState(),
                                                                                                           1));
            if (def != null && getAssigmentType() != null) {
                AHelper.doProgressAndLog(3, getAssigmentType(), def.getText(), getState());
            }
            obj.delete();
        }
    }

    /**
     * Must return ASSIGNMENT_NEW, ASSIGNMENT_CHANGED or ASSIGNMENT_UNCHANGED. It must also remove
     * from the collection the occurrence that stands for an existing assignment, since anything
     * left there is deleted.
     */
    protected abstract int getAssignmentStateAndRemoveHandledOcc(final Object objAssignment,
                                                                 final Collection relevantObjOccsToDel)
            throws AULException, ASolarException;

    /**
     * Maps the parent type to the model type to find or create; isLinkedModel and the lane and FAD
     * checks all depend on it.
     */
    protected abstract int getLinkedModelTypeNum(final int parentTypeNr);

    /**
     * The set serves both for matching occurrences by item type and, through its last element, for
     * the type of new definitions.
     */
    protected abstract Set<Integer> getObjTypeNum(final Object objAssignment);

    protected abstract int getSymbolTypeNum(final Object objAssignment);

    /**
     * A return of -1 means no connection to the parent is made.
     */
    protected abstract int getCxnTypeNum(final int parentObjTypeNum, final Object objAssignment);

    /**
     * Filter applied after the item type check when collecting candidate occurrences; a rejected
     * occurrence is neither updated nor deleted.
     */
    protected boolean isValidObjDef(final IAttrDefObject relevantDef) throws AULException, ASolarException {
        return true;
    }

    /**
     * Gate on adding; a refused assignment gets no definition and no occurrence.
     */
    protected boolean canAdd(final Object objAssignment) {
        return true;
    }

    protected final AState getState() {
        return m_state;
    }

    /**
     * Copies attribute 1 text from whichever language has it into the chosen language, for the
     * definition, each linked model that isLinkedModel accepts, and that model's parent group.
     * Existing non-empty text is never overwritten. A definition with no text in any language
     * stops the method at once, and a group without text is skipped while the loop goes on.
     */
    @SuppressWarnings("deprecation")
    protected void changeName(final AState state, final IObjDef def) throws AULException, ASolarException {
        String name = getNameFromOtherLanguage(def);
        if (name == null) {
            return;
        }

        final IAttrTextDef objDefNameAttrDef = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(def,
                                                                                                             1,
                                                                                                             AARISHelper.getLanguage(
                                                                                                                                     def.getNet(),
                                                                                                                                     state,
                                                                                                                                     1),
                                                                                                             state,
                                                                                                             def.getNet());
        if (objDefNameAttrDef.getText() == null || objDefNameAttrDef.getText().length() == 0) {
            objDefNameAttrDef.setText(name);
        }

        IModel[] models = def.getLinkedModels();
        for (int j = 0; j < models.length; j++) {
            if (isLinkedModel(models[j], def)) {
                IAttrTextDef modelNameAttrDef = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(
                                                                                                              models[j],
                                                                                                              1,
                                                                                                              AARISHelper.getLanguage(
                                                                                                                                      def.getNet(),
                                                                                                                                      state,
                                                                                                                                      1),
                                                                                                              state,
                                                                                                              def.getNet());
                if (modelNameAttrDef.getText() == null || modelNameAttrDef.getText().length() == 0) {
                    AARISRepository.createName(models[j], name, state, def.getNet());
                }

                String groupName = getNameFromOtherLanguage(getParentGroup(models[j]));
                if (groupName == null) {
                    continue;
                }
                IAttrTextDef parentGrpAttrDef = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(
                                                                                                              getParentGroup(models[j]),
                                                                                                              1,
                                                                                                              AARISHelper.getLanguage(
                                                                                                                                      def.getNet(),
                                                                                                                                      state,
                                                                                                                                      1),
                                                                                                              state,
                                                                                                              def.getNet());
                if (parentGrpAttrDef.getText() == null || parentGrpAttrDef.getText().length() == 0) {
                    AARISRepository.createName(getParentGroup(models[j]), groupName, state, def.getNet());
                }
            }
        }
    }

    /**
     * Returns the first non-empty attribute 1 text in the order getAttrDefs yields, or null when
     * none has text.
     */
    protected static String getNameFromOtherLanguage(final IAttrDefObject def) throws AULException,
            AULPermissionException {
        String name;
        name = null;
        final IAttrDef[] attrDefs = def.getAttrDefs(new int[] { 1 }, false);
        for (int i = 0; i < attrDefs.length; i++) {
            final IAttrTextDef curDef = (IAttrTextDef) attrDefs[i];
            if (curDef != null && curDef.getText() != null && curDef.getText().length() > 0) {
                name = curDef.getText();
                break;
            }
        }
        return name;
    }

    /**
     * A linked model with non-empty attribute 1018 text decides the group, resolved through the
     * overridable model lookup. Without such a model the object's own parent group is used.
     */
    @SuppressWarnings("deprecation")
    private IGroup getParentGroup(IObjDef obj) throws AULException, ASolarException {
        IModel[] models = obj.getLinkedModels();
        for (int i = 0; i < models.length; i++) {
            IAttrTextDef def = (IAttrTextDef) models[i].getAttrDef(1018,
                                                                   AARISHelper.getLanguage(
                                                                                           obj.getNet(),
                                                                                           getState(),
                                                                                           1018));
            if (def != null && def.getText() != null && def.getText().length() > 0) {
                return getParentGroup(models[i]);
            }
        }
        return obj.getParentGroup();
    }

    /**
     * Reuses a child group of the model's group whose name, in the chosen language, equals the
     * name from getLinkedModelGroupName called without an object or language. Otherwise it creates
     * one through the group hook and gives it that name.
     */
    @SuppressWarnings("deprecation")
    IGroup getParentGroupForObjdefWithAssignments(IModel model) throws AULException, ASolarException {
        IGroup parentGroup = model.getParentGroup();
        final ILanguage language = AARISHelper.getLanguage(parentGroup.getNet(), getState(), 1);
        IGroup[] children = parentGroup.getChildGroups();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getName(language).equals(getLinkedModelGroupName(null, null))) {
                return children[i];
            }
        }
        IGroup newGroup = getOrCreateLinkedModelParentGroup(parentGroup, null);
        AARISRepository.createName(newGroup, getLinkedModelGroupName(null, null), getState(), newGroup.getNet());
        return newGroup;
    }

    /**
     * Returns an empty string when the attribute is absent, but null when it exists without text.
     */
    static String getTextValue(final IAttrDefObject obj, final int attrType, final AState state) throws AULException,
            ASolarException {
        String value = ""; //$NON-NLS-1$
        final IAttrTextDef def = (IAttrTextDef) obj.getAttrDef(attrType,
                                                               AARISHelper.getLanguage(obj.getNet(), state, attrType));
        if (def != null) {
            value = def.getText();
        }
        return value;
    }

    /**
     * Returns -1 when the attribute is absent, so -1 cannot be told apart from a stored -1.
     */
    static int getLongValue(final IAttrDefObject obj, final int attrType, final AState state) throws AULException,
            ASolarException {
        int value = -1;
        final IAttrLongDef def = (IAttrLongDef) obj.getAttrDef(attrType,
                                                               AARISHelper.getLanguage(obj.getNet(), state, attrType));
        if (def != null) {
            value = def.getInt();
        }
        return value;
    }

    /**
     * Returns null when the attribute is absent.
     */
    static IGUID getGUIDAndLongDefValue(final IAttrDefObject obj, final int attrType, final AState state)
            throws AULException, ASolarException {
        final IAttrGUIDAndLongDef def = (IAttrGUIDAndLongDef) obj.getAttrDef(attrType,
                                                                             AARISHelper.getLanguage(obj.getNet(),
                                                                                                     state, attrType));
        if (def != null) {
            return def.getGUID();
        }
        else {
            return null;
        }
    }

    /**
     * getOrCreateAttrDef may create the attribute, so a read can add it. A missing timestamp gives
     * an empty string. Otherwise the time is read in GMT and formatted as year, month, day, hour
     * of day, minute and second, using Calendar fields 2, 5, 11, 12 and 13, with each part after
     * the year padded to two digits.
     */
    @SuppressWarnings("deprecation")
    static String getStringFromTimeStamp(IObjDef obj, final int attrTypeNum, final AState state) throws AULException,
            ASolarException {
        String value = ""; //$NON-NLS-1$
        IAttrTimeStampDef timeStampDef = (IAttrTimeStampDef) AARISHelper.getOrCreateAttrDef(obj, attrTypeNum, state,
                                                                                            obj.getNet());
        ATimeStamp timeStamp = timeStampDef.getTimeStamp();
        if (timeStamp != null) {
            final GregorianCalendar gregCal = new GregorianCalendar();
            gregCal.setTimeZone(TimeZone.getTimeZone("GMT+0")); //$NON-NLS-1$
            gregCal.setTimeInMillis(timeStamp.getTime());
            value = Integer.toString(gregCal.get(GregorianCalendar.YEAR)) + getFormatedTimeValue(gregCal, 2)
                    + getFormatedTimeValue(gregCal, 5) + getFormatedTimeValue(gregCal, 11)
                    + getFormatedTimeValue(gregCal, 12) + getFormatedTimeValue(gregCal, 13);
        }
        return value;
    }

    /**
     * Month values are zero-based in Calendar and get one added. Any single-digit result is padded
     * with a zero, so January (0) gives "01" and minute 7 gives "07". Values with two or more
     * digits pass unchanged.
     */
    static String getFormatedTimeValue(GregorianCalendar gregCal, final int type) {
        int timeValue = gregCal.get(type);
        if (type == 2) // month
        {
            timeValue++;
        }
        if (Integer.toString(timeValue).length() == 1) {
            return "0" + Integer.toString(timeValue); //$NON-NLS-1$
        }
        else {
            return Integer.toString(timeValue);
        }
    }

    /**
     * Throws while the field is 0, that is, before getLinkedModel has recorded the parent's type.
     */
    public int getTypeParent() {
        if (m_typeParent == 0) {
            throw new IllegalArgumentException("uninitialized field m_typeParent");
        }
        return m_typeParent;
    }

    /**
     * Accepts any value; setting 0 makes getTypeParent throw again.
     */
    public void setTypeParent(int m_typeParent) {
        this.m_typeParent = m_typeParent;
    }
}
