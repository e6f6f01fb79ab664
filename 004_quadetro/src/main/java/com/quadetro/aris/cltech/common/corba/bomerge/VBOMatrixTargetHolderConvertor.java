/*
 * Translates VBOMatrixTargetHolder objects between the CORBA form in this package and the core
 * form in the core bomerge package. It works in both directions, for single holders, arrays and
 * two-level arrays. Each single conversion creates a new holder and hands the held value to
 * VBOMatrixTargetConvertor. The array forms loop over the single form, and the two-level forms
 * loop over the array form.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
    Conversion routines between CORBA and core objects.
 **/
public class VBOMatrixTargetHolderConvertor {

    /**
     * A null holder yields null rather than an empty holder, so callers must still check the
     * result. A holder whose value is null still gets a new holder, and its null value is handed
     * to VBOMatrixTargetConvertor like any other.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder convert(VBOMatrixTargetHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder holder1 = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder();
        holder1.value = VBOMatrixTargetConvertor.convert(holder.value);
        return holder1;
    }       
        
    public static VBOMatrixTargetHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder holder) {
        if (holder == null) {
            return null;
        }
        VBOMatrixTargetHolder holder1 = new VBOMatrixTargetHolder();
        holder1.value = VBOMatrixTargetConvertor.convert(holder.value);
        return holder1;
    }         

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[] 
    					convert(VBOMatrixTargetHolder[] holders) {
    	// A null array gives a zero-length array, not null, unlike the single-holder form. Null
    	// elements inside the array come back as null slots, because the single form maps null to
    	// null.
    	if (holders == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[0];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder res[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[holders.length];
    	for (int i = 0; i < holders.length; ++i) {
    		res[i] = VBOMatrixTargetHolderConvertor.convert(holders[i]);
    	}
    	return res;
    }       

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[][] 
    					convert(VBOMatrixTargetHolder[][] holders) {
    	// Each row goes through the one-level overload, so a null row turns into an empty row. For
    	// example, input {null, {h}} becomes {{}, {h'}}, where h' is the converted h, and the
    	// outer length of 2 is kept.
    	if (holders == null) {
    		return new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[0][];
    	}
    	com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder res[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[holders.length][];
    	for (int i = 0; i < holders.length; ++i) {
    		res[i] = VBOMatrixTargetHolderConvertor.convert(holders[i]);
    	}
    	return res;
    }       
        
    public static VBOMatrixTargetHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[] holders) {
        if (holders == null) {
            return new VBOMatrixTargetHolder[0];
        }
        VBOMatrixTargetHolder res[] = new VBOMatrixTargetHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            res[i] = VBOMatrixTargetHolderConvertor.convert(holders[i]);
        }
        return res;
   }

    public static VBOMatrixTargetHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOMatrixTargetHolder[][] holders) {
        if (holders == null) {
            return new VBOMatrixTargetHolder[0][];
        }
        VBOMatrixTargetHolder res[][] = new VBOMatrixTargetHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            res[i] = VBOMatrixTargetHolderConvertor.convert(holders[i]);
        }
        return res;
   }
}
