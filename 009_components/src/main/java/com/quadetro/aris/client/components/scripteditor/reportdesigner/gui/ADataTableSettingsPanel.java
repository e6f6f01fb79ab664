/*
 * Edits the settings of a report data table: column count, an extra summary row, header and footer
 * options and the default border and background look. Construction calls the overridden
 * createPanel, which builds an iteration panel and a layout panel and lays them out side by side.
 * setProperties copies an ADataTableModel's settings into the controls, and getSettings reads the
 * controls back into a new ADataTableSettings. Check box listeners keep dependent controls enabled
 * only while their parent option is ticked. Fields not declared here, such as the
 * header-on-new-page box, the border and colour pickers, m_Locale and m_showColumnControl, are
 * inherited.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableSettings;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.reportdesigner.client.gui.ATableLayoutPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

public class ADataTableSettingsPanel extends ATableLayoutPanel
{

  public ADataTableSettingsPanel(Locale locale, boolean flag)
  {
    super(locale, false, flag);
  }

  /**
   * Pushes every stored value into its control; the header-on-new-page box is enabled only when
   * the header is on, which matches what the header listener does on click.
   */
  public void setProperties(ADataTableModel model)
  {
    ADataTableSettings datatablesettings = model.getSettings();
    m_HasHeader.setSelected(datatablesettings.hasHeader());
    m_HeaderOnNewPage.setSelected(datatablesettings.isRepeatHeader());
    m_HeaderOnNewPage.setEnabled(datatablesettings.hasHeader());
    m_HasFooter.setSelected(datatablesettings.hasFooter());
    m_HeaderOnNewPage.setSelected(datatablesettings.isRepeatHeader());
    m_BorderStyleChooser.setSelectedIndex(datatablesettings.getDefaultBorderStyle());
    m_BorderColorPicker.setSelectedColor(datatablesettings.getDefaultBorderColor());
    m_BackgroundColorPicker.setSelectedColor(datatablesettings.getDefaultBackgroundColor());
    // The extra-row box is ticked exactly when the function index is non-zero, so index 0 stands
    // for "no extra row"; for example, index 2 ticks the box and selects combo entry 2.
    m_ExtraRowCheckBox.setSelected(datatablesettings.getExtraFunction() != 0);
    m_ExtraFunctionsBox.setSelectedIndex(datatablesettings.getExtraFunction());
    m_ColumnCountSpinner.setValue(Integer.valueOf(datatablesettings.getCols()));
  }

  /**
   * Builds a fresh settings object on each call, so later edits in the panel never change an
   * object already returned.
   */
  public ADataTableSettings getSettings()
  {
    ADataTableSettings datatablesettings = new ADataTableSettings();
    // The spinner model only yields Integer values from 1 to 32, so the cast holds.
    datatablesettings.setCols(((Integer)m_ColumnCountSpinner.getValue()).intValue());
    // An unticked extra-row box forces function 0 whatever the combo shows, so setProperties
    // followed by getSettings returns the same index.
    if(!m_ExtraRowCheckBox.isSelected())
        datatablesettings.setExtraFunction(0);
    else
        datatablesettings.setExtraFunction(m_ExtraFunctionsBox.getSelectedIndex());
    datatablesettings.setHasHeader(m_HasHeader.isSelected());
    datatablesettings.setRepeatHeader(m_HeaderOnNewPage.isSelected());
    datatablesettings.setHasFooter(m_HasFooter.isSelected());
    // The border style is kept as the chooser's list position, narrowed to short.
    datatablesettings.setDefaultBorderStyle((short)m_BorderStyleChooser.getSelectedIndex());
    datatablesettings.setDefaultBorderColor(m_BorderColorPicker.getSelectedColor());
    datatablesettings.setDefaultBackgroundColor(m_BackgroundColorPicker.getSelectedColor());
    return datatablesettings;
  }

  @Override
  protected void createPanel(boolean flag)
  {
    ARow arow = new ARow();
    // The iteration panel is always built, even when it is not shown, so the spinner and extra-row
    // controls exist for setProperties and getSettings.
    ALayoutablePanel alayoutablepanel = createIterationPanel();
    if(m_showColumnControl)
        arow.add(alayoutablepanel, AResizing.NONE);
    arow.add(createLayoutPanel(), AResizing.NONE);
    add(arow);
    fillGap();
  }

  private ALayoutablePanel createIterationPanel()
  {
    ALayoutablePanel alayoutablepanel = new ALayoutablePanel();
    alayoutablepanel.setBorder(getIterationBorder());
    addColumnCountRow(alayoutablepanel);
    addExtraRow(alayoutablepanel);
    alayoutablepanel.fillGap();
    return alayoutablepanel;
  }
  
  private ALayoutablePanel createLayoutPanel()
  {
    ALayoutablePanel alayoutablepanel = new ALayoutablePanel();
    alayoutablepanel.setBorder(getLayoutBorder());
    addShowHeaderRow(alayoutablepanel);
    addHeaderOnNewPageRow(alayoutablepanel, false);
    addHasFooterRow(alayoutablepanel);
    addTablePropertyRows(alayoutablepanel);
    alayoutablepanel.fillGap();
    return alayoutablepanel;
  }

  /**
   * Replaces the inherited placement so that the header-on-new-page row is added with
   * ASpace.ICONSPACE spacing in its second spacing slot.
   */
  @Override
  protected void addHeaderOnNewPageRow(ALayoutablePanel panel,boolean enabled)
  {
    panel.add(createHeaderOnNewPageRow(enabled), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
  }

  /**
   * The check box and combo are hidden after being added, so the user can't change them, but their
   * state still feeds getSettings.
   */
  private void addExtraRow(ALayoutablePanel alayoutablepanel)
  {
    ARow arow = new ARow();
    m_ExtraFunctionsBox = new AComboBox(ADataTableSettings.getExtraFuncionVector(m_Locale));
    m_ExtraRowCheckBox = new ACheckBox(getArisBundle().getString("ADataTableLayoutPanel.ExtraRow.DBI"), true);
    m_ExtraRowCheckBox.setMnemonic(getArisBundle().getMnemonic("ADataTableLayoutPanel.ExtraRow.DBI"));
    m_ExtraRowCheckBox.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        if(m_ExtraRowCheckBox.isSelected())
            m_ExtraFunctionsBox.setEnabled(true);
        else
            m_ExtraFunctionsBox.setEnabled(false);
      }
    });
    // The check box is created ticked and then unticked here, after its listener is attached.
    m_ExtraRowCheckBox.setSelected(false);
    arow.add(0, 1, m_ExtraRowCheckBox, AResizing.NONE);
    arow.add(1, 1, m_ExtraFunctionsBox, AResizing.NONE);
    m_ExtraRowCheckBox.setVisible(false);
    m_ExtraFunctionsBox.setVisible(false);
    alayoutablepanel.add(arow);
  }

  private void addColumnCountRow(ALayoutablePanel alayoutablepanel)
  {
    ARow arow = new ARow();
    arow.add(new ALabel(getArisBundle().getString("ADataTableLayoutPanel.ColumnCount.DBI")), AResizing.NONE);
    m_ColumnCountSpinner = new ASpinner();
    // Starts at 4 columns and allows 1 to 32 in steps of 1.
    m_ColumnCountSpinner.setModel(new SpinnerNumberModel(4, 1, 32, 1));
    arow.add(m_ColumnCountSpinner, AResizing.NONE);
    alayoutablepanel.add(arow);
  }

  protected TitledBorder getLayoutBorder()
  {
    return BorderFactory.createTitledBorder(getArisBundle().getString("ADataTableLayoutPanel.LayoutPanel.DBI"));
  }
  
  private TitledBorder getIterationBorder()
  {
    return BorderFactory.createTitledBorder(getArisBundle().getString("ADataTableLayoutPanel.IterationPanel.DBI"));
  }

  /**
   * Loads the bundle lazily on first use, so it is available whenever the first label is built.
   */
  private IResourceBundle getArisBundle()
  {
    if(m_ARISBundle == null)
        m_ARISBundle = AScriptEditorBundle.getBundle(m_Locale);
    return m_ARISBundle;
  }

  private void addShowHeaderRow(ALayoutablePanel alayoutablepanel)
  {
    ARow arow = new ARow();
    m_HasHeader = new ACheckBox(getArisBundle().getString("ADataTableLayoutPanel.ShowHeader.DBI"), true);
    m_HasHeader.setMnemonic(getArisBundle().getMnemonic("ADataTableLayoutPanel.ShowHeader.DBI"));
    // Called only on user clicks; by then createLayoutPanel has already created m_HeaderOnNewPage
    // in the next row.
    m_HasHeader.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent actionevent)
      {
        if(m_HasHeader.isSelected())
            m_HeaderOnNewPage.setEnabled(true);
        else
            m_HeaderOnNewPage.setEnabled(false);
      }
    });
    arow.add(0, 1, m_HasHeader, AResizing.NONE);
    alayoutablepanel.add(arow);
  }

  private void addHasFooterRow(ALayoutablePanel alayoutablepanel)
  {
    ARow arow = new ARow();
    m_HasFooter = new ACheckBox(getArisBundle().getString("ADataTableLayoutPanel.HasFooter.DBI"), false);
    m_HasFooter.setMnemonic(getArisBundle().getMnemonic("ADataTableLayoutPanel.HasFooter.DBI"));
    arow.add(0, 1, m_HasFooter, AResizing.NONE);
    alayoutablepanel.add(arow);
  }

  private ACheckBox m_ExtraRowCheckBox;
  private AComboBox m_ExtraFunctionsBox;
  private ACheckBox m_HasHeader;
  private ACheckBox m_HasFooter;
  private ASpinner m_ColumnCountSpinner;
  private IResourceBundle m_ARISBundle;
}
