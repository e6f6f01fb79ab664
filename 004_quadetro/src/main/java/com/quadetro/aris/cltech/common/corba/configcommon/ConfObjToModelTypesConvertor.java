/*
 * Translates values between this CORBA enum class and the core configcommon class of the same
 * name. It uses the integer from value() and the target type's from_int, so both sides must number
 * their values alike. The array and two-level array overloads build an equal-length result and
 * convert each entry, with each level calling the overload one rank below.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfObjToModelTypesConvertor
{
   public static ConfObjToModelTypes convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes value)
   {
      // Null maps to null. Core value 1, for example, maps to O2M_OCCURRENCE, and a number above 2
      // makes from_int throw BAD_PARAM.
      return value == null ? null : ConfObjToModelTypes.from_int(value.value());
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes convert(ConfObjToModelTypes value)
   {
      // This is the reverse direction, and it relies on the core type's from_int accepting the
      // same numbers.
      return value == null ? null : com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes.from_int(value.value());
   }

   public static ConfObjToModelTypes[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] values)
   {
      // A null array yields an empty array rather than null, while null entries are carried over
      // as null.
      if (values == null)
         return new ConfObjToModelTypes[0];
      ConfObjToModelTypes[] array = new ConfObjToModelTypes[values.length];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfObjToModelTypesConvertor.convert(values[i]);
      }
      return array;
   }

   public static ConfObjToModelTypes[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] values)
   {
      if (values == null)
         return new ConfObjToModelTypes[0][];
      // Only the outer level is allocated here; the rows come from the one-dimensional overload,
      // so a null row becomes a zero-length row.
      ConfObjToModelTypes[][] array = new ConfObjToModelTypes[values.length][];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfObjToModelTypesConvertor.convert(values[i]);
      }
      return array;
   }

   public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] convert(ConfObjToModelTypes[] values)
   {
      if (values == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[0];
      com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[values.length];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfObjToModelTypesConvertor.convert(values[i]);
      }
      return array;
   }

   /**
    * This mirrors the core-to-CORBA two-level overload, with the same empty results for a null
    * outer array or null rows.
    */
   public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] convert(ConfObjToModelTypes[][] values)
   {
      if (values == null)
         return new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[0][];
      com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[][] array = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypes[values.length][];
      for (int i = 0; i < values.length; ++i)
      {
         array[i] = ConfObjToModelTypesConvertor.convert(values[i]);
      }
      return array;
   }
}
