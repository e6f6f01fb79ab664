package com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AGetRootGroup;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor.AItemProcessorFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.ILogFile;

import java.util.HashSet;
import java.util.Set;

/**
 * engine fuer db optionen
 * 
 *
 */
public class ADbAttrMaintainEngine 
    extends AContentAttrMaintainEngine 
    implements IDbAttrMaintainInput {

    /**
     * Cached root group OID. null means not read yet or the last read failed, so the next access
     * reads it again.
     */
    private IOID m_oidRootGroup;
    
    /**
     * Konstruktor
     * 
     * @param progressMgr
     * @param sessionId
     * @param dbOptions
     * @param attrMaintainOptions
     */
    public ADbAttrMaintainEngine (
            IWritableProgress progressMgr, 
            long sessionId, 
            IAttrDatabaseOptions dbOptions,
            IAttributeOptions attrMaintainOptions) {
        // No OIDs are passed: this engine works on the whole database, starting from the root
        // group rather than from a selection.
        super (progressMgr,
               sessionId,
               new IOID[0],
               dbOptions,
               attrMaintainOptions);
        
        m_oidRootGroup = null;
    }
    
    /**
     * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AContentAttrMaintainEngine#
     * isRecursionAllowed()
     */
    protected boolean isRecursionAllowed() {
        // Always true, so the whole group tree below the root group is processed.
        return true;
    }
    
    /**
     * Optionen fuer DB-Elemente ermitteln!
     */
    public IAttrDatabaseOptions getDatabaseOptions () {
        // The constructor only accepts IAttrDatabaseOptions as content options, so this cast
        // always holds.
        return (IAttrDatabaseOptions)getContentOptions();
    }

    /**
     * Selektion auf der DB-Ebene:
     *
     * 1. User, User-Gruppen, FontStyleSheets
     * 2. Objekte, CxnDefs und Modelle in Gruppen
     * 3. Rekursion der Untergruppen
     * 
     * (Wobei alle Bearbeitungsschritte nur durchlaufen werden, wenn sie in den DB-Optionen entsprechend aktiviert wurden!)
     */
    protected void processSelection() 
        throws AAttrMaintainException {

        // User-Stammdaten
        if (getDatabaseOptions().isUsers()) {
            handleExecuteWithFuncRights (1002,
                    AItemProcessorFactory.getItemProcessorForDbItem (
                            this,
                            10006), 
                    "ID_LOG_ACTION_PROCESS_USERS.PGR",
                    "ID_LOG_ACTION_SKIP_USERS_FUNC_RIGHTS.STR");
        }
        // User-Gruppen
        if (getDatabaseOptions().isUserGroups()) {
            // Users and user groups are checked against the same function right.
            handleExecuteWithFuncRights (1002,
                    AItemProcessorFactory.getItemProcessorForDbItem (
                            this,
                            10007), 
                    "ID_LOG_ACTION_PROCESS_USERGROUPS.PGR",
                    "ID_LOG_ACTION_SKIP_USERGROUPS_FUNC_RIGHTS.STR");
        }
        // FontStyleSheets
        if (getDatabaseOptions().isFontStyleSheets()) {
            handleExecuteWithFuncRights (1004,
                    AItemProcessorFactory.getItemProcessorForDbItem (
                            this,
                            10011), 
                    "ID_LOG_ACTION_PROCESS_FSS.PGR",
                    "ID_LOG_ACTION_SKIP_FSS_FUNC_RIGHTS.STR");
        }
        // Group contents need the root group, so a failed read ends the run instead of skipping them.
        if (getContentOptions().isGroups() || getContentOptions().isModels()
                || getContentOptions().isObjects() || getContentOptions().isCxns()) {
            getRootGroupID();
        }
        // Gruppen...
        if (getContentOptions().isGroups()) {
            // Processes the root group itself. Its contents follow in doAttrAdmin, which calls
            // getGroupsFromSelection again and gets the cached OID.
            execute (AItemProcessorFactory.getGroupProcessor (
                    this,
                    getOIDs(getGroupsFromSelection())), "ID_LOG_ACTION_PROCESS_GROUPS.PGR");
        }
    }
    
    /**
     * Gruppen im Rahmen der DB-Verarbeitung
     */
    protected Set /*IOID*/ getGroupsFromSelection() {
        final Set rootID = new HashSet();
        // A failed root-group read is only printed here. processSelection reads the root group
        // first whenever group contents are asked for, so a failure there ends the run.
        try {
            rootID.add(getRootGroupID());
        } catch (AAttrMaintainException exc) {
            AAttrMaintainExceptionHelper.printStackTrace(exc);
        }
        return rootID;
    }

    /**
     * OID der RootGroup lesen
     */
    protected IOID getRootGroupID ()
        throws AAttrMaintainException {
        if (null == m_oidRootGroup) {
            m_oidRootGroup = readRootGroupID(); 
        }
        return m_oidRootGroup;
    }

    /**
     * root-gruppe lesen...
     */
    private IOID readRootGroupID ()
        throws AAttrMaintainException {
        try {
            final AGetRootGroup executer = new AGetRootGroup (getDbSessionID());
            return executer.getOIDRootGroup();
        } catch (AException exc) {
            // Read failures are wrapped with code 3000.
            throw AAttrMaintainExceptionFactory.createException(
                    3000, 
                    exc, 
                    getGUILocale());
        }
    }
    
    /**
     * Protokollierung der DB-Optionen beginnen
     */
    protected void beginLogging(ILogFile logFile) {
        logFile.logAttrMaintain (getDatabaseOptions(), getAttrOptions());
    }
}
