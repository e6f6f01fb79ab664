/*
 * Adds the transformation component's start actions to the toolbar, menu and popup menu. Toolbar
 * and menu entries are added unconditionally. The popup entry is added only when the designer,
 * explorer or matrix modeller module is selected, the event has a non-empty selection, and at
 * least one selected node has a supported kind. The component must also report at least one
 * applicable transformation for that selection. The selection and the list of applicable
 * transformations are kept in fields, so the getters return whatever the last popup request
 * produced.
 */
package com.quadetro.aris.client.components.transformation.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.logic.action.TransformationPopupAction;
import com.quadetro.aris.client.components.transformation.logic.action.TransformationToolbarAction;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Icon;

public class TransformationGuiAccessHandler implements IGuiAccessHandler
{
  private TransformationMacroComponent m_transformationMacroComponent;
  /**
   * Filled only by isTransformationElementSelected and handed to the popup action. If a later
   * selection has no supported node kind, the list from an earlier popup request is kept.
   */
  private ArrayList m_applicableTransformations;
  /**
   * Overwritten on every popup request that has a selection; isTransformationElementSelected reads
   * it from here rather than from the event.
   */
  private INodeId[] m_nodeIds;
  private Icon m_IconStartTransformationDialog;
  
  /**
   * Handles the creation of the toolbar, menu and popup actions of the transformation component.
   */
  public TransformationGuiAccessHandler(TransformationMacroComponent component)
  {
    m_transformationMacroComponent = component;
    m_IconStartTransformationDialog = AIconType.TRAFOCOMP.getIcon();
  }

  /**
   * This method will be called by the framework so that the component can fill the toolbar and the menu
   */
  public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menu)
  {
    Locale locale = m_transformationMacroComponent.getUmlArisDesignerComponent().getLocale();
    // The toolbar and the menu each get their own action instance, with the same mnemonic but
    // different GUI sections.
    AGuiAction action_Toolbar = new TransformationToolbarAction(m_transformationMacroComponent, locale);
    action_Toolbar.setGuiSection(AGuiActionType.START_TRANSFORMATION.getToolBarSection());
    action_Toolbar.setMnemonic(AGuiActionType.START_TRANSFORMATION.getMnemonic(locale));
    // The toolbar entry is added without a path, while the menu entry below is placed under the
    // path taken from its action configuration.
    toolbar.addGuiAction(null, action_Toolbar);

    AGuiAction action_Menu = new TransformationToolbarAction(m_transformationMacroComponent, locale);
    action_Menu.setGuiSection(AGuiActionType.START_TRANSFORMATION.getMenuSection());
    action_Menu.setMnemonic(AGuiActionType.START_TRANSFORMATION.getMnemonic(locale));
    menu.addGuiAction(action_Menu.getActionConfig().getPathType().getPath(), action_Menu);
  }

  /**
   * This method will be called by the framework so that the component can fill the popup menu
   */
  public void createPopupAccess(IPopupAccess popup, IClientEvent event)
  {
    // The module check comes first, so no selection is read or stored unless the designer,
    // explorer or matrix modeller module is selected.
    if (!canBeActionsVisible())
      return;
    if (hasSelection(event))
    {
      // Must be stored before isTransformationElementSelected runs, because that method iterates
      // over this field.
      m_nodeIds = event.getSelectedNodes();
      if (isTransformationElementSelected())
      {
        // The list passed here is the one isTransformationElementSelected has just computed for
        // this same selection.
        TransformationPopupAction action_Popup = new TransformationPopupAction(m_transformationMacroComponent, m_nodeIds, m_IconStartTransformationDialog, m_applicableTransformations);
        popup.addPopupAction(null, action_Popup);
        setTransformationActionListener(action_Popup);
      }
    }
  }

  private boolean canBeActionsVisible()
  {
    IModuleController moduleController = m_transformationMacroComponent.getContainer().getModuleController();
    return moduleController.isModuleSelected(AModuleType.DESIGNER) ||
            moduleController.isModuleSelected(AModuleType.EXPLORER) ||
            moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
  }

  /**
   * @return the nodeIds
   */
  public INodeId[] getNodeIds()
  {
    return m_nodeIds;
  }
   
  /**
   * @param nodeIds the nodeIds to set
   */
  public void setNodeIds(INodeId[] nodeIds)
  {
    m_nodeIds = nodeIds;
  }

  /**
   * Adds the default action listener to the action.
   * 
   * @param action The action to be processed.
   */
  protected void setTransformationActionListener(TransformationPopupAction action)
  {
    action.setDefaultActionListener();
  }

  private boolean hasSelection(IClientEvent event)
  {
    // A null selection and an empty selection are both treated as no selection.
    if (event.getSelectedNodes() == null)
      return false;
    return (event.getSelectedNodes().length != 0);
  }

  private boolean isTransformationElementSelected()
  {
    boolean selected = false;
    for (int i = 0; i < m_nodeIds.length; i++)
    {
      // Only one node needs to match one of these kinds. The applicable transformations are then
      // requested for the whole selection, including nodes of other kinds.
      if (m_nodeIds[i].getKind() == ANodeKind.OBJDEF ||
              m_nodeIds[i].getKind() == ANodeKind.OBJDEFSHORTCUT ||
              m_nodeIds[i].getKind() == ANodeKind.OBJOCC ||
              m_nodeIds[i].getKind() == ANodeKind.MODEL ||
              m_nodeIds[i].getKind() == ANodeKind.MODELSHORTCUT ||
              m_nodeIds[i].getKind() == ANodeKind.GROUP)
      {
        selected = true;
        break;
      }
    }
    if (selected)
    {
      // Example: one selected model for which the component returns an empty list gives false, so
      // the popup gets no transformation entry.
      m_applicableTransformations = m_transformationMacroComponent.getApplicableTransformations(m_nodeIds);
      if (m_applicableTransformations.size() > 0)
        return true;
      return false;
    }
    return false;
  }

  /**
   * Returns null until a popup request has found a node of a supported kind.
   */
  public ArrayList getApplicableTransformations()
  {
    return m_applicableTransformations;
  }
}
