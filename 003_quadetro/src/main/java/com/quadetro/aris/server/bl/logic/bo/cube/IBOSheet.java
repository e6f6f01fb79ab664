package com.quadetro.aris.server.bl.logic.bo.cube;

import java.util.ArrayList;
import java.util.List;

public interface IBOSheet {
  /**
   * Returns an untyped ArrayList, so callers cast each element.
   */
  ArrayList cacheRatioNodes(List paramList1, List paramList2, boolean paramBoolean);
}
