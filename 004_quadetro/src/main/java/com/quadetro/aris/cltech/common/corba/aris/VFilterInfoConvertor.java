/*
 * Copies filter info between this package's CORBA struct and the core-side struct of the same
 * name, in both directions, for single objects and for one- and two-dimensional arrays. The
 * single-object overloads do the field work. The array overloads loop and delegate one dimension
 * down, so the same null rules reach every element.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VFilterInfoConvertor
{

   public VFilterInfoConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo convert(VFilterInfo value)
   {
      if(value == null)
      {
         return null;
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfo result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo();
         // The GUID is a different class on each side, so it needs its own converter. The two
         // strings are copied as references, which is harmless because Java strings are immutable.
         result.m_FilterGUID = VGUIDConvertor.convert(value.m_FilterGUID);
         result.m_sName = value.m_sName;
         result.m_sDescription = value.m_sDescription;
         return result;
      }
   }

   public static VFilterInfo convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfo value)
   {
      if(value == null)
      {
         return null;
      } else
      {
         VFilterInfo result = new VFilterInfo();
         result.m_FilterGUID = VGUIDConvertor.convert(value.m_FilterGUID);
         result.m_sName = value.m_sName;
         result.m_sDescription = value.m_sDescription;
         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo[] convert(VFilterInfo value[])
   {
      // Null input gives an empty array, not null. A null element stays null because the
      // single-object overload returns null for it.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[0];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfo result[] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfo[][] convert(VFilterInfo value[][])
   {
      // Through the 1D overload, a null row becomes an empty row: {null} converts to an array
      // holding one zero-length array.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[0][];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfo result[][] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfo[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfo value[])
   {
      if(value == null)
      {
         return new VFilterInfo[0];
      } else
      {
         VFilterInfo result[] = new VFilterInfo[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfo value[][])
   {
      // Same rule in the reverse direction: the outer array keeps the input's length and each row
      // is rebuilt by the 1D overload.
      if(value == null)
      {
         return new VFilterInfo[0][];
      } else
      {
         VFilterInfo result[][] = new VFilterInfo[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }
}
