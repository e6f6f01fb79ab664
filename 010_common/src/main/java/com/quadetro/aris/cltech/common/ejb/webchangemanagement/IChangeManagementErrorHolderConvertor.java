/*
 * Copies between this package's IChangeManagementErrorHolder and the core package's holder of the
 * same name, converting the boxed value through IChangeManagementErrorConvertor. Each call builds
 * a new holder and leaves the source holder as it was. A null holder maps to null, a null array
 * maps to an empty array, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

public class IChangeManagementErrorHolderConvertor {

   public static IChangeManagementErrorHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder c) {
      if (c == null) return null;
      IChangeManagementErrorHolder h = new IChangeManagementErrorHolder();
      // The core holder's value is resolved by the BI-to-StubHolder overload, so a null value
      // stays null and a registered user convertor, if any, decides the result.
      h.value = IChangeManagementErrorConvertor.convert(c.value);
      return h;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder convert(IChangeManagementErrorHolder h) {
      if (h == null) return null;
      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder c = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder();
      // This uses the reverse overload, so the StubHolder becomes an IChangeManagementErrorAdapter
      // unless a registered convertor overrides it.
      c.value = IChangeManagementErrorConvertor.convert(h.value);
      return c;
   }


   public static IChangeManagementErrorHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] items) {
      // A null array gives an empty array rather than null; each element is converted
      // independently.
      if (items == null) return new IChangeManagementErrorHolder[0];

      IChangeManagementErrorHolder[] result = new IChangeManagementErrorHolder[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] convert(IChangeManagementErrorHolder[] items) {
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[0];

      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[items.length];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }


   public static IChangeManagementErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] items) {
      // A null outer array gives zero rows, and a null row inside comes back as an empty row.
      if (items == null) return new IChangeManagementErrorHolder[0][];

      IChangeManagementErrorHolder[][] result = new IChangeManagementErrorHolder[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }

   public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] convert(IChangeManagementErrorHolder[][] items) {
      if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[0][];

      com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[][] result = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorHolder[items.length][];

      for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

      return result;
   }
}
