/*
 * Builds a settings panel for a chart's appearance: the chart and axis titles, background and
 * plot-area colours, the legend, the 3D depth and the x-axis label angle. The constructor creates
 * every control once. activatePage then shows or hides groups to match the chart type.
 * initControlsFromModel fills every control from the model, whatever its visibility, and
 * transferSettingsToModel writes back mostly what is visible, so activatePage should run before a
 * transfer. Each user change sets m_bSelectionChanged and, if one was registered through
 * setPageNotify, calls notifyStateChanged on the IPageNotify.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisChartComponentModel;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.images.AImageLoader;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AChartAppearancePanel extends ALabelPanel
{
  //-- PRIV_MEMBERS -----------------------------------------------------------

  private boolean   m_bSelectionChanged  = false;
  /**
   * Stays null until setPageNotify is called, so every handler checks for null before notifying.
   */
  private IPageNotify    m_pageNotify   = null;
  
  /**
   * Holds one chart-title field, shown for pie and radar charts.
   */
  private ALabelPanel m_panelTitle;
  /**
   * Holds the chart title plus X and Y axis titles, shown for bar and line charts.
   */
  private ALabelPanel m_panelTitle3;
  private ATextField  m_titleSingle;
  private ATextField  m_titleTriple;
  private ATextField  m_titleX;
  private ATextField  m_titleY;
  private ALabelPanel m_panelBackground;
  private AColorPicker m_colorPickerBg;
  /**
   * Holds the single plot-area colour (radar), while m_panelPlotarea2 holds the two plot-area
   * colours (bar, line).
   */
  private ALabelPanel m_panelPlotarea;
  private ALabelPanel m_panelPlotarea2;
  private AColorPicker m_colorPickerPaSingle;
  private AColorPicker m_colorPickerPa1;
  private AColorPicker m_colorPickerPa2;
  private ACheckBox m_cbLegend;
  /**
   * Holds the 3D checkbox first, then the depth controls that the checkbox enables and disables.
   */
  private ActivateableComponents m_row3D;
  private ACheckBox m_cb3D;
  private AIntField m_intField3D;
  private ActivateableComponents m_rowAngle;
  private AIntField m_intFieldAngle;
  
  /**
   * Upper bound of the depth field (0..40), also inserted into that field's error message.
   */
  private static final int MAX_3D_DEPTH = 40;
  private static final int MAX_ANGLE = 90;
  
  
  /**
   * A group of components that form one layout row and are shown, hidden or enabled together.
   */
  private static class ActivateableComponents extends LinkedList<JComponent>
  {
    void setVisible(boolean b)
    {
      for (JComponent component : this)
        component.setVisible(b);
    }

    boolean isVisible()
    {
      // An empty group counts as hidden; otherwise only the first component's flag is consulted,
      // since all members are toggled together.
      return size() > 0 && getFirst().isVisible();
    }

    // the first component controls the row and stays enabled
    void enableDescendants(boolean b)
    {
      // Skips the first component so a controlling checkbox can never disable itself.
      Iterator<JComponent> iterator = iterator();
      if (iterator.hasNext())
        iterator.next();
      while (iterator.hasNext())
        iterator.next().setEnabled(b);
    }

    /**
     * Builds a fresh row containing every member in list order, each left-anchored and not
     * resized; the constructor calls it once per group.
     */
    ARow getAsRow()
    {
      ARow row = new ARow();
      for (JComponent component : this)
        row.add(component, AResizing.NONE, AAnchor.WEST);
      return row;
    }  
  }
  
  /**
   * A blank label used as horizontal padding; blanks == 1 passes LINESPACE for one spacing
   * argument, any other value for two.
   */
  private class ASpaceLabel extends ALayoutablePanel
  {
    public ASpaceLabel(int blanks)
    {
      ARow panelRow = new ARow();
      ALabel lblSpace = new ALabel(" ");
      panelRow.add(lblSpace, AResizing.NONE, AAnchor.WEST);
      if (blanks == 1)
        add(panelRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE);
      else 
        add(panelRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
    }
  }

  
  //-- IMPL. ------------------------------------------------------------------

  public AChartAppearancePanel(IResourceBundle p_resources)
  {
    super(p_resources);

    m_panelTitle  = new ALabelPanel(p_resources);
    m_panelTitle3 = new ALabelPanel(p_resources);
    m_panelTitle3.setBorder(ALookAndFeel.createGroupBoxBorder(p_resources.getString("ID_CHART_APPEARANCE_TITLES_GROUP.DBI"))); //$NON-NLS-1$

    m_titleSingle = new ATextField();
    m_titleTriple = new ATextField();
    m_titleX      = new ATextField();
    m_titleY      = new ATextField();

    m_panelTitle.add("ID_CHART_APPEARANCE_TITLE_CHART.DBI", ALabelPosition.LEFT, m_titleSingle, AResizing.HORIZONTAL); //$NON-NLS-1$
    m_panelTitle3.add("ID_CHART_APPEARANCE_TITLE_CHART.DBI", ALabelPosition.LEFT, m_titleTriple, AResizing.HORIZONTAL); //$NON-NLS-1$
    m_panelTitle3.add("ID_CHART_APPEARANCE_TITLE_X.DBI", ALabelPosition.LEFT, m_titleX, AResizing.HORIZONTAL); //$NON-NLS-1$
    m_panelTitle3.add("ID_CHART_APPEARANCE_TITLE_Y.DBI", ALabelPosition.LEFT, m_titleY, AResizing.HORIZONTAL); //$NON-NLS-1$

    m_panelTitle.fillGap();
    m_panelTitle3.fillGap();
    add(m_panelTitle, AResizing.HORIZONTAL);
    add(m_panelTitle3, AResizing.HORIZONTAL);
    
    // One listener is shared by all four title fields. Caret events fire whenever the caret moves,
    // not only on typing, so even clicking into a field marks the page as changed.
    CaretListener ml = new CaretListener()
    {
      @Override
      public void caretUpdate(CaretEvent e)
      {
          m_bSelectionChanged = true;
          if (m_pageNotify!=null)
            m_pageNotify.notifyStateChanged();
        }
    };
    m_titleSingle.addCaretListener(ml);
    m_titleTriple.addCaretListener(ml);
    m_titleX.addCaretListener(ml);
    m_titleY.addCaretListener(ml);

    m_panelBackground = new ALabelPanel(p_resources);
    m_panelBackground.setBorder(ALookAndFeel.createGroupBoxBorder(
        p_resources.getString("ID_CHART_APPEARANCE_BACKGROUND_GROUP.DBI") ) ); //$NON-NLS-1$
    // Anonymous subclass: super.actionPerformed runs first so the picker handles its own action
    // before the page is notified. The other three pickers repeat this pattern.
    m_colorPickerBg = new AColorPicker(m_panelBackground, 
        p_resources.getString("ID_CHART_APPEARANCE_BACKGROUND_TXT.DBI")) //$NON-NLS-1$
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        super.actionPerformed(e);
        m_bSelectionChanged = true;
        if (m_pageNotify!=null)
          m_pageNotify.notifyStateChanged();
      }
    };
    m_panelBackground.add("ID_CHART_APPEARANCE_BACKGROUND_TXT.DBI",ALabelPosition.LEFT, getWithResetButton(p_resources, m_colorPickerBg), AResizing.HORIZONTAL); //$NON-NLS-1$

    m_panelPlotarea = new ALabelPanel(p_resources);
    m_panelPlotarea.setBorder(ALookAndFeel.createGroupBoxBorder(
        p_resources.getString("ID_CHART_APPEARANCE_PLOTAREA_GROUP.DBI") ) ); //$NON-NLS-1$
    m_colorPickerPaSingle = new AColorPicker(m_panelPlotarea, 
        p_resources.getString("ID_CHART_APPEARANCE_PLOTAREA_TXT.DBI")) //$NON-NLS-1$
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        super.actionPerformed(e);
        m_bSelectionChanged = true;
        if (m_pageNotify!=null)
          m_pageNotify.notifyStateChanged();
      }
    };
    m_panelPlotarea.add("ID_CHART_APPEARANCE_PLOTAREA_TXT.DBI",ALabelPosition.LEFT, getWithResetButton(p_resources, m_colorPickerPaSingle), AResizing.HORIZONTAL); //$NON-NLS-1$
    
    // Uses the same group title as m_panelPlotarea; activatePage never shows both, so only one of
    // the two appears.
    m_panelPlotarea2 = new ALabelPanel(p_resources);
    m_panelPlotarea2.setBorder(ALookAndFeel.createGroupBoxBorder(
        p_resources.getString("ID_CHART_APPEARANCE_PLOTAREA_GROUP.DBI") ) ); //$NON-NLS-1$
    m_colorPickerPa1 = new AColorPicker(m_panelPlotarea2, 
        p_resources.getString("ID_CHART_APPEARANCE_PLOTAREA_TXT.DBI")) //$NON-NLS-1$
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        super.actionPerformed(e);
        m_bSelectionChanged = true;
        if (m_pageNotify!=null)
          m_pageNotify.notifyStateChanged();
      }
    };
    m_panelPlotarea2.add("ID_CHART_APPEARANCE_PLOTAREA_TXT.DBI",ALabelPosition.LEFT, getWithResetButton(p_resources, m_colorPickerPa1), AResizing.HORIZONTAL); //$NON-NLS-1$
    m_colorPickerPa2 = new AColorPicker(m_panelPlotarea2, 
        p_resources.getString("ID_CHART_APPEARANCE_PLOTAREA2_TXT.DBI")) //$NON-NLS-1$
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        super.actionPerformed(e);
        m_bSelectionChanged = true;
        if (m_pageNotify!=null)
          m_pageNotify.notifyStateChanged();
      }
    };
    m_panelPlotarea2.add("ID_CHART_APPEARANCE_PLOTAREA2_TXT.DBI",ALabelPosition.LEFT, getWithResetButton(p_resources, m_colorPickerPa2), AResizing.HORIZONTAL); //$NON-NLS-1$

    // Plot-area groups and the background group sit side by side. At most one plot-area group is
    // visible for any chart type.
    ARow row = new ARow();
    row.add(m_panelPlotarea, AResizing.HORIZONTAL);
    row.add(m_panelPlotarea2, AResizing.HORIZONTAL);
    row.add(m_panelBackground, AResizing.HORIZONTAL);

    ALayoutablePanel alayoutablepanel = new ALayoutablePanel();
    alayoutablepanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    add(alayoutablepanel, AResizing.HORIZONTAL);
    
    
    m_cbLegend = new ACheckBox(p_resources.getString("ID_CHART_APPEARANCE_LEGEND.DBI")); //$NON-NLS-1$
    AGuiHelper.setMnemonic(m_cbLegend, p_resources.getMnemonic("ID_CHART_APPEARANCE_LEGEND.DBI")); //$NON-NLS-1$
    // Legend and 3D start selected; initControlsFromModel later overwrites both from the model.
    m_cbLegend.setSelected(true);
    m_cbLegend.addActionListener(new BaseActionListener());

    add(m_cbLegend, AResizing.NONE);
    
    m_row3D = new ActivateableComponents();
    m_cb3D = new ACheckBox(p_resources.getString("ID_CHART_APPEARANCE_3D.DBI")); //$NON-NLS-1$
    AGuiHelper.setMnemonic(m_cb3D, p_resources.getMnemonic("ID_CHART_APPEARANCE_3D.DBI")); //$NON-NLS-1$
    m_cb3D.setSelected(true);
    m_cb3D.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Enables or disables everything in the 3D row except the checkbox itself, which is the
          // first element of m_row3D.
          m_row3D.enableDescendants(m_cb3D.isSelected());
          m_bSelectionChanged = true;
          if (m_pageNotify!=null)
            m_pageNotify.notifyStateChanged();
        }
      });
    m_row3D.add(m_cb3D);
    // The spacer is the second element, so enableDescendants changes its enabled state too.
    m_row3D.add(new ASpaceLabel(2));
    
    ALabel aLabelDepth = new ALabel(p_resources.getString("ID_CHART_APPEARANCE_DEPTH.DBI")); //$NON-NLS-1$
    AGuiHelper.setDisplayedMnemonic(aLabelDepth, p_resources.getMnemonic("ID_CHART_APPEARANCE_DEPTH.DBI")); //$NON-NLS-1$
    m_row3D.add(aLabelDepth);
    
    // The field accepts 0..MAX_3D_DEPTH; the formatted message receives "40" as its argument.
    m_intField3D = new AIntField(0, MAX_3D_DEPTH, ATextHelper.FormatString(p_resources.getString("ID_CHART_APPEARANCE_DEPTH_ERROR.DBI"),String.valueOf(MAX_3D_DEPTH))); //$NON-NLS-1$
    aLabelDepth.setLabelFor(m_intField3D.getFocusRelevantComponent());
    m_row3D.add(m_intField3D);
    m_row3D.add(new ASpaceLabel(1));
    m_row3D.add(new ALabel(p_resources.getString("ID_CHART_APPEARANCE_DEPTH_PIXELS.DBI"))); //$NON-NLS-1$

    ALayoutablePanel panel3D = new ALayoutablePanel();
    panel3D.add(m_row3D.getAsRow(), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    add(panel3D, AResizing.NONE);

    // The angle row has no controlling checkbox, and enableDescendants is never called on it, so
    // all its components stay enabled.
    m_rowAngle = new ActivateableComponents();
    ALabel aLabelAngle = new ALabel(p_resources.getString("ID_CHART_APPEARANCE_X_AXIS_LABEL_ANGLE.DBI")); //$NON-NLS-1$
    AGuiHelper.setDisplayedMnemonic(aLabelAngle, p_resources.getMnemonic("ID_CHART_APPEARANCE_X_AXIS_LABEL_ANGLE.DBI")); //$NON-NLS-1$
    m_rowAngle.add(aLabelAngle);
    m_intFieldAngle = new AIntField(0, MAX_ANGLE, ATextHelper.FormatString(p_resources.getString("ID_CHART_APPEARANCE_ANGLE_ERROR.DBI"),String.valueOf(MAX_ANGLE))); //$NON-NLS-1$
            
    aLabelAngle.setLabelFor(m_intFieldAngle.getFocusRelevantComponent());                  
    m_rowAngle.add(m_intFieldAngle);
    m_rowAngle.add(new ASpaceLabel(1));
    m_rowAngle.add(new ALabel(p_resources.getString("ID_CHART_APPEARANCE_ANGLE_DEGREES.DBI"))); //$NON-NLS-1$

    ALayoutablePanel panelAngle = new ALayoutablePanel();
    panelAngle.add(m_rowAngle.getAsRow(), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    add(panelAngle, AResizing.NONE);

    fillGap();
  }
  
  /**
   * Wraps a colour picker in a row with an icon button that sets the picker to transparent, and
   * returns that panel for the caller to add to its group.
   */
  private ALayoutablePanel getWithResetButton(IResourceBundle p_resources, final AColorPicker p_colorPicker)
  {
    final ALayoutablePanel panelBg = new ALayoutablePanel();

    AButton btnSet = new AButton();

    // resets the color to fully transparent
    btnSet.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Alpha 0 makes the colour fully transparent; the RGB parts (white) have no visible
          // effect.
          p_colorPicker.setSelectedColor(new Color(255,255,255,0));
          // Repaints the wrapper so the picker's swatch shows the new colour straight away.
          panelBg.repaint();
          m_bSelectionChanged = true;
          if (m_pageNotify!=null)
            m_pageNotify.notifyStateChanged();
        }
      });

    btnSet.setToolTipText(p_resources.getString("ID_CHART_APPEARANCE_TRANSPARENT.TTP")); //$NON-NLS-1$
    Image img = AImageLoader.loadImage("button_textfbreak.png"); //$NON-NLS-1$
    btnSet.setIcon(new ImageIcon(img));
    
    ARow buttonRow = new ARow();
    buttonRow.add(p_colorPicker.getComponent(), AResizing.NONE, AAnchor.WEST);
    buttonRow.add(btnSet,                       AResizing.NONE, AAnchor.WEST);
    panelBg.add(buttonRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    return panelBg;
  }

  /*************************************************************************
   * Set page notify informed about state changes
   ************************************************************************/
  public void setPageNotify(IPageNotify p_pageNotify)
  {
    m_pageNotify = p_pageNotify;
  }
  
  /**
   * Switches group visibility per chart type; a type not listed in the switch leaves visibility as
   * it was.
   */
  public void activatePage(AChartComponentModel.CHARTTYPE charttype)
  {
    switch (charttype)
    {
      case BAR:
      case LINE:
      {
        // Bar and line: three titles, two plot-area colours, plus the 3D and angle rows.
        m_panelTitle.setVisible(false);
        m_panelTitle3.setVisible(true);
        
        m_panelBackground.setVisible(true);
        
        m_panelPlotarea.setVisible(false);
        m_panelPlotarea2.setVisible(true);

        m_row3D.setVisible(true);
        m_rowAngle.setVisible(true);
        break;
      }
      // Pie: single title, no plot-area colours and no x-axis angle, but 3D stays available.
      case PIE:
      {
        m_panelTitle3.setVisible(false);
        m_panelTitle.setVisible(true);
        
        m_panelBackground.setVisible(true);
        
        m_panelPlotarea.setVisible(false);
        m_panelPlotarea2.setVisible(false);

        m_row3D.setVisible(true);
        m_rowAngle.setVisible(false);
        break;
      }
      // Radar: single title and a single plot-area colour, with the angle row but no 3D row.
      case RADAR:
      {
        m_panelTitle3.setVisible(false);
        m_panelTitle.setVisible(true);
        
        m_panelBackground.setVisible(true);
        
        m_panelPlotarea2.setVisible(false);
        m_panelPlotarea.setVisible(true);

        m_row3D.setVisible(false);
        m_rowAngle.setVisible(true);
        break;
      }
    }
  }

  /**
   * Chooses the title source from the visibility of the single-title panel, which activatePage
   * sets per chart type.
   */
  public String getTitle()
  {
    if (m_panelTitle.isVisible())
      return (m_titleSingle.getText());
    else
      return (m_titleTriple.getText());
  }

  /**
   * Title, background colour and legend are always written. Plot-area colours, 3D and angle are
   * written only when their controls are visible, so hidden settings keep the model's previous
   * values.
   */
  public void transferSettingsToModel(AArisChartComponentModel model)
  {
    model.setsTitle(getTitle());
    
    if (m_titleX.isVisible())
    {
      model.setsTitleX(m_titleX.getText());
    }
    if (m_titleY.isVisible())
    {
      model.setsTitleY(m_titleY.getText());
    }
    
      model.setBgColor(m_colorPickerBg.getSelectedColor());

      // The single-colour group is checked first; for pie charts neither group is visible and both
      // plot-area colours are left untouched.
      if (m_panelPlotarea.isVisible())
      {
        model.setPlotAreaColor1(m_colorPickerPaSingle.getSelectedColor());
      }
      else 
      if (m_panelPlotarea2.isVisible())
      {
        model.setPlotAreaColor1(m_colorPickerPa1.getSelectedColor());
        model.setPlotAreaColor2(m_colorPickerPa2.getSelectedColor());
      }
    
    model.setbHasLegend(m_cbLegend.isSelected());
    
    // Example: 3D checked with depth 25 writes threedee true and depth 25; unchecked writes false
    // and depth 0, whatever the field still shows.
    if (m_row3D.isVisible())
    {
      model.setbThreedee(m_cb3D.isSelected());
      if (m_cb3D.isSelected())
      {
        model.setN3dDepth(m_intField3D.getCurrentValue());
      }
      else
        model.setN3dDepth(0);
    }
    
    // For pie charts the angle row is hidden, so the model's angle is left unchanged.
    if (m_rowAngle.isVisible())
    {
      model.setAngleXAxis(m_intFieldAngle.getCurrentValue());
    }
    
  }
  
  /**
   * Fills every control whatever its visibility. The model's title goes into both title fields,
   * and plot-area colour 1 goes into both the single picker and the first of the pair, so
   * switching chart type shows consistent values.
   */
  public void initControlsFromModel(AArisChartComponentModel model)
  {
    m_titleSingle.setText(          model.getsTitle());
    m_titleTriple.setText(          model.getsTitle());
    
    m_titleX.setText(              model.getsTitleX());
    m_titleY.setText(              model.getsTitleY());

    m_colorPickerBg.setSelectedColor(model.getBgColor());

    m_colorPickerPaSingle.setSelectedColor(model.getPlotAreaColor1());
    m_colorPickerPa1.setSelectedColor(model.getPlotAreaColor1());
    m_colorPickerPa2.setSelectedColor(model.getPlotAreaColor2());
    
    m_cbLegend.setSelected(model.isbHasLegend());
    
    m_cb3D.setSelected(model.isbThreedee());
    // setSelected on a Swing button fires no action event, so the 3D checkbox's listener does not
    // run here and the depth controls are enabled or disabled directly.
    m_row3D.enableDescendants(model.isbThreedee());
    if (model.isbThreedee())
    {
      m_intField3D.setValue(model.getN3dDepth());
    }
    else 
    {
      // Mirrors transferSettingsToModel, which stores depth 0 when 3D is off.
      m_intField3D.setValue(0);
    }
    
    m_intFieldAngle.setValue( model.getAngleXAxis());
  }
  
  /**
   * Change handler without extra behaviour; in this class only the legend checkbox uses it.
   */
  private class BaseActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      m_bSelectionChanged = true;
      if (m_pageNotify!=null)
        m_pageNotify.notifyStateChanged();
    }
  }

}
