/*
 * Maps IConfigServiceHolder objects between this EJB package and the core configservice package,
 * singly and as one- and two-dimensional arrays. Each single conversion builds a fresh holder of
 * the target type and hands the wrapped StubHolder or IConfigServiceBI to IConfigServiceConvertor,
 * so any user-defined convertor lookup happens there and not here. The array overloads delegate
 * element by element to the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

/***************************************************************
 * Convertor class for holder <code>IConfigServiceHolder</code>.
 ***************************************************************/
public class IConfigServiceHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder convert(IConfigServiceHolder value) {
      // A null holder gives null, but a holder whose value is null gives a new holder with a null
      // value, because IConfigServiceConvertor returns null for null input.
      if (value == null) return null;
      com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder ret = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder();
      ret.value = IConfigServiceConvertor.convert(value.value);
      return ret;
   }

   public static IConfigServiceHolder convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder value) {
      if (value == null) return null;
      IConfigServiceHolder ret = new IConfigServiceHolder(
            IConfigServiceConvertor.convert(value.value)
      );
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] convert(IConfigServiceHolder[] value) {
      // Null arrays become zero-length arrays rather than null, while null entries are kept as
      // null.
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[0];

      com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] ret = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] convert(IConfigServiceHolder[][] value) {
      // A null row is routed through the one-dimensional overload and comes back empty, so {{h},
      // null} converts to {{h'}, {}}.
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[0][];

      com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] ret = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static IConfigServiceHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] value) {
      if (value == null) return new IConfigServiceHolder[0];

      IConfigServiceHolder[] ret = new IConfigServiceHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static IConfigServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] value) {
      if (value == null) return new IConfigServiceHolder[0][];

      IConfigServiceHolder[][] ret = new IConfigServiceHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }
}
