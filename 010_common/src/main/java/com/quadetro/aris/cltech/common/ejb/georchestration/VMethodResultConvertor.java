/*
 * Converts VMethodResult objects between this ejb package and the core.georchestration package,
 * for single objects and for one- and two-dimensional arrays. Before copying fields, each
 * single-object overload asks ARegistry for a user-defined convertor registered under the ejb
 * class name. If one exists, its result is returned instead of the field copy. The array overloads
 * reach that check through the single-object overloads, so any registered convertor applies to
 * every element. Null objects map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * ejb-related VMethodResult. VMethodResult 's convertor
 */
public class VMethodResultConvertor
{
    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult convert(
            VMethodResult in)
    {
        if (in == null)
            return null;
        // The lookup key is the ejb class name in both directions, so a registered convertor must
        // accept either type. Its result is cast to the target type, and any other return type
        // throws ClassCastException.
        IConvertor customConvertor = ARegistry.getUserDefConvertor(VMethodResult.class.getName());
        if (customConvertor != null)
            return (com.quadetro.aris.cltech.common.core.georchestration.VMethodResult)customConvertor.
            convert(in);
                
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResult out = 
            new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult();
        
        // The message array is converted through AGEMessageConvertor, while the primitive success
        // flag is copied directly.
        out.m_messageList = AGEMessageConvertor.convert(in.m_messageList);
        out.m_success=in.m_success;
        
        return out;
    }
    
    public static VMethodResult convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResult in)
    {
        if (in == null)
            return null;
        // This uses the same ejb class name as the other direction, not the core class name, so a
        // single registry entry covers both directions.
        IConvertor customConvertor = ARegistry.getUserDefConvertor(VMethodResult.class.getName());
        if (customConvertor != null)
            return (VMethodResult)customConvertor.
            convert(in);
        
        VMethodResult out = new VMethodResult();
        out.m_messageList=AGEMessageConvertor.convert(in.m_messageList);
        out.m_success=in.m_success;
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] convert(
            VMethodResult[] in)
    {
        // A null array returns a zero-length array; null elements still become null because the
        // single-object overload returns null before the registry lookup.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[0];
        
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] convert(
            VMethodResult[][] in)
    {
        // The outer array is allocated with unset rows, and each row is filled by the
        // one-dimensional overload, so a null row becomes an empty row.
        if (in == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[0][];
        
        com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] out =
                new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
    public static VMethodResult[] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] in)
    {
        if (in == null)
            return new VMethodResult[0];
        
        VMethodResult[] out = new VMethodResult[in.length];
        
        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }

    public static VMethodResult[][] convert(
            com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] in)
    {
        if (in == null)
            return new VMethodResult[0][];
        
        VMethodResult[][] out = new VMethodResult[in.length][];

        for (int i=0; i<in.length; i++)
        {
            out[i]=convert(in[i]);
        }
        
        return out;
    }
    
}
