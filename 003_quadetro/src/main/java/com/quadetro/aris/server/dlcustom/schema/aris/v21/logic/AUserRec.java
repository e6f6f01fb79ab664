/*
 * Holds a record with a global GUID, a prefix reference, a GUID filter array, a password string
 * and a system flag. The base record class reaches these as six 1-based columns through a Field
 * array resolved by reflection when the class loads. initializeIfNew runs the superclass step and
 * then assigns a generated GUID. Each setter stores its value, converting IOID to IDLOID for the
 * prefix and cloning the filter array, and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IUserRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec
{
        
        ///////////////	Fields
        
        public IGUID m_GlobalID;
        public IDLOID m_PrefixID;
        public IGUID[] m_Filters;
        public String m_Password;
        public boolean m_System;
        private static Field[] g_arrayField = null;
        
        
        // static initialisation
        static
        {
                try
                {
                        // The list order defines the column numbers, so column 5 is Password and
                        // column 6 is System. getField needs every listed m_ field to be public,
                        // which is why the record fields are declared public.
                        final String[]	arrFieldName = {
                                "ID",
                                "GlobalID",
                                "PrefixID",
                                "Filters",
                                "Password",
                                "System" };
                        int nCount;
                        
                        g_arrayField = new Field[arrFieldName.length];
                        for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
                        {
                                g_arrayField[nCount] = AUserRec.class.getField("m_" + arrFieldName[nCount]);
                        }
                }
                catch (NoSuchFieldException ex)
                {
                        ex.printStackTrace();
                }
                }
        
        
        ///////////////	Accessors
        
        protected Field getField (int nColID)
        {
                // nColID 6 gives index 5, m_System. A value of 0 or 7 throws
                // ArrayIndexOutOfBoundsException.
                return g_arrayField[nColID - 1];
        }
        
        
        public int getTableID()
        {
                return 14;
        }
        
        public void initializeIfNew()
        {
                super.initializeIfNew();
                // Assigned after the superclass step, so a new record always leaves here with a
                // fresh GUID.
                m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
                }
        
        
        public IGUID getGlobalID()
        {
                return m_GlobalID;
        }
        
        public void setGlobalID( IGUID val )
        {
                m_GlobalID = val;
                onSetValue();
        }
        
        
        public IOID getPrefixID() {
                return ADLOIDConversion.toARIS(m_PrefixID );
        }
        
        public void setPrefixID(IOID val)
        {
                m_PrefixID = ADLOIDConversion.toDL( val );
                onSetValue();
        }
        
        
        public IGUID[] getFilters() {
                // Returns a shallow copy, so callers cannot replace entries of the stored array. A
                // null array is returned as null.
                return m_Filters == null ? null : m_Filters.clone();
        }
        
        public void setFilters( IGUID[] val )
        {
                m_Filters = val == null ? null : val.clone();
                onSetValue();
        }
        
        
        public String getPassword() {
                return m_Password;
        }
        
        public void setPassword( String val )
        {
                // Stores the string exactly as given, with no conversion.
                m_Password = val;
                onSetValue();
        }
        
        
        public boolean isSystem() {
                // A new instance starts as false, the Java default, until setSystem changes it.
                return m_System;
        }
        
        public void setSystem(boolean val)
        {
                m_System = val;
                onSetValue();
        }
        
}
