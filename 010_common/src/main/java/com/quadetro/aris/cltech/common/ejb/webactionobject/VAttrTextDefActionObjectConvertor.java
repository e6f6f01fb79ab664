/*
 * Converts VAttrTextDefActionObject values between the core package type and this package's type,
 * for single values, arrays and two-dimensional arrays. Static entry points forward to the shared
 * instance _CNV. That instance tries a user-defined convertor from the registry first, then copies
 * fields itself for the exact base type, and otherwise delegates to the registry's value-type
 * convertor. Checked reflection exceptions come out as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAttrTextDefActionObjectConvertor
    implements IConvertor
{

    public VAttrTextDefActionObjectConvertor()
    {
    }

    /**
     * Core-to-local entry point. The ICLObject cast selects the instance overload; without it,
     * this static method would be called again and recurse without end.
     */
    public static VAttrTextDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cltype)
    {
        return (VAttrTextDefActionObject)_CNV.convert((ICLObject)cltype);
    }

    /**
     * Null input returns null. The branch order is: a registered user-defined convertor, then a
     * direct copy when the CLID equals the base type's CLID, then the value-type convertor for
     * subtypes.
     */
    public ITLObject convert(ICLObject cltype)
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject src = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject)cltype;
        try
        {
            if(src == null)
                return null;
            // Any convertor registered under the value's CLID replaces the built-in handling in
            // full.
            IConvertor conv = ARegistry.getUserDefConvertor(src._getCLID());
            if(conv != null)
                return conv.convert(src);
            // This compares the exact CLID text, so a subtype that reports its own CLID skips the
            // copy and keeps its extra fields through the delegated path.
            if("IDL:webactionobject/VAttrTextDefActionObject:1.0".equals(src._getCLID()))
            {
                // Copies the text value and the inherited primitive fields directly. The two
                // nested IDs are converted through their own convertors into the local types.
                VAttrTextDefActionObject dst = new VAttrTextDefActionObjectImpl();
                dst.m_sTextValue = src.m_sTextValue;
                dst.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
                dst.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
                dst.m_iAttrType = src.m_iAttrType;
                dst.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
                dst.m_shActionType = src.m_shActionType;
                dst.m_iItemKind = src.m_iItemKind;
                return dst;
            } else
            {
                // Looks up the value-type convertor for the subtype's CLID and delegates the whole
                // conversion to it.
                return ARegistry.getValueTypeConvertor(src._getCLID()).convert(src);
            }
        }
        catch(IllegalAccessException iae)
        {
            // IllegalAccessException, InstantiationException and ClassNotFoundException are each
            // wrapped in the unchecked UnknownException.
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
     * Local-to-core entry point. The ITLObject cast prevents self-recursion into this static
     * overload.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject convert(VAttrTextDefActionObject tltype)
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject)_CNV.convert((ITLObject)tltype);
    }

    /**
     * A null value gives null, and a user-defined convertor comes first. The built-in copy is then
     * chosen by exact runtime class rather than by CLID.
     */
    public ICLObject convert(ITLObject tltype)
    {
        VAttrTextDefActionObject src = (VAttrTextDefActionObject)tltype;
        try
        {
            if(src == null)
                return null;
            IConvertor conv = ARegistry.getUserDefConvertor(src._getCLID());
            if(conv != null)
                return conv.convert(tltype);
            // A subclass of VAttrTextDefActionObjectImpl goes to the registry's value-type
            // convertor, even if it keeps the inherited _getCLID.
            if(src.getClass() != VAttrTextDefActionObjectImpl.class)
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
     * Creates the core object reflectively from the implementor class name registered for the
     * CLID, then copies the text value, the primitives and the converted IDs.
     */
    private static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cnv(VAttrTextDefActionObject src)
        throws IllegalAccessException, InstantiationException, ClassNotFoundException
    {
        // This step fails with ClassNotFoundException when the registered name cannot be loaded.
        // It fails with InstantiationException or IllegalAccessException when that class lacks an
        // accessible no-arg constructor.
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject dst = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject)Class.forName(ARegistry.getValueTypeImplementor(src._getCLID())).newInstance();
        dst.m_sTextValue = src.m_sTextValue;
        dst.m_ParentID = VActionObjectIdConvertor.convert(src.m_ParentID);
        dst.m_LangId = VNodeIdConvertor.convert(src.m_LangId);
        dst.m_iAttrType = src.m_iAttrType;
        dst.m_ID = VActionObjectIdConvertor.convert(src.m_ID);
        dst.m_shActionType = src.m_shActionType;
        dst.m_iItemKind = src.m_iItemKind;
        return dst;
    }

    public static VAttrTextDefActionObject[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cltype[])
    {
        // Returns a zero-length array for null. Null elements stay null via the single-value
        // convert.
        if(cltype == null)
            return new VAttrTextDefActionObject[0];
        VAttrTextDefActionObject tltype[] = new VAttrTextDefActionObject[cltype.length];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }

    public static VAttrTextDefActionObject[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cltype[][])
    {
        // Each row passes through the one-dimensional convert, so {null, {t}} becomes {{}, {t'}}.
        if(cltype == null)
            return new VAttrTextDefActionObject[0][];
        VAttrTextDefActionObject tltype[][] = new VAttrTextDefActionObject[cltype.length][];
        for(int i = 0; i < cltype.length; i++)
            tltype[i] = convert(cltype[i]);

        return tltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[] convert(VAttrTextDefActionObject tltype[])
    {
        // Same rule in the local-to-core direction: null in, empty array out.
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cltype[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[tltype.length];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[][] convert(VAttrTextDefActionObject tltype[][])
    {
        // Null rows become empty rows here as well.
        if(tltype == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject cltype[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject[tltype.length][];
        for(int i = 0; i < tltype.length; i++)
            cltype[i] = convert(tltype[i]);

        return cltype;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject _JAVA_TYPE;
    public static VAttrTextDefActionObject _CORBA_TYPE;
    /**
     * Shared, field-free instance that the static entry points call through.
     */
    static VAttrTextDefActionObjectConvertor _CNV = new VAttrTextDefActionObjectConvertor();

}
