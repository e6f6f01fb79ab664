/*
 * Copies VBOMergeMatrix structs between the CORBA form and the core form, both ways, for single
 * structs, arrays and two-level arrays. A single conversion builds a new struct and converts its
 * two members separately: the source through VBOSourceConvertor and the target through
 * VBOTargetConvertor. The array overloads repeat this per element, and the two-level overloads
 * reuse the array overloads per row.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
    Conversion routines between CORBA and core objects.
 **/
public class VBOMergeMatrixConvertor {

    /**
     * Null input returns null. Otherwise both members are converted even if one of them is null,
     * and the member convertors decide what a null member becomes.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix convert(VBOMergeMatrix data) {
        if (data == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix data1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix();
          data1.m_Source = VBOSourceConvertor.convert(data.m_Source); 
          data1.m_Target = VBOTargetConvertor.convert(data.m_Target); 
        return data1;
    }       
        
    public static VBOMergeMatrix convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix data) {
        if (data == null) {
            return null;
        }
        VBOMergeMatrix data1 = new VBOMergeMatrix();
          data1.m_Source = VBOSourceConvertor.convert(data.m_Source); 
          data1.m_Target = VBOTargetConvertor.convert(data.m_Target); 
        return data1;
    }         

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[] 
    					convert(VBOMergeMatrix[] array) {
    	// Null arrays become zero-length arrays, so callers can loop without a check. Null entries
    	// still stay null, since each one is passed to the single form.
    	if (array == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[0];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix res[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[array.length];
    	for (int i = 0; i < array.length; ++i) {
    		res[i] = VBOMergeMatrixConvertor.convert(array[i]);
    	}
    	return res;
    }       

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[][] 
    					convert(VBOMergeMatrix[][] array) {
    	if (array == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[0][];
    	}
    	// Only the outer array is allocated here, with its rows unset. Each row is then filled
    	// from the one-level overload, which turns a null row into an empty one, so {null} becomes
    	// {{}}.
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix res[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[array.length][];
    	for (int i = 0; i < array.length; ++i) {
    		res[i] = VBOMergeMatrixConvertor.convert(array[i]);
    	}
    	return res;
    }       
        
    public static VBOMergeMatrix[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[] array) {
        if (array == null) {
            return new VBOMergeMatrix[0];
        }
        VBOMergeMatrix res[] = new VBOMergeMatrix[array.length];
        for (int i = 0; i < array.length; ++i) {
            res[i] = VBOMergeMatrixConvertor.convert(array[i]);
        }
        return res;
   }

    public static VBOMergeMatrix[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix[][] array) {
        if (array == null) {
            return new VBOMergeMatrix[0][];
        }
        VBOMergeMatrix res[][] = new VBOMergeMatrix[array.length][];
        for (int i = 0; i < array.length; ++i) {
            res[i] = VBOMergeMatrixConvertor.convert(array[i]);
        }
        return res;
   }
}
