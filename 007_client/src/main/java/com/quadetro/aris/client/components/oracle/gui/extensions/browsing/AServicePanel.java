package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefInfoTextField;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListPanel;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Form for one service: name, read-only group path, category, a capability list with add and
 * delete buttons, and a description. The rows appear in the order createGUI adds them, and
 * subclasses reach the controls through the protected getters.
 */
public abstract class AServicePanel extends ALabelPanel
{
  private final IActionInput              m_input;
  private final IServiceDataModel         m_dataModel;

  private AObjDefInfoTextField            m_serviceNameField;
  private ATextField                      m_groupPath;
  private ATextField                      m_category;
  private ATextArea                       m_serviceDesc;
  private AObjDefListPanel                m_capabilities;
  private AButton                         m_addCapButton;
  private AButton                         m_deleteCapButton;

  /**
   * Creates a new page panel.
   * 
   * @param m_input
   *          the action input providing the UI dependency and the resource
   *          bundle
   * @param m_dataModel
   *          the data model of the panel
   */
  public AServicePanel( IActionInput m_input, IServiceDataModel m_dataModel )
  {
    // The bundle goes to the superclass first, because the row factories read their labels through
    // getBundle() while createGUI runs.
    super( m_input.getBundle() );

    this.m_input = m_input;
    this.m_dataModel = m_dataModel;

    // createGUI must run before initializeData, which writes into the fields createGUI creates.
    // Both methods can be overridden, so an override runs before the subclass's own field
    // initializers.
    createGUI();
    initializeData( m_dataModel );
  }

  /**
   * @return the actionInput
   */
  protected final IActionInput getInput()
  {
    return m_input;
  }

  /**
   * @return the groupPath
   */
  protected final ATextField getGroupPath()
  {
    return m_groupPath;
  }

  /**
   * @return the dataModel
   */
  protected final IServiceDataModel getDataModel()
  {
    return m_dataModel;
  }

  /**
   * Creates the user interface.
   */
  protected void createGUI()
  {
    add( createNameRow() );
    add( createGroupRow() );
    add( createCategoryRow() );
    add( createCapabilitiesRow() );
    add( createDescriptionRow() );
  }

  /**
   * Create the ARow containing the GUI elements necessary to input service
   * name.
   */
  protected ARow createNameRow()
  {
    ALabel vNameLabel = AControlFactory.createLabelFromText( getBundle(),
        "SERVICE_DESCRIPTION.SERVICE_NAME.DBI" );
    // Placeholder object info; initializeData replaces it with the model's service object.
    m_serviceNameField = new AObjDefInfoTextField( "", new IObjDefInfoImpl(
        null, "" ) );

    ARow vNameRow = new ARow();
    vNameRow.add( vNameLabel, AResizing.NONE );
    vNameRow.add( m_serviceNameField, AResizing.HORIZONTAL );

    return vNameRow;
  }

  /**
   * Create the ARow containing the GUI elements necessary to add a field
   * containing the group path.
   * 
   * @return ARow containing Groups Path ATextField.
   */
  protected ARow createGroupRow()
  {
    AInfoPane vSEGColl2InfoPane = new AInfoPane(
        getBundle().getString( "SERVICE_DESCRIPTION.GROUP_PATH.DBI" ) );
    m_groupPath = new ATextField( "" );
    // Read-only: the group path comes from the model, and writeUIDataToModel never writes it back.
    m_groupPath.setEditable( false );

    ARow vNameRow = new ARow();
    vNameRow.add( vSEGColl2InfoPane, AResizing.NONE );
    vNameRow.add( m_groupPath, AResizing.HORIZONTAL );

    return vNameRow;
  }

  /**
   * Create the ARow containing the GUI elements necessary to create a field
   * with optional custom category text.
   * 
   * @return ARow containing category ATextField.
   */
  protected ARow createCategoryRow()
  {
    ALabel vNameLabel = AControlFactory.createLabelFromText( getBundle(),
        "SERVICE_DESCRIPTION.CATEGORY.DBI" );
    m_category = AControlFactory.createTextField( vNameLabel, "" );

    ARow vNameRow = new ARow();
    vNameRow.add( vNameLabel, AResizing.NONE );
    vNameRow.add( m_category, AResizing.HORIZONTAL );
    return vNameRow;
  }

  /**
   * Create the ARow containing the GUI elements necessary to add a field for the
   * capabilities field with its buttons.
   * 
   * @return ARow containing Capabilities AObjDefListPanel.
   */
  protected ARow createCapabilitiesRow()
  {
    AInfoPane vInputInfoPane = new AInfoPane(
        getBundle().getString( "SERVICE_DESCRIPTION.CAPABILITIES.DBI" ) );
    m_capabilities = new AObjDefListPanel( m_input );

    ARow vInputRow = new ARow();
    vInputRow.add( vInputInfoPane, AResizing.NONE );
    vInputRow.add( m_capabilities, AResizing.BOTH );
    vInputRow.add( createCapButtonPanel(), AResizing.NONE );

    return vInputRow;
  }

