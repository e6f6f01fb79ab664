/*
 * Converts VXMLImportResultHolder objects between this package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder, and its wrapped result is passed to VXMLImportResultConvertor. A
 * user-defined convertor from the registry can therefore affect the wrapped result but is never
 * consulted for the holder itself. The array methods call the single-holder overload for each
 * element or row.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class VXMLImportResultHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder convert(VXMLImportResultHolder param) {
        
        // A null holder maps to null, not to a holder with a null value.
        if(param == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder returnValue = new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder();
        // The wrapped result goes through the result convertor, which may use a registered
        // user-defined convertor or copy field by field.
        returnValue.value = VXMLImportResultConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static VXMLImportResultHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder param) {
        
        if(param == null)
            return null;
        
        VXMLImportResultHolder returnValue = new VXMLImportResultHolder();
        returnValue.value = VXMLImportResultConvertor.convert(param.value);
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] convert(VXMLImportResultHolder[] param) {
        
        // A null array yields a zero-length array, not null.
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[0];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // A null element stays null at its index, so the output keeps the input's length and
            // positions.
            returnValue[i] = VXMLImportResultHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] convert(VXMLImportResultHolder[][] param) {
        
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[0][];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // The one-dimensional overload turns a null row into an empty row: {{h}, null} becomes
            // {{h'}, {}}.
            returnValue[i] = VXMLImportResultHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static VXMLImportResultHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] param) {
        
        if(param == null)
            return new VXMLImportResultHolder[0];
        
        VXMLImportResultHolder[] returnValue = new VXMLImportResultHolder[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // Same per-element rule as the opposite direction: null elements stay null and the
            // length is kept.
            returnValue[i] = VXMLImportResultHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static VXMLImportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] param) {
        
        if(param == null)
            return new VXMLImportResultHolder[0][];
        
        VXMLImportResultHolder[][] returnValue = new VXMLImportResultHolder[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // As in the opposite direction, a null row here becomes a zero-length row.
            returnValue[i] = VXMLImportResultHolderConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
}
