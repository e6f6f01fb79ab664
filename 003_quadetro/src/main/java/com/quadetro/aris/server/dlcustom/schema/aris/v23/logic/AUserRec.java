/*
 * Record with a global GUID, a prefix ID, a filter GUID array, a password string and a system
 * flag, reachable by typed accessors and by 1-based column index through reflected public fields.
 * initializeIfNew gives a new record a generated GUID. Every setter assigns and then calls
 * onSetValue. The prefix accessors convert between IOID and IDLOID, and the filter array is copied
 * on both get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IUserRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec
{



    public IGUID m_GlobalID;

    public IDLOID m_PrefixID;

    public IGUID[] m_Filters;

    public String m_Password;

    public boolean m_System;


    // field lookup by reflection, column index 1 maps to the first entry
    private static Field[] g_arrayField = null; 
    static {
        try {

            String[] arrayName = new String[] { 
            		"ID",
            		"GlobalID",
            		"PrefixID",
            		"Filters",
            		"Password",
            		"System"
            };
            g_arrayField = new Field[arrayName.length];
            for (int i = 0; i < arrayName.length; i++) {
                // The names must stay in column order, since getField's index i+1 reads slot i;
                // "ID" resolves to the inherited public m_ID.
                g_arrayField[i] = AUserRec.class.getField("m_" + arrayName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override 
    protected Field getField(final int iIndex) {
        // Valid indexes run from 1 to 6; for example 5 returns m_Password and 6 returns m_System.
        return g_arrayField[iIndex -1];
    }

    public int getTableID() 
    {
        return 14;
    } 


    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Overwrites GlobalID after the superclass setup, so a new record starts with a newly
        // generated GUID.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    public IGUID getGlobalID()
    {
       return m_GlobalID;
    }

    public void setGlobalID( IGUID value )
    {
        m_GlobalID = value;
        onSetValue();
    }

    public IOID getPrefixID()
    {
        return ADLOIDConversion.toARIS( m_PrefixID );
    }

    public void setPrefixID( IOID externForeignKey )
    {
       m_PrefixID = ADLOIDConversion.toDL( externForeignKey ); 
       onSetValue();
    }

    public IGUID[] getFilters()
    {
       // Shallow copy: the array is new but its GUID elements are shared, and null returns null.
       return null == m_Filters ? null : m_Filters.clone();
    }

    public void setFilters( IGUID[] value )
    {
        m_Filters = null == value ? null : value.clone();
        onSetValue();
    }

    public String getPassword()
    {
       return m_Password;
    }

    public void setPassword( String value )
    {
        m_Password = value;
        onSetValue();
    }

    public boolean isSystem()
    {
       return m_System;
    }

    public void setSystem( boolean value )
    {
        m_System = value;
        onSetValue();
    }

}
