/*
 * Shows a modal options dialog for an import wizard and, after it closes, reports the user's
 * choices. startDialog builds an action dialog whose content page creates the widgets: an info
 * pane naming the sheet after the first two wizard dimensions, one checkbox for refreshing
 * structure and three mutually exclusive KPI radio buttons. getStrategy and isOnlyKPI read those
 * widget fields, so they only work after startDialog has built them.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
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
import javax.swing.JComponent;

/**
 * Ein Dialog zur Auswahl der Import-Strategie.
 */
public class AImportOptionsDialog {

  /**
   * Supplies the parent frame, resource bundle, localized strings, mnemonics and dimensions; every
   * lookup goes through it.
   */
  private final AImportWizard m_wizard;
  /**
   * The widget fields stay null until createOptionsPane runs, so calling getStrategy or isOnlyKPI
   * before startDialog throws a NullPointerException.
   */
  private ACheckBox m_cbRefreshStruct = null;
  private ARadioButton m_rbReplaceKPI = null;
  private ARadioButton m_rbOverwriteKPI = null;
  private ARadioButton m_rbAddOnlyNewKPI = null;

  /**
   * Konstruktor.
   *
   * @param wizard der Import-Wizard
   */
  public AImportOptionsDialog( final AImportWizard wizard ) {
    m_wizard = wizard;
  }

  private AImportWizard getWizard() {
    return m_wizard;
  }

  /**
   * Startet den Dialog.
   * 
   * @return ob der Dialog mit Ok beendet wurde
   */
  public boolean startDialog() {
    // A new handler and content page are created on each call, so every call rebuilds the widgets
    // and overwrites the fields.
    final AActionDialog dialog = new AActionDialog( getWizard().getFreezerComp().getParentFrame(), createDialogHandler() );
    return dialog.startDialog();
  }

  private ADefaultActionDialogHandler createDialogHandler() {
    return new ADefaultActionDialogHandler( getString( "ImportWizard.Options", "DBT" ), "EdgeFilter", new AContentPage() );
  }

  private AInfoPane createInfoPane() {
    // The localized info text gets the sheet name from getSheet substituted into it.
    return new AInfoPane( ATextHelper.FormatString( getString( "ImportOptions.InfoPane", "STR" ), getSheet() ) );
  }

  /**
   * Der Name des Sheets setzt sich aus den ersten beiden Dimensionen zusammen.
   */
  private String getSheet() {
    // Needs at least two dimensions, otherwise indexing throws. With dimensions named "Region" and
    // "Year" the sheet name is "Region Year".
    final VBOItem[] dims = getWizard().getDimensions();
    return ( dims[0].m_name + ' ' + dims[1].m_name );
  }

  private JComponent createOptionsPane() {
    final ALayoutablePanel panel = new ALayoutablePanel();

    ALabel l = new ALabel( getString( "ImportOptions.RefreshStruct", "LBL" ) );
    m_cbRefreshStruct = new ACheckBox( getString( "ImportOptions.RefreshStruct", "DBI" ) );
    AGuiHelper.setMnemonic( m_cbRefreshStruct, getMnemonic( "ImportOptions.RefreshStruct", "DBI" ) );
    // Structure refresh starts checked, so isOnlyKPI returns false unless the user unchecks it.
    m_cbRefreshStruct.setSelected( true );

    ALabel l2 = new ALabel( getString( "ImportOptions.RefreshKPI", "LBL" ) );
    m_rbReplaceKPI = new ARadioButton( getString( "ImportOptions.ReplaceKPI", "DBI" ) );
    AGuiHelper.setMnemonic( m_rbReplaceKPI, getMnemonic( "ImportOptions.ReplaceKPI", "DBI" ) );
    // Replace is preselected, so getStrategy yields REPLACE if the user changes nothing.
    m_rbReplaceKPI.setSelected( true );

    m_rbOverwriteKPI = new ARadioButton( getString( "ImportOptions.OverwriteKPI", "DBI" ) );
    AGuiHelper.setMnemonic( m_rbOverwriteKPI, getMnemonic( "ImportOptions.OverwriteKPI", "DBI" ) );

    m_rbAddOnlyNewKPI = new ARadioButton( getString( "ImportOptions.AddOnlyNewKPI", "DBI" ) );
    AGuiHelper.setMnemonic( m_rbAddOnlyNewKPI, getMnemonic( "ImportOptions.AddOnlyNewKPI", "DBI" ) );

    // Grouping the three buttons ensures at most one is selected at a time, which the if-chain in
    // getStrategy relies on.
    final ButtonGroup bg = new ButtonGroup();
    bg.add( m_rbReplaceKPI );
    bg.add( m_rbOverwriteKPI );
    bg.add( m_rbAddOnlyNewKPI );

    panel.add( l, AResizing.NONE );
    addSecondaryComp( panel, m_cbRefreshStruct );
    panel.add( l2, AResizing.NONE );
    addSecondaryComp( panel, m_rbReplaceKPI );
    addSecondaryComp( panel, m_rbOverwriteKPI );
    addSecondaryComp( panel, m_rbAddOnlyNewKPI );

    panel.fillGap();

    return panel;
  }

  private static void addSecondaryComp( final ALayoutablePanel panel, final JComponent comp ) {
    // Each option gets its own row, so it sits on a separate line below its label.
    final ARow row = new ARow();
    row.add( 1, comp, AResizing.NONE );
    panel.add( row );
  }

  private class AContentPage extends ADefaultPage {

    private AContentPage() {
      initUI();
    }

    private void initUI() {
      // The cast assumes the page's GUI panel is an ALayoutablePanel.
      final ALayoutablePanel guiPanel = (ALayoutablePanel) getGuiPanel();

      // The info pane only stretches horizontally, while the options pane takes the remaining
      // space in both directions.
      guiPanel.add( createInfoPane(), AResizing.HORIZONTAL );
      guiPanel.add( createOptionsPane(), AResizing.BOTH );
    }

    @Override
    public String getHelpId() {
      return getBundle().getString( "HID_IMPORT_OPTIONS_DIALOG.HLP" );
    }
  }

  private IResourceBundle getBundle() {
    return getWizard().getBundle();
  }

  private String getString( final String key, final String type ) {
    return getWizard().getString( key, type );
  }

  private char getMnemonic( final String key, final String type ) {
    return getWizard().getMnemonic( key, type );
  }

  /**
   * Ermittelt die gewaehlte Import-Strategie.
   *
   * @return eine eCMStrategy entsprechend der gewaehlten Import-Strategie
   */
  public eCMStrategy getStrategy() {
    // Maps Replace to REPLACE, Overwrite to SOURCE_WIN and Add-only-new to TARGET_WIN; if no
    // button is selected, it falls back to REPLACE.
    if ( m_rbReplaceKPI.isSelected() ) {
      return eCMStrategy.REPLACE;
    }
    else if ( m_rbOverwriteKPI.isSelected() ) {
      return eCMStrategy.SOURCE_WIN;
    }
    else if ( m_rbAddOnlyNewKPI.isSelected() ) {
      return eCMStrategy.TARGET_WIN;
    }
    return eCMStrategy.REPLACE;
  }

  /**
   * Ermittelt, ob nur KPIs importiert werden sollen.
   *
   * @return <code>true</code> genau dann wenn nur KPIs importiert werden sollen,
   * <code>false</code> sonst
   */
  public boolean isOnlyKPI() {
    // Unchecking structure refresh means that only KPIs are imported.
    return !m_cbRefreshStruct.isSelected();
  }
  
}
