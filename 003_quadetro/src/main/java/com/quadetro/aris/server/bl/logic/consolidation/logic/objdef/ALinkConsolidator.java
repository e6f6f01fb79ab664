/*
 * Transfers model links during object def consolidation, checking them against the method's
 * uniqueness entries before anything is linked to the master. getUnallowedLinkedModels gathers the
 * model types that would occur more than once on an object def whose entry marks them unique.
 * consolidate then links each slave's other models to the master, skipping models the master
 * already has. For connection defs, the linked models of master and slave cxnDefs are gathered
 * into maps keyed by cxnDef. getUnallowedLinkedModelsToCxnDefs then reports slave models whose
 * type a master cxnDef of the same type already carries under a unique entry.
 */
package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.logic.AConsolidationState;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.utils.container.AIntToListMap;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

final class ALinkConsolidator extends ABaseObjDefConsolidator
{
    public ALinkConsolidator(AConsolidateObjDefController controller)
    {
        super(controller);
    }

    public Set getUnallowedLinkedModels() throws AConsolidateAbortException   
    {
        final Set setUnallowedLinkedModels = new HashSet();
        try
        {
            // The lookup below uses the master's type number for every model type, including types
            // found only on slaves.
            int nObjDefTypeNum = getMaster().getTypeNum();
            IObjDef[] aMasterAndSlaves = getMasterAndSlaves();
            
            // Counts, per model type number, the linked models of the master and all slaves
            // together; a model linked to both the master and a slave is counted twice. Example:
            // the master links one type-12 model and a slave another, giving 12 → 2.
            Hashtable htModelTypeOccurance = new Hashtable();
            for (int i = 0; i < aMasterAndSlaves.length; i++)
            {
                IObjDef objDef = aMasterAndSlaves[i];
                IModel[] aObjDefModels = objDef.getLinkedModels();
                int nModelNum = 0;
                for (int j = 0; j < aObjDefModels.length; j++)
                {
                    IModel model = aObjDefModels[j];
                    nModelNum = model.getTypeNum();
                    // The counter is changed in place, so an existing entry never has to be put
                    // again.
                    AIntegerHelper oInt = (AIntegerHelper)htModelTypeOccurance.get(new Integer(nModelNum));
                    if (oInt == null)
                        htModelTypeOccurance.put(new Integer(nModelNum), new AIntegerHelper(1));
                    else
                        oInt.increase();
                }			
            }
            
            Set setModelTypeNums = htModelTypeOccurance.keySet();
            for (Iterator iterator = setModelTypeNums.iterator(); iterator.hasNext();)
            {
                Integer nModelTypeNum = (Integer)iterator.next();	
                AIntegerHelper oInt = (AIntegerHelper)htModelTypeOccurance.get(nModelTypeNum);				
                // The item-item entry for the master's object type and this model type decides.
                // Only a Unique entry makes a count above 1 unallowed, so 12 → 2 with a unique
                // entry is reported and 12 → 1 is not.
                if (getMethodInstance().getIMiscMethod().getItemItemRefKeyEntry(10009, nObjDefTypeNum, 10005, nModelTypeNum.intValue()).Unique)
                {
                    if ( oInt.getValue() > 1)
                        setUnallowedLinkedModels.add(nModelTypeNum);				
                }
            }		
        } catch (AULException e)
        {
            // On failure, the failed state is logged and the set collected so far is still
            // returned.
            handleException(e, null);
            getController().addStateLog(false, AConsolidationState.SearchLinkedModels);
        } catch (AMethodException e)
        {
            handleException(e, null);
            getController().addStateLog(false, AConsolidationState.SearchLinkedModels);
        }
        
        return setUnallowedLinkedModels;
    }	

    /**
     * Links the models of the slave objDef to the master objDef.
     * Models whose type is unallowed are reported as a warning,
     * models already linked to the master are skipped.
     *  
     * @param setUnallowedLinkedModels the model type numbers that may not be linked
     * @param objDefSlave is a objDef of the consolidationmap
     * @return true, if it could successfully be consolidated, otherwise false 
     */
    public boolean consolidate(IObjDef objDefSlave, Set setUnallowedLinkedModels)
    {
        try
        {
            // The master's models are read once, so the check below sees only the links the master
            // had before this call.
            IModel[] aModelsMaster = ((IObjDef)getController().getMaster()).getLinkedModels();
            IModel[] aModelsSlave = objDefSlave.getLinkedModels();
            
            for (int i = 0; i < aModelsSlave.length; i++)
            {
                boolean bAlreadyAttached = false;
                IModel model = aModelsSlave[i];
                Integer oModelTypeNum = new Integer(model.getTypeNum());
                // Models of an unallowed type are only reported and stay unlinked.
                if (setUnallowedLinkedModels.contains(oModelTypeNum))
                {
                    logLinkedModelWarning("ID.WARNING.LINKED.MODELS.OF.OBJDEFS.NOT.ALLOWED.INF", model, objDefSlave); //$NON-NLS-1$
                } else //model cannot be attached several times
                {
                    for (int j = 0; j < aModelsMaster.length; j++)
                    {
                        // Matching is by OID, so a model linked to both master and slave is linked
                        // only once.
                        if (aModelsMaster[j].getOID().equals(model.getOID()))
                            bAlreadyAttached = true;						
                    }				
                    
                    if (!bAlreadyAttached)
                    {
                        ((IObjDef)getController().getMaster()).linkModel(model);
                    }			
                }							
            }
            
            return true;
            
        } catch (AULException e)
        {
            handleException(e, null);
            // Models linked before the failure stay linked to the master.
            return false;			
        }		
    }

