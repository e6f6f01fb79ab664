/*
 * Shows a modal chooser where the user picks a value from column 0 of a given selection table or
 * types it, and keeps the result for the caller. The constructor builds and shows the dialog
 * itself. Because the dialog is modal, the constructor only returns once apply or cancel hides it,
 * and the caller then reads getValue. Table selection and the text field both write into m_Value,
 * and cancel restores the value passed in.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.AToolBar;
import com.quadetro.framework.gui.table.core.ASelectionTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ABORuleseditorApiNameChooserDialog extends JDialog
{
  /**
   * Value given to the constructor, restored by the cancel button.
   */
  private String m_OrgValue;
  /**
   * Current choice returned by getValue; it starts equal to the original value.
   */
  private String m_Value;

  // Konstanten
  private static final int X = 0;
  /**
   * Index constants into the two-element LOCATION and DIMMENSION arrays: X picks the first entry,
   * Y the second.
   */
  private static final int Y = 1;
  private static final int[] LOCATION = {200, 200};
  private static final int[] DIMMENSION = {400, 400};

  public ABORuleseditorApiNameChooserDialog(String p_Value, final ASelectionTable p_DataTable)
  {
    super();
    // Ausgangswert speichern
    m_OrgValue = p_Value;
    m_Value = m_OrgValue;
    setTitle(ABORuleseditorResourceBundle.getBundle().getString("ABORulesEditorWnd.DBT"));
    setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    setLocation(LOCATION[X], LOCATION[Y]);
    // Must be modal before the setVisible call at the end of the constructor, otherwise the
    // constructor would return at once with m_Value still holding the original value.
    setModal(true);

    // Komponenten erzeugen
    final ATextField apiValue = new ATextField(m_Value, 20);
    // Typed text reaches m_Value only when the field gains or loses focus, not on each keystroke.
    apiValue.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent pE)
      {
        m_Value = apiValue.getText();
      }

      public void focusLost(FocusEvent pE)
      {
        m_Value = apiValue.getText();
      }
    });
    p_DataTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Skips the intermediate events of a drag, so the value is read once the selection
        // settles.
        if(e.getValueIsAdjusting())
        {
          return;
        }

        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
        if(!lsm.isSelectionEmpty())
        {
          // With several rows selected the lowest index wins, e.g. rows 2 and 5 selected yields
          // row 2, and the value comes from column 0 of that row.
          int selectedRow = lsm.getMinSelectionIndex();
          m_Value = p_DataTable.getTable().getValueAt(selectedRow, 0).toString();
          apiValue.setText(m_Value);
        }
      }
    });
    AScrollPane controlTable = new AScrollPane(p_DataTable);
    AToolBar toolBar = new AToolBar(AToolBar.HORIZONTAL);

    // Button zur Uebernahme
    JButton applyButton = new JButton(ABORuleseditorResourceBundle.getBundle().getString("ABORulesEditorWnd.Choose.BTN"));
    applyButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Apply only hides the dialog, since m_Value already holds the last choice. Closing
        // through the window frame also just hides it, so it too leaves the last tracked value
        // rather than the original.
        setVisible(false);
      }
    });

    // Button zum Abrechen
    JButton cancelButton = new JButton(ABORuleseditorResourceBundle.getBundle().getString("ABORulesEditorWnd.Escape.BTN"));
    cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_Value = m_OrgValue;
        setVisible(false);
      }
    });

    // Toolbare anordnen
    toolBar.add(apiValue);
    toolBar.add(applyButton);
    toolBar.addSeparator();
    toolBar.add(cancelButton);
    toolBar.setFloatable(false);
    APanel mainPanel = new APanel(new BorderLayout());
    mainPanel.add(controlTable, BorderLayout.CENTER);
    mainPanel.add(toolBar, BorderLayout.SOUTH);

    // Groesse dieses Dialoges
    mainPanel.setPreferredSize(new Dimension(DIMMENSION[X], DIMMENSION[Y]));

    // Komponenten eintragen
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    pack();
    setVisible(true);
  }

  /**
   * Liefert den gewaehlten Wert
   * 
   * @return
   */
  public String getValue()
  {
    return m_Value;
  }
}
