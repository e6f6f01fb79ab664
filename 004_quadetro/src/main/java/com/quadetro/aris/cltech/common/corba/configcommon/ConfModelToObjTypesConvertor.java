/*
 * Translates values between this CORBA enum class and the same-named enum class in the core
 * configcommon package. It passes each value's integer through the target type's from_int, so both
 * types must give the same numbers to the same meanings. The array and two-level array overloads
 * allocate a result of equal length and convert entry by entry, with each level delegating to the
 * overload one rank below.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfModelToObjTypesConvertor
{
   public static ConfModelToObjTypes convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes value)
   {
      // Null stays null. Otherwise core value 2, for example, becomes M2O_UNDEFINED, and a number
      // outside 0..2 makes from_int throw BAD_PARAM.
      return value == null ? null : ConfModelToObjTypes.from_int(value.value());
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes convert(ConfModelToObjTypes value)
   {
      // This is the reverse direction, and it relies on the core type's from_int accepting the
      // same numbers.
      return value == null ? null : com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes.from_int(value.value());
   }

   public static ConfModelToObjTypes[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] values)
   {
      // A null array yields a zero-length array rather than null, while null entries inside a
      // non-null array come back as null entries.
      if (values == null)
         return new ConfModelToObjTypes[0];
      ConfModelToObjTypes[] array = new ConfModelToObjTypes[values.length];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfModelToObjTypesConvertor.convert(values[i]);
      }
      return array;
   }

   public static ConfModelToObjTypes[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] values)
   {
      if (values == null)
         return new ConfModelToObjTypes[0][];
      // Only the outer dimension is allocated here; each row comes from the one-dimensional
      // overload, so {null, {x}} becomes {{}, {x'}}.
      ConfModelToObjTypes[][] array = new ConfModelToObjTypes[values.length][];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfModelToObjTypesConvertor.convert(values[i]);
      }
      return array;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] convert(ConfModelToObjTypes[] values)
   {
      if (values == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[0];
      com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[values.length];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfModelToObjTypesConvertor.convert(values[i]);
      }
      return array;
   }

   /**
    * This mirrors the core-to-CORBA two-level overload: a null outer array gives an empty array,
    * and null rows give empty rows.
    */
   public static com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] convert(ConfModelToObjTypes[][] values)
   {
      if (values == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[0][];
      com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[][] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfModelToObjTypes[values.length][];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfModelToObjTypesConvertor.convert(values[i]);
      }
      return array;
   }
}
