/*
 * Builds the wizard page where the user picks an XSD file as the import source and a target group
 * as the import location. The source path lives only in its text field and is read back through
 * getSourceURI. The chosen group is written straight into the shared AXSDImportDataModel together
 * with its path. Both browse buttons delegate to private methods that open modal dialogs and
 * change state only when the user confirms.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

public class AXSDSourceAndLocationPanel extends ALayoutablePanel
{

  private ATextField           m_sourceField;
  private ATextField           m_locationField;
  private AButton              m_sourceBrowseButton;
  private AButton              m_locationBrowseButton;
  private IExtensionDialogInput m_input;

  private AXSDImportDataModel   m_dataModel;

  /**
   * Keeps the dialog input and the model; browseForGroup later updates this same model instance,
   * so other holders of the model see the chosen group.
   */
  public AXSDSourceAndLocationPanel(IExtensionDialogInput input, AXSDImportDataModel dataModel){
    m_input = input;
    m_dataModel = dataModel;

    createGUI();

    // Must follow createGUI, because m_locationField is null until createLocationRow has run.
    readDataFromModel();
  }

  /**
   * Creates the GUI
   */
  protected void createGUI()
  {
    add( createSourceRow() );
    add( createLocationRow() );
    add( new ALayoutablePanel() );
  }

  /**
   * Only the group name is restored; the source field always starts empty because the model's URI
   * is not read here.
   */
  protected void readDataFromModel()
  {
    m_locationField.setText( m_dataModel.getDataStrucGroupName() );
  }

  protected ARow createSourceRow()
  {
    ARow vRow = new ARow();

    ALabel vLabel = AControlFactory.createLabelFromText(
        m_input.getString( "DATA_STRUCTURES.XSD_SOURCE.DBI" ),
        m_input.getMnemonic( "DATA_STRUCTURES.XSD_SOURCE.DBI" ) );

    m_sourceField = AControlFactory.createTextField( vLabel, "" );

    m_sourceBrowseButton = createSourceBrowseButton();
    vRow.add( vLabel, AResizing.NONE );
    vRow.add( m_sourceField, AResizing.HORIZONTAL );
    vRow.add( m_sourceBrowseButton, AResizing.NONE );

    return vRow;
  }

  protected ARow createLocationRow()
  {
    ARow vRow = new ARow();

    ALabel vLabel = AControlFactory.createLabelFromText(
        m_input.getString( "DATA_STRUCTURES.XSD_IMPORT_LOCATION.DBI" ),
        m_input.getMnemonic( "DATA_STRUCTURES.XSD_IMPORT_LOCATION.DBI" ) );

    m_locationField = AControlFactory.createTextField( vLabel, "" );
    // Read-only so the shown path can change only through browseForGroup, which keeps it in step
    // with the group node stored in the model.
    m_locationField.setEditable( false );
    m_locationBrowseButton = createLocationBrowseButton();
    vRow.add( vLabel, AResizing.NONE );
    vRow.add( m_locationField, AResizing.HORIZONTAL );
    vRow.add( m_locationBrowseButton, AResizing.NONE );

    return vRow;
  }

  protected AButton createSourceBrowseButton()
  {
    AButton button = new AButton(
        m_input.getString( "DATA_STRUCTURES.SOURCE_BROWSE_BUTTON.BTN" ) );
    button.addActionListener( new ActionListener()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        browseForXSDSource();
      }
    } );

    return button;
  }

  protected AButton createLocationBrowseButton()
  {
    AButton button = new AButton(
        m_input.getString( "DATA_STRUCTURES.LOCATION_BROWSE_BUTTON.BTN" ) );
    button.addActionListener( new ActionListener()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        browseForGroup();
      }
    } );

    return button;
  }

  /**
   * Returns whatever text is in the field, typed by hand or filled from the file chooser; it is
   * empty when nothing was entered and the path is not checked here.
   */
  public String getSourceURI()
  {
    return m_sourceField.getText();
  }

  private void browseForXSDSource()
  {
    File iXSDfile = chooseXSDFile();
    // A null file means the chooser was not approved, so the previous text is kept.
    if ( null != iXSDfile )
    {
      m_sourceField.setText( iXSDfile.getAbsolutePath() );
    }
  }

  private File chooseXSDFile()
  {
    AFileChooser fileChooser = new AFileChooser( new ASupportedFileType[] { ASupportedFileType.XSD } );

    fileChooser.setDialogTitle( m_input.getString(
        "SERVICE_DESCRIPTION.XSDIMPORT.FILENAME.DBT" ) );
    fileChooser.setDialogType( JFileChooser.OPEN_DIALOG );

    int returnVal = fileChooser.showOpenDialog( m_input.getParentFrame() );

    // Any result other than approval, such as cancel or an error, yields null.
    if ( returnVal != JFileChooser.APPROVE_OPTION )
    {
      return null;
    }
    else
    {
      File file = fileChooser.getSelectedFile();
      return file;
    }
  }

  private void browseForGroup()
  {
    // The group dialog starts from the group currently held in the model, which stays null until a
    // group has been chosen here or set by the caller.
    ABrowseGroupPage browseGroupPage = new ABrowseGroupPage(
        m_input, "", m_input.getString(
            "HID.SEARCH_FOR_GROUP.HLP" ),
        m_dataModel.getDataStrucGroup() );
    String dialogtitle = m_input.getString( "BROWSE_DIALOG.GROUP.DBT" );
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
        dialogtitle, "BROWSEFORASTGROUP", browseGroupPage );
    AActionDialog dialog = new AActionDialog( m_input.getParentFrame(),
        dialogHandler );

    boolean dialogAccepted = dialog.startDialog();

    // On cancel nothing changes; on accept the group node, its path and the visible field are
    // updated together.
    if ( dialogAccepted )
    {
      m_dataModel.setDataStrucGroup( browseGroupPage.getGroup() );
      m_dataModel.setDataStrucGroupName( browseGroupPage.getGroupPath() );
      m_locationField.setText( browseGroupPage.getGroupPath() );
    }
  }

  /**
   * @return the sourceField
   */
  public ATextField getSourceField()
  {
    return m_sourceField;
  }

  /**
   * @param sourceField
   *          the sourceField to set
   */
  public void setSourceField( ATextField sourceField )
  {
    this.m_sourceField = sourceField;
  }
}
