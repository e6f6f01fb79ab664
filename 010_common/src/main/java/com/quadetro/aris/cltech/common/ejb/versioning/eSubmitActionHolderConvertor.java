/*
 * Converts submit-action holders between the core type and this package's type in both directions,
 * and also converts one- and two-level arrays of them. Unlike the element convertor, this class
 * does no registry lookup at holder level. A fresh holder is always built, and its value is handed
 * to eSubmitActionConvertor, which may in turn use a registered convertor.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

public class eSubmitActionHolderConvertor
{
    public static eSubmitActionHolder convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder p_source)
    {
        if (p_source == null)
           return null;

        // A new holder is created even when the source value is null; eSubmitActionConvertor
        // returns null for it, so an empty holder converts to an empty holder, not to null.
        eSubmitActionHolder i_result = new eSubmitActionHolder();
        i_result.value = eSubmitActionConvertor.convert(p_source.value);
        return i_result;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder convert(eSubmitActionHolder p_source)
    {
        if (p_source == null)
           return null;

        com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder i_result = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder();
        i_result.value = eSubmitActionConvertor.convert(p_source.value);
        return i_result;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] convert(eSubmitActionHolder[] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[0];

        com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] i_target = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] convert(eSubmitActionHolder[][] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[0][];

        // Rows go through the one-level overload, so a null row becomes a zero-length row rather
        // than null.
        com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] i_target = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static eSubmitActionHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] p_source)
    {
        if (p_source == null)
            return new eSubmitActionHolder[0];

        eSubmitActionHolder[] i_target = new eSubmitActionHolder[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static eSubmitActionHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] p_source)
    {
        if (p_source == null)
            return new eSubmitActionHolder[0][];

        eSubmitActionHolder[][] i_target = new eSubmitActionHolder[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

}
