/*
 * Copies between this package's IChangeManagementHolder and the core package's holder of the same
 * name, converting the boxed value through IChangeManagementConvertor. Every conversion creates a
 * fresh holder and never alters the source holder. A null holder gives null, a null array gives an
 * empty array, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

public class IChangeManagementHolderConvertor {

   public static IChangeManagementHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder c) {
      if (c == null) return null;
      IChangeManagementHolder h = new IChangeManagementHolder();
      // The core value goes through the BI-to-StubHolder overload, so a null value stays null and
      // a user convertor in ARegistry can replace the default unwrapping.
      h.value = IChangeManagementConvertor.convert(c.value);
      return h;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder convert(IChangeManagementHolder h) {
      if (h == null) return null;
      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder c = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder();
      // This is the reverse direction, so the StubHolder becomes an IChangeManagementAdapter
      // unless a registered convertor decides otherwise.
      c.value = IChangeManagementConvertor.convert(h.value);
      return c;
   }


   public static IChangeManagementHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] items) {
      // A null input yields an empty array; for example {h, null} becomes {convert(h), null}.
      if (items == null) return new IChangeManagementHolder[0];

      IChangeManagementHolder[] result = new IChangeManagementHolder[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] convert(IChangeManagementHolder[] items) {
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[0];

      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }


   public static IChangeManagementHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] items) {
      // A null outer array gives zero rows, and a null row inside becomes an empty row rather than
      // null.
      if (items == null) return new IChangeManagementHolder[0][];

      IChangeManagementHolder[][] result = new IChangeManagementHolder[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] convert(IChangeManagementHolder[][] items) {
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[0][];

      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }
}