    private IMethodInstance getMethodInstance()
    {
        return getController().getMethodInstance();
    }

    private IObjDef getMaster()
    {
        return (IObjDef)getController().getMaster();
    }

    private IObjDef[] getMasterAndSlaves()
    {	
        return ((AConsolidateObjDefController)getController()).getMasterAndSlaves();	 	
    }

    /**
     * create a HashMap with the models linked to the cxnDefs of the slave objDefs.
     * Key of the HashMap is ICxnDef. The to Value belonging models are stored in a hashSet.
     */
    public HashMap getSlavesCxnLinkedModels() throws AULException
    {
        return getCxnsLinkedModels(getSlavesCxnDefs());
    }

    /**
     * create a HashMap with the models linked to the cxnDefs of the master objDef.
     * Key of the HashMap is ICxnDef. The to Value belonging models are stored in a hashSet.
     */
    public HashMap getMasterLinkedModels() throws AULException
    {
        return getCxnsLinkedModels(getMasterCxnDefs());
    }

    private HashMap getCxnsLinkedModels(ICxnDef[] slaveCxnDefs) throws AULException
    {
        HashMap masterCxnLinkedModels = new HashMap();
        for (int i = 0; i < slaveCxnDefs.length; i++)
        {
            // Each cxnDef gets its own set, so a cxnDef without linked models maps to an empty
            // set, which getUnallowedLinkedModelsToCxnDefs skips.
            HashSet setLinkedModels = new HashSet();		
            ICxnDef slaveCxnDef = slaveCxnDefs[i];
            IModel[] aSlaveLinkedModels = slaveCxnDef.getLinkedModels();
            for (int j = 0; j < aSlaveLinkedModels.length; j++)
            {
                IModel model = aSlaveLinkedModels[j];
                setLinkedModels.add(model);
            }
            masterCxnLinkedModels.put(slaveCxnDef, setLinkedModels);
        }
        return masterCxnLinkedModels;
    }

    /**
     * Collect all objCxnDefs from the master
     */
    private ICxnDef[] getMasterCxnDefs() throws AULException
    {
        IObjDef aMaster = getMaster();
        ICxnDef[] aMasterCxnDefs = aMaster.getCxnDefs();
        return aMasterCxnDefs;
    }

    /**
     * Collect all objCxnDefs from the slaves
     */
    private ICxnDef[] getSlavesCxnDefs() throws AULException
    {
        // Collecting into a set keeps a cxnDef shared by two slaves only once, going by the
        // cxnDefs' equality; the array order follows the set, not the slave order.
        HashSet setSlavesObjCxns = new HashSet();		
        IObjDef[] aSlavesObjDefs = (IObjDef[])((AConsolidateObjDefController)getController()).getSlaves();
        
        //Collect all cxnDefs from the slave objDefs
        for (int i = 0; i < aSlavesObjDefs.length; i++)
        {
            ICxnDef[] aSlavesObjCxnSlaveDefs = aSlavesObjDefs[i].getCxnDefs();
            for (int j = 0; j < aSlavesObjCxnSlaveDefs.length; j++)
            {
                setSlavesObjCxns.add(aSlavesObjCxnSlaveDefs[j]);
            }
        }
        return (ICxnDef[])setSlavesObjCxns.toArray(new ICxnDef[setSlavesObjCxns.size()]);
    }

    /**
     * compare the linked models of the masterCxn to the linked models of the slaveCxns.
     * @throws AULException
     */
    public AIntToListMap getUnallowedLinkedModelsToCxnDefs() throws AULException	
    {		
        HashMap slavesCxnLinkedModels = getSlavesCxnLinkedModels();
        AIntToListMap setUnallowedLinkedModelsToCxnDefs = new AIntToListMap();
        
        Set slavesCxnDefs = slavesCxnLinkedModels.keySet();
        for (Iterator iterator = slavesCxnDefs.iterator(); iterator.hasNext();)
        {
            ICxnDef slaveCxnDef = (ICxnDef)iterator.next();
            HashSet linkedModels = (HashSet)slavesCxnLinkedModels.get(slaveCxnDef);
            if (linkedModels.size() == 0)
                continue;
            
            for (Iterator modelIterator = linkedModels.iterator(); modelIterator.hasNext();)
            {
                IModel model = (IModel)modelIterator.next();
                // Each unallowed model is both recorded under the cxn type and reported as a
                // warning.
                if (!isAllowedLinkedModelToCxnDef(slaveCxnDef.getTypeNum(), model.getTypeNum()))
                {
                    // The first unallowed model type of a cxn type creates the entry and later
                    // ones are added to its list, so a model type can appear repeatedly when
                    // several slave cxnDefs carry it.
                    if (setUnallowedLinkedModelsToCxnDefs.get(slaveCxnDef.getTypeNum()) != null)					
                    {					
                        setUnallowedLinkedModelsToCxnDefs.get(slaveCxnDef.getTypeNum()).add(AIntegerFactory.create(model.getTypeNum()));												
                    }
                    else
                    {
                        setUnallowedLinkedModelsToCxnDefs.put(slaveCxnDef.getTypeNum(), AIntegerFactory.create(model.getTypeNum()));
                    }				
                    logLinkedModelWarning("ID.WARNING.LINKED.MODELS.OF.CXNDEFS.NOT.ALLOWED.INF", model, slaveCxnDef); //$NON-NLS-1$
                }
            }
        }	
        return setUnallowedLinkedModelsToCxnDefs;		
    }

