package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Represents a record of table UserGroup.
 */
public class AUserGroupRec extends AArisRecord implements IUserGroupRec
{

    /**
     * the value of the column Globalid of this record
     */
    public IGUID m_GlobalID;
    /**
     * the value of the column Prefixid of this record
     */
    public IDLOID m_PrefixID;
    /**
     * the value of the column Filters of this record
     */
    public IGUID[] m_Filters;
    /**
     * the value of the column Ldapids of this record
     */
    public String m_LDAPIDS;
    
    /**
     * Reflected fields in column order, index i for column i + 1.
     */
    private static Field[] g_arrayField = null;
    static
    {
        try
        {
        	// Five columns, numbered 1 to 5. "LDAPIDS" must match the field name m_LDAPIDS
        	// exactly, case included.
        	String astrFieldNames[] = 
            {
                  "ID", "GlobalID", "PrefixID", "Filters", "LDAPIDS"
            };
        	
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; i++)
                g_arrayField[i] = AUserGroupRec.class.getField("m_" + astrFieldNames[i]);
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }
    
    protected Field getField(int nColNum)
    {
        // Column 5 gives index 4, m_LDAPIDS. Column 0 or anything above 5 throws.
        return g_arrayField[nColNum - 1];
    }
    
    /**
     * {@inheritDoc}
     */
    public int getTableID()
    {
        return 15;
    }
    
    /**
     * {@inheritDoc}
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // A fresh GUID is set after the base initialization, assigned directly without onSetValue.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    /**
     * Get the value of the column Globalid.
     * @return the requested value.
     */
    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    /**
     * Set the value of the column Globalid.
     * @param guidToSet the value to set.
     */
    public void setGlobalID(IGUID guidToSet)
    {
        m_GlobalID = guidToSet;
        onSetValue();

    }

    /**
     * Get the value of the column Prefixid.
     * @return the requested value.
     */
    public IOID getPrefixID()
    {
        return ADLOIDConversion.toARIS(m_PrefixID);
    }

    /**
     * Set the value of the column Prefixid.
     * @param oidToSet the value to set.
     */
    public void setPrefixID(IOID oidToSet)
    {
        m_PrefixID = ADLOIDConversion.toDL(oidToSet);
        onSetValue();

    }

    /**
     * Get the value of the column Filters.
     * @return the requested value.
     */
    public IGUID[] getFilters()
    {
        // Returns a shallow copy, so changing the returned array's slots leaves the record
        // unchanged. A null column stays null.
        return m_Filters == null ? null : m_Filters.clone();

    }

    /**
     * Set the value of the column Filters.
     * @param axFiltersToSet the value(s) to set.
     */
    public void setFilters(IGUID[] axFiltersToSet)
    {
    	// Stores a copy of the caller's array, so later changes to it do not reach the record.
    	// Passing null clears the column.
    	m_Filters = (axFiltersToSet == null ? null : axFiltersToSet.clone());
        onSetValue();

    }

    /**
     * Get the value of the column Ldapids.
     * @return the requested value.
     */
    public String getLDAPIDS()
    {
        return m_LDAPIDS;
    }

    /**
     * Set the value of the column Ldapids.
     * @param strToSet the value to set.
     */
    public void setLDAPIDS(String strToSet)
    {
        m_LDAPIDS = strToSet;
        onSetValue();

    }

    
}
