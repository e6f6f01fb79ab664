/*
 * Converts import results between this package's VXMLImportResult and the core package's
 * VXMLImportResult, for single objects and for one- and two-dimensional arrays. Each single-object
 * method first asks ARegistry for a user-defined convertor and uses it if one is registered.
 * Otherwise it builds a new result, converts the error array through VErrorMessagesConvertor and
 * copies the duration and success flag as they are. The array methods apply the single-object
 * overload to each element or row.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLImportResultConvertor {
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult convert(VXMLImportResult param) {
        
        if(param == null)
            return null;
        
        // The lookup key is the name of this package's VXMLImportResult, and the reverse method
        // uses the same key. A registered convertor therefore receives objects of both directions
        // and must return the target type, or the cast below throws ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLImportResult.class.getName());
        
        if(convertor != null) {
            return (com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult)convertor.convert(param);
        }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult returnValue = new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult();
            // The error array is the only field that needs conversion; the other two are
            // primitives and are copied by value.
            returnValue.m_lstErrors = VErrorMessagesConvertor.convert(param.m_lstErrors);
            returnValue.m_lDuration = param.m_lDuration;
            returnValue.m_bSuccess = param.m_bSuccess;
            return returnValue;
        }
    }
    
    
    public static VXMLImportResult convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult param) {
        
        if(param == null)
            return null;
        
        // The same registry key as in the other direction; the unqualified VXMLImportResult here
        // is this package's class, not the core class of the parameter.
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMLImportResult.class.getName());
        
        if(convertor != null) {
            return (VXMLImportResult)convertor.convert(param);
        }
        else {
            // The fallback builds a new object and fills every field, so the result shares only
            // the converted error array with nothing from the input.
            VXMLImportResult returnValue = new VXMLImportResult();
            returnValue.m_lstErrors = VErrorMessagesConvertor.convert(param.m_lstErrors);
            returnValue.m_lDuration = param.m_lDuration;
            returnValue.m_bSuccess = param.m_bSuccess;
            return returnValue;
        }
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] convert(VXMLImportResult[] param) {
        
        // A null array yields a zero-length array rather than null.
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[0];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[param.length];
        
        for(int i = 0; i < param.length; i++) {
            // Each element goes through the single-object overload, so a null element stays null
            // and each non-null element may be handled by a registered convertor.
            returnValue[i] = VXMLImportResultConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] convert(VXMLImportResult[][] param) {
        
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[0][];
        
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] returnValue = 
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            // A null row becomes an empty row because the one-dimensional overload turns null into
            // a zero-length array.
            returnValue[i] = VXMLImportResultConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static VXMLImportResult[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] param) {
        
        if(param == null)
            return new VXMLImportResult[0];
        
        VXMLImportResult[] returnValue = new VXMLImportResult[param.length];
        
        for(int i = 0; i < param.length; i++) {
            returnValue[i] = VXMLImportResultConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
    
    public static VXMLImportResult[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] param) {
        
        if(param == null)
            return new VXMLImportResult[0][];
        
        VXMLImportResult[][] returnValue = new VXMLImportResult[param.length][];
        
        for(int i = 0; i < param.length; i++) {
            returnValue[i] = VXMLImportResultConvertor.convert(param[i]);
        }
        return returnValue;
    }
    
}
