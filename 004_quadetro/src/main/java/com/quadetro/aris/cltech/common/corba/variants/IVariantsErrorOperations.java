/*
 * Declares six int error ids, 3000 to 3005, adding to whatever IErrorCommonOperations declares.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommonOperations;

public interface IVariantsErrorOperations extends IErrorCommonOperations {
  /* constants */
  int ID_ERROR_GETTING_GUIDS = 3000;
  int ID_ERROR_GETTING_VARIANTS = 3001;
  int ID_ERROR_SETTING_VARIANT = 3002;
  int ID_ERROR_SETTING_VARIANTS = 3003;
  int ID_ERROR_OBJECT_LOCKED = 3004;
  int ID_ERROR_NO_CYCLE_ALLOWED = 3005;
}
