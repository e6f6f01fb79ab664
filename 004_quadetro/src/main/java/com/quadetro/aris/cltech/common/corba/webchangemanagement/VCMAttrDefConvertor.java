/*
 * Converts VCMAttrDef values in both directions between the core type and the CORBA value type,
 * singly and as one- or two-dimensional arrays. The static overloads pass work to the shared
 * instance _CNV. Its instance methods return null for null input. They then try a user-defined
 * convertor registered in ARegistry under the type id. Next they copy fields directly for the
 * exact type. Any other subtype goes to ARegistry's value-type convertor, so subclass fields are
 * handled elsewhere.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCMAttrDefConvertor implements com.quadetro.aris.common.cl.framework.IConvertor {

    /**
     * Converter functions
     */
    
    public static VCMAttrDef convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef obj) {
        // The cast to ICLObject makes the call resolve to the instance method, not back to this
        // static overload.
        return (VCMAttrDef)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject)obj);
    }
    
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject obj) {
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef clObj = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)obj;
        try {
            
            // No object, return null:
            if (clObj == null) return null;
            
            
            com.quadetro.aris.common.cl.framework.IConvertor convertor;
            
            // A user-defined convertor registered for this id overrides everything below,
            // including the direct field copy.
            convertor = ARegistry.getUserDefConvertor(clObj._getCLID());
            if (convertor != null) return convertor.convert(clObj);
            
            
            // exact type: copy the fields directly
            if ("IDL:webchangemanagement/VCMAttrDef:1.0".equals(clObj._getCLID())) {
                
                // The exact-id match builds the plain VCMAttrDefImpl. A subtype id skips this
                // block and reaches the value-type convertor, so subtype fields are not dropped.
                VCMAttrDefImpl tlObj = new VCMAttrDefImpl();
                
                // m_LangId is itself a converted value, so it goes through VNodeIdConvertor; the
                // int m_iAttrType is copied as is.
                tlObj.m_LangId = VNodeIdConvertor.convert(clObj.m_LangId);
                tlObj.m_iAttrType = clObj.m_iAttrType;
                
                
                return tlObj;
            }
            
            
            
            // Value type
            return ARegistry.getValueTypeConvertor(clObj._getCLID()).convert(clObj);
        }
        catch (IllegalAccessException ex) {
            // Checked reflection exceptions are rethrown as UnknownException with the original as
            // cause.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch (InstantiationException ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch (ClassNotFoundException ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }
    
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef convert(VCMAttrDef obj) {
        return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject)obj);
    }
    
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject obj) {
        VCMAttrDef corbaObj = (VCMAttrDef)obj;
        try {
            
            // No object, return null:
            if (corbaObj == null) return null;
            
            
            com.quadetro.aris.common.cl.framework.IConvertor convertor;
            
            // The first truncatable id is the value's most derived repository id, so registrations
            // for subtypes are found here.
            convertor = ARegistry.getUserDefConvertor(corbaObj._truncatable_ids()[0]);
            if (convertor != null) return convertor.convert(obj);
            
            
            // exact type: copy the fields directly
            if (corbaObj.getClass() == VCMAttrDefImpl.class) {
                
                // The core class is looked up by name from ARegistry for this id and created
                // reflectively, so it needs an accessible no-arg constructor. Lookup or creation
                // failures surface as the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef clObj = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef)Class.forName(ARegistry.getValueTypeImplementor(corbaObj._truncatable_ids()[0])).newInstance();
                
                clObj.m_LangId = VNodeIdConvertor.convert(corbaObj.m_LangId);
                clObj.m_iAttrType = corbaObj.m_iAttrType;
                
                
                return clObj;
            }
            
            
            
            // Value type
            return ARegistry.getValueTypeConvertor(corbaObj._truncatable_ids()[0]).convert(obj);
        }
        catch (IllegalAccessException ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch (InstantiationException ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        catch (ClassNotFoundException ex) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
    }

    
    /**
     * A null array yields an empty array, not null. Null elements stay null because the
     * single-object convert returns null for them.
     */
    public static VCMAttrDef[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] obj) {
        if (obj == null) return new VCMAttrDef[] { };
        
        VCMAttrDef[] tlObk = new VCMAttrDef[obj.length];
        for (int i = 0; i < obj.length; i++) tlObk[i] = convert(obj[i]);
        
        return tlObk;
    }
    
    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{a}, null} becomes {{a'}, {}}.
     */
    public static VCMAttrDef[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] obj) {
        if (obj == null) return new VCMAttrDef[][] { };
        
        VCMAttrDef[][] tlObk = new VCMAttrDef[obj.length][];
        for (int i = 0; i < obj.length; i++) tlObk[i] = convert(obj[i]);
        
        return tlObk;
    }    
    
    
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] convert(VCMAttrDef[] obj) {
        if (obj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[] tlObk = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[obj.length];
        for (int i = 0; i < obj.length; i++) tlObk[i] = convert(obj[i]);
        
        return tlObk;
    }
    
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] convert(VCMAttrDef[][] obj) {
        if (obj == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] { };
        
        com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[][] tlObk = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef[obj.length][];
        for (int i = 0; i < obj.length; i++) tlObk[i] = convert(obj[i]);
        
        return tlObk;
    }    
    
    
    /**
     * A single stateless instance that backs all static overloads.
     */
    static VCMAttrDefConvertor _CNV = new VCMAttrDefConvertor();
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef _JAVA_TYPE;
    public static VCMAttrDef _CORBA_TYPE;
    
}
