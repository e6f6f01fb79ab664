package com.quadetro.aris.server.bl.logic.bo.cube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheets are fetched and removed by their node id, and ratio nodes come back as untyped lists.
 */
public interface IBOCubeManager {
  IBOSheet getSheet(VNodeId paramVNodeId);
  
  ArrayList getRatioNodes(List paramList1, List paramList2, List paramList3);
  
  ArrayList getRatioNodes(List paramList1, List paramList2, List paramList3, boolean paramBoolean);
  
  void removeSheet(VNodeId paramVNodeId);
}
