/*
 * Converts user value objects in both directions between the CORBA VUser in this package and the
 * core VUser. A user-defined convertor registered in ARegistry under the object's repository id
 * takes precedence. Otherwise, exact VUser instances are copied field by field, covering the four
 * VUser fields and the five fields inherited from VUserBase, and any other type is passed to the
 * registry's value-type convertor. The static overloads go through the shared instance _CNV, and
 * the array overloads apply them to each element.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VUserConvertor implements IConvertor
{

    public VUserConvertor()
    {
    }

    public static VUser convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _javaObject)
    {
        // Casting to ICLObject picks the core-to-CORBA instance method.
        return (VUser)_CNV.convert((ICLObject)_javaObject);
    }

    public ICLObject convert(ITLObject in_)
    {
        VUser tIn = (VUser)in_;
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUser tOut = null;
        try
        {
            if(tIn == null)
                return null;
            // Index 0 of the truncatable ids is the most derived repository id, which keys both
            // the user-defined convertor lookup and the fallback below.
            IConvertor con = ARegistry.getUserDefConvertor(tIn._truncatable_ids()[0]);
            if(con != null)
                return con.convert(in_);
            // Only the exact VUserImpl class is copied here; subclasses fall through to the
            // registry convertor for their own repository id.
            if(tIn.getClass() == VUserImpl.class)
            {
                // The registry names the core class for this repository id, which is then loaded
                // and built reflectively; a missing class, or one without an accessible
                // no-argument constructor, ends in UnknownException.
                tOut = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)Class.forName(ARegistry.getValueTypeImplementor(tIn._truncatable_ids()[0])).newInstance();
                tOut.m_FullName = tIn.m_FullName;
                tOut.m_isSystem = tIn.m_isSystem;
                tOut.m_isLDAP = tIn.m_isLDAP;
                tOut.m_LDAPUniqueVal = tIn.m_LDAPUniqueVal;
                // The inherited VUserBase fields are copied here directly rather than through
                // VUserBaseConvertor, so a field added to VUserBase must also be added to both
                // branches of this class.
                tOut.m_ID = VNodeIdConvertor.convert(tIn.m_ID);
                tOut.m_GUID = VGUIDConvertor.convert(tIn.m_GUID);
                tOut.m_Name = tIn.m_Name;
                tOut.m_Identifier = tIn.m_Identifier;
                tOut.m_FunctionPrivileges = tIn.m_FunctionPrivileges;
            } else
            {
                return ARegistry.getValueTypeConvertor(tIn._truncatable_ids()[0]).convert(in_);
            }
        }
        catch(IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch(InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch(ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
        return tOut;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser convert(VUser _corbaObject)
    {
        // Casting to ITLObject picks the CORBA-to-core instance method.
        return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)_CNV.convert((ITLObject)_corbaObject);
    }

    public ITLObject convert(ICLObject in_)
    {
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUser tIn = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUser)in_;
        VUserImpl tOut = null;
        try
        {
            if(tIn == null)
                return null;
            IConvertor con = ARegistry.getUserDefConvertor(tIn._getCLID());
            if(con != null)
                return con.convert(in_);
            // A core object that reports the VUser repository id is copied into a new VUserImpl; a
            // core subtype reports a different CLID and is delegated.
            if("IDL:webuseradministrator/VUser:1.0".equals(tIn._getCLID()))
            {
                tOut = new VUserImpl();
                tOut.m_FullName = tIn.m_FullName;
                tOut.m_isSystem = tIn.m_isSystem;
                tOut.m_isLDAP = tIn.m_isLDAP;
                tOut.m_LDAPUniqueVal = tIn.m_LDAPUniqueVal;
                tOut.m_ID = VNodeIdConvertor.convert(tIn.m_ID);
                tOut.m_GUID = VGUIDConvertor.convert(tIn.m_GUID);
                tOut.m_Name = tIn.m_Name;
                tOut.m_Identifier = tIn.m_Identifier;
                tOut.m_FunctionPrivileges = tIn.m_FunctionPrivileges;
            } else
            {
                return ARegistry.getValueTypeConvertor(tIn._getCLID()).convert(in_);
            }
        }
        catch(IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch(InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch(ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
        return tOut;
    }

    public static VUser[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _javaObject[])
    {
        // In this and the other array overloads, a null input array converts to an empty array,
        // and null elements stay null.
        if(_javaObject == null)
            return new VUser[0];
        VUser _corbaObject[] = new VUser[_javaObject.length];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static VUser[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _javaObject[][])
    {
        if(_javaObject == null)
            return new VUser[0][];
        VUser _corbaObject[][] = new VUser[_javaObject.length][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty array:
        // {null, {u}} gives {{}, {u'}}.
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] convert(VUser _corbaObject[])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _javaObject[] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[_corbaObject.length];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[][] convert(VUser _corbaObject[][])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _javaObject[][] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[_corbaObject.length][];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUser _JAVA_TYPE;
    public static VUser _CORBA_TYPE;
    /**
     * Stateless shared instance behind every static convert overload.
     */
    static VUserConvertor _CNV = new VUserConvertor();

}
