/*
 * Copies language info between this package's CORBA struct and the core-side struct of the same
 * name, in both directions, for single objects and for one- and two-dimensional arrays. The
 * single-object overloads build a new struct field by field. The array overloads loop and call the
 * overload one dimension lower, ending at those.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VLanguageInfoConvertor
{

   public VLanguageInfoConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo convert(VLanguageInfo value)
   {
      // Null maps to null, which keeps null elements null inside the array overloads.
      if(value == null)
      {
         return null;
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VLanguageInfo result = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo();
         // Both IDs are VSOID structs with a type on each side, so each passes through
         // VSOIDConvertor. The locale ID and the default flag are primitives and are copied by
         // value.
         result.m_langId = VSOIDConvertor.convert(value.m_langId);
         result.m_localeId = value.m_localeId;
         result.m_langFamilyId = VSOIDConvertor.convert(value.m_langFamilyId);
         result.m_IsDefaultLanguage = value.m_IsDefaultLanguage;
         return result;
      }
   }

   public static VLanguageInfo convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfo value)
   {
      if(value == null)
      {
         return null;
      } else
      {
         VLanguageInfo result = new VLanguageInfo();
         result.m_langId = VSOIDConvertor.convert(value.m_langId);
         result.m_localeId = value.m_localeId;
         result.m_langFamilyId = VSOIDConvertor.convert(value.m_langFamilyId);
         result.m_IsDefaultLanguage = value.m_IsDefaultLanguage;
         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[] convert(VLanguageInfo value[])
   {
      // Null input yields a zero-length array instead of null.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[0];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VLanguageInfo result[] = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[][] convert(VLanguageInfo value[][])
   {
      // Rows are converted by the 1D overload, so a null row turns into an empty row, e.g. {null,
      // {x}} becomes {{}, {x'}}.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[0][];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VLanguageInfo result[][] = new com.quadetro.aris.cltech.common.core.aris.VLanguageInfo[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VLanguageInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfo value[])
   {
      if(value == null)
      {
         return new VLanguageInfo[0];
      } else
      {
         VLanguageInfo result[] = new VLanguageInfo[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VLanguageInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VLanguageInfo value[][])
   {
      if(value == null)
      {
         return new VLanguageInfo[0][];
      } else
      {
         VLanguageInfo result[][] = new VLanguageInfo[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }
}
