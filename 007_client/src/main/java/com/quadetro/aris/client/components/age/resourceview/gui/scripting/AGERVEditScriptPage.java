/*
 * Dialog page that shows a service's script text in a scrollable text area for editing. Above the
 * text area sits a button row that opens the script parameters dialog for the same service. The
 * constructor builds both rows and then loads the service's script into the area. Callers read the
 * edited text back through getText once the dialog closes.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollableTextArea;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AGERVEditScriptPage extends ADefaultPage
{

  private final IResourceBundle         m_bundle;
  private final IClientContainer        m_container;
  private final AGEService              m_service;
  private IScrollableTextArea           m_txtArea;

  public AGERVEditScriptPage(IClientContainer container_p, IResourceBundle bundle_p, AGEService service_p)
  {
    super(bundle_p.getString("AGE.SCRIPT.EDITSCRIPT.DBT"));
    m_bundle = bundle_p;
    m_container = container_p;
    m_service = service_p;
    // Must run before setText: the text area is created only inside createTextEditorRow, so
    // loading the script first would hit a null field.
    createPage();
    setText(m_service.getScript());
  }

  private void createPage()
  {
    ALayoutablePanel myPanel = getContentPane();
    myPanel.add(createButtonRow());
    myPanel.add(createTextEditorRow());
  }
  
  private IGuiFrameworkRow createButtonRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();
    IButton button = AGuiFramework.createButton(m_bundle.getString("AGE.SCRIPT.EDITSCRIPT.EDITPARAMETERS.BTN"), m_bundle.getMnemonic("AGE.SCRIPT.EDITSCRIPT.EDITPARAMETERS.BTN"));
    button.setIcon(AIconType.EDIT.getIcon());
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        handleEditParameters();
      }
    });
    ILabel label = AGuiFramework.createLabel();
    label.setText(m_bundle.getString("AGE.SCRIPT.SCRIPT.DBI"));
    row.add(label, 0, 16);
    row.add(button, 0, 13);
    return row;
  }
  
  private IGuiFrameworkRow createTextEditorRow()
  {
    // Kept in a field because setText and getText read and write this area after construction.
    m_txtArea = AGuiFramework.createScrollableTextArea("", 20, 31);
    final IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(m_txtArea, 1);
    return row;
  }
  
  public void setText(String text_p)
  {
    m_txtArea.setText(text_p);
  }
  
  public String getText()
  {
    return m_txtArea.getText();
  }

  /**
   * Fixed help identifier reported for this page.
   */
  public String getHelpId()
  {
    return "HID.AGE.EDITSCRIPT.PAGE.HLP";
  }
  
  private void handleEditParameters()
  {
    // Passes on the same service object the page was built with, so the parameters dialog works on
    // that service and not on the text shown here.
    AGERVScriptHelper.showEditScriptParametersDialog(m_bundle, m_container, m_service);
  }
}
