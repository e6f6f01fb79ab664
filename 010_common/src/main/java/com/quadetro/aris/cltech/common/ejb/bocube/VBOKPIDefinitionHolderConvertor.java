/*
 * Converts single-KPI-definition holders between the EJB and CL packages in both directions. Each
 * holder conversion creates a new holder and converts its value through VBOKPIDefinitionConvertor,
 * so any user-defined convertor registered for VBOKPIDefinition also applies here. The array and
 * two-dimensional overloads repeat the single-holder step per element and per row.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Convertor for holder class <code>VBOKPIDefinitionHolder</code>.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor
 */
public class VBOKPIDefinitionHolderConvertor 
{

   /**
    * Creates the corresponding CL holder for the specified EJB holder.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder holder) 
   {
      // A null holder gives null, while a holder with a null value gives a new holder whose value
      // is null.
      if (holder == null)
         return null;
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder();
      // holder.value is an EJB VBOKPIDefinition, so this selects the EJB-to-core overload, which
      // copies each field into a new core object unless a registered convertor takes over.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding EJB holder for the specified CL holder.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder holder)
   {
      if (holder == null)
         return null;
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder();
      // The overload is fixed by the static type of the CL holder's value, and the result goes
      // into the EJB holder's VBOKPIDefinition field.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding CL holder array for the specified EJB holder array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[] value) 
   {
      // A null array yields an empty array, not null.
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[0];
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // Each element is converted on its own, and null elements remain null.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding CL holder two-dimensional array for the specified EJB holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[][] value) 
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[0][];
   
      // Only the outer array is allocated; the rows come from the one-dimensional overload.
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // A null row becomes an empty row: {{a}, null} converts to {{a'}, {}}.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder array for the specified CL holder array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[0];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[] object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // Null entries come back as null, as in the EJB-to-CL direction.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder two-dimensional array for the specified CL holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionHolder[][] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[0][];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[][] object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // Null rows become zero-length rows here too.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionHolderConvertor.convert(value[i]);
      }
      return object;
   }

}
