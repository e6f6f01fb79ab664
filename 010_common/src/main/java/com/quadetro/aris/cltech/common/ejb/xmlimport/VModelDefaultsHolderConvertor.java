/*
 * Converts holder objects between this package's VModelDefaultsHolder and the core package's
 * VModelDefaultsHolder, in both directions. It handles single holders and one- and two-dimensional
 * arrays. The two single-holder methods build a fresh holder and pass the wrapped value to
 * VModelDefaultsConvertor. The array methods call the single-holder overload for each element, and
 * the two-dimensional methods call the one-dimensional overload for each row. The class keeps no
 * state.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class VModelDefaultsHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder convert(VModelDefaultsHolder param) {
        
        // A null holder maps to null rather than to an empty holder, so a missing holder stays
        // distinguishable from a holder whose value is null.
        if(param == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder returnValue = new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder();
        // Only the wrapped value is converted; the holder itself is always a new object, so the
        // caller's holder is never shared with the result.
        returnValue.value = VModelDefaultsConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static VModelDefaultsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder param) {
        
        if(param == null)
            return null;
        
        VModelDefaultsHolder returnValue = new VModelDefaultsHolder();
        returnValue.value = VModelDefaultsConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] convert(VModelDefaultsHolder[] param) {
        
        // A null array yields a zero-length array, not null, so callers can loop over the result
        // without a null check.
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[0];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // A null element goes through the single-holder overload and stays null at the same
            // index, so the result keeps the input's length and order.
            returnValue[i] = VModelDefaultsHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] convert(VModelDefaultsHolder[][] param) {
        
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[0][];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row: {{h}, null} gives {{h'}, {}}.
            returnValue[i] = VModelDefaultsHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static VModelDefaultsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] param) {
        
        if(param == null)
            return new VModelDefaultsHolder[0];
        
        VModelDefaultsHolder[] returnValue = new VModelDefaultsHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            returnValue[i] = VModelDefaultsHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    /**
     * This mirrors the core-to-this-package direction of the two-dimensional overload above, with
     * the same empty-row rule for null rows.
     */
    public static VModelDefaultsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] param) {
        
        if(param == null)
            return new VModelDefaultsHolder[0][];
        
        VModelDefaultsHolder[][] returnValue = new VModelDefaultsHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            returnValue[i] = VModelDefaultsHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
}
