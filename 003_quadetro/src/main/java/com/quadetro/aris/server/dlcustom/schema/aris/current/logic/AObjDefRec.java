/*
 * Represents one object-definition row: type and subtype numbers, a group id, symbol data, a
 * reference GUID, a timestamp and a lock owner. Ids are held in DL form and converted through
 * ADLOIDConversion. A static block maps column numbers 1 to 11 onto the public fields for
 * getField, each setter calls onSetValue after storing, and initializeIfNew assigns a fresh
 * GlobalID after the superclass step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IDLOID;

public class AObjDefRec extends AArisRecord implements IObjDefRec
{
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_GroupID;
    public IGUID m_RefGlobalID;
    public int m_Reorg;
    public int m_SubTypeNum;
    public int m_DefSymbolNum;
    public IGUID m_SymbolGUID;
    public ATimeStamp m_LastUpdated;
    public IDLOID m_LockOwner;
    
    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // Eleven entries: column 6 gives m_Reorg and column 11 gives m_LockOwner, while column 0
        // or 12 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }


    public int getTableID()
    {
        return 25;
    }

    
    /**
     * Filled once when the class initializes, before any instance can call getField, and shared by
     * every instance.
     */
    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            // Adding a column needs both a public m_ field and a name at the matching position
            // here; the list order alone decides the column numbers.
            String arrayFieldName[] = 
                        {   "ID", 
                            "GlobalID", 
                            "TypeNum", 
                            "GroupID", 
                            "RefGlobalID", 
                            "Reorg", 
                            "SubTypeNum", 
                            "DefSymbolNum", 
                            "SymbolGUID", 
                            "LastUpdated", 
                            "LockOwner", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = AObjDefRec.class.getField ( "m_" + arrayFieldName[i] );
            }
        }
        catch( NoSuchFieldException cesObj )
        {
            // The stack trace is the only sign of a failed lookup; the slot for that name and all
            // later ones stay null.
            cesObj.printStackTrace();
        }
    }
    
    

    

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Set after super.initializeIfNew, so this GUID overrides any GlobalID assigned earlier in
        // initialization.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID(); 
    }    
    
    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    public void setGlobalID ( IGUID globalid )
    {
        m_GlobalID = globalid;
        onSetValue();
    }

    public int getTypeNum()
    {
        return m_TypeNum;
    }

    public void setTypeNum ( int typeNum )
    {
        m_TypeNum = typeNum;
        onSetValue();
    }

    public IOID getGroupID()
    { 
        return ADLOIDConversion.toARIS ( m_GroupID );
    }
    public void setGroupID ( IOID groupid )
    { 
        // The IOID is converted to DL form before storing, and onSetValue then sees the stored
        // value.
        m_GroupID =  ADLOIDConversion.toDL ( groupid );
        onSetValue();
    }
    public IGUID getRefGlobalID()
    {
        return m_RefGlobalID;
    }

    public void setRefGlobalID ( IGUID refglobalid )
    {
        m_RefGlobalID = refglobalid;
        onSetValue();
    }

    public int getReorg()
    {
        return m_Reorg;
    }

    public void setReorg ( int reorg )
    {
        m_Reorg = reorg;
        onSetValue();
    }

    public int getSubTypeNum()
    {
        return m_SubTypeNum;
    }

    public void setSubTypeNum ( int subtypenum )
    {
        m_SubTypeNum = subtypenum;
        onSetValue();
    }

    public int getDefSymbolNum()
    {
        return m_DefSymbolNum;
    }

    public void setDefSymbolNum ( int defsymbolnum )
    {
        m_DefSymbolNum = defsymbolnum;
        onSetValue();
    }

    public IGUID getSymbolGUID()
    {
        return m_SymbolGUID;
    }

    public void setSymbolGUID ( IGUID symbolguid )
    {
        // Setting the symbol GUID leaves m_DefSymbolNum untouched; the two are stored
        // independently.
        m_SymbolGUID = symbolguid;
        onSetValue();
    }

    public ATimeStamp getLastUpdated()
    {
        return m_LastUpdated;
    }

    public void setLastUpdated ( ATimeStamp lastupdated )
    {
        m_LastUpdated = lastupdated;
        onSetValue();
    }

    public IOID getLockOwner()
    { 
        return ADLOIDConversion.toARIS ( m_LockOwner );
    }
    public void setLockOwner ( IOID lockowner )
    { 
        m_LockOwner =  ADLOIDConversion.toDL ( lockowner );
        onSetValue();
    }


    
}
