/*
 * Defines the error codes the variants component reports, numbered 3000 to 3005, on top of the
 * common error interface it extends.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;

public interface IVariantsErrorBI extends IErrorCommonBI
{
  public final int ID_ERROR_GETTING_GUIDS			= 3000;
  public final int ID_ERROR_GETTING_VARIANTS		= 3001;
  public final int ID_ERROR_SETTING_VARIANT			= 3002;
  public final int ID_ERROR_SETTING_VARIANTS		= 3003;
  public final int ID_ERROR_OBJECT_LOCKED			= 3004;
  public final int ID_ERROR_NO_CYCLE_ALLOWED		= 3005;
}
