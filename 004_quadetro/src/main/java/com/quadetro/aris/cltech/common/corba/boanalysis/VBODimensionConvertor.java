/*
 * Converts VBODimension values between the core-package class and the CORBA-package valuetype, in
 * both directions. Each direction first asks ARegistry for a user-defined convertor keyed by the
 * value's repository ID and uses it if one is registered. Otherwise it copies m_iKind itself when
 * the value is exactly the base VBODimension type, and for any other ID it hands off to the
 * registry's value-type convertor. The static overloads route through the shared _CNV instance,
 * the array overloads apply them element by element, and checked reflection failures are wrapped
 * in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBODimensionConvertor implements IConvertor
{

    /**
     * Shared instance used by every static overload. The class declares no instance fields, so one
     * instance serves all calls.
     */
    static VBODimensionConvertor _CNV = new VBODimensionConvertor();

    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension _JAVA_TYPE;

    public static VBODimension _CORBA_TYPE;

    public ITLObject convert(ICLObject from)
    {
        // The cast comes before the null check. Casting a null reference does not fail, so null
        // input still returns null below.
        com.quadetro.aris.cltech.common.core.boanalysis.VBODimension _from = (com.quadetro.aris.cltech.common.core.boanalysis.VBODimension) from;
        try
        {
            if (_from == null)
            {
                return null;
            }

            // The core object reports its own ID through _getCLID, so a value that reports another
            // ID can be routed to a convertor registered for that ID.
            IConvertor _hasConvertor = ARegistry.getUserDefConvertor(_from._getCLID());

            if (_hasConvertor != null)
            {
                return _hasConvertor.convert(_from);
            }
            else
            {
                // Only the exact VBODimension ID is handled in place. A new VBODimensionImpl
                // receives m_iKind, and no other field is copied.
                if ("IDL:boanalysis/VBODimension:1.0".equals(_from._getCLID()))
                {
                    VBODimensionImpl _to = new VBODimensionImpl();

                    _to.m_iKind = _from.m_iKind;

                    return _to;
                }
                else
                {
                    // Any other ID is delegated to the value-type convertor that ARegistry holds
                    // for that ID.
                    IConvertor _CORBA2JAVACNV = ARegistry.getValueTypeConvertor(_from._getCLID());

                    return _CORBA2JAVACNV.convert(_from);
                }

            }
        }
        catch (IllegalAccessException iae)
        {
            // The three checked reflection exceptions are rethrown as UnknownException, so the
            // convert signatures declare no checked exceptions.
            throw new UnknownException(iae);
        }
        catch (InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new UnknownException(cnfe);
        }
    }

    /**
     * Static entry point for core-to-CORBA conversion. The cast to ICLObject selects the instance
     * overload that reads _getCLID, because both instance methods are named convert.
     */
    public static VBODimension convert(com.quadetro.aris.cltech.common.core.boanalysis.VBODimension source)
    {
        return (VBODimension) _CNV.convert((ICLObject) source);
    }

    public ICLObject convert(ITLObject from)
    {
        VBODimension _from = (VBODimension) from;
        try
        {
            if (_from == null)
            {
                return null;
            }

            // The registry key is the first entry of _truncatable_ids(), which for VBODimension
            // itself is VBODimensionHelper.id().
            IConvertor _hasConvertor = ARegistry.getUserDefConvertor(_from._truncatable_ids()[0]);

            if (_hasConvertor != null)
            {
                return _hasConvertor.convert(from);
            }
            else
            {
                // The test compares the exact class rather than using instanceof, so a subclass of
                // VBODimensionImpl is not copied here and goes to the registered convertor below.
                if (_from.getClass() == VBODimensionImpl.class)
                {
                    // The core class to build is not fixed here. ARegistry supplies its name for
                    // this ID and reflection creates it, which is where the caught exceptions can
                    // arise.
                    String _JavaClassName = ARegistry.getValueTypeImplementor(_from._truncatable_ids()[0]);

                    com.quadetro.aris.cltech.common.core.boanalysis.VBODimension _to = (com.quadetro.aris.cltech.common.core.boanalysis.VBODimension) Class.forName(
                            _JavaClassName).newInstance();
                    _to.m_iKind = _from.m_iKind;

                    return _to;
                }
                else
                {
                    IConvertor _CORBA2JAVACNV = ARegistry.getValueTypeConvertor(_from._truncatable_ids()[0]);

                    return _CORBA2JAVACNV.convert(from);
                }
            }
        }
        catch (IllegalAccessException iae)
        {
            throw new UnknownException(iae);
        }
        catch (InstantiationException ie)
        {
            throw new UnknownException(ie);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new UnknownException(cnfe);
        }
    }

    /**
     * Static entry point for CORBA-to-core conversion. The cast to ITLObject selects the instance
     * overload keyed by _truncatable_ids.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension convert(VBODimension source)
    {
        return (com.quadetro.aris.cltech.common.core.boanalysis.VBODimension) _CNV.convert((ITLObject) source);
    }

    /**
     * A null array becomes an empty array. A null element stays null, because the single-value
     * convert returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[] convert(VBODimension[] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[0];
        }
        com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[] results = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[s.length];

        for (int i = 0; i < s.length; i++)
        {
            results[i] = convert(s[i]);
        }

        return results;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {{d}, null} yields rows of lengths 1 and 0.
     */
    public static com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[][] convert(VBODimension[][] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[0][];
        }

        com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            result[i] = convert(s[i]);
        }

        return result;
    }

    /**
     * This is the core-to-CORBA version of the array overloads above, with the same null and row
     * handling.
     */
    public static VBODimension[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[] s)
    {
        if (s == null)
        {
            return new VBODimension[0];
        }
        VBODimension[] results = new VBODimension[s.length];

        for (int i = 0; i < s.length; i++)
        {
            results[i] = convert(s[i]);
        }

        return results;
    }

    public static VBODimension[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBODimension[][] s)
    {
        if (s == null)
        {
            return new VBODimension[0][];
        }

        VBODimension[][] result = new VBODimension[s.length][];

        for (int i = 0; i < s.length; i++)
        {
            result[i] = convert(s[i]);
        }

        return result;
    }

}