  /**
   * @return the panel holding the add and delete capability buttons
   */
  protected ALabelPanel createCapButtonPanel()
  {
    // The add button is built first even though its listener uses m_deleteCapButton. That field is
    // read at click time, when both buttons exist.
    ARow vAddCapRow = new ARow( createAddCapButton() );
    ARow vDelCapRow = new ARow( createDeleteCapButton() );

    ALabelPanel vtPane = new ALabelPanel( m_input.getBundle() );
    vtPane.add( vAddCapRow );
    vtPane.add( vDelCapRow );

    return vtPane;
  }

  /**
   * @return the m_addCapButton
   */
  protected AButton createAddCapButton()
  {
    m_addCapButton = new AButton(
        getResourceString( "SERVICE_DESCRIPTION.ADD_CAPABILITIES.BTN" ) );
    m_addCapButton.addActionListener( new ActionListener()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        // The objects already in the list are passed to the browse dialog together with the
        // service group.
        IObjDef[] existingObjDefs = AUIDataHelper.getObjDefs(
            m_capabilities.getAllObjDefInfos() );

        // 293: object type of the capabilities
        IObjDefInfo[] vObjects = ABrowseForExistingObjects.getExistingObjDefs(
            m_input, getResourceString(
                "SERVICE_DESCRIPTION.CAPABILITIES_BROWSE_DIALOG_TITLE.DBT" ),
            293, m_dataModel.getServiceGroup(),
            existingObjDefs, true );

        m_capabilities.addObjDefInfos( vObjects );

        // Only these two listeners change the delete button's state. An add that leaves entries
        // enables it, and a delete that empties the list disables it.
        if ( m_capabilities.getAllObjDefInfos().length != 0 )
        {
          m_deleteCapButton.setEnabled( true );
        }
      }
    } );

    return m_addCapButton;
  }

  /**
   * @return the m_deleteCapButton
   */
  protected AButton createDeleteCapButton()
  {
    m_deleteCapButton = new AButton(
        getResourceString( "SERVICE_DESCRIPTION.DELETE_CAPABILITIES.BTN" ) );
    m_deleteCapButton.addActionListener( new ActionListener()
    {

      @Override
      public void actionPerformed( ActionEvent e )
      {
        m_capabilities.removeSelectedObjDefs();

        // Disabled once the last entry is gone; the add listener enables it again.
        if ( m_capabilities.getAllObjDefInfos().length == 0 )
        {
          m_deleteCapButton.setEnabled( false );
        }
      }
    } );

    return m_deleteCapButton;
  }

  /**
   * Create the ARow containing the GUI elements necessary to
   * input description.
   */
  protected ARow createDescriptionRow()
  {
    ALabel vDescLabel = AControlFactory.createLabelFromText( getBundle(),
        "SERVICE_DESCRIPTION.SERVICE_DESCRIPTION.DBI" );
    m_serviceDesc = AControlFactory.createTextArea( vDescLabel, "" );

    ARow vDescRow = new ARow();
    vDescRow.add( vDescLabel, AResizing.NONE );
    vDescRow.add( AUIDataHelper.createVScrollPane( m_serviceDesc ),
        AResizing.BOTH );

    return vDescRow;
  }

  /**
   * Initializes the page's UI data.
   * 
   * @param dataModel
   *          the data model containing the data to initialize the UI with
   */
  protected void initializeData( IServiceDataModel dataModel )
  {
    // With IServiceDataModelImpl defaults this fills in empty texts, an empty list and the
    // placeholder service object. The group path field shows the group name, not the node.
    m_serviceNameField.setObjDefInfo( dataModel.getServiceObject() );
    m_groupPath.setText( dataModel.getServiceGroupName() );
    m_capabilities.setObjDefInfos( dataModel.getCapabilities() );
    m_serviceDesc.setText( dataModel.getServiceDescription() );
    m_category.setText( dataModel.getServiceCategory() );
  }

  /**
   * Writes the UI data to the model
   */
  public void writeUIDataToModel()
  {
    // takes the service object from the name field
    m_dataModel.setServiceObject( m_serviceNameField.getObjDefInfo() );
    // replaces the capabilities with those of the list
    m_dataModel.setCapabilities( m_capabilities.getAllObjDefInfos() );
    // The service group and group name are not written here, so the model keeps the values it was
    // built with.
    m_dataModel.setServiceDescription( m_serviceDesc.getText() );
    m_dataModel.setServiceCategory( m_category.getText() );
  }

  /**
   * Sets the focus to the service name field.
   */
  public void setFocusToNameField()
  {
    m_serviceNameField.requestFocus();
  }

  protected AObjDefInfoTextField getNameField()
  {
    return m_serviceNameField;
  }

  protected ATextField getCategoryField()
  {
    return m_category;
  }

  protected AObjDefListPanel getCapabilitiesListPanel()
  {
    return m_capabilities;
  }

  protected AButton getCapabilitiesAddButton()
  {
    return m_addCapButton;
  }

  protected AButton getCapabilitiesDeleteButton()
  {
    return m_deleteCapButton;
  }

  protected ATextArea getServiceDescription()
  {
    return m_serviceDesc;
  }

}
