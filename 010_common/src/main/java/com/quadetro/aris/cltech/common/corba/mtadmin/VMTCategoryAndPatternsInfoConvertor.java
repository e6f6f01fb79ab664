/*
 * Converts VMTCategoryAndPatternsInfo between this CORBA package and the core mtadmin class, in
 * both directions, for single values, arrays and two-dimensional arrays. A single value becomes a
 * new object: its category is converted by VMTCategoryInfoConvertor and its pattern array by
 * VMTPatternInfoConvertor. The array forms loop over the single-value form.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTCategoryAndPatternsInfoConvertor
{

   static public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo convert(
      final VMTCategoryAndPatternsInfo info)
   {
      // A null info maps to null. The nested category and pattern conversions decide what their
      // own null fields become.
      if (info == null)
      {
         return null;
      }

      com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo();

      result.m_CategoryInfo = VMTCategoryInfoConvertor.convert(info.m_CategoryInfo);
      result.m_Patterns = VMTPatternInfoConvertor.convert(info.m_Patterns);
      return result;
   }

   static public VMTCategoryAndPatternsInfo convert(
      final com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo info)
   {
      if (info == null)
      {
         return null;
      }

      VMTCategoryAndPatternsInfo result = new VMTCategoryAndPatternsInfo();

      result.m_CategoryInfo = VMTCategoryInfoConvertor.convert(info.m_CategoryInfo);
      result.m_Patterns = VMTPatternInfoConvertor.convert(info.m_Patterns);
      return result;
   }

   static public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] convert(
      final VMTCategoryAndPatternsInfo[] infos)
   {
      if (infos == null)
      {
         // A null array becomes a zero-length array rather than null. Otherwise the result length
         // equals infos.length.
         return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[0];
      }

      final com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[infos.length];
      // Element i of the result comes from element i of the input. A null element stays null
      // through the single-value overload.
      for (int i = 0; i < infos.length; i++)
      {
         result[i] = VMTCategoryAndPatternsInfoConvertor.convert(infos[i]);
      }
      return result;
   }

   static public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] convert(
      final VMTCategoryAndPatternsInfo[][] infos)
   {
      if (infos == null)
      {
         return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[0][];
      }

      final com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[infos.length][];

      for (int i = 0; i < infos.length; i++)
      {
         // Rows pass through the one-dimensional overload, so a null row comes back as an empty
         // row. For example, {null, {a}} becomes {{}, {a'}}.
         result[i] = VMTCategoryAndPatternsInfoConvertor.convert(infos[i]);
      }
      return result;
   }

   static public VMTCategoryAndPatternsInfo[] convert(
      final com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] infos)
   {
      if (infos == null)
      {
         // The same rule applies in the other direction: a null core array yields an empty CORBA
         // array.
         return new VMTCategoryAndPatternsInfo[0];
      }
      final VMTCategoryAndPatternsInfo[] result = new VMTCategoryAndPatternsInfo[infos.length];
      for (int i = 0; i < infos.length; i++)
      {
         result[i] = VMTCategoryAndPatternsInfoConvertor.convert(infos[i]);
      }
      return result;
   }

   static public VMTCategoryAndPatternsInfo[][] convert(
      final com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] infos)
   {
      if (infos == null)
      {
         return new VMTCategoryAndPatternsInfo[0][];
      }

      final VMTCategoryAndPatternsInfo[][] result = new VMTCategoryAndPatternsInfo[infos.length][];

      for (int i = 0; i < infos.length; i++)
      {
         // As above, a null core row becomes an empty CORBA row, so the result holds no null rows.
         result[i] = VMTCategoryAndPatternsInfoConvertor.convert(infos[i]);
      }
      return result;
   }

}
