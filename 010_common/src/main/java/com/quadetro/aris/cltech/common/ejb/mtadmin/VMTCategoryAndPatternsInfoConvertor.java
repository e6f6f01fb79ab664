/*
 * Maps VMTCategoryAndPatternsInfo between this package and the core.mtadmin type of the same name,
 * for single objects and one- and two-dimensional arrays in both directions. Each single
 * conversion first looks up a user-defined IConvertor in ARegistry and casts its result to the
 * target type. Without one, it builds a new target and fills it field by field: the category
 * through VMTCategoryInfoConvertor and the patterns through VMTPatternInfoConvertor. The array
 * overloads only loop over the single ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTCategoryAndPatternsInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo convert(VMTCategoryAndPatternsInfo param)
  {
    if (param == null)
      return null;
    // Both directions use this same key, this package's class name, so a registered convertor must
    // accept either type and return the other; otherwise the cast throws ClassCastException.
    IConvertor uc = ARegistry.getUserDefConvertor(VMTCategoryAndPatternsInfo.class.getName());
    if (uc != null) {
      return (com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo)uc.convert(param);
    }
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo();
    targetParam.m_CategoryInfo = VMTCategoryInfoConvertor.convert(param.m_CategoryInfo);
    targetParam.m_Patterns = VMTPatternInfoConvertor.convert(param.m_Patterns);
    return targetParam;
  }

  /**
   * Mirrors the opposite direction step for step, so a change to the field mapping must be made in
   * both methods.
   */
  public static VMTCategoryAndPatternsInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo param) {
    if (param == null) {
      return null;
    }
    IConvertor uc = ARegistry.getUserDefConvertor(VMTCategoryAndPatternsInfo.class.getName());
    if (uc != null) {
      return (VMTCategoryAndPatternsInfo)uc.convert(param);
    }
    VMTCategoryAndPatternsInfo targetParam = new VMTCategoryAndPatternsInfo();
    targetParam.m_CategoryInfo = VMTCategoryInfoConvertor.convert(param.m_CategoryInfo);
    targetParam.m_Patterns = VMTPatternInfoConvertor.convert(param.m_Patterns);
    return targetParam;
  }

  /**
   * A null array gives a length-0 array, while null elements stay null; for example {a, null}
   * becomes {a', null}.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] convert(VMTCategoryAndPatternsInfo[] param) {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[0];
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  /**
   * For a 2x3 input, this builds a new outer array of length 2 and converts each row into a new
   * length-3 array; a null row becomes length 0.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] convert(VMTCategoryAndPatternsInfo[][] param)
  {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[0][];
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static VMTCategoryAndPatternsInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] param)
  {
    if (param == null)
      return new VMTCategoryAndPatternsInfo[0];
    VMTCategoryAndPatternsInfo[] targetParam = new VMTCategoryAndPatternsInfo[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static VMTCategoryAndPatternsInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[][] param)
  {
    if (param == null)
      return new VMTCategoryAndPatternsInfo[0][];
    VMTCategoryAndPatternsInfo[][] targetParam = new VMTCategoryAndPatternsInfo[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }
}
