/*
 * Maps KPI group objects between the core model and the CORBA value type, in both directions, for
 * single objects and for one- and two-dimensional arrays. Each instance convert tries a
 * user-defined convertor from ARegistry first. It copies the six fields itself only for the exact
 * group type, and otherwise defers to the registry's value-type convertor for the id. Static
 * overloads go through the shared _CNV, and every array overload returns an empty array for null
 * input.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOKPIGroupConvertor implements com.quadetro.aris.common.cl.framework.IConvertor
{
    public com.quadetro.aris.common.cl.framework.ITLObject convert(com.quadetro.aris.common.cl.framework.ICLObject core) {
        try {
        	// Null passes through the cast and returns null before any registry lookup.
        	com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup coreType=(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup) core;
            if (coreType == null) return null;
                    
            // A user-defined convertor registered for this CLID wins over everything below.
            com.quadetro.aris.common.cl.framework.IConvertor userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(coreType._getCLID());
            if (userConv != null) return userConv.convert(coreType);
            // A core object whose CLID names any other id, such as a derived type, skips the field
            // copy and goes to the registry convertor.
            if ("IDL:boexplorer/VBOKPIGroup:1.0".equals(coreType._getCLID())) {
            	VBOKPIGroupImpl ser = new VBOKPIGroupImpl();
                
                // The two group fields are copied first, then the four inherited node fields;
                // m_nodeId needs VNodeIdConvertor because its types differ between the packages,
                // while the rest are assigned as they are.
                ser.m_sFID = coreType.m_sFID;
                    
                ser.m_iOrderNum = coreType.m_iOrderNum;
                    
                ser.m_nodeId = VNodeIdConvertor.convert(coreType.m_nodeId);
                    
                ser.m_iItemKind = coreType.m_iItemKind;
                    
                ser.m_sName = coreType.m_sName;
                    
                ser.m_accessRights = coreType.m_accessRights;
            
                return ser;
            }
            else {
                // Delegates to the convertor ARegistry holds for the CLID, which knows the derived
                // type's extra fields.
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
     * The cast to ICLObject makes this call reach the instance method; without it, this static
     * overload would be chosen again and recurse without end.
     */
    public static VBOKPIGroup convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup coreType)
    {
        return (VBOKPIGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ICLObject) coreType);
    }
        
    public com.quadetro.aris.common.cl.framework.ICLObject convert(com.quadetro.aris.common.cl.framework.ITLObject serialized) {
        try {
        	VBOKPIGroup ser = (VBOKPIGroup) serialized;
            if (ser == null) return null;
            
            com.quadetro.aris.common.cl.framework.IConvertor userConv;
            // For this class the first truncatable id is VBOKPIGroupHelper.id(), the same string
            // the core side checks as its CLID.
            userConv = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(ser._truncatable_ids()[0]);
            if (userConv != null) {
                return userConv.convert(serialized);
            }
            else if (ser.getClass() == VBOKPIGroupImpl.class) {
                // The registry maps the id to a core class name, which is instantiated
                // reflectively with its no-argument constructor; ClassNotFoundException,
                // InstantiationException and IllegalAccessException can arise here.
                com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup coreType = (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(ser._truncatable_ids()[0])).newInstance();
                    
                coreType.m_sFID = ser.m_sFID;
                    
                coreType.m_iOrderNum = ser.m_iOrderNum;
                    
                // The node id is converted, not shared, because the CORBA and core VNodeId types
                // differ.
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
     * The cast to ITLObject selects the instance overload for the same reason as the core-to-CORBA
     * static method.
     */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup convert(VBOKPIGroup ser)
    {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup)_CNV.convert((com.quadetro.aris.common.cl.framework.ITLObject) ser);
    }

    // Array
    public static VBOKPIGroup[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] coreType)
    {
        // A null array yields a zero-length array; null elements map to null.
        if (coreType == null) return new VBOKPIGroup[0];
        VBOKPIGroup[] ser = new VBOKPIGroup[coreType.length];
        for (int i=0; i < coreType.length; i++)
            ser[i] = convert(coreType[i]);
        return ser;
    }
    public static VBOKPIGroup[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] coreType)
    {
        if (coreType == null) return new VBOKPIGroup[0][0];
        // Only the outer array is allocated here; each row comes from the one-dimensional
        // overload, so {null, {g}} becomes {{}, {g'}}.
        VBOKPIGroup[][] ser = new VBOKPIGroup[coreType.length][];
        for (int i=0; i < coreType.length; i++)
            ser[i] = convert(coreType[i]);
        return ser;
    }
    
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] convert(VBOKPIGroup[] ser)
    {
        if (ser == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[] coreType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[ser.length];
        for (int i=0; i < ser.length; i++)
            coreType[i] = convert(ser[i]);
        return coreType;
    }
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] convert(VBOKPIGroup[][] ser)
    {
        if (ser == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[0][0];
        com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[][] coreType = new com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup[ser.length][];
        for (int i=0; i < ser.length; i++)
            coreType[i] = convert(ser[i]);
        return coreType;
    }
    

    /**
     * Single shared convertor used by every static overload in this class.
     */
    static VBOKPIGroupConvertor _CNV = new VBOKPIGroupConvertor();
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOKPIGroup _JAVA_TYPE;
    public static VBOKPIGroup _CORBA_TYPE;
}
