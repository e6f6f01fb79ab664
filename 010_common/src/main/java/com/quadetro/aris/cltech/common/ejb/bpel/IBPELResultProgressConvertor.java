/*
 * Converts between StubHolder key-and-stub pairs and client-side IBPELResultProgressBI objects, in
 * both directions, for single values and for one- and two-dimensional arrays. IBPELAdapter uses it
 * to wrap the stub returned by import and update. A user-defined convertor registered in ARegistry
 * under the IBPELResultProgress class name replaces the default adapter handling entirely. Null
 * single values map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBPELResultProgressConvertor {
   
   public static IBPELResultProgressBI convert(StubHolder value) {
      if (value == null)
         return null;
 
      IConvertor convertor =
            ARegistry.getUserDefConvertor(IBPELResultProgress.class.getName());
      if (convertor != null)
         return (IBPELResultProgressBI)convertor.convert(value);
      
      // Default path: a new IBPELResultProgressAdapter holding the same key and stub.
      return new IBPELResultProgressAdapter(value.getKey(),
                                 (IBPELResultProgress)value.getStub());
   } 
   
   public static StubHolder convert(IBPELResultProgressBI value) {
      if (value == null)
         return null;
 
      IConvertor convertor =
            ARegistry.getUserDefConvertor(IBPELResultProgress.class.getName());
      if (convertor != null)
         return (StubHolder)convertor.convert(value);
      
      // The default reverse path requires an AAdapter; an implementation not derived from it
      // throws ClassCastException.
      AAdapter adapter = (AAdapter)value;
      return new StubHolder(adapter._getKey(),
                                (IBPELResultProgress)adapter._getStub());
   } 

   /**
    * Each element goes through the single-value overload, so [p, null] becomes [holder(p), null].
    */
   public static StubHolder[] convert(IBPELResultProgressBI[] values) {
      if (values == null)
         return new StubHolder[0];
      
      StubHolder[] result = new StubHolder[values.length];
      
      for (int i = 0; i < values.length; i++) {
         result[i] = IBPELResultProgressConvertor.convert(values[i]);
      }
 
      return result;
   }
   
   /**
    * Null rows become empty arrays, not null: {null} becomes {{}}.
    */
   public static StubHolder[][] convert(IBPELResultProgressBI[][] values) {
      if (values == null)
         return new StubHolder[0][];
      
      StubHolder[][] result = new StubHolder[values.length][];
      
      for (int i = 0; i < values.length; i++) {
         result[i] = IBPELResultProgressConvertor.convert(values[i]);
      }
 
      return result;
   }

   /**
    * Builds one adapter per non-null StubHolder; null entries stay null.
    */
   public static IBPELResultProgressBI[] convert(StubHolder[] values) {
      if (values == null)
         return new IBPELResultProgressBI[0];
      
      IBPELResultProgressBI[] result = new IBPELResultProgressBI[values.length];
      
      for (int i = 0; i < values.length; i++) {
         result[i] = IBPELResultProgressConvertor.convert(values[i]);
      }
 
      return result;
   }
   
   /**
    * Same null-row rule as the other two-dimensional overload.
    */
   public static IBPELResultProgressBI[][] convert(StubHolder[][] values) {
      if (values == null)
         return new IBPELResultProgressBI[0][];
      
      IBPELResultProgressBI[][] result = new IBPELResultProgressBI[values.length][];
      
      for (int i = 0; i < values.length; i++) {
         result[i] = IBPELResultProgressConvertor.convert(values[i]);
      }
 
      return result;
   }
   
}
