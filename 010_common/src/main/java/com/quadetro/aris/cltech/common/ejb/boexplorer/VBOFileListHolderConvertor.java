/*
 * Copies holder objects between the core boexplorer VBOFileListHolder and the holder of the same
 * name in this package, in both directions. It handles single holders and one- and two-dimensional
 * arrays. Each single-holder method builds a new holder and passes its value field through
 * VBOFileConvertor. The array methods call the single-holder overload for each element, and the
 * two-dimensional methods call the one-dimensional overload for each row. A null holder becomes
 * null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

public class VBOFileListHolderConvertor { 
    public static VBOFileListHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder p_java) {
        if (p_java == null) {
            return null;
        }
        VBOFileListHolder corba = new VBOFileListHolder(); 
            // The VBOFileConvertor overload is chosen by the static type of p_java.value, which is
            // the core list type on this side.
            corba.value = VBOFileConvertor.convert(p_java.value);  
        
        return corba;
    }
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder convert(VBOFileListHolder p_corba) {
        if (p_corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder java = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder();
            // Mirror of the other direction: only value is carried over, because it is the only
            // field this method sets.
            java.value = VBOFileConvertor.convert(p_corba.value);
        
        return java;
    }
    
    public static VBOFileListHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] p_java) {
        if (p_java == null)
            return new VBOFileListHolder[0];
        // The output has the input's length, and each slot keeps its index, so a null element maps
        // to a null slot through the single-holder overload.
        VBOFileListHolder[] corba = new VBOFileListHolder[p_java.length];
        for (int i = 0; i < p_java.length; ++i)
            corba[i] = convert(p_java[i]);
        return corba;
    }
    
    public static VBOFileListHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] p_java) {
        if (p_java == null)
            return new VBOFileListHolder[0][];
        // Only the outer dimension is allocated here, and each row comes from the one-dimensional
        // overload. A null row therefore turns into a zero-length row: {{a}, null} yields {{a'},
        // {}}.
        VBOFileListHolder[][] corba = new VBOFileListHolder[p_java.length][];
        for (int i = 0; i < p_java.length; ++i)
            corba[i] = convert(p_java[i]);
        return corba;
    }        
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] convert(VBOFileListHolder[] p_corba) {
        if (p_corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[0];
        // Same element-by-element mapping as the Java-to-CORBA array method, so order and length
        // are kept.
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[] java = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[p_corba.length];
        for (int i = 0; i < p_corba.length; ++i)
            java[i] = convert(p_corba[i]);
        return java;
    }
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] convert(VBOFileListHolder[][] p_corba) {
        if (p_corba == null)
            return new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[0][];
        // As in the other two-dimensional method, a null row comes back as an empty row rather
        // than null.
        com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[][] java = new com.quadetro.aris.cltech.common.core.boexplorer.VBOFileListHolder[p_corba.length][];
        for (int i = 0; i < p_corba.length; ++i)
            java[i] = convert(p_corba[i]);
        return java;
    }
}
