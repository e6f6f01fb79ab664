/*
 * Declares a single operation: caching ratio nodes for KPI and subject ID lists.
 */
package com.quadetro.aris.server.bl.logic.bo.cube;

import java.util.ArrayList;
import java.util.List;

public interface IBOSheet {
  ArrayList cacheRatioNodes(List kpiIDs, List subjectIDs, boolean forceRating);
}
