/*
 * Runs a simulation pass over the wizard's selected groups before the real import and asks the
 * user whether to go on. startMiniSim calls simulateGroupNodes, which sets the status count and
 * visits groups while the status stays active. Each group goes to simulateGroup, which returns
 * warnings only when the source is an AImportDatabase and none otherwise. A server access failure
 * leads to a yes/no question. Collected warnings are shown in a dialog built from the two inner
 * classes. The returned boolean tells the caller whether to proceed.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.bofreezer.gui.AImportWizard;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bofreezer.logic.AOperationStatus;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

public class AMiniSim {

  /**
   * Shared with the caller: the simulation sets its count and index, and its active flag can end
   * the group loop early.
   */
  private AOperationStatus status;
  private AProgressDialog progress;
  private AImportWizard wizard;

  public AMiniSim(AProgressDialog progress, AOperationStatus status, AImportWizard wizard) {
    this.progress = progress;
    this.status = status;
    this.wizard = wizard;
  }

  public boolean startMiniSim() {
    boolean okay = false;
    try {
      // The simulation always runs with a null target node.
      VNodeId refId = null;
      String[] errors = new String[0];
      try {
        errors = simulateGroupNodes(wizard.getGroupNodes(), refId);
        // Set only after every visited group was simulated without a server access failure.
        okay = true;
      } catch (AServerAccessException ex) {
        logException(ex);
        if (this.proceedAfterSimException()) {
          okay = true;
        }
      }
      if (okay) {
        // With no warnings the user is not asked; otherwise the answer from the warning dialog
        // decides.
        okay = errors.length == 0 || this.proceedAfterSimWarnings(errors);
      }
    } catch (Exception e) {
      e.printStackTrace();
      okay = false;
    }
    return okay;
  }

  private String[] simulateGroupNodes(Set groupNodes,
                                      VNodeId refID) throws AFinalizeException,
      InterruptedException, AServerAccessException {
    int modelIndex = 0;
    // Example: 4 groups from a source with 3 files give a status count of 12, while simulateGroup
    // still receives the group count of 4.
    int modelCount = groupNodes.size() * this.wizard.getSource().getMaxFileCount();
    status.setCount(modelCount);
    List rv = new ArrayList();
    // Once the status is inactive, the remaining groups are skipped and the warnings gathered so
    // far are returned.
    for (Iterator iter = groupNodes.iterator(); status.isActive() && iter.hasNext(); ) {
      // The status gets the index counted from 0, while simulateGroup gets it counted from 1: the
      // first group gives status index 0 and modelIndex 1.
      status.setIndex(modelIndex++);
      String[] errors = simulateGroup((AGroupNode) iter.next(), refID,
                                      modelIndex, groupNodes.size());
      for (int i = 0; i < errors.length; i++) {
        rv.add(errors[i]);
      }
    }
    String[] rvArray = new String[rv.size()];
    rv.toArray(rvArray);
    return rvArray;
  }


  private String[] simulateGroup(AGroupNode model, VNodeId refID,
                                 int modelIndex, int modelCount) throws AFinalizeException,
      InterruptedException, AServerAccessException {
    // Sources of other types are not simulated and contribute no warnings.
    if (wizard.getSource() instanceof AImportDatabase) {
      progress.setNote(wizard.getString("SimulateGroup", "STR") + model.getName());
      // 4 groups give 0, 25, 50 and 75.
      progress.setProgress( (modelIndex - 1) * 100 / modelCount);
      return ( (AImportDatabase) wizard.getSource()).simulateGroup(model, refID, status, modelIndex,
          modelCount, progress);
    }
    return new String[0];
  }

  private boolean proceedAfterSimException() {
    return AOptionPane.showYesNoDialog(wizard.getFreezerComp().getParentFrame(), wizard.
                                       getString("MiniSim.Exception.Message", "DBI"),
                                       wizard.getString("MiniSim.Exception.Title", "DBT"),
                                       JOptionPane.WARNING_MESSAGE, false);
  }

  private boolean proceedAfterSimWarnings(String[] warnings) {
    // Joins the warnings with newline characters, none after the last: ["a", "b"] becomes "a\nb".
    StringBuffer m = new StringBuffer();
    for (int i = 0; i < warnings.length; i++) {
      m.append(warnings[i]);
      if (i < warnings.length - 1) {
        m.append( (char) 10); //Newline
      }
    }
    ABOMiniSimYesNoWarningMsgBox msgBox = new ABOMiniSimYesNoWarningMsgBox(wizard.getFreezerComp().
        getParentFrame(), m.toString());
    msgBox.show();
    // Read right after show returns; only the Yes button's listener sets the flag.
    return msgBox.procceed();

  }

  private void logException(AServerAccessException ex) {
  }

  /**
   * Wizard page that shows the warning icon on the left and, to its right, an intro text, the
   * scrollable read-only warnings and a closing text.
   */
  private class ABOMiniSimWarningMessagePage
      extends ADefaultPage {

    ABOMiniSimWarningMessagePage(String title, String msg) {
      super(title);
      ARow firstRow = new ARow();

      ALayoutablePanel imagePanel = new ALayoutablePanel();
      Icon icon = (Icon) UIManager.get("OptionPane.warningIcon");

      JLabel lblImage = new JLabel(icon);
      lblImage.setOpaque(true);
      lblImage.setIcon(icon);
      // The label is sized to the icon, so the image column keeps the icon's own width.
      lblImage.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
      imagePanel.add(lblImage);
      imagePanel.fillGap();

      ALayoutablePanel warningPanel = new ALayoutablePanel();
      warningPanel.add(new AInfoPane(getStringDBI("MiniSim.Warning.PreText")),
                       AResizing.HORIZONTAL);
      ATextArea warnText = new ATextArea(msg);
      warnText.setEditable(false);
      AScrollPane scrWarnText = new AScrollPane(warnText,
                                                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      warningPanel.add(scrWarnText, AResizing.BOTH);
      warningPanel.add(new AInfoPane(getStringDBI("MiniSim.Warning.PostText")),
                       AResizing.BOTH);

      firstRow.add(imagePanel, AResizing.NONE);
      firstRow.add(warningPanel, AResizing.BOTH);
      m_Panel.add(firstRow);
    }

    public String getHelpId() {
      // The help id is looked up in the wizard's bundle, not used as a literal.
      return getHelpId("HID_MINISIM_ERROR_DIALOGP");
    }

    private String getHelpId(String sID) {
      return wizard.getBundle().getString(sID);
    }

    private String getStringDBI(String sKey) {
      return wizard.getString(sKey, "DBI");
    }

    public ADialogPageSize getPreferredSize() {
      // Fixed page size of 670 by 400.
      return new ADialogPageSize(670, 400);
    }
  }

  /**
   * Wraps an input dialog that has only Yes and No buttons; proceed starts false, so any way of
   * closing other than Yes means do not proceed.
   */
  private class ABOMiniSimYesNoWarningMsgBox {
    private final AInputDialog m_Dialog;
    private final ADefaultPage m_Page;
    private boolean proceed = false;

    ABOMiniSimYesNoWarningMsgBox(final Frame parentFrame, String msg) {
      m_Page = new ABOMiniSimWarningMessagePage(wizard.getString("MiniSim.Warning.Title", "DBT"),
                                                msg);

      final ADefaultInputDialogHandler dlgHandler = new ADefaultInputDialogHandler(wizard.
          getString("MiniSim.Warning.Title", "DBT"), "ID", m_Page);

      m_Dialog = new AInputDialog(parentFrame, dlgHandler) {
        private ADefaultActionButton buttonYes = null;
        private ADefaultActionButton buttonNo = null;

        protected IActionButton[] getActionButtonsForButtonsPanel() {
          IActionButton[] baseButtons = new IActionButton[] {
              getButtonYes(), getButtonNo()};
          return baseButtons;
        }

        protected ADefaultActionButton getButtonYes() {
          // A new listener is built on each call, but only the first one is attached, because the
          // button is created once.
          ActionListener alToUse = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
              proceed = true;
            }
          };
          // Created lazily and cached, so repeated calls for the button panel return the same
          // instance.
          if (buttonYes == null) {
            buttonYes = new ADefaultActionButton(wizard.getString("MiniSim.Warning.ButtonYes",
                "BTN"),
                                                 wizard.getMnemonic("MiniSim.Warning.ButtonYes",
                "BTN"), true,
                true, alToUse, true);
          }
          return buttonYes;
        };

        protected ADefaultActionButton getButtonNo() {
          if (buttonNo == null) {
            // No listener is attached, so pressing No leaves proceed false.
            buttonNo = new ADefaultActionButton(wizard.getString("MiniSim.Warning.ButtonNo", "BTN"),
                                                wizard.getMnemonic("MiniSim.Warning.ButtonNo", "BTN"),
                                                true, true, null, false);
          }
          return buttonNo;
        }
      };
    }

    public void show() {
      m_Dialog.startDialog();
    }

    public boolean procceed() {
      return proceed;
    }
  }

}
