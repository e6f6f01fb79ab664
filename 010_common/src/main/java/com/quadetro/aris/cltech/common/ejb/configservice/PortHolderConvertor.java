/*
 * Converts PortHolder objects between this EJB package and the core configservice package, singly
 * and as one- and two-dimensional arrays. Each single conversion makes a new holder of the target
 * type and passes its Port to PortConvertor, which applies any registered user-defined convertor;
 * this class consults no registry itself. The array overloads call the single overloads element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

/***************************************************************
 * Convertor class for holder <code>PortHolder</code>.
 ***************************************************************/
public class PortHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.configservice.PortHolder convert(PortHolder value) {
      // A null holder returns null; a holder with a null Port returns a new holder whose value is
      // null, since PortConvertor maps null to null.
      if (value == null) return null;
      com.quadetro.aris.cltech.common.core.configservice.PortHolder ret = new com.quadetro.aris.cltech.common.core.configservice.PortHolder();
      ret.value = PortConvertor.convert(value.value);
      return ret;
   }

   public static PortHolder convert(com.quadetro.aris.cltech.common.core.configservice.PortHolder value) {
      if (value == null) return null;
      PortHolder ret = new PortHolder(
            PortConvertor.convert(value.value)
      );
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortHolder[] convert(PortHolder[] value) {
      // Null arrays come back empty rather than null and null entries stay null, so a 2-D input
      // {{h}, null} becomes {{h'}, {}}.
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.PortHolder[0];

      com.quadetro.aris.cltech.common.core.configservice.PortHolder[] ret = new com.quadetro.aris.cltech.common.core.configservice.PortHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] convert(PortHolder[][] value) {
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.PortHolder[0][];

      com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] ret = new com.quadetro.aris.cltech.common.core.configservice.PortHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static PortHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.PortHolder[] value) {
      if (value == null) return new PortHolder[0];

      PortHolder[] ret = new PortHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static PortHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] value) {
      if (value == null) return new PortHolder[0][];

      PortHolder[][] ret = new PortHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }
}
