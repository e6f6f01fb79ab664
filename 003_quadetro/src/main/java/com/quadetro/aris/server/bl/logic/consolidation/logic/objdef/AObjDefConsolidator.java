package com.quadetro.aris.server.bl.logic.consolidation.logic.objdef;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConsolidate;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;

/**
 * Consolidates a slave objDef into the master objDef.
 */
final class AObjDefConsolidator extends ABaseObjDefConsolidator
{
    public AObjDefConsolidator(AConsolidateObjDefController controller)
    {
        super(controller);
    }

    /**
     * @param slaveObjDef is the slave objDef to consolidate
     * @param aSlaveObjCxnDefs is the set of processed slave cxnDefs 
     * @param bOnlyCheck not used
     * @return true, if it could successfully be consolidated, otherwise false 
     */
    public boolean consolidate(IObjDef slaveObjDef, ICxnDef[] aSlaveObjCxnDefs, boolean bOnlyCheck)
    {		
        
        String objTypeName = getObjDefGroupName(slaveObjDef)+File.separatorChar+getObjDefName(slaveObjDef);
        String mess = ATextHelper.FormatString(getController().getBundle().getString("ID.INFO.OBJECT.CONSOLIDATOR.CURRENT.ITEM.PGR"), objTypeName); //$NON-NLS-1$
        // CR/LF is removed so the progress entry stays on one line.
        getController().addInfoMessage(ATextHelper.removeCrLf(mess));   	 
        
        boolean bConsolidationSucceeded = false;
        for(int i=0; i < aSlaveObjCxnDefs.length; i++)
        {
            ICxnDef cxnDef = aSlaveObjCxnDefs[i];
            try
            {
                if (!cxnDef.isDeleteAllowed())				
                    return false;									
            } catch (AULException e)
            {				
                handleException(e,null);				
            }							
        }		
        
        if (consolidateObjDef(slaveObjDef))
        {			
            bConsolidationSucceeded =true; 
        }
                
        return bConsolidationSucceeded;
    }

    /**
     * This method calls the 'consolidate' function from the UL-Layer
     *
     * @param slaveObj The slave ObjDef which will be consolidated.
     * @return true, if the consolidation was successful. Otherwise
     * false is returned.
     */
    private boolean consolidateObjDef(IObjDef slaveObj)
    {
        // Without a UL consolidator the slave is reported as not consolidated.
        IConsolidate consolidator = getULConsolidator();
        if (consolidator == null)
            return false;
        IObjDef master = (IObjDef) getController().getMaster();
        return consolidator.consolidateObjDef(master, slaveObj);
    }
}
