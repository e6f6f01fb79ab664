/*
 * Converts VAccessRight values in both directions between the core-package class and the CORBA
 * value type of this package, for single objects and for one- and two-dimensional arrays. Each
 * direction first asks ARegistry for a user-defined convertor keyed by the type id. When there is
 * none and the object is exactly the base type, it copies the fields itself; otherwise it passes
 * the object to the value-type convertor that ARegistry returns for that id. The static overloads
 * all go through the shared _CNV instance, and the array overloads call the single-object ones
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VAccessRightConvertor implements IConvertor


{

    /**
     * The cast to ICLObject makes this call resolve to the instance overload below instead of back
     * to this static method.
     */
    public static VAccessRight convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight jObject) {
        return (VAccessRight) _CNV.convert((ICLObject) jObject);
    }

    public ITLObject convert(ICLObject clObject)
    {
        // The argument must be a core VAccessRight or null; any other ICLObject fails this cast
        // with ClassCastException before the null check is reached.
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight jObject = (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight) clObject;
        try
        {

            if (jObject == null)
                return null;

            // A user-defined convertor registered for the object's id takes priority over the
            // built-in copy, even for the base id itself.
            IConvertor uconvertor = ARegistry.getUserDefConvertor(jObject._getCLID());

            if (uconvertor != null)
            {
                return uconvertor.convert(jObject);
            }

            // Only the exact base id is copied here; any other id, such as that of a derived type,
            // falls through to the registry lookup below.
            if ("IDL:webuseradministrator/VAccessRight:1.0".equals(jObject._getCLID()))
            {

                VAccessRightImpl impl = new VAccessRightImpl();

                // Node ids go through their own convertor; the two short rights fields are copied
                // as they are.
                impl.m_UserBaseId = VNodeIdConvertor.convert(jObject.m_UserBaseId);
                impl.m_ObjectId = VNodeIdConvertor.convert(jObject.m_ObjectId);
                impl.m_SpecificRight = jObject.m_SpecificRight;
                impl.m_AbsolutRight = jObject.m_AbsolutRight;
                return impl;


            }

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

    /**
     * The cast to ITLObject selects the instance overload taking ITLObject rather than this static
     * method.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight convert(VAccessRight jObject) {
        return (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight) _CNV.convert((ITLObject) jObject);
    }

    public ICLObject convert(ITLObject tlObject)
    {
        VAccessRight jObject = (VAccessRight) tlObject;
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

            // This is an exact class test: a subclass of VAccessRightImpl fails it and is handed
            // to the registry convertor instead.
            if (jObject.getClass() == VAccessRightImpl.class)
            {

                // The registry names the core class for this id, and an instance is created
                // reflectively with its no-argument constructor; a missing or unloadable class
                // raises one of the three exceptions caught below.
                com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight impl = (com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight) Class.forName(ARegistry.getValueTypeImplementor(jObject._truncatable_ids()[0])).newInstance();

                impl.m_UserBaseId = VNodeIdConvertor.convert(jObject.m_UserBaseId);
                impl.m_ObjectId = VNodeIdConvertor.convert(jObject.m_ObjectId);
                impl.m_SpecificRight = jObject.m_SpecificRight;
                impl.m_AbsolutRight = jObject.m_AbsolutRight;
                return impl;


            }

            IConvertor convertor = ARegistry.getValueTypeConvertor(jObject._truncatable_ids()[0]);
            return convertor.convert(tlObject);

        }
        catch (IllegalAccessException e)
        {
            // UnknownException must be unchecked, since this method declares no throws clause; all
            // three reflection failures end up as it.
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
     * A null array yields an empty array rather than null, while null elements stay null because
     * the single-object convert returns null for them.
     */
    public static VAccessRight[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] jObject) {
        if (jObject == null)
            return new VAccessRight[0];
        VAccessRight[] res = new VAccessRight[jObject.length];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightConvertor.convert(jObject[i]);
        }
        return res;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {null, {a}} converts to {{}, {a'}}.
     */
    public static VAccessRight[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] jObject) {
        if (jObject == null)
            return new VAccessRight[0][];
        VAccessRight[][] res = new VAccessRight[jObject.length][];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightConvertor.convert(jObject[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] convert(VAccessRight[] jObject) {
        if (jObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[jObject.length];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightConvertor.convert(jObject[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] convert(VAccessRight[][] jObject) {
        if (jObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[][] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[jObject.length][];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightConvertor.convert(jObject[i]);
        }
        return res;
    }

    public VAccessRightConvertor()
    {}

    /**
     * Shared instance through which every static single-object overload reaches the instance
     * methods.
     */
    static VAccessRightConvertor _CNV = new VAccessRightConvertor();
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight _JAVA_TYPE;
    public static VAccessRight _CORBA_TYPE;
}
