/*
 * Contract every query offers: its GUID, its info array and its configuration kind tag.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IBaseQuery
{
  IBaseInfo[] getInfo();

  IGUID getGuid();

  IConfigType getConfigType();
}
