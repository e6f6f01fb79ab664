package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.logic.AAnalysisPrintModel;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntAsTenthFloatField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

/**
 * Dialog for margins, orientation and navigation marks of the print model; the settings are saved
 * only when the dialog is confirmed.
 */
public class APageSetup {

   private AAnalysisView m_view;
   private ASetupPage m_setupPage;

   public APageSetup(AAnalysisView view) {
      m_view = view;
   }

   /** retrieve print model (convenience).
    * @return the model of this view
    */
   private AAnalysisPrintModel getPrintModel() {
      return m_view.getPrintModel();
   }

   /** set up and show page setup dialog.
    */
   public void startDialog() {
      AActionDialog dialog = new AActionDialog(m_view.getPage(), createDialogHandler());
      // startDialog() returns true only on confirmation; a cancel leaves the stored settings
      // alone.
      if (dialog.startDialog()) {
         m_view.getPrintModel().saveSettings();
      }
   }

   /******************************************************************* Private
    ******************************************************************************/

   /** create a handler for the page setup dialog.
    */
   private ADefaultActionDialogHandler createDialogHandler() {
      // Stored because apply() goes through m_setupPage, which is the page shown by this handler.
      m_setupPage = new ASetupPage();

      return new ADefaultActionDialogHandler(getString("PageSetup", "DBT"), "PageSetup", m_setupPage);
   }

   /** determine maximum margin value.
    */
   private int getMaxMargin() {
      APageFormat pageFormat = getPrintModel().getPageFormat();
      // Both sides are scaled by the same factor and divided by 3, and the smaller result is the
      // limit. Example: width 600, height 800 give 705 and 940, so the limit is 705.
      return Math.min((int) (pageFormat.getWidth() * 3.5277777777777777 / 3.0), (int) (pageFormat.getHeight() * 3.5277777777777777 / 3.0));
   }

   private IResourceBundle getBundle() {
      return m_view.getBundle();
   }

   /** retrieve string resource.
    * @param key key of the string resource to load.
    * @param postfix postfix of key.
    */
   public String getString(String key, String postfix) {
      return getBundle().getString(createResKey(key, postfix));
   }

   /** retrieve mnemonic resource.
    * @param key key of the string resource to load.
    * @param postfix postfix of key.
    */
   private char getMnemonic(String key, String postfix) {
      return getBundle().getMnemonic(createResKey(key, postfix));
   }

   /** compile resource key from names and postfix.
    * @param resourceKey resource key.
    * @param postfix postfix of key.
    */
   private static String createResKey(String resourceKey, String postfix) {
      // Example: key "Edges.Left" with postfix "LBL" gives "ID_PAGESETUP.Edges.Left.LBL".
      return "ID_PAGESETUP." + resourceKey + '.' + postfix;
   }

   /*********************************************************************** ASetupPage
    ************************************************************************************/

   /** setup page of a page setup dialog.
    */
   private class ASetupPage extends ADefaultPage {

      private AEdgesField m_leftMargin;
      private AEdgesField m_topMargin;
      private AEdgesField m_rightMargin;
      private AEdgesField m_bottomMargin;

      private ARadioButton m_landscape;
      private ARadioButton m_portrait;

      private ACheckBox m_cbxNaviMarks;

      ASetupPage() {
         initUI();
      }

      private void initUI() {
         /* initialize fields */
         int maxMargin = getMaxMargin();
         APageFormat pageFormat = getPrintModel().getPageFormat();
         // All four fields share one upper limit and start from the current margins of the page
         // format.
         m_leftMargin = new AEdgesField(maxMargin, pageFormat.getLeftMargin());
         m_topMargin = new AEdgesField(maxMargin, pageFormat.getTopMargin());
         m_rightMargin = new AEdgesField(maxMargin, pageFormat.getRightMargin());
         m_bottomMargin = new AEdgesField(maxMargin, pageFormat.getBottomMargin());
         /* initialize radio buttons and checkbox */
         m_portrait = createRadioButton("Orientation.Portrait");
         m_landscape = createRadioButton("Orientation.Landscape");
         createRadioGroup();
         m_cbxNaviMarks = createNaviMarksCheckBox();
         /* layout page */
         ALayoutablePanel panel = (ALayoutablePanel) this.getGuiPanel();
         ARow firstRow = new ARow();
         firstRow.add(createEdgesPane(), AResizing.BOTH);
         firstRow.add(createOrientationPane(), AResizing.BOTH);
         panel.add(firstRow);
         panel.add(createMiscPane(), AResizing.HORIZONTAL);
         panel.fillGap();
      }

      /** creates a radio buttongroup.
       * Selects the button matching the orientation of the print model.
       */
      private void createRadioGroup() {
         ButtonGroup bg = new ButtonGroup();
         bg.add(m_portrait);
         bg.add(m_landscape);
         // ButtonGroup does not pick an initial button, so exactly one is selected here from the
         // model's orientation.
         m_landscape.setSelected(getPrintModel().getPrintOrientationLandscape());
         m_portrait.setSelected(!getPrintModel().getPrintOrientationLandscape());
      }

      /** creates a radio button.
       * @param key resource key of the button label and mnemonic.
       * @return the new radio button.
       */
      private ARadioButton createRadioButton(String key) {
         ARadioButton button = new ARadioButton(APageSetup.this.getString(key, "DBI"));
         AGuiHelper.setMnemonic(button, APageSetup.this.getMnemonic(key, "DBI"));
         return button;
      }

