/*
 * Converts holders of VBOKPIDefinition arrays between the EJB and CL packages, in both directions,
 * for single holders, arrays of holders and two-dimensional arrays of holders. A holder's array
 * goes through the array overload of VBOKPIDefinitionConvertor, so each definition is copied into
 * a new object. Holder arrays are handled here by calling the single-holder overload per element
 * and the holder-array overload per row.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Convertor for holder class <code>VBOKPIDefinitionListHolder</code>.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor
 */
public class VBOKPIDefinitionListHolderConvertor 
{

   /**
    * Creates the corresponding CL holder for the specified EJB holder.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder holder) 
   {
      // Null in gives null out for the holder itself.
      if (holder == null)
         return null;
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder();
      // The array overload maps a null value to a zero-length array, so a holder carrying null
      // comes back carrying an empty array. Null entries inside the array stay null.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding EJB holder for the specified CL holder.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder holder)
   {
      if (holder == null)
         return null;
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder();
      // The same rule holds from CL to EJB: a null value becomes an empty VBOKPIDefinition array,
      // and a non-null value keeps its length.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding CL holder array for the specified EJB holder array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[] value) 
   {
      // A null holder array yields an empty array rather than null.
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[0];
   
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // This calls the single-holder overload, so null holders stay null while the holders
         // around them are converted.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding CL holder two-dimensional array for the specified EJB holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[][] value) 
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[0][];
   
      // Only the outer dimension is created; each row is built by the one-dimensional overload.
      com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] object = new com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // A null row becomes an empty row, so {null, {h}} converts to {{}, {h'}}.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder array for the specified CL holder array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[0];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[] object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // Conversion from CL to EJB works per element, with the same null handling.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder two-dimensional array for the specified CL holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinitionListHolder[][] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[0][];
   
      com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[][] object = new com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // Rows that are null come back as zero-length arrays.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.VBOKPIDefinitionListHolderConvertor.convert(value[i]);
      }
      return object;
   }

}
