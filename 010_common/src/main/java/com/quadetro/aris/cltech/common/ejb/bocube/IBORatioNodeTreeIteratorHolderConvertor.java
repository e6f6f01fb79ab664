/*
 * Converts iterator holders between the EJB form, which carries a StubHolder key/stub pair, and
 * the CL form used by client code, in both directions, for single holders, arrays and
 * two-dimensional arrays. Each single convert builds a fresh holder and hands its value to
 * IBORatioNodeTreeIteratorConvertor. The array forms call the single form per element, and the
 * two-dimensional forms call the array form per row.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Convertor for holder class <code>IBORatioNodeTreeIteratorHolder</code>.
 * @see com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor
 */
public class IBORatioNodeTreeIteratorHolderConvertor 
{

   /**
    * Creates the corresponding CL holder for the specified EJB holder.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder convert(com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder holder) 
   {
      // A null holder maps to null, unlike the array overloads, which map a null array to an empty
      // one.
      if (holder == null)
         return null;
   
      // A new holder is always created, so the caller's EJB holder object is not reused as the
      // result.
      com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder object = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder();
      // holder.value is a StubHolder, so this picks the StubHolder overload. That overload yields
      // null for a null value; otherwise it returns a registered user-defined convertor's result
      // or a new adapter around the key and stub.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding EJB holder for the specified CL holder.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder holder)
   {
      if (holder == null)
         return null;
   
      com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder object = new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder();
      // The overload is chosen by the static type of the CL holder's value; the result lands in
      // the StubHolder field, so the client object goes back to its key/stub pair.
      object.value = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorConvertor.convert(holder.value);
      return object;
   }

   /**
    * Creates the corresponding CL holder array for the specified EJB holder array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] convert(com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[] value) 
   {
      // A null array gives a zero-length array, so callers can loop over the result without a null
      // check.
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[0];
   
      com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] object = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // Null elements stay null, because the single-holder overload returns null for them.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding CL holder two-dimensional array for the specified EJB holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] convert(com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[][] value) 
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[0][];
   
      // Only the outer dimension is allocated here; each row is filled by the one-dimensional
      // overload.
      com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] object = new com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // A null row becomes an empty row: for input {{h}, null} the result is {{h'}, {}}, where
         // h' is the converted holder.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder array for the specified CL holder array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[0];
   
      com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[] object = new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[value.length];
      for (int i=0; i<value.length; ++i) 
      {
         // The CL-to-EJB direction follows the same per-element rule: null in, null out.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolderConvertor.convert(value[i]);
      }
      return object;
   }

   /**
    * Creates the corresponding EJB holder two-dimensional array for the specified CL holder two-dimensional array.
    */
   public static com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorHolder[][] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[0][];
   
      com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[][] object = new com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolder[value.length][];
      for (int i=0; i<value.length; ++i)
      {
         // As in the other two-dimensional overload, null rows turn into zero-length rows rather
         // than null.
         object[i] = com.quadetro.aris.cltech.common.ejb.bocube.IBORatioNodeTreeIteratorHolderConvertor.convert(value[i]);
      }
      return object;
   }

}
