/*
 * Base for assignments that join a parent process to an assigned child process while the
 * simulation model is built. Subclasses implement the abstract link-building method and use the
 * protected helpers. These helpers delete the sequence flows that the new links replace, append
 * the new links to the shared ASimProcessLinks, name the links and collect warnings. Warnings live
 * in one list created on demand, whose first entry is the process name passed with the first
 * warning.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlow;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

abstract public class ASimAssignmentBase {
  /**
   * Stays null until the first addWarning, getWarnings or removeWarnings call decides its state.
   */
  protected List warnings = null;

  abstract public ASimProcessLinks enstablishProcessLinksAndRemoveUnnecessarySequenceFlowsOrOldProcessLinks(ASimProcess process, ASimProcess processAssigned, ASimArisObjectCache arisObjectsCache,
      ASimProcessLinks processLinks) throws AAOMException, ServerException;

  protected List getList(ASimNode eventFromChild) {
    List list = new ArrayList();
    list.add(eventFromChild);
    return list;
  }

  /**
   * For each collected flow, removes the first flow with the same source and target objects from
   * the parent process, and otherwise from the assigned process. At most one flow is removed per
   * element.
   */
  protected void removeUnnecessaryConnections(List allNewConnections, ASimProcess process, ASimProcess processAssigned) {
    Iterator e = allNewConnections.iterator();

    while (e.hasNext()) {
      boolean connectionFound = false;
      ASimSequenceFlow element = (ASimSequenceFlow) e.next();
      ASimSequenceFlow seqFlow = null;
      // Matching is done on a copied array, so removing from the live map inside the loop does not
      // disturb the iteration.
      Object[] seqFlows = process.getSequenceFlows().values().toArray();
      for (int i = 0; i < seqFlows.length; i++) {
        seqFlow = (ASimSequenceFlow) seqFlows[i];
        if (seqFlow.getSrcObj().equals(element.getSrcObj()) && seqFlow.getTrgObj().equals(element.getTrgObj())) {
          process.getSequenceFlows().remove(ASimMethodWrapperCommon.convertIOIDtoString(seqFlow.getID()));
          connectionFound = true;
          break;
        }
      }

      // Only flows not found in the parent are looked up in the assigned process.
      if (!connectionFound) {
        seqFlows = processAssigned.getSequenceFlows().values().toArray();
        for (int i = 0; i < seqFlows.length; i++) {
          seqFlow = (ASimSequenceFlow) seqFlows[i];
          if (seqFlow.getSrcObj().equals(element.getSrcObj()) && seqFlow.getTrgObj().equals(element.getTrgObj())) {
            processAssigned.getSequenceFlows().remove(ASimMethodWrapperCommon.convertIOIDtoString(seqFlow.getID()));
            break;
          }
        }

      }
    }
  }

  /**
   * Appends the links in list order to the caller's collection, which the caller then returns.
   */
  protected void enstablishProcessLinks(ASimProcessLinks processLinks, List newAssignments) {
    Iterator iter = newAssignments.iterator();
    while (iter.hasNext()) {
      processLinks.add(iter.next());
    }
  }

  protected String getFriendlyNameForSequenceFlowBetweenProcs(ASimNode src, ASimNode trg) {
    return ATextHelper.FormatString("Flow from %1 to %2", src.getFriendlyName(), trg.getFriendlyName());
  }
  
  /**
   * Only the first warning after the list was null stores processName as a leading entry, and
   * later calls ignore it. For example, addWarning("4001", "P") then addWarning("x", "Q") gives
   * [P, 4001, x].
   */
  protected void addWarning(String warningMessage, String processName) {
    if (warnings == null) {
      warnings = new LinkedList();
      warnings.add(processName);
    }
    warnings.add(warningMessage);
  }

  /**
   * Never returns null. If it is called before any warning, it creates an empty list, so a later
   * addWarning adds no leading process name.
   */
  public String[] getWarnings() {
    if (warnings == null)
      warnings = new LinkedList();

    String[] tmp = new String[] {};
    if (warnings == null)
      tmp = new String[] {};
    else
      tmp = (String[]) warnings.toArray(new String[warnings.size()]);

    return tmp;
  }

  /**
   * Resetting to null makes the next addWarning record a process name again.
   */
  public void removeWarnings() {
    warnings = null;
  }
}
