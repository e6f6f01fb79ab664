/*
 * Decides whether the Lotus Notes link page appears in the common property dialogs and adds it
 * there. isCommonPageAvailable answers for a dialog type and selection; addToCommonDialog lets the
 * base class add its nodes first, then adds the page through the component's GUI access manager.
 * The selection check resolves object occurrences to their definitions and asks a macro designer
 * about read access.
 */
package com.quadetro.aris.client.components.lotusnotes.gui;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.lotusnotes.common.ALotusNotesComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ALotusNotesCommonDialogsHandler extends ACommonDialogsHandler
{
  private ALotusNotesComponent m_component;

  //~ Constructors ---------------------------------------------------------------------------------

  public ALotusNotesCommonDialogsHandler(ALotusNotesComponent componentArg)
  {
    super(componentArg);
    m_component = componentArg;
  }

  //~ Methods --------------------------------------------------------------------------------------

  @Override
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent clientEvent)
  {
    if (dialogType == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
    {
      // Only on a single selection
      if (clientEvent.getSelectedNodes().length != 1)
      {
        return false;
      }

      INodeId source = clientEvent.getSelectedNodes()[0];

      // An occurrence is judged by its object definition when one is found; otherwise it stays an
      // OBJOCC and fails the kind check below.
      if (source.getKind() == ANodeKind.OBJOCC)
      {
        INodeId objDef = AMacroDesignerHelper.getObjDefFromObjOcc(getClientComponent().getContainer(), source);

        if (null != objDef)
        {
          source = objDef;
        }
      }

      boolean checkKinds = source.getKind() == ANodeKind.GROUP
                           || source.getKind() == ANodeKind.MODEL
                           || source.getKind() == ANodeKind.MODELSHORTCUT
                           || source.getKind() == ANodeKind.OBJDEF
                           || source.getKind() == ANodeKind.OBJDEFSHORTCUT;

      return checkKinds && hasReadAccess(source);
    }

    // Any other dialog type is accepted only if it is the database properties dialog, and no
    // selection check is made for that one.
    return dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES);
  }
  
  private boolean hasReadAccess(INodeId nodeId)
  {
    // A null object, or one that is not an IAttrDefObject, yields false without creating a
    // designer.
    AMacroObject object = AMacroObjectFactory.createObject(nodeId);
    
    if(object == null)
      return false;
    
    boolean hasReadAccess = false;
    
    if(object instanceof IAttrDefObject)
    {
      // A designer is created for each check and destroyed right after it, so none is kept between
      // calls.
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getClientComponent().getContainer());
      hasReadAccess = designer.hasReadAccess((IAttrDefObject)object);
      AMacroDesignerHelper.destroy(designer);
    }
    
    return hasReadAccess;
  }

  @Override
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType dialogType, IExternalTreeNode parent, IClientEvent clientEvent, boolean multiSelect, Object userData)
  {
    super.addToCommonDialog(dialogType, parent, clientEvent, multiSelect, userData);

    if (dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES))
    {
      // Only the first selected node is passed to the manager, which adds the page under its
      // title.
      m_component.getGuiAccessManager().createGlobalPropertiesNodes(parent, clientEvent.getSelectedNodes()[0], multiSelect);
    }
    else if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
             && isCommonPageAvailable(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent))
    {
      // The availability check is repeated here, so the page is added only for a single node of an
      // accepted kind with read access; the page still receives the originally selected node, not
      // the resolved definition.
      parent.addChildNode(m_component.getBundle().getString("LOTUSNOTES.PROPERTIES.PAGE.TITLE.DBT"), m_component.getGuiAccessManager().getPage(m_component,
                                                                                                                                              clientEvent.getSelectedNodes()[0],
                                                                                                                                              multiSelect));
    }
  }
}
