/*
 * Converts KPI objects between the core model and the CORBA value type in both directions. Each
 * instance convert first asks ARegistry for a user-defined convertor keyed by the type id. It
 * copies fields itself only for the exact KPI type and otherwise hands off to the convertor
 * ARegistry holds for that id, so derived types are converted by their own convertors. The static
 * overloads route through the shared _CNV instance, and the array overloads apply them element by
 * element, turning a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOKPIConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject core) {
        try {
        	// A null reference casts without error, so null input reaches the check below and
        	// returns null before any registry lookup.
        	com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI coreType=(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI) core;
            if (coreType == null) return null;
                    
            // A user-defined convertor registered for the object's CLID takes precedence over all
            // built-in copying.
            com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(coreType._getCLID());
            if (userConv != null) return userConv.convert(coreType);
            // Fields are copied here only when the CLID is exactly the KPI id; any other id, such
            // as a derived type's, goes to the registry convertor in the else branch.
            if ("IDL:boexplorer/VBOKPI:1.0".equals(coreType._getCLID())) {
            	VBOKPIImpl ser = new VBOKPIImpl();
                
                // The node id goes through VNodeIdConvertor because its core and CORBA types
                // differ; the other three fields are assigned directly.
                ser.m_nodeId = VNodeIdConvertor.convert(coreType.m_nodeId);
                    
                ser.m_iItemKind = coreType.m_iItemKind;
                    
                ser.m_sName = coreType.m_sName;
                    
                ser.m_accessRights = coreType.m_accessRights;
            
                return ser;
            }
            else {
                // Hands the object to the convertor ARegistry registers for its CLID, so a derived
                // type gets its own field mapping.
                return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(coreType._getCLID()).convert(coreType);
            }
        } catch (IllegalAccessException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch (InstantiationException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * The cast to ICLObject makes this call reach the instance method; without it, overload
     * resolution would pick this static method again and recurse without end.
     */
    public static VBOKPI convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI coreType)
    {
        return (VBOKPI)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) coreType);
    }
        
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject serialized) {
        try {
        	// As in the other direction, null passes the cast and returns null at once.
        	VBOKPI ser = (VBOKPI) serialized;
            if (ser == null) return null;
            
            com.quadetro.aris.common.cl.framework.IConvertor userConv;
            // For this class _truncatable_ids holds only VBOKPIHelper.id(); a subclass that
            // overrides it supplies its own id as the lookup key.
            userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(ser._truncatable_ids()[0]);
            if (userConv != null) {
                return userConv.convert(serialized);
            }
            else if (ser.getClass() == VBOKPIImpl.class) {
                // The core class is looked up by name for the id and created through its
                // no-argument constructor, so the result may be any registered class that casts to
                // the core VBOKPI; the reflection exceptions can come from here.
                com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI coreType = (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(ser._truncatable_ids()[0])).newInstance();
                    
                coreType.m_nodeId = VNodeIdConvertor.convert(ser.m_nodeId);
                    
                coreType.m_iItemKind = ser.m_iItemKind;
                    
                coreType.m_sName = ser.m_sName;
                    
                coreType.m_accessRights = ser.m_accessRights;
                    
                
                return coreType;
            }
            else {
                return com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(ser._truncatable_ids()[0]).convert(serialized);
            }
        } catch (IllegalAccessException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch (InstantiationException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } catch (ClassNotFoundException e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }
    /**
     * The cast to ITLObject is needed for the same reason as in the core-to-CORBA static overload.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI convert(VBOKPI ser)
    {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) ser);
    }

    // Array
    public static VBOKPI[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] coreType)
    {
        // Null array gives an empty array; null elements come out null through the single-object
        // overloads.
        if (coreType == null) return new VBOKPI[0];
        VBOKPI[] ser = new VBOKPI[coreType.length];
        for (int i=0; i < coreType.length; i++)
            ser[i] = convert(coreType[i]);
        return ser;
    }
    public static VBOKPI[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] coreType)
    {
        if (coreType == null) return new VBOKPI[0][0];
        // Rows are converted one by one, so a null row becomes a zero-length row rather than null.
        VBOKPI[][] ser = new VBOKPI[coreType.length][];
        for (int i=0; i < coreType.length; i++)
            ser[i] = convert(coreType[i]);
        return ser;
    }
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] convert(VBOKPI[] ser)
    {
        if (ser == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[] coreType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[ser.length];
        for (int i=0; i < ser.length; i++)
            coreType[i] = convert(ser[i]);
        return coreType;
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] convert(VBOKPI[][] ser)
    {
        if (ser == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[0][0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[][] coreType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI[ser.length][];
        for (int i=0; i < ser.length; i++)
            coreType[i] = convert(ser[i]);
        return coreType;
    }
    

    /**
     * Shared instance behind all static overloads; it has no instance fields, so one instance
     * serves every call.
     */
    static VBOKPIConvertor _CNV = new VBOKPIConvertor();
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI _JAVA_TYPE;
    public static VBOKPI _CORBA_TYPE;
}
