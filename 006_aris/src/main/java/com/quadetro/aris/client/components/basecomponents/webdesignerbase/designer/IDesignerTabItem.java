/*
 * Declares what a designer tab must provide. It exposes its Swing components, model and designer
 * component, and takes part in the tab lifecycle through visibility changes, close and dispose. It
 * routes numbered operations and formatting operations to actions, and handles client events,
 * popups, drag and drop and object property pages. It also maps between model occurrences and
 * designer presentations. The SAVEONCLOSE constants give the int values 0 to 3 for the saveOnClose
 * argument of close.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

public interface IDesignerTabItem
{
  /**
   * The four values are distinct, so a new save choice needs a number not yet used here.
   */
  public static final int SAVEONCLOSE_SAVE = 0;
  public static final int SAVEONCLOSE_DONT_SAVE = 1;
  public static final int SAVEONCLOSE_ASK_YES_NO = 2;
  public static final int SAVEONCLOSE_ASK_YES_NO_CANCEL = 3;
  
  public abstract String getName();
  
  public abstract boolean isReadonly();
  
  public abstract JComponent getJComponent();
  
  public abstract JComponent getComponentForKeyboardShortcuts();
  
  public abstract AModel getModel();
  
  public abstract DesignerComponent getDesignerComponent();
  
  public abstract void visibilityChanged(boolean visible);
  
  /**
   * The boolean result lets the caller tell whether the tab closed, which matters for a choice
   * such as SAVEONCLOSE_ASK_YES_NO_CANCEL.
   */
  public abstract boolean close(int saveOnClose);
  
  public abstract void dispose();
  
  public abstract void setStandardMode();
  
  /**
   * executeOperation, getOperationState and getActionForOperation all use one operation number, so
   * the same number should name the same operation in all three.
   */
  public abstract void executeOperation(int opernum, Object[] args);
  
  public abstract AGuiActionState getOperationState(int operNum, Object[] coordinates);
  
  public abstract Action getActionForOperation(int operNum);
  
  public abstract AFormattingAction getActionForFormatingOperation(AFormatingOperation operation);
  
  public abstract void handleArisEvent(IClientEvent event);
  
  public abstract INodeId[] getSelectionAsNodes();
  
  public abstract AArisObject[] getGCRootObjects();
  
  public abstract boolean popupCreating(IPopupAccess popupAccess, IClientEvent event);
  
  /**
   * drop takes the same three arguments as canDrop, so a caller can test a transfer with canDrop
   * before performing it.
   */
  public abstract boolean drop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options);
  
  public abstract boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options);
  
  /**
   * Fills the given tree node with property pages for designerObject;
   * isObjectPropertyPageAvailable is the matching check, and objectPropertyPagesClosed reports
   * whether the dialog ended with OK.
   */
  public abstract void createObjectPropertyPages(IExternalTreeNode objectList, IClientEvent arisEvent, Object designerObject);
  
  public abstract boolean isObjectPropertyPageAvailable(IClientEvent arisEvent);
  
  public abstract void objectPropertyPagesClosed(boolean okPressed);
  
  public abstract void repairCommandStack();
  
  /**
   * occToPresentation and presentationToOcc convert in opposite directions between a model
   * occurrence and its Presentation.
   */
  public abstract Presentation occToPresentation(AHasUnion occ);
  
  /**
   * The occExistsAlready flag tells the implementation whether the occurrence for this
   * presentation is already present.
   */
  public abstract IDesignerArisPresentation presentationToOcc(Presentation representation, boolean occExistsAlready);
  
  public abstract String getDisplayName(Presentation representation);
  
  /**
   * preferredSize is passed so the implementation can return an icon scaled for the caller's slot.
   */
  public abstract Icon getSymbolIcon(Presentation representation, Dimension preferredSize);
  
  public abstract String getTypeName(Presentation representation, Locale locale);
}
