package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for stubs/proxies and the Java pendants of the IDL value
 * type bomerge/VBOExSheetIdSetInstanceId:1.0.
 * 
 */
public class VBOExSheetIdSetInstanceIdConvertor implements IConvertor {
    
    /**
     * The single shared instance that the static overloads delegate to, so the registry handling
     * lives only in the instance methods.
     */
    static VBOExSheetIdSetInstanceIdConvertor _CNV = 
        new VBOExSheetIdSetInstanceIdConvertor();

    public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId _JAVA_TYPE;
    public static com.quadetro.aris.cltech.common.ejb.bomerge.VBOExSheetIdSetInstanceId _CORBA_TYPE;
    public VBOExSheetIdSetInstanceIdConvertor() {
    }

    /**
     * Factory that converts a proxy class instance to a user type for each
     * element of the array.
     * @param pEntries
     * @return Converted array.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] convert(
            VBOExSheetIdSetInstanceId[] pEntries) {
        if (pEntries == null) {
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[0];
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] tmp = 
            new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[pEntries.length];
        for (int i = 0; i < pEntries.length; i++) {
            tmp[i] = convert(pEntries[i]);
        }
        return tmp;
    }

    /**
     * Factory that converts a proxy class instance to a user type for each
     * element of the array.
     * @param pEntries
     * @return Converted array.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] convert(
            VBOExSheetIdSetInstanceId[][] pEntries) {
        if (pEntries == null) {
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[0][];
        }
        com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] tmp = 
            new com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[pEntries.length][];
        for (int i = 0; i < pEntries.length; i++) {
            tmp[i] = convert(pEntries[i]);
        }
        return tmp;
    }

    /**
     * Factory that converts a user type instance to a proxy class for each
     * element of the array.
     * @param pEntries
     * @return Converted array.
     */
    public static VBOExSheetIdSetInstanceId[] convert(
            com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[] pEntries) {
        if (pEntries == null) {
            return new VBOExSheetIdSetInstanceId[0];
        }
        VBOExSheetIdSetInstanceId[] tmp = new VBOExSheetIdSetInstanceId[pEntries.length];
        for (int i = 0; i < pEntries.length; i++) {
            tmp[i] = convert(pEntries[i]);
        }
        return tmp;
    }

    /**
     * Factory that converts a user type instance to a proxy class for each
     * element of the array.
     * @param pEntries
     * @return Converted array.
     */
    public static VBOExSheetIdSetInstanceId[][] convert(
            com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId[][] pEntries) {
        if (pEntries == null) {
            return new VBOExSheetIdSetInstanceId[0][];
        }
        VBOExSheetIdSetInstanceId[][] tmp = new VBOExSheetIdSetInstanceId[pEntries.length][];
        for (int i = 0; i < pEntries.length; i++) {
            tmp[i] = convert(pEntries[i]);
        }
        return tmp;
    }

    /**
     * Factory that converts a user type instance to an instance of the
     * proxy class.
     * @param pEntry
     * @return Converted instance.
     */
    public static VBOExSheetIdSetInstanceId convert(
            com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId pEntry) {
        // The cast to ICLObject selects the instance method. Without it, overload resolution would
        // pick this static method again and recurse.
        return (VBOExSheetIdSetInstanceId)_CNV.convert((ICLObject) pEntry);
    }
    
    public ITLObject convert(ICLObject pEntry) {
        
        // The cast comes before the null check; a null passes the cast unchanged.
        com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId tmp = 
            (com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId) pEntry;
        try {
            if (tmp == null) {
                return null;
            }
            // A user-defined convertor registered for the instance's own CLID takes precedence
            // over everything below.
            IConvertor tmpUserDef = ARegistry.getUserDefConvertor(tmp._getCLID());
            if (tmpUserDef != null) {
                return tmpUserDef.convert(tmp);
            }
            // Only the exact CLID is copied field by field here. A subtype carrying another CLID
            // is handed to the value-type convertor registered for that CLID.
            if ("IDL:bomerge/VBOExSheetIdSetInstanceId:1.0".equals(tmp._getCLID())) {
                VBOExSheetIdSetInstanceIdImpl tmpVT = new VBOExSheetIdSetInstanceIdImpl();
                tmpVT.m_SubCategoryIds = VBODimensionPairConvertor.convert(tmp.m_SubCategoryIds);
                // The base-type fields are copied as well as the subtype's own field.
                tmpVT.m_SheetId = VNodeIdConvertor.convert(tmp.m_SheetId);
                tmpVT.m_SetInstanceId = VNodeIdConvertor.convert(tmp.m_SetInstanceId);
                return tmpVT;
            } else {
            	return ARegistry.getValueTypeConvertor(tmp._getCLID()).convert(tmp);
            }
        } catch (IllegalAccessException ex) {
            throw new UnknownException(ex);
        } catch (InstantiationException ex) {
            throw new UnknownException(ex);
        } catch (ClassNotFoundException ex) {
            throw new UnknownException(ex);
        }
    }


    /**
     * Factory that converts a proxy class instance to an instance of the
     * user type.
     * @param pEntry
     * @return Converted instance.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId convert(
            VBOExSheetIdSetInstanceId pEntry) {
        // The cast to ITLObject selects the instance method rather than this static overload,
        // which would otherwise call itself.
        return (com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId)_CNV.convert((ITLObject) pEntry);
    }
    
    public ICLObject convert(ITLObject pEntry) {
        
        VBOExSheetIdSetInstanceId tmp = (VBOExSheetIdSetInstanceId) pEntry;
        try {
            if (tmp == null) {
                return null;
            }
            IConvertor tmpUserDef = ARegistry.getUserDefConvertor(tmp._getCLID());
            if (tmpUserDef != null) {
                return tmpUserDef.convert(pEntry);
            }
            // This is an exact class test, not instanceof. A subclass of the Impl is sent to the
            // value-type convertor registered for its CLID.
            if (tmp.getClass() == VBOExSheetIdSetInstanceIdImpl.class) {
                // The concrete user type is looked up by CLID and created by reflection. The
                // registered class needs an accessible no-argument constructor and must be a
                // VBOExSheetIdSetInstanceId of the user type, or a reflection exception or
                // ClassCastException follows.
                String tmpv = ARegistry.getValueTypeImplementor(tmp._getCLID());
                com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId tmpvt = 
                	(com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId) Class.forName(tmpv).newInstance();
                tmpvt.m_SubCategoryIds = VBODimensionPairConvertor.convert(((VBOExSheetIdSetInstanceId)pEntry).m_SubCategoryIds);
                // The inherited fields are read through the base type and copied along with the
                // subtype field.
                tmpvt.m_SheetId = VNodeIdConvertor.convert(((VBOSheetIdSetInstanceId)pEntry).m_SheetId);
                tmpvt.m_SetInstanceId = VNodeIdConvertor.convert(((VBOSheetIdSetInstanceId)pEntry).m_SetInstanceId);
                return tmpvt;
            } else {
            	return ARegistry.getValueTypeConvertor(tmp._getCLID()).convert(pEntry);
            }
        } catch (IllegalAccessException ex) {
            throw new UnknownException(ex);
        } catch (InstantiationException ex) {
            throw new UnknownException(ex);
        } catch (ClassNotFoundException ex) {
            throw new UnknownException(ex);
        }
    }

}
