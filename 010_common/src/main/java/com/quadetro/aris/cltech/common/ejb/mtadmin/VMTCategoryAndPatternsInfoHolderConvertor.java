/*
 * Converts VMTCategoryAndPatternsInfoHolder between this package and the core.mtadmin holder type,
 * for single objects and one- and two-dimensional arrays in both directions. Each single
 * conversion creates a new holder and hands the wrapped value to
 * VMTCategoryAndPatternsInfoConvertor, where any registered user convertor applies. The holder
 * itself is never looked up in ARegistry. A null holder gives null, and a null array gives an
 * empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class VMTCategoryAndPatternsInfoHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder convert(VMTCategoryAndPatternsInfoHolder param)
  {
    if (param == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder();
    // The holder is always new, but its content comes from the value convertor, which returns null
    // for a null value.
    targetParam.value = VMTCategoryAndPatternsInfoConvertor.convert(param.value);
    return targetParam;
  }

  public static VMTCategoryAndPatternsInfoHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder param) {
    if (param == null)
      return null;
    VMTCategoryAndPatternsInfoHolder targetParam = new VMTCategoryAndPatternsInfoHolder();
    targetParam.value = VMTCategoryAndPatternsInfoConvertor.convert(param.value);
    return targetParam;
  }

  /**
   * Null elements stay null, so the result always has the input's length; for example, three
   * holders with one null give three slots with one null.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] convert(VMTCategoryAndPatternsInfoHolder[] param) {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[0];
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into an empty array
   * rather than null.
   */
  public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] convert(VMTCategoryAndPatternsInfoHolder[][] param)
  {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[0][];
    com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static VMTCategoryAndPatternsInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] param)
  {
    if (param == null)
      return new VMTCategoryAndPatternsInfoHolder[0];
    VMTCategoryAndPatternsInfoHolder[] targetParam = new VMTCategoryAndPatternsInfoHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static VMTCategoryAndPatternsInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] param)
  {
    if (param == null)
      return new VMTCategoryAndPatternsInfoHolder[0][];
    VMTCategoryAndPatternsInfoHolder[][] targetParam = new VMTCategoryAndPatternsInfoHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }
}
