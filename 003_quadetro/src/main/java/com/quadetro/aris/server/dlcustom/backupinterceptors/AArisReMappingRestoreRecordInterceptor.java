package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.vschema.ISchema;

import java.util.Map;

/**
 * This restore interceptor remaps 
 * object symbol numbers in font records of schemas up to version 22.
 */
public class AArisReMappingRestoreRecordInterceptor implements IRestoreRecordInterceptor {

    /**
     * The caller's map is kept by reference, not copied. It maps old symbol numbers to new ones.
     */
    private final Map<Integer, Integer> m_mapSymbolNums;
	
    /** Const key of SymbolNum in Fonts */
	private static final int g_nSymbolNumFieldID = 10;
  
    public AArisReMappingRestoreRecordInterceptor(final Map<Integer, Integer> p_mapSymbolNums) {
        m_mapSymbolNums = p_mapSymbolNums;
    }
    
    /**
	 * Indicates if this interceptor applies to the given schema
	 */
    public boolean isApplicable(ISchema schema) throws DLException {
		// Applies only to a schema named "aris", compared case-insensitively, at version 22 or
		// lower.
		return (schema.getName().equalsIgnoreCase("aris") && schema.getVersion() <= 22);
	}
    
    /**
     * Remap Symbol After Restore if necessary.<br>
     * @see com.quadetro.dl.IRestoreRecordInterceptor#beforeSaveRecord(com.quadetro.dl.IRecord)
     */
    public boolean beforeSaveRecord(IRecord record) throws DLException {
    	
    	if (record.getTableID() != 33) {
			// do nothing in context of other tables
			return false;
		}
    	final int nSymbolNum = record.getInt(g_nSymbolNumFieldID);

    	// Numbers absent from the map stay unchanged. For example, with {5→12}, 5 becomes 12 and 7
    	// stays 7.
    	final Integer newSymbolNum = m_mapSymbolNums.get(nSymbolNum);
    	
    	if (newSymbolNum != null) {
    		record.setInt(g_nSymbolNumFieldID, newSymbolNum);
    	}

    	// This always returns false, whether or not the number was remapped.
    	return false;
    }
}
