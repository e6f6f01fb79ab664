/*
 * Search history that passes the fixed name "stdsearch" along with the registry to ASearchHistory.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;

public class AStdSearchHistory extends ASearchHistory{
	
  public AStdSearchHistory(ARegistry registry)
  {
  	super(registry, "stdsearch");
	}

}
