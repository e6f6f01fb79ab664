/*
 * Builds the versioning menu, toolbar and context-menu entries, each backed by an operation
 * handler from the one AVersioningActionFactory created in the constructor. createGuiBarAccess
 * registers a fixed set of menu and toolbar actions. createPopupAccess first runs a one-time init
 * that records whether the client components with ids 80 and 141 are present. It then offers
 * submit for versioning-enabled databases, revision actions for model-revision selections and
 * changelist info for a single changelist. Because init runs only on the first popup request,
 * component availability is fixed at that moment and never rechecked.
 */
package com.quadetro.aris.client.components.versioning.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningActionID;
import com.quadetro.aris.client.components.versioning.logic.actions.AVersioningActionFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AVersioningGuiAccessHandler
  implements IGuiAccessHandler
{
  private IClientComponent m_component;
  private IResourceBundle m_bundle;
  private AVersioningActionFactory m_actionFactory;
  /**
   * Guards init so the two component lookups happen once; until the first popup request both
   * loaded flags below stay false.
   */
  private boolean m_init;
  /**
   * Gates the XML export popup entry.
   */
  private boolean m_xmlComponentLoaded;
  /**
   * Gates every comparison popup entry, both the two-revision compare and the compare-to-current
   * and compare-to-previous pair.
   */
  private boolean m_modelCompComponentLoaded;

  public AVersioningGuiAccessHandler(IClientComponent component, IResourceBundle rb)
  {
    this.m_component = component;
    this.m_bundle = rb;
    // Created once per handler, so menu, toolbar and popup actions all draw their handlers from
    // the same factory, bundle and component.
    this.m_actionFactory = new AVersioningActionFactory(this.m_bundle, this.m_component);
  }

  /**
   * Bar actions use the factory's no-argument getters and the resource bundle's locale, while
   * popup actions use event-bound getters and the container's interface locale.
   */
  public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
    menuAccess.addGuiAction(null, AGuiActionType.SUBMIT
      .createMenuAction(this.m_actionFactory.getSubmitAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.CHANGELIST_INFO
      .createMenuAction(this.m_actionFactory.getChangelistInfoAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.PROPERTIES
      .createMenuAction(this.m_actionFactory.getPropertiesAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.GOTO_APPEARANCEINEXPLORER
      .createMenuAction(this.m_actionFactory.getGoToNodeAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.ATTRIBUTE
      .createMenuAction(this.m_actionFactory.getRevisionAttributeAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.START_REPORT
      .createMenuAction(this.m_actionFactory.getRevisionReportAction(), this.m_bundle.getLocale()));
    // Report and semantic check are requested from the factory twice, once for the menu and once
    // for the toolbar, so each appears in both bars.
    toolBarAccess.addGuiAction(null, AGuiActionType.START_REPORT
      .createToolBarAction(this.m_actionFactory.getRevisionReportAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.START_SEMANTICCHECK
      .createMenuAction(this.m_actionFactory.getRevisionSemanticCheckAction(), this.m_bundle.getLocale()));
    toolBarAccess.addGuiAction(null, AGuiActionType.START_SEMANTICCHECK
      .createToolBarAction(this.m_actionFactory.getRevisionSemanticCheckAction(), this.m_bundle.getLocale()));

    menuAccess.addGuiAction(null, AGuiActionType.XML_EXPORT
      .createMenuAction(this.m_actionFactory.getXmlExportAction(), this.m_bundle.getLocale()));
  }

  public void createPopupAccess(IPopupAccess access, IClientEvent event) {
    // Lazy initialisation: the component controller is queried on the first popup request rather
    // than in the constructor.
    if (!this.m_init) {
      init();
    }

    // All three helpers run on every request and each tests its own selection condition, so one
    // request may add entries from none, one or several of them.
    addArchivePopup(access, event);
    addRevisionPopupActions(access, event);
    addChangelistPopupActions(access, event);
  }

  // Determines once whether the XML and model comparison components are available.
  private void init()
  {
    this.m_init = true;
    // A non-null lookup result counts as loaded; the stored flag is not updated if the component
    // appears or disappears later.
    this.m_xmlComponentLoaded = (null != this.m_component.getContainer().getComponentController()
      .getClientComponent(80));
    this.m_modelCompComponentLoaded = (null != this.m_component.getContainer().getComponentController()
      .getClientComponent(141));
  }

  protected String getString(String key)
  {
    return this.m_bundle.getString(key);
  }

  private Locale getInterfaceLocale()
  {
    return this.m_component.getContainer().getLocaleController().getInterfaceLocale();
  }

  private void addArchivePopup(IPopupAccess access, IClientEvent event) {
    // Only the first selected node decides. For example, three nodes whose first lies in a
    // database with versioning support get the submit entry, whatever the other two are.
    if ((null != event) && (null != event.getSelectedNodes()) && (0 < event.getSelectedNodes().length) && 
      (null != event.getSelectedNodes()[0]) && 
      (event.getSelectedNodes()[0].getDatabaseContext().isVersioningSupported()))
    {
      IOperationHandler handler = this.m_actionFactory.getSubmitAction(event);
      AGuiAction action = AGuiActionType.SUBMIT.createPopupMenuAction(handler, getInterfaceLocale());
      action.setActionID(AVersioningActionID.POPUP_SUBMIT_ID);
      access.addPopupAction(null, action);
    }
  }

  /**
   * Every node must pass, so one invalid node blocks comparison; an empty array yields true.
   */
  private boolean isValidForModelComparison(INodeId[] nodes) {
    for (INodeId nodeId : nodes) {
      if (!AModelComparisonComponent.isValidForModelComparison(nodeId)) {
        return false;
      }
    }
    return true;
  }

  private void addRevisionPopupActions(IPopupAccess access, IClientEvent event) {
    // Nothing is added, not even the attribute entry, unless the first selected node is a model
    // revision.
    if ((null != event.getSelectedNodes()) && (0 < event.getSelectedNodes().length) && 
      (event.getSelectedNodes()[0].getKind() == ANodeKind.MODELREVISION))
    {
      // With more than one node only compare is possible. It needs the comparison component,
      // exactly two nodes, both model revisions, and both valid; three selected revisions get only
      // the attribute entry.
      if (event.getSelectedNodes().length > 1) {
        if ((this.m_modelCompComponentLoaded) && (2 == event.getSelectedNodes().length) && 
          (event.getSelectedNodes()[1].getKind() == ANodeKind.MODELREVISION) && 
          (isValidForModelComparison(event.getSelectedNodes())))
        {
          IOperationHandler handler = this.m_actionFactory.getCompareRevisionsAction(event);
          AGuiAction action = AGuiActionType.COMPARE
            .createPopupMenuAction(this.m_actionFactory.getCompareRevisionsAction(event), getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_COMPARE_ID);
          action.setHandler(handler);
          access.addPopupAction(null, action);
        }
      }
      else
      {
        // A revision whose object id equals NULL_OBJECTID gets no view entry; otherwise view is
        // added and marked as the popup's default action.
        if (event.getSelectedNodes()[0].getObjectId() != ANodeIdFactory.NULL_OBJECTID) {
          IOperationHandler handler = this.m_actionFactory.getViewRevisionAction(event);
          AGuiAction action = AGuiActionType.VIEW.createPopupMenuAction(handler, getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_VIEW_ID);
          action.setDefault(true);
          access.addPopupAction(null, action);
        }
        // Events whose source component id is 1003 get no changelist entry here; for all other
        // sources it is configured as REVISION_HISTORY.
        if (event.getSourceCompId() != 1003) {
          IOperationHandler handler = this.m_actionFactory.getChangelistInfoAction(event);
          AGuiAction action = AGuiActionType.CHANGELIST_INFO
            .createPopupMenuAction(handler, getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_CHANGELISTINFO_ID);
          action.setActionConfig(APopupActionConfig.REVISION_HISTORY);
          access.addPopupAction(null, action);
        }
        IOperationHandler handler = this.m_actionFactory.getPropertiesAction(event);
        AGuiAction action = AGuiActionType.PROPERTIES.createPopupMenuAction(handler, getInterfaceLocale());
        action.setActionID(AVersioningActionID.POPUP_PROPERTIES_ID);
        access.addPopupAction(null, action);

        // Compare to current state and compare to previous revision are added together, only when
        // the comparison component was loaded and the single selected node is valid for
        // comparison.
        if ((this.m_modelCompComponentLoaded) && (isValidForModelComparison(event.getSelectedNodes()))) {
          handler = this.m_actionFactory.getCompareCurrentStateAction(event);
          action = AGuiActionType.COMPARE_CURRENT.createPopupMenuAction(handler, getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_COMPARETO_CURRENTSATE_ID);
          access.addPopupAction(null, action);

          handler = this.m_actionFactory.getComparePreviousRevisionAction(event);
          action = AGuiActionType.COMPARE_PREVIOUS.createPopupMenuAction(handler, getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_COMPARETO_PREVIOUSVERSION_ID);
          access.addPopupAction(null, action);
        }

        handler = this.m_actionFactory.getGoToNodeAction(event);
        action = AGuiActionType.GOTO_APPEARANCEINEXPLORER.createPopupMenuAction(handler, getInterfaceLocale());
        action.setActionID(AVersioningActionID.POPUP_GOTO_OCCURENCE_ID);
        access.addPopupAction(null, action);

        handler = this.m_actionFactory.getRevisionMacroAction(event);
        action = AGuiActionType.START_MACRO.createPopupMenuAction(handler, getInterfaceLocale());
        action.setActionID(AVersioningActionID.POPUP_EVALUATE_STARTMACRO_ID);
        access.addPopupAction(null, action);

        handler = this.m_actionFactory.getRevisionReportAction(event);
        action = AGuiActionType.START_REPORT.createPopupMenuAction(handler, getInterfaceLocale());
        action.setActionID(AVersioningActionID.POPUP_EVALUATE_STARTREPORT_ID);
        access.addPopupAction(null, action);

        // XML export is offered only if the XML component was found during init.
        if (this.m_xmlComponentLoaded) {
          handler = this.m_actionFactory.getXmlExportAction(event);
          action = AGuiActionType.XML_EXPORT.createPopupMenuAction(handler, getInterfaceLocale());
          action.setActionID(AVersioningActionID.POPUP_EXPORT_ASXML_ID);
          access.addPopupAction(null, action);
        }

        handler = this.m_actionFactory.getRevisionSemanticCheckAction(event);
        action = AGuiActionType.START_SEMANTICCHECK.createPopupMenuAction(handler, getInterfaceLocale());
        action.setActionID(AVersioningActionID.POPUP_EVALUATE_STARTSEMCHECK_ID);
        access.addPopupAction(null, action);
      }

      // Reached for both single and multiple model-revision selections, so the attribute entry
      // always comes last and, unlike the others, gets no action id.
      IOperationHandler handler = this.m_actionFactory.getRevisionAttributeAction(event);
      access.addPopupAction(null, AGuiActionType.ATTRIBUTE
        .createPopupMenuAction(handler, getInterfaceLocale()));
    }
  }

  private void addChangelistPopupActions(IPopupAccess access, IClientEvent event) {
    // Requires exactly one node, of kind CHANGELIST. It reuses POPUP_CHANGELISTINFO_ID from the
    // revision path but sets no REVISION_HISTORY config.
    if ((null != event.getSelectedNodes()) && (0 < event.getSelectedNodes().length) && 
      (event.getSelectedNodes()[0].getKind() == ANodeKind.CHANGELIST) && 
      (1 == event.getSelectedNodes().length)) {
      IOperationHandler handler = this.m_actionFactory.getChangelistInfoAction(event);
      AGuiAction action = AGuiActionType.CHANGELIST_INFO
        .createPopupMenuAction(handler, getInterfaceLocale());
      action.setActionID(AVersioningActionID.POPUP_CHANGELISTINFO_ID);
      access.addPopupAction(null, action);
    }
  }
}
