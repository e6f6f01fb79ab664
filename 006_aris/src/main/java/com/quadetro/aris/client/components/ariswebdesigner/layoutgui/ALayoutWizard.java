/*
 * Shows a one-page dialog for choosing layout parameters, with a live preview. Changing the
 * algorithm or a numeric field sets the preview title to a "generating" text and schedules the
 * page's run() 500 ms later on a delayed executor. run() computes the preview layout, restores the
 * title and repaints. The canvas then draws the provider's bounding rectangle scaled to fit.
 * showDialog applies the layout only when startDialog returns true, and apply or cancel removes
 * any preview still pending.
 */
package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.ADelayedExecutor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ALayoutPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.TitledBorder;

public class ALayoutWizard
{
  private AActionDialog m_dialog;
  private ALayoutWizardPage m_page;
  private IResourceBundle m_bundle;
  
  /**
   * The page is built first because the handler wraps it, and the dialog is built last because it
   * takes that handler.
   */
  public ALayoutWizard(ILayoutWizardDataProvider ldp, ILayoutWizardPanelDataProvider lpdp)
  {
    IResourceBundle msgbundle = ADesignerBundle.getBundle(lpdp.getInterfaceLocale());
    this.m_bundle = msgbundle;
    String sWizard_title = msgbundle.getString("LAYOUTDIALOG.WizardTitle.DBI");
    
    this.m_page = new ALayoutWizardPage(lpdp, ldp);
    ALayoutWizardPageHandler pagehandler = new ALayoutWizardPageHandler(sWizard_title, this.m_page);
    this.m_dialog = new AActionDialog(lpdp.getParentFrame(), pagehandler);
  }
  
  /**
   * On a true result, doLayout runs with the panel's parameter set before the optional saveParams
   * call, which happens only when the checkbox is ticked.
   */
  public boolean showDialog()
  {
    boolean b = this.m_dialog.startDialog();
    if (b)
    {
      this.m_page.m_layoutWizardDataProvider.doLayout(this.m_page.m_layoutPanel.getParamSet());
      if (this.m_page.m_saveAsStandard.isSelected()) {
        this.m_page.m_layoutWizardDataProvider.saveParams(this.m_page.m_layoutPanel.getParamSet());
      }
    }
    return b;
  }
  
  private class ALayoutWizardPageHandler
    extends ADefaultActionDialogHandler
    implements IActionDialogHandler
  {
    private static final int MIN_DLG_WIDTH = 750;
    private static final int MIN_DLG_HEIGHT = 450;
    
    public ALayoutWizardPageHandler(String title, IPage ipage)
    {
      super(title, "ID_Dialog_LayoutWizard", ipage, true, ARegistry.getInstance());
    }
    
    public Component getComponent()
    {
      return ALayoutWizard.this.m_page.getGuiPanel();
    }
    
    /**
     * A single button whose mnemonic is the first character of the MNE resource string.
     */
    public IActionButton[] getButtons()
    {
      String sm = ALayoutWizard.this.m_bundle.getString("LAYOUTDIALOG.PreviewOK.DBI.MNE");
      char[] charArray = new char[1];
      sm.getChars(0, 1, charArray, 0);
      
      IActionButton ib = new ADefaultActionButton(ALayoutWizard.this.m_bundle.getString("LAYOUTDIALOG.PreviewOK.DBI"), charArray[0], isSingleAction(), true);
      
      IActionButton[] ab = { ib };
      return ab;
    }
    
    public boolean isSingleAction()
    {
      return true;
    }
    
    public boolean isResizeable()
    {
      return true;
    }
    
    public boolean getUseMainHelp()
    {
      return true;
    }
    
    public Dimension getMinimalDialogSize()
    {
      return new Dimension(750, 450);
    }
  }
  
  /**
   * Draws the provider's preview into the panel; nothing is drawn while getBoundingRect returns
   * null.
   */
  private static class ALayoutPreviewCanvas
    extends ALabelPanel
  {
    ILayoutWizardDataProvider m_lwdp;
    
    public ALayoutPreviewCanvas(IResourceBundle bundle, ILayoutWizardDataProvider lwdp)
    {
      super(bundle);
      this.m_lwdp = lwdp;
    }
    
    @Override
    protected void paintComponent(Graphics g)
    {
      AGraphics ag = new AGraphics2D((Graphics2D)g, true, false, false, true);
      
      Dimension csize = getSize(null);
      Rectangle rect = this.m_lwdp.getBoundingRect();
      if (rect != null)
      {
        // Uses the smaller of the two axis ratios so the whole rectangle fits, leaving one pixel
        // of margin. Example: a 401x201 canvas and an 800x200 rect give min(400/800, 200/200) =
        // 0.5. The translate that follows maps the rect's origin to the canvas origin.
        double scale = Math.min((double)(csize.width - 1) / rect.width, (double)(csize.height - 1) / rect.height);
        
        ag.scale(scale, scale);
        ag.translate(-rect.x, -rect.y);
        
        this.m_lwdp.drawPreview(ag, rect);
      }
    }
  }
  
