/*
 * Client component that lets the user compare two models, or one model with one of its revisions,
 * and controls the open comparisons from menu, toolbar and popup actions. Starting a comparison
 * filters the given node ids through isValidForModelComparison, opens an archive session for
 * disconnected databases, and reloads the comparison options from the user registry. It then
 * either compares two models at once or asks for a revision through a changelist dialog. Each
 * AModelComparison it starts stays in m_listOpenModelComparisons until a newer comparison on one
 * of its models, or one of two event ids, disposes it. Navigation, layout, export and detail
 * commands all act on the active comparison, whose left or right model is the one selected in the
 * designer.
 */
package com.quadetro.aris.client.components.modelcomparison;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelDifference;
import com.quadetro.aris.client.components.modelcomparison.actions.AModelComparisonMenuAction;
import com.quadetro.aris.client.components.modelcomparison.gui.ASelectChangelistsForComparisonDialog;
import com.quadetro.aris.client.components.modelcomparison.logic.AModelComparison;
import com.quadetro.aris.client.components.modelcomparison.properties.AModelComparisonBundle;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.framework.gui.ACheckBoxMenuItem;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JMenuItem;

public class AModelComparisonComponent extends AClientComponent
  implements IGuiAccessHandler, IComponentProfile, IEventHandler, IComponentHandler
{
  /**
   * Always this component; getMacroDesigner reads the container through it.
   */
  private IClientComponent m_component;
  /**
   * One entry per open comparison, in start order; getActiveModelComparison returns the first
   * entry that matches the selected model.
   */
  private ArrayList<AModelComparison> m_listOpenModelComparisons = new ArrayList();

  private IClientContainer m_clientContainer = null;
  /**
   * Replaced by a fresh registry-loaded object on every start and by saveSettings; it stays null
   * until one of these runs.
   */
  private AModelCompOptions m_options;
  /**
   * Created by addCheckboxMenuItem; the checkbox listener relies on it being set by the time the
   * item can be clicked.
   */
  public ACheckboxAction m_showDetailsMenuAction;
  private boolean m_isStopped = false;
  /**
   * True only while the AModelComparison constructor runs inside startComparison; isActive reads
   * it.
   */
  public boolean m_bNewModelComparisonStarted = false;

  /**
   * Held here rather than in the action, so ACheckboxAction.getState returns what setState last
   * stored, even after the component is stopped.
   */
  private AGuiActionState m_DetailCheckBoxActionState;

  public AModelComparisonComponent(IClientContainer container)
  {
    super(container);

    this.m_clientContainer = container;
    this.m_component = this;
    // Registers this instance as its own handler, which is how the interfaces it implements
    // (events, GUI access, profile) reach this code.
    registerHandler(this);
  }
  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD };
  }

  public void startModelComparisonOnlyShowDifferences(INodeId[] modelNodeIds, IModelDifference[] difs)
  {
    startModelComparison(modelNodeIds, difs);
  }

  public void startModelComparison(INodeId[] modelNodeIds)
  {
    startModelComparison(modelNodeIds, null);
  }

  /**
   * A null or empty array returns silently. If no given node passes the validity check, or no
   * single model has a head revision, the warning dialog is shown instead.
   */
  private void startModelComparison(INodeId[] modelNodeIds, IModelDifference[] difs)
  {
    boolean isPossible = false;
    if ((modelNodeIds == null) || (modelNodeIds.length == 0))
      return;
    ArrayList<INodeId> validModelNodeIds = new ArrayList<INodeId>();

    for (INodeId nodeId : modelNodeIds) {
      if (!isValidForModelComparison(nodeId))
        continue;
      validModelNodeIds.add(nodeId);

      // Opens or reuses an archive session so that models in a disconnected database can still be
      // read for the comparison.
      if (!nodeId.getDatabaseContext().isConnected())
        createArchiveStateSession(nodeId.getDatabaseContext());
    }
    // Options are reloaded from the registry on every start, so changes saved by another component
    // instance are picked up.
    this.m_options = new AModelCompOptions();
    loadSettings(this.m_options);

    // Exactly two valid nodes are compared directly. One node, or three or more, fall through to
    // the per-model revision dialog below.
    if (validModelNodeIds.size() == 2) {
      startComparison(validModelNodeIds.toArray(new INodeId[validModelNodeIds.size()]), difs);
      isPossible = true; } else if (validModelNodeIds.size() > 0) {
      // a single model is compared with one of its revisions chosen by the user
      for (INodeId model : validModelNodeIds) {
        // A head changelist number of -1 means the model has no revision, so that model is skipped
        // without a dialog.
        if (ASelectChangelistsForComparisonDialog.getHeadRevisionChangeListNum(model, getLocale()) > -1)
        {
          ASelectChangelistsForComparisonDialog selectChangelistsForComparison = new ASelectChangelistsForComparisonDialog(
            getBundle(), this.m_clientContainer, new INodeId[] { model });
          // Cancelling, or an entry that fails verification, ends the whole start at once,
          // skipping any remaining models and the warning dialog.
          if (selectChangelistsForComparison.isDialogCanceled()) {
            return;
          }
          if (!selectChangelistsForComparison.verifySelectedEntry())
            return;
          startComparison(selectChangelistsForComparison.getSelectedModelNodeId(), difs);
          isPossible = true;
        }
      }
    }

    if (!isPossible)
      showNoRevisionsAvailableDialog();
  }

  /**
   * Builds the comparison from the first two ids only, using the method of the first model's
   * database. A null difference array runs a full comparison; otherwise only the given differences
   * are shown.
   */
  private void startComparison(INodeId[] modelNodeIds, IModelDifference[] difs) {
    this.m_bNewModelComparisonStarted = true;
    AModelComparison modelComparison = new AModelComparison(modelNodeIds[0], modelNodeIds[1], this, getMethod(modelNodeIds[0].getDatabaseContext()));
    this.m_bNewModelComparisonStarted = false;

    if (difs == null)
      modelComparison.compareModels();
    else {
      modelComparison.showDifferences(difs);
    }
    // Runs before the new comparison is added to the list, so the close loop disposes only older
    // comparisons sharing one of these models and never the one just built.
    closeComparisons(modelNodeIds);
    this.m_listOpenModelComparisons.add(modelComparison);
  }

  public AModelCompOptions getComparisonOptions() {
    return this.m_options;
  }

  /**
   * Reads 17 boolean flags from the model-comparison registry section. Six default to false
   * (connection appearance, connection attribute placements, connection points, object appearance,
   * object attribute placements, object position and size) and the other eleven to true. With no
   * registry the options keep whatever values their constructor set.
   */
  public static void loadSettings(AModelCompOptions options)
  {
    ARegistry reg = ARegistry.getInstance();
    if (reg == null) {
      return;
    }

    options.setConnectionAppearences(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_APPEARENCE, false));

    options.setConnectionAttributePlacements(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS, false));

    options.setConnectionDefinition(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_DEFINITION, true));

    options.setConnectionOccurrences(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_OCCURRENCES, true));

    options.setConnectionPoints(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_CONNECTION_POINT, false));

    options.setFreeformtTexts(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_FREEFORM_TEXTS, true));

    options.setGfxObjects(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_GFX_OBJECTS, true));

    options.setItemExistingOnlyInFirstModel(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL, true));

    options.setItemExistingOnlyInSecondModel(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL, true));

    options.setModelProperty(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODEL_PROPERTY, true));

    options.setModifiedItemsExistingInBothModel(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL, true));

    options.setObjectAppearence(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_APPEARENCE, false));

    options.setObjectAttributePlacements(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS, false));

    options.setObjectDefinition(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_DEFINITION, true));

    options.setObjectOccurrences(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_OCCURRENCES, true));

    options.setObjectPositionSize(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_POSITIONSIZE, false));

    options.setOleObject(reg.getBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OLE_OBJECTS, true));
  }

  /**
   * Writes the same 17 keys that loadSettings reads. When no registry exists it returns before
   * m_options is replaced, so getComparisonOptions keeps returning the previous object.
   */
  public void saveSettings(AModelCompOptions options)
  {
    ARegistry reg = ARegistry.getInstance();
    if (reg == null) {
      return;
    }
    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_APPEARENCE, options.isConnectionAppearences());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_ATTRIBUTE_PLACEMENTS, options.isConnectionAttributePlacements());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_DEFINITION, options.isConnectionDefinition());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_OCCURRENCES, options.isConnectionOccurrences());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_CONNECTION_CONNECTION_POINT, options.isConnectionPoints());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_FREEFORM_TEXTS, options.isFreeformtTexts());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_GFX_OBJECTS, options.isGfxObjects());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_FIRST_MODEL, options.isItemExistingOnlyInFirstModel());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_ITEM_EXISTING_IN_SECOND_MODEL, options.isItemExistingOnlyInSecondModel());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODEL_PROPERTY, options.isModelProperty());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_MODIFIED_ITEM_EXISTING_IN_BOTH_MODEL, options.isModifiedItemsExistingInBothModel());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_APPEARENCE, options.isObjectAppearence());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_ATTRIBUTE_PLACEMENTS, options.isObjectAttributePlacements());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_DEFINITION, options.isObjectDefinition());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_OCCURRENCES, options.isObjectOccurrences());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OBJECT_POSITIONSIZE, options.isObjectPositionSize());

    reg.setBooleanProperty(AUserSectionType.MODELCOMP, AUserPropertyType.MODCOMP_OLE_OBJECTS, options.isOleObject());

    this.m_options = options;
  }

  /**
   * Recompares every open comparison with the current options, including those first opened
   * through showDifferences with a given difference list.
   */
  public void optionsChanged() {
    for (AModelComparison modelComp : this.m_listOpenModelComparisons) {
      modelComp.compareModels();
    }
  }

  public void gotoFirstSelection()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.gotoFirstDifference();
  }

  public void gotoLastSelection()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.gotoLastDifference();
  }

  public void gotoNextSelection()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.gotoNextSelection();
  }

  public void gotoPreviousSelection()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.gotoPreviousSelection();
  }

  /**
   * Toggles the output window of the active comparison; with no active comparison the call does
   * nothing.
   */
  public void showDetails(boolean orly)
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.showOutputWindow(orly);
  }

  /**
   * Returns true when no comparison is active, which matches ACheckboxAction.updateCheckbox
   * showing the item as selected in that case.
   */
  public boolean showDetails()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      return modelComp.showOutputWindow();
    return true;
  }

  public boolean isActive(IModel macroModel)
  {
    // while a comparison is being created, every model counts as part of it
    if (this.m_bNewModelComparisonStarted)
    {
      return true;
    }

    AModelComparison modelComp = getActiveModelComparison();
    // Otherwise a model counts as active only when it is the left or right model of the comparison
    // matching the designer's current selection.
    return (modelComp != null) && ((modelComp.getMacroModelLeft().equals(macroModel)) || (modelComp.getMacroModelRight().equals(macroModel)));
  }

  public void showSideBySide()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.setHorizontal(true);
  }

  public void showOneBelowTheOther()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      modelComp.setHorizontal(false);
  }

  /**
   * An AMacroException is logged as severe and not passed on, so the menu action ends normally.
   */
  public void exportAllDifferences()
  {
    AModelComparison modelComp = getActiveModelComparison();
    if (modelComp != null)
      try {
        modelComp.exportAllDifferences();
      }
      catch (AMacroException e) {
        IClientLogger.Logger.severe(e, null);
      }
  }

  /**
   * Assumes the context's login info is an IArisLoginInfo; any other type fails with a
   * ClassCastException.
   */
  public IMethod getMethod(IDatabaseContext ctx)
  {
    return getLoginInfo(ctx).getCurrentMethod();
  }

  private IArisLoginInfo getLoginInfo(IDatabaseContext ctx) {
    return (IArisLoginInfo)ctx.getLoginInfo();
  }

  public void processEvent(IClientEvent event)
  {
    // Event 3034 rebuilds the active comparison from its own node ids and external differences.
    // Because startComparison closes comparisons sharing those ids, the old instance is disposed
    // and replaced. A null difference array from getDifferencesFromExtern leads to a full
    // comparison.
    if (event.getID() == 3034)
    {
      AModelComparison modelComp = getActiveModelComparison();
      if (modelComp == null)
        return;
      startComparison(new INodeId[] { modelComp.m_nodeIdLeft, modelComp.m_nodeIdRight }, modelComp.getDifferencesFromExtern());
    }
    else
    {
      // Comparisons holding any selected node are closed first, so the loop below notifies only
      // the comparisons still open.
      if (event.getID() == 3007 || event.getID() == 3027)
      {
        INodeId[] nodes = event.getSelectedNodes();
        closeComparisons(nodes);
      }

      for (AModelComparison modelComp : this.m_listOpenModelComparisons)
        modelComp.selectionChanged(event);
    }
  }

  /**
   * Builds a MODEL node id from whatever the source node exposes. Type and name are used when both
   * are present; type alone or name alone give shorter forms, with -1 as the type when only a name
   * exists.
   */
  public static INodeId createModelNodeId(INodeId modelNode)
  {
    INodeId nodeId = null;
    if ((modelNode instanceof IHasNodeName) && ((modelNode instanceof IHasNodeType))) {
      nodeId = ANodeIdFactory.createNodeId(modelNode.getObjectId(), ANodeKind.MODEL, ((IHasNodeType)modelNode).getNodeType(),
        ((IHasNodeName)modelNode).getNodeName(), modelNode.getDatabaseContext());
    }
    else
    {
      if ((modelNode instanceof IHasNodeType)) {
        nodeId = ANodeIdFactory.createNodeId(modelNode.getObjectId(), ANodeKind.MODEL, ((IHasNodeType)modelNode).getNodeType(), modelNode.getDatabaseContext());
      }
      else {
        if ((modelNode instanceof IHasNodeName)) {
          nodeId = ANodeIdFactory.createNodeId(modelNode.getObjectId(), ANodeKind.MODEL, -1, ((IHasNodeName)modelNode).getNodeName(), modelNode.getDatabaseContext());
        }
        else nodeId = ANodeIdFactory.createNodeId(modelNode.getObjectId(), ANodeKind.MODEL, modelNode.getDatabaseContext());

      }

    }

    return nodeId;
  }

  /**
   * Acts only on a non-null, disconnected context that supports versioning. An existing archive
   * session is reused; otherwise a new one is created. Failures are logged and swallowed, so the
   * caller goes on as if the session existed.
   */
  public static void createArchiveStateSession(IDatabaseContext dbContext)
  {
    if ((dbContext != null) && (!dbContext.isConnected()) && ((dbContext instanceof IVersioningDatabaseAccessHandler)))
      try {
        if (!((IVersioningDatabaseAccessHandler)dbContext).findArchiveDBSession())
          ((IVersioningDatabaseAccessHandler)dbContext).createDbSession();
      }
      catch (AServerAccessException e)
      {
        IVersioningLogger.Logger.severe(e, "error creating archive session");
      }
  }

  /**
   * Comparisons to close are collected in a separate list and removed after the loop, because
   * removing from m_listOpenModelComparisons while iterating it would throw
   * ConcurrentModificationException.
   */
  private void closeComparisons(INodeId[] modelNodeIds)
  {
    List closed = new ArrayList();
    for (AModelComparison modelComp : this.m_listOpenModelComparisons) {
      for (INodeId modelNodeId : modelNodeIds) {
        if (modelComp.containsModel(modelNodeId)) {
          modelComp.dispose();
          closed.add(modelComp);
        }
      }
    }
    this.m_listOpenModelComparisons.removeAll(closed);
  }

  /**
   * Returns null when the selected model belongs to no open comparison. The designer handle is
   * destroyed in the finally block, so it is released on the early return from inside the loop as
   * well.
   */
  private AModelComparison getActiveModelComparison()
  {
    IDesigner macroDesigner = getMacroDesigner();
    try {
      IModel model = macroDesigner.getSelectedModel();
      for (AModelComparison modelComp : this.m_listOpenModelComparisons) {
        if ((modelComp.getMacroModelLeft().equals(model)) || (modelComp.getMacroModelRight().equals(model)))
          return modelComp;
      }
    } finally {
      AMacroDesignerHelper.destroy(macroDesigner);
    }
    return null;
  }

  public int getComponentId() {
    // Must stay equal to the id that getModelComparisonComponent looks up.
    return 141;
  }

  public void createGuiBarAccess(IGuiBarAccess barAccess, IGuiBarAccess menuAccess) {
    createMenu(menuAccess);
    createToolbar(barAccess);
  }

  /**
   * Passes no ActionID for any of the five toolbar actions.
   */
  private void createToolbar(IGuiBarAccess barAccess)
  {
    addToolBarItem(barAccess, AGuiActionType.MODEL_COMPARISON, null);
    addToolBarItem(barAccess, AGuiActionType.FIRST_DIFFERENCE, null);
    addToolBarItem(barAccess, AGuiActionType.PREVIOUS_DIFFERENCE, null);
    addToolBarItem(barAccess, AGuiActionType.NEXT_DIFFERENCE, null);
    addToolBarItem(barAccess, AGuiActionType.LAST_DIFFERENCE, null);
  }

  /**
   * Nine plain menu actions are followed by the details checkbox, in this order.
   */
  private void createMenu(IGuiBarAccess menuAccess) {
    addMenuItem(menuAccess, AGuiActionType.MODEL_COMPARISON);
    addMenuItem(menuAccess, AGuiActionType.COMPARISON_SETTINGS);
    addMenuItem(menuAccess, AGuiActionType.FIRST_DIFFERENCE);
    addMenuItem(menuAccess, AGuiActionType.PREVIOUS_DIFFERENCE);
    addMenuItem(menuAccess, AGuiActionType.NEXT_DIFFERENCE);
    addMenuItem(menuAccess, AGuiActionType.LAST_DIFFERENCE);
    addMenuItem(menuAccess, AGuiActionType.SHOW_SIDE_BY_SIDE);
    addMenuItem(menuAccess, AGuiActionType.SHOW_ONE_BELOW_OTHER);
    addMenuItem(menuAccess, AGuiActionType.EXPORT_ALL_DIFFERENCES);
    addCheckboxMenuItem(menuAccess, AMenuActionConfig.COMPARISON_DETAILS, AGuiActionType.DETAILS);
  }

  /**
   * Clicking the item flips the output window of the active comparison and then resyncs the check
   * mark from the comparison's actual state. The label comes from a fixed bundle key, not from
   * menuConfig.
   */
  private void addCheckboxMenuItem(IGuiBarAccess menuAccess, AMenuActionConfig menuConfig, AGuiActionType actionType)
  {
    ACheckBoxMenuItem menuItem = new ACheckBoxMenuItem(getBundle().getString("ID_GUIACTION_TYPE.COMPARISON.DETAILS.MNI"), true);
    menuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        AModelComparisonComponent.this.showDetails(!AModelComparisonComponent.this.showDetails());
        AModelComparisonComponent.this.m_showDetailsMenuAction.updateCheckbox();
      }
    });
    this.m_showDetailsMenuAction = new ACheckboxAction(menuItem, menuConfig, menuItem);
    IOperationHandler operationHandler = getOperationHandler(actionType);
    this.m_showDetailsMenuAction.setHandler(operationHandler);
    menuAccess.addGuiAction(menuConfig.getPathType().getPath(), this.m_showDetailsMenuAction);
  }

  /**
   * The popup entry is added only when the first selected node is a MODEL whose type passes
   * isModelTypeAllowedForComparison. Kinds or types that fail this check get no entry at all.
   */
  public void createPopupAccess(IPopupAccess popupMenuAccess, IClientEvent event) {
    INodeId[] modelIDs = event.getSelectedNodes();
    if ((modelIDs == null) || (modelIDs.length <= 0) || (!modelIDs[0].getKind().equals(ANodeKind.MODEL)))
      return;
    IArisLoginInfo loginInfo = (IArisLoginInfo)modelIDs[0].getDatabaseContext().getLoginInfo();
    IModel model = (IModel)AMacroObjectFactory.createObject(modelIDs[0]);
    int modelType = model.getType();
    if (!isModelTypeAllowedForComparison(modelType, loginInfo.getCurrentMethod()))
      return;
    IResourceBundle res = getBundle();

    AGuiAction action = new AGuiAction(res
      .getString("ID_MODCOMP.MNI"), null, null, APopupActionConfig.COMPAREMODEL)
    {
      // Two selected nodes are compared directly. A single node needs a versioning database and a
      // head revision; for example, one model in a database without versioning gets the warning
      // dialog instead.
      protected void execute() {
        if ((modelIDs.length == 2) || ((modelIDs[0].getDatabaseContext().isVersioningSupported()) && 
          (ASelectChangelistsForComparisonDialog.getHeadRevisionChangeListNum(modelIDs[0], AModelComparisonComponent.this.getLocale()) > -1))) {
          AModelComparisonComponent.this.startModelComparison(modelIDs);
        } else
          AModelComparisonComponent.this.showNoRevisionsAvailableDialog();
      }
    };
    // The action is always enabled; whether a comparison can run is decided only when execute is
    // called.
    action.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
    action.setMnemonic(res.getMnemonic("ID_MODCOMP.MNI"));
    popupMenuAccess.addPopupAction(APopupActionConfig.COMPAREMODEL.getPathType().getPath(), action);
  }

  public void showNoRevisionsAvailableDialog() {
    String message = getBundle().getString(
      "START_MODEL_COMPARISON_WARNING_DIALOG.Message.DBI");
    AMessageDialog.showWarningDialog(getContainer()
      .getParentFrame(), message);
  }

  private void addMenuItem(IGuiBarAccess menuAccess, AGuiActionType actionType)
  {
    addMenuItem(menuAccess, actionType, null);
  }

  /**
   * The action is added with a null path, so its placement is left to the menu access.
   */
  private void addMenuItem(IGuiBarAccess menuAccess, AGuiActionType actionType, ActionID id)
  {
    AGuiAction menuAction = createMenuAction(actionType, getOperationHandler(actionType));
    menuAction.setActionID(id);
    menuAccess.addGuiAction(null, menuAction);
  }

  private void addToolBarItem(IGuiBarAccess barAccess, AGuiActionType actionType, ActionID id)
  {
    AGuiAction toolBarAction = createToolbarMenuAction(actionType, getOperationHandler(actionType));
    toolBarAction.setActionID(id);
    barAccess.addGuiAction(null, toolBarAction);
  }

  private AGuiAction createToolbarMenuAction(AGuiActionType menuItemType, IOperationHandler handler)
  {
    return menuItemType.createToolBarAction(handler, getLocale());
  }

  private AGuiAction createMenuAction(AGuiActionType menuItemType, IOperationHandler handler)
  {
    return menuItemType.createMenuAction(handler, getLocale());
  }

  /**
   * Derived from the bundle, which getBundle rebuilds from the interface locale on each call.
   */
  private Locale getLocale() {
    return getBundle().getLocale();
  }

  /**
   * Maps each of the ten action types used in createMenu and createToolbar to an
   * AModelComparisonMenuAction with codes 1 to 10. Any other type throws IllegalArgumentException.
   */
  public IOperationHandler getOperationHandler(AGuiActionType actionType)
  {
    if (actionType == AGuiActionType.MODEL_COMPARISON)
      return new AModelComparisonMenuAction(this, 1);
    if (actionType == AGuiActionType.COMPARISON_SETTINGS)
      return new AModelComparisonMenuAction(this, 2);
    if (actionType == AGuiActionType.FIRST_DIFFERENCE)
      return new AModelComparisonMenuAction(this, 3);
    if (actionType == AGuiActionType.PREVIOUS_DIFFERENCE)
      return new AModelComparisonMenuAction(this, 4);
    if (actionType == AGuiActionType.NEXT_DIFFERENCE)
      return new AModelComparisonMenuAction(this, 5);
    if (actionType == AGuiActionType.LAST_DIFFERENCE)
      return new AModelComparisonMenuAction(this, 6);
    if (actionType == AGuiActionType.SHOW_SIDE_BY_SIDE)
      return new AModelComparisonMenuAction(this, 7);
    if (actionType == AGuiActionType.SHOW_ONE_BELOW_OTHER)
      return new AModelComparisonMenuAction(this, 8);
    if (actionType == AGuiActionType.EXPORT_ALL_DIFFERENCES)
      return new AModelComparisonMenuAction(this, 9);
    if (actionType == AGuiActionType.DETAILS) {
      return new AModelComparisonMenuAction(this, 10);
    }
    throw new IllegalArgumentException("Unknown action type");
  }

  public IDesigner getMacroDesigner() {
    return AMacroDesignerHelper.getMacroDesigner(this.m_component
      .getContainer());
  }

  public IResourceBundle getBundle()
  {
    Locale lc = getContainer().getLocaleController().getInterfaceLocale();
    return AModelComparisonBundle.getBundle(lc);
  }

  public INodeId[] getSystemFilters()
  {
    return new INodeId[0];
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.MODELCOMPARISON };
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[0];
  }

  /**
   * ensureLoaded runs first so getOptions does not return options that were never loaded.
   */
  public AModelOption getOptions() {
    AModelOption.ensureLoaded();
    return AModelOption.getOptions();
  }

  public void initApp() throws AUserCancelException {
  }

  public void startApp() {
  }

  /**
   * Once stopped, ACheckboxAction.setState only records the state and no longer updates the menu
   * item.
   */
  public void stopApp() {
    this.m_isStopped = true;
  }

  public void destroyApp() {
  }

  public boolean isStopped() {
    return this.m_isStopped;
  }

  /**
   * Only model, model shortcut and model revision nodes qualify. A shortcut is replaced by its
   * target id before the type is looked up.
   */
  public static boolean isValidForModelComparison(INodeId modelId)
  {
    if ((modelId.getKind() != ANodeKind.MODEL) && (modelId.getKind() != ANodeKind.MODELSHORTCUT) && (modelId.getKind() != ANodeKind.MODELREVISION))
    {
      return false;
    }

    if ((modelId instanceof IHasShortcutId))
      modelId = ((IHasShortcutId)modelId).getShortcutId();
    int modelType = -1;
    // The type comes from the macro object when it is an IModel, otherwise from the node type. If
    // both give -1, the node is accepted, since no type can be checked.
    if ((AMacroObjectFactory.createObject(modelId) instanceof IModel)) {
      modelType = ((IModel)AMacroObjectFactory.createObject(modelId)).getType();
    }
    if ((modelType == -1) && ((modelId instanceof IHasNodeType))) {
      modelType = ((IHasNodeType)modelId).getNodeType();
    }
    if (modelType > -1) {
      return isModelTypeAllowedForComparison(modelType, ((IArisLoginInfo)modelId.getDatabaseContext().getLoginInfo()).getCurrentMethod());
    }

    return true;
  }

  /**
   * Matrix models and business rules models of the given method are rejected, and so are UML model
   * types.
   */
  private static boolean isModelTypeAllowedForComparison(int modelType, IMethod method)
  {
    if ((AMethodHelper.isMatrixModel(method, modelType)) || (AMethodHelper.isBusinessRulesModel(method, modelType))) {
      return false;
    }

    return !UmlArisUtility.isUmlModel(modelType);
  }

  /**
   * Returns null without a component controller. The cast assumes that id 141 is registered to
   * this class.
   */
  public static AModelComparisonComponent getModelComparisonComponent(IClientContainer clientContainer)
  {
    IComponentController componentController = clientContainer.getComponentController();
    if (componentController != null) {
      return (AModelComparisonComponent)componentController.getClientComponent(141);
    }

    return null;
  }

  /**
   * Menu action for the details checkbox. Its state is kept in the enclosing component, and the
   * check mark follows the active comparison's output window.
   */
  public class ACheckboxAction extends AGuiAction
  {
    private final ACheckBoxMenuItem m_item;

    public ACheckboxAction(JMenuItem menuItem, AMenuActionConfig actionconfig, ACheckBoxMenuItem item)
    {
      super(menuItem, actionconfig.getSection());
      this.m_item = item;
    }

    public void updateCheckbox() {
      AModelComparison modelComp = AModelComparisonComponent.this.getActiveModelComparison();
      // Shown as selected when no comparison is active, the same default that showDetails()
      // returns.
      this.m_item.setSelected((modelComp == null) || (AModelComparisonComponent.this.getActiveModelComparison().showOutputWindow()));
    }

    public void setState(AGuiActionState state)
    {
      AModelComparisonComponent.this.m_DetailCheckBoxActionState = state;
      if (!AModelComparisonComponent.this.isStopped()) {
        super.setState(state);
        updateCheckbox();
      }
    }

    public AGuiActionState getState()
    {
      return AModelComparisonComponent.this.m_DetailCheckBoxActionState;
    }
  }
}
