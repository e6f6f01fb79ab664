/*
 * Converts PortList_tHolder objects, each wrapping a Port array, between this EJB package and the
 * core configservice package, singly and as one- and two-dimensional arrays of holders. A single
 * conversion creates a new holder of the target type and converts its whole array through
 * PortConvertor's array overload, which in turn converts each Port. The holder-array overloads
 * loop over the single overloads.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

/***************************************************************
 * Convertor class for holder <code>PortList_tHolder</code>.
 ***************************************************************/
public class PortList_tHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder convert(PortList_tHolder value) {
      if (value == null) return null;
      com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder ret = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder();
      // A null wrapped array does not stay null: PortConvertor's array overload turns a null Port
      // array into a zero-length array, so a holder whose value is null comes back with a value of
      // length 0. The reverse overload below behaves the same way.
      ret.value = PortConvertor.convert(value.value);
      return ret;
   }

   public static PortList_tHolder convert(com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder value) {
      if (value == null) return null;
      PortList_tHolder ret = new PortList_tHolder(
            PortConvertor.convert(value.value)
      );
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] convert(PortList_tHolder[] value) {
      // Null holder arrays become zero-length arrays and null entries stay null; in the 2-D
      // overload a null row becomes an empty row.
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[0];

      com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] convert(PortList_tHolder[][] value) {
      if (value == null) return new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[0][];

      com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static PortList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] value) {
      if (value == null) return new PortList_tHolder[0];

      PortList_tHolder[] ret = new PortList_tHolder[value.length];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }

   public static PortList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] value) {
      if (value == null) return new PortList_tHolder[0][];

      PortList_tHolder[][] ret = new PortList_tHolder[value.length][];
      for (int i = 0; i < value.length; i++) {
         ret[i] = convert(value[i]);
      }
      return ret;
   }
}
