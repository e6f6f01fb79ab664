package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Maps VUserGroup values between the CORBA and core forms. It follows the same dispatch rules as
 * VUserBaseConvertor and adds the user-specific fields.
 */
public class VUserGroupConvertor implements IConvertor
{

    public VUserGroupConvertor()
    {
    }

    /**
     * The ICLObject cast selects the instance overload. Without it the call would recurse into
     * this static method.
     */
    public static VUserGroup convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _javaObject)
    {
        return (VUserGroup)_CNV.convert((ICLObject)_javaObject);
    }

    /**
     * Order of dispatch: a user-defined convertor for the first truncatable id wins. Then an exact
     * VUserGroupImpl is copied here. Anything else goes to the registry's convertor for its own id.
     */
    public ICLObject convert(ITLObject in_)
    {
        VUserGroup tIn = (VUserGroup)in_;
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup tOut = null;
        try
        {
            if(tIn == null)
                return null;
            IConvertor con = ARegistry.getUserDefConvertor(tIn._truncatable_ids()[0]);
            if(con != null)
                return con.convert(in_);
            // This is an exact class match, so subclasses of VUserGroupImpl are delegated, not copied
            // here.
            if(tIn.getClass() == VUserGroupImpl.class)
            {
                // Reflection failures while creating the core class surface as UnknownException.
                tOut = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup)Class.forName(ARegistry.getValueTypeImplementor(tIn._truncatable_ids()[0])).newInstance();
                // The fields from m_ID to m_FunctionPrivileges are the ones VUserBaseConvertor
                // copies. A new field must be copied in both convert methods.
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

    /**
     * The ITLObject cast keeps this call from recursing.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup convert(VUserGroup _corbaObject)
    {
        return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup)_CNV.convert((ITLObject)_corbaObject);
    }

    public ITLObject convert(ICLObject in_)
    {
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup tIn = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup)in_;
        VUserGroupImpl tOut = null;
        try
        {
            if(tIn == null)
                return null;
            IConvertor con = ARegistry.getUserDefConvertor(tIn._getCLID());
            if(con != null)
                return con.convert(in_);
            // Only this exact repository id is copied here. Other ids are delegated to the
            // registry.
            if("IDL:webuseradministrator/VUserGroup:1.0".equals(tIn._getCLID()))
            {
                tOut = new VUserGroupImpl();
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

    /**
     * A null array yields an empty array. Null elements stay null.
     */
    public static VUserGroup[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _javaObject[])
    {
        if(_javaObject == null)
            return new VUserGroup[0];
        VUserGroup _corbaObject[] = new VUserGroup[_javaObject.length];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    /**
     * A null row becomes an empty row because each row goes through the one-dimensional overload.
     */
    public static VUserGroup[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _javaObject[][])
    {
        if(_javaObject == null)
            return new VUserGroup[0][];
        VUserGroup _corbaObject[][] = new VUserGroup[_javaObject.length][];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[] convert(VUserGroup _corbaObject[])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _javaObject[] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[_corbaObject.length];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[][] convert(VUserGroup _corbaObject[][])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _javaObject[][] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[_corbaObject.length][];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup _JAVA_TYPE;
    public static VUserGroup _CORBA_TYPE;
    /**
     * One shared instance backs the static overloads. The convertor has no fields.
     */
    static VUserGroupConvertor _CNV = new VUserGroupConvertor();

}
