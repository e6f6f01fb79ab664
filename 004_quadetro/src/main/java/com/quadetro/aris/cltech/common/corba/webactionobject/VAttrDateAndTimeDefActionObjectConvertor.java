/*
 * Converts VAttrDateAndTimeDefActionObject values between the core.webactionobject classes and
 * this package's CORBA value types, in both directions and for one- and two-dimensional arrays.
 * Every static convert forwards to the shared instance _CNV. Its two instance methods follow the
 * same order: return null for null, defer to a user-defined convertor that ARegistry holds for the
 * object's id, copy the fields by hand when the object is exactly this type, and otherwise hand it
 * to the registry's value-type convertor. Nested members go through their own convertors, and the
 * remaining members are assigned as they are.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAttrDateAndTimeDefActionObjectConvertor implements IConvertor 
{
    /**
     * Single shared instance behind the static convert methods; the class has no instance fields,
     * so sharing it carries no state between callers.
     */
    static VAttrDateAndTimeDefActionObjectConvertor _CNV = new VAttrDateAndTimeDefActionObjectConvertor();
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject _JAVA_TYPE;
    public static VAttrDateAndTimeDefActionObject _CORBA_TYPE;

    public VAttrDateAndTimeDefActionObjectConvertor() 
    {
        super();
    }

    /**
     * The cast to ICLObject selects the instance overload; without it the call would bind to this
     * static method and recurse. The result is cast back to the CORBA type.
     */
    static public VAttrDateAndTimeDefActionObject convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject cl) 
    {
        return (VAttrDateAndTimeDefActionObject)_CNV.convert((ICLObject) cl);
    }
    
    /**
     * Core-to-CORBA direction. The registry lookup comes first, so a user-defined convertor for
     * the id overrides the built-in field copy.
     */
    public ITLObject convert(ICLObject cl) 
    {
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject obj = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject) cl;
        try 
        {
            if ( obj == null )
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(obj._getCLID());
            if (c != null)
                return c.convert(cl);
            // Only an object whose CLID is exactly this type's repository id is copied here. A
            // subtype reporting another id fails this test and reaches the value-type convertor
            // below, so it is not reduced to this type's members.
            if ("IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0".equals(obj._getCLID()))
            {
                // The CORBA side is built directly as the Impl class, the same class the default
                // factory creates when unmarshalling.
                VAttrDateAndTimeDefActionObjectImpl impl = new VAttrDateAndTimeDefActionObjectImpl();
                {
                    //  Fill local members of class "VAttrDateAndTimeDefActionObject"               
                    impl.m_DateAndTimeValue = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(obj.m_DateAndTimeValue);
                    
                    {
                        //  Fill resolved base members of class "VAttrDefActionObject"              
                        impl.m_ParentID = VActionObjectIdConvertor.convert(obj.m_ParentID);
                        impl.m_LangId = VNodeIdConvertor.convert(obj.m_LangId);
                        // Object members such as the parent id, language id and id pass through
                        // their own convertors so each gets the other layer's type; the remaining
                        // members are assigned directly.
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
            // Any other id is left to the registry's value-type convertor.
            c = ARegistry.getValueTypeConvertor(obj._getCLID());
            return c.convert(cl);
        }
        catch (IllegalAccessException e) {
            // Reflection failures are rethrown unchecked as UnknownException with the cause kept,
            // so callers need no checked-exception handling.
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
     * The cast to ITLObject picks the instance overload; without it this call would resolve to
     * itself.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject convert(VAttrDateAndTimeDefActionObject tl) 
    {
        return (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject)_CNV.convert((ITLObject) tl);
    }
    
    /**
     * CORBA-to-core direction. The registry key is the first entry of the value's truncatable ids.
     */
    public ICLObject convert(ITLObject tl) 
    {
        VAttrDateAndTimeDefActionObject obj = (VAttrDateAndTimeDefActionObject) tl;
        try 
        {
            if ( obj == null )
                return null;
            IConvertor c = ARegistry.getUserDefConvertor(obj._truncatable_ids()[0]);
            if (c != null)
                return c.convert(tl);
            // This is an exact class test, not instanceof, so a subclass of the Impl falls through
            // to the registry convertor.
            if (obj.getClass()  == VAttrDateAndTimeDefActionObjectImpl.class)
            {
                // The core class is not fixed here. The registry names the implementor for the id,
                // which is loaded with Class.forName and built with newInstance. This is where the
                // three reflection exceptions below can arise.
                com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject impl = (com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject) Class.forName(ARegistry.getValueTypeImplementor(obj._truncatable_ids()[0])).newInstance();
                {
                    //  Fill local members of class "VAttrDateAndTimeDefActionObject"               
                    impl.m_DateAndTimeValue = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor.convert(obj.m_DateAndTimeValue);
                    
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
     * A null array gives an empty array, not null. Null elements stay null because the element
     * convert returns null for null, so {a, null} becomes {a', null}.
     */
    static public VAttrDateAndTimeDefActionObject[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] input)
    {
        if (input == null)
        {
            return new VAttrDateAndTimeDefActionObject[0];
        }
        VAttrDateAndTimeDefActionObject[] use = new VAttrDateAndTimeDefActionObject[input.length];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {{a}, null} becomes {{a'}, {}}.
     */
    static public VAttrDateAndTimeDefActionObject[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] input)
    {
        if (input == null)
        {
            return new VAttrDateAndTimeDefActionObject[0][];
        }
        VAttrDateAndTimeDefActionObject[][] use = new VAttrDateAndTimeDefActionObject[input.length][];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Mirror of the core-to-CORBA array overload, with the same null rules.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] convert( VAttrDateAndTimeDefActionObject[] input)
    {
        if (input == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[0];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[input.length];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

    /**
     * Two-dimensional mirror; null rows again come back as empty arrays.
     */
    static public com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] convert( VAttrDateAndTimeDefActionObject[][] input)
    {
        if (input == null)
        {
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[0][];
        }
        com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[][] use = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject[input.length][];
        for (int i = 0; i < input.length; ++i)
        {
            use[i] = convert(input[i]);
        }
        return use;
    }

}
