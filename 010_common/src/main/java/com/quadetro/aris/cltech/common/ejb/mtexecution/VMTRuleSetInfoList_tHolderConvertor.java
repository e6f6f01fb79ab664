/*
 * Converts holders of rule set info arrays between the ejb and core packages, in both directions
 * and for single holders, arrays and two-dimensional arrays. Each single holder is rebuilt as a
 * new holder. Its array goes through the one-dimensional VMTRuleSetInfoConvertor overload, which
 * may use a user-defined convertor per element. Array overloads of holders keep the input length
 * and convert each slot through the lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

public class VMTRuleSetInfoList_tHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder convert(VMTRuleSetInfoList_tHolder from) {
      // A null holder yields null, but a holder with a null array does not keep null. The array
      // overload turns a null value into an empty array, so the new holder carries a length-zero
      // array.
      if (from == null) return null;
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder();
      // Elements are converted one by one and null elements stay null; a value {a, null} becomes
      // {convert(a), null} of the other package's type.
      to.value = VMTRuleSetInfoConvertor.convert(from.value);
      return to;
   }
   public static VMTRuleSetInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder from) {
      if (from == null) return null;
      VMTRuleSetInfoList_tHolder to = new VMTRuleSetInfoList_tHolder();
      to.value = VMTRuleSetInfoConvertor.convert(from.value);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] convert(VMTRuleSetInfoList_tHolder[] from) {
      // A null array of holders becomes an empty array, and a null holder inside it stays null.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[0];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][] convert(VMTRuleSetInfoList_tHolder[][] from) {
      // Only the outer dimension is allocated here; a null row is turned into an empty row by the
      // one-dimensional overload.
      if (from == null) return new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[0][];
      com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][] to = new com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTRuleSetInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[] from) {
      if (from == null) return new VMTRuleSetInfoList_tHolder[0];
      VMTRuleSetInfoList_tHolder[] to = new VMTRuleSetInfoList_tHolder[from.length];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
   public static VMTRuleSetInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfoList_tHolder[][] from) {
      if (from == null) return new VMTRuleSetInfoList_tHolder[0][];
      VMTRuleSetInfoList_tHolder[][] to = new VMTRuleSetInfoList_tHolder[from.length][];
      for (int i = 0; i < from.length; i++)
         to[i] = convert(from[i]);
      return to;
   }
}
