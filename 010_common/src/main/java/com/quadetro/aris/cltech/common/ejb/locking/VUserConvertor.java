/*
 * Converts users between this package's VUser and the core locking VUser in both directions, for
 * single objects and for one- and two-dimensional arrays. The array forms delegate element by
 * element to the single-object forms. Those first hand the whole job to a convertor registered
 * under this VUser's class name; if none is registered, they copy the fields and convert m_OID
 * through VSOIDConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VUserConvertor
{
    public static VUser convert(com.quadetro.aris.cltech.common.core.locking.VUser value)
    {
        if (value == null)
            return null;

        // The registry is keyed by this package's class name in both directions, so a registered
        // convertor receives core objects here and this package's objects below. It must return
        // the matching type, or the cast throws ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VUser.class.getName());
        if (convertor != null)
            return (VUser)convertor.convert(value);

        VUser result = new VUser();
        // Only m_OID is converted; m_Name is the same String reference, which is enough because
        // Strings are immutable.
        result.m_OID = VSOIDConvertor.convert(value.m_OID);
        result.m_Name = value.m_Name;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser convert(VUser value)
    {
        if (value == null)
            return null;

        IConvertor convertor = ARegistry.getUserDefConvertor(VUser.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.locking.VUser)convertor.convert(value);

        com.quadetro.aris.cltech.common.core.locking.VUser result = new 
            com.quadetro.aris.cltech.common.core.locking.VUser();
        result.m_OID = VSOIDConvertor.convert(value.m_OID);
        result.m_Name = value.m_Name;
        return result;
    }

    public static VUser[] convert(com.quadetro.aris.cltech.common.core.locking.VUser[] values)
    {
        // A null array yields an empty array, never null, while null elements stay null through
        // the single-object convert.
        if (values == null)
            return new VUser[0];

        VUser[] result = new VUser[values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static VUser[][] convert(com.quadetro.aris.cltech.common.core.locking.VUser[][] values)
    {
        if (values == null)
            return new VUser[0][];

        // A null row becomes an empty row: {{u, null}, null} converts to {{u', null}, {}}.
        VUser[][] result = new VUser[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser[] convert(VUser[] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUser[0];

        com.quadetro.aris.cltech.common.core.locking.VUser[] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUser [values.length];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VUser[][] convert(VUser[][] values)
    {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.locking.VUser[0][];

        com.quadetro.aris.cltech.common.core.locking.VUser[][] result = 
            new com.quadetro.aris.cltech.common.core.locking.VUser[values.length][];
        for (int i = 0; i < result.length; ++i)
            result[i] = convert(values[i]);
        return result;
    }
}
