/*
 * Loads the attribute-bearing objects for a fixed list of OIDs, plus the session language, inside
 * a database-session executer, and exposes them afterwards. The protected overrides supply the use
 * case ID, the OID array as the single parameter, the transaction type and an
 * AConsolidateException with a resource ID for each failure kind, for the base class to use. The
 * reading methods are meaningful only after execute has run: before that the object set is empty
 * and the language is null.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ALoadAttributeExecuter extends AExecuterWithDbSession
{
    private IOID[] m_AttrDefObjectOIDs;
    /**
     * A set, so an OID listed twice, or two OIDs resolving to equal objects, yields one entry;
     * getAttrDefObjects therefore need not follow the input order or length.
     */
    private final HashSet m_AttrDefObjects = new HashSet();
    /**
     * Stays null until execute loads it; getObjDefGroupPath passes it on, so paths are built in
     * this language.
     */
    private ILanguage m_Language = null;
    
    public ALoadAttributeExecuter(IOID[] frozenOIDs, long lTimeout)
    {
        super(lTimeout);
        m_AttrDefObjectOIDs = frozenOIDs;
    }
    
    public IAttrDefObject[] getAttrDefObjects()
    {
        // Copies into a fresh array on every call, so callers cannot alter the set through the
        // result.
        return (IAttrDefObject[])m_AttrDefObjects.toArray(new IAttrDefObject[m_AttrDefObjects.size()]);
    }
    
    /**
     * Returns the parent group's path in the loaded language, or an empty string when the object
     * is not an IObjDef or the lookup throws; such errors are logged at SEVERE with the object's
     * string form and not rethrown.
     */
    public String getObjDefGroupPath(IAttrDefObject objDef)
    {
        String sReturn = "";
        if (!(objDef instanceof IObjDef))
            return sReturn;
        try
        {
            sReturn = ABLHelper.getGroupPathOptimized(((IObjDef)objDef).getParentGroup(), m_Language);
        }
        catch (final AULException e)
        {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, objDef.toString(), e);
        }
        catch (final ServerException e)
        {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, objDef.toString(), e);
        }
        return sReturn;
    }
    
    public ILanguage getLanguage()
    {
        return m_Language;
    }
    
    protected void execute(IUserObjectNet net) throws AException
    {
        // Every OID found must resolve to an IAttrDefObject, otherwise the cast throws
        // ClassCastException. One no longer in the database (a consolidation's deleted slave) is
        // left out: it has no infos, as the client reads the answer.
        for (int idx=0; idx<m_AttrDefObjectOIDs.length; idx++)
            try {
                m_AttrDefObjects.add((IAttrDefObject)net.getArisObject(m_AttrDefObjectOIDs[idx]));
            } catch (AULObjectNotInNetException e) {
            }
        // Read after all objects, from the inherited language OID; unlike the object lookups
        // above, an object-not-in-net failure here is not caught and leaves execute.
        m_Language = (ILanguage)net.getArisObject(getLanguageOID());
    }

    protected AException getDatabaseConnectLostException()
    {
        return new AConsolidateException("ID.WARNING.LOADDATA.DATABASE.CONNECT.LOST.ERR");
    }

    protected AException getExecuteException(Exception ex)
    {
        return new AConsolidateException("ID.WARNING.LOADDATA.LOADING.FAILURE.ERR", ex);
    }

    protected AException getLoginException(AException ex)
    {
        return new AConsolidateException("ID.WARNING.LOADDATA.LOGIN.FAILURE.ERR", ex);
    }

    protected AException getObjectNotInNetException(AException ex)
    {
        return new AConsolidateException("ID.WARNING.LOADDATA.OBJECT.FAILURE.ERR", ex);
    }

    protected AUCParam[] getParams() throws AException
    {
        return new AUCParam[]{new AUCParamOIDArray(m_AttrDefObjectOIDs)};
    }

    protected AException getReleaseTransactionException(AException ex)
    {
       // This failure kind and the unknown one below carry an empty resource ID, not a specific
       // message key.
       return new AConsolidateException("", ex);
    }

    protected int getTransactionType()
    {
        return 2;
    }

    protected AException getUnknownULException(AException ex)
    {
        return new AConsolidateException("", ex);
    }

    protected int getUseCaseID() throws AException
    {
        return IUsecaseIDs.UCID_LOAD_ATTRS;
    }  
}
