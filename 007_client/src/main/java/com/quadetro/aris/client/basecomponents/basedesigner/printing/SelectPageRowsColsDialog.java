/*
 * A dialog that lets the user pick a print zoom by choosing how many pages wide and how many pages
 * high the printout should be. The constructor asks PrintPreviewModel for the page counts at the
 * current, minimum and maximum print scale and uses them as the slider values and ranges. When
 * either slider moves, SliderListener turns that slider's page count into a zoom, works out both
 * page counts again from that zoom, and moves both sliders to them so the two stay consistent.
 * selectZoomForPageRowsCols builds and starts the dialog, then returns the zoom that handleFinish
 * stored.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.help.HelpData;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectPageRowsColsDialog
{
  private ALabel m_WidthPagesLabel;
  private ALabel m_HeightPagesLabel;
  private ALabel m_zoomLabel;
  private JSlider m_sliderWidth;
  private JSlider m_sliderHeight;

  private SliderListener m_sliderListener;
  private PrintPreviewModel m_model;
  /**
   * Stays null unless handleFinish copies the listener's zoom into it, and
   * selectZoomForPageRowsCols returns it unchanged, so a null result means no finish happened.
   */
  private Short m_selectedZoom = null;
  private ALayoutablePanel m_mainPanel;
  private IHelpData m_helpData;


  /**
   * Resource keys are prefixed with the dialog's section name here, so callers pass only the
   * suffix such as "WidthLabel.DBI".
   */
  private char getMnemonic(String resId)
  {
    return m_model.getBundle().getMnemonic("SELECT_PRINT_PAGES." + resId);
  }
  private String getResString(String resId)
  {
    return m_model.getBundle().getString("SELECT_PRINT_PAGES." + resId);
  }

  private String getTitle()
  {
    return getResString("Title.DBT");
  }

  /**
   * Private, so the dialog is built only through selectZoomForPageRowsCols; the model must already
   * hold a page format and the current, minimum and maximum print scales.
   */
  private SelectPageRowsColsDialog(IEnvironmentController controller, PrintPreviewModel model)
  {
    m_model = model;

    //create the help stuff
    m_helpData = new HelpData(controller, DefaultValues.HELPTYPE, "HID_CHOOSEPAGE_DIALOG.HLP");

    APageFormat pageFormat = m_model.getPageFormat();

    // Page counts at the minimum and maximum scale become the slider bounds, and the counts at the
    // current scale become the starting positions.
    Dimension printColsRows = m_model.getPrintColsRows(m_model.getPrintScale(),pageFormat);
    Dimension minColsRows = m_model.getPrintColsRows(m_model.getMinPrintScale(), pageFormat);
    Dimension maxColsRows = m_model.getPrintColsRows(m_model.getMaxPrintScale(), pageFormat);

    Border border = BorderFactory.createEmptyBorder(10, 10, 10, 10);
    m_mainPanel = new ALayoutablePanel();
    m_mainPanel.setBorder(BorderFactory.createCompoundBorder(border,
        BorderFactory.createCompoundBorder(
            BorderFactory.createEtchedBorder(),
            border)));

    // updateUI resets the background when the look and feel changes, so the override copies the
    // panel's background again to keep the read-only text blending in.
    ATextArea desc = new ATextArea(getResString("Text.DBI"))
    {
      public void updateUI()
      {
        super.updateUI();
        setBackground(m_mainPanel.getBackground());
      }
    };
    desc.setEditable(false);
    desc.setBackground(m_mainPanel.getBackground());
    m_mainPanel.add(new ARow(desc));
    // An empty label gives a blank spacer row between the description and the sliders.
    m_mainPanel.add(new ARow(new ALabel("")));
    m_WidthPagesLabel = new ALabel("");
    m_HeightPagesLabel = new ALabel("");
    m_sliderWidth = new JSlider();
    m_sliderHeight = new JSlider();

    m_sliderWidth.setSnapToTicks(true);
    m_sliderHeight.setSnapToTicks(true);

    ALayoutablePanel slidersPanel = new ALayoutablePanel();

    final ALabel widthLabel= new ALabel(getResString("WidthLabel.DBI"));
    widthLabel.setLabelFor (m_sliderWidth);
    AGuiHelper.setDisplayedMnemonic(widthLabel,getMnemonic("WidthLabel.DBI"));
    // The caption and the page-count label both point at the same slider, so either one leads to
    // it.
    m_WidthPagesLabel.setLabelFor (m_sliderWidth);
    final ARow compositeWidthLabel = new ARow();
    compositeWidthLabel.add(widthLabel, AResizing.NONE);
    compositeWidthLabel.add(m_sliderWidth, AResizing.NONE);
    compositeWidthLabel.add(m_WidthPagesLabel, AResizing.NONE);
    slidersPanel.add(compositeWidthLabel);

    final ALabel heightLabel = new ALabel(getResString("HeightLabel.DBI"));
    heightLabel.setLabelFor (m_sliderHeight);
    AGuiHelper.setDisplayedMnemonic(heightLabel,getMnemonic("HeightLabel.DBI"));
    m_HeightPagesLabel.setLabelFor (m_sliderHeight);
    final ARow compositeHeightLabel = new ARow();
    compositeHeightLabel.add(heightLabel, AResizing.NONE);
    compositeHeightLabel.add(m_sliderHeight, AResizing.NONE);
    compositeHeightLabel.add(m_HeightPagesLabel, AResizing.NONE);
    slidersPanel.add(compositeHeightLabel);

    m_zoomLabel = new ALabel("");

    final ARow compositeZoomLabel = new ARow();
    compositeZoomLabel.add(m_zoomLabel, AResizing.NONE);
    slidersPanel.add(compositeZoomLabel);

    m_mainPanel.add(new ARow(slidersPanel));
    m_mainPanel.fillGap();

    // The listener is attached before the ranges and values are set, so those calls, which fire
    // change events when they change the slider model, run it and fill in the zoom and page
    // labels.
    m_sliderListener = new SliderListener();
    m_sliderWidth.addChangeListener(m_sliderListener);
    m_sliderHeight.addChangeListener(m_sliderListener);

    m_sliderWidth.setMinimum(minColsRows.width);
    m_sliderHeight.setMinimum(minColsRows.height);
    m_sliderWidth.setMaximum(maxColsRows.width);
    m_sliderHeight.setMaximum(maxColsRows.height);

    m_sliderWidth.setValue(printColsRows.width);
    m_sliderHeight.setValue(printColsRows.height);

    // A slider is disabled when its minimum equals its maximum, because only one page count is
    // possible in that direction.
    m_sliderHeight.setEnabled(m_sliderHeight.getMinimum() < m_sliderHeight.getMaximum());
    m_sliderWidth.setEnabled(m_sliderWidth.getMinimum() < m_sliderWidth.getMaximum());
  }

  public static Short selectZoomForPageRowsCols(IEnvironmentController controller, PrintPreviewModel model,Frame parent)
  {
    SelectPageRowsColsDialog dialog = new SelectPageRowsColsDialog(controller, model);
    final IConfigAccess dialogConfigAccess = model.getDesignerDocument().getEnvironmentController().getDialogConfigAccess();
    // The page and handler are inner classes of this dialog instance, created with dialog.new,
    // because they read its panel, help data, listener and result field.
    final AActionDialog actionDialog = new AActionDialog(parent, dialog.new AActionDialogHandler(dialog.new APage(), dialogConfigAccess));
    actionDialog.startDialog();
    return dialog.m_selectedZoom;
  }

  /**
   * m_zoom holds the last computed zoom, m_savedColsRows holds the page counts for that zoom, and
   * m_ignoreChanges blocks re-entry while the listener moves the sliders itself.
   */
  class SliderListener implements ChangeListener
  {
    private short m_zoom = 0;
    private Dimension m_savedColsRows = new Dimension(0,0);
    private boolean m_ignoreChanges = false;

    public void stateChanged(ChangeEvent e)
    {
      // Returns early when the sliders already show the saved counts, which also discards events
      // from the sliders that land on the counts the listener last set.
      if (m_ignoreChanges || m_savedColsRows.equals(new Dimension(m_sliderWidth.getValue(), m_sliderHeight.getValue())))
        return;

      APageFormat pageFormat = m_model.getPageFormat();
      // The slider that fired decides the zoom, and any other source is treated as the width
      // slider. For example, moving width from 2 to 3 computes the zoom for 3 columns, and the
      // height slider then follows whatever row count that zoom gives.
      if (e.getSource() == m_sliderHeight)
        m_zoom = m_model.getPrintZoomForRows((short) m_sliderHeight.getValue(),pageFormat);
      else
        m_zoom = m_model.getPrintZoomForCols((short) m_sliderWidth.getValue(),pageFormat);

      m_zoomLabel.setText(ATextHelper.FormatString(getResString("ZoomLabel.DBI"), Integer.toString(m_zoom)));
      // The counts are recomputed from the zoom, so they may differ from the value the user
      // dragged to, and the sliders are then moved to these counts.
      m_savedColsRows = m_model.getPrintColsRows(m_zoom,pageFormat);
      m_WidthPagesLabel.setText(ATextHelper.FormatString(getResString("WidthLabelPages.DBI"), Integer.toString(m_savedColsRows.width)));
      m_HeightPagesLabel.setText(ATextHelper.FormatString(getResString("HeightLabelPages.DBI"), Integer.toString(m_savedColsRows.height)));

      // sync both sliders to the resulting page counts without re-entering this listener
      m_ignoreChanges = true;
      m_sliderWidth.setValue(m_savedColsRows.width);
      m_sliderHeight.setValue(m_savedColsRows.height);
      m_ignoreChanges = false;
    }
  }


  /**
   * Hands the dialog framework the panel built in the constructor and the help ID from the help
   * data.
   */
  private class APage extends ADefaultPage
  {
    public APanel getGuiPanel()
    {
      return m_mainPanel;
    }

    public String getHelpId()
    {
      return m_helpData.getHelpID();
    }
  }

  private class AActionDialogHandler extends ADefaultActionDialogHandler
  {
    private AActionDialogHandler(APage page, IConfigAccess configAccess)
    {
      super(getTitle(), "SELECT_PRINT_PAGES",
          page, true, configAccess);
    }

    /**
     * Copies the listener's last zoom before the default finish handling. If no slider event ever
     * got past the early return, that zoom is still its initial 0.
     */
    public boolean handleFinish()
    {
      m_selectedZoom = new Short(m_sliderListener.m_zoom);
      return super.handleFinish();
    }
  }
}
