/*
 * Query built from two other queries identified by their GUIDs.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.datatypes.IGUID;

public interface INestedQuery extends IBaseQuery
{
  IGUID getFirstQueryID();
  
  IGUID getSecondQueryID();
}
