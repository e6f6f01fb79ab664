/*
 * Builds a Swing panel for print options: a print scale in percent limited to 1–1000, a
 * black-and-white checkbox, and portrait/landscape radio buttons in one button group. In standard
 * mode, two buttons can compute a scale, either to fit the page or for a chosen number of page
 * rows and columns, using the given IDocumentPrintSettings and frame. The panel changes
 * printSettings only briefly inside the fit-to-page action and restores it there. Callers move
 * values in and out through the getters and setters.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.printing.ASelectPageRowsCols;
import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;

public class APrintOptionsPanel extends AOptionsPanel implements IConstants
{
  /**
   * The control fields are filled in by the constructor; the two fit buttons stay null unless
   * asStandard is true.
   */
  private ACheckBox m_BWCheckBox;
  private AIntField m_printScale;
  private ARadioButton m_PrintPortrait;
  private ARadioButton m_PrintLandscape;
  private JButton m_FitPrintScaleButton;
  private JButton m_FitPrintScaleRowsColsButton;

  public APrintOptionsPanel(IResourceBundle dialogRB, boolean asStandard,
              final IDocumentPrintSettings printSettings, final Frame frame)

  {
    this(dialogRB, asStandard, printSettings, frame, false);
  }

  public APrintOptionsPanel(IResourceBundle dialogRB, boolean asStandard,
              final IDocumentPrintSettings printSettings, final Frame frame, boolean hideFitButtons)

  {
    super(dialogRB);

    // Create Panel and specific controls
    ALabelPanel contentPanel = getPanel(asStandard);
    m_BWCheckBox = createCheckBox("ID_APROPERTY_DIALOG_MODEL_BLACK_WHITE.DBI");
    if (asStandard)
    {
      // The fit buttons are created only in standard mode; later code checks asStandard again
      // before adding them.
      m_FitPrintScaleButton = new JButton(AIconType.PRINT_SCALING.getIcon());
      m_FitPrintScaleRowsColsButton = new JButton(AIconType.PRINT_PAGE_NUMS.getIcon());
      m_FitPrintScaleButton.setToolTipText(dialogRB.getString("ID_APROPERTY_DIALOG_FIT_PRINTSCALE.TTP"));
      m_FitPrintScaleRowsColsButton.setToolTipText(dialogRB.getString("ID_APROPERTY_DIALOG_FIT_PRINTSCALEROWSCOLS.TTP"));
      // The listeners read m_printScale and m_PrintLandscape, which are created further down; this
      // works because the listeners run only when a button is clicked after construction.
      m_FitPrintScaleButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // The orientation shown in the panel is applied only while the fit scale is computed
          // from the page format, then the saved value is put back, so printSettings keeps its
          // orientation.
          boolean origOrientation = printSettings.getPrintOrientationLandscape();
          // Set Orientation from UI
          printSettings.setPrintOrientationLandscape(m_PrintLandscape.isSelected());
          APageFormat pageFormat = printSettings.getPageFormat();
          short printScale = printSettings.getPrintScaleToFitPage(pageFormat);
          m_printScale.setValue(printScale);
          // Restore old Orientation
          printSettings.setPrintOrientationLandscape(origOrientation);
        }
      });
      m_FitPrintScaleRowsColsButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          Short scaleValue = ASelectPageRowsCols.selectZoomForPageRowsCols(printSettings, frame);
          // A null result leaves the scale field unchanged.
          if(scaleValue != null)
            m_printScale.setValue(scaleValue.shortValue());
        }
      });
    }

    // Create the controls to fix the print scaling.
    m_printScale = new AIntField(1, 1000,
            ATextHelper.FormatString(
            dialogRB.getString("ID_APROPERTY_DIALOG_MODEL_PRINT_SCALE_OUT_OF_LIMIT.STR"),
            Integer.toString(1), Integer.toString(1000)));
    // The field accepts 1 to 1000, and its error message is formatted with those same bounds.
    m_printScale.setName(ABaseComponentsDialogElementID.PRINT_SCALE_INTFIELD.toString());
    String printScaleLabel = "ID_APROPERTY_DIALOG_MODEL_PRINT_SCALE_LABEL.DBI";
    ALabel lblPrintScale = new ALabel(dialogRB.getString(printScaleLabel));
    lblPrintScale.setLabelFor(m_printScale);
    AGuiHelper.setDisplayedMnemonic(lblPrintScale, dialogRB.getMnemonic(printScaleLabel));
    ALabel label3 = new ALabel("%");
    ARow printScaleRow = new ARow();
    printScaleRow.add(lblPrintScale, AResizing.NONE);
    printScaleRow.add(m_printScale, AResizing.NONE);
    printScaleRow.add(label3, AResizing.NONE);
    // The fit buttons are added only when they exist (asStandard) and the caller has not asked to
    // hide them.
    if (!hideFitButtons && asStandard)
    {
      printScaleRow.add(m_FitPrintScaleButton, AResizing.NONE);
      printScaleRow.add(m_FitPrintScaleRowsColsButton, AResizing.NONE);
    }
    ALabelPanel printScalePanel = new ALabelPanel(dialogRB);
    printScalePanel.add(printScaleRow, ASpace.LINESPACE, ASpace.ICONSPACE);
    printScalePanel.add(m_BWCheckBox,  AResizing.NONE, ASpace.ICONSPACE, ASpace.ICONSPACE);

    // Create the radio buttons to fix portrait/landscape mode.
    m_PrintPortrait = AControlFactory.createRadioButton(dialogRB, "ID_AOPTION_DIALOG_MODEL_PRINTORIENTATION_PORTRAIT.DBI");
    m_PrintLandscape = AControlFactory.createRadioButton(dialogRB, "ID_AOPTION_DIALOG_MODEL_PRINTORIENTATION_LANDSCAPE.DBI");
    printScalePanel.add(new ALabel(dialogRB.getString("ID_APROPERTY_DIALOG_MODEL_PRINT_ORIENTATION.DBI")), AResizing.NONE, ASpace.ICONSPACE, ASpace.NONE);
    printScalePanel.add(m_PrintPortrait, AResizing.NONE, ASpace.NONE, ASpace.NONE);
    printScalePanel.add(m_PrintLandscape, AResizing.NONE, ASpace.NONE, ASpace.NONE);
    // Add the radio buttons to a button group to be sure that only one button can be set at a time.
    ButtonGroup grp = new ButtonGroup();
    grp.add(m_PrintLandscape);
    grp.add(m_PrintPortrait);

    // Overall-layout
    ARow row = new ARow();
    row.add(printScalePanel, AResizing.NONE);
    // The glue takes the horizontal slack, so printScalePanel keeps its preferred width at the
    // left.
    ALayoutablePanel glue = new ALayoutablePanel();
    glue.fillGap();
    row.add(glue, AResizing.HORIZONTAL);
    contentPanel.add(row);

    // fill the control area
    contentPanel.fillGap();
    if (asStandard)
      addAsStandard();
  }

  public short getPrintScale()
  {
    // The narrowing cast cannot overflow, because the field limits values to 1–1000.
    return (short)m_printScale.getValue();
  }

  public boolean getPrintBW()
  {
    return m_BWCheckBox.isSelected();
  }

  public boolean getLandscape()
  {
    // Landscape is taken as "portrait not selected", so if neither button has been selected yet,
    // this returns true.
    return !m_PrintPortrait.isSelected();
  }

  public void setPrintScale(short scale)
  {
    m_printScale.setValue((int)scale);
  }

  public void setPrintBW(boolean printSetting)
  {
    m_BWCheckBox.setSelected(printSetting);
  }

  public void setLandscape(boolean landscape)
  {
    // Both buttons are set explicitly, so the result is consistent whichever value is passed.
    m_PrintLandscape.setSelected(landscape);
    m_PrintPortrait.setSelected(!landscape);
  }
}
