/*
 * Shows the outcome of one or more model transformation executions in a dialog sized like its
 * parent frame. The constructor sorts each result message into an info, warning, error or merge
 * list. It then builds four labelled scrollable text areas, one per list, above an OK button that
 * disposes the dialog. The dialog appears only when startDialog is called.
 */
package com.quadetro.aris.client.components.mtexecution.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn;
import com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class AMTResultDialog extends ADialog
  implements ActionListener
{
  private JFrame m_mainFrame;
  
  /**
   * Order matters: the lists must exist before getResult fills them, and m_mainFrame must be set
   * before the layout code reads its bounds and locale.
   */
  public AMTResultDialog(JFrame parent, String title, VMTExecutionReturn[] allExecReturns)
  {
    super(parent, title, true);
    initArrays();
    getResult(allExecReturns);
    m_mainFrame = parent;
    prepareTransfResultDialog();
  }
  
  /**
   * These null initialisers run before the constructor body, so initArrays, called from the
   * constructor, is what makes the lists usable.
   */
  private ArrayList m_warnings = null;
  private ArrayList m_errors = null;
  private ArrayList m_informations = null;
  private ArrayList m_merges = null;
  
  private void initArrays() {
    m_warnings = new ArrayList();
    m_errors = new ArrayList();
    m_informations = new ArrayList();
    m_merges = new ArrayList();
  }
  
  /**
   * Each execution adds a numbered separator to all four lists, even when it has no message of
   * that level, so the sections stay aligned; with two executions, each list starts with "1.
   * ---..." and later holds "2. ---...".
   */
  private void getResult(VMTExecutionReturn[] allExecReturns) {
    VResultMessage[] results = null;
    for (int i = 0; i < allExecReturns.length; i++) {
      results = allExecReturns[i].messages;
      m_warnings.add(new String(new StringBuilder().append(i + 1).append(". ----------------------------------").toString()));
      m_errors.add(new String(new StringBuilder().append(i + 1).append(". ----------------------------------").toString()));
      m_informations.add(new String(new StringBuilder().append(i + 1).append(". ----------------------------------").toString()));
      m_merges.add(new String(new StringBuilder().append(i + 1).append(". ----------------------------------").toString()));
      for (int j = 0; j < results.length; j++) {
        // Messages whose level is none of the four checked values are dropped.
        VMessageLevel level = results[j].m_lMessageLevel;
        if (level.equals(VMessageLevel.ERROR)) {
          m_errors.add(results[j].m_sMessage);
        } else if (level.equals(VMessageLevel.WARNING)) {
          m_warnings.add(results[j].m_sMessage);
        } else if (level.equals(VMessageLevel.INFO)) {
          m_informations.add(results[j].m_sMessage);
        } else if (level.equals(VMessageLevel.MERGE)) {
          m_merges.add(results[j].m_sMessage);
        }
      }
    }
  }
  
  private void prepareTransfResultDialog() {
    // The dialog takes the same position and size as the main frame.
    setBounds(m_mainFrame.getBounds());
    
    ALayoutablePanel mainpanel = new ALayoutablePanel();
    ALayoutablePanel panel = new ALayoutablePanel();

    ARow row1 = new ARow();
    // Section labels are fixed English text, unlike the OK button caption, which comes from the
    // resource bundle.
    row1.add(new ALabel("Informations: "), AResizing.NONE, AAnchor.NORTHEAST);
    row1.add(addScrollPane(m_informations.toArray()), AResizing.BOTH, AAnchor.NORTHEAST);
    ARow row2 = new ARow();
    row2.add(new ALabel("Warnings: "), AResizing.NONE, AAnchor.NORTHWEST);
    row2.add(addScrollPane(m_warnings.toArray()), AResizing.BOTH, AAnchor.NORTHWEST);
    ARow row3 = new ARow();
    row3.add(new ALabel("Errors: "), AResizing.NONE, AAnchor.NORTHWEST);
    row3.add(addScrollPane(m_errors.toArray()), AResizing.BOTH, AAnchor.NORTHWEST);
    ARow row4 = new ARow();
    row4.add(new ALabel("Merges: "), AResizing.NONE, AAnchor.NORTHWEST);
    row4.add(addScrollPane(m_merges.toArray()), AResizing.BOTH, AAnchor.NORTHWEST);
    ALayoutablePanel okPanel = new ALayoutablePanel();
    ARow okButtonRow = new ARow();
    okButtonRow.add(getOKButton(), AResizing.NONE, AAnchor.CENTER);
    panel.add(row1, ASpace.LINESPACE, ASpace.LINESPACE);
    panel.add(row2, ASpace.LINESPACE, ASpace.LINESPACE);
    panel.add(row3, ASpace.LINESPACE, ASpace.LINESPACE);
    panel.add(row4, ASpace.LINESPACE, ASpace.LINESPACE);
    okPanel.add(okButtonRow, ASpace.LINESPACE, ASpace.LINESPACE);
    
    ARow r = new ARow();
    r.add(panel, AResizing.BOTH);
    ARow r2_1 = new ARow();
    r2_1.add(okPanel, AResizing.HORIZONTAL);
    mainpanel.add(r);
    mainpanel.add(r2_1);
    add(mainpanel);
  }
  
  /**
   * Wraps the joined text of one list in a scrollable text area.
   */
  private JScrollPane addScrollPane(Object[] errors) {
      return new JScrollPane(new ATextArea(getErrors(errors)));
    }
  
  /**
   * Joins the items' toString values, each followed by a newline; for example, the items "1. ---"
   * and "x" give "1. ---", newline, "x", newline. Null gives an empty string, as does an empty
   * array.
   */
  private String getErrors(Object[] theErrors) {
    if (theErrors == null) {
      return "";
    }
    String message = new String("");
    for (int i = 0; i < theErrors.length; message = new StringBuilder().append(message).append(theErrors[(i++)].toString()).append("\n").toString());
    return message;
  }
  
  private AButton getOKButton() {
    // The caption is looked up in the common bundle using the locale of the main frame's content
    // pane.
    String buttonName = ACommonBundle.getBundle(m_mainFrame.getContentPane().getLocale()).getString("ID.CLIENT.AFONTCHAR.Ok.BTN.DBI");
    AButton b = new AButton(buttonName);
    b.addActionListener(this);
    return b;
  }
  
  /**
   * Must be called after construction to show the dialog; the constructor only builds it.
   */
  public void startDialog() {
    setFocusable(true);
    setVisible(true);
  }
  
  /**
   * Registered on the OK button, so pressing it disposes the dialog.
   */
  public void actionPerformed(ActionEvent e) {
    dispose();
  }
}
