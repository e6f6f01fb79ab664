/*
 * Model-to-object connection kinds held as shared constant instances, each wrapping the matching
 * int code (0, 10 or 20), so both raw codes and typed instances are available.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IType;

public interface IModelToObjType extends IType
{
  static final int _UNDEFINED = 0;
  static final int _SUPERIOR_OBJECT = 10;
  static final int _OCCURRENCE = 20;

  static final IModelToObjType UNDEFINED = new AModelToObjType(_UNDEFINED);
  static final IModelToObjType SUPERIOR_OBJECT = new AModelToObjType(_SUPERIOR_OBJECT);
  static final IModelToObjType OCCURRENCE = new AModelToObjType(_OCCURRENCE);
}
