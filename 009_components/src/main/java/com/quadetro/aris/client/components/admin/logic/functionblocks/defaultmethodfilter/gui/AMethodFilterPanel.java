/*
 * Shows a combo box of method filters with a read-only, word-wrapped description of the selected
 * filter below it, both laid out with labels above them. The combo box takes its items, its
 * enabled state and its first selection from the model. Each later selection change updates the
 * description, writes the selection back to the model and sets a flag that callers read through
 * isDataChangedByUser.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.defaultmethodfilter.logic.AMethodFilterModel;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

public class AMethodFilterPanel extends ALabelPanel {

  private AComboBox m_filters;
  private ATextArea m_infoText;
  private AMethodFilterModel m_model;
  /**
   * Starts false and only becomes true inside the combo box listener; nothing shown here resets
   * it.
   */
  private boolean m_isDataChangedByUser = false;
  
  public AMethodFilterPanel(IResourceBundle bundle, AMethodFilterModel model) {
    super(bundle);
    m_model = model;
    init();
  }
  
  private void init() {
    m_filters = new AComboBox(m_model.getFilters());
    m_filters.setName(AAdminDialogElementID.DB_PROP_METHOD_FILTER_COMBOBOX_ID.toString());
    m_filters.setEnabled(!m_model.isDisabled());
    // The preselection is done before the listener is added, so it neither sets the user-change
    // flag nor writes back to the model.
    m_filters.setSelectedItem(m_model.getSelectedFilter());
    // Each user selection refreshes the description first, then stores the chosen item in the
    // model and marks the data as changed by the user.
    m_filters.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showFilterDescription();
        // set selected filter in model
        m_model.setSelectedFilter((IMethodFilterInfo) m_filters.getSelectedItem());
        
        // user changes data
        m_isDataChangedByUser = true;
      }
    });    
    m_infoText = new ATextArea();
    m_infoText.setName(AAdminDialogElementID.DB_PROP_METHOD_FILTER_TEXTAREA_ID.toString());
    m_infoText.setWrapStyleWord(true);
    m_infoText.setLineWrap(true);
    m_infoText.setEditable(false);
    // Fills the text area for the preselected filter; this must run after m_infoText is created,
    // because showFilterDescription writes to it.
    showFilterDescription();
    
    add("ID_ADMIN_DEFAULT_METHOD_FILTER_COMBO.DBI", ALabelPosition.ABOVE, m_filters, AResizing.HORIZONTAL);
    // The text area is wrapped in a scroll pane so long descriptions can scroll; this pane is
    // allowed to grow in both directions.
    JScrollPane pane = new JScrollPane(m_infoText);
    add("ID_ADMIN_DEFAULT_METHOD_FILTER_DESCRIPTION.DBI", ALabelPosition.ABOVE, pane, AResizing.BOTH);
  }
  
  private void showFilterDescription() {
    // Falls back to an empty text when nothing is selected, for example when the model has no
    // preselected filter.
    String description = "";
    IMethodFilterInfo info = (IMethodFilterInfo) m_filters.getSelectedItem();
    if (info != null) {
      description = info.getDescription();
    }
    m_infoText.setText(description);
  }
  
  public boolean isDataChangedByUser() {
    return m_isDataChangedByUser;
  }
}
