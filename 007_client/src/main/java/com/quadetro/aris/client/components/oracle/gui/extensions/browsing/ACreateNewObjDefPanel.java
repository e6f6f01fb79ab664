/*
 * Extends the group browser panel with a description line and a labelled name field for a new
 * object. createGUI adds both rows before calling the parent's createGUI, so they come ahead of
 * the parent's controls. getObjectName returns the field text trimmed. It only works after
 * createGUI, because the name field is created there.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class ACreateNewObjDefPanel extends ABrowseGroupPanel
{
  
  private final int m_nItemType;
  /**
   * Created in createNamePanel during createGUI; null before that.
   */
  private ATextField m_nameField;
  
  public ACreateNewObjDefPanel( IExtensionDialogInput par_input, int nItemType )
  {
    this( par_input,
          nItemType,
          null );
  }
  

  public ACreateNewObjDefPanel( IExtensionDialogInput par_input,
                                int nItemType,
                                INodeId defaultGroup )
  {
    super(par_input, defaultGroup);
    
    m_nItemType = nItemType;
  }


  public final String getObjectName()
  {
    // Leading and trailing blanks are removed, so "  Invoice " becomes "Invoice", and blank input
    // becomes "", which createNewObjectInGroup rejects.
    return m_nameField.getText().trim();
  }
  
  @Override
  public void createGUI()
  {
    ALabel descLabel = new ALabel(getInput().getString("BROWSE_DIALOG.CREATE_NEW_OBJECT.DESCRIPTION.DBI"));
    add(new ARow(descLabel,
                 AResizing.NONE));
    
    add( createNamePanel(),
         AResizing.HORIZONTAL);
    
    super.createGUI();
  }

  private APanel createNamePanel()
  {
    ALayoutablePanel namePanel = new ALayoutablePanel();

    ALabel nameLabel = AControlFactory.createLabelFromText(getInput().getBundle(),
                                                           "BROWSE_DIALOG.CREATE_NEW_OBJECT.NAME.DBI");

    // The field is tied to its label and is also given the item type's name, which comes from the
    // metamodel via AUIDataHelper.
    m_nameField = AControlFactory.createTextField(nameLabel,
                                                  AUIDataHelper.getObjectTypeName(  ((IExtensionDialogInput) getInput()).getArisMetaModel(),
                                                                                    m_nItemType));

    ARow row = new ARow();
    row.add(nameLabel,
            AResizing.NONE);
    // Only the field widens with the panel; the label keeps its natural size.
    row.add( m_nameField,
             AResizing.HORIZONTAL);

    namePanel.add( row );

    return namePanel;
  }

}
