/*
 * Converts VMTSemCheckItemInfoHolder wrappers between the ejb and core packages, in both
 * directions and for single holders, arrays and two-dimensional arrays. Each single holder is
 * rebuilt as a new holder whose value goes through VMTSemCheckItemInfoConvertor. Any user-defined
 * convertor registered for the item type therefore still applies to the wrapped value. Array
 * overloads keep the input length and convert slot by slot.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTSemCheckItemInfoHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder convert(VMTSemCheckItemInfoHolder from) {
      // A null holder yields null, whereas a holder with a null value yields a new holder whose
      // value is also null.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder();
      to.value = VMTSemCheckItemInfoConvertor.convert(from.value);
      return to;
   }
   public static VMTSemCheckItemInfoHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder from) {
      if (from == null) return null;
      VMTSemCheckItemInfoHolder to = new VMTSemCheckItemInfoHolder();
      to.value = VMTSemCheckItemInfoConvertor.convert(from.value);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] convert(VMTSemCheckItemInfoHolder[] from) {
      // A null array becomes an empty array, while null holders inside it stay null; {h, null}
      // becomes {convert(h), null}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[0];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] convert(VMTSemCheckItemInfoHolder[][] from) {
      // Rows go through the one-dimensional overload, so a null row comes back as an empty array,
      // not null.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[0][];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTSemCheckItemInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[] from) {
      if (from == null) return new VMTSemCheckItemInfoHolder[0];
      VMTSemCheckItemInfoHolder[] to = new VMTSemCheckItemInfoHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTSemCheckItemInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTSemCheckItemInfoHolder[][] from) {
      if (from == null) return new VMTSemCheckItemInfoHolder[0][];
      VMTSemCheckItemInfoHolder[][] to = new VMTSemCheckItemInfoHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
}
