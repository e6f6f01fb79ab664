/*
 * Finds the object definitions of item kind 10009 whose GUID matches one of the given GUIDs, and
 * records for each match the definition and its reference GUID. Both results are filled during
 * execute, so they are empty before it runs. The exception hooks mirror those of the attribute
 * loader, and the use case ID is the variant-masters one.
 */
package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

import java.util.ArrayList;

public class ALoadMasterAndVariantInfoExecuter extends AExecuterWithDbSession
{
    private IGUID[] m_AttrDefObjectGUIDs;
    /**
     * Parallel to m_ObjDefs: entry i here is the reference GUID of definition i there; both
     * getters return the live lists, not copies.
     */
    private ArrayList m_Masters = new ArrayList();
    private ArrayList m_ObjDefs = new ArrayList();
    
    public ALoadMasterAndVariantInfoExecuter(IGUID[] masterGUIDs, long lTimeout)
    {
        super(lTimeout);
        m_AttrDefObjectGUIDs = masterGUIDs;
    }
    
    public ArrayList getMasterGUIDs()
    {
        return m_Masters;
    }
        
    public ArrayList getObjDefs()
    {
        return m_ObjDefs;
    }
        
    protected void execute(IUserObjectNet net) throws AException
    {
        // Fetched once and scanned in full for every requested GUID, so the work is requested
        // GUIDs times loaded items; each item is cast to IObjDef, which throws ClassCastException
        // for any other type.
        IArisObject[] sets = net.getArisItemKind(10009);
        
        for (int idx=0; idx < m_AttrDefObjectGUIDs.length; idx++)
        {
            IGUID guid = m_AttrDefObjectGUIDs[idx];
            
            for (int idx2=0; idx2 < sets.length; idx2++)
            {
                IObjDef set = (IObjDef)sets[idx2];
                
                // A null GUID on either side never matches; a GUID listed twice in the input adds
                // its matches twice, since nothing removes duplicates.
                if ((set.getGUID() != null)
                      && (guid != null)
                      && (set.getGUID().equals(guid)))
                {
                    m_Masters.add(set.getReferenceGUID());
                    m_ObjDefs.add(set);
                }
            }
        }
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
        return new AUCParam[]{new AUCParamGUIDArray(m_AttrDefObjectGUIDs)};
    }

    protected AException getReleaseTransactionException(AException ex)
    {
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
        return IUsecaseIDs.UCID_LOAD_VARIANTMASTERS;
    }  
}