    /**
     * Builds the warning from a bundle text formatted with the model's name and the def's name.
     */
    private void logLinkedModelWarning(String resStr, IModel linkedModel, IConnectableDef cxnDef) throws AULException
    {
        String modelName = getName(linkedModel);
        String cxnDefName = getName(cxnDef);
        String message = getController().getBundle().getString(resStr);
        // without a name the type name is used, chosen by the table of the def
        if (cxnDefName == null || cxnDefName.length() == 0)
            try
            {
                // Without a name, the def's type name stands in, looked up by the table of its
                // OID: 25 through the object method, 26 and 29 through the connection base type
                // table. Other tables and method failures leave the name as it was.
                switch (cxnDef.getOID().getTableID())
                {
                    case 25 : 
                        cxnDefName = getController().getUOM().getCurrentMethodInstance().getIObjectMethod().getObjTypeName(cxnDef.getTypeNum());
                        break;
                    case 26 :					
                    case 29 :
                        cxnDefName = getController().getUOM().getCurrentMethodInstance().getIConnectionMethod().getCxnBaseTypeTblEntry(cxnDef.getTypeNum()).CxnBaseTypeActiveName;				
                        break;				
                }				
            } catch (AMethodException e)
            {
            }				
        getController().addWarningMessage(ATextHelper.FormatString(message, modelName, cxnDefName));			
    }

    /**
     * At a Cxn between ObjDefs are the same models not allowed two times to be assigned. 
     * @param cxnDefTypeNum
     * @param toBeTransferedLinkedModelTypeNum
     * @throws AULException
     */
    private boolean isAllowedLinkedModelToCxnDef(int cxnDefTypeNum, int toBeTransferedLinkedModelTypeNum) throws AULException
    {
        try
        {			
            // A non-unique entry allows any number of such models. A unique one allows the model
            // only when no master cxnDef of the same type already carries a model of that type.
            if (!getMethodInstance().getIMiscMethod().getItemItemRefKeyEntry(10008, cxnDefTypeNum, 10005, toBeTransferedLinkedModelTypeNum).Unique)
                return true;
            else //search for the model among the masterModels				
                if (findMasterCxnAssignedModel(cxnDefTypeNum, toBeTransferedLinkedModelTypeNum))
                    return false;
                else
                    return true;
        } catch (AMethodException e)
        {
            // After a method failure the model counts as not allowed.
            handleException(e, ""); //$NON-NLS-1$
        }	
        return false;
    }

    /**
     * @param cxnDefTypeNum
     * @param toBeTransferedLinkedModelTypeNum
     * @throws AULException
     */
    private boolean findMasterCxnAssignedModel(int cxnDefTypeNum, int toBeTransferedLinkedModelTypeNum) throws AULException
    {
        // The master map is rebuilt on each check, so every call re-reads the master's cxnDefs and
        // their models.
        HashMap masterCxnLinkedModels = getMasterLinkedModels();
        Set cxnDefs = masterCxnLinkedModels.keySet();
        for (Iterator cxnIterator = cxnDefs.iterator(); cxnIterator.hasNext();)
        {
            ICxnDef masterCxn = (ICxnDef)cxnIterator.next();
            // Matching is by type numbers only, not by the concrete cxnDef or model.
            if (masterCxn.getTypeNum() != cxnDefTypeNum)
                continue;
            
            HashSet linkedModels = (HashSet)masterCxnLinkedModels.get(masterCxn);
            for (Iterator modelIterator = linkedModels.iterator(); modelIterator.hasNext();)
            {
                IModel linkedModel = (IModel)modelIterator.next();				
                if (linkedModel.getTypeNum() == toBeTransferedLinkedModelTypeNum)
                    return true;
            }
        }
        return false;
    }

    /**
     * Mutable counter for the Hashtable in getUnallowedLinkedModels.
     */
    private class AIntegerHelper
    {
        int m_nValue = 0;
        
        public AIntegerHelper(int value)
        {
            m_nValue = value;
        }
        
        public void increase()
        {
            m_nValue++;
        }
        
        public int getValue()
        {
            return m_nValue;
        }
    }
}
