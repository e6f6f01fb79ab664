/*
 * Copies ConfModelToObjTypesHolder boxes between this CORBA package and the core configcommon
 * package. Each single-holder overload creates a new holder of the target type and fills it
 * through ConfModelToObjTypesConvertor, so the source holder is neither shared nor changed. The
 * array and two-level overloads keep the length and convert entry by entry, each delegating to the
 * overload one rank below.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfModelToObjTypesHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder convert(ConfModelToObjTypesHolder value)
   {
      // A null holder returns null. A non-null holder with a null value gives a new holder whose
      // value is null, because the enum convertor passes null through.
      if (value == null)
         return null;
      com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder newValue = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder();
      // The conversion goes by integer, so the copy refers to the target package's own instance
      // for the same number, for example 1 for the superior-object value.
      newValue.value = ConfModelToObjTypesConvertor.convert(value.value);
      return newValue;
   }

   public static ConfModelToObjTypesHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder value)
   {
      if (value == null)
         return null;
      ConfModelToObjTypesHolder newValue = new ConfModelToObjTypesHolder();
      // This is the reverse direction, with the same null handling as the overload above.
      newValue.value = ConfModelToObjTypesConvertor.convert(value.value);
      return newValue;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[] convert(ConfModelToObjTypesHolder[] value)
   {
      // A null array becomes a zero-length array, while null holders inside it stay null in the
      // result.
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[0];
      com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[value.length];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfModelToObjTypesHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[][] convert(ConfModelToObjTypesHolder[][] value)
   {
      if (value == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[0][];
      // Each row is converted by the one-dimensional overload, so a null row turns into an empty
      // row instead of staying null.
      com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[][] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[value.length][];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfModelToObjTypesHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static ConfModelToObjTypesHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[] value)
   {
      if (value == null)
         return new ConfModelToObjTypesHolder[0];
      ConfModelToObjTypesHolder[] array = new ConfModelToObjTypesHolder[value.length];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfModelToObjTypesHolderConvertor.convert(value[i]);
      }
      return array;
   }

   public static ConfModelToObjTypesHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypesHolder[][] value)
   {
      if (value == null)
         return new ConfModelToObjTypesHolder[0][];
      ConfModelToObjTypesHolder[][] array = new ConfModelToObjTypesHolder[value.length][];
      for (int i = 0; i < value.length; ++i)
      {
         array[i] = ConfModelToObjTypesHolderConvertor.convert(value[i]);
      }
      return array;
   }
}
