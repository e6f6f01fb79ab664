/*
 * Serializable value object that pairs one VMTCategoryInfo with an array of VMTPatternInfo in
 * public fields; IMTAdmin.getAllCategoriesAndPatterns returns arrays of it. Both fields stay null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTCategoryAndPatternsInfo
  implements Serializable, ITLObject
{
  public VMTCategoryInfo m_CategoryInfo;
  public VMTPatternInfo[] m_Patterns;
  static final long serialVersionUID = 2842653052776256494L;

  public VMTCategoryAndPatternsInfo()
  {
  }

  public VMTCategoryAndPatternsInfo(VMTCategoryInfo _CategoryInfo, VMTPatternInfo[] _Patterns) {
    this.m_CategoryInfo = _CategoryInfo;
    this.m_Patterns = _Patterns;
  }
}
