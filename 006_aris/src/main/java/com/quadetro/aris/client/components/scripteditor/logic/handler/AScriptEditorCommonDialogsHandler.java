/*
 * Adds the object property pages of a script panel to the shared selection-properties dialog and
 * finishes them when the dialog closes. addToCommonDialog picks the panel from the event: for
 * source component id 81 or 118 it is the currently selected script panel. For id 20, 18 or 19 it
 * is the panel of the script behind the single selected node. It remembers the created properties
 * and panel, and commonDialogClosed uses them to close the pages, send a change event and, on OK,
 * report the script as changed. isCommonPageAvailable applies the same source rules to decide
 * whether pages can be offered.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AGlobalOptionsPage;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class AScriptEditorCommonDialogsHandler extends ACommonDialogsHandler
{
  public AScriptEditorCommonDialogsHandler(IClientComponent component)
  {
    super(component);
    ADebug.Assert(component instanceof AScriptEditorComponent);
    m_component = (AScriptEditorComponent) component;
  }

  @Override
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType commonDialogType,
      IExternalTreeNode commonDialogContainer,
      IClientEvent event,
      boolean bReset,
      Object oData)
  {
    super.addToCommonDialog(commonDialogType, commonDialogContainer, event, bReset, oData);

    // Cleared first, so another dialog type, or a case with no panel, leaves nothing for
    // commonDialogClosed to act on.
    m_currentSelectionProperties = null;
    m_currentPanel = null;

    // Global options get no pages from this method.
    if (commonDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
    {
      
    }
    else if (commonDialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
    {
      IReportCanvas panel = null;

      if (event.getSourceCompId() == 81 || event.getSourceCompId() == 118)
      {
        panel = m_component.getActionHandler().getSelectedScriptPanel();
      }
      else if (event.getSourceCompId() == 20 || event.getSourceCompId() == 18 || event.getSourceCompId() == 19)
      {
        INodeId[] selectedNodes = event.getSelectedNodes();
        // Only an exactly single selection picks a panel; zero or several selected nodes leave
        // panel null, so no pages are added.
        if (selectedNodes.length == 1)
        {
          panel = m_component.getActionHandler().getScriptPanelByScriptID(
              AScriptAdminProxy.getScriptID(selectedNodes[0]));
        }
      }
      if (panel != null)
      {
        // Both are stored together, so the close handler can later read the script info from the
        // same panel whose pages were shown.
        m_currentSelectionProperties = panel.createObjectPropertyPages(commonDialogContainer, event);
        m_currentPanel = panel;
      }
    }
  }

  /**
   * Handle dialog closed
   * @param commonDialogType
   * @param bOk
   */
  @Override
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType commonDialogType, boolean bOk)
  {
    super.commonDialogClosed(commonDialogType, bOk);

    if (commonDialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
    {
      if (m_currentSelectionProperties != null)
      {
        m_currentSelectionProperties.propertyPagesClosed(bOk);
        // The change event is sent whether the dialog ended with OK or cancel.
        m_component.getActionHandler().sendGeneralChangeEvent();
        try
        {
          // Only on OK is the command controller told that a script changed. The id is read from
          // the script panel whose property pages were opened.
          if (bOk)
          {
            final AScriptInfo scriptInfo =
                m_currentPanel.getScriptInfo();
            final AStringObjectId scriptId = new AStringObjectId(
                scriptInfo.getScriptInfo().m_contextInfo.m_sScriptID);
            m_component.getActionHandler().getIContainer().getCommandController().scriptHasBeenChanged(
                scriptId);
          }
        }
        catch (Exception e)
        {
          ADebug.printStackTrace(e);
        }
      }

      if (m_globalOptionPage != null)
      {
        // Saved and then cleared, so a later close does not save the same page again.
        m_globalOptionPage.saveOptions();
        m_globalOptionPage = null;
      }
    }
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent event)
  {
    if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES) == false)
    {
      return false;
    }
    // If the source is 81 or 118 but no panel is selected, the id checks below fail too and the
    // result is false. Source 20 with two selected nodes also gives false.
    if (event.getSourceCompId() == 81 || event.getSourceCompId() == 118)
    {
      IReportCanvas panel = m_component.getActionHandler().getSelectedScriptPanel();

      if (panel != null)
      {
        return panel.isObjectPropertyPageAvailable(event);
      }
    }
    if (event.getSourceCompId() == 20 || event.getSourceCompId() == 18 || event.getSourceCompId() == 19)
    {
      INodeId[] selectedNodes = event.getSelectedNodes();
      if (selectedNodes.length == 1)
      {
        IReportCanvas panel = m_component.getActionHandler().getScriptPanelByScriptID(
            AScriptAdminProxy.getScriptID(selectedNodes[0]));
        if (panel != null)
        {
          return panel.isObjectPropertyPageAvailable(event);
        }
      }
    }

    return false;
  }

  /**
   * create global option pages
   * @param rootTreeNode
   * @return the created global options page
   */
  public AGlobalOptionsPage createGlobalOptionsNodes(IExternalTreeNode rootTreeNode)
  {
    // The bundle text is used both as the tree node label and as the page name. The page is
    // returned to the caller and not stored in m_globalOptionPage.
    String sName =
        m_component.getActionHandler().getBundle().getString(
            "ID_REPORTDESIGNER_GLOBALOPTIONS.TRI");
    AGlobalOptionsPage globalOptionsPage =
        new AGlobalOptionsPage(sName, m_component.getActionHandler());
    rootTreeNode.addChildNode(sName, globalOptionsPage);

    return globalOptionsPage;
  }

  private AScriptEditorComponent m_component;
  private AGlobalOptionsPage m_globalOptionPage = null;
  /**
   * Set by addToCommonDialog and read by commonDialogClosed; null means no pages were added for
   * the current dialog.
   */
  private ISelectionProperties m_currentSelectionProperties;
  private IReportCanvas m_currentPanel;
}
