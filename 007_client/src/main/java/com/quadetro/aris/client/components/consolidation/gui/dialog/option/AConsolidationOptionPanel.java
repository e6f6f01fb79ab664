/*
 * Builds the option page's Swing panel: an info text, two check boxes, and a titled group of two
 * radio buttons for handling redundant object definitions. Initial states come from the
 * IOptionPageData passed in. Item listeners push each user change straight back into that object,
 * so the page always holds the current choice. activate runs when the page is shown and checks the
 * master selection result in the wizard data; when merging is not allowed, it forces the
 * merge-attributes box off and disables it.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.option;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePanel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.aris.client.components.consolidation.testid.AConsolidationDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

public class AConsolidationOptionPanel extends AConsolidationBasePanel
{

  private ACheckBox                  m_CheckBoxMergeAttributes;
  private ACheckBox                  m_CheckBoxDoNotConsolidateMultipleCxns;

  private ARadioButton               m_ButtonDeleteSlaves;
  private ARadioButton               m_ButtonDontDeleteSlaves;

  /**
   * These are the values kept in the option data and the registry; turnButtonOn maps any other
   * value to do-not-delete.
   */
  public static final int REDUNDANT_OBJDEF_HANDLING_DO_NOT_DELETE = 0;
  public static final int REDUNDANT_OBJDEF_HANDLING_DELETE        = 1;

  AConsolidationWizardData m_dataWizard;
  IOptionPageData          m_Data;

  public AConsolidationOptionPanel( IOptionPageData data, AConsolidationWizardData dataWizard )
  {
    super( dataWizard.getBundle() );
    m_Data = data;
    m_dataWizard = dataWizard;
    createPanel();
  }

  private void createPanel()
  {
    add( new AInfoPane( getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.PAGE.INFO.LABEL.DBI" ) ) );
    // This box's checked state is not set here; activate sets it from the option data each time
    // the page is shown.
    m_CheckBoxMergeAttributes = new ACheckBox( getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.MIX.ATTRS.DBI" ) );
    m_CheckBoxMergeAttributes.setMnemonic( getMnemonicString( "ID.CONSOLIDATION.WIZARD.OPTION.MIX.ATTRS.DBI" ) );
    m_CheckBoxMergeAttributes.setName( AConsolidationDialogElementID.CHECKBOX_MERGE_ATTRIBUTES.toString() );
    add( m_CheckBoxMergeAttributes, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.LINESPACE );

    m_CheckBoxDoNotConsolidateMultipleCxns = new ACheckBox( getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.CONSOLIDATE.MULTIPLE.CXNS.DBI" ) );
    m_CheckBoxDoNotConsolidateMultipleCxns.setMnemonic( getMnemonicString( "ID.CONSOLIDATION.WIZARD.OPTION.CONSOLIDATE.MULTIPLE.CXNS.DBI" ) );
    m_CheckBoxDoNotConsolidateMultipleCxns.setState( getCheckedState( m_Data.isConsolidateMultipleCxns() ) );
    add( m_CheckBoxDoNotConsolidateMultipleCxns, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE );

    // The radio selection is set inside this call, and the listeners are only attached afterwards
    // by addItemListener. Because of that order, setting up the initial state does not call back
    // into the option data.
    addPanel( createRedundantObjDefHandlingPanel(), AResizing.HORIZONTAL );
    fillGap();

    addItemListener();
  }

  private ALayoutablePanel createRedundantObjDefHandlingPanel()
  {
    // The group makes the two radio buttons mutually exclusive, so selecting one deselects the
    // other.
    ButtonGroup buttonGroup = new ButtonGroup();
    m_ButtonDontDeleteSlaves = new ARadioButton(
        getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.BUTTONGROUP.NOTDELETE.SLAVES.DBI" ) );
    m_ButtonDontDeleteSlaves.setMnemonic( getMnemonicString( "ID.CONSOLIDATION.WIZARD.OPTION.BUTTONGROUP.NOTDELETE.SLAVES.DBI" ) );
    buttonGroup.add( m_ButtonDontDeleteSlaves );
    m_ButtonDeleteSlaves = new ARadioButton(
        getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.BUTTONGROUP.DELETE.SLAVES.DBI" ) );
    m_ButtonDeleteSlaves.setMnemonic( getMnemonicString( "ID.CONSOLIDATION.WIZARD.OPTION.BUTTONGROUP.DELETE.SLAVES.DBI" ) );
    buttonGroup.add( m_ButtonDeleteSlaves );
    // For example, a stored 1 selects delete, while 0 or an unknown value such as 5 selects
    // do-not-delete.
    turnButtonOn( m_Data.getRedundantObjDefHandling() );

    ALabelPanel redundantObjDefHandlingPanel = new ALabelPanel( getBundle() );
    redundantObjDefHandlingPanel.add( m_ButtonDontDeleteSlaves,
      AResizing.HORIZONTAL,
      ASpace.LINESPACE,
      ASpace.LINESPACE );
    redundantObjDefHandlingPanel.add( m_ButtonDeleteSlaves,
      AResizing.HORIZONTAL,
      ASpace.LINESPACE,
      ASpace.NONE );
    redundantObjDefHandlingPanel.setBorder( BorderFactory.createTitledBorder( getResourceString( "ID.CONSOLIDATION.WIZARD.OPTION.BUTTONGROUP.DBT" ) ) );
    redundantObjDefHandlingPanel.fillGap();

    // Test ids are assigned here because the radio buttons only exist once this method has created
    // them.
    setTestIds();

    return redundantObjDefHandlingPanel;
  }

  private void turnButtonOn( int redundantButtonID )
  {
    switch( redundantButtonID )
    {
      case REDUNDANT_OBJDEF_HANDLING_DO_NOT_DELETE:
        m_ButtonDontDeleteSlaves.setSelected( true );
        break;
      case REDUNDANT_OBJDEF_HANDLING_DELETE:
        m_ButtonDeleteSlaves.setSelected( true );
        break;
      // Falling back to do-not-delete means one button is always selected, even for an
      // out-of-range stored value.
      default:
        m_ButtonDontDeleteSlaves.setSelected( true );
        break;
    }
  }

  private void addItemListener()
  {
    m_CheckBoxMergeAttributes.addItemListener( new ItemListener()
    {

      public void itemStateChanged( ItemEvent e )
      {
        m_Data.isMixAttributes( isChecked( e.getStateChange() ) );
      }

    } );

    m_CheckBoxDoNotConsolidateMultipleCxns.addItemListener( new ItemListener()
    {

      public void itemStateChanged( ItemEvent e )
      {
        m_Data.isConsolidateMultipleCxns( isChecked( e.getStateChange() ) );
      }

    } );

    // Both radio buttons share handleStateChanged, because a switch fires a deselect event on one
    // button and a select event on the other. Reading each button's current selection, rather than
    // the event itself, makes the order of those two events irrelevant.
    m_ButtonDeleteSlaves.addItemListener( new ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        handleStateChanged();
      }
    } );

    m_ButtonDontDeleteSlaves.addItemListener( new ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        handleStateChanged();

      }

    } );
  }

  private void handleStateChanged()
  {
    // If neither button is selected, the stored value is left unchanged.
    if( m_ButtonDeleteSlaves.isSelected() )
    {
      m_Data.setRedundantObjDefHandling( REDUNDANT_OBJDEF_HANDLING_DELETE );
    }
    else if( m_ButtonDontDeleteSlaves.isSelected() )
    {
      m_Data.setRedundantObjDefHandling( REDUNDANT_OBJDEF_HANDLING_DO_NOT_DELETE );
    }
  }

  private boolean isChecked( int stateChange )
  {
    // Only ItemEvent.SELECTED counts as checked; DESELECTED gives false.
    if( stateChange == ItemEvent.SELECTED )
    {
      return true;
    }
    return false;
  }

  private int getCheckedState( boolean checked )
  {
    // Turns a boolean into ItemEvent.SELECTED or 0, the int passed to ACheckBox.setState in this
    // class.
    return checked ? ItemEvent.SELECTED : 0;
  }

  public void activate()
  {
    // The merge permission comes from the master selection page, which the user may change, so it
    // is checked again on every activation.
    if( !m_dataWizard.getMasterSelectionPageData().getMasterCheckResult().isMergeAllowed() )
    {
      m_CheckBoxMergeAttributes.setSelected( false );
      m_CheckBoxMergeAttributes.setEnabled( false );
      // The flag is cleared directly as well, because no item event fires when the box was already
      // unchecked. That way a merge choice made earlier is not saved while merging is disallowed.
      m_Data.isMixAttributes( false );
    }
    else
    {
      m_CheckBoxMergeAttributes.setEnabled( true );
      // The box is restored from the stored flag, which came from the registry or from the user's
      // earlier changes.
      m_CheckBoxMergeAttributes.setState( getCheckedState( m_Data.isMixAttributes() ) );
    }
  }

  private void setTestIds()
  {
    m_ButtonDeleteSlaves.setName( AConsolidationDialogElementID.BUTTON_DELETE_SLAVES.toString() );
    m_ButtonDontDeleteSlaves.setName( AConsolidationDialogElementID.BUTTON_DONT_DELETE_SLAVES.toString() );
  }

}
