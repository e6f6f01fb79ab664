package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.commondialogs.AGuiAccessHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.gui.testid.AContainerMainMenuID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommonDialogsController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.testframework.ActionID;

import java.util.EventObject;

/**
 * Common Dialogs Controller.
 *
 */
public class ACommonDialogsController implements ICommonDialogsController, IHasDebugId
{

  //----------------------------------------------------------------------------
  // Members
  //----------------------------------------------------------------------------

  private final IClientContainer m_container;

  private AGuiAccessHelper m_guiAccessHelper = null;

  /**
   * This is created on the first getGuiAccessHandler call and reused afterwards.
   */
  IGuiAccessHandler m_guiAccessHandler;
  //----------------------------------------------------------------------------
  // Constructors
  //----------------------------------------------------------------------------

  /**
   * Creates the Common Dialogs Controller.
   *
   * @param container client container
   */
  public ACommonDialogsController( IClientContainer container )
  {
    m_container = container;
    // The helper is bound to this container and this controller, and m_guiAccessHelper is not
    // reassigned afterwards.
    m_guiAccessHelper = new AGuiAccessHelper( m_container, this );
  }

  //----------------------------------------------------------------------------
  // External Methods
  //----------------------------------------------------------------------------

  /**
   * Starts an option dialog.
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param event client event, can be null
   * @param title header of the dialog
   * @param selectedPage page id of the initially selected page
   */
  public void startOptionDialog( ICommonDialogsHandler.ICommonDialogType type,
      IClientEvent event,
      String title,
      String selectedPage )
  {
    // The defaults are no read-only warning, no macro suffix and no extra data. The boolean result
    // is dropped.
    startOptionDialog( type, event, title, false, null, null, selectedPage );
  }

