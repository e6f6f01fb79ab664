/*
 * Holds a record with only an ID column and a global GUID column. The base record class reaches
 * these fields by 1-based column number through a reflection table built once at class load.
 * initializeIfNew gives each new record a fresh GUID, and setGlobalID stores a value and then
 * calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ITextDefRec;

import java.lang.reflect.Field;

public class ATextDefRec extends AArisRecord implements ITextDefRec
{
        
        ///////////////	Fields
        
        public IGUID m_GlobalID;
        private static Field[] g_arrayField = null;
        
        
        // static initialisation
        static
        {
                try
                {
                        // The order here fixes the column numbers. Class.getField finds only
                        // public fields, so each listed name needs a public m_ field. This class
                        // does not declare m_ID, so that entry resolves through inheritance.
                        final String[]	arrFieldName = {
                                "ID",
                                "GlobalID" };
                        int nCount;
                        
                        g_arrayField = new Field[arrFieldName.length];
                        for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
                        {
                                g_arrayField[nCount] = ATextDefRec.class.getField("m_" + arrFieldName[nCount]);
                        }
                }
                catch (NoSuchFieldException ex)
                {
                        // A name with no matching field prints the trace and leaves that slot, and
                        // any slots after it, null instead of stopping class loading.
                        ex.printStackTrace();
                }
                }
        
        
        ///////////////	Accessors
        
        protected Field getField (int nColID)
        {
                // Column 2 maps to index 1, m_GlobalID. Any column outside 1 to 2 throws.
                return g_arrayField[nColID - 1];
        }
        
        
        public int getTableID()
        {
                return 28;
        }
        
        public void initializeIfNew()
        {
                super.initializeIfNew();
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
        
}
