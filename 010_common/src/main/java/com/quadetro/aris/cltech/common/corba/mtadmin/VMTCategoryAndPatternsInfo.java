/*
 * Plain IDL struct that pairs one category info with an array of pattern infos. The fields are
 * public, and the no-argument constructor leaves both null until they are set.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.portable.IDLEntity;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * VMTCategoryAndPatternsInfo.
 * 
 */
public final class VMTCategoryAndPatternsInfo
   implements IDLEntity
{
   private static final String _ob_id = "IDL:mtadmin/VMTCategoryAndPatternsInfo:1.0";
   public VMTCategoryInfo m_CategoryInfo;
   public VMTPatternInfo[] m_Patterns;

   public VMTCategoryAndPatternsInfo()
   {
   }

   public VMTCategoryAndPatternsInfo(VMTCategoryInfo categoryInfo, VMTPatternInfo[] patternList)
   {
      m_CategoryInfo = categoryInfo;
      m_Patterns = patternList;
   }
}
