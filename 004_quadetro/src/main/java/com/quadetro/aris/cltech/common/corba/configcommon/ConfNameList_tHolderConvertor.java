/*
 * Copies ConfNameList_tHolder boxes between this CORBA package and the core configcommon package.
 * Each single-holder overload builds a new holder of the target type and fills its array through
 * VConfNameStructConvertor, so the source holder is left untouched. The array and two-level
 * overloads keep the length and convert entry by entry, each delegating to the overload one rank
 * below.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfNameList_tHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder convert(ConfNameList_tHolder value)
   {
      // A null holder returns null rather than an empty holder.
      if (value == null)
         return null;
      com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder newValue = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder();
      // The struct array goes through VConfNameStructConvertor's array overload, and since the
      // target field has the other package's struct type, the new holder never shares the source
      // array.
      newValue.value = VConfNameStructConvertor.convert(value.value);
      return newValue;
   }

   public static ConfNameList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder value)
   {
      if (value == null)
         return null;
      ConfNameList_tHolder newValue = new ConfNameList_tHolder();
      // This is the reverse direction: core structs are converted back to this package's
      // VConfNameStruct array type.
      newValue.value = VConfNameStructConvertor.convert(value.value);
      return newValue;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] convert(ConfNameList_tHolder[] value)
   {
      // A null array becomes a zero-length array, while null holders inside it stay null.
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[0];
      com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[value.length];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfNameList_tHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] convert(ConfNameList_tHolder[][] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[0][];
      // Only the outer array is allocated here; each row is converted by the one-dimensional
      // overload, so a null row becomes an empty row.
      com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[value.length][];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfNameList_tHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static ConfNameList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[] value)
   {
      if (value == null)
         return new ConfNameList_tHolder[0];
      ConfNameList_tHolder[] array = new ConfNameList_tHolder[value.length];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfNameList_tHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static ConfNameList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder[][] value)
   {
      if (value == null)
         return new ConfNameList_tHolder[0][];
      ConfNameList_tHolder[][] array = new ConfNameList_tHolder[value.length][];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfNameList_tHolderConvertor.convert(value[i]);
      }
      return array;
   }
}
