package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Field setter for ARIS ATime column. 
 */
public class ATimeFieldSetter extends ASinglePColumnFieldSetter{
        
    /**
     * Creates an FieldSetter object.
     * 
     * @param fieldClass The class of the field to be set
     * @param fieldName  The name of the field to be set
     * @param nIndex     The index of the PColumn value to be read
     */
    public ATimeFieldSetter(Class fieldClass, String fieldName, int nIndex) {
        super(fieldClass, fieldName, nIndex);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.ASinglePColumnFieldSetter#setField(
     * java.lang.Object, java.sql.ResultSet, com.quadetro.dl.logic.IValueCache)
     */
    public void setField(Object obj, ResultSet set, IValueCache valueCache) {
        try {
            
            // getLong returns 0 for SQL NULL, so wasNull is checked. On NULL the field keeps its
            // previous value instead of becoming ATime(0).
            final long nVal = set.getLong(m_nIndex);
            if(!set.wasNull()){
                m_Field.set(obj, new ATime(nVal));
            }
        } 
        catch (SQLException e) {
            throw new RuntimeException("Could not read time column", e);
        } 
        catch (IllegalAccessException e) {
            throw new RuntimeException("Could not set time field", e);
        } 
    }
}
