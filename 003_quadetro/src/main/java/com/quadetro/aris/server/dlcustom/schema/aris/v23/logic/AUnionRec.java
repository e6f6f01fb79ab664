/*
 * Record holding a model ID, a Z order and a union ID, exposed through typed getters and setters
 * and also by column index through a reflected field table. Each setter stores its value and then
 * calls onSetValue. The two ID setters convert the incoming IOID to an IDLOID first, and their
 * getters convert back.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IUnionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUnionRec extends AArisRecord implements IUnionRec
{



    public IDLOID m_ModelID;

    public int m_ZOrder;

    public IDLOID m_UnionID;


    // field lookup by reflection, column index 1 maps to the first entry
    private static Field[] g_arrayField = null; 
    static {
        try {

            String[] arrayName = new String[] { 
            		"ID",
            		"ModelID",
            		"ZOrder",
            		"UnionID"
            };
            g_arrayField = new Field[arrayName.length];
            for (int i = 0; i < arrayName.length; i++) {
                // Class.getField also finds public fields of superclasses, which is how "ID"
                // resolves to m_ID, a field not declared here; if a name is missing, the exception
                // is printed and that slot and all after it stay null.
                g_arrayField[i] = AUnionRec.class.getField("m_" + arrayName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override 
    protected Field getField(final int iIndex) {
        // Column indexes are 1-based: index 1 returns the ID field and 4 returns m_UnionID, while
        // 0 or 5 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[iIndex -1];
    }

    public int getTableID() 
    {
        return 32;
    } 


    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public IOID getModelID()
    {
        return ADLOIDConversion.toARIS( m_ModelID );
    }

    public void setModelID( IOID externForeignKey )
    {
       m_ModelID = ADLOIDConversion.toDL( externForeignKey ); 
       onSetValue();
    }

    public int getZOrder()
    {
       return m_ZOrder;
    }

    public void setZOrder( int value )
    {
        m_ZOrder = value;
        onSetValue();
    }

    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS( m_UnionID );
    }

    public void setUnionID( IOID externForeignKey )
    {
       m_UnionID = ADLOIDConversion.toDL( externForeignKey ); 
       onSetValue();
    }

}
