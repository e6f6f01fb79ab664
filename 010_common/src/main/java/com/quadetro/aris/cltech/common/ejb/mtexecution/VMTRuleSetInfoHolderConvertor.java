/*
 * Converts VMTRuleSetInfoHolder wrappers between the ejb and core packages, in both directions and
 * for single holders, arrays and two-dimensional arrays. A single holder is rebuilt as a new
 * holder whose value goes through VMTRuleSetInfoConvertor. Any user-defined convertor registered
 * for VMTRuleSetInfo therefore still applies to the wrapped value. Array overloads keep the input
 * length and convert slot by slot through the single-holder or one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTRuleSetInfoHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder convert(VMTRuleSetInfoHolder from) {
      // A null holder yields null. A holder whose value is null yields a new holder whose value is
      // also null, since the value convertor returns null for null.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder();
      to.value = VMTRuleSetInfoConvertor.convert(from.value);
      return to;
   }
   public static VMTRuleSetInfoHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder from) {
      if (from == null) return null;
      VMTRuleSetInfoHolder to = new VMTRuleSetInfoHolder();
      to.value = VMTRuleSetInfoConvertor.convert(from.value);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] convert(VMTRuleSetInfoHolder[] from) {
      // A null array becomes an empty array, while null elements inside it stay null; {h, null}
      // becomes {convert(h), null}.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[0];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] convert(VMTRuleSetInfoHolder[][] from) {
      // Each row goes through the one-dimensional overload, so a null row comes back as an empty
      // array rather than null.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[0][];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTRuleSetInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[] from) {
      if (from == null) return new VMTRuleSetInfoHolder[0];
      VMTRuleSetInfoHolder[] to = new VMTRuleSetInfoHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTRuleSetInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoHolder[][] from) {
      if (from == null) return new VMTRuleSetInfoHolder[0][];
      VMTRuleSetInfoHolder[][] to = new VMTRuleSetInfoHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
}