  /**
   * Implements Runnable so the delayed executor can run the preview computation on the page
   * itself.
   */
  private static class ALayoutWizardPage
    extends ADefaultPage
    implements Runnable
  {
    public ALayoutPanel m_layoutPanel;
    public ACheckBox m_saveAsStandard;
    ILayoutWizardPanelDataProvider m_layoutPanelDataProvider;
    ILayoutWizardDataProvider m_layoutWizardDataProvider;
    /**
     * Runs run() after a delay whenever a parameter changes.
     */
    ADelayedExecutor m_delayedExecutor;
    
    public ALayoutWizardPage(ILayoutWizardPanelDataProvider lpdp, ILayoutWizardDataProvider ldp)
    {
      // A button action and an int field change both lead to the same preview rescheduling.
      this.m_layoutPanel = new ALayoutPanel(lpdp, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          ALayoutWizard.ALayoutWizardPage.this.changeAlgoButton_actionPerformed();
        }
      }, new AIntFieldValueChangedListener()
      {
        public void valueChanged(int newValue)
        {
          ALayoutWizard.ALayoutWizardPage.this.changeAlgoButton_actionPerformed();
        }
      });
      IResourceBundle msgbundle = ADesignerBundle.getBundle(lpdp.getInterfaceLocale());
      this.m_bundle = msgbundle;
      this.m_layoutPanelDataProvider = lpdp;
      this.m_layoutWizardDataProvider = ldp;
      
      ALabelPanel previewMainPanel = new ALabelPanel(msgbundle);
      ALabelPanel previewPanel = new ALabelPanel(msgbundle);
      
      this.canvas = new ALayoutWizard.ALayoutPreviewCanvas(msgbundle, ldp);
      this.m_previewBorder = new TitledBorder(ALookAndFeel.createGroupBoxBorder(), msgbundle.getString("LAYOUTDIALOG.PreviewLabel.DBI"));
      
      previewMainPanel.addPanel(this.canvas);
      previewMainPanel.setBorder(this.m_previewBorder);
      previewPanel.add(previewMainPanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
      
      String savename = msgbundle.getString("LAYOUTDIALOG.SaveAsDefault.DBI");
      this.m_saveAsStandard = new ACheckBox(savename);
      this.m_saveAsStandard.setSelected(false);
      ARow arrow = new ARow();
      arrow.add(this.m_saveAsStandard, AResizing.NONE);
      previewPanel.add(arrow, ASpace.NONE, ASpace.NONE);
      
      ARow row = new ARow();
      row.add(this.m_layoutPanel, AResizing.VERTICAL);
      row.add(previewPanel, AResizing.BOTH);
      this.m_Panel.add(row);
      
      // Must exist before the call below, which schedules the first preview with it.
      this.m_delayedExecutor = new ADelayedExecutor();
      changeAlgoButton_actionPerformed();
    }
    
    private IResourceBundle m_bundle;
    private TitledBorder m_previewBorder;
    ALayoutWizard.ALayoutPreviewCanvas canvas;
    
    /**
     * Computes the preview with the panel's current parameters, puts back the normal preview title
     * and repaints so the canvas shows the result.
     */
    public void run()
    {
      this.m_layoutWizardDataProvider.doPreviewLayout(this.m_layoutPanel.getParamSet());
      IResourceBundle msgbundle = ADesignerBundle.getBundle(this.m_layoutPanelDataProvider.getInterfaceLocale());
      this.m_previewBorder.setTitle(msgbundle.getString("LAYOUTDIALOG.PreviewLabel.DBI"));
      this.m_Panel.repaint();
    }
    
    public String getHelpId()
    {
      return this.m_bundle.getString("LAYOUTPREVIEW.HLP");
    }
    
    /**
     * Marks the preview as being generated at once and hands the actual work to run() 500 ms
     * later.
     */
    private void changeAlgoButton_actionPerformed()
    {
      IResourceBundle msgbundle = ADesignerBundle.getBundle(this.m_layoutPanelDataProvider.getInterfaceLocale());
      String sGen = msgbundle.getString("LAYOUTDIALOG.GeneratingPreview.DBI");
      this.m_previewBorder.setTitle(sGen);
      this.m_Panel.repaint();
      this.m_delayedExecutor.schedule(this, 500);
    }
    
    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.LARGE;
    }
    
    /**
     * Removes a pending preview job so it doesn't run after the dialog closes; cancel does the
     * same.
     */
    public boolean apply()
    {
      this.m_delayedExecutor.delete();
      return true;
    }
    
    public boolean cancel()
    {
      this.m_delayedExecutor.delete();
      return true;
    }
  }
}
