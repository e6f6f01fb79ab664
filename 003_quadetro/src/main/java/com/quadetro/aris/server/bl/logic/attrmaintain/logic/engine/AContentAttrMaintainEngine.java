/*
 * Runs attribute maintenance on a selection and then on the contents of the groups in it, within a
 * database of the current user session. doAttrAdmin first lets the subclass process its own
 * selection through processSelection. It then takes the groups from the selection and passes them
 * to processGroupsContents. That method processes the child groups if asked to and removes groups
 * the default permission checker gives no write right. It then runs models, object definitions and
 * connection definitions for each remaining group. When the subclass allows recursion, it repeats
 * these steps on the child groups. Each step runs only when its flag in the content options is
 * set.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AGetChildGroups;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AGetObjDefsInGroup;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.ASelectionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorInputFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionCheckerBase;
import com.quadetro.aris.server.ul.AULException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Basisklasse fuer Attributpflege, in deren Kontext eine Datenbank der aktuellen User-Session bearbeitet wird. 
 * 
 */
public abstract class AContentAttrMaintainEngine 
    extends ASelectionAttrMaintainEngineBase
    implements IClassIDConstants, IContentAttrMaintainInput {

    /**
     * Content options decide which steps run: groups, models, objects and connections. Subclasses
     * read them through getContentOptions and cast them to their own option type.
     */
    private final IContentOptions m_contentOptions;

    /**
     * Konstruktor
     */
    public AContentAttrMaintainEngine (IWritableProgress progressMgr, 
                                       long nSessionID, 
                                       IOID[] p_oids, 
                                       IContentOptions contentOptions,
                                       IAttributeOptions attrOptions) {
        super (progressMgr,
               nSessionID,
               p_oids,
               attrOptions);
        m_contentOptions = contentOptions;
    }
    
    /**
     * Ist eine rekursive Verarbeitung von Gruppeninhalten erlaubt?
     */
    protected abstract boolean isRecursionAllowed ();
    
    /**
     * Optionen fuer DB-Elemente ermitteln!
     */
    public IContentOptions getContentOptions () {
        return m_contentOptions;
    }
    
    /**
     * Spezifische Selektion verarbeiten (z.B. User, Modelle etc)
     */
    protected abstract void processSelection ()
        throws AAttrMaintainException;
    
    /**
     * Implementierung der abstrakten Methoden:
     * 
     * Die Verarbeitung erfolgt in zwei Stufen:
     * 
     * 1. Selektion: DBs, Gruppen, Modelle, Objekte, CxnDefs
     * 2. Recursion: Untergruppen
     * 
     * (Wobei alle Bearbeitungsschritte nur durchlaufen werden, wenn sie in den
     *  Attributpflege-Optionen entsprechend aktiviert wurden!)
     */
    protected boolean doAttrAdmin () 
        throws AAttrMaintainException {
        // The subclass selection is processed before the group contents, so items it handles are
        // done before anything found inside the groups.
        processSelection ();
        // A null or empty group set skips the group contents entirely; the method still reports
        // success by returning true.
        final Set groupsInSelection = getGroupsFromSelection ();
        if (null != groupsInSelection && 0 != groupsInSelection.size()) {
            processGroupsContents (groupsInSelection);
        }

        return true;
    }
    
    /**
     * Alle Gruppeninhalte innerhalb der Menge von Gruppen verarbeiten
     * 
     * Rekursion!
     */
    private void processGroupsContents (Set /*IOID*/ groupsToProcess) 
        throws AAttrMaintainException {
        // This check ends the recursion: a level whose child-group read found nothing returns
        // without work.
        if (null == groupsToProcess || 0 == groupsToProcess.size())
            return;

        // Gruppen in Gruppen
        if (getContentOptions().isGroups()) {
            // This call receives the set before the write-permission filter below has removed
            // anything from it.
            execute (AItemProcessorFactory.getGroupsInGroupsProcessor (
                    this,
                    getOIDs(groupsToProcess)), "ID_LOG_ACTION_PROCESS_GROUPS_IN_GROUPS.PGR");           
        }
        
        // Sowie die Inhalte...
        final Set allGroupsToProcess = new HashSet (groupsToProcess);
        // The copy taken just before this is needed because removeGroupsWithoutWritePermission
        // removes entries from groupsToProcess itself, which also changes the caller's set. The
        // copy is used later to read child groups, so the children of a group without write right
        // are still visited.
        try {
            removeGroupsWithoutWritePermission (groupsToProcess);
        } catch (AException e) {
            // A failing permission check becomes an attribute-maintenance exception with code 3041
            // in the GUI locale. This stops the whole run instead of skipping the group.
            throw AAttrMaintainExceptionFactory.createException(
                    3041, 
                    e, 
                    getGUILocale());
        }

        // Job (einige) Optionen fuer Gruppen durchfuehren
        if (0 != groupsToProcess.size()) {
            // Each group is put into a one-element set and processed alone. With three writable
            // groups, models, objects and connections are therefore read and processed in three
            // separate passes, not in one.
            final Iterator itGroupsToProcess = groupsToProcess.iterator();
            while (itGroupsToProcess.hasNext()) {
                // jede Gruppe einzeln beruecksichtigen...
                final HashSet singleGroupSet = new HashSet();
                singleGroupSet.add (itGroupsToProcess.next());
                processGroupOptions (getOIDs(singleGroupSet));
            }
        }
        
        // Child groups are read for every group of this level, including those dropped for lacking
        // write right. The recursive call then runs the same steps one level deeper, and so on
        // until a level has no children.
        if (isRecursionAllowed()) {
            // Bearbeiten wie bisherige Selektion!
            final Set subGroups = getChildGroupsToProcess (
                    getOIDs(allGroupsToProcess));
            
             // Rekursion!
            processGroupsContents (subGroups);
        }
    }
    
    /**
     * Modelle, ObjDefs und CxnDefs in einer Gruppe verarbeiten
     * 
     */
    private void processGroupOptions (IOID[] p_oidsOfGroup)
        throws AAttrMaintainException {   
        // Progress is reported with value 0.0 and a log key. After that, the group's models are
        // processed first and its objects and connections second.
        indicateProgress (0.0, "ID_LOG_ACTION_PROCESS_RECURSION.PGR");
        // Modelle:
        processModelsInGroups (p_oidsOfGroup);       
        // ObjDefs und CxnDefs (an OTs...)
        processObjDefsInGroupAndCxnDefsAtObjDefs (p_oidsOfGroup);  
    }

    /**
     * Modelle verarbeiten, die auf Gruppen liegen...!
     */
    private void processModelsInGroups (IOID[] p_oidsOfGroup)
        throws AAttrMaintainException {
        if (getContentOptions().isModels()) {
            execute (AItemProcessorFactory.getModelsInGroupsProcessor (
                    this, 
                    p_oidsOfGroup), "ID_LOG_ACTION_PROCESS_MODELS_IN_GROUPS.PGR");
        }
    }
    
    /**
     * Objekte/CxnDefs verarbeiten, die auf Gruppen liegen und bei Kanten
     * an Objekten verarbeiten...!
     */
    private void processObjDefsInGroupAndCxnDefsAtObjDefs (IOID[] p_oidsOfGroup) 
        throws AAttrMaintainException {
        
        // Objects are processed only when the objects option is set. Otherwise the set stays null,
        // which tells processCxnsAtObjDefs to read the objects of the group itself.
        final Set objDefsInGroups = (getContentOptions().isObjects()
                ? execute (AItemProcessorFactory.getObjDefsInGroupsProcessor (
                        this, 
                        p_oidsOfGroup), "ID_LOG_ACTION_PROCESS_OBJDEFS_IN_GROUPS.PGR")
                : null);
        
        // CxnDefs an ObjDefs in Gruppen (optional...)
        if (null != objDefsInGroups && 0 != objDefsInGroups.size()
                || false != getContentOptions().isCxns()) {
            // Because && binds tighter than ||, a non-empty object set alone is enough to reach
            // this call. processCxnsAtObjDefs still does nothing unless the connections option is
            // set.
            processCxnsAtObjDefs (p_oidsOfGroup, objDefsInGroups);   
        }
    }

    /**
     * CxnDefs an Objekten verarbeiten
     * Es werden genau dann die Typen der Kanten ermittelt, welche an
     * den uebergebenen Objekten angeheftet sind!
     */
    protected void processCxnsAtObjDefs (
            IOID[] p_oidsOfGroup,
            Set /*AObjectNet.AObject*/ objDefsInGroups)
        throws AAttrMaintainException {
        if (getContentOptions().isCxns()) {
            // ...ermitteln 
            IOID p_oidsOTsInGroups[] = null;
            // A non-null set, even an empty one, is converted as it is and no read takes place. A
            // null set means objects were not processed, so the objects in the group are read
            // directly.
            if (null != objDefsInGroups) {
                try {
                    p_oidsOTsInGroups = AObjectNetHelper.getOIDArrayFromArisObjects(objDefsInGroups);
                } catch (AULException e) {
                    // A failure while converting the processed objects to OIDs becomes code 3042
                    // and ends the run.
                    throw AAttrMaintainExceptionFactory.createException(
                            3042, 
                            e, 
                            getGUILocale());
                }
            } else {
                p_oidsOTsInGroups = getAllowedObjDefsInGroups (p_oidsOfGroup);
            }
            // With no objects there are no connections to look for, so the method returns.
            // Otherwise the connection definitions at all these objects are processed in one call.
            if (0 == p_oidsOTsInGroups.length) {
                return;
            } else {
                execute (AItemProcessorFactory.getCxnDefForObjDefsProcessor (
                        this,
                        p_oidsOTsInGroups), "ID_LOG_ACTION_PROCESS_CXNDEFS.PGR");
                return;
            }
        }   
    }
    
    /**
     * Untergruppen der uebergebenen Gruppen ermitteln
     */
    protected Set /*IOID*/ getChildGroupsToProcess (
            IOID[] selectedGroups) 
        throws AAttrMaintainException {
        // The child groups are read in the database session of this engine, and the returned set
        // becomes the input of the next recursion level.
        final AGetChildGroups executer = new AGetChildGroups (
                getDbSessionID(), selectedGroups);
        indicateProgress (0.0, "ID_LOG_ACTION_PROCESS_GETCHILDREN.PGR");
        return executer.getItemOIDs();
    }

    /**
     * Objekte in Gruppen lesen
     */
    private IOID[] getAllowedObjDefsInGroups (IOID[] p_oidsOfGroup) 
        throws AAttrMaintainException {
        // A null or empty group array gives an empty array and no read. Otherwise the read uses a
        // filter helper built for this engine.
        if (null != p_oidsOfGroup && 0 != p_oidsOfGroup.length) {
            // Auswahl...
            final AGetObjDefsInGroup executer = new AGetObjDefsInGroup (
                    getDbSessionID(), 
                    p_oidsOfGroup, 
                    AItemProcessorInputFactory.initializeFilterHelper (
                            this, 10009));
            // Start...!
            indicateProgress (0.0, "ID_LOG_ACTION_READ_OBJDEFS_IN_GROUPS.PGR");
            return ASelectionHelper.convertToArray(executer.getItemOIDs());
        } else
            return new IOID[0]; // keine...
    }
    
    /**
     * Entries are removed through the iterator, so the set passed in shrinks in place. If one of
     * three groups lacks write right, two entries remain.
     */
    private void removeGroupsWithoutWritePermission (Set groupsToProcess)
        throws AException {
        // Leseschutz wird nicht beruecksichtigt...
        final IPermissionCheckerBase permChecker = 
            getPermissionFactory().getDefaultPermissionChecker();
        for (Iterator iter = groupsToProcess.iterator(); iter.hasNext();) {
            IOID element = (IOID) iter.next();
            if (false == permChecker.hasWriteRight(element))
                iter.remove();
        }
    }
    
    /**
     * Gruppen aus Selektion verarbeiten...
     */
    protected Set /*IOID*/ getGroupsFromSelection () {
        // Picks the selected objects of item kind 10003 as the starting groups.
        // ADbAttrMaintainEngine overrides this and returns a set holding only the root group.
        return ASelectionHelper.getSelectedItemListForItemKinds (
                getSelectedObjects(), 
                10003);
    }

    /**
     * hilfsmethode...
     */
    protected IOID[] getOIDs (Collection oidRefs) {
        // Turns any collection of OID references into the array form that the processor factories
        // and executers take.
        return ASelectionHelper.convertToArray (oidRefs); 
    }
    
}
