/*
 * Represents a shortcut row for an object definition, holding a group id and a target id in DL
 * form plus its own GlobalID. The public fields are bound to columns 1 to 4 through a reflection
 * table built once in a static block. Accessors convert ids with ADLOIDConversion and end every
 * set with onSetValue, and initializeIfNew gives each new record a fresh GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefShortcutRec;
import com.quadetro.dl.IDLOID;

public class AObjDefShortcutRec extends AArisRecord implements IObjDefShortcutRec
{
    public IDLOID m_GroupID;
    public IGUID m_GlobalID;
    public IDLOID m_ShortcutForID;
    
    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // Column 4 maps to index 3, m_ShortcutForID; column 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }


    public int getTableID()
    {
        return 44;
    }

    
    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            // The names follow the field declaration order; a misspelled name leaves its slot and
            // all later slots null.
            String arrayFieldName[] = 
                        {   "ID", 
                            "GroupID", 
                            "GlobalID", 
                            "ShortcutForID", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = AObjDefShortcutRec.class.getField ( "m_" + arrayFieldName[i] );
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
        // Only GlobalID is regenerated; GroupID and ShortcutForID keep their values.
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
