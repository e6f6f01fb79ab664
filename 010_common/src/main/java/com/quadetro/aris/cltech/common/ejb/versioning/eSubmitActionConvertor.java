/*
 * Converts submit-action values between the core versioning type and this package's type, in both
 * directions, for single values and for one- and two-level arrays. Each scalar overload first asks
 * the registry for a user-defined convertor and otherwise maps by integer code. The array
 * overloads only loop over the scalar or one-level overload.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eSubmitActionConvertor
{
    public static eSubmitAction convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction p_source)
    {
        if (p_source == null)
           return null;

        // The lookup key is this package's class name in both directions, so a registered
        // convertor receives source objects of either type and must return the opposite one.
        IConvertor i_convertor = ARegistry.getUserDefConvertor(eSubmitAction.class.getName());
        if (i_convertor != null)
           return (eSubmitAction) i_convertor.convert(p_source);

        // Without a registered convertor, the core value's integer code is passed to from_int, so
        // both types must agree on their codes.
        return eSubmitAction.from_int(p_source.value());
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction convert(eSubmitAction p_source)
    {
        if (p_source == null)
           return null;

        IConvertor i_convertor = ARegistry.getUserDefConvertor(eSubmitAction.class.getName());
        if (i_convertor != null)
           return (com.quadetro.aris.cltech.common.core.versioning.eSubmitAction) i_convertor.convert(p_source);

        return com.quadetro.aris.cltech.common.core.versioning.eSubmitAction.from_int(p_source.value());
    }

    public static eSubmitAction[] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] p_source)
    {
        // A null array yields an empty array rather than null, unlike the scalar overloads; null
        // elements still become null.
        if (p_source == null)
            return new eSubmitAction[0];

        eSubmitAction[] i_target = new eSubmitAction[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static eSubmitAction[][] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] p_source)
    {
        // Each row goes through the one-level overload, so a null row becomes an empty row: {{a},
        // null} converts to {{a'}, {}}.
        if (p_source == null)
            return new eSubmitAction[0][];

        eSubmitAction[][] i_target = new eSubmitAction[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] convert(eSubmitAction[] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[0];

        com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] i_target = new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] convert(eSubmitAction[][] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[0][];

        com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] i_target = new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

}
