/*
 * Exports the users and user groups from a user object manager by giving each loaded object its
 * own export item. export() runs three steps in a fixed order. First a scan loads one object net
 * and collects the OIDs of the user kind and the group kind into two sets. Then each set is
 * reloaded in one batch together with the export languages, and each object is handed to an
 * AXMLArisExportItemUser or AXMLArisExportItemUsergroup. Each export step empties its own set when
 * it ends, so every export() call has to scan again. Errors from the object layer and from item
 * work are logged, while AXMLAbortException reaches the caller.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemUser;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemUsergroup;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AUserBaseExport
{

    /**
     * The scan has to come first, because both export steps read only the sets it fills. An abort
     * thrown by any step ends the whole call, and the steps after it do not run.
     */
    public void export()
        throws AXMLAbortException
    {
        scanUserAndGroups();
        exportUsers();
        exportUsergroups();
    }

    private void scanUserAndGroups()
        throws AXMLAbortException
    {
        // This is the scan's only abort check; its loops below never check for an abort.
        m_Globals.getProgressStep().checkAbort();
        m_Globals.getLogger().log("scanning Users and Usergroups");
        try
        {
            // The load gets an empty parameter array, and the returned net is then queried twice,
            // once for each kind.
            AUCParam params[] = new AUCParam[0];
            IUserObjectNet net = m_UOM.loadArisObjects(12012, params, m_TransactionID);
            IArisObject arisObjects[] = net.getArisItemKind(10006);
            for(int i = 0; i < arisObjects.length; i++)
            {
                IUser user = (IUser)arisObjects[i];
                // Only the OID is kept, so the same user object is reloaded later in the export
                // step.
                m_UserOIDs.add(user.getOID());
            }

            arisObjects = net.getArisItemKind(10007);
            for(int j = 0; j < arisObjects.length; j++)
            {
                IUserGroup group = (IUserGroup)arisObjects[j];
                m_UserGroupOIDs.add(group.getOID());
            }

        }
        catch(AULException ulException)
        {
            // The failure is logged and not rethrown. OIDs added before it stay in the sets, and
            // both export steps still run on them.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder()).append("Exception in ").append(getClass().toString()).toString(), ulException);
        }
    }

    private void exportUsers()
        throws AXMLAbortException
    {
        // The set is empty when nothing was scanned or the scan failed first. In that case no
        // progress step is taken and nothing is loaded.
        if(m_UserOIDs.size() == 0)
            return;
        m_Globals.getProgressStep().stepProgress(m_Globals.getBundle().getString("AML.export.exportingusers.STR"));
        m_Globals.getLogger().log("exporting Users");
        // The array is sized to the set, so toArray fills this array rather than allocating a new
        // one. The order is the set's iteration order.
        IOID oids[] = new IOID[m_UserOIDs.size()];
        m_UserOIDs.toArray(oids);
        try
        {
            // User OIDs go first and export languages second, both wrapped as OID array
            // parameters.
            AUCParam params[] = new AUCParam[2];
            params[0] = new AUCParamOIDArray(oids);
            params[1] = new AUCParamOIDArray(m_ExportLanguages);
            // Only objects of the user kind are taken from the net returned by the batch load.
            IArisObject arisObjects[] = m_UOM.loadArisObjects(12002, params, m_TransactionID).getArisItemKind(10006);
            for(int i = 0; i < arisObjects.length; i++)
            {
                // The abort is checked before each user, so a cancel stops between items, and the
                // finally block still empties the set.
                m_Globals.getProgressStep().checkAbort();
                AXMLArisExportItemUser exportItemUser = new AXMLArisExportItemUser(m_Globals, arisObjects[i]);
                exportItemUser.doItem();
                // Each item is destroyed before the next is built. If doItem throws, destroy is
                // skipped for that item and the remaining users are not exported.
                exportItemUser.destroy();
            }

        }
        catch(AULException ulException)
        {
            // The method still returns normally after this, so the group export runs next.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder()).append("Exception in ").append(getClass().toString()).toString(), ulException);
        }
        catch(AXMLExportException exportException)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder()).append("Exception in ").append(getClass().toString()).toString(), exportException);
        }
        finally
        {
            // This runs on every exit, including an abort, so the set is always empty afterwards.
            m_UserOIDs.clear();
        }
    }

    /**
     * Works like exportUsers, but with the group load code, the group kind and the group export
     * item. The rules for abort, logging and clearing are the same.
     */
    private void exportUsergroups()
        throws AXMLAbortException
    {
        if(m_UserGroupOIDs.size() == 0)
            return;
        m_Globals.getProgressStep().stepProgress(m_Globals.getBundle().getString("AML.export.exportingusergroups.STR"));
        m_Globals.getLogger().log("exporting Usergroups");
        IOID oids[] = new IOID[m_UserGroupOIDs.size()];
        m_UserGroupOIDs.toArray(oids);
        try
        {
            AUCParam params[] = new AUCParam[2];
            params[0] = new AUCParamOIDArray(oids);
            params[1] = new AUCParamOIDArray(m_ExportLanguages);
            IArisObject arisObjects[] = m_UOM.loadArisObjects(12003, params, m_TransactionID).getArisItemKind(10007);
            for(int i = 0; i < arisObjects.length; i++)
            {
                m_Globals.getProgressStep().checkAbort();
                AXMLArisExportItemUsergroup exportItemUsergroup = new AXMLArisExportItemUsergroup(m_Globals, arisObjects[i]);
                exportItemUsergroup.doItem();
                exportItemUsergroup.destroy();
            }

        }
        catch(AULException ulException)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder()).append("Exception in ").append(getClass().toString()).toString(), ulException);
        }
        catch(AXMLExportException exportException)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder()).append("Exception in ").append(getClass().toString()).toString(), exportException);
        }
        finally
        {
            // This empties the group set even when the method leaves through an abort.
            m_UserGroupOIDs.clear();
        }
    }

    /**
     * Both sets start empty, and the languages array reference is passed as is to both batch
     * loads.
     */
    public AUserBaseExport(IOID exportLanguages[], IGlobals globals, long transactionID, IUserObjectManager uom)
    {
        m_UserOIDs = new HashSet();
        m_UserGroupOIDs = new HashSet();
        m_ExportLanguages = exportLanguages;
        m_Globals = globals;
        m_TransactionID = transactionID;
        m_UOM = uom;
    }

    private IGlobals m_Globals;
    private long m_TransactionID;
    private IUserObjectManager m_UOM;
    private IOID m_ExportLanguages[];
    /**
     * These are raw sets of IOID: filled by the scan and emptied by the matching export step.
     */
    private Set m_UserOIDs;
    private Set m_UserGroupOIDs;
}
