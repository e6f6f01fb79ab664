package com.quadetro.aris.server.bl.logic.consolidation.logic.fss;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that delete slave font style sheets and read their display name.
 */
public class AConsolidateFSSHelper
{
    /**
     * Deletes the slave font style sheets
     *
     * @param nController
     *        The calling fss consolidation controller
     * @param nArrSlaves
     *        Array with the slave fontstylesheets
     * @param nUOM
     *        The user object manager
     * @return boolean - Successful operation
     * @throws Exception
     *         Consolidating or persistence error
     */
    public static boolean deleteSlaves(AConsolidateFSSController nController,
                                       IFontStyleSheet[] nArrSlaves,
                                       IUserObjectManager nUOM) throws Exception
    {

        // OIDs keep the order of the slaves. An empty slave array gives an empty OID array.
        IOID[] aOIDs = new IOID[nArrSlaves.length];
        for (int i = 0; i < nArrSlaves.length; i++)
        {
            aOIDs[i] = nArrSlaves[i].getOID();
        }

        // This always returns true. Failures surface only as exceptions from delete.
        delete(nController,
               nUOM,
               34007,
               new AUCParam[] { new AUCParamOIDArray(aOIDs) });
        return true;
    }

    /**
     * Deletes the slave Font Style Sheets of a master FSS
     *
     * @param nController
     *        The calling fss consolidation controller
     * @param nUOM
     *        The user object manager
     * @param nUsecaseId
     *        The id of the delete fontstylesheet usecase
     * @param nParam
     *        Usecase paramter array
     * @throws java.lang.Exception
     *         Persistence error
     */
    private static void delete(AConsolidateFSSController nController,
                               IUserObjectManager nUOM,
                               int nUsecaseId,
                               AUCParam[] nParam) throws Exception
    {
        // Perform the deletion as a single delete job
        if (1 == 0)
        {
            return;
        }

        // The deletion runs in a transaction of its own, separate from the controller's, and
        // commits independently.
        long nTransId = nUOM.createTransaction(1);
        IUserObjectNet nNet;
        IArisObject nObj;

        try
        {
            nNet = nUOM.loadArisObjects(nUsecaseId,
                                        nParam,
                                        nTransId);
            // The loop bound is read once, before the first pass.
            for (int l = 0,
                         e = ((AUCParamOIDArray) nParam[0]).getParam().length; l < e; l++)
            {
                nObj = nNet.getArisObject(((AUCParamOIDArray) nParam[0]).getParam()[l]);
                // OIDs not found in the loaded net are skipped.
                if (nObj != null)
                {
                    // Only objects of this item kind get an info message, but every object found
                    // is deleted.
                    if (nObj.getItemKind() == 10011)
                    {
                        nController.addInfoMessage(ATextHelper.FormatString(nController.getBundle()
                                                                                        .getString("ID.INFO.DELETE.FSS.SLAVES.INF"),
                                                                            AConsolidateFSSHelper.getName((IFontStyleSheet) nObj)));

                    } // if
                    nObj.delete();
                } // if
            } // for all slave OIDs
            // Save comes before commit. If either throws an AULException, the transaction is
            // released below.
            nNet.save();
            nUOM.commitTransaction(nTransId);
        }
        catch (AULException e)
        {
            // Only AULException releases the transaction. Other exceptions propagate without
            // releasing it.
            nUOM.releaseTransaction(nTransId);
            throw e;
        }
        catch (Exception e)
        {
            throw e;
        }
    }


    /**
     * Returns the name attribute in the net's language, or "" if there is none. Only "\n" is
     * removed, so "A\r\nB" becomes "A\rB".
     */
    public static String getName(IFontStyleSheet nFSS) throws AULException
    {
        IAttrDef nNameDef = nFSS.getAttrDef(1,
                                            getLanguage(nFSS));

        if (nNameDef == null)
        {
            return ""; //$NON-NLS-1$
        }

        return ((IAttrTextDef) nNameDef).getText().replaceAll("\n",
                                                              ""); //$NON-NLS-1$//$NON-NLS-2$
    } // getName( IFontStyleSheet )


    /**
     * Returns null if the object has no net or the lookup fails. A failure is logged at SEVERE and
     * not rethrown.
     */
    private static ILanguage getLanguage(IArisObject nArisObj)
    {
        try
        {
            IUserObjectNet net = nArisObj.getNet();
            if (net == null)
            {
                return null;
            }

            return (ILanguage) net.getArisObject(net.getManager().getLanguage());
        }
        catch (AULException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, //$NON-NLS-1$
                                                                         nArisObj.toString(),
                                                                         e);
            return null;
        }
    } // getLanguage()

} // AConsolidateFSSHelper
