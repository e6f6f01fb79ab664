/*
 * Maps model-type constants between this package's eARISAlignModelType and the core package's
 * eARISAlignModelType, for single values and for one- and two-dimensional arrays. Each
 * single-value method first uses a user-defined convertor from ARegistry if one is registered.
 * Otherwise it matches the two sides by int value through the target type's from_int. The array
 * methods apply the single-value overload to each element or row.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eARISAlignModelTypeConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType convert(eARISAlignModelType param) {
        
        if(param == null)
            return null;
        
        // Both directions look up the same key, this package's class name, so a registered
        // convertor must accept either side and return the opposite type, or the cast fails.
        IConvertor convertor = ARegistry.getUserDefConvertor(eARISAlignModelType.class.getName());
        
        if(convertor != null) {
            return (com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType)convertor.convert(param);
        }
        else
            return com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType.from_int(param.value());
    }
    
    
    public static eARISAlignModelType convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType param) {
        
        if(param == null)
            return null;
        
        IConvertor convertor = ARegistry.getUserDefConvertor(eARISAlignModelType.class.getName());
        
        if(convertor != null) {
            return (eARISAlignModelType)convertor.convert(param);
        }
        else
            return eARISAlignModelType.from_int(param.value());
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] convert(eARISAlignModelType[] param) {
        
        // A null array yields a zero-length array rather than null.
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[0];
        
        com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // A null element stays null, because the single-value overload returns null before any
            // lookup.
            returnValue[i] = eARISAlignModelTypeConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] convert(eARISAlignModelType[][] param) {
        
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[0][];
        
        com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // A null row becomes an empty row, since the one-dimensional overload returns a
            // zero-length array for null.
            returnValue[i] = eARISAlignModelTypeConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static eARISAlignModelType[] convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[] param) {
        
        if(param == null)
            return new eARISAlignModelType[0];
        
        eARISAlignModelType[] returnValue = new eARISAlignModelType[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // Each element is converted independently, so one value without a counterpart aborts
            // the whole array with the exception from from_int.
            returnValue[i] = eARISAlignModelTypeConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static eARISAlignModelType[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.eARISAlignModelType[][] param) {
        
        if(param == null)
            return new eARISAlignModelType[0][];
        
        eARISAlignModelType[][] returnValue = new eARISAlignModelType[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            returnValue[i] = eARISAlignModelTypeConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
}
