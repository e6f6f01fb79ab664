/*
 * Converts the VRange valuetype between its core bocube form and its CORBA form. It implements
 * IConvertor, so other code can use it like any other convertor. The static overloads route
 * through the shared instance _CNV. The instance methods first try a user-defined convertor from
 * ARegistry, then copy from and to when the object is exactly the base VRange, and otherwise hand
 * the object to the registry's convertor for its repository id. The array overloads convert
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VRangeConvertor implements IConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VRange _JAVA_TYPE;
    public static VRange _CORBA_TYPE;

    /**
     * Casting to ICLObject selects the instance method convert(ICLObject) instead of recursing
     * into this static overload.
     */
    public static VRange convert(com.quadetro.aris.cltech.common.core.bocube.VRange object)
    {
        return (VRange) _CNV.convert((ICLObject) object);
    }

    public ITLObject convert(ICLObject object)
    {
        com.quadetro.aris.cltech.common.core.bocube.VRange cORBA_VRange = (com.quadetro.aris.cltech.common.core.bocube.VRange) object;

        try
        {
            if (null == cORBA_VRange)
            {
                return null;
            }
            // A registered user-defined convertor for the object's _getCLID() id takes precedence
            // over all built-in handling.
            IConvertor userConvertor = ARegistry.getUserDefConvertor(cORBA_VRange._getCLID());
            if (null != userConvertor)
            {
                return userConvertor.convert(cORBA_VRange);
            }

            // Only the exact base id is copied here; an object reporting any other id, such as a
            // derived valuetype, goes to the registry convertor below.
            if ("IDL:bocube/VRange:1.0".equals(cORBA_VRange._getCLID()))
            {
                VRangeImpl result = new VRangeImpl();
                result.from = cORBA_VRange.from;
                result.to = cORBA_VRange.to;
                return result;
            }

            return ARegistry.getValueTypeConvertor(cORBA_VRange._getCLID()).convert(
                cORBA_VRange);
        }
        catch (IllegalAccessException e)
        {
            // Reflection failures from the registry are rethrown wrapped in UnknownException.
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

    public static com.quadetro.aris.cltech.common.core.bocube.VRange convert(VRange object)
    {
        return (com.quadetro.aris.cltech.common.core.bocube.VRange) _CNV.convert((ITLObject) object);
    }

    public ICLObject convert(ITLObject object)
    {
        VRange cORBA_VRange = (VRange) object;

        try
        {
            if (null == cORBA_VRange)
            {
                return null;
            }

            // The first truncatable id is the object's most-derived repository id, so it keys both
            // the user-defined lookup and the registry lookups.
            IConvertor userConvertor = ARegistry.getUserDefConvertor(cORBA_VRange._truncatable_ids()[0]);

            if (null != userConvertor)
            {
                return userConvertor.convert(object);
            }

            // This is an exact class check, so subclasses of VRangeImpl skip this branch and use
            // the registry convertor.
            if (cORBA_VRange.getClass() == com.quadetro.aris.cltech.common.corba.bocube.VRangeImpl.class)
            {
                // The core class to build is looked up by repository id and instantiated
                // reflectively, which needs an accessible no-argument constructor; failures end up
                // in the catch blocks below.
                com.quadetro.aris.cltech.common.core.bocube.VRange result = (com.quadetro.aris.cltech.common.core.bocube.VRange) Class.forName(
                    ARegistry.getValueTypeImplementor(cORBA_VRange._truncatable_ids()[0])).newInstance();
                result.from = cORBA_VRange.from;
                result.to = cORBA_VRange.to;
                return result;
            }

            return ARegistry.getValueTypeConvertor(cORBA_VRange._truncatable_ids()[0]).convert(
                object);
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

    public static VRange[] convert(com.quadetro.aris.cltech.common.core.bocube.VRange[] objects)
    {
        if (null == objects)
        {
            return new VRange[0];
        }
        VRange[] results = new VRange[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VRange[][] convert(com.quadetro.aris.cltech.common.core.bocube.VRange[][] objects)
    {
        if (null == objects)
        {
            return new VRange[0][];
        }
        // Through the one-dimensional overload, a null row comes back as an empty row.
        VRange[][] results = new VRange[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRange[] convert(VRange[] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VRange[0];
        }
        com.quadetro.aris.cltech.common.core.bocube.VRange[] results = new com.quadetro.aris.cltech.common.core.bocube.VRange[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VRange[][] convert(VRange[][] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VRange[0][];
        }
        com.quadetro.aris.cltech.common.core.bocube.VRange[][] results = new com.quadetro.aris.cltech.common.core.bocube.VRange[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    /**
     * Shared instance used by every static single-object overload.
     */
    static VRangeConvertor _CNV = new VRangeConvertor();

}
