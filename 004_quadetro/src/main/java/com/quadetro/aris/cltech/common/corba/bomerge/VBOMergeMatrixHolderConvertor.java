/*
 * Converts VBOMergeMatrixHolder objects between the CORBA form and the core form, in both
 * directions, for single holders, arrays and two-level arrays. Each single conversion makes a
 * fresh holder and converts only the held struct through VBOMergeMatrixConvertor, so input and
 * output share no holder object. Array overloads call the single form per element, and two-level
 * overloads call the array form per row.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
    Conversion routines between CORBA and core objects.
 **/
public class VBOMergeMatrixHolderConvertor {

    /**
     * A null holder maps to null. A non-null holder with a null value gives a new holder whose
     * value is null, because VBOMergeMatrixConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder convert(VBOMergeMatrixHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder holder1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder();
        holder1.value = VBOMergeMatrixConvertor.convert(holder.value);
        return holder1;
    }       
        
    public static VBOMergeMatrixHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder holder) {
        if (holder == null) {
            return null;
        }
        VBOMergeMatrixHolder holder1 = new VBOMergeMatrixHolder();
        holder1.value = VBOMergeMatrixConvertor.convert(holder.value);
        return holder1;
    }         

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[] 
    					convert(VBOMergeMatrixHolder[] holders) {
    	// Null input gives an empty array instead of null, while null elements stay null.
    	if (holders == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[0];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder res[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[holders.length];
    	for (int i = 0; i < holders.length; ++i) {
    		res[i] = VBOMergeMatrixHolderConvertor.convert(holders[i]);
    	}
    	return res;
    }       

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[][] 
    					convert(VBOMergeMatrixHolder[][] holders) {
    	// Rows are converted through the one-level overload, so a null row becomes a zero-length
    	// row: {{h}, null} turns into {{h'}, {}}.
    	if (holders == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[0][];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder res[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[holders.length][];
    	for (int i = 0; i < holders.length; ++i) {
    		res[i] = VBOMergeMatrixHolderConvertor.convert(holders[i]);
    	}
    	return res;
    }       
        
    public static VBOMergeMatrixHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[] holders) {
        if (holders == null) {
            return new VBOMergeMatrixHolder[0];
        }
        VBOMergeMatrixHolder res[] = new VBOMergeMatrixHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            res[i] = VBOMergeMatrixHolderConvertor.convert(holders[i]);
        }
        return res;
   }

    public static VBOMergeMatrixHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrixHolder[][] holders) {
        if (holders == null) {
            return new VBOMergeMatrixHolder[0][];
        }
        VBOMergeMatrixHolder res[][] = new VBOMergeMatrixHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            res[i] = VBOMergeMatrixHolderConvertor.convert(holders[i]);
        }
        return res;
   }
}
