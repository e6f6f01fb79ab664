/*
 * Deletes the selected presentations through the document's command handler. getState disables the
 * command for read-only documents and during a direct edit, then defers to canDeletePresentations,
 * which asks the delete controller about each selected presentation. The two protected methods are
 * the points a subclass can override to change the check or the deletion.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DeletePresentationsAction extends StandardActionBase implements  IBaseDesignerStandardAction
{
  public DeletePresentationsAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle, 
          "SYMBOL.DELETE", AIconType.DELETE);
  }

  public DeletePresentationsAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle,
                                   String resourceKey, String name, String mnemonic, String tooltip,
                                   KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey,
          name, mnemonic, tooltip, accelerator);
  }

  public ActionState getState() 
  {
    return (isDocumentReadOnly()  ||
            getDesignerPane().getDirectEditController().isDirectEditActive()) ? ActionState.DISABLED :
                                                                                canDeletePresentations();
  }

  protected ActionState canDeletePresentations() 
  {
	final IDeleteController deleteController = getDesignerDocument().getDeleteController();
	final Presentation [] selection = getSelectedPresentations();
	
	// One deletable presentation is enough to enable the action; an empty selection skips the loop
	// and yields DISABLED.
	for( Presentation presentation:selection )
	{
	   if(deleteController.canDeletePresentation(presentation) )
	   {
	      return ActionState.ENABLED;
	   }
	}
    return ActionState.DISABLED;
  }
  
  public final void actionPerformed(ActionEvent e)
  {
    if( isEnabled() )
    {
       // The selection is fetched again here rather than reused from getState.
       deletePresentations(getSelectedPresentations() );
    }
  }

  protected void deletePresentations(Presentation [] selection) 
  {
	// The full selection is passed, including any presentation that canDeletePresentation
	// rejected.
	getDesignerDocument().getCommandHandler().deletePresentations(selection);
  }
}
