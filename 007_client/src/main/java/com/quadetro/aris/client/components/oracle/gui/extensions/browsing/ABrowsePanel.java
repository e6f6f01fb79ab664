/*
 * A list panel that offers the object definitions of one object type for picking, plus a toolbar
 * button that lets a subclass create a new object and append it to the list. The constructor
 * stores the type, default group, excluded objects and selection flag, loads the matching objects
 * into the list and then applies the selection mode. Subclasses supply the button icon, the
 * resource key for its text and the creation step. createPanel stacks a button row and a
 * description row above the parent's list.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;

abstract class ABrowsePanel extends AObjDefListPanel
{
  /**
   * Chooses between multiple-interval and single selection in getSelectionMode; fixed at
   * construction.
   */
  private final boolean m_bMultiSelection;
  
  private final int m_nObjType;
  
  /**
   * Objects left out of the initial list; handed to AUIDataHelper.getObjectsFromType when the list
   * is filled.
   */
  private final IObjDef[] m_objectsToIgnore;
  
  private final INodeId m_defaultGroup;
  
  private ALabel          m_descLabel;
  private AToolBarButton  m_addObjectBtn;

  public ABrowsePanel(IActionInput par_input,
                              int nObjType,
                              INodeId defaultGroup,
                              IObjDef[] objectsToIgnore,
                              boolean bMultiSelection)
  {
    super(par_input);
    
    m_nObjType = nObjType;
    m_defaultGroup = defaultGroup;
    m_objectsToIgnore = objectsToIgnore;
    m_bMultiSelection = bMultiSelection;
    
    // Fills the description label and the list before the selection mode is applied below.
    initializeData(nObjType,
                   objectsToIgnore);
    
    this.setSelectionMode(getSelectionMode());

  }
  
  protected abstract AIconType getAddIcon();
  
  protected abstract String getAddLabelID();
 
  protected abstract IObjDefInfo createNewObject();

  protected final int getSelectionMode()
  {
    return m_bMultiSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION;
  }
  
  protected final int getObjectType()
  {
    return m_nObjType;
  }
  
  protected final IObjDef[] getObjectToIgnore()
  {
    return m_objectsToIgnore;
  }

  protected final INodeId getDefaultGroup()
  {
    return m_defaultGroup;
  }

  @Override
  protected void createControls()
  {
    super.createControls();
    
    // The localized string looked up with the subclass's getAddLabelID key is passed together with
    // the subclass icon.
    m_addObjectBtn = new AToolBarButton("",
                                        getAddIcon().getIcon(),
                                        getInput().getString(getAddLabelID()),
                                        null);

    m_descLabel = new ALabel("");
  }
  
  @Override
  protected final void createPanel()
  {
    ARow topRow = new ARow();
    // The empty panel takes all spare width, so the add button ends up at the right edge of the
    // row.
    topRow.add(new APanel(),
               AResizing.HORIZONTAL);
    // Overridable hook, so a subclass can put other or extra controls into the top row.
    addButtonToRow(topRow);
    add(topRow);

    ARow descRow = new ARow();
    descRow.add(m_descLabel,
               AResizing.NONE);
    add(descRow);
    
    // The parent's content is added last, after the button and description rows.
    super.createPanel();
  }
  
  protected void addButtonToRow(ARow topRow)
  {
    topRow.add(m_addObjectBtn,
               AResizing.NONE);
  }

  @Override
  protected void registerListener()
  {
    super.registerListener();
    
    m_addObjectBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        IObjDefInfo createdObject = createNewObject();
        
        // A null result, or one without a definition, leaves the list unchanged; only a real new
        // object is appended.
        if ( null != createdObject && null != createdObject.getObjDef())
        {
          addObjDefInfos( new IObjDefInfo[]{ createdObject });
        }
      }
    });
  }


  /**
   * Formats the object type's name into the localized description text, then fetches all objects
   * of that type except the ignored ones. If none are found it returns false and the list stays
   * unset; otherwise it fills the list and returns true.
   */
  private boolean initializeData(int nObjType,
                                 IObjDef[] objectToIgnore)
  {

    // The input must be an IExtensionDialogInput, or this cast throws ClassCastException.
    String objTypeName = ((IExtensionDialogInput) this.getInput()).getArisMetaModel().ObjTypeName(nObjType);
    String text = ATextHelper.FormatString(this.getInput().getString("BROWSE_DIALOG.LIST_DESCRIPTION.DBI"),
                                           objTypeName);
    
    m_descLabel.setText( text );
    
    IObjDef obj_objects[] = AUIDataHelper.getObjectsFromType(((IExtensionDialogInput) this.getInput()),
                                                             nObjType,
                                                             objectToIgnore);
    if (null == obj_objects || 0 == obj_objects.length)
      return false;

    this.setObjDefInfos(obj_objects);

    return true;
  }
  
}
