/*
 * Converts VGUID value objects between the core and the CORBA representations. The static
 * overloads forward to the single instance cnv, and they cast the argument to the framework's
 * ICLObject or ITLObject so that the IConvertor instance methods run instead of the static
 * overloads. Each instance method first asks ARegistry for a user-defined convertor keyed by the
 * object's repository ID. If there is none, the method converts a plain VGUID directly and hands
 * any other type to a value-type convertor from the registry. Array overloads map each element,
 * and reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VGUIDConvertor implements IConvertor
{

    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID _JAVA_TYPE;

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _CORBA_TYPE;

    /**
     * A single shared instance that the static overloads delegate to; it holds no state.
     */
    static VGUIDConvertor cnv = new VGUIDConvertor();

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID o)
    {
        // The cast to ICLObject selects the core-to-CORBA instance method, which avoids calling
        // this static method again.
        return (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID) cnv.convert((com.quadetro.aris.common.cl.framework.ICLObject) o);
    }

    public com.quadetro.aris.common.cl.framework.ITLObject convert(
        com.quadetro.aris.common.cl.framework.ICLObject o)
    {
        // The cast happens before the null check, and a null argument passes the cast unchanged.
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID ot = (com.quadetro.aris.cltech.common.core.ariscommon.VGUID) o;

        try
        {
            if (o == null)
            {
                return null;
            }
            else
            {
                // try userdef convertors
                com.quadetro.aris.common.cl.framework.IConvertor user_def_convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(((com.quadetro.aris.cltech.common.core.ariscommon.VGUID) o)._getCLID());
                // A user-defined convertor registered for the object's CLID takes precedence over
                // all of the handling below.
                if (user_def_convertor != null)
                {
                    return user_def_convertor.convert(o);
                }

                // Only an object whose CLID equals VGUID's own repository ID is built here, as a
                // VGUIDImpl with a converted m_Data. Any other CLID, such as a subtype's, is
                // passed on at 572.
                if ("IDL:ariscommon/VGUID:1.0".equals(((com.quadetro.aris.cltech.common.core.ariscommon.VGUID) o)._getCLID()))
                {
                    VGUIDImpl obj = new VGUIDImpl();

                    obj.m_Data = VCommonGUIDConvertor.convert(ot.m_Data);
                    return obj;
                }
                else
                {
                    // The value-type convertor is looked up by the same CLID, and the whole object
                    // is passed to it.
                    IConvertor vtypconv = ARegistry.getValueTypeConvertor(ot._getCLID());
                    com.quadetro.aris.common.cl.framework.ITLObject obj = vtypconv.convert(ot);
                    return obj;
                }
            }
        }
        catch (IllegalAccessException e)
        {
            // The method declares no checked exceptions, so each reflection exception raised in
            // the try block is wrapped in UnknownException.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID convert (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID o)
    {
        // The cast to ITLObject selects the CORBA-to-core instance method.
        return (com.quadetro.aris.cltech.common.core.ariscommon.VGUID) cnv.convert ((com.quadetro.aris.common.cl.framework.ITLObject) o);
    }

    public com.quadetro.aris.common.cl.framework.ICLObject convert(
        com.quadetro.aris.common.cl.framework.ITLObject o)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID ot = (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID) o;

        try
        {
            if (o == null)
            {
                return null;

            }
            else
            {
                // try userdef convertors
                com.quadetro.aris.common.cl.framework.IConvertor user_def_convertor = com.quadetro.aris.common.cl.framework.corba.ARegistry.getUserDefConvertor(ot._truncatable_ids()[0]);
                // The registry key is the first truncatable ID, which for VGUID is
                // VGUIDHelper.id(). A subclass that overrides _truncatable_ids is looked up by its
                // own first entry.
                if (user_def_convertor != null)
                {
                    return user_def_convertor.convert(o);
                }

                // This is an exact class match, so VGUIDImpl subclasses skip this branch. In this
                // branch the class name of the core implementation comes from the registry and is
                // created through its no-argument constructor. An unknown class name ends in
                // ClassNotFoundException, which is wrapped below.
                if (o.getClass() == VGUIDImpl.class)
                {
                    // search and instantiate implementor
                    com.quadetro.aris.cltech.common.core.ariscommon.VGUID obj = (com.quadetro.aris.cltech.common.core.ariscommon.VGUID) Class.forName(
                        ARegistry.getValueTypeImplementor(ot._truncatable_ids()[0])).newInstance();

                    // Only m_Data is copied across; no other state of the object is converted.
                    obj.m_Data = VCommonGUIDConvertor.convert(ot.m_Data);
                    return obj;
                }
                else
                {
                    // Any other CORBA class is converted by the value-type convertor registered
                    // under its first truncatable ID.
                    IConvertor vtypconv = ARegistry.getValueTypeConvertor(ot._truncatable_ids()[0]);

                    return vtypconv.convert(o);
                }
            }
        }
        catch (IllegalAccessException e)
        {
            // The three reflection failures are wrapped the same way, so callers see only
            // UnknownException.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        }
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID o[])
    {
        if (o == null)
        {
            // A null array becomes a zero-length array, and null elements are mapped to null by
            // the single conversion.
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[0];
        }
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[o.length];
        for (int i = 0; i < o.length; i++)
        {
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[][] convert(
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[][] ret = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID o[])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[0];
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[o.length];
        for (int i = 0; i < o.length; i++)
        {
            ret[i] = convert(o[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.VGUID[][] convert(
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUID o[][])
    {
        if (o == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[0][];
        }
        // Only the outer array is allocated here; each row is converted by the CORBA-to-core array
        // overload.
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID[][] ret = new com.quadetro.aris.cltech.common.core.ariscommon.VGUID[o.length][];

        for (int i = 0; i < o.length; i++)
        {
            ret[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(o[i]);
        }
        return ret;
    }

}
