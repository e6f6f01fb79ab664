/*
 * Converts archiving-sequence filters between this package's class and the core class, in both
 * directions and for one- and two-level arrays. Each scalar overload first consults the registry
 * for a user-defined convertor. Otherwise it copies the fields one by one, passing the two dates
 * through VDateAndTimeConvertor and copying the flags, the user string and the ASN bounds as they
 * are.
 */
package com.quadetro.aris.cltech.common.ejb.versioningcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VDateAndTimeConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VArchivingSequenceFilterConvertor
{
    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter convert(VArchivingSequenceFilter p_source)
    {
        if (p_source == null)
           return null;

        // Both directions look up under this package's class name, so a registered convertor sees
        // either type as input and must return the other.
        IConvertor i_convertor = ARegistry.getUserDefConvertor(VArchivingSequenceFilter.class.getName());
        if (i_convertor != null)
           return (com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter) i_convertor.convert(p_source);

        // The fallback builds a new object; the String reference is shared with the source, while
        // each date is converted to the date type of the other class.
        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter i_result = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter();
        i_result.m_bUserActive = p_source.m_bUserActive;
        i_result.m_User = p_source.m_User;
        i_result.m_bSubmitTimeActive = p_source.m_bSubmitTimeActive;
        // The flags are copied as they stand and the dates are converted even when the flag is
        // false, so inactive criteria still keep their values across the conversion.
        i_result.m_SubmitTimeStart = VDateAndTimeConvertor.convert(p_source.m_SubmitTimeStart);
        i_result.m_SubmitTimeEnd = VDateAndTimeConvertor.convert(p_source.m_SubmitTimeEnd);
        i_result.m_bASNActive = p_source.m_bASNActive;
        // ASN bounds are plain ints copied unchanged.
        i_result.m_ASNStart = p_source.m_ASNStart;
        i_result.m_ASNEnd = p_source.m_ASNEnd;
        return i_result;
    }

    public static VArchivingSequenceFilter convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter p_source)
    {
        if (p_source == null)
           return null;

        IConvertor i_convertor = ARegistry.getUserDefConvertor(VArchivingSequenceFilter.class.getName());
        if (i_convertor != null)
           return (VArchivingSequenceFilter) i_convertor.convert(p_source);

        // Mirror of the other direction: the same fields are copied in the same order, so a field
        // added to one class must be added to both copies.
        VArchivingSequenceFilter i_result = new VArchivingSequenceFilter();
        i_result.m_bUserActive = p_source.m_bUserActive;
        i_result.m_User = p_source.m_User;
        i_result.m_bSubmitTimeActive = p_source.m_bSubmitTimeActive;
        i_result.m_SubmitTimeStart = VDateAndTimeConvertor.convert(p_source.m_SubmitTimeStart);
        i_result.m_SubmitTimeEnd = VDateAndTimeConvertor.convert(p_source.m_SubmitTimeEnd);
        i_result.m_bASNActive = p_source.m_bASNActive;
        i_result.m_ASNStart = p_source.m_ASNStart;
        i_result.m_ASNEnd = p_source.m_ASNEnd;
        return i_result;
    }

    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[] convert(VArchivingSequenceFilter[] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[0];

        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[] i_target = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[][] convert(VArchivingSequenceFilter[][] p_source)
    {
        if (p_source == null)
            return new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[0][];

        com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[][] i_target = new com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static VArchivingSequenceFilter[] convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[] p_source)
    {
        if (p_source == null)
            return new VArchivingSequenceFilter[0];

        VArchivingSequenceFilter[] i_target = new VArchivingSequenceFilter[p_source.length];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

    public static VArchivingSequenceFilter[][] convert(com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter[][] p_source)
    {
        if (p_source == null)
            return new VArchivingSequenceFilter[0][];

        VArchivingSequenceFilter[][] i_target = new VArchivingSequenceFilter[p_source.length][];
        for (int i = 0 ; i < p_source.length ; ++i)
            i_target[i] = convert(p_source[i]);

        return i_target;
    }

}
