/*
 * Writes matcher debug output: the predecessor and successor paths found by a graph path analyzer,
 * a map of relevant objects, or a plain message. Each public overload returns at once for
 * LEVEL_NOTHING. Otherwise it sends every line through print, which writes to standard output for
 * LEVEL_SYS_OUT and to the result logger for LEVEL_LOGGER.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTGraphPathAnalyzer;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTNodePathInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AMTMatcherDebugInfo {
  public static final int LEVEL_NOTHING = 0;
  public static final int LEVEL_SYS_OUT = 1;
  public static final int LEVEL_LOGGER = 2;

  public static void debugInfo(AMTResultLogger mLogger, int debugLevel, AMTGraphPathAnalyzer graphAnalyser) {
    if (debugLevel == LEVEL_NOTHING) {
      return;
    }
    
    for (Map.Entry<IGraphNode, AMTNodePathInfo> mapEntry : graphAnalyser.getMapPaths().entrySet()) {
      print(mLogger, debugLevel, "\t" + mapEntry.getKey().getName());
      
      String sPredPaths = "";
      // Each path becomes one row of comma-separated object node names; for example, a path A, B
      // adds "A, B, " and then a newline with indentation that lines the next path up under the
      // first.
      for (ArrayList<AMatrixInformation> alPath : mapEntry.getValue().getPredPaths()) {
        for (AMatrixInformation matrixInfo : alPath) {
          sPredPaths = sPredPaths + matrixInfo.getObjectNode().getName() + ", ";
        }
        sPredPaths = sPredPaths + "\n\t\t      ";
      }
      
      print(mLogger, debugLevel, "\t\tPRED: " + sPredPaths);
      
      String sSuccPaths = "";
      for (ArrayList<AMatrixInformation> alPath  : mapEntry.getValue().getSuccPaths()) {
        for (AMatrixInformation matrixInfo : alPath) {
          sSuccPaths = sSuccPaths + matrixInfo.getObjectNode().getName() + ", ";
        }
        sSuccPaths = sSuccPaths + "\n\t\t      ";
      }
      
      print(mLogger, debugLevel, "\t\tSUCC: " + sSuccPaths);
    }
    
    print(mLogger, debugLevel, "-------------------------------------");
  }

  public static void debugInfo(AMTResultLogger mLogger, int debugLevel, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mapRelObjs) {
    if (debugLevel == LEVEL_NOTHING) {
      return;
    }
    
    print(mLogger, debugLevel, "RELEVANT OBJS");
    
    for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> mapEntry : mapRelObjs.entrySet()) {
      
      // A key of node type 2 is not printed itself, but its listed nodes are still printed below
      // unless they are also of type 2.
      if (mapEntry.getKey().getNodeType() != 2) {
        print(mLogger, debugLevel, "\tOBJ: " + mapEntry.getKey().getName());
      }      
      
      for (IGraphNode node : mapEntry.getValue()) {
        
        if (node.getNodeType() == 2) {
          continue;
        }
        
        print(mLogger, debugLevel, "\t\tOBJ: " + node.getName());
      }
    }
    
    print(mLogger, debugLevel, "**************************************");
  }

  public static void debugInfo(AMTResultLogger mLogger, int debugLevel, String sMessage) {
    if(debugLevel == LEVEL_NOTHING) {
      return;
    }

    print(mLogger, debugLevel, sMessage);
  }
  
  /**
   * Any level other than 1 or 2 prints nothing; the logger is only used, and so only needs to be
   * non-null, for LEVEL_LOGGER.
   */
  private static void print(AMTResultLogger mLogger, int debugLevel, String message) {
    if (debugLevel == LEVEL_SYS_OUT) {
      System.out.println(message);
    } else if (debugLevel == LEVEL_LOGGER) {
      mLogger.logInfo(message);
    }
  }
}
