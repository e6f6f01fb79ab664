/*
 * Represents a shortcut row for a model: the group holding it, its own GlobalID, and the id of the
 * record it points to, with ids kept in DL form. A static block binds the public fields to columns
 * 1 to 4 by reflection for getField. Setters call onSetValue after storing, and initializeIfNew
 * issues a new GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelShortcutRec;
import com.quadetro.dl.IDLOID;

public class AModelShortcutRec extends AArisRecord implements IModelShortcutRec
{
    public IDLOID m_GroupID;
    public IGUID m_GlobalID;
    public IDLOID m_ShortcutForID;
    
    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // Column 3 maps to index 2, m_GlobalID; with four entries, any column above 4 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }


    public int getTableID()
    {
        return 45;
    }

    
    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            // Here GroupID is column 2 and GlobalID column 3, the reverse of AModelRec, so column
            // numbers cannot be carried across between these record classes.
            String arrayFieldName[] = 
                        {   "ID", 
                            "GroupID", 
                            "GlobalID", 
                            "ShortcutForID", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = AModelShortcutRec.class.getField ( "m_" + arrayFieldName[i] );
            }
        }
        catch( NoSuchFieldException cesObj )
        {
            cesObj.printStackTrace();
        }
    }
    
    

    

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // The shortcut gets its own new GUID; ShortcutForID is left as it was.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID(); 
    }    
    
    public IOID getGroupID()
    { 
        return ADLOIDConversion.toARIS ( m_GroupID );
    }
    public void setGroupID ( IOID groupid )
    { 
        m_GroupID =  ADLOIDConversion.toDL ( groupid );
        onSetValue();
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

    public IOID getShortcutForID()
    { 
        return ADLOIDConversion.toARIS ( m_ShortcutForID );
    }
    public void setShortcutForID ( IOID shortcutforid )
    { 
        m_ShortcutForID =  ADLOIDConversion.toDL ( shortcutforid );
        onSetValue();
    }


    
}
