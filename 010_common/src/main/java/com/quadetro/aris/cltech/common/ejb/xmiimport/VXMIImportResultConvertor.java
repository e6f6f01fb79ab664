/*
 * Converts XMI import results field by field in both directions between this package's
 * VXMIImportResult and the core package's type of the same name. Each direction first asks
 * ARegistry for a user-defined converter registered under this package's class name and hands the
 * whole object to it if one is found. The array and two-level array overloads loop over the
 * single-object methods. A null single object converts to null, while a null array converts to an
 * empty array of the target type.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMIImportResultConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult convert(VXMIImportResult v)
    {
        if(v == null)
        {
            return null;
        }
        // A registered converter replaces the built-in field copy entirely, so it must produce the
        // full core object itself.
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIImportResult.class.getName());
        if(convertor != null)
        {
            return (com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult)convertor.convert(v);
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult();
        // The item statistic is nested and goes through its own converter; the duration, success
        // flag and failure reason are plain values or references and are copied directly.
        result.m_ItemStatistic = VItemKindCounterConvertor.convert(v.m_ItemStatistic);
        result.m_lDuration = v.m_lDuration;
        result.m_bSuccess = v.m_bSuccess;
        result.m_sFailureReason = v.m_sFailureReason;
        return result;
    }
    public static VXMIImportResult convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult v)
    {
        if(v == null)
        {
            return null;
        }
        // The lookup key is this package's class name in this direction too, so one registered
        // converter is given objects of both types and must tell them apart itself.
        IConvertor convertor = ARegistry.getUserDefConvertor(VXMIImportResult.class.getName());
        if(convertor != null)
        {
            return (VXMIImportResult)convertor.convert(v);
        }
        VXMIImportResult result = new VXMIImportResult();
        result.m_ItemStatistic = VItemKindCounterConvertor.convert(v.m_ItemStatistic);
        result.m_lDuration = v.m_lDuration;
        result.m_bSuccess = v.m_bSuccess;
        result.m_sFailureReason = v.m_sFailureReason;
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] convert(VXMIImportResult[] v)
    {
        if(v == null)
        {
            // A null array gives a zero-length array, so callers can loop without a null check,
            // but null elements inside a non-null array stay null.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[0];
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] convert(VXMIImportResult[][] v)
    {
        if(v == null)
        {
            // Each row goes through the one-level overload, so a null row becomes an empty row
            // rather than null; for example {{a}, null} becomes {{a'}, {}}.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[0][];
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static VXMIImportResult[] convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[] v)
    {
        if(v == null)
        {
            return new VXMIImportResult[0];
        }
        VXMIImportResult[] result = new VXMIImportResult[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static VXMIImportResult[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult[][] v)
    {
        if(v == null)
        {
            return new VXMIImportResult[0][];
        }
        VXMIImportResult[][] result = new VXMIImportResult[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
}
