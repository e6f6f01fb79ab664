/*
 * Converts explorer holders between the ejb form, which wraps a StubHolder, and the core form,
 * which wraps an IExplorerBI. Each single conversion builds a fresh holder of the target type and
 * converts the wrapped value through IExplorerConvertor, so the input holder is left unchanged.
 * Array overloads convert each element, and a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

public class IExplorerHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder convert(com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder inp)
    {
        if (inp==null)
            return null;

        com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder();
        // The StubHolder becomes an IExplorerBI, by default a new IExplorerAdapter; a null value
        // stays null.
        out.value = com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerConvertor.convert(inp.value);
        return out;
    }


    public static com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder inp)
    {
        if (inp==null)
            return null;
        
        com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder out = new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder();
        // The reverse direction unpacks the core value into a StubHolder, which requires that
        // value to be an AAdapter unless a user-defined convertor is registered.
        out.value = com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerConvertor.convert(inp.value);
        return out;
   }

   public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[] convert(com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[] inp)
   {
       // Null arrays map to empty arrays, whereas a null element inside an array maps to a null
       // holder.
       if (inp==null)
           return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[0];

       com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[inp.length];
       for (int i=0; i < inp.length; i++)
       {
           out[i] = convert(inp[i]);
       }
        
       return out;       
   }

   public static com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[][] convert(com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[][] inp)
   {
       if (inp==null)
           return new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[0][];

       // Only the outer array is created here; each inner array comes from the one-dimensional
       // overload, so null rows become empty rows.
       com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[][] out = new com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[inp.length] [];
       for (int i=0; i < inp.length; i++)
       {
           out[i] = convert(inp[i]);
       }
        
       return out;       
   }

   public static com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[] convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[] inp)
   {
       if (inp==null)
           return new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[0];

       com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[] out = new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[inp.length];
       for (int i=0; i < inp.length; i++)
       {
           out[i] = convert(inp[i]);
       }
        
       return out;       
   }

   public static com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[][] convert(com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHolder[][] inp)
   {
       if (inp==null)
           return new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[0][];

       com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[][] out = new com.quadetro.aris.cltech.common.ejb.webexplorer.IExplorerHolder[inp.length] [];
       for (int i=0; i < inp.length; i++)
       {
           out[i] = convert(inp[i]);
       }
        
       return out;        
    }   
   
}
