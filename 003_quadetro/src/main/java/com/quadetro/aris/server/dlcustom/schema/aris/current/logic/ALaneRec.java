/*
 * Represents one lane row as public fields that are reached by column number through reflection. A
 * static block resolves each column name to a java.lang.reflect.Field once per class, and getField
 * maps a 1-based column number onto that table. Ids are kept in DL form and converted to or from
 * IOID through ADLOIDConversion, every setter calls onSetValue after assigning, and
 * initializeIfNew gives a new record a fresh GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.dl.IDLOID;

public class ALaneRec extends AArisRecord implements ILaneRec
{
    public IDLOID m_ModelID;
    public APen m_Pen;
    public ABrush m_Brush;
    public int m_StartBorder;
    public int m_EndBorder;
    public int m_TypeNum;
    public short m_Orientation;
    public IGUID m_GlobalID;


    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // Column 1 gives index 0 (m_ID) and column 9 gives m_GlobalID; column 0 or anything above
        // 9 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }

    public int getTableID()
    {
        return 40;
    }

    

    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            // Position in this list plus one is the column number, and each name gets the m_
            // prefix, so reordering or renaming an entry changes which field a column reaches. ID
            // is not declared in this class, so its lookup depends on Class.getField also
            // searching public fields of superclasses.
            String arrayFieldName[] = 
                        {   "ID", 
                            "ModelID", 
                            "Pen", 
                            "Brush", 
                            "StartBorder", 
                            "EndBorder", 
                            "TypeNum", 
                            "Orientation", 
                            "GlobalID", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = ALaneRec.class.getField ( "m_" + arrayFieldName[i] );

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
        // Runs after the superclass step, so the new GUID replaces whatever GlobalID held before.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID(); 
    }    
    
    public IOID getModelID()
    { 
        return ADLOIDConversion.toARIS ( m_ModelID );
    }
    public void setModelID ( IOID modelid )
    { 
        m_ModelID =  ADLOIDConversion.toDL ( modelid );
        // The id is stored in DL form, the form the column table exposes, and onSetValue runs only
        // once the field holds the new value.
        onSetValue();
    }
    public APen getPen()
    {
        return m_Pen;
    }

    public void setPen ( APen pen )
    {
        m_Pen = pen;
        onSetValue();
    }

    public ABrush getBrush()
    {
        return m_Brush;
    }

    public void setBrush ( ABrush brush )
    {
        m_Brush = brush;
        onSetValue();
    }

    public int getStartBorder()
    {
        return m_StartBorder;
    }

    public void setStartBorder ( int startborder )
    {
        m_StartBorder = startborder;
        onSetValue();
    }

    public int getEndBorder()
    {
        return m_EndBorder;
    }

    public void setEndBorder ( int endborder )
    {
        m_EndBorder = endborder;
        onSetValue();
    }

    public int getTypeNum()
    {
        return m_TypeNum;
    }

    public void setTypeNum ( int typenum )
    {
        m_TypeNum = typenum;
        onSetValue();
    }

    public short getOrientation()
    {
        return m_Orientation;
    }

    public void setOrientation ( short orientation )
    {
        m_Orientation = orientation;
        onSetValue();
    }

    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    public void setGlobalID ( IGUID guid )
    {
        m_GlobalID = guid;
        onSetValue();
    }


    
}
