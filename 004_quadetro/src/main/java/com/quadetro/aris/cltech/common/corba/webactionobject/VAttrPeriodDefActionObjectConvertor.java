/*
 * Converts webactionobject VAttrPeriodDefActionObject values between the Java-side class in the
 * core package and the CORBA value type of the same name in this package. It works in both
 * directions, for single values and for one- and two-dimensional arrays. The static overloads cast
 * their argument and hand off to the shared instance _CNV, whose two IConvertor methods do the
 * work. Each direction first asks ARegistry for a user-defined convertor. Failing that, it copies
 * the fields itself only for this exact type and otherwise defers to the registry's value-type
 * convertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrPeriodDefActionObjectConvertor implements IConvertor {

    // Creates a new instance of VAttrPeriodDefActionObjectConvertor
    public VAttrPeriodDefActionObjectConvertor() {
    }
    
    /**
     * Single shared instance behind every static overload; the class has no instance fields, so
     * sharing it changes no result.
     */
    static VAttrPeriodDefActionObjectConvertor _CNV = new VAttrPeriodDefActionObjectConvertor();
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject _JAVA_TYPE;
    public static VAttrPeriodDefActionObject _CORBA_TYPE;
    
    /**
     * The cast to ICLObject is what selects the instance method: without it, _CNV.convert(val)
     * would resolve to this same static overload and recurse. A null argument comes back as null.
     */
    public static VAttrPeriodDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject val) {
        return (VAttrPeriodDefActionObject) _CNV.convert((ICLObject) val);
    }
    
    /**
     * Java to CORBA: a null input returns null before the registry is touched, and the input's
     * CLID decides which of three paths builds the result.
     */
    public ITLObject convert(ICLObject val) {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject) val;
        try {
            if (value == null)
                return null;
            else {
                // A user-defined convertor registered for this CLID takes precedence over the
                // built-in field copy, replacing this method's behaviour for that id.
                com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(value._getCLID());
                if (convertor != null)
                    return convertor.convert(value);
                else {
                    // Only an object whose CLID equals this type's repository id is copied here; a
                    // subtype reports a different id and falls through to the registry lookup
                    // below instead of being copied as this type.
                    if (VAttrPeriodDefActionObjectHelper.id().equals(value._getCLID())) {
                VAttrPeriodDefActionObjectImpl ret = new VAttrPeriodDefActionObjectImpl();
                        // Nested value fields, including inherited ids, go through their own
                        // convertors; the remaining fields are assigned directly.
                        ret.m_PeriodValue = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodConvertor.convert(value.m_PeriodValue);
                        ret.m_ParentID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ParentID);
                        ret.m_LangId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(value.m_LangId);
                        ret.m_iAttrType = value.m_iAttrType;
                        ret.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ID);
                        ret.m_shActionType = value.m_shActionType;
                        ret.m_iItemKind = value.m_iItemKind;
                        return ret;
                    }
                    else {
                        // Any other CLID is handed to the value-type convertor the registry holds
                        // for it.
                        convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(value._getCLID());
                        return convertor.convert(value);
                    }
                }
            }
        }
        catch (IllegalAccessException iae) { throw new com.quadetro.aris.common.cl.framework.UnknownException(iae); }
        catch (InstantiationException ie) { throw new com.quadetro.aris.common.cl.framework.UnknownException(ie); }
        catch (ClassNotFoundException cnfe) { throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe); }
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject convert(VAttrPeriodDefActionObject val) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject) _CNV.convert((ITLObject) val);
    }
    
    /**
     * CORBA to Java mirrors the method above, but keys the registry on the first entry of
     * _truncatable_ids() and passes the original val on to delegated convertors.
     */
    public ICLObject convert(ITLObject val) {
        VAttrPeriodDefActionObject value = (VAttrPeriodDefActionObject) val;
        try {
            if (value == null)
                return null;
            else {
                com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
                if (convertor != null)
                    return convertor.convert(val);
                else {
                    // The test is on the exact runtime class, so a subclass of
                    // VAttrPeriodDefActionObjectImpl, or any other implementation, goes to the
                    // registry's value-type convertor instead.
                    if (value.getClass() == VAttrPeriodDefActionObjectImpl.class) {
                        // The Java class is not fixed here: its name comes from
                        // ARegistry.getValueTypeImplementor and it is created reflectively. That
                        // is why the ClassNotFound, Instantiation and IllegalAccess exceptions are
                        // caught and rewrapped as UnknownException.
                        com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject ret = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(value._truncatable_ids()[0])).newInstance();
                        ret.m_PeriodValue = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodConvertor.convert(value.m_PeriodValue);
                        ret.m_ParentID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ParentID);
                        ret.m_LangId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(value.m_LangId);
                        ret.m_iAttrType = value.m_iAttrType;
                        ret.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ID);
                        ret.m_shActionType = value.m_shActionType;
                        ret.m_iItemKind = value.m_iItemKind;
                        return ret;
                    }
                    else {
                        convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeConvertor(value._truncatable_ids()[0]);
                        return convertor.convert(val);
                    }
                }
            }
        }
        catch (IllegalAccessException iae) { throw new com.quadetro.aris.common.cl.framework.UnknownException(iae); }
        catch (InstantiationException ie) { throw new com.quadetro.aris.common.cl.framework.UnknownException(ie); }
        catch (ClassNotFoundException cnfe) { throw new com.quadetro.aris.common.cl.framework.UnknownException(cnfe); }
    }

/*-- sequence --*/
    /* Java -> CORBA (seq/array) */
    public static VAttrPeriodDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[] value) {
        // A null array yields an empty array rather than null, while null elements stay null
        // because the single-value convert returns null for them.
        if (value == null)
            return new VAttrPeriodDefActionObject[0];
        else {
            VAttrPeriodDefActionObject rawSeq[] = new VAttrPeriodDefActionObject[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
    /**
     * Converted row by row through the one-dimensional overload, so a null row becomes an empty
     * row: {null, {a}} becomes {{}, {convert(a)}}.
     */
    public static VAttrPeriodDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[][] value) {
        if (value == null)
            return new VAttrPeriodDefActionObject[0][];
        else {
            VAttrPeriodDefActionObject rawSeq[][] = new VAttrPeriodDefActionObject[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }

    /* CORBA -> Java (seq/array) */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[] convert(VAttrPeriodDefActionObject[] value) {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[0];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject rawSeq[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[][] convert(VAttrPeriodDefActionObject[][] value) {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[0][];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject rawSeq[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
}
