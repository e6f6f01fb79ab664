package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;

import java.awt.Component;
import java.util.List;

/** 
 * Helper for simple dialogs based on the GUI framework api.
 */
public class ADialogHelper {

  private ADialogHelper() {
    // Don't allow instantiation.
  }
  
  /** Creates a new input dialog and uses the given title, text and panel rows as content. */   
  public static IDialogFrameworkDialog createInputDialog(Component parent, String title, String text, List<IGuiFrameworkRow> rows, String helpId) {
    // Returns the dialog without starting it; startInputDialog below also starts it.
    return ADialogFramework.createInputDialog(parent, new ADefaultInputDialogHandler(title, createPage(text, rows, helpId)));
  }
  
  /** Creates and starts a new input dialog that uses the given title, text and panel rows as content. */   
  public static boolean startInputDialog(Component parent, String title, String text, List<IGuiFrameworkRow> rows, String helpId) {
    // chooseLanguages treats a false result as cancel.
    return ADialogFramework.createInputDialog(parent, new ADefaultInputDialogHandler(title, createPage(text, rows, helpId))).startDialog();
  }
  
  public static IPage createPage(String text, List<IGuiFrameworkRow> rows, String helpId) {
    return new ADialogHelperPage(createMainPanel(text, rows), helpId);
  }

  /**
   * The text label is always the first row, followed by the given rows in list order. rows must
   * not be null.
   */
  public static APanel createMainPanel(String text, List<IGuiFrameworkRow> rows) {

    // Create the main panel.
    ALayoutablePanel panel = new ALayoutablePanel();

    // Add the text label.
    ALabel label = new ALabel(text);
    panel.add(new ARow(label));

    // Add the panel rows.
    for (IGuiFrameworkRow row : rows) {
      panel.add(row);
    }
    
    return panel;
  }
  
  /**
   * Page that supplies a fixed panel and help id to the dialog framework.
   */
  private static class ADialogHelperPage extends ADefaultPage {
    private APanel m_mainPanel;
    private String m_helpId;

    public ADialogHelperPage(APanel mainPanel, String helpId) {
      m_mainPanel = mainPanel;
      m_helpId = helpId;
    }

    public String getHelpId() {
      return m_helpId;
    }

    public APanel getGuiPanel() {
      return m_mainPanel;
    }
  }
}
