/*
 * Copies VBOMergeParam structs between the CORBA form and the core form, both ways, for single
 * structs, arrays and two-level arrays. The three int fields are copied straight across with no
 * nested convertor, so each result is a new struct independent of its source. Array overloads
 * repeat the single copy per element, and two-level overloads repeat the array copy per row.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
    Conversion routines between CORBA and core objects.
 **/
public class VBOMergeParamConvertor {

    /**
     * Null gives null. For a struct with m_Structure=1, m_Data=2 and m_Mapping=3, the result is a
     * new struct holding the same three values.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam convert(VBOMergeParam data) {
        if (data == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam data1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam();
          data1.m_Structure = data.m_Structure; 
          data1.m_Data = data.m_Data; 
          data1.m_Mapping = data.m_Mapping; 
        return data1;
    }       
        
    public static VBOMergeParam convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam data) {
        if (data == null) {
            return null;
        }
        VBOMergeParam data1 = new VBOMergeParam();
          data1.m_Structure = data.m_Structure; 
          data1.m_Data = data.m_Data; 
          data1.m_Mapping = data.m_Mapping; 
        return data1;
    }         

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[] 
    					convert(VBOMergeParam[] array) {
    	// A null array yields an empty array, not null; null elements pass through the single form
    	// and stay null.
    	if (array == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[0];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam res[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[array.length];
    	for (int i = 0; i < array.length; ++i) {
    		res[i] = VBOMergeParamConvertor.convert(array[i]);
    	}
    	return res;
    }       

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[][] 
    					convert(VBOMergeParam[][] array) {
    	// Each row is copied by the one-level overload, so a null row becomes an empty row and the
    	// outer length stays the same.
    	if (array == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[0][];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam res[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[array.length][];
    	for (int i = 0; i < array.length; ++i) {
    		res[i] = VBOMergeParamConvertor.convert(array[i]);
    	}
    	return res;
    }       
        
    public static VBOMergeParam[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[] array) {
        if (array == null) {
            return new VBOMergeParam[0];
        }
        VBOMergeParam res[] = new VBOMergeParam[array.length];
        for (int i = 0; i < array.length; ++i) {
            res[i] = VBOMergeParamConvertor.convert(array[i]);
        }
        return res;
   }

    public static VBOMergeParam[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam[][] array) {
        if (array == null) {
            return new VBOMergeParam[0][];
        }
        VBOMergeParam res[][] = new VBOMergeParam[array.length][];
        for (int i = 0; i < array.length; ++i) {
            res[i] = VBOMergeParamConvertor.convert(array[i]);
        }
        return res;
   }
}
