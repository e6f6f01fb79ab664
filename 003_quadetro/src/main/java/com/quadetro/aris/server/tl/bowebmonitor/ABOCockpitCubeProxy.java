/*
 * Reads single cells of a KPI cube for cockpit display. Each lookup passes one-element lists of
 * sheet, KPI and subject to the cube and takes the first ratio node returned. getValue gives the
 * node's text and getRawValue the bare number; getCockpitColor and getTrafficLight give indicators
 * for the subject's node. The first three catch every exception, print it, and return -1 or null,
 * while getTrafficLight lets failures reach its caller.
 */
package com.quadetro.aris.server.tl.bowebmonitor;

import java.util.Collections;
import java.util.List;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOAbstractRatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.utils.ABOTrafficLight;
import com.quadetro.aris.server.bl.logic.bo.synchronize.ABOSyncCubeProxy;
import com.quadetro.aris.server.common.ADebug;

public class ABOCockpitCubeProxy extends ABOSyncCubeProxy {
  public ABOCockpitCubeProxy(long lSessionId) throws ABOException {
    super(lSessionId);
  }

  /**
   * Returns -1 both when no node is found and when any exception occurs, so callers cannot tell
   * the two apart.
   */
  public int getCockpitColor(IOID sheetOID, IOID kpiOID, IOID subjectOID) {
    try {
      IBORatioNode nodeData = getNodeData(sheetOID, kpiOID, subjectOID);
      if (nodeData == null) {
        return -1;
      }
      // The cast assumes the cube returns an ABOAbstractRatioNode; any other node type throws
      // here, lands in the catch, and yields -1.
      return ((ABOAbstractRatioNode)nodeData).getCockpitColor(createNodeId(subjectOID),
          false);
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return -1;
  }

  @Override
  public String getValue(IOID sheetOID, IOID kpiOID, IOID subjectOID) {
    try {
      // Uses the four-argument getRatioNodes with false, unlike getNodeData, which uses the
      // three-argument form.
      List ratioNodes = m_Cube.getRatioNodes(Collections.singletonList(sheetOID),
          Collections.singletonList(kpiOID), Collections.singletonList(subjectOID),
          false);
      // An empty result list makes get(0) throw; the catch turns that into null.
      IBORatioNode nodeData = (IBORatioNode)ratioNodes.get(0);
      if (nodeData == null) {
        return null;
      }
      String value;
      // For numeric and timespan nodes a missing numeric value gives null instead of the node's
      // text; every other node type returns toString.
      if (nodeData.isNumericType()) {
        value = nodeData.getNumericValue() == null ? null : nodeData.toString();
      } else {
        if (nodeData.isTimespan()) {
          value = nodeData.getNumericValue() == null ? null : nodeData.toString();
        } else {
          value = nodeData.toString();
        }
      }
      return value;
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  public String getRawValue(IOID sheetOID, IOID kpiOID, IOID subjectOID) {
    try {
      List ratioNodes = m_Cube.getRatioNodes(Collections.singletonList(sheetOID),
          Collections.singletonList(kpiOID), Collections.singletonList(subjectOID),
          false);
      IBORatioNode nodeData = (IBORatioNode)ratioNodes.get(0);
      if (nodeData == null) {
        return null;
      }
      String value;
      if (nodeData.isNumericType()) {
        // Gives Java's plain double text, with no formatting, e.g. a numeric value of 12 becomes
        // "12.0".
        value = nodeData.getNumericValue() == null ? null : String.valueOf(nodeData.getNumericValue().doubleValue());
      } else {
        if (nodeData.isTimespan()) {
          value = nodeData.getNumericValue() == null ? null : String.valueOf(nodeData.getNumericValue().doubleValue());
        } else {
          value = nodeData.toString();
        }
      }
      return value;
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
    return null;
  }

  public ABOTrafficLight getTrafficLight(IOID sheetOID,
                                           IOID kpiOID,
                                           IOID subjectOID) {
    // A null node makes the next line throw out of this method, where getCockpitColor would return
    // -1.
    ABOAbstractRatioNode nodeData =
      (ABOAbstractRatioNode)getNodeData(sheetOID, kpiOID, subjectOID);
    return nodeData.getTrafficLight(createNodeId(subjectOID), false);
  }

  private IBORatioNode getNodeData(IOID sheetOID, IOID kpiOID,
                                   IOID subjectOID) {
    List ratioNodes = m_Cube.getRatioNodes(Collections.singletonList(sheetOID),
                                           Collections.singletonList(kpiOID),
                                           Collections.singletonList(subjectOID));
    IBORatioNode nodeData = (IBORatioNode)ratioNodes.get(0);
    return nodeData;
  }

  /**
   * A null subject gives a null node id instead of an exception.
   */
  private static VNodeId createNodeId (IOID objOID) {
    return objOID != null ? new VNodeIdImpl(objOID) : null;
  }

}
