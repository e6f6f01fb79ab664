/*
 * Panel with a combo box of connection types above the browse panel of the selected type.
 * Construction order matters: the URL handler is created first as the default. createControls then
 * builds the combo box, which lists the URL, UDDI and WSIL handlers in that order, and takes the
 * URL handler's panel. createPanel lays out both rows. Selecting another entry swaps the handler
 * and its panel in place, and getServiceURI asks whichever handler is current.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;

public class AImportConTypeChooserPanel extends ALayoutablePanel {

  private AComboBox m_conTypeBox;
  /**
   * Currently selected handler: it starts as the URL handler and is replaced on each combo box
   * action event.
   */
  private IConnectionTypeHandler m_connectionTypeHandler;
  private IActionInput m_input;
  private AServiceBrowsePanel m_browsePanel;
  private final IPage parentPage;

  public AImportConTypeChooserPanel(IPage parentPage, IActionInput input) {
    this.parentPage = parentPage;
    m_input = input;
    // URL should be default
    m_connectionTypeHandler = new AURLHandler(input);
    createControls();
    createPanel();
  }

  protected void createPanel() {
    add(createTypeChooserRow());
    add(createBrowsePanelRow());
  }

  protected ARow createTypeChooserRow() {
    ARow row = new ARow();
    row.add(AControlFactory.createLabelFromText(m_input.getString("SERVICE_DESCRIPTION.CON_TYPE_CHOOSER.DBI"),
            m_input.getMnemonic("SERVICE_DESCRIPTION.CON_TYPE_CHOOSER.DBI.MNE")), AResizing.NONE);
    row.add(m_conTypeBox, AResizing.NONE);
    return row;
  }

  protected ARow createBrowsePanelRow() {
    ARow row = new ARow();
    row.add(m_browsePanel, AResizing.BOTH);
    return row;
  }

  protected void createControls() {
    m_conTypeBox = createConTypeBox();
    // Must run after m_connectionTypeHandler is set, because the initial browse panel comes from
    // that handler.
    m_browsePanel = m_connectionTypeHandler.getBrowsePanel();
  }

  protected AComboBox createConTypeBox() {
    AComboBox comboBox = new AComboBox();

    // The URL handler is the first array element, so the DefaultComboBoxModel starts with it
    // selected, which matches the initial browse panel.
    comboBox.setModel(new DefaultComboBoxModel(getConnectionTypeHandler()));
    comboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The selected item can be cast back to a handler because the model holds only handler
        // objects.
        m_connectionTypeHandler = (IConnectionTypeHandler) m_conTypeBox.getSelectedItem();
        changeBrowsePanel(m_connectionTypeHandler.getBrowsePanel());
      }
    });
    return comboBox;
  }

  private IConnectionTypeHandler[] getConnectionTypeHandler() {
    // The UDDI and WSIL handlers receive the parent page as well as the input, and each call
    // creates new instances.
    AUDDIHandler ah = new AUDDIHandler(parentPage, m_input);
    AWSILHandler wil = new AWSILHandler(parentPage, m_input);
    return new IConnectionTypeHandler[] { m_connectionTypeHandler, ah, wil };
  }

  private void changeBrowsePanel(AServiceBrowsePanel browsePanel) {
    // The old panel is removed before the new one is added. validate and repaint then redo the
    // layout and the drawing, so the swap becomes visible.
    remove(m_browsePanel);
    m_browsePanel = browsePanel;
    add(m_browsePanel);
    validate();
    repaint();
  }

  public String getServiceURI() throws NoServiceURIException {
    return m_connectionTypeHandler.getServiceURI();
  }

}
