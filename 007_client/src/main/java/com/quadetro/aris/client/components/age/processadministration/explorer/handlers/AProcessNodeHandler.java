/*
 * Builds the process administration explorer tree one level at a time from the process cache
 * controller. The same handler type serves each node: getChildren looks at the type of the node's
 * id and builds child handlers for the next level. The levels run from processes to versions, then
 * to an optional simulation run root and time filters, then to simulation runs and finally
 * instances. Every child is given its parent's id, so ids form a chain from the root. Instance
 * nodes are the only leaves, and they get a delete handler of their own.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.common.process.AProcessCacheController;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.ADateRange;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.IProcessNodeHandler;
import com.quadetro.aris.client.components.agebase.common.tree.AInstanceTimeFilterNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.components.agebase.common.tree.ASimulationRunNode;
import com.quadetro.aris.client.components.agebase.common.tree.ASimulationRunRootNode;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

public class AProcessNodeHandler extends DefaultNodeHandler implements IProcessNodeHandler {

  private final AProcessExplorerComponent m_component;
  private final AProcessCacheController m_cacheController;
  private final INodeId m_id;
  private final IProcessNode m_processNode;

  public AProcessNodeHandler(AProcessExplorerComponent component, IProcessNode processNode, AProcessObjectId parentId) {
    m_component = component;
    m_cacheController = component.getCacheController();
    m_processNode = processNode;
    // The id wraps the node, this handler and the parent id, so a node can later be traced back
    // through its ancestors.
    m_id = ANodeIdFactory.createNodeId(new AProcessObjectId(processNode, this, parentId),
        ANodeKind.UNKNOWN,
        processNode.getServerContext());
    setName(processNode.getNodeName(m_component.getAGECommonUIBundle()));
    setEditable(false);
  }

  /**
   * Each case reads the cache for the parent's data object, sorts the result by its natural order
   * and wraps every item in a child handler whose parent id is nodeId.
   */
  public List<AExplorerNode> getChildren(AProcessObjectId nodeId) {
    IServerContext serverContext = nodeId.getUserObject().getServerContext();
    List<AExplorerNode> result = new ArrayList<AExplorerNode>();
    switch (nodeId.getType()) {
      // The process cache is called with the server context in both arguments.
      case PROCESS_ADMINISTRATION:
        List<AProcess> processList = m_cacheController.getProcessCache().getList(serverContext, serverContext);
        Collections.sort(processList);
        for (AProcess process : processList) {
          AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new AProcessNode(process), nodeId);
          result.add(AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler));
        }
        break;
      case PROCESS:
        AProcess process = (AProcess) nodeId.processObject(AProcessNode.class);
        List<AProcessVersion> versions = m_cacheController.getProcessVersionCache().getList(process, serverContext);
        Collections.sort(versions);
        for (AProcessVersion processVersion : versions) {
          AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new AProcessVersionNode(processVersion), nodeId);
          result.add(AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler));
        }
        break;
      case VERSION:
        AProcessVersionNode versionNode = nodeId.userObject(AProcessVersionNode.class);
        AProcessVersion version = versionNode.getProcessObject();
        // Simulation runs are fetched here only to test for at least one; the run root is added
        // before the time filters and lists the runs itself when expanded.
        if (version.isSimulation()) {
            List<ASimulationRun> list = m_cacheController.getSimulationRunCache().getList(version, version.getServerContext());
            if(list != null && !list.isEmpty()){
              AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new ASimulationRunRootNode(version), nodeId);
              result.add(AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler));
            }
        }
        // only the time filters that match at least one instance start date
        for (AInstanceTimeFilter.Type type : findOutWhichTimeFiltersRequired(version, m_cacheController)) {
          // Each filter node keeps the version and the filter type, and the TIMEFILTER case uses
          // both to pick out its instances.
          AInstanceTimeFilterNode timeFilterNode = new AInstanceTimeFilterNode(new AInstanceTimeFilter(version, type));
          AProcessNodeHandler handler = new AProcessNodeHandler(m_component, timeFilterNode, nodeId);
          result.add(AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler));
        }
        break;
      case SIMULATION_RUN_ROOT:
        ASimulationRunRootNode rootVersionNode = nodeId.userObject(ASimulationRunRootNode.class);
        // This reuses the version variable declared in the VERSION case, since the switch cases
        // share one scope.
        version = rootVersionNode.getProcessObject();
        if(version.isSimulation()){
          List<ASimulationRun> list = m_cacheController.getSimulationRunCache().getList(version, version.getServerContext());
          if(list != null && !list.isEmpty()){
            Collections.sort(list);
            // Runs are sorted here rather than in the VERSION case, which only checks that the
            // list is not empty.
            for(ASimulationRun run : list){
               AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new ASimulationRunNode(run), nodeId);
               result.add(AGEUtil.UI.explorerNode(handler, AProcessUtils.NodeUtils.g_deleteHandler));
            }
          }
        }
        break;
      case SIMULATION_RUN:
        ASimulationRunNode timeFilterNode = nodeId.userObject(ASimulationRunNode.class);
        ASimulationRun run = timeFilterNode.getProcessObject();
        List<AProcessInstance> instances = m_cacheController.getSimulationInstanceCache().getList(run, run.getServerContext());
        Collections.sort(instances);
        for(AProcessInstance autoInstance : instances){
          AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new AProcessInstanceNode(autoInstance), nodeId);
          // Instance nodes get their own delete handler tied to that instance, not the shared one
          // used by the other levels.
          result.add(AGEUtil.UI.explorerNode(handler, new AInstanceDeleteHandler(m_component, autoInstance)));
        }
        
        break;
      case TIMEFILTER:
        AInstanceTimeFilterNode filterNode = nodeId.userObject(AInstanceTimeFilterNode.class);
        AInstanceTimeFilter filter = filterNode.getProcessObject();
        ADateRange dateRange = filter.getType().getRange();
        // All instances of the version are loaded; the filter type's date range then decides which
        // of them appear under this node.
        instances = m_cacheController.getProcessInstanceCache().getList(filter.getVersion(), serverContext);
        Collections.sort(instances);
        for (AProcessInstance instance : instances) {
          if (dateRange.in(instance.getStartDate())) {
            AProcessNodeHandler handler = new AProcessNodeHandler(m_component, new AProcessInstanceNode(instance), nodeId);
            result.add(AGEUtil.UI.explorerNode(handler, new AInstanceDeleteHandler(m_component, instance)));
          }
        }
        break;
    }
    return result;
  }

  /**
   * Works out which filter types to show under a version by passing the start dates of all its
   * cached instances to the filter type.
   */
  public static Set<AInstanceTimeFilter.Type> findOutWhichTimeFiltersRequired(AProcessVersion version, AProcessCacheController cacheController) {
    List<AProcessInstance> instances = cacheController.getProcessInstanceCache().getList(version, version.getServerContext());
    List<Date> dateList = new ArrayList<Date>();
    for (AProcessInstance instance : instances) {
      Date startDate = instance.getStartDate();
      // Instances without a start date are left out and cannot make a filter appear.
      if(startDate!=null){
        dateList.add(startDate);
      }
    }
    return AInstanceTimeFilter.Type.getAllTypesWhichMatch(dateList);
  }

  public boolean canExpand() {
    // Every node type except INSTANCE counts as expandable.
    switch (m_processNode.getNodeType()) {
      case INSTANCE:
        return false;
    }
    return true;
  }

  public boolean hasChildren() {
    // Non-instance nodes report children without loading them, so an expanded node may still turn
    // out to be empty.
    return canExpand();
  }

  public INodeId getID() {
    return m_id;
  }

  public Icon getIcon(boolean exp) {
    return exp ? m_processNode.getOpenIcon() : m_processNode.getCloseIcon();
  }

  public IProcessNode getProcessNode() {
    return m_processNode;
  }

  /**
   * These nodes have no target id; null is returned for each of them.
   */
  public IIdentifier getTargetID() {
    return null;
  }
}
