/*
 * Static helpers shared by the simulation components. They run code on the Swing event thread and
 * convert object ids between IOID and a "low#high#table" string form. They also read occurrence
 * names, turn server statistic values into typed table values, and pick a server and database
 * context from a node selection. Model checks first map a user-defined model type to its original
 * type through the current method. They then test that type against ASimStatsDefinition's
 * supported list and its allowed main/secondary pairs. ContextHolder carries the chosen contexts,
 * with both set to null when none is usable.
 */
package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticDoubleValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticLongValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public class ASimUtils {

  /**
   * Runs the task directly when the caller is already on the event dispatch thread, because
   * SwingUtilities.invokeAndWait throws an Error if called from that thread.
   */
  public static void runOnEDTAndWait(Runnable runnable) throws InterruptedException, InvocationTargetException {
    if (SwingUtilities.isEventDispatchThread()) {
      runnable.run();
    } else {
      SwingUtilities.invokeAndWait(runnable);
    }
  }

  public static String convertOIDtoSimForm(String oid) {
    try {
      // Builds the simulation form from the IOID's parts, so an OID with low value 5, high value 7
      // and table id 3 becomes "5#7#3"; convertSimFormOIDtoNormalOID reverses it.
      IOID ioid = AClientRuntime.theInstance().getOIDFactory().createOID(oid);
      return "" + ioid.getLVal() + "#" + ioid.getHVal() + "#" + ioid.getTableID();
    } catch (AOIDCreationException e) {
      IClientLogger.Logger.warning(e, "IOID conversion failed.");
      // A string the OID factory cannot parse is logged and yields null instead of an exception.
      return null;
    }
  }

  public static String getObjectName(IOcc occ, IDesigner designer, IModel model) {
    // "???" is returned both when the attribute lookup yields null and when it throws, so callers
    // always get a non-null name.
    String name = "???";
    try {
      name = designer.getAttributeWithFallbackAndLanguageSuffix(designer.getDefinition(occ), 1,
              designer.getLanguage(model));
      if (name == null)
        name = "???";
    } catch (AMacroException e) {
      IClientLogger.Logger.warning(e, "Getting of object name failed.");
    }
    return name;
  }

  public static ISimStatisticValue convertToStatisticValue(ASimStatValue value) {
    // Value kinds 0 to 5 map to long, double, period, absolute date, date span and string values;
    // any other kind falls through to the null return.
    switch (value.getValueKind()) {
    case 0:
      // Long values and periods are formatted with the default system locale; the other kinds take
      // no locale.
      return new ASimStatisticLongValue(value.getIntegerValue(),
              ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
    case 1:
      return new ASimStatisticDoubleValue(value.getDoubleValue());
    case 2:
      return new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(),
              new ASimPeriod(value.getTimeValue()));
    case 3:
      return new ASimStatisticAbsoluteDateValue(value.getSimDateValue());
    case 4:
      return new ASimStatisticAbsoluteDateSpanValue(value.getSimDateSpanValue());
    case 5:
      return new ASimStatisticStringValue(value.getStringValue());
    }
    return null;
  }

  public static IOID convertSimFormOIDtoNormalOID(String oid) {
    // Null or empty input returns null before splitting; input without exactly three '#'-separated
    // parts, such as "5#7", also returns null.
    if (oid == null || oid.length() == 0)
      return null;
    try {
      String[] parts = oid.split("#");
      if (parts.length != 3)
        return null;
      // "5#7#3" becomes createOID(5, 7, 3, (short) -2); a non-numeric part makes Integer.parseInt
      // throw NumberFormatException, which this catch does not handle.
      return AClientRuntime.theInstance().getOIDFactory().createOID(Integer.parseInt(parts[0]),
              Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
              (short) -2);
    } catch (AOIDCreationException e) {
      IClientLogger.Logger.warning(e, "IOID conversion failed.");
    }
    return null;
  }

  /**
   * Only the first selected node decides the contexts; an empty or null selection, or a server
   * whose mode the component does not support, gives a holder with both contexts null.
   */
  public static ContextHolder getServerContext(IClientComponent contextForModeCheck, INodeId[] selection) {
    if (selection != null && selection.length > 0) {
      IServerContext selectedServerContext = selection[0].getServerContext();
      if (!checkServerContext(contextForModeCheck, selectedServerContext))
        return new ContextHolder(null, null);
      return new ContextHolder(selectedServerContext, selection[0].getDatabaseContext());
    }
    return new ContextHolder(null, null);
  }

  public static boolean checkServerContext(IClientComponent contextForModeCheck, IServerContext selectedServerContext) {
    // Components that are not an IComponentProfile accept every server. A profile accepts only
    // servers whose mode is the identical object to one of its listed modes. An empty mode list
    // therefore rejects everything.
    if (contextForModeCheck instanceof IComponentProfile) {
      AServerMode[] supportedServerModes = ((IComponentProfile) contextForModeCheck).getServerModes();
      AServerMode serverMode = selectedServerContext.getServerMode();
      for (int i = 0; i < supportedServerModes.length; i++) {
        if (supportedServerModes[i] == serverMode) //$JL-EQUALS$
        {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public static boolean isModelSupported(INodeId model) {
    return isModelCorrect(getArisModelType(model));
  }

  public static boolean isModelSupported(INodeId model, IMethod method) {
    return isModelCorrect(getArisModelType(model, method));
  }

  public static boolean isModelSupported(IModel ib, IMethod method) {
    return isModelCorrect(getArisModelType(ib, method));
  }

  public static int getArisModelType(INodeId model) {
    // Uses the method of the model's own database login when the caller has none.
    return getArisModelType(model, model.getDatabaseContext().getLoginInfo().getCurrentMethod());
  }

  public static int getArisModelType(INodeId model, IMethod method) {
    AMacroObject modelObject = AMacroObjectFactory.createObject(model);
    if (modelObject instanceof IModel) {
      return getArisModelType((IModel) modelObject, method);
    }
    // -1 marks a node that is not a model; no supported type matches it, so isModelSupported
    // returns false for it.
    return -1;
  }

  public static int getArisModelType(IModel ib, IMethod method) {
    // A null method is replaced by the current method of the database the model belongs to.
    if (method == null)
      method = AObjectAccessor.getNodeId(ib).getDatabaseContext().getLoginInfo().getCurrentMethod();
    // User-defined model types are replaced by the original type they derive from, so checks
    // always compare built-in type numbers.
    return (method.isUserDefinedModel(ib.getType())) ? method.getOrgModelTypeNum(ib.getType()) : ib.getType();
  }

  public static boolean checkSelectedModels(INodeId[] nodeID, boolean allowWithoutMainModel) {
    // Fails early for no selection or when the first node lies in the null database placeholder,
    // before any node is turned into a macro object.
    if (nodeID == null || nodeID.length == 0 || nodeID[0].getDatabaseContext().equals(ANodeIdFactory.NULL_DATABASE))
      return false;
    int mainModelType = -1;
    List models = new ArrayList(nodeID.length);
    IModel mainModel = null;
    IMethod method = null;

    for (int i = 0; i < nodeID.length; i++) {
      AMacroObject modelObject = AMacroObjectFactory.createObject(nodeID[i]);
      // A single non-model node in the selection rejects the whole selection.
      if (!(modelObject instanceof IModel))
        return false;

      // The method always comes from the first node's database and is reused for every model,
      // including in checkCombinationsWithMainModel.
      method = nodeID[0].getDatabaseContext().getLoginInfo().getCurrentMethod();
      IModel model = (IModel) modelObject;
      models.add(model);
      // The main model is the first model whose mapped type is supported. mainModelType is
      // rewritten on each pass until one is found, so with no supported model it ends as the last
      // model's type.
      if (mainModel == null) {
        if (method.isUserDefinedModel(model.getType())) {
          mainModelType = method.getOrgModelTypeNum(model.getType());
        } else {
          mainModelType = model.getType();
        }
        if (isModelCorrect(mainModelType)) {
          mainModel = model;
        }
      }
    }
    // With allowWithoutMainModel, a selection of only unsupported model types is still accepted.
    // Otherwise a main model is required, and every selected model must pair validly with it. For
    // example, [unsupported A, supported B] makes B the main model, and A is checked against B's
    // type.
    if (allowWithoutMainModel && mainModel == null)
      return true;
    if (mainModel != null && checkCombinationsWithMainModel(mainModelType, models, method))
      return true;
    return false;
  }

  private static boolean checkCombinationsWithMainModel(int mainModelType, List models, IMethod method) {
    boolean allAllowed = true;
    // The main model itself is also in the list, so its type must be an allowed combination with
    // itself; the loop stops at the first disallowed pair.
    for (Iterator iter = models.iterator(); iter.hasNext();) {
      IModel model = (IModel) iter.next();
      int secondaryModelType = (method.isUserDefinedModel(model.getType())) ? method.getOrgModelTypeNum(model.getType())
              : model.getType();
      if (!ASimStatsDefinition.isAllowedCombinationOfModels(mainModelType, secondaryModelType)) {
        allAllowed = false;
        break;
      }
    }
    return allAllowed;
  }

  public static boolean isModelCorrect(int type) {
    // Linear search of ASimStatsDefinition.SUPPORTED_MODELS; the type must already be mapped from
    // a user-defined type.
    for (int i = 0; i < ASimStatsDefinition.SUPPORTED_MODELS.length; i++) {
      if (type == ASimStatsDefinition.SUPPORTED_MODELS[i]) {
        return true;
      }
    }
    return false;
  }

  public static boolean isModelSelected(INodeId[] nodeID) {
    // Only the first node is inspected; later nodes may be anything.
    if (nodeID != null && nodeID.length > 0) {
      AMacroObject modelObject = AMacroObjectFactory.createObject(nodeID[0]);
      if (modelObject instanceof IModel) {
        return true;
      }
    }
    return false;
  }

  /**
   * Immutable pair returned by getServerContext; both fields null means no usable context was
   * found.
   */
  public static final class ContextHolder {
    private final IServerContext serverContext;
    private final IDatabaseContext databaseContext;

    public ContextHolder(IServerContext serverContext, IDatabaseContext databaseContext) {
      this.serverContext = serverContext;
      this.databaseContext = databaseContext;
    }

    public IDatabaseContext getDatabaseContext() {
      return databaseContext;
    }

    public IServerContext getServerContext() {
      return serverContext;
    }
  }
}
