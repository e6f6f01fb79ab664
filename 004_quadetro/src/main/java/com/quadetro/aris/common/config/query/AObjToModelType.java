/*
 * Package-private holder for one object-to-model type code, stored by AType.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.AType;

final class AObjToModelType extends AType implements IObjToModelType
{
  AObjToModelType(int nType)
  {
    super(nType);
  }
}
