/*
 * Wraps a server-side IObjDef behind IArisObjDef, delegating reads and writes to the cast wrapped
 * object. AULExceptions are printed and fallback values returned instead (null, -1, false or an
 * empty array). Connection definitions are wrapped one by one and then filtered by direction
 * against this object. Occurrences are walked to find each distinct model the definition appears
 * in. Copying creates a new definition of the same type in a target group and fills it with this
 * definition's attributes and data members.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.HashMap;
import java.util.HashSet;

public final class AArisObjDef extends AArisConnectableDef implements  
		IArisObjDef 
{

	public AArisObjDef(IObjDef def, AArisEnvironment env)
	{
		super(def,env);
	}

	/**
	 * Builds a wrapper array with the same length and order as the definition's connections.
	 * Returns null if the connections cannot be read.
	 */
	public IArisCxnDef[] getIArisCxnDefs()
	{
		try 
		{
			ICxnDef[] cxnDefs = ((IObjDef)getArisObject()).getCxnDefs();
			IArisCxnDef[] cxnDefs2 = new IArisCxnDef[cxnDefs.length];
			for(int i =0; i < cxnDefs.length; i++)
			{
				cxnDefs2[i] = new AArisCxnDef(cxnDefs[i], getArisEnvironment());
			}
			
			return cxnDefs2;
		} 
		catch (AULException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keeps the connections whose target equals this definition. The HashSet drops duplicates, so
	 * the order of the result is not fixed. A connection from this object to itself appears both
	 * here and in getOutIArisCxnDefs.
	 */
	public IArisCxnDef[] getInIArisCxnDefs() 
	{
	    IArisCxnDef[] defs = this.getIArisCxnDefs();
	    HashSet set = new HashSet();
	    for(int i =0; i<defs.length; i++)
	    {
	        IArisCxnDef def = defs[i];
	        if(def.getTargetIArisObjDef().equals(this))
	        {
	            set.add(def);
	        }
	    }
	    
	    return (IArisCxnDef[])set.toArray(new IArisCxnDef[set.size()]);
	}

	/**
	 * Same filtering as getInIArisCxnDefs, but matches on the source side.
	 */
	public IArisCxnDef[] getOutIArisCxnDefs()
	{
	    IArisCxnDef[] defs = this.getIArisCxnDefs();
	    HashSet set = new HashSet();
	    for(int i =0; i<defs.length; i++)
	    {
	        IArisCxnDef def = defs[i];
	        if(def.getSourceIArisObjDef().equals(this))
	        {
	            set.add(def);
	        }
	    }
	    return (IArisCxnDef[])set.toArray(new IArisCxnDef[set.size()]);
	}
	

	public IArisGroup getIArisGroup()
	{
		try 
		{
			return new AArisGroup(((IObjDef)getArisObject()).getParentGroup(),getArisEnvironment());
		} 
		catch (AULException e) 
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public int getSubTypeNum()
	{
	    try 
	    {
	        return ((IObjDef)getArisObject()).getSubTypeNum();
        } 
	    catch (AULException e) 
	    {
	        e.printStackTrace();
        }
	    return -1;
	}

	public void setSubTypeNum(int subTypeNum)
	{
	    try 
	    {
	        ((IObjDef)getArisObject()).setSubTypeNum(subTypeNum);
        } 
	    catch (AULException e) 
	    {
	        e.printStackTrace();
        }
	}

	/**
	 * True only if all bits of flag are set among the reorg flags; a read failure also gives
	 * false.
	 */
	public boolean hasReorgFlags(int flag)
	{
	    try
	    {
	        int flaglong = ((IObjDef)getArisObject()).getReorgFlags();
	        if ((flaglong&flag) == flag)
	            return true;	        
	    }
	    catch (AULException e)
	    {
	       e.printStackTrace();
	    }
	    return false;
	}

	/**
	 * Clears the given bits, writes the word back, then marks the inherited change flag. Example:
	 * reorg flags 0b1011 with flagsToRemove 0b0011 become 0b1000.
	 */
	public void removeReorgFlags(int flagsToRemove)
	{
	    try
	    {
	        int flaglong = ((IObjDef)getArisObject()).getReorgFlags();
	        
	        flaglong = flaglong & ~flagsToRemove;
	        
	        ((IObjDef)getArisObject()).setReorgFlags(flaglong);
	        m_bReorgFlagChanged = true;
	    }
	    catch (AULException e)
	    {
	       e.printStackTrace();
	    }
	}



	protected int getArisItemTypeNum()
	{
	    try
		{
			return ((IObjDef)getArisObject()).getTypeNum();
		}
		catch (AULException e)
		{			
			e.printStackTrace();
		}
		return -1;
	}

    public IGUID getGUID()
    {
        try
        {
            return ((IObjDef)getArisObject()).getGUID();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keys wrappers by model OID so a model holding several occurrences of this definition appears
     * once; for example, three occurrences spread over two models give two entries. Result order
     * follows the HashMap, not the occurrence order.
     */
    public IArisModelInfo[] getArisModels()
    {
        try
        {
            HashMap map = new HashMap();
            IObjOcc[] occs = ((IObjDef)getArisObject()).getObjOccs();
            
            for(int i =0; i<occs.length; i++)
            {
                IModel model = occs[i].getModel();
                
                if(!map.containsKey(model.getOID()))
                {
                    AArisAssignment assignment = 
                        new AArisAssignment(new AArisModel(model,getArisEnvironment()));
                    
                    
                    map.put(model.getOID(), assignment);
                }
            }
            
            IArisModelInfo[] assignments = new IArisModelInfo[map.size()];
                        
            // toArray fills the pre-sized array in place, so its return value is not needed.
            map.values().toArray(assignments);
                
            return assignments;
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        
        return new IArisModelInfo[] { } ;
    }

    public int getDefaultSymbolNum()
    {
        try
        {
            return ((IObjDef)getArisObject()).getSymbolNum();
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return -1;
    }

    public void setDefaultSymbolNum(int defaultSymbol)
    {
        try
        {
            ((IObjDef)getArisObject()).setSymbolNum(defaultSymbol);
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }               
    }

    public String getGuidAsString()
    {
        return getGUID().toExtendedString();
    }

    /**
     * Creates a definition with this one's type number in the target group, which must be an
     * AArisGroup for the cast to succeed. It then copies this definition's attributes into the new
     * one and copies data members from this definition. Returns null if any step throws
     * AULException.
     */
    public IArisObjDef createCopy(IArisObjDef sourceDef, IArisGroup groupForCopy)
    {
        try
        {     
            IObjDef src = (IObjDef)getArisObject();
            
            IObjDef targetDef = ((IGroup)((AArisGroup)groupForCopy).getArisObject()).
                createObjDef(src.getTypeNum());
            src.copyAttributes(targetDef);
            targetDef.copyDataMembers(src);
            return new AArisObjDef(targetDef,getArisEnvironment());
        }
        catch (AULException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
