/*
 * Runs a script, identified by the script info, against the given nodes without showing progress
 * or a result. It checks the inputs, takes server access from the first node, builds report client
 * info and hands it to an Oracle report performer. Any exception along the way, including a failed
 * cast, is caught and dropped, so callers get no signal whether the script ran.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AOracleReportPerformer;
import com.quadetro.aris.client.components.macro.logic.AResourceProvider;
import com.quadetro.aris.client.components.oracle.gui.IScriptInfo;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;

/**
 * Runs ARIS script.
 */

public class ReportExecutor {
  /**
   * execute report by selected object
   * @param target target node id's
   * @param scriptInfo script information
   * @param container container instance
   */
  public static void executeReport(INodeId[] target, IScriptInfo scriptInfo, IClientContainer container) {
     try {
        // A null or empty target array, or a null script info or container, ends the call quietly
        // before any server access.
        if ((null == target) || (target.length < 1) || (null == scriptInfo) || (null == container)) {
           return;
        }
        // Server access comes from the first node alone. The other targets reach the report only
        // through the report info built below.
        IServerAccessHandler handler = (IServerAccessHandler) target[0].getServerContext();
        AReportProxy serverProxy = (AReportProxy) handler.getProxy(AServerProxyType.REPORT);
        AClientComponent client = (AClientComponent) container.getComponentController().getClientComponent(25);
        AResourceProvider resources = new AResourceProvider(client);
        AReportClientInfo reportInfo = getReportInfo(target, scriptInfo, container, handler);
        AOracleReportPerformer performer = new AOracleReportPerformer(reportInfo, resources, serverProxy);
        performer.executeReport(false);
     } catch (Exception ex) {
        //nothing to do
     }
  }

  private static AReportClientInfo getReportInfo(INodeId[] target, IScriptInfo scriptInfo, IClientContainer container, IServerAccessHandler handler) throws AReportProxyException {
     IConfigController configController = container.getConfigController();
     // Progress and result display are both switched off, so this path runs the script without
     // visible feedback.
     AReportClientInfo reportInfo = AReportClientInfo.create(1, scriptInfo.getScriptID(), target, handler, configController);
     reportInfo.setShowProgress(false);
     reportInfo.setShowResult(false);
     return reportInfo;
  }


}
