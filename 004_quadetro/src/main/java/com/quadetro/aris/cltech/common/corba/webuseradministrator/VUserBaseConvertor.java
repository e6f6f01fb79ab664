/*
 * Converts user-base value objects in both directions between the CORBA value type VUserBase in
 * this package and the core VUserBase in the webuseradministrator core package. Each direction
 * first asks ARegistry for a user-defined convertor keyed by the object's repository id. It copies
 * fields itself only when the object is exactly the base type, and otherwise hands the object to
 * the registry's value-type convertor so that subtypes keep their own fields. The static convert
 * overloads are entry points that route through the shared instance _CNV, and the array overloads
 * apply them element by element.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VUserBaseConvertor implements IConvertor
{

    public VUserBaseConvertor()
    {
    }

    public static VUserBase convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _javaObject)
    {
        // The cast to ICLObject selects the instance overload that turns a core object into a
        // CORBA one.
        return (VUserBase)_CNV.convert((ICLObject)_javaObject);
    }

    public ICLObject convert(ITLObject in_)
    {
        VUserBase tIn = (VUserBase)in_;
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase tOut = null;
        try
        {
            if(tIn == null)
                return null;
            // Index 0 of the truncatable ids is the object's own repository id, so a user-defined
            // convertor registered for that exact type takes precedence over the copying below.
            IConvertor con = ARegistry.getUserDefConvertor(tIn._truncatable_ids()[0]);
            if(con != null)
                return con.convert(in_);
            // This is an exact class comparison, not instanceof: a subclass of VUserBaseImpl is
            // treated as a different type and goes to the registry convertor in the else branch.
            if(tIn.getClass() == VUserBaseImpl.class)
            {
                // The core class is looked up by name in the registry for this repository id and
                // built through its no-argument constructor; the reflection exceptions are
                // rethrown below as UnknownException.
                tOut = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)Class.forName(ARegistry.getValueTypeImplementor(tIn._truncatable_ids()[0])).newInstance();
                // Nested id and GUID values go through their own convertors, while the strings and
                // privileges are assigned directly.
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
     * The cast to ITLObject selects the overload that turns a CORBA object into a core one.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase convert(VUserBase _corbaObject)
    {
        return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)_CNV.convert((ITLObject)_corbaObject);
    }

    public ITLObject convert(ICLObject in_)
    {
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase tIn = (com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase)in_;
        VUserBaseImpl tOut = null;
        try
        {
            if(tIn == null)
                return null;
            IConvertor con = ARegistry.getUserDefConvertor(tIn._getCLID());
            if(con != null)
                return con.convert(in_);
            // Only a core object whose CLID is the VUserBase repository id is copied here; a core
            // subtype reports its own CLID and is delegated instead.
            if("IDL:webuseradministrator/VUserBase:1.0".equals(tIn._getCLID()))
            {
                // In this branch the CORBA side is always the local VUserBaseImpl class, so no
                // reflective lookup is needed in this direction.
                tOut = new VUserBaseImpl();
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

    public static VUserBase[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _javaObject[])
    {
        // A null array yields an empty array rather than null, while null elements stay null
        // because the element convert returns null for them.
        if(_javaObject == null)
            return new VUserBase[0];
        VUserBase _corbaObject[] = new VUserBase[_javaObject.length];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static VUserBase[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _javaObject[][])
    {
        if(_javaObject == null)
            return new VUserBase[0][];
        VUserBase _corbaObject[][] = new VUserBase[_javaObject.length][];
        for(int _dIx = 0; _dIx < _javaObject.length; _dIx++)
            _corbaObject[_dIx] = convert(_javaObject[_dIx]);

        return _corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[] convert(VUserBase _corbaObject[])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _javaObject[] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[_corbaObject.length];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[][] convert(VUserBase _corbaObject[][])
    {
        if(_corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _javaObject[][] = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase[_corbaObject.length][];
        for(int _dIx = 0; _dIx < _corbaObject.length; _dIx++)
            _javaObject[_dIx] = convert(_corbaObject[_dIx]);

        return _javaObject;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase _JAVA_TYPE;
    public static VUserBase _CORBA_TYPE;
    /**
     * Shared instance used by every static convert overload; the class has no instance state.
     */
    static VUserBaseConvertor _CNV = new VUserBaseConvertor();

}
