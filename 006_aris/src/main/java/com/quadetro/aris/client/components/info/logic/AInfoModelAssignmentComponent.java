/*
 * Shows the model assignment information of one selected model as a table, and lets the user open
 * or drag the model picked in that table. Selection events set the context, and the context
 * decides whether the component is visible; updateContents fills the table model from the first
 * available item when it is an open model. initApp builds the table, help id and drag registration
 * in that order, and destroyApp removes the drag registration. An inner action that jumps to the
 * superior model of a selected model is added to the menu, toolbar and popup, and is shown only
 * while the designer module is selected.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.info.gui.AModelAssignmentDataProvider;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.AComponentDragHandler;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AInfoModelAssignmentComponent extends AInfoDialogSubComponent
{
   private AModelAssignmentDataProvider m_tableModel;
   /**
    * The model whose assignments are listed; getSelectedModel needs it to resolve table rows, and
    * processEvent compares against it to skip reloading the same model.
    */
   private AModel m_model;

   private ATablePane m_tablePane;

   /**
    * Returned by getComponentId, matched in getPopupInfo and used as the drag source id.
    */
   private final int m_componentId;

   /**
    * Kept so that stopDragAndDrop unregisters the same component instance that initDragAndDrop
    * registered.
    */
   private JComponent m_componentForDnD;

   public AInfoModelAssignmentComponent( IClientContainer container, IClientComponent parent )
   {
      // Uses component id 10 and no undo stack.
      this( container, parent, 10, null );
   }

   public AInfoModelAssignmentComponent( IClientContainer container, IClientComponent parent,
                                         int componentId, IUndoStack stack )
   {
      super( container, parent, stack );
      m_componentId = componentId;

      // Registering the drag handler here lets the drag-drop controller query it once
      // initDragAndDrop has registered the table component.
      registerHandler( new AModelAssignmentDragHandler( ) );
   }

   public int getComponentId( )
   {
      return m_componentId;
   }

   /**
    * Creates the menu and toolbar actions used to jump to the superior model.
    */
   public void createGuiBarAccess( IGuiBarAccess barAccess, IGuiBarAccess menuAccess )
   {
      // Menu
      AOpenSuperiorModelMenuAction openTopModelAction =
         new AOpenSuperiorModelMenuAction( AMenuActionConfig.EDIT_GOTO_TOPMODEL,
                                           "MAINWND.MAINMENU.GOTO.SuperiorModel.MNI" );
      // The menu entry has text and a mnemonic from the key; the toolbar button added next has
      // only an icon and tooltip, starts invisible and sits in the toolbar section after the redo
      // section.
      menuAccess.addGuiAction( APathItemType.EDIT_GOTO.getPath( ), openTopModelAction );

      // Toolbar
      barAccess.addGuiAction( null, new AOpenSuperiorModelMenuAction( ) );
   }

   public void createPopupAccess( IPopupAccess popupAccess, IClientEvent event )
   {
      super.createPopupAccess( popupAccess, event );

      // The event's selected nodes are passed in so that m_node is already set when the popup item
      // is chosen, without waiting for getState.
      AOpenSuperiorModelMenuAction openSuperionModelAction =
         new AOpenSuperiorModelMenuAction( APopupActionConfig.GOTO_TOPMODEL,
                                           "MODELASSIGNMENTPAGE.POPUP.GOTO.SuperiorModel.MNI",
                                           event.getSelectedNodes( ) );
      popupAccess.addPopupAction( APopupActionConfig.GOTO_TOPMODEL.getPathType( ).getPath( ),
                                  openSuperionModelAction );
   }

   /**
    * Action to jump to the superior model
    */
   private class AOpenSuperiorModelMenuAction extends AGuiAction implements IOperationHandler
   {
      /**
       * Target of execute; set or cleared by updateNodes, so it holds a node only when the last
       * check saw exactly one selected model.
       */
      private INodeId m_node;

      public AOpenSuperiorModelMenuAction( )
      {
         super( null, AIconType.GOTO_SUPERIOR_MODEL.getIcon( ),
                AInfoModelAssignmentComponent.this.getBundle( ).getString( "MAINWND.MAINMENU.GOTO.SuperiorModel.MNI.TTP" ),
                AGuiActionState.INVISIBLE,
                AGuiActionType.REDO.getToolBarSection( ) + 1 );
         // The action is its own operation handler, so execute runs on this instance.
         setHandler( this );
      }

      public AOpenSuperiorModelMenuAction( AGuiActionConfig config, String key )
      {
         this( config, key, null );
      }

      public AOpenSuperiorModelMenuAction( AGuiActionConfig config, String key, INodeId[] node )
      {
         super( AInfoModelAssignmentComponent.this.getBundle( ).getString( key ),
                AIconType.GOTO_SUPERIOR_MODEL.getIcon( ),
                AInfoModelAssignmentComponent.this.getBundle( ).getString( key ),
                config );
         setMnemonic( AInfoModelAssignmentComponent.this.getBundle( ).getMnemonic( key ) );
         setHandler( this );

         if ( node != null )
         {
            // With no nodes m_node stays null and execute does nothing until getState sets it.
            updateNodes( node );
         }
      }

      public void execute( )
      {
         if ( null != m_node )
         {
            openSuperiorModel( m_node );
         }
      }

      public int[] getEventsForUpdate( )
      {
         return new int[] { 3000,
                           6210 };
      }

      public AGuiActionState getState( IClientEvent currentEvent )
      {
         boolean designerModuleIsActive = false;

         // If any step of the chain yields null, the exception is swallowed and the flag stays
         // false, so the action is hidden instead of failing.
         try
         {
            designerModuleIsActive =
               getDesigner( ).getContainer( ).getModuleController( ).isModuleSelected( AModuleType.DESIGNER );
         }
         catch ( NullPointerException npe )
         {
            // never mind
         }

         if ( !designerModuleIsActive )
         {
            // if the designer module is not active this action is invisible
            return AGuiActionState.INVISIBLE;
         }

         // getState also refreshes m_node, so the node that execute later opens is the one found
         // at the most recent state check.
         if ( updateNodes( currentEvent.getSelectedNodes( ) ) )
         {
            return AGuiActionState.ACTIVE;
         }

         return AGuiActionState.INACTIVE;
      }

      /*
       * Sets m_node to the selected node if exactly one model is selected.
       * 
       * @return true if the selection is a single model object
       */
      private boolean updateNodes( INodeId[] nodes )
      {
         if ( nodes.length == 1 && ANodeIdHelper.getResolvedKind( nodes[ 0 ] ).equals( ANodeKind.MODEL ) )
         {
            m_node = nodes[ 0 ];
            return true;
         }
         else
         {
            m_node = null;
            return false;
         }
      }
   }

   /**
    * Tries to jump to the superior model
    * 
    * @param currentNode The node of the selected model
    */
   protected void openSuperiorModel( INodeId currentNode )
   {
      // The jump is skipped for objects whose id is not permanent and for nodes with no VNodeId,
      // with no message.
      if ( !currentNode.getObjectId( ).isPermanent( ) )
      {
         return;
      }

      if ( ADesignerContext.getVNodeId( currentNode ) == null )
      {
         return;
      }

      AModel.openSuperiorModel( getDesigner( ).getContextFromINodeId( currentNode ), currentNode );
   }

   public void initApp( )
   {
      // The table model must exist before the table pane, and the pane before initDragAndDrop,
      // which reads the table's drag component.
      IResourceBundle bundle = getBundle( );

      // create the modelAssignment table model
      m_tableModel =
         new AModelAssignmentDataProvider( getDesigner( ),
                                           bundle,
                                           getIconFactory( ),
                                           getContainer( ).getLocaleController( ).getInterfaceLocale( ),
                                           this );

      // create the table
      m_tablePane = new ATablePane( m_tableModel );
      addTableSelectionListener( m_tablePane );

      APanel mainPanel = getAPanel( );
      mainPanel.setLayout( new BorderLayout( 0, 0 ) );
      mainPanel.add( m_tablePane );

      // The dialog and the embedded pane use different help ids; the id passed on is the bundle
      // value for the chosen key.
      String helpId = "HID_MODELASSIGNMENTPAGE.HLP"; // $NON-NLS-1$
      if ( !runsInDialog( ) )
      {
         helpId = "HID_MODELASSIGNMENTPAGE1.HLP"; // $NON-NLS-1$
      }
      getHelpHandler( ).setHelpId( bundle.getString( helpId ) );

      initDragAndDrop( );

      // Runs last, after the panel holds the table.
      checkVisibilityOfComponent( );
   }

   public void destroyApp( )
   {
      // If initApp never ran, m_componentForDnD is null and nothing is unregistered.
      stopDragAndDrop( );
   }

   public void startApp( )
   {
      // nothing to do here
   }

   public void stopApp( )
   {
      // nothing to do here
   }

   public Icon getIcon( boolean selected )
   {
      // no icon for this component
      return null;
   }

   public String getTitle( )
   {
      return getBundle( ).getString( "MODELASSIGNMENTPAGE.Title.TAB" );
   }

   public String getTooltip( )
   {
      return getBundle( ).getString( "MODELASSIGNMENTPAGE.Title.TTP" );
   }

   private boolean isModel( AArisObject[] nodes )
   {
      // True only for exactly one object whose item kind equals the fixed code 10005; null or
      // empty input gives false.
      return nodes != null && nodes.length == 1 && nodes[ 0 ].getItemKind( ) == 10005;
   }

   public void updateContents( )
   {
      // Only the first available item is used, and only when it is an AModel; otherwise the table
      // keeps its previous contents.
      if ( m_availableItems != null && m_availableItems.length > 0 && m_availableItems[ 0 ] instanceof AModel )
      {
         m_model = ( AModel )m_availableItems[ 0 ];
         // m_model is updated even for a closed model, but the table is refilled only for an open
         // one.
         if ( null != m_model && !m_model.isClosed( ) )
         {
            ADesignerContext context = m_model.getContext( );
            VModelAssignmentInfo[] availableImplementations =
               context.getAssignmentInfoForModel( ( VNodeId )m_model.getID( ) );

            initTableModel( context, availableImplementations );
         }
      }
   }

   private void initTableModel( ADesignerContext context, VModelAssignmentInfo[] modelImpls )
   {
      // Uses m_model's language, so m_model must be set before this is called, as updateContents
      // does.
      m_tableModel.init( context, modelImpls, m_model.getAArisLanguage( ) );
      m_tablePane.updateButtons( );
   }

   public void setContext( AArisObject[] nodes )
   {
      super.setContext( nodes );

      // For example, two selected models or one non-model object hide the component, and a single
      // model shows it.
      setComponentVisible( isModel( nodes ) );
   }

   public void processEvent( IClientEvent event )
   {
      switch ( event.getID( ) )
      {
         // Ids 2011 and 3006 are handed to the superclass; ids not listed here are ignored and
         // never reach the superclass.
         case 2011:
         {
            super.processEvent( event );
            break;
         }
         case 3006:
         {
            super.processEvent( event );
            break;
         }
         case 3012:
         {
            // Outside a dialog, this event clears the context, which also hides the component.
            if ( !runsInDialog( ) )
            {
               setContext( new AArisObject[ 0 ] );
            }
            break;
         }
         case 3003:
         {
            // In a dialog the selection in the event is ignored and the current context is
            // re-applied.
            if ( runsInDialog( ) )
            {
               // refresh with the current context
               setContext( getContext( ) );
               break;
            }

            // Only selections made in the designer component are followed.
            if ( event.getSourceCompId( ) == getDesigner( ).getComponentId( ) )
            {
               AArisObject[] nodes = getArisObjects( event );
               if ( isModel( nodes ) )
               {
                  // Selecting the model already shown a second time does nothing, so the table is
                  // not rebuilt.
                  if ( m_model == null || !m_model.equals( nodes[ 0 ] ) )
                  {
                     setContext( nodes );
                     setComponentVisible( true );
                  }
               }
               else
               {
                  // Any selection that is not a single model clears the context.
                  setContext( new AArisObject[ 0 ] );
               }
            }
            break;
         }
         case 3000:
         {
            // This event only changes visibility and leaves the context and m_model as they were.
            if ( !runsInDialog( ) && event.getSourceCompId( ) == getDesigner( ).getComponentId( ) )
            {
               AArisObject[] nodes = getArisObjects( event );

               setComponentVisible( isModel( nodes ) );
            }
            break;
         }
         default:
         {
            // Nothing to do
         }
      }
   }

   public int getPopupInfo( MouseEvent evt, int compId, INodeId[] nodes )
   {
      int info = 0;
      // Returns 1 only for this component's own id with at least one node; for example compId
      // equal to m_componentId with an empty array gives 0.
      if ( compId == m_componentId )
      {
         if ( nodes != null && nodes.length != 0 )
         {
            info = 1;
         }
      }
      return info;
   }

   private INodeId getSelectedModel( )
   {
      if ( null == m_model )
      {
         return null;
      }

      // Selecting zero or two rows yields null, because only a single row maps to a model node.
      int[] rows = m_tablePane.getTable( ).getSelectedRows( );
      if ( rows.length != 1 )
      {
         return null;
      }
      // The row is turned into a node with the context of the model whose assignments are shown.
      return m_tableModel.getAsNode( rows[ 0 ], m_model.getContext( ) );
   }

   public INodeId[] getSelectedNodes( )
   {
      INodeId superiorModel = getSelectedModel( );
      // An empty array rather than null when no single model row is selected.
      return ( null == superiorModel ? new INodeId[ 0 ] : new INodeId[] { superiorModel } );
   }

   private void initDragAndDrop( )
   {
      // retrieve the table component
      m_componentForDnD = m_tablePane.getTable( ).getTableComponentForDnD( );

      // register this at the drag drop controller as drag component
      getContainer( ).getDragDropController( ).registerComponent( this, m_componentForDnD );
   }

   private void stopDragAndDrop( )
   {
      if ( null != m_componentForDnD )
      {
         // The drag-drop controller is told to forget the table component so it no longer offers
         // drags from it.
         getContainer( ).getDragDropController( ).unregisterComponent( m_componentForDnD );
      }
   }

   // ////////////////////////////////////////////////////
   // IComponentDragHandler implementation
   // ////////////////////////////////////////////////////

   private class AModelAssignmentDragHandler extends AComponentDragHandler
   {
      public AModelAssignmentDragHandler( )
      {
         // Binds the handler to the outer component so drags are attributed to it.
         super( AInfoModelAssignmentComponent.this );
      }

      public ITransferSourceContext getSourceContext( ADragDropOptions dragDropOptions )
      {
         // get the selected model
         INodeId nodeId = getSelectedModel( );

         // build the list of selected nodes
         INodeId[] selectedNodes = new INodeId[] { nodeId };

         // The array holds the one node from getSelectedModel; isDragEnabled reports drag enabled
         // only when that node is not null.
         return new ATransferSourceContext( AInfoModelAssignmentComponent.this.getComponentId( ), selectedNodes, null );
      }

      public boolean isDragEnabled( ADragDropOptions dragDropOptions )
      {
         return getSelectedModel( ) != null;
      }
   }

   /**
    * Callback from the modelassignment datamodel to open the model
    */
   public void openModel( INodeId node )
   {
      // The model is opened first, and the dialog is then closed only in dialog mode and only if
      // getDialog returns a dialog.
      AContainerHelper.openModel( getDesigner( ), node );

      // close the dialog after opening the model
      if ( runsInDialog( ) )
      {
         IInfoComponentDialogAccess dialog = getDialog( );
         if ( null != dialog )
         {
            dialog.closeDialog( );
         }
      }
   }
}