  /**
   * Starts an option dialog.
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param event client event, can be null
   * @param title header of the dialog
   * @param warnReadOnly true warns if selected node is readonly
   * @param macroFileSuffix passed to the dialog handler and to the veto event
   * @param data additional data passed to the components
   * @param selectedPage page id of the initially selected page
   * @return true if the dialog was displayed and changes were saved,
   * false if not or if there was no dialog to display
   */
  public boolean startOptionDialog( ICommonDialogsHandler.ICommonDialogType type,
      IClientEvent event,
      String title,
      boolean warnReadOnly,
      String macroFileSuffix,
      Object data,
      String selectedPage )
  {
    // check the read only status of the selected node
    boolean isReadOnly = warnReadOnly;
    if ( event != null )
    {
      // The read-only flag is OR-ed, so the selected nodes can set it but never clear a true
      // warnReadOnly. With a null event, only warnReadOnly counts.
      isReadOnly |= AContainerHelper.isReadOnlyNode( event.getSelectedNodes() );
    }
    final IEventController eventController = m_container.getEventController();

    // the selection properties dialog may be vetoed by a listener
    if ( (type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
        && (event != null) )
    {
      // The vetoable event is only built for GLOBAL_SELECTION_PROPERTIES with a non-null event. It
      // carries macroFileSuffix, which may be null, under the "selected_property_page" argument.
      IClientEvent vetoableEvent = AClientEventFactory.createVetoableEvent( 6217,
          event.getSourceCompId(),
          event.getSelectedNodes(),
          new AClientEventArguments( "selected_property_page",
              macroFileSuffix ) );
      boolean bRet = eventController.sendEvent( vetoableEvent );
      // A false result is taken as a veto. The method then returns false before any page is
      // collected, and components get no closure notification because the try block is never
      // reached.
      if ( !bRet )
      {
        return false;
      }
    }

    // get the dialog handler
    ADefaultOptionsDialogHandler dialogHandler = m_guiAccessHelper.genOptionDialogHandler( (ACommonDialogsEnum) type,
        title, macroFileSuffix );

    // collect all page from all installed components
    collectOptionsFromComponents( type, dialogHandler.getRootNodeEntry(), event, isReadOnly, data );
    // Sorting runs once, after every component has inserted its pages, so all contributed pages
    // take part in the order.
    dialogHandler.getRootNodeEntry().sort();

    // open the dialog in case the root node has at least one child node
    boolean bReturn = false;
    // The finally block tells every component the final result, even if opening the dialog or
    // sending the result event throws. In that case they are told false.
    try
    {
      // If no component contributed a page, no dialog is shown and the method returns false.
      // Components are still notified of the closure.
      if ( dialogHandler.getRootNode().getChildren().length > 0 )
      {
        // open dialog
        bReturn = m_guiAccessHelper.startOptionDialog( dialogHandler, AContainerDialogID.PROPERTIES_DIALOG.toString() );

        // if the global options dialog was confirmed, send an event
        if ( (type == ACommonDialogsEnum.GLOBAL_OPTIONS) && bReturn )
        {
          // The confirmation event is sent only for GLOBAL_OPTIONS and only after the user
          // confirmed. Its source is this controller.
          IClientEvent resultEvent = AClientEventFactory.createEvent( new EventObject( this ),
              6212,
              0 );
          eventController.sendEvent( resultEvent );
        }
      }
    }
    finally
    {
      // notify the components that the dialog has ended
      notifyComponentsAboutDialogClosure( type, bReturn );
    }
    return bReturn;
  }

  /**
   * No functionality in the container
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param isGlobal not used for container dialogs
   * @return false
   */
  public boolean stopOptionDialog( ICommonDialogsHandler.ICommonDialogType type,
      boolean isGlobal )
  {
    // The container adds no dialog of its own, so there is nothing to stop. This always returns
    // false.
    return false;
  }

  //----------------------------------------------------------------------------
  // Internal Methods
  //----------------------------------------------------------------------------

  /**
   * Collects all property pages from all installed components.
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param rootNode root node into which the pages must be inserted
   * @param event client event, can be null
   * @param isReadOnly flag indicates the read only state
   * @param data additional data
   */
  private void collectOptionsFromComponents( ICommonDialogsHandler.ICommonDialogType type,
      IExternalTreeNode rootNode,
      IClientEvent event,
      boolean isReadOnly,
      Object data )
  {
    // Each component gets the same root node, and the event may be null. An exception from one
    // handler is printed and does not stop the remaining components from adding pages.
    IClientComponent[] components = m_container.getComponentController().getClientComponents();
    // The wait cursor stays on while the components build their pages and is reset after the loop.
    AGuiHelper.setWaitCursor( m_container.getParentFrame(), true );
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        ICommonDialogsHandler commonDialogsHandler = components[i].getCommonDialogsHandler();
        if ( commonDialogsHandler != null )
        {
          // the component puts all specific pages into the root node
          commonDialogsHandler.addToCommonDialog( type, rootNode, event, isReadOnly, data );
        }
      }
      catch ( Exception ex )
      {
        ex.printStackTrace();
      }
    }
    AGuiHelper.setWaitCursor( m_container.getParentFrame(), false );
  }

  /**
   * Notifies components about the ended dialog.
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param dialogResult result of the dialog, if the
   * user pushed on the 'ok' button the result is true otherwise false
   */
  private void notifyComponentsAboutDialogClosure( ICommonDialogsHandler.ICommonDialogType type,
      boolean dialogResult )
  {
    IClientComponent[] components = m_container.getComponentController().getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      try
      {
        ICommonDialogsHandler commonDialogsHandler = components[i].getCommonDialogsHandler();
        if ( commonDialogsHandler != null )
        {
          commonDialogsHandler.commonDialogClosed( type, dialogResult );
        }
      }
      catch ( Exception ex )
      {
        // A failing handler is printed and skipped, so the other components still receive the
        // closure notice.
        ex.printStackTrace();
      }
    }
  }

  /**
   * Checks whether any installed component provides property pages.
   *
   * @param type ICommonDialogsHandler.ICommonDialogType constant used to identify
   *             the dialog type
   * @param rootNode root node, not used
   * @param event client event, can be null
   * @return true if any of the installed components supports common pages nodes
   */
  private boolean arePagesAvailable( ICommonDialogsHandler.ICommonDialogType type,
      IExternalTreeNode rootNode,
      IClientEvent event )
  {
    // This stops at the first component that reports a page. Handler exceptions are not caught
    // here and reach the caller.
    IClientComponent[] components = m_container.getComponentController().getClientComponents();
    for ( int i = 0; i < components.length; i++ )
    {
      ICommonDialogsHandler commonDialogsHandler = components[i].getCommonDialogsHandler();
      if ( commonDialogsHandler != null )
      {
        if ( commonDialogsHandler.isCommonPageAvailable( type, event ) )
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public String getDebugId()
  {
    // This is a fixed id used in debug output.
    return "global options";
  }

  /**
   * Get the handler for the gui access
   *
   * @return the gui action handler
   */
  public IGuiAccessHandler getGuiAccessHandler()
  {
    if ( m_guiAccessHandler == null )
    {
      m_guiAccessHandler = new AGuiAccessHandlerImpl();
    }

    return m_guiAccessHandler;
  }

  //---------------------------------------------------------------------------------
  // internal class AGuiAccessHandlerImpl
  //---------------------------------------------------------------------------------
  /**
   * Provides creation of menu items for the global options dialog
   */
  private class AGuiAccessHandlerImpl implements IGuiAccessHandler
  {

    /**
     * Creates a menu item for the global options dialog
     * @param sourceAccess source container action gui access structure
     * @param targetAccess target action gui access structure
     */
    public void createGuiBarAccess( IGuiBarAccess sourceAccess, IGuiBarAccess targetAccess )
    {
      // get a new GUI action with standard style
      AGuiAction menuAction = m_guiAccessHelper.genGuiAction( ACommonDialogsEnum.GLOBAL_OPTIONS,
          null, ACommonDialogID.GLOBAL_OPTIONS_DIALOG.toString() );
      // The action takes the VIEW_OPTIONS menu configuration and the VIEW_OPTIONS_ID action id
      // before it is inserted into the view menu.
      menuAction.setActionConfig( AMenuActionConfig.VIEW_OPTIONS );
      menuAction.setActionID( new ActionID( AContainerMainMenuID.VIEW_OPTIONS_ID.toString() ) );
      // insert into the view menu
      targetAccess.addGuiAction( m_guiAccessHelper.genPathItem( "MAINWND.MAINMENU.VIEW.MNU" ), menuAction );
    }
    
    /**
     * Creates a popup item for the global options dialog.
     * Method will do nothing
     * @param sourceAccess source container action gui access structure
     * @param event  the event, that occured
     */
    public void createPopupAccess( IPopupAccess sourceAccess, IClientEvent event )
    {
      // won't be used
    }
  }

  /**
   * Verify if at least one page is available within the global options
   * framework
   * @param type type of the selected dialog
   * @param event artifact event
   * @return true, if page is available, otherwise false
   */
  public boolean isPageAvaible( ICommonDialogsHandler.ICommonDialogType type, IClientEvent event )
  {
    // A fresh empty node only fills the parameter. Availability is decided by
    // isCommonPageAvailable, and no pages are inserted.
    return arePagesAvailable( type, new ADefaultOptionTreeNode(), event );
  }
}