      /** creates the orientation panel.
       * @return the orientation panel.
       */
      private APanel createOrientationPane() {
         ALayoutablePanel orientationPane = new ALayoutablePanel();
         orientationPane.setBorder(new TitledBorder(APageSetup.this.getString("Orientation", "DBT")));
         orientationPane.add(m_portrait, AResizing.HORIZONTAL);
         orientationPane.add(m_landscape, AResizing.HORIZONTAL);
         orientationPane.fillGap();
         return orientationPane;
      }

      /** creates the margins panel.
       * @return the margins panel.
       */
      private ALayoutablePanel createEdgesPane() {
         ALayoutablePanel pageSetupPanel = new ALayoutablePanel();
         pageSetupPanel.setBorder(new TitledBorder(APageSetup.this.getString("Edges", "DBT")));
         pageSetupPanel.add(createRow("Edges.Left", m_leftMargin));
         pageSetupPanel.add(createRow("Edges.Top", m_topMargin));
         pageSetupPanel.add(createRow("Edges.Right", m_rightMargin));
         pageSetupPanel.add(createRow("Edges.Bottom", m_bottomMargin));
         return pageSetupPanel;
      }

      /** creates a line for one page property.
       * @return the row.
       */
      private ARow createRow(String resourceKey, AEdgesField edgeField) {
         ARow row = new ARow();
         row.add(createLabel(resourceKey, edgeField), AResizing.NONE);
         row.add(edgeField, AResizing.NONE);
         row.add(new ALabel(APageSetup.this.getString("Edges.Millimeter", "LBL")), AResizing.HORIZONTAL);
         return row;
      }

      /** creates a pane for page miscellaneous settings.
       * @return the miscellaneous pane.
       */
      private APanel createMiscPane() {
         ALayoutablePanel pageSetupPanel = new ALayoutablePanel();
         pageSetupPanel.setBorder(new TitledBorder(APageSetup.this.getString("Misc", "DBT")));

         /* create content */
         pageSetupPanel.add(m_cbxNaviMarks, AResizing.HORIZONTAL);

         return pageSetupPanel;
      }

      private ALabel createLabel(String resourceKey, AEdgesField edgeField) {
         ALabel label = new ALabel(APageSetup.this.getString(resourceKey, "LBL"));
         AGuiHelper.setDisplayedMnemonic(label, APageSetup.this.getMnemonic(resourceKey, "LBL"));
         label.setLabelFor(edgeField);
         return label;
      }

      /** creates a check box for showing/hiding of navigation marks.
       * @return the check box
       */
      private ACheckBox createNaviMarksCheckBox() {
         ACheckBox cbx = new ACheckBox(APageSetup.this.getString("NaviMarks", "DBI"));
         AGuiHelper.setMnemonic(cbx, APageSetup.this.getMnemonic("NaviMarks", "DBI"));

         cbx.setSelected(getPrintModel().getPrintNavigationMarks());

         return cbx;
      }

      /** apply initial values to print model.
       */
      public void setInitialValues() {
         /* retrieve page orientation and internal values from specified page */
         getPrintModel().setPrintNavigationMarks(m_cbxNaviMarks.isSelected());

         // Portrait is the only other choice, so landscape not selected means portrait.
         getPrintModel().setPrintOrientationLandscape(m_landscape.isSelected());

         // Argument order is left, top, right, bottom.
         getPrintModel().setMargins(m_leftMargin.getMarginValue(), m_topMargin.getMarginValue(), m_rightMargin.getMarginValue(), m_bottomMargin.getMarginValue());
      }

      /** Returns the help id of this dialog page.
       * @return the help id of this dialog page.
       * @see com.quadetro.framework.gui.dialog.pages.APage#getHelpId()
       */
      public String getHelpId() {
         return APageSetup.this.getBundle().getString("HID_PAGESETUP.HLP");
      }

      /** called if settings are accepted by pressing of the OK-button.
       * @see com.quadetro.framework.gui.dialog.pages.APage#apply()
       */
      @Override
      public boolean apply() {
         // Values reach the print model only here, on OK.
         m_setupPage.setInitialValues();
         return true;
      }

      /*************************************************** EdgesField
       *****************************************************************/

      private class AEdgesField extends AIntAsTenthFloatField {

         AEdgesField(int maxMargin, double margin) {
            // The range runs from 0 to maxMargin in the field's scaled units, not in margin units.
            super(0, maxMargin, "");

            setMarginValue(margin);
            // Set after super() so the message holds the field's real minimum and maximum.
            setOutOfLimitMsg(getOutOfLimitMsg());
         }

         private double getMarginValue() {
            // This reverses setMarginValue. Because the stored value is an int, a round trip can
            // drift: margin 10 gives 35.28, stored as 35, read back as 9.92.
            return getValue() / 3.5277777777777777;
         }

         private void setMarginValue(double margin) {
            // The scaled margin is turned into an int, so any fraction is lost.
            setValue(MathHelper.doubleToInt(margin * 3.5277777777777777));
         }

         /** creates error message for a value out of allowed range.
          */
         private String getOutOfLimitMsg() {
            return ATextHelper.FormatString(APageSetup.this.getString("RangeCheck", "INF"), intToString(this.getMin()), intToString(this.getMax()));
         }
      }
   }
}
