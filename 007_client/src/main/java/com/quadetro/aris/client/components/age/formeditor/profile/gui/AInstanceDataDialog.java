/*
 * Shows an action dialog with one resizable text area for editing instance data. The text area
 * lives in the nested page, which is created once in the constructor. setInstanceData can
 * therefore prefill it before showDialog, and getInstanceData reads whatever text is left after
 * the dialog returns. Every showDialog call builds a new dialog around that same page, so the text
 * carries over between showings.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

public class AInstanceDataDialog
{

  private final IClientComponent m_component;
  /**
   * Built together with this object and handed to every dialog that createDialog makes, so the
   * getter and setter always work on the shown text area.
   */
  private InstanceDataPage m_page;

  public AInstanceDataDialog(IClientComponent clientComponent)
  {
    m_page = new InstanceDataPage();
    m_component = clientComponent;
  }

  public Boolean showDialog()
  {
    AActionDialog dialog = createDialog();
    return dialog.startDialog();
  }

  public String getInstanceData()
  {
    return m_page.m_instanceData.getText();
  }

  public void setInstanceData(String instanceData)
  {
    m_page.m_instanceData.setText(instanceData);
  }

  private AActionDialog createDialog()
  {
    // The title and the identifier string are fixed literals rather than bundle lookups.
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler("Instance Data", "AGE_INSTANCE_DATA", m_page);
    AActionDialog dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);
    return dialog;
  }

  private static class InstanceDataPage extends ADefaultPage
  {

    private ATextArea m_instanceData;

    public InstanceDataPage()
    {
      ALayoutablePanel panel = new ALayoutablePanel();
      // Hands this panel to the inherited page field as the page's content.
      m_Panel = panel;
      m_instanceData = new ATextArea();
      AScrollPane scrollPane = new AScrollPane(m_instanceData);
      scrollPane.setBorder(ALookAndFeel.createControlBorder());
      ALabel instanceDataLabel = new ALabel("Instance Data:");
      ARow row = new ARow();
      row.add(instanceDataLabel, AResizing.NONE);
      // The label keeps its size while the scroll pane takes all extra width and height.
      row.add(scrollPane, AResizing.BOTH);
      panel.add(row);
    }

    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.SMALLEST;
    }

    public String getHelpId()
    {
      return "";
    }
  }
}
