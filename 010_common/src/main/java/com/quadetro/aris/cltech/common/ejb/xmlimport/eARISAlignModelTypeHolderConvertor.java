/*
 * Converts eARISAlignModelTypeHolder objects between this package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder, and its constant is passed to eARISAlignModelTypeConvertor. A
 * registered user-defined convertor can therefore change the wrapped constant but is not consulted
 * for the holder. The array methods call the single-holder overload for each element or row.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class eARISAlignModelTypeHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder convert(eARISAlignModelTypeHolder param) {
        
        // A null holder maps to null, not to an empty holder.
        if(param == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder returnValue = new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder();
        // The constant is mapped by the type convertor, so an int value without a counterpart on
        // the target side throws from there.
        returnValue.value = eARISAlignModelTypeConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static eARISAlignModelTypeHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder param) {
        
        if(param == null)
            return null;
        
        eARISAlignModelTypeHolder returnValue = new eARISAlignModelTypeHolder();
        returnValue.value = eARISAlignModelTypeConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] convert(eARISAlignModelTypeHolder[] param) {
        
        // A null array yields a zero-length array, not null.
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[0];
        
        com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // A null element stays null at its index, keeping the output aligned with the input.
            returnValue[i] = eARISAlignModelTypeHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] convert(eARISAlignModelTypeHolder[][] param) {
        
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[0][];
        
        com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // A null row becomes an empty row: {{h}, null} gives {{h'}, {}}.
            returnValue[i] = eARISAlignModelTypeHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static eARISAlignModelTypeHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[] param) {
        
        if(param == null)
            return new eARISAlignModelTypeHolder[0];
        
        eARISAlignModelTypeHolder[] returnValue = new eARISAlignModelTypeHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // The same per-element rules apply in this direction: null elements stay null and the
            // length is preserved.
            returnValue[i] = eARISAlignModelTypeHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static eARISAlignModelTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelTypeHolder[][] param) {
        
        if(param == null)
            return new eARISAlignModelTypeHolder[0][];
        
        eARISAlignModelTypeHolder[][] returnValue = new eARISAlignModelTypeHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // Each row goes through the one-dimensional overload, so null rows come back as
            // zero-length rows.
            returnValue[i] = eARISAlignModelTypeHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
}
