/*
 * Converts holders of the extended model info between core and CORBA. Each holder conversion
 * creates a new holder and converts only its value through VModelInfoExConvertor. The array forms
 * repeat this for each element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoExHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder  
    convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder corClass)
   {
       // A null holder gives null. A holder whose value is null gives a new holder holding null,
       // because the value converter maps null to null.
       if ( null == corClass) return null;
       com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder coreClass = 
         new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder();

       coreClass.value = com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExConvertor.convert(corClass.value);

       return coreClass;
   }
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder  
    convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder coreClass)
   {
       // Same rules in the core-to-CORBA direction: a fresh holder is always allocated, never
       // reused.
       if ( null == coreClass) return null;
       com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder corClass = 
         new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder();

       corClass.value = com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExConvertor.convert(coreClass.value);

       return corClass;
   }
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[] 
                                          convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[] o)
   {
      // A null array yields an empty array, and each element is converted on its own, so null
      // holders stay null entries. Example: {h, null} gives {h', null}.
      if (null == o) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[0];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[] n = 
        new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[o.length];
      for (int i = 0; i < o.length; i++  )
      {
         n[i] = convert(o[i]);
      }

      return n;
   }
   public static com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[][] 
                                        convert(com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[][] o)
   {
      // Rows are converted through the 1-D overload, so a null row becomes an empty row.
      if (null == o) return new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[0][];
      com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[][] n = 
         new com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[o.length][];
      for (int i = 0; i < o.length; i++  )
      {
         n[i] = convert(o[i]);
      }

      return n;
   }
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[] 
                                          convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[] o)
   {
      // Reverse 1-D form, with the same null-to-empty rule for the array itself.
      if (null == o) return new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[0];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[] n = 
         new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[o.length];
      for (int i = 0; i < o.length; i++  )
      {
         n[i] = convert(o[i]);
      }

      return n;
   }
   public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[][] 
                                      convert(com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoExHolder[][] o)
   {
      // Reverse 2-D form. Example: {null} gives one zero-length row.
      if (null == o) return new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[0][];
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[][] n = 
         new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHolder[o.length][];
      for (int i = 0; i < o.length; i++  )
      {
         n[i] = convert(o[i]);
      }

      return n;
   }
}
