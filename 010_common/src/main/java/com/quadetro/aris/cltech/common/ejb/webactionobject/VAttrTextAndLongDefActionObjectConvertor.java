/*
 * Converts VAttrTextAndLongDefActionObject values between the core package type and this package's
 * type, in both directions and for single values, arrays and two-dimensional arrays. The static
 * entry points go through one shared instance, _CNV. That instance first checks the registry for a
 * user-defined convertor registered under the value's _CLID. If none is found, it copies the
 * fields itself for the exact base type and hands any other subtype to the registry's value-type
 * convertor. Reflection failures from that path are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAttrTextAndLongDefActionObjectConvertor
    implements IConvertor
{

    public VAttrTextAndLongDefActionObjectConvertor()
    {
    }

    /**
     * Core-to-local entry point. The cast to ICLObject makes the call bind to the instance
     * overload; without it, the call would resolve to this static method again and recurse.
     */
    public static VAttrTextAndLongDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cltype)
    {
        return (VAttrTextAndLongDefActionObject)_CNV.convert((ICLObject)cltype);
    }

    /**
     * Null input returns null. The order is: user-defined convertor, then a direct field copy when
     * the CLID is exactly the base type's, then the registry's value-type convertor for subtypes
     * that report their own CLID.
     */
    public ITLObject convert(ICLObject cltype)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject src = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject)cltype;
        try
        {
            if(src == null)
                return null;
            // A convertor registered under this CLID takes priority over the built-in copy, so
            // registering one replaces all of the logic below.
            IConvertor conv = ARegistry.getUserDefConvertor(src._getCLID());
            if(conv != null)
                return conv.convert(src);
            // The match is on the exact CLID string, so a subtype that returns a different _CLID
            // is not copied here. A partial copy would lose the subtype's extra fields.
            if("IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0".equals(src._getCLID()))
            {
                // The String and int fields are copied by reference and by value. The two nested
                // ID objects are converted through their own convertors, so each ID field becomes
                // the local type.
                VAttrTextAndLongDefActionObject dst = new VAttrTextAndLongDefActionObjectImpl();
                dst.m_sTextValue = src.m_sTextValue;
                dst.m_iLongValue = src.m_iLongValue;
                dst.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
                dst.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
                dst.m_iAttrType = src.m_iAttrType;
                dst.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
                dst.m_shActionType = src.m_shActionType;
                dst.m_iItemKind = src.m_iItemKind;
                return dst;
            } else
            {
                // Delegates values whose CLID names a subtype. The convertor is looked up by that
                // CLID.
                return ARegistry.getValueTypeConvertor(src._getCLID()).convert(src);
            }
        }
        catch(IllegalAccessException iae)
        {
            // The three checked reflection exceptions are wrapped as unchecked UnknownException,
            // so callers of convert need no throws clause.
            throw new UnknownException(iae);
        }
        catch(InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new UnknownException(cnfe);
        }
    }

    /**
     * Local-to-core entry point. As with the opposite direction, the ITLObject cast keeps this
     * static overload from calling itself.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject convert(VAttrTextAndLongDefActionObject tltype)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject)_CNV.convert((ITLObject)tltype);
    }

    /**
     * Returns null for null input. A user-defined convertor wins here too. The built-in path is
     * chosen by the runtime class rather than the CLID.
     */
    public ICLObject convert(ITLObject tltype)
    {
        VAttrTextAndLongDefActionObject src = (VAttrTextAndLongDefActionObject)tltype;
        try
        {
            if(src == null)
                return null;
            IConvertor conv = ARegistry.getUserDefConvertor(src._getCLID());
            if(conv != null)
                return conv.convert(tltype);
            // Only an object whose class is exactly VAttrTextAndLongDefActionObjectImpl is copied
            // by cnv. Any subclass, even one that inherits _getCLID unchanged, goes to the
            // registry's value-type convertor.
            if(src.getClass() != VAttrTextAndLongDefActionObjectImpl.class)
                return ARegistry.getValueTypeConvertor(src._getCLID()).convert(tltype);
            else
                return cnv(src);
        }
        catch(IllegalAccessException iae)
        {
            throw new UnknownException(iae);
        }
        catch(InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new UnknownException(cnfe);
        }
    }

    /**
     * Builds the core object by reflection from the class name that the registry maps to the CLID,
     * then copies the same eight fields as the opposite direction.
     */
    private static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cnv(VAttrTextAndLongDefActionObject src)
        throws IllegalAccessException, InstantiationException, ClassNotFoundException
    {
        // This step throws ClassNotFoundException if the registered implementor name cannot be
        // loaded. It throws InstantiationException or IllegalAccessException if that class has no
        // accessible no-arg constructor or cannot be instantiated.
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject dst = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject)Class.forName(ARegistry.getValueTypeImplementor(src._getCLID())).newInstance();
        dst.m_sTextValue = src.m_sTextValue;
        dst.m_iLongValue = src.m_iLongValue;
        dst.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
        dst.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
        dst.m_iAttrType = src.m_iAttrType;
        dst.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
        dst.m_shActionType = src.m_shActionType;
        dst.m_iItemKind = src.m_iItemKind;
        return dst;
    }

    /**
     * A null array becomes an empty array, not null. Null elements stay null, because the
     * single-value convert returns null for null.
     */
    public static VAttrTextAndLongDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cltype[])
    {
        if(cltype == null)
            return new VAttrTextAndLongDefActionObject[0];
        VAttrTextAndLongDefActionObject tltype[] = new VAttrTextAndLongDefActionObject[cltype.length];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }

    /**
     * Each row goes through the one-dimensional convert, so a null row becomes an empty row. For
     * example, {null, {a}} becomes {{}, {a'}}.
     */
    public static VAttrTextAndLongDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cltype[][])
    {
        if(cltype == null)
            return new VAttrTextAndLongDefActionObject[0][];
        VAttrTextAndLongDefActionObject tltype[][] = new VAttrTextAndLongDefActionObject[cltype.length][];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }

    /**
     * Mirror of the core-to-local array conversion, with the same rule: a null array becomes an
     * empty array and null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[] convert(VAttrTextAndLongDefActionObject tltype[])
    {
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cltype[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[tltype.length];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    /**
     * As in the other direction, null rows come out as zero-length rows rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[][] convert(VAttrTextAndLongDefActionObject tltype[][])
    {
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject cltype[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject[tltype.length][];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject _JAVA_TYPE;
    public static VAttrTextAndLongDefActionObject _CORBA_TYPE;
    /**
     * Shared instance that serves the static entry points. It has no fields, so it holds no
     * per-call state.
     */
    static VAttrTextAndLongDefActionObjectConvertor _CNV = new VAttrTextAndLongDefActionObjectConvertor();

}
