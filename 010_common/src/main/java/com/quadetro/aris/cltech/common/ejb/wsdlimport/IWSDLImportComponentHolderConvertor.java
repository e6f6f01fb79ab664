/*
 * Maps the EJB-side IWSDLImportComponentHolder, whose value is a StubHolder, to the core holder of
 * the same simple name and back. It handles single holders, arrays and two-level arrays. Each
 * single conversion builds a fresh holder of the other kind and converts only its value field
 * through IWSDLImportComponentConvertor, which may in turn defer to a registered convertor. The
 * array forms delegate element by element to the single forms, and input holders are left
 * unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

public class IWSDLImportComponentHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder convert(IWSDLImportComponentHolder holder)
    {
        if(holder == null)
        {
            return null;
        }
        
        // The core holder is written with its full package name because the holder in this package
        // has the same simple name.
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder core = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder();
        // A null value is carried across as null, because the component convertor returns null for
        // a null StubHolder.
        core.value = IWSDLImportComponentConvertor.convert(holder.value);
        return core;
    }

    public static IWSDLImportComponentHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder core)
    {
        if(core == null)
        {
            return null;
        }
        
        IWSDLImportComponentHolder holder = 
            new IWSDLImportComponentHolder();
        // When no custom convertor is registered, the component convertor casts the core value to
        // AAdapter, so a value of another kind fails here with ClassCastException.
        holder.value = IWSDLImportComponentConvertor.convert(core.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] convert(IWSDLImportComponentHolder[] holders)
    {
        if(holders == null)
        {
            // Null arrays map to empty arrays, while null holders inside an array map to null.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] cores = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[holders.length];
        
        for(int i = 0; i < holders.length; i++)
        {
            cores[i] = convert(holders[i]);
        }
        
        return cores;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] convert(IWSDLImportComponentHolder[][] holders)
    {
        if(holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[0][];
        }
        
        com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] cores = 
            new com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[holders.length][];
        
        for(int i = 0; i < holders.length; i++)
        {
            // Each row goes through the one-dimensional form, so a null row turns into an empty
            // row rather than null.
            cores[i] = convert(holders[i]);
        }
        
        return cores;
    }

    public static IWSDLImportComponentHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[] cores)
    {
        if(cores == null)
        {
            return new IWSDLImportComponentHolder[0];
        }
        
        IWSDLImportComponentHolder[] holders = new IWSDLImportComponentHolder[cores.length];
        
        for(int i = 0; i < cores.length; i++)
        {
            holders[i] = convert(cores[i]);
        }
        
        return holders;
    }

    public static IWSDLImportComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentHolder[][] cores)
    {
        if(cores == null)
        {
            return new IWSDLImportComponentHolder[0][];
        }
        
        IWSDLImportComponentHolder[][] holders = new IWSDLImportComponentHolder[cores.length][];
        
        for(int i = 0; i < cores.length; i++)
        {
            holders[i] = convert(cores[i]);
        }
        
        return holders;
    }
}
