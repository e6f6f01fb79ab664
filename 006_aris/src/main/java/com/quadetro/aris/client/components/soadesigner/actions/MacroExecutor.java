package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.macro.actions.AExecContextMacroAction;
import com.quadetro.aris.client.components.macro.logic.AResourceProvider;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.result.logic.AUserData;

import java.util.Locale;

/**
 * The class contains methods for executing a macro.
 */
public class MacroExecutor {

  /**
   * Builds the macro client info from the factory, then sets the language and loads the script and
   * string table for the interface locale. Any proxy failure is rethrown as AMacroException,
   * keeping the message and the error code.
   */
  private AMacroClientInfo createClientInfo(final String scriptGuid,
                                            final INodeId[] selected,
                                            final IServerContext serverContext,
                                            final IClientContainer container,
                                            final int systemLanguage) throws AMacroException {

    AMacroClientInfo clientInfo = null;
    try {
      // The factory result is cast directly, so a different info type here would raise
      // ClassCastException rather than AMacroException.
      clientInfo = (AMacroClientInfo) AReportClientInfo.create(7,
                                                               scriptGuid,
                                                               selected,
                                                               serverContext,
                                                               container.getConfigController());
      clientInfo.setLanguage(systemLanguage);
      clientInfo.loadScriptAndStringTable(container.getLocaleController().getInterfaceLocale());
    } catch (final AReportProxyException e) {
      // The error code is narrowed to int to fit the AMacroException constructor.
      throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
    }
    return clientInfo;
  }

  /**
   * Chooses the method that the macro context runs against. Only the first selected node is
   * inspected. The full method is the fallback when nothing is selected, when that node's database
   * is disconnected or has no context, or when its login info is not an IArisLoginInfo.
   */
  private IMethod getMethod(final IClientContainer clientContainer,
                            final AMethodProxy methodProxy,
                            final INodeId[] selectedIds) {
    if ((selectedIds == null) || (selectedIds.length == 0)) {
      return getFullMethod(clientContainer, methodProxy);
    }

    // If a database has already a connection to a specific method this
    // method is used
    final IDatabaseContext dbContext = selectedIds[0].getDatabaseContext();
    if ((dbContext != null) && dbContext.isConnected()) {
      final ILoginInfo loginInfo = dbContext.getLoginInfo();
      if (loginInfo instanceof IArisLoginInfo) {
        return ((IArisLoginInfo) loginInfo).getCurrentMethod();
      }
    }

    return getFullMethod(clientContainer, methodProxy);
  }

  /**
   * Builds the full method from the method locale and the license key, both read from the
   * container's controllers.
   */
  private IMethod getFullMethod(final IClientContainer clientContainer,
                                final AMethodProxy methodProxy) {
    final Locale methodLocale = clientContainer.getLocaleController().getMethodLocale();
    final String licenseString = clientContainer.getLicenseController().getLicenseKey();
    return methodProxy.getFullMethod(methodLocale, licenseString);
  }

  /**
   * Executes a macro.
   *
   * @param selectedIDs the selected nodes for which the macro is executed
   * @param serverContext the server context.
   * @param container the client container
   * @param language the language.
   * @param scriptGUID the script id
   * @param format the format of the output
   * @param outputFileName the name of the output file.
   */
  public void executeMacro(final INodeId[] selectedIDs,
                           final IServerContext serverContext,
                           final IClientContainer container,
                           final int language,
                           final String scriptGUID,
                           final int format,
                           final String outputFileName) {
    // If createClientInfo fails, the trace is printed and clientInfo stays null, which later skips
    // the macro run entirely.
    AMacroClientInfo clientInfo = null;
    try {
      clientInfo = createClientInfo(scriptGUID, selectedIDs, serverContext, container, language);

      if (clientInfo != null) {
        clientInfo.setOutput(format, AClientPath.getTempDir(), outputFileName);
        // An empty array, so the macro starts with no user data entries.
        clientInfo.setUserData(new AUserData[0]);
      }
    } catch (final AMacroException e) {
      AClientDebug.printStackTrace(e);
      clientInfo = null;
    }

    // Either proxy exception leaves scriptInfo null, and execution still proceeds with it whenever
    // clientInfo exists.
    AScriptInfo scriptInfo = null;
    try {
      scriptInfo =
          ((AScriptAdminProxy) serverContext.getProxy(AServerProxyType.SCRIPTADMIN))
              .getScriptInfo(7,
                             container.getLocaleController().getInterfaceLocale(),
                             scriptGUID,
                             false);
    } catch (final AReportProxyException e) {
      // ignore
      AClientDebug.printStackTrace(e);
    } catch (final AReportProxyLockException e) {
      // ignore
      AClientDebug.printStackTrace(e);
    }
    // Only a successfully created client info leads to execution; otherwise the call ends with
    // just the debug traces.
    if (clientInfo != null) {
      final AResourceProvider resProvider =
          new AResourceProvider((AClientComponent) container.getComponentController()
              .getClientComponent(87));
      // Every macroable component known to the component controller is registered with the
      // resource provider before the phases run.
      resProvider.setMacroableComponents(
          AMacroBase.getAllMacroComponents(container.getComponentController()));

      final AMethodProxy methodProxy =
          (AMethodProxy) serverContext.getProxy(AServerProxyType.METHOD);

      final IMacroHandler[] handlers =
          AExecContextMacroAction.execPhaseI(new AMacroContextFactory(resProvider,
                                              getMethod(container, methodProxy, selectedIDs),
                                              scriptInfo,
                                              clientInfo));

      // Phase II is evaluated as an argument before phase III starts, so the order I, II, III
      // holds and both later phases share the handlers from phase I.
      AExecContextMacroAction.execPhaseIII(resProvider,
                                           handlers,
                                           AExecContextMacroAction.execPhaseII(resProvider, handlers),
                                           clientInfo,
                                           scriptInfo,
                                           false,
                                           false);
    }
  }

}
