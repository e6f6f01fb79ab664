/*
 * Converts between core IWSDLImportResultProgressBI objects and StubHolders that pair a key with a
 * remote IWSDLImportResultProgress stub. It handles single values, arrays and two-level arrays.
 * For each non-null value it first asks ARegistry for a convertor registered under the
 * IWSDLImportResultProgress class name and uses it when found. Otherwise it builds an
 * IWSDLImportResultProgressAdapter, or unpacks one back into its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IWSDLImportResultProgressConvertor
{
    public static IWSDLImportResultProgressBI convert(StubHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        
        IConvertor converter = ARegistry.getUserDefConvertor(IWSDLImportResultProgress.class.getName());
        if(converter != null)
        {
            // A registered convertor replaces the default adapter entirely, and its result must be
            // an IWSDLImportResultProgressBI or the cast fails.
            return (IWSDLImportResultProgressBI)converter.convert(holder);
        }
        else
        {
            // The stub must be an IWSDLImportResultProgress, or the cast throws
            // ClassCastException.
            return new IWSDLImportResultProgressAdapter(holder.getKey(), (IWSDLImportResultProgress)holder.getStub());
        }
    }

    public static StubHolder convert(IWSDLImportResultProgressBI adapter)
    {
        if(adapter == null)
        {
            return null;
        }
        
        IConvertor converter = ARegistry.getUserDefConvertor(IWSDLImportResultProgress.class.getName());
        if(converter != null)
        {
            return (StubHolder)converter.convert(adapter);
        }
        else
        {
            AAdapter anAdapter = (AAdapter)adapter;
            // Default unwrapping requires an AAdapter, which the IWSDLImportResultProgressAdapter
            // built by the reverse conversion is. Its key and stub are put into a new StubHolder.
            return new StubHolder(anAdapter._getKey(), (IWSDLImportResultProgress)anAdapter._getStub());
        }
    }

    public static StubHolder[] convert(IWSDLImportResultProgressBI[] adapters)
    {
        if(adapters == null)
        {
            // A null array gives an empty array, while null elements keep their place as null.
            return new StubHolder[0];
        }
        
        StubHolder[] holders = new StubHolder[adapters.length];
        
        for(int i = 0; i < adapters.length; i++)
        {
            holders[i] = convert(adapters[i]);
        }
        
        return holders;
    }

    public static StubHolder[][] convert(IWSDLImportResultProgressBI[][] adapters)
    {
        if(adapters == null)
        {
            // Rows go through the one-dimensional form, so {{a}, null} yields {{h}, {}}, with the
            // null row made empty.
            return new StubHolder[0][];
        }
        
        StubHolder[][] holders = new StubHolder[adapters.length][];
        
        for(int i = 0; i < adapters.length; i++)
        {
            holders[i] = convert(adapters[i]);
        }
        
        return holders;
    }

    public static IWSDLImportResultProgressBI[] convert(StubHolder[] holders)
    {
        if(holders == null)
        {
            return new IWSDLImportResultProgressBI[0];
        }
        
        IWSDLImportResultProgressBI[] adapters = new IWSDLImportResultProgressBI[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            adapters[i] = convert(holders[i]);
        }
        
        return adapters;
    }

    public static IWSDLImportResultProgressBI[][] convert(StubHolder[][] holders)
    {
        if(holders == null)
        {
            return new IWSDLImportResultProgressBI[0][];
        }
        
        IWSDLImportResultProgressBI[][] adapters = new IWSDLImportResultProgressBI[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            adapters[i] = convert(holders[i]);
        }
        
        return adapters;
    }
}
