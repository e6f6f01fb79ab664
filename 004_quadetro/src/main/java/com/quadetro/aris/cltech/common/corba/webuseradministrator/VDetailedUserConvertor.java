/*
 * Converts VDetailedUser values in both directions between the core-package class and the CORBA
 * value type, for single objects and for one- and two-dimensional arrays. Each direction first
 * asks ARegistry for a user-defined convertor keyed by the type id. For the exact base type it
 * then copies the group list together with the fields declared at the VUser level; any other type
 * goes to the value-type convertor that the registry holds for its id. The static overloads all go
 * through the shared _CNV instance.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VDetailedUserConvertor implements IConvertor


{

    public static VDetailedUser convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser jObject) {
        // The cast to ICLObject makes this resolve to the instance overload below instead of back
        // to this static method.
        return (VDetailedUser) _CNV.convert((ICLObject) jObject);
    }

    public ITLObject convert(ICLObject clObject)
    {
        // The argument must be a core VDetailedUser or null; any other ICLObject fails this cast
        // with ClassCastException.
        com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser jObject = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser) clObject;
        try
        {

            if (jObject == null)
                return null;

            // A registered user-defined convertor wins over the built-in copy, even for the base
            // id.
            IConvertor uconvertor = ARegistry.getUserDefConvertor(jObject._getCLID());

            if (uconvertor != null)
            {
                return uconvertor.convert(jObject);
            }

            // Only the exact base id is copied field by field here; any other id falls through to
            // the registry lookup below.
            if ("IDL:webuseradministrator/VDetailedUser:1.0".equals(jObject._getCLID()))
            {

                VDetailedUserImpl impl = new VDetailedUserImpl();

                // Node ids and the GUID go through their own convertors, and the remaining fields
                // are assigned directly; this list must match the one in the opposite direction.
                impl.m_UserGroups = VNodeIdConvertor.convert(jObject.m_UserGroups);
                impl.m_FullName = jObject.m_FullName;
                impl.m_isSystem = jObject.m_isSystem;
                impl.m_isLDAP = jObject.m_isLDAP;
                impl.m_LDAPUniqueVal = jObject.m_LDAPUniqueVal;
                impl.m_ID = VNodeIdConvertor.convert(jObject.m_ID);
                impl.m_GUID = VGUIDConvertor.convert(jObject.m_GUID);
                impl.m_Name = jObject.m_Name;
                impl.m_Identifier = jObject.m_Identifier;
                impl.m_FunctionPrivileges = jObject.m_FunctionPrivileges;
                return impl;


            }

            // Any other id, for example that of a type derived from VDetailedUser, is converted by
            // the convertor the registry holds for it.
            IConvertor convertor = ARegistry.getValueTypeConvertor(jObject._getCLID());
            return convertor.convert(jObject);

        }
        catch (IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser convert(VDetailedUser jObject) {
        // The cast to ITLObject selects the instance overload taking ITLObject rather than this
        // static method.
        return (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser) _CNV.convert((ITLObject) jObject);
    }

    public ICLObject convert(ITLObject tlObject)
    {
        VDetailedUser jObject = (VDetailedUser) tlObject;
        try
        {

            if (jObject == null)
                return null;

            // The first truncatable id is this value's own repository id, and it is the key for
            // both registry lookups in this direction.
            IConvertor uconvertor = ARegistry.getUserDefConvertor(jObject._truncatable_ids()[0]);

            if (uconvertor != null)
            {
                return uconvertor.convert(tlObject);
            }

            // This is an exact class test: a subclass of VDetailedUserImpl fails it and goes to
            // the registry convertor instead.
            if (jObject.getClass() == VDetailedUserImpl.class)
            {

                // The registry names the core class for this id, and an instance is created
                // reflectively with its no-argument constructor; failures raise the reflection
                // exceptions caught below.
                com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser) Class.forName(ARegistry.getValueTypeImplementor(jObject._truncatable_ids()[0])).newInstance();

                // The same field list as in the opposite direction; the two blocks must stay in
                // step when fields are added.
                impl.m_UserGroups = VNodeIdConvertor.convert(jObject.m_UserGroups);
                impl.m_FullName = jObject.m_FullName;
                impl.m_isSystem = jObject.m_isSystem;
                impl.m_isLDAP = jObject.m_isLDAP;
                impl.m_LDAPUniqueVal = jObject.m_LDAPUniqueVal;
                impl.m_ID = VNodeIdConvertor.convert(jObject.m_ID);
                impl.m_GUID = VGUIDConvertor.convert(jObject.m_GUID);
                impl.m_Name = jObject.m_Name;
                impl.m_Identifier = jObject.m_Identifier;
                impl.m_FunctionPrivileges = jObject.m_FunctionPrivileges;
                return impl;


            }

            IConvertor convertor = ARegistry.getValueTypeConvertor(jObject._truncatable_ids()[0]);
            return convertor.convert(tlObject);

        }
        catch (IllegalAccessException e)
        {
            // UnknownException must be unchecked, since this method declares no throws clause; all
            // three reflection failures become it.
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new UnknownException(e);
        }
    }

    /**
     * A null array yields an empty array, while null elements stay null because the single-object
     * convert returns null for them.
     */
    public static VDetailedUser[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] jObject) {
        if (jObject == null)
            return new VDetailedUser[0];
        VDetailedUser[] res = new VDetailedUser[jObject.length];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VDetailedUserConvertor.convert(jObject[i]);
        }
        return res;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
     * {u}} converts to {{}, {u'}}.
     */
    public static VDetailedUser[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] jObject) {
        if (jObject == null)
            return new VDetailedUser[0][];
        VDetailedUser[][] res = new VDetailedUser[jObject.length][];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VDetailedUserConvertor.convert(jObject[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] convert(VDetailedUser[] jObject) {
        if (jObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[jObject.length];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VDetailedUserConvertor.convert(jObject[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] convert(VDetailedUser[][] jObject) {
        if (jObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[][] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser[jObject.length][];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VDetailedUserConvertor.convert(jObject[i]);
        }
        return res;
    }

    public VDetailedUserConvertor()
    {}

    /**
     * Shared instance through which every static single-object overload reaches the instance
     * methods.
     */
    static VDetailedUserConvertor _CNV = new VDetailedUserConvertor();
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser _JAVA_TYPE;
    public static VDetailedUser _CORBA_TYPE;
}
