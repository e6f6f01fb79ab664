/*
 * Shows a dialog with two snapping sliders for the number of pages across and down, and turns the
 * moved slider's page count into a zoom through the print settings. The constructor reads the
 * column and row counts at the current, minimum and maximum scale to set each slider's start value
 * and bounds. The listener then computes the zoom, refreshes the three labels and moves both
 * sliders to the columns and rows that zoom really yields. On finish, the dialog handler copies
 * the listener's last zoom into m_selectedZoom, which the static entry point returns.
 */
package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASelectPageRowsCols
{
  private JLabel m_WidthPagesLabel;
  private JLabel m_HeightPagesLabel;
  private JLabel m_zoomLabel;
  private JSlider m_sliderWidth;
  private JSlider m_sliderHeight;
  private SliderListener m_sliderListener;
  private IDocumentPrintSettings m_settings;
  /**
   * Set only in handleFinish, so it stays null when the dialog ends without finishing.
   */
  private Short m_selectedZoom = null;
  private ALayoutablePanel m_mainPanel;

  /**
   * @param model
   * @param frame
   * @return zoom level
   * @see #selectZoomForPageRowsCols(IDocumentPrintSettings, Frame, int)
   */
  public static Short selectZoomForPageRowsCols(IDocumentPrintSettings model, Frame frame)
  {
    return selectZoomForPageRowsCols(model, frame, 19);
  }

  /**
   * Creates an instance of the class, displays the 'choose page' dialog and returns the value when user finished
   * by pressing 'Finish'.
   * 
   * @param model use IDocumentPrintSettings instance here, the data is obtained from there
   * @param frame The parent window
   * @param backup_buttontodraw
   * @return The selected zoom, or null if the dialog was not finished
   */
  public static Short selectZoomForPageRowsCols(IDocumentPrintSettings model, Frame frame, int backup_buttontodraw)
  {
    ASelectPageRowsCols aselectpage = new ASelectPageRowsCols(model);
    // Handler and page are inner instances of aselectpage, so they share its panel, sliders and
    // listener; the zoom read below comes from that same instance.
    AActionDialog actiondialog = new AActionDialog(frame, aselectpage.new AActionDialogHandler(aselectpage.new APage()));
    actiondialog.startDialog();
    return aselectpage.m_selectedZoom;
  }

  private ASelectPageRowsCols(IDocumentPrintSettings model)
  {
    m_settings = model;
    APageFormat pageFormat = m_settings.getPageFormat();
    // Counts at the current scale become the start values, and those at the minimum and maximum
    // scale become the slider bounds.
    Dimension actualrowscols = m_settings.getPrintColsRows(m_settings.getPrintScale(), pageFormat);
    Dimension minrowscols = m_settings.getPrintColsRows(m_settings.getMinPrintScale(), pageFormat);
    Dimension maxrowscols = m_settings.getPrintColsRows(m_settings.getMaxPrintScale(), pageFormat);

    // Haupt-Panel
    m_mainPanel = new ALayoutablePanel();

    ATextArea atext = new ATextArea(getResString("Text.STR"));
    atext.setEditable(false);
    atext.setBackground(m_mainPanel.getBackground());
    m_mainPanel.add(new ARow(atext));
    m_mainPanel.add(new ARow(new ALabel(""))); // empty label as spacer

    m_WidthPagesLabel = new ALabel("");
    m_HeightPagesLabel = new ALabel("");

    m_sliderWidth = new JSlider();
    m_sliderHeight = new JSlider();
    m_sliderWidth.setSnapToTicks(true);
    m_sliderHeight.setSnapToTicks(true);

    ALayoutablePanel rowscolspanel = new ALayoutablePanel();
    // zeile 1
    // Horizontaler Slider
    ALabel hlabel = new ALabel(getResString("WidthLabel.STR"));
    hlabel.setLabelFor(m_sliderWidth);
    AGuiHelper.setDisplayedMnemonic(hlabel, getMnemonic("WidthLabel.STR"));
    m_WidthPagesLabel.setLabelFor(m_sliderWidth);
    ARow widthrow = new ARow();
    widthrow.add(hlabel, AResizing.NONE);
    widthrow.add(m_sliderWidth, AResizing.NONE);
    widthrow.add(m_WidthPagesLabel, AResizing.NONE);
    rowscolspanel.add(widthrow);
    // Zeile 2
    // Vertikaler Slider
    ALabel vlabel = new ALabel(getResString("HeightLabel.STR"));
    vlabel.setLabelFor(m_sliderHeight);
    AGuiHelper.setDisplayedMnemonic(vlabel, getMnemonic("HeightLabel.STR"));
    m_HeightPagesLabel.setLabelFor(m_sliderHeight);
    ARow heightrow = new ARow();
    heightrow.add(vlabel, AResizing.NONE);
    heightrow.add(m_sliderHeight, AResizing.NONE);
    heightrow.add(m_HeightPagesLabel, AResizing.NONE);
    rowscolspanel.add(heightrow);
    // Zeile 3
    m_zoomLabel = new ALabel("");
    ARow zoomrow = new ARow();
    zoomrow.add(m_zoomLabel, AResizing.NONE);
    rowscolspanel.add(zoomrow);

    m_mainPanel.add(new ARow(rowscolspanel));
    m_mainPanel.fillGap();

    // Listener
    m_sliderListener = new SliderListener();
    // The listener is attached before bounds and values are set, so the setMinimum, setMaximum and
    // setValue calls below can already fire stateChanged and fill in the zoom and labels.
    m_sliderWidth.addChangeListener(m_sliderListener);
    m_sliderHeight.addChangeListener(m_sliderListener);

    // Bounds
    m_sliderWidth.setMinimum(minrowscols.width);
    m_sliderHeight.setMinimum(minrowscols.height);
    m_sliderWidth.setMaximum(maxrowscols.width);
    m_sliderHeight.setMaximum(maxrowscols.height);

    m_sliderWidth.setValue(actualrowscols.width);
    m_sliderHeight.setValue(actualrowscols.height);

    // A slider whose minimum equals its maximum offers no choice and is disabled, e.g. when the
    // document spans one page across at every scale.
    m_sliderHeight.setEnabled(m_sliderHeight.getMinimum() < m_sliderHeight.getMaximum());
    m_sliderWidth.setEnabled(m_sliderWidth.getMinimum() < m_sliderWidth.getMaximum());
  }

  private String getResString(String id)
  {
    // Every key gets the dialog prefix, so "Text.STR" is looked up as
    // "SELECTPRINTROWSCOLS.Text.STR".
    return m_settings.getBundle().getString("SELECTPRINTROWSCOLS." + id);
  }

  private char getMnemonic(String id)
  {
    return m_settings.getBundle().getMnemonic("SELECTPRINTROWSCOLS." + id);
  }

  private String getTitle()
  {
    return getResString("Title.DBT");
  }

  private class AActionDialogHandler extends ADefaultActionDialogHandler
  {
    public AActionDialogHandler(APage page)
    {
      super(getTitle(), "SELECTPRINTROWSCOLS", page, true, ARegistry.getInstance());
    }

    public boolean handleFinish()
    {
      // Uses the zoom from the latest slider change; it is still 0 if stateChanged never got past
      // its early return.
      m_selectedZoom = new Short(m_sliderListener.m_zoom);
      return super.handleFinish();
    }
  }

  private class APage extends ADefaultPage
  {
    public APanel getGuiPanel()
    {
      return m_mainPanel;
    }

    public String getHelpId()
    {
      return "HID_CHOOSEPAGE_DIALOG_HLP";
    }

    public ADialogPageSize getPreferredSize()
    {
      return ADialogPageSize.SMALLEST;
    }
  }

  class SliderListener implements ChangeListener
  {
    /**
     * Zoom from the most recent slider change, handed to the caller on finish.
     */
    private short m_zoom = 0;
    /**
     * Columns and rows produced by m_zoom; starts at 0 by 0 so the first real slider values differ
     * from it.
     */
    private Dimension m_savedColsRows = new Dimension(0, 0);
    /**
     * Set while the listener moves the sliders itself, so those changes are not handled again.
     */
    private boolean m_ignoreChanges = false;

    // This method is called whenever the slider's value is changed
    public void stateChanged(ChangeEvent ce)
    {
      // Returns early for the listener's own re-sync, and when the sliders already show the last
      // computed layout, which avoids recomputing the zoom for a change that leads nowhere.
      if (m_ignoreChanges
          || m_savedColsRows.equals(new Dimension(m_sliderWidth.getValue(), m_sliderHeight.getValue())))
        return;

      APageFormat pageFormat = m_settings.getPageFormat();
      // Only the moved slider sets the zoom; the other axis is derived from that zoom afterwards.
      if (ce.getSource() == m_sliderHeight)
      {
        m_zoom = m_settings.getPrintZoomForRows((short) m_sliderHeight.getValue(), pageFormat);
      }
      else
      {
        m_zoom = m_settings.getPrintZoomForCols((short) m_sliderWidth.getValue(), pageFormat);
      }
      m_zoomLabel.setText(ATextHelper.FormatString(getResString("ZoomLabel.STR"), Integer.toString(m_zoom)));
      // Worked example with APrintPreviewModelAux: print size 3000 by 2000, printable area 700 by
      // 1000, 2 columns chosen gives floor(2*700/3000*100) = 46 before clamping. At 46, columns
      // are ceil(1380/700) = 2 and rows are ceil(920/1000) = 1.
      m_savedColsRows = m_settings.getPrintColsRows(m_zoom, pageFormat);
      m_WidthPagesLabel.setText(ATextHelper.FormatString(getResString("WidthLabelPages.STR"), Integer
          .toString(m_savedColsRows.width)));
      m_HeightPagesLabel.setText(ATextHelper.FormatString(getResString("HeightLabelPages.STR"), Integer
          .toString(m_savedColsRows.height)));

      // The flag blocks the change events these setValue calls fire, while both sliders snap to
      // the layout of the new zoom.
      m_ignoreChanges = true;
      m_sliderWidth.setValue(m_savedColsRows.width);
      m_sliderHeight.setValue(m_savedColsRows.height);
      m_ignoreChanges = false;
    }
  }
}
