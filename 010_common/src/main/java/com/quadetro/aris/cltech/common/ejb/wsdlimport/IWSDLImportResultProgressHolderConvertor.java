/*
 * Translates EJB-side IWSDLImportResultProgressHolder objects to the core holder type of the same
 * simple name and back. It works singly, in arrays and in two-level arrays. A single conversion
 * creates a fresh holder and fills only its value, converting the StubHolder or core progress
 * object through IWSDLImportResultProgressConvertor. Any convertor registered there therefore also
 * applies here, and input holders are left untouched.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

public class IWSDLImportResultProgressHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder convert(IWSDLImportResultProgressHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        
        // The core type is written with its full package name because it shares its simple name
        // with this package's holder.
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder core = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder();
        // A holder with a null value yields a core holder with a null value, not null.
        core.value = IWSDLImportResultProgressConvertor.convert(holder.value);
        return core;
    }

    public static IWSDLImportResultProgressHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder core)
    {
        if(core == null)
        {
            return null;
        }
        
        IWSDLImportResultProgressHolder holder = 
            new IWSDLImportResultProgressHolder();
        // Without a registered convertor, the core value must be an AAdapter, or this step throws
        // ClassCastException.
        holder.value = IWSDLImportResultProgressConvertor.convert(core.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] convert(IWSDLImportResultProgressHolder[] holders)
    {
        if(holders == null)
        {
            // A null array maps to an empty array, and a null holder element maps to a null
            // element.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] cores = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            cores[i] = convert(holders[i]);
        }
        
        return cores;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] convert(IWSDLImportResultProgressHolder[][] holders)
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] cores = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            // Rows go through the one-dimensional form, so a null row comes out as an empty row:
            // for example, {{x}, null} becomes {{y}, {}}.
            cores[i] = convert(holders[i]);
        }
        
        return cores;
    }

    public static IWSDLImportResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[] cores)
    {
        if(cores == null)
        {
            return new IWSDLImportResultProgressHolder[0];
        }
        
        IWSDLImportResultProgressHolder[] holders = new IWSDLImportResultProgressHolder[cores.length];
        
        for(int i = 0; i < cores.length; i++)
        {
            holders[i] = convert(cores[i]);
        }
        
        return holders;
    }

    public static IWSDLImportResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressHolder[][] cores)
    {
        if(cores == null)
        {
            return new IWSDLImportResultProgressHolder[0][];
        }
        
        IWSDLImportResultProgressHolder[][] holders = new IWSDLImportResultProgressHolder[cores.length][];
        
        for(int i = 0; i < cores.length; i++)
        {
            holders[i] = convert(cores[i]);
        }
        
        return holders;
    }
}
