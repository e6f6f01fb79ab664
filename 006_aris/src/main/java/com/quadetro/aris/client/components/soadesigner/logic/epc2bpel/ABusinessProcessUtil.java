package com.quadetro.aris.client.components.soadesigner.logic.epc2bpel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.soa.soaom.SOABusinessProcessModel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

public class ABusinessProcessUtil
{
  /**
   * get the default namespace for a bpel process
   * 
   * @param name
   *          the name of the bpel process to generate
   * @return a default namespace
   */
  public static String getDefaultNamespace(String name)
  {
    // Used when no ISoaPlugin is registered.
    String namespace = "http://namespace.example/";
    ISoaPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
    if (null != plugin)
    {
      namespace = plugin.defaultNamespacePrefix();
    }
    return namespace + ATextHelper.replace(name, " ", "_");
  }

  /**
   * check if the given process has multiple start events
   * 
   * @param aBusinessProcess
   *          the SOA business process
   * @param anEnvironment
   *          the soa client environment
   * @return true if it has multiple start events, false otherwise
   * @throws SOAException
   *           if model cannot be found in client runtime
   * @throws AMacroException
   *           if model cannot be opened or connections cannot be computed
   * @throws AMethodException
   *           if connections cannot be computed
   */
  public static boolean hasMultipleStartEvents(SOABusinessProcessModel aBusinessProcess, SOAClientEnvironment anEnvironment) throws SOAException, AMacroException, AMethodException
  {
    return hasMultipleEvents(aBusinessProcess, anEnvironment, true, false);
  }

  /**
   * check if the given process has multiple end events
   * 
   * @param aBusinessProcess the SOA business process
   * @param anEnvironment the soa client environment
   * @return true if it has multiple end events, false otherwise
   * @throws SOAException if model cannot be found in client runtime
   * @throws AMacroException if model cannot be opened or connections cannot be computed
   * @throws AMethodException if connections cannot be computed
   */
  public static boolean hasMultipleEndEvents(SOABusinessProcessModel aBusinessProcess, SOAClientEnvironment anEnvironment) throws SOAException, AMacroException, AMethodException
  {
    return hasMultipleEvents(aBusinessProcess, anEnvironment, false, true);
  }

  /**
   * Callers pass exactly one flag as true. With the start flag, an event qualifies by having no
   * incoming but some outgoing control flow; with the end flag, the reverse.
   */
  private static boolean hasMultipleEvents(SOABusinessProcessModel aBusinessProcess, SOAClientEnvironment anEnvironment, boolean aStartFlag, boolean anEndFlag) throws SOAException, AMacroException, AMethodException
  {
    IModel busProcModel = (IModel) anEnvironment.getArisObject(aBusinessProcess);
    IDesigner designer = anEnvironment.getDesigner();
    // Records whether the model was open on entry, so the finally block closes only a model this
    // method opened.
    boolean wasOpenedBefore = false;
    try
    {
      if (!designer.isOpen(busProcModel))
      {
        designer.openModel(busProcModel, false, false, true);
      }
      else
      {
        wasOpenedBefore = true;
      }
      // 18: event object type
      List<IObjOcc> eventOccs = Utils.filterOccsByTypeAndDefKind(designer, designer.getOccs(busProcModel), 18, ANodeKind.OBJDEF);
      List<IObjOcc> filteredEventOccs = filterEvents(eventOccs, designer, Utils.getMethod(anEnvironment.getDatabaseContext()), busProcModel, aStartFlag, anEndFlag);
      // Zero or one matching event yields false.
      return filteredEventOccs.size() > 1;
    }
    finally
    {
      // Runs even when filtering throws, so a model opened here is not left open.
      if (!wasOpenedBefore)
      {
        designer.closeModel(busProcModel);
      }
    }
  }

  private static List<IObjOcc> filterEvents(List<IObjOcc> anEventOccs, IDesigner aDesigner, IMethod aMethod, IModel aModel, boolean aStartFlag, boolean anEndFlag) throws AMacroException, AMethodException
  {
    List<IObjOcc> filteredEventOccs = new ArrayList<IObjOcc>();
    for (IObjOcc eventOcc : anEventOccs)
    {
      List<? extends IBaseCxnOcc> incomingControlFlows = Utils.getStructuringConnections(aDesigner, aMethod, eventOcc, true, false);
      List<? extends IBaseCxnOcc> outgoingControlFlows = Utils.getStructuringConnections(aDesigner, aMethod, eventOcc, false, true);
      // Event has no incoming and no outgoing connections and aStartFlag and anEndFlag are true or
      // Event has outgoing connections but no incoming and aStartFlag is true or
      // Event has no outgoing connections but incoming ones and anEndFlag is true
      if (incomingControlFlows.isEmpty() == aStartFlag && outgoingControlFlows.isEmpty() == anEndFlag)
      {
        filteredEventOccs.add(eventOcc);
        // Skips the OR-connector checks so that a directly matching event is added only once.
        continue;
      }
      else if (aStartFlag && incomingControlFlows.size() == 1)
      {
        // Event has only one incoming connection and that comes from an OR connector with no incoming
        // connection (type 22 / symbol 94).
        IConnectableOcc sourceOrConnector = aDesigner.getSource(aModel, incomingControlFlows.get(0));
        // The cast to IObjOcc is reached only when the definition type is 22, because &&
        // short-circuits.
        if (Utils.getDefFromBaseObject(aDesigner, sourceOrConnector).getType() == 22 && ((IObjOcc)sourceOrConnector).getSymbolNum() == 94)
        {
          List<? extends IBaseCxnOcc> incomingConnectionsOfOrConnector = Utils.getStructuringConnections(aDesigner, aMethod, (IObjOcc) sourceOrConnector, true, false);
          // An OR connector without incoming flow starts the process, so an event fed only by it
          // counts as a start event.
          if (incomingConnectionsOfOrConnector.isEmpty())
          {
            filteredEventOccs.add(eventOcc);
          }
        }
      }
      // This check is independent of the start branch and runs whenever the first condition
      // failed.
      if (anEndFlag && outgoingControlFlows.size() == 1)
      {
        // Event has only one outgoing connection and that leads to an OR connector with no outgoing
        // connection (type 22 / symbol 94).
        IConnectableOcc targetOrConnector = aDesigner.getTarget(aModel, outgoingControlFlows.get(0));
        if (Utils.getDefFromBaseObject(aDesigner, targetOrConnector).getType() == 22 && ((IObjOcc)targetOrConnector).getSymbolNum() == 94)
        {
          List<? extends IBaseCxnOcc> outgoingConnectionsOfOrConnector = Utils.getStructuringConnections(aDesigner, aMethod, (IObjOcc) targetOrConnector, false, true);
          if (outgoingConnectionsOfOrConnector.isEmpty())
          {
            // Mirror case: an event that only leads into an OR connector with no outgoing flow
            // counts as an end event.
            filteredEventOccs.add(eventOcc);
          }
        }
      }
    }
    return filteredEventOccs;
  }
}
