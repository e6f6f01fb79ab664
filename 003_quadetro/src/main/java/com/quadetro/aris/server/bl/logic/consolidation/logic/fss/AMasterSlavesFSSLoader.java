package com.quadetro.aris.server.bl.logic.consolidation.logic.fss;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.logic.ABaseMasterSlavesLoader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;

import java.util.ArrayList;

/**
 * Class for the loading of the master and the slave font stylesheet
 */
final class AMasterSlavesFSSLoader extends ABaseMasterSlavesLoader
{
    // Master Fontstylesheet
    private IFontStyleSheet m_MasterFSS = null;

    // Slave Fontstylesheets
    private IFontStyleSheet[] m_SlavesFSSs = null;

    /**
     * Creates a loader for the given controller
     *
     * @param controller
     *        The controller of the fontstyle sheet consolidation
     * @param transactionId
     *        The transaction id of the consolidation procedure
     * @param settings
     *        The settings for the consolidation
     */
    public AMasterSlavesFSSLoader(AConsolidateFSSController controller,
                                  long transactionId,
                                  AConsolidationSettings settings)
    {
        // The transaction id passed in comes from the controller, so the loaded net belongs to the
        // consolidation's transaction.
        super(controller,
              transactionId,
              settings);
    }

    /**
     * Load the master and the slave definitions
     *
     * @return boolean - Successful operation
     * @throws AConsolidateException
     *         Loading error
     */
    public boolean loadMasterAndSlaves() throws AConsolidateException
    {
        try
        {
            // Load the network
            m_UserObjectNet = loadObjectNet();

            // Loading failed: without network, nothing could be done
            if (m_UserObjectNet == null)
            {
                // Returns false without setting master or slaves, so getMaster and getSlaves stay
                // null.
                return false;
            }

            // Load the master definition
            m_MasterFSS = (IFontStyleSheet) m_UserObjectNet.getArisObject(getMasterOID());

            // Load the slave definitions
            ArrayList<IArisObject> arianSlaves = new ArrayList<IArisObject>(getSlaveOIDs().length);
            // Each lookup result is stored unchecked, giving one entry per slave OID in the same
            // order.
            IArisObject pSlave;
            IOID nCurrentOID;

            for (int nIndex = 0; nIndex < getSlaveOIDs().length; nIndex++)
            {
                nCurrentOID = getSlaveOIDs()[nIndex];
                pSlave = m_UserObjectNet.getArisObject(nCurrentOID);
                arianSlaves.add(pSlave);
            } // for all slave object definitions

            // toArray throws ArrayStoreException if any loaded object is not an IFontStyleSheet.
            m_SlavesFSSs = new IFontStyleSheet[arianSlaves.size()];
            arianSlaves.toArray(m_SlavesFSSs);
            return true;
        }
        catch (AULException e)
        {
            // The error is reported first, then rethrown as an AConsolidateException with id 0
            // that wraps the cause.
            getController().handleException(e,
                                            null);
            throw new AConsolidateException(0L,
                                            e);
        }
    }

    @Override
    protected int getUsecaseID()
    {
        return 34006;
    }

    /**
     * Gets a array with the slave Font Style Sheets
     *
     * @return A array with the slave Font Style Sheets
     */
    public IFontStyleSheet[] getSlaves()
    {
        // This is null until loadMasterAndSlaves has succeeded.
        return m_SlavesFSSs;
    }

    /**
     * Gets the master Font Style Sheet
     *
     * @return The master Font Style Sheet
     */
    public IFontStyleSheet getMaster()
    {
        return m_MasterFSS;
    }
} // AMasterSlavesFSSLoader
