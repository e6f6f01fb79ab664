/*
 * Represents one model row with seventeen public columns after ID, which a static reflection table
 * binds to column numbers 2 to 18. getField turns a column number into the matching Field. Group,
 * business-model and lock-owner ids are held in DL form and converted with ADLOIDConversion, while
 * GUIDs, timestamps and numbers are stored as passed. Each setter ends with onSetValue, which
 * direct writes to the public fields skip. A new record gets its GlobalID from AGUIDGenerator in
 * initializeIfNew.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.dl.IDLOID;

public class AModelRec extends AArisRecord implements IModelRec
{
    /**
     * Declared in the same order as columns 2 to 18; they stay public because Class.getField sees
     * only public fields.
     */
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_GroupID;
    public int m_Flags;
    public short m_Scale;
    public short m_PrintScale;
    public short m_GridSize;
    public int m_BackgroundColor;
    public short m_AttrHandling;
    public IGUID m_RefGlobalID;
    public IDLOID m_BizModelID;
    public int m_ArcRadius;
    public int m_CurveRadius;
    public IGUID m_TypGUID;
    public IGUID m_TemplateGUID;
    public ATimeStamp m_LastUpdated;
    public IDLOID m_LockOwner;
    
    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // With 18 entries, column 1 returns m_ID, column 4 returns m_GroupID and column 18 returns
        // m_LockOwner; column 0 or 19 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }


    public int getTableID()
    {
        return 30;
    }

    
    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            // Each name is prefixed with m_ and looked up by exact spelling, so TypGUID must match
            // the field m_TypGUID. Inserting a name in the middle shifts every later column number
            // by one.
            String arrayFieldName[] = 
                        {   "ID", 
                            "GlobalID", 
                            "TypeNum", 
                            "GroupID", 
                            "Flags", 
                            "Scale", 
                            "PrintScale", 
                            "GridSize", 
                            "BackgroundColor", 
                            "AttrHandling", 
                            "RefGlobalID", 
                            "BizModelID", 
                            "ArcRadius", 
                            "CurveRadius", 
                            "TypGUID", 
                            "TemplateGUID", 
                            "LastUpdated", 
                            "LockOwner", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = AModelRec.class.getField ( "m_" + arrayFieldName[i] );
            }
        }
        catch( NoSuchFieldException cesObj )
        {
            // A failed lookup is printed but not rethrown, so the class still loads, and every
            // column from the failed name onward yields null from getField.
            cesObj.printStackTrace();
        }
    }
    
    

    

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Assigned after the superclass step, so this GUID replaces any GlobalID set earlier in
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
        // Converts the stored DL id back to an IOID on each call; the field itself holds an
        // IDLOID.
        return ADLOIDConversion.toARIS ( m_GroupID );
    }
    public void setGroupID ( IOID groupid )
    { 
        m_GroupID =  ADLOIDConversion.toDL ( groupid );
        // onSetValue follows the assignment, so it sees the converted value.
        onSetValue();
    }
    public int getFlags()
    {
        return m_Flags;
    }

    public void setFlags ( int flags )
    {
        m_Flags = flags;
        onSetValue();
    }

    public short getScale()
    {
        return m_Scale;
    }

    public void setScale ( short scale )
    {
        m_Scale = scale;
        onSetValue();
    }

    public short getPrintScale()
    {
        return m_PrintScale;
    }

    public void setPrintScale ( short scale )
    {
        m_PrintScale = scale;
        onSetValue();
    }

    public short getGridSize()
    {
        return m_GridSize;
    }

    public void setGridSize ( short gridsize )
    {
        m_GridSize = gridsize;
        onSetValue();
    }

    public int getBackgroundColor()
    {
        return m_BackgroundColor;
    }

    public void setBackgroundColor ( int color )
    {
        // The color is stored as a plain int with no range check.
        m_BackgroundColor = color;
        onSetValue();
    }

    public short getAttrHandling()
    {
        return m_AttrHandling;
    }

    public void setAttrHandling ( short attrhandling )
    {
        m_AttrHandling = attrhandling;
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

    public IOID getBizModelID()
    { 
        return ADLOIDConversion.toARIS ( m_BizModelID );
    }
    public void setBizModelID ( IOID bizmodelid )
    { 
        m_BizModelID =  ADLOIDConversion.toDL ( bizmodelid );
        onSetValue();
    }
    public int getArcRadius()
    {
        return m_ArcRadius;
    }

    public void setArcRadius ( int radius )
    {
        m_ArcRadius = radius;
        onSetValue();
    }

    public int getCurveRadius()
    {
        return m_CurveRadius;
    }

    public void setCurveRadius ( int radius )
    {
        m_CurveRadius = radius;
        onSetValue();
    }

    public IGUID getTypGUID()
    {
        return m_TypGUID;
    }

    public void setTypGUID ( IGUID typguid )
    {
        m_TypGUID = typguid;
        onSetValue();
    }

    public IGUID getTemplateGUID()
    {
        return m_TemplateGUID;
    }

    public void setTemplateGUID ( IGUID templateguid )
    {
        m_TemplateGUID = templateguid;
        onSetValue();
    }

    public ATimeStamp getLastUpdated()
    {
        return m_LastUpdated;
    }

    public void setLastUpdated ( ATimeStamp lastupdated )
    {
        // No other setter in this class touches LastUpdated; it changes only through this setter
        // or direct field access.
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
