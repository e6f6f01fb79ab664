/*
 * Declares lookup and removal of sheets by ID, and retrieval of ratio nodes for lists of sheet,
 * row and column IDs.
 */
package com.quadetro.aris.server.bl.logic.bo.cube;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;
import java.util.List;

public interface IBOCubeManager {
  IBOSheet getSheet(VNodeId sheetID);
  
  ArrayList getRatioNodes(List sheetIds, List rowIds, List colIds);
  
  ArrayList getRatioNodes(List sheetIds, List rowIds, List colIds, boolean col1st);
  
  void removeSheet(VNodeId sheetID);
}
