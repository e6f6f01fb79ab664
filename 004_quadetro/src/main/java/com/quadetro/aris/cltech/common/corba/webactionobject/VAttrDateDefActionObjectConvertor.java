/*
 * Converts VAttrDateDefActionObject values between the core.webactionobject classes and this
 * package's CORBA value types, one by one or in one- and two-dimensional arrays. The static
 * methods forward to the field-less instance _CNV. Each instance method returns null for null and
 * lets a user-defined convertor registered in ARegistry for the object's id take over. On an exact
 * match it copies the date, the VAttrDefActionObject members and the VActionObject members itself;
 * otherwise it asks the registry for a value-type convertor.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrDateDefActionObjectConvertor implements IConvertor 
{
    /**
     * Shared, field-less instance behind the static entry points.
     */
    static VAttrDateDefActionObjectConvertor _CNV = new VAttrDateDefActionObjectConvertor();
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject _JAVA_TYPE;
    public static VAttrDateDefActionObject _CORBA_TYPE;

    public VAttrDateDefActionObjectConvertor() 
    {
        super();
    }

    /**
     * Casting to ICLObject selects the instance overload; without it the call would bind to this
     * static method and recurse.
     */
    static public VAttrDateDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject cl) 
    {
        return (VAttrDateDefActionObject)_CNV.convert((ICLObject) cl);
    }
    
    /**
     * Core to CORBA. A user-defined convertor found under the CLID is used instead of the field
     * copy below.
     */
    public ITLObject convert(ICLObject cl) 
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject obj = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject) cl;
        try 
        {
            if ( obj == null )
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(obj._getCLID());
            if (c != null)
                return c.convert(cl);
            // Matching is by exact CLID string, so a core subtype carrying another id skips the
            // field copy and goes to the value-type convertor at the end.
            if ("IDL:webactionobject/VAttrDateDefActionObject:1.0".equals(obj._getCLID()))
            {
                // On this path the result is this package's Impl, built with new, so no reflection
                // is involved.
                VAttrDateDefActionObjectImpl impl = new VAttrDateDefActionObjectImpl();
                {
                    //  Fill local members of class "VAttrDateDefActionObject"              
                    impl.m_DateValue = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(obj.m_DateValue);
                    
                    {
                        //  Fill resolved base members of class "VAttrDefActionObject"              
                        impl.m_ParentID = VActionObjectIdConvertor.convert(obj.m_ParentID);
                        impl.m_LangId = VNodeIdConvertor.convert(obj.m_LangId);
                        // Nested values such as the parent id, language id and id pass through
                        // their own convertors; the remaining members are assigned as they are.
                        impl.m_iAttrType = obj.m_iAttrType;
                        
                        {
                            //  Fill resolved base members of class "VActionObject"             
                            impl.m_ID = VActionObjectIdConvertor.convert(obj.m_ID);
                            impl.m_shActionType = obj.m_shActionType;
                            impl.m_iItemKind = obj.m_iItemKind;
                        }
                    }
                }
                return impl;
            }
            // Any other CLID is left to the registry's value-type convertor.
            c = ARegistry.getValueTypeConvertor(obj._getCLID());
            return c.convert(cl);
        }
        catch (IllegalAccessException e) {
            // Checked reflection failures are wrapped in the unchecked UnknownException with the
            // original exception as cause.
            throw new UnknownException(e);
        }
        catch (InstantiationException e) {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }
    
    /**
     * The ITLObject cast picks the instance overload for the CORBA-to-core direction.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject convert(VAttrDateDefActionObject tl) 
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject)_CNV.convert((ITLObject) tl);
    }
    
    /**
     * CORBA to core. The first truncatable id serves as the key; for a value that keeps the
     * inherited list, that id is VAttrDateDefActionObjectHelper.id().
     */
    public ICLObject convert(ITLObject tl) 
    {
        VAttrDateDefActionObject obj = (VAttrDateDefActionObject) tl;
        try 
        {
            if ( obj == null )
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(obj._truncatable_ids()[0]);
            if (c != null)
                return c.convert(tl);
            // This uses class equality rather than instanceof, so only the plain Impl is copied
            // here and any subclass goes to the registry.
            if (obj.getClass()  == VAttrDateDefActionObjectImpl.class)
            {
                // The core class is whatever ARegistry names as implementor of the id, loaded with
                // Class.forName and built with its no-argument constructor. A missing class or an
                // unusable constructor surfaces as one of the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject) Class.forName(ARegistry.getValueTypeImplementor(obj._truncatable_ids()[0])).newInstance();
                {
                    //  Fill local members of class "VAttrDateDefActionObject"              
                    impl.m_DateValue = com.quadetro.aris.cltech.common.corba.ariscommon.VDateConvertor.convert(obj.m_DateValue);
                    
                    {
                        //  Fill resolved base members of class "VAttrDefActionObject"              
                        impl.m_ParentID = VActionObjectIdConvertor.convert(obj.m_ParentID);
                        impl.m_LangId = VNodeIdConvertor.convert(obj.m_LangId);
                        impl.m_iAttrType = obj.m_iAttrType;
                        
                        {
                            //  Fill resolved base members of class "VActionObject"             
                            impl.m_ID = VActionObjectIdConvertor.convert(obj.m_ID);
                            impl.m_shActionType = obj.m_shActionType;
                            impl.m_iItemKind = obj.m_iItemKind;
                        }
                    }
                }
                return impl;
            }
            c = ARegistry.getValueTypeConvertor(obj._truncatable_ids()[0]);
            return c.convert(tl);
        }
        catch (IllegalAccessException e) {
            throw new UnknownException(e);
        }
        catch (InstantiationException e) {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e) {
            throw new UnknownException(e);
        }
    }

    /**
     * A null array becomes an empty array, and each null element stays null: {x, null} gives {x',
     * null}.
     */
    static public VAttrDateDefActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] input)
    {
        if (input == null)
        {
            return new VAttrDateDefActionObject[0];
        }
        VAttrDateDefActionObject[] use = new VAttrDateDefActionObject[input.length];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Rows are converted with the one-dimensional overload, so a null row comes back as an empty
     * array rather than null.
     */
    static public VAttrDateDefActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] input)
    {
        if (input == null)
        {
            return new VAttrDateDefActionObject[0][];
        }
        VAttrDateDefActionObject[][] use = new VAttrDateDefActionObject[input.length][];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Same null rules for the CORBA-to-core direction.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] convert( VAttrDateDefActionObject[] input)
    {
        if (input == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[input.length];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Two-dimensional CORBA-to-core version: {{x}, null} gives {{x'}, {}}.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] convert( VAttrDateDefActionObject[][] input)
    {
        if (input == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[0][];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[][] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject[input.length][];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

}
