/*
 * Converts VSuperiorObjDefInfo values between the core webdesigner class and this package's class
 * through the IConvertor interface, and adds static single, array and 2D array helpers. Both
 * instance methods first let a user-defined convertor registered in ARegistry under the object's
 * CLID take over. If none is registered, they either copy fields directly into a new object or
 * defer to the registry's value-type convertor. The static helpers all funnel into the instance
 * methods through the shared _CNV instance, and reflection failures are rethrown as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSuperiorObjDefInfoConvertor
    implements IConvertor
{

    public VSuperiorObjDefInfoConvertor()
    {
    }

    /**
     * Core-to-transport direction. The argument is cast before the try block, so an object of
     * another type fails with ClassCastException, not UnknownException.
     */
    public ITLObject convert(ICLObject coreObj)
    {
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo javaImpl = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo)coreObj;
        try
        {
            if(javaImpl == null)
                return null;
            // A registered user-defined convertor takes priority over the built-in copy for this
            // CLID.
            IConvertor convertor = ARegistry.getUserDefConvertor(javaImpl._getCLID());
            if(convertor != null)
                return convertor.convert(javaImpl);
            // Only an exact CLID match gets the field-by-field copy; a subtype reporting its own
            // CLID is handed to the registry's value-type convertor instead.
            if("IDL:webdesigner/VSuperiorObjDefInfo:1.0".equals(javaImpl._getCLID()))
            {
                VSuperiorObjDefInfoImpl value = new VSuperiorObjDefInfoImpl();
                // Node IDs and attribute infos are nested objects and go through their own
                // convertors; the remaining fields are copied as they are.
                value.m_GroupID = VNodeIdConvertor.convert(javaImpl.m_GroupID);
                value.m_iObjDefDefaultSymbol = javaImpl.m_iObjDefDefaultSymbol;
                value.m_oAttrInfos = VAttributeInfoConvertor.convert(javaImpl.m_oAttrInfos);
                value.m_OID = VNodeIdConvertor.convert(javaImpl.m_OID);
                value.m_kindNum = javaImpl.m_kindNum;
                value.m_typeNum = javaImpl.m_typeNum;
                return value;
            } else
            {
                return ARegistry.getValueTypeConvertor(javaImpl._getCLID()).convert(javaImpl);
            }
        }
        catch(InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch(IllegalAccessException ex)
        {
            throw new UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * Transport-to-core direction. Unlike the method above, the direct copy is chosen by the
     * runtime class, not the CLID string.
     */
    public ICLObject convert(ITLObject cObj)
    {
        VSuperiorObjDefInfo corbaImpl = (VSuperiorObjDefInfo)cObj;
        try
        {
            if(corbaImpl == null)
                return null;
            IConvertor convertor = ARegistry.getUserDefConvertor(corbaImpl._getCLID());
            if(convertor != null)
                return convertor.convert(cObj);
            // This is an exact class comparison, so a subclass of VSuperiorObjDefInfoImpl does not
            // match and falls through to the registry convertor.
            if(corbaImpl.getClass() == VSuperiorObjDefInfoImpl.class)
            {
                // The core object's concrete class name is looked up by CLID in the registry and
                // the object is created reflectively, which can raise the exceptions caught below.
                com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo value = (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo)Class.forName(ARegistry.getValueTypeImplementor(corbaImpl._getCLID())).newInstance();
                value.m_GroupID = VNodeIdConvertor.convert(corbaImpl.m_GroupID);
                value.m_iObjDefDefaultSymbol = corbaImpl.m_iObjDefDefaultSymbol;
                value.m_oAttrInfos = VAttributeInfoConvertor.convert(corbaImpl.m_oAttrInfos);
                value.m_OID = VNodeIdConvertor.convert(corbaImpl.m_OID);
                value.m_kindNum = corbaImpl.m_kindNum;
                value.m_typeNum = corbaImpl.m_typeNum;
                return value;
            } else
            {
                return ARegistry.getValueTypeConvertor(corbaImpl._getCLID()).convert(cObj);
            }
        }
        catch(IllegalAccessException ex)
        {
            throw new UnknownException(ex);
        }
        catch(InstantiationException ex)
        {
            throw new UnknownException(ex);
        }
        catch(ClassNotFoundException ex)
        {
            throw new UnknownException(ex);
        }
    }

    public static VSuperiorObjDefInfo convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo objef)
    {
        // The cast to ICLObject picks the instance overload instead of recursing into this static
        // method.
        return (VSuperiorObjDefInfo)_CNV.convert((ICLObject)objef);
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo convert(VSuperiorObjDefInfo objef)
    {
        return (com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo)_CNV.convert((ITLObject)objef);
    }

    public static VSuperiorObjDefInfo[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo aobjef[])
    {
        if(aobjef == null)
            return new VSuperiorObjDefInfo[0];
        VSuperiorObjDefInfo aobjDefInfo[] = new VSuperiorObjDefInfo[aobjef.length];
        // Looping on the output length works because both arrays have the same length; null
        // elements pass through the instance method and come back null.
        for(int i = 0; i < aobjDefInfo.length; i++)
            aobjDefInfo[i] = convert(aobjef[i]);

        return aobjDefInfo;
    }

    public static VSuperiorObjDefInfo[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo aaobjef[][])
    {
        if(aaobjef == null)
            return new VSuperiorObjDefInfo[0][];
        VSuperiorObjDefInfo aobjDefInfoss[][] = new VSuperiorObjDefInfo[aaobjef.length][];
        // Each row goes through the 1D overload, so a null row becomes an empty array rather than
        // null.
        for(int i = 0; i < aobjDefInfoss.length; i++)
            aobjDefInfoss[i] = convert(aaobjef[i]);

        return aobjDefInfoss;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[] convert(VSuperiorObjDefInfo aobjef[])
    {
        if(aobjef == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[0];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo aobjDefInfo[] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[aobjef.length];
        for(int i = 0; i < aobjDefInfo.length; i++)
            aobjDefInfo[i] = convert(aobjef[i]);

        return aobjDefInfo;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[][] convert(VSuperiorObjDefInfo aaobjef[][])
    {
        if(aaobjef == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo aobjDefInfoss[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo[aaobjef.length][];
        for(int i = 0; i < aobjDefInfoss.length; i++)
            aobjDefInfoss[i] = convert(aaobjef[i]);

        return aobjDefInfoss;
    }

    /**
     * Shared instance that every static convert helper delegates to.
     */
    static VSuperiorObjDefInfoConvertor _CNV = new VSuperiorObjDefInfoConvertor();
    public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfo _JAVA_TYPE;
    public static VSuperiorObjDefInfo _CORBA_TYPE;

}
