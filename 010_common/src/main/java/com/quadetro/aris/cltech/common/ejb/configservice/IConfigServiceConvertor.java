/*
 * Translates config service references between the EJB-side StubHolder form and the core
 * IConfigServiceBI form, in both directions, for single values, arrays and two-dimensional arrays.
 * The array overloads call the single-value overloads element by element. Each single conversion
 * first asks ARegistry for a user-defined convertor keyed by the IConfigService class name, and
 * wraps or unwraps the stub itself only when none is returned. Both directions use the same key,
 * so a registered convertor has to accept either input type.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConfigServiceConvertor {
   public static IConfigServiceBI convert(StubHolder value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(IConfigService.class.getName());
         // With no registered convertor, the key and stub are wrapped in a new
         // IConfigServiceAdapter; the stub is cast to IConfigService, so a StubHolder carrying
         // another stub type throws ClassCastException here.
         return (myVC != null ? (IConfigServiceBI)myVC.convert(value) : new IConfigServiceAdapter(value.getKey(), (IConfigService)value.getStub()));
      }
   }

   public static StubHolder convert(IConfigServiceBI value) {
      if (value == null) {
         return null;
      } else {
         IConvertor myVC = ARegistry.getUserDefConvertor(IConfigService.class.getName());
         // The fallback unwraps through AAdapter, so an IConfigServiceBI that is not an AAdapter
         // throws ClassCastException when no convertor is registered.
         return (myVC != null ? (StubHolder)myVC.convert(value) : new StubHolder(((AAdapter)value)._getKey(), (IConfigService)((AAdapter)value)._getStub()));
      }
   }

   public static IConfigServiceBI[] convert(StubHolder[] value) {
      if (value == null) {
         // A null array yields an empty array rather than null, while null elements map to null
         // entries; in the 2-D overloads a null row therefore becomes a zero-length row, so {{s},
         // null} gives {{a}, {}}.
         return new IConfigServiceBI[0];
      } else {
         IConfigServiceBI[] ret = new IConfigServiceBI[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static IConfigServiceBI[][] convert(StubHolder[][] value) {
      if (value == null) {
         return new IConfigServiceBI[0][];
      } else {
         IConfigServiceBI[][] ret = new IConfigServiceBI[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static StubHolder[] convert(IConfigServiceBI[] value) {
      if (value == null) {
         return new StubHolder[0];
      } else {
         StubHolder[] ret = new StubHolder[value.length];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }

   public static StubHolder[][] convert(IConfigServiceBI[][] value) {
      if (value == null) {
         return new StubHolder[0][];
      } else {
         StubHolder[][] ret = new StubHolder[value.length][];

         for(int i = 0; i < value.length; ++i) {
            ret[i] = convert(value[i]);
         }

         return ret;
      }
   }
}
