/*
 * Translates webactionobject VAttrTextAndLongDefActionObject between the Java-side class in the
 * core package and this package's CORBA value type, for single objects and one- and
 * two-dimensional arrays in both directions. Static overloads cast their argument and call the
 * shared _CNV. Its IConvertor methods choose among a user-defined convertor from ARegistry, a
 * direct field copy for this exact type, and the registry's value-type convertor for anything
 * else. Unlike the period variant, neither field this type adds needs a nested convertor: the text
 * and long values are assigned directly.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrTextAndLongDefActionObjectConvertor implements IConvertor {

    // Creates a new instance of VAttrTextAndLongDefActionObjectConvertor
    public VAttrTextAndLongDefActionObjectConvertor() {
    }
    
    /**
     * Instance without fields that every static overload dispatches to.
     */
    static VAttrTextAndLongDefActionObjectConvertor _CNV = new VAttrTextAndLongDefActionObjectConvertor();
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject _JAVA_TYPE;
    public static VAttrTextAndLongDefActionObject _CORBA_TYPE;
    
    /**
     * Casting to ICLObject steers the call to the instance overload; left uncast, the argument's
     * more specific type would pick this static method again and loop. Null maps to null.
     */
    public static VAttrTextAndLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject val) {
        return (VAttrTextAndLongDefActionObject) _CNV.convert((ICLObject) val);
    }
    
    public ITLObject convert(ICLObject val) {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject value = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject) val;
        try {
            if (value == null)
                return null;
            else {
                // Lookup is keyed by the object's CLID; a convertor registered there overrides
                // everything below for that id.
                com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(value._getCLID());
                if (convertor != null)
                    return convertor.convert(value);
                else {
                    // The field copy runs only when the CLID is exactly this type's repository id,
                    // so a value reporting a derived type's id goes to the registry's value-type
                    // convertor instead.
                    if (VAttrTextAndLongDefActionObjectHelper.id().equals(value._getCLID())) {
                VAttrTextAndLongDefActionObjectImpl ret = new VAttrTextAndLongDefActionObjectImpl();
                        // The String is shared by reference and the int copied by value; ids and
                        // the language node id need their own convertors.
                        ret.m_sTextValue = value.m_sTextValue;
                        ret.m_iLongValue = value.m_iLongValue;
                        ret.m_ParentID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ParentID);
                        ret.m_LangId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(value.m_LangId);
                        ret.m_iAttrType = value.m_iAttrType;
                        ret.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor.convert(value.m_ID);
                        ret.m_shActionType = value.m_shActionType;
                        ret.m_iItemKind = value.m_iItemKind;
                        return ret;
                    }
                    else {
                        // Other CLIDs fall back to the registry's value-type convertor for that
                        // id.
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

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject convert(VAttrTextAndLongDefActionObject val) {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject) _CNV.convert((ITLObject) val);
    }
    
    /**
     * CORBA to Java: the registry key here is _truncatable_ids()[0], which
     * VAttrTextAndLongDefActionObject fills with its own repository id, and delegates receive the
     * untouched val.
     */
    public ICLObject convert(ITLObject val) {
        VAttrTextAndLongDefActionObject value = (VAttrTextAndLongDefActionObject) val;
        try {
            if (value == null)
                return null;
            else {
                com.quadetro.aris.common.cl.framework.IConvertor convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(value._truncatable_ids()[0]);
                if (convertor != null)
                    return convertor.convert(val);
                else {
                    // An exact-class comparison: only a plain VAttrTextAndLongDefActionObjectImpl
                    // is copied here, while subclasses and other implementations are routed
                    // through the registry.
                    if (value.getClass() == VAttrTextAndLongDefActionObjectImpl.class) {
                        // The target Java class is resolved at run time from the name
                        // ARegistry.getValueTypeImplementor returns for the id and is built with
                        // its no-argument constructor. Each of the three reflective failures this
                        // can raise is wrapped in UnknownException.
                        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject ret = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject) Class.forName(com.quadetro.aris.common.cl.framework.corba.ARegistry.getValueTypeImplementor(value._truncatable_ids()[0])).newInstance();
                        ret.m_sTextValue = value.m_sTextValue;
                        ret.m_iLongValue = value.m_iLongValue;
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
    public static VAttrTextAndLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[] value) {
        // Null input yields a zero-length array, never null; a null element is passed to the
        // single-value convert and comes back null.
        if (value == null)
            return new VAttrTextAndLongDefActionObject[0];
        else {
            VAttrTextAndLongDefActionObject rawSeq[] = new VAttrTextAndLongDefActionObject[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
    /**
     * Rows reuse the one-dimensional overload, so an input of {{a, null}, null} becomes
     * {{convert(a), null}, {}}.
     */
    public static VAttrTextAndLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[][] value) {
        if (value == null)
            return new VAttrTextAndLongDefActionObject[0][];
        else {
            VAttrTextAndLongDefActionObject rawSeq[][] = new VAttrTextAndLongDefActionObject[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }

    /* CORBA -> Java (seq/array) */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[] convert(VAttrTextAndLongDefActionObject[] value) {
        // Mirror of the Java-to-CORBA array rules: an empty array for null input, and null entries
        // kept as null.
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[0];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject rawSeq[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
    /**
     * The outer length is kept, and a null row becomes a length-0 row via the one-dimensional
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[][] convert(VAttrTextAndLongDefActionObject[][] value) {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[0][];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject rawSeq[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
}
