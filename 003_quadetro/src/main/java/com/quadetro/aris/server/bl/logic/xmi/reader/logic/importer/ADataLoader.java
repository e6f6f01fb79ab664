/*
 * Loads the import group and the objects around it through the user object manager, keeps the
 * resulting object net for later lookups, and saves and commits through it at the end. loadGroup
 * is the only place that assigns m_UserObjectNet, so it must run before getLanguage, getUON or
 * saveAndCommitTransaction. A static initializer registers use case metadata from a resource when
 * the class is loaded.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

public class ADataLoader {

    private IUserObjectManager m_UOM;

    /**
     * Stays null until loadGroup succeeds, and is replaced on each further loadGroup call.
     */
    private IUserObjectNet m_UserObjectNet;

    static {
        // A duplicate registration is caught and printed, so class loading still completes.
        try {
            // register use case
            AUseCaseManager.theInstance().getRegistry().register(
                    ADataLoader.class.getResourceAsStream("XmiImportMetadata.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            e.printStackTrace();
        }
    }

    public ADataLoader(IUserObjectManager uom) {
        m_UOM = uom;
    }

    /**
     * returns the actual language for the user
     */
    public ILanguage getLanguage() {
        ILanguage ilang = null;
        // Resolves the user's language OID through the net filled by loadGroup; an AULException is
        // swallowed and the result stays null.
        try {
            IOID oid = m_UOM.getLanguage();
            ilang = (ILanguage)m_UserObjectNet.getArisObject(oid);
        } catch (AULException e) {
        }

        return ilang;
    }

    /**
     * loads a group
     */
    public IGroup loadGroup(IOID rootGroupOID, long transactionID) {
        IGroup rootGroup = null;
        try {
            IUserObjectManager ucm = getUOM();

            int UseCaseID = 25011;
            // The root group OID is the only parameter passed with the use case ID.
            AUCParam rootGroupIDParam = new AUCParamOID(rootGroupOID);

            m_UserObjectNet = ucm.loadArisObjects(UseCaseID, new AUCParam[] { rootGroupIDParam },
                    transactionID);

            // find the group which is model
            Object OModel = m_UserObjectNet.getArisObject(rootGroupOID);
            rootGroup = (IGroup)OModel;
        } catch (AULException ule) {
            ule.printStackTrace();
        }

        return rootGroup;
    }

    /**
     * @return the Interface to the UOM
     */
    private IUserObjectManager getUOM() {
        return m_UOM;
    }

    /**
     * @return the Interface to the User Object Net
     */
    public final IUserObjectNet getUON() {
        return m_UserObjectNet;
    }

    public void saveAndCommitTransaction(long transactionID) {
        // The net is saved before the transaction is committed, so the commit covers the saved
        // changes; a failure in either step is only printed.
        try {
            m_UserObjectNet.save();
            m_UOM.commitTransaction(transactionID);
        } catch (AULException u) {
            u.printStackTrace();
        }
    }
}
