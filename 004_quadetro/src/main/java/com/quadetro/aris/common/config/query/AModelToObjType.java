/*
 * Package-private holder for one model-to-object type code, passed to AType.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.AType;

final class AModelToObjType extends AType implements IModelToObjType
{
  AModelToObjType(int nType)
  {
    super(nType);
  }
}
