/*
 * Converts between the core IWSDLImportComponentBI view and StubHolders that pair a key with a
 * remote IWSDLImportComponent stub. It works in both directions, for single values, arrays and
 * two-level arrays. For each non-null value it first asks ARegistry for a convertor registered
 * under the IWSDLImportComponent class name and uses it when found. Otherwise it builds an
 * IWSDLImportComponentAdapter, or unpacks an adapter into its key and stub. The array forms call
 * the single forms element by element.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IWSDLImportComponentConvertor
{
    public static IWSDLImportComponentBI convert(StubHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        
        IConvertor converter = ARegistry.getUserDefConvertor(IWSDLImportComponent.class.getName());
        if(converter != null)
        {
            // A registered convertor replaces the default adapter entirely, and its result must be
            // an IWSDLImportComponentBI or the cast fails.
            return (IWSDLImportComponentBI)converter.convert(holder);
        }
        else
        {
            // The stub must be an IWSDLImportComponent, or the cast throws ClassCastException.
            return new IWSDLImportComponentAdapter(holder.getKey(), (IWSDLImportComponent)holder.getStub());
        }
    }

    public static StubHolder convert(IWSDLImportComponentBI adapter)
    {
        if(adapter == null)
        {
            return null;
        }
        
        IConvertor converter = ARegistry.getUserDefConvertor(IWSDLImportComponent.class.getName());
        if(converter != null)
        {
            return (StubHolder)converter.convert(adapter);
        }
        else
        {
            // Default unwrapping requires an AAdapter, and any other implementation of the
            // interface throws ClassCastException here.
            AAdapter anAdapter = (AAdapter)adapter;
            return new StubHolder(anAdapter._getKey(), (IWSDLImportComponent)anAdapter._getStub());
        }
    }

    public static StubHolder[] convert(IWSDLImportComponentBI[] adapters)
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

    public static StubHolder[][] convert(IWSDLImportComponentBI[][] adapters)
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

    public static IWSDLImportComponentBI[] convert(StubHolder[] holders)
    {
        if(holders == null)
        {
            return new IWSDLImportComponentBI[0];
        }
        
        IWSDLImportComponentBI[] adapters = new IWSDLImportComponentBI[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            adapters[i] = convert(holders[i]);
        }
        
        return adapters;
    }

    public static IWSDLImportComponentBI[][] convert(StubHolder[][] holders)
    {
        if(holders == null)
        {
            return new IWSDLImportComponentBI[0][];
        }
        
        IWSDLImportComponentBI[][] adapters = new IWSDLImportComponentBI[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            adapters[i] = convert(holders[i]);
        }
        
        return adapters;
    }
}
