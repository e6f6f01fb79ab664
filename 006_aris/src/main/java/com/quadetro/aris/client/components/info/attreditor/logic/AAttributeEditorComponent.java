/*
 * Opens and maintains a single attribute-editing dialog for the definitions behind selected nodes,
 * occurrences, lanes and models, and keeps it consistent with the rest of the client. Entry points
 * are the toolbar, menu and popup actions, drag and drop, and openNode; each one ends in
 * addObjects, which resolves every node to its definition, loads it and either adds it to the open
 * dialog or creates a new one. Container events, update notifications and attribute change notices
 * come back through processEvent and the notify methods, which refresh only definitions the dialog
 * already shows. The m_dialog field is the shared state: most callbacks return early while it is
 * null, and dialogClosed resets it and runs a designer garbage collection. While a dialog is open,
 * its definitions are also reported as garbage-collection roots and lock holders to the designer's
 * object pool.
 */
package com.quadetro.aris.client.components.info.attreditor.logic;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObjectPool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.gui.AAttributeDialog;
import com.quadetro.aris.client.components.info.attreditor.gui.AAttributePage;
import com.quadetro.aris.client.components.info.attreditor.gui.IAttributeDialogOptions;
import com.quadetro.aris.client.components.info.attreditor.implementation.AAEAttrDefObject;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper;
import com.quadetro.aris.client.components.info.common.APopupInfoHelper.APopupInfo;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.logic.AFormatCharacterOperationHandler;
import com.quadetro.aris.client.components.info.logic.AFormatParagraphOperationHandler;
import com.quadetro.aris.client.components.info.logic.AResetFormatOperationHandler;
import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.components.info.testid.AInfoPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;

/**
 * Acts as the client component, its profile and the handler for events, popups, drag and drop,
 * updates and commands, all registered on itself in the constructor. It also serves as a
 * garbage-collection root and lock holder for the designer object pool once startApp has run.
 * Every handler reads m_dialog, which is null whenever no attribute dialog is open.
 */
public class AAttributeEditorComponent extends AClientComponent implements IGCRoot, IComponentHandler, IGuiAccessHandler, IEventHandler,
		IComponentProfile, IDragDropHandler, AArisObjectPool.ILockHolder, IUpdateHandler, ICommandHandler
{
	/**
	 * Resource bundle for the container's interface locale, taken once at construction; labels,
	 * mnemonics and error texts come from it.
	 */
	private IResourceBundle m_Res;
	
	/**
	 * The one open attribute dialog, or null. It is created in addObjects and cleared only by
	 * dialogClosed, so a second request adds objects to the same dialog instead of opening
	 * another.
	 */
	private AAttributeDialog m_dialog;

	/**
	 * Set only through registerBrowseValueHandler and handed out unchanged by
	 * getBrowseValueHandler; it stays null until something registers.
	 */
	private IBrowseValueHandler m_browseValueHandler;

	/**
	 * Static so getAttributeAction and other callers can read the same bundle without holding a
	 * component instance.
	 */
	public static IResourceBundle getInfoBundle(IClientContainer container)
	{
		return AInfoBundle.getBundle(container.getLocaleController().getInterfaceLocale());
	}

	public AAttributeEditorComponent(IClientContainer container)
	{
		super(container);
		registerHandler(this);
		setProfile(this);
		m_Res = getInfoBundle(container);
	}

	/**
	 * The same id, 88, is used by getAttributeAction to find this component and by MyDropHandler
	 * as its drop target id, so all three must change together.
	 */
	public int getComponentId()
	{
		return 88;
	}

	/**
	 * Events 6205 and 6215 are checked before the early return, so they are handled even when this
	 * component raised them. For 6205 each selected node's database tabs are removed, and the
	 * event is vetoed with a message for every node whose tabs cannot be removed. The cast assumes
	 * that 6205 events are always vetoable. For 6215 the server tabs are removed and nothing is
	 * vetoed.
	 */
	public void processEvent(IClientEvent event)
	{
		if (m_dialog != null)
		{
			if (event.getID() == 6205)
			{
				INodeId[] nodes = event.getSelectedNodes();
				for (INodeId id : nodes)
					if (!m_dialog.removeTabs(id.getDatabaseContext()))
						((IVetoableClientEvent) event).reject(m_Res.getString("ATTRIBUTEPAGE.CannotClose.DBT"));
			}
			if (event.getID() == 6215)
			{
				INodeId[] nodes = event.getSelectedNodes();
				for (INodeId id : nodes)
					m_dialog.removeTabs(id.getServerContext());
			}
		}

		// Every later case is skipped when no dialog is open or when the event came from this
		// component, which keeps the dialog's own changes from refreshing it again.
		if ((m_dialog == null) || (event.getSourceCompId() == getComponentId()))
		{
			return;
		}

		switch (event.getID())
		{
			// For events 2010 to 2012, each selected node that resolves to an AAttrDef refreshes
			// its owning definition object; nodes that resolve to anything else are ignored.
			case 2010:
			case 2011:
			case 2012:
			{
				INodeId[] nodes = event.getSelectedNodes();
				for (INodeId nodeId : nodes)
				{
					AArisObject obj = getDesigner().getArisObject(nodeId);
					if (obj instanceof AAttrDef)
					{
						AAttrDef attrDef = (AAttrDef) obj;
						AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
						refresh(attrDefObject);
					}
				}
			}
				break;
			// Event 6213 is vetoed with no message when the dialog will not close through its OK
			// path.
			case 6213:
				if (m_dialog != null)
					if (!m_dialog.closeDialogByOk())
						((IVetoableClientEvent) event).reject(null);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Reports changed nodes to the container's update controller, naming the given component as a
	 * presentation owner so receivers can tell who made the change.
	 */
	public static void notifyContainerAboutChangedNodes(final IClientComponent clientComponent, INodeId[] nodeIdsToReload)
	{		
		clientComponent.getContainer().getUpdateController().notifyNodesChanged(AAttributeEditorComponent.createOwner(clientComponent),
				nodeIdsToReload); 
	}
	
	/**
	 * The anonymous owner asks the component for its id on each call rather than copying it when
	 * created.
	 */
	private static IOwner createOwner(final IClientComponent component){
		return new IOwner()
			{
				public int getOwnerId()
				{
					return component.getComponentId();
				}

				public AOwnerType getOwnerType()
				{
					return AOwnerType.PRESENTATION;
				}
			};

	}
	

	/**
	 * Wraps a single object so all refresh paths share the array overload below.
	 */
	private void refresh(AAttrDefObject attrDefObject)
	{
		refresh(new AAttrDefObject[] { attrDefObject });
	}

	/**
	 * Each object is matched against the dialog's editor wrappers, and only matches are refreshed;
	 * the dialog repaints once at the end, and only if at least one wrapper was refreshed. Objects
	 * that are not shown in the dialog cost only the lookup.
	 */
	private void refresh(AAttrDefObject[] attrDefObjects)
	{
		boolean bRefresh = false;
		for (AAttrDefObject defObject : attrDefObjects)
		{
			AAEAttrDefObject editorAttrDef = findAttrDef(defObject);

			if (editorAttrDef != null)
			{
				editorAttrDef.refresh();
				bRefresh = true;
			}
		}
		if (bRefresh && (m_dialog != null))
			m_dialog.update();
	}

	/**
	 * Linear search by equals over the dialog's wrappers; it returns null when there is no dialog
	 * or no match.
	 */
	private AAEAttrDefObject findAttrDef(AAttrDefObject objectToFind)
	{
		if (m_dialog == null)
			return null;
		for (AAEAttrDefObject editorAttrDef : m_dialog.getAttrDefObjects())
		{
			if (editorAttrDef.getAttrDefObject().equals(objectToFind))
				return editorAttrDef;
		}
		return null;
	}

	/**
	 * The pool registration happens here, not in the constructor, because the designer component
	 * is only looked up from the container at this point. Without it the dialog's objects would be
	 * neither GC roots nor kept locked; when no designer exists, only a log line is written.
	 */
	public void startApp()
	{
		ADesignerComponent demoGfx = getDesigner();
		if (demoGfx != null)
		{
			demoGfx.getArisObjectPool().addGCRoot(this);
			demoGfx.getArisObjectPool().registerLockHolder(this);
		}
		else
			IClientLogger.Logger.info(".startApp() -----------------------------------> DesignerComponent nicht vorhanden!");
	}

	/**
	 * Registers this component as command handler for the three node kinds, which lets the command
	 * controller route openNode calls for them here.
	 */
	public void initApp() throws AUserCancelException
	{
		final ICommandController cc = getContainer().getCommandController();
		cc.registerHandler(ANodeKind.OBJDEF, this);
		cc.registerHandler(ANodeKind.OBJDEFSHORTCUT, this);
		cc.registerHandler(ANodeKind.OBJOCC, this);
	}

	/**
	 * Always false; this component never navigates to a node.
	 */
	public boolean gotoNode(INodeId nodeId, boolean bFocus)
	{
		return false;
	}

	/**
	 * Ignores the flags and the reason. It builds an event of id 0 carrying this component's id
	 * and the single node, starts the global selection properties option dialog with it, and
	 * always returns true.
	 */
	public boolean openNode(INodeId nodeId, boolean bActive, boolean waitUntilFinished, boolean bOpenOtherContainer, AOpenNodeReason reason)
	{
		final IClientEvent event = AClientEventFactory.createEvent(0, getComponentId(), new INodeId[] { nodeId });

		final IClientContainer container = getContainer();
		container.getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, null);
		return true;
	}

	public void stopApp()
	{}

	/**
	 * Closes an open dialog through its OK path when the component is destroyed.
	 */
	public void destroyApp()
	{
		if (m_dialog != null)
			m_dialog.closeDialogByOk();
	}

	/**
	 * Finds the component registered under id 88 and returns null if it is missing or of another
	 * class. The handler starts with no popup info, so the action does nothing until getState has
	 * filled it from a selection.
	 */
	public static AGuiAction getAttributeAction(IClientContainer container)
	{
		final IClientComponent clientComponent = container.getComponentController().getClientComponent(88);
		if (!(clientComponent instanceof AAttributeEditorComponent))
			return null;
		AAttributeEditorComponent attrEditor = (AAttributeEditorComponent) clientComponent;

		return AGuiActionType.ATTRIBUTE.createToolBarAction(new AAttributesHandler(attrEditor, null), attrEditor.getContainer().getLocaleController()
				.getInterfaceLocale());
	}

	/**
	 * Toolbar and menu each get their own handler instance, so the popup info that getState caches
	 * in one never affects the other.
	 */
	public void createGuiBarAccess(final IGuiBarAccess toolbar, final IGuiBarAccess menuBar)
	{
		final Locale interfaceLocale = this.getBundle().getLocale();

		toolbar.addGuiAction(null, AGuiActionType.ATTRIBUTE.createToolBarAction(new AAttributesHandler(this, null), interfaceLocale));
		final AGuiAction action = AGuiActionType.ATTRIBUTE.createMenuAction(new AAttributesHandler(this, null), interfaceLocale);
		menuBar.addGuiAction(AMenuActionConfig.EDIT_ATTRIBUTES.getPathType().getPath(), action);
	}

	/**
	 * Popups that originate in one of the listed dialog components get no entries at all. Popups
	 * from this component's own attribute table get clipboard, row-height and formatting entries.
	 * Popups from anywhere else get a single attributes entry.
	 */
	public void createPopupAccess(IPopupAccess popup, IClientEvent event)
	{
		int nSourceCompId = event.getSourceCompId();
		INodeId[] nodeIds = event.getSelectedNodes();
		
		if(isDialogComponent(nSourceCompId))
			return;

		if (nSourceCompId == this.getComponentId())
		{

			// Only mouse-triggered popups are handled, because APopupInfoHelper needs the
			// MouseEvent to work out which clipboard entries apply.
			EventObject evt = event.getEvent();
			if (evt instanceof MouseEvent == false)
				return;
			MouseEvent mouseEvent = (MouseEvent) evt;

			AAttrTable table = getAttrTableFromEvent(event);

			// The returned value is a set of flags, and each isXxxActionEnabled test below reads
			// one flag; each enabled flag adds one entry.
			int pop = APopupInfoHelper.getPossiblePopupMenus(mouseEvent, nodeIds, getDesigner(), table, false);

			if (APopupInfoHelper.isCopyActionEnabled(pop))
			{
				addPopupAction(nodeIds, table, popup, "ATTRIBUTEPAGE.CopyAttribute.MNI", AIconType.COPY, APopupActionConfig.COPY);
			}

			if (APopupInfoHelper.isCutActionEnabled(pop))
			{
				addPopupAction(nodeIds, table, popup, "ATTRIBUTEPAGE.CutAttribute.MNI", AIconType.CUT, APopupActionConfig.CUT);
			}

			if (APopupInfoHelper.isPasteActionEnabled(pop))
			{
				addPopupAction(nodeIds, table, popup, "ATTRIBUTEPAGE.PasteAttribute.MNI", AIconType.PASTE, APopupActionConfig.PASTE);
			}

			if (APopupInfoHelper.isDeleteActionEnabled(pop))
			{
				addPopupAction(nodeIds, table, popup, "ATTRIBUTEPAGE.RemoveAttribute.MNI", AIconType.DELETE, APopupActionConfig.DELETE);
			}

			final String mnStr = "ATTRIBUTEPAGE.Popup.OptimalHeight.MNI";
			// Row heights are fixed for the rows selected when the entry is chosen, not the rows
			// selected when the popup was built.
			AGuiAction action = new AGuiAction(getBundle().getString(mnStr), null, null, APopupActionConfig.OPTIMAL_HEIGHT)
			{
				@Override
				protected void execute()
				{
					final int[] selectedRows = table.getSelectedRows();
					for (int row : selectedRows)
					{
						table.setOptimalRowHeight(row);
					}
				}
			};
			action.setMnemonic(getBundle().getMnemonic(mnStr));
			popup.addPopupAction(null, action);

			// Relies on m_dialog being non-null, which holds whenever the popup comes from this
			// component's table.
			addPopupActionsFormatedAttributes(popup);

		}
		else
		{
			// When nothing can be edited, a single selected database that is not connected still
			// gets a visible but inactive entry; every other empty selection adds no entry.
			APopupInfo[] popupInfo = getPopupInfo(nodeIds);

			if (popupInfo == null || popupInfo.length == 0)
			{
				if (nodeIds != null && nodeIds.length == 1 && nodeIds[0].getKind() == ANodeKind.DATABASE
						&& !nodeIds[0].getDatabaseContext().isConnected())
				{
					popupInfo = new APopupInfo[0];
				}
				else
				{
					return;
				}
			}

            final Locale interfaceLocale = this.getBundle().getLocale();
            AAttributesHandler attributesHandler = new AAttributesHandler(this, popupInfo);
            AGuiAction action = AGuiActionType.ATTRIBUTE.createPopupMenuAction(attributesHandler, interfaceLocale);
            action.setActionID(AInfoPopupMenuID.POPUP_ATTRIBUTES_ID);

			if (popupInfo.length == 0)
			{
				action.setState(AGuiActionState.INACTIVE);
			}
			popup.addPopupAction(null, action);
		}
	}

	/**
	 * Each of the three format actions gets its own operation handler over the dialog page's
	 * shared data provider. Its state is set once from getState(null) as the popup is built and is
	 * not recomputed afterwards.
	 */
	private void addPopupActionsFormatedAttributes(final IPopupAccess popup)
	{
		AAttributePage.AFormatingAttributesDataProvider dataProvider =  m_dialog.getPage().getFormatingAttributesDataProvider();
		final IOperationHandler opHandlerResetFormat = new AResetFormatOperationHandler(dataProvider);
		final IOperationHandler opHandlerFormatChar = new AFormatCharacterOperationHandler(dataProvider, m_dialog.getFrame(),getBundle().getLocale());
		final IOperationHandler opHandlerFormatPara = new AFormatParagraphOperationHandler(dataProvider, m_dialog.getFrame(),getBundle().getLocale());

		APathItem[] pathFormatChar = getPath(AGuiActionType.FORMAT_CHARACTER);
		APathItem[] pathFormatPara = getPath(AGuiActionType.FORMAT_PARAGRAPH);
		APathItem[] pathResetFormat = getPath(AGuiActionType.FORMAT_CLEAR);

		final AGuiAction actionFormatChar = createPopupMenuAction(AGuiActionType.FORMAT_CHARACTER, opHandlerFormatChar);
		final AGuiAction actionFormatPara = createPopupMenuAction(AGuiActionType.FORMAT_PARAGRAPH, opHandlerFormatPara);
		final AGuiAction actionResetFormat = createPopupMenuAction(AGuiActionType.FORMAT_CLEAR, opHandlerResetFormat);
		
		final AGuiActionState actionStateFormatChar = opHandlerFormatChar.getState(null);
		actionFormatChar.setState(actionStateFormatChar);
		final AGuiActionState actionStateFormatPara = opHandlerFormatPara.getState(null);
		actionFormatPara.setState(actionStateFormatPara);
		final AGuiActionState actionStateReset =  opHandlerResetFormat.getState(null);
		actionResetFormat.setState(actionStateReset);

		popup.addPopupAction(pathFormatChar, actionFormatChar);
		popup.addPopupAction(pathFormatPara, actionFormatPara);
		popup.addPopupAction(pathResetFormat, actionResetFormat);
		
	}
	
	/**
	 * The menu path is taken from the action type's popup configuration, so each format entry
	 * lands in its configured submenu.
	 */
	private static APathItem[] getPath(AGuiActionType actionType)
	{
		APathItem[] path = actionType.getPopupActionConfig().getPathType().getPath();
		return path;
	}
	
	protected AGuiAction createPopupMenuAction(AGuiActionType type, IOperationHandler handler)
	{
		AGuiAction ga = type.createPopupMenuAction(handler, getContainer().getLocaleController().getInterfaceLocale());
		return ga;
	}


	/**
	 * Popups from components 27 to 31, 93 and 96 are dropped before any other check.
	 */
	private boolean isDialogComponent(int nSourceCompId)
	{
		switch (nSourceCompId)
		{
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 93:
			case 96:
				return true;
			default:
				return false;
		}
	}
	

	/**
	 * A null icon type gives an entry without an icon. The last parameter selects the command for
	 * any of the four clipboard configurations, not only copy.
	 */
	private void addPopupAction(INodeId[] nodeIds, final AAttrTable table, IPopupAccess popup, String text, AIconType iconType, APopupActionConfig copy)
	{
		Icon icon;
		if (iconType == null)
			icon = null;
		else
			icon = iconType.getIcon();
		popup.addPopupAction(null, new AAttrEditorElementPopupAction(nodeIds, table, text, icon, copy));
	}

	public IBrowseValueHandler getBrowseValueHandler()
	{
		return m_browseValueHandler;
	}

	/**
	 * A popup entry that runs one of the four clipboard commands on the table captured when the
	 * popup was built; any other configuration trips a debug assertion in execute.
	 */
	private class AAttrEditorElementPopupAction extends AGuiAction implements ActionListener
	{
		private final APopupActionConfig m_command;
		private final AAttrTable m_table;
		/**
		 * The nodes the popup was opened on; copy puts them on the designer clipboard together
		 * with the selected table items.
		 */
		private INodeId[] m_nodes;

		
		public AAttrEditorElementPopupAction(INodeId[] nodes, final AAttrTable table, String localizeProperty, Icon icon, APopupActionConfig command)
		{
			super(AAttributeEditorComponent.this.getBundle().getString(localizeProperty), icon, null, command);
			setMnemonic(AAttributeEditorComponent.this.getBundle().getMnemonic(localizeProperty));
			m_command = command;
			m_table = table;
			m_nodes = nodes;
		}

		@Override
		public void execute()
		{
			if (m_command == APopupActionConfig.COPY)
				copySelectedItems();
			else if (m_command == APopupActionConfig.CUT)
				cutSelectedItems();
			else if (m_command == APopupActionConfig.PASTE)
				pasteClipboard();
			else if (m_command == APopupActionConfig.DELETE)
				deleteSelectedItems();
			else
				ADebug.Assert(false, "undefined command");
		}

		private void pasteClipboard()
		{
			m_table.pasteClipboard();
		}

		/**
		 * Does nothing when the popup had no nodes, so the designer clipboard keeps its previous
		 * content.
		 */
		protected void copySelectedItems()
		{
			if (m_nodes == null)
				return;
			
			getDesigner().setClipboardContent(m_nodes, m_table.getSelectedItemsForSystemClipboard());
		}

		/**
		 * Copy runs before delete. When m_nodes is null the copy is skipped but the selected items
		 * are still deleted.
		 */
		protected void cutSelectedItems()
		{
			copySelectedItems();
			deleteSelectedItems();
		}

		private void deleteSelectedItems()
		{
			m_table.deleteSelectedItems();
		}
	}

	/**
	 * Precondition: the event's source is an ABaseTable whose control is an AAttrTable; any other
	 * source ends in a ClassCastException.
	 */
	private AAttrTable getAttrTableFromEvent(IClientEvent event)
	{
		final ABaseTable baseTable = (ABaseTable) event.getEvent().getSource();
		final AAttrTable attrTable = (AAttrTable) baseTable.getControl();
		return attrTable;
	}

	/**
	 * The final true is passed to the helper on every lookup, including those from drag and drop
	 * and from AAttributesHandler.
	 */
	private APopupInfo[] getPopupInfo(INodeId[] nodes)
	{
		return APopupInfoHelper.getPopupInfo(nodes, getDesigner(), true);
	}


	public IResourceBundle getBundle()
	{
		return m_Res;
	}



	/**
	 * Operation handler behind the attributes action. getState recomputes the popup info from the
	 * event's selection and stores it, and execute uses the stored value, so a state query must
	 * come before execution for the action to do anything.
	 */
	private static class AAttributesHandler implements IOperationHandler
	{
		private APopupInfo[] m_popupInfo;
		private final AAttributeEditorComponent m_myAttrEditorComponent;

		public AAttributesHandler(AAttributeEditorComponent myAttrEditorComponent, APopupInfo[] popupInfo)
		{
			m_popupInfo = popupInfo;
			m_myAttrEditorComponent = myAttrEditorComponent;
		}

		/**
		 * In the HOME module the action is hidden. Otherwise it is inactive when the selection
		 * yields no editable entry and active when it yields at least one.
		 */
		public AGuiActionState getState(IClientEvent event)
		{
			if (m_myAttrEditorComponent.getContainer().getModuleController().isModuleSelected(AModuleType.HOME))
				return AGuiActionState.INVISIBLE;

			m_popupInfo = APopupInfoHelper.getPopupInfo(event.getSelectedNodes(), m_myAttrEditorComponent.getDesigner(), true);

			if (m_popupInfo == null || m_popupInfo.length == 0)
				return AGuiActionState.INACTIVE;
			else
				return AGuiActionState.ACTIVE;
		}

		/**
		 * Returns without effect on null or empty info, which also protects addObjects from
		 * reading element 0 of an empty array.
		 */
		public void execute()
		{
			if (m_popupInfo == null || m_popupInfo.length <= 0)
				return;
			m_myAttrEditorComponent.addObjects(m_popupInfo);
		}

		public int[] getEventsForUpdate()
		{
			return new int[] { 3000, 6210 };
		}

	}

	/**
	 * Precondition: popupInfo is not empty, since its first model is used for every occurrence
	 * load. An entry with no model whose node is not permanent stops the whole call with an error
	 * dialog before anything is loaded. Occurrences are swapped for their definitions, and a
	 * definition that is not yet permanent is loaded through the occurrence's model context to
	 * obtain a usable node id.
	 */
	public void addObjects(final APopupInfo[] popupInfo)
	{
		final AModel modelForOCC = popupInfo[0].getModel();

		final Set<INodeId> immutableDefs = new HashSet<INodeId>();

		final ArrayList<INodeId> alObjDefs = new ArrayList<INodeId>();

		for (APopupInfo pi : popupInfo)
		{
			if ((null == pi.getModel()) && !APopupInfoHelper.checkPermanent(pi.getNodeID()))
			{
				AMessageDialog.showErrorDialog(getFrame(), m_Res.getString("ATTRIBUTEPAGE.UnsavedObjects.ERR"));
				return;
			}

			INodeId objDefToHand = pi.getNodeID();

			if (pi.isOcc())
			{
				// Read-only is checked on the occurrence id before that id is replaced by its
				// definition's id, since immutableDefs must hold the definition ids that
				// markForceReadonly compares against later.
				final boolean isReadOnly = APopupInfoHelper.isReadOnlyTextOrComOcc(objDefToHand, getDesigner());
				objDefToHand = getDesigner().getDefIDForOccID(objDefToHand);
				if (isReadOnly)
					immutableDefs.add(objDefToHand);

				if (!objDefToHand.getObjectId().isPermanent())
				{
					ADesignerContext defContext = pi.getModel().getContext();
					VActionObjectId actionObjId = defContext.getVActionObjectId(objDefToHand);
					AAttrDefObject occdef = defContext.loadAttrDefObject(actionObjId, modelForOCC, null);
					objDefToHand = occdef.getNodeId();
				}
			}

			// Lanes in non-writable models, and under XI non-writable models themselves, are also
			// forced read-only.
			if (isLaneInReadOnlyModel(objDefToHand))
			{
				immutableDefs.add(objDefToHand);
			}
			
			if (this.isReadonlyOpendModel(objDefToHand)){
				immutableDefs.add(objDefToHand);
			}

			alObjDefs.add(objDefToHand);
		}
		final INodeId[] theIds = alObjDefs.toArray(new INodeId[alObjDefs.size()]);

		// Other components can veto the open with event 3037, in which case no object is loaded
		// and the dialog is left unchanged.
		boolean permitOpen = getDesigner().sendVetoableEvent(3037, theIds);

		if (permitOpen == false)
			return;
	

		getDesigner().setWaitCursor(true);

		// One transaction holder per id, filled by index in getDefObjects and passed to the dialog
		// alongside the loaded objects.
		final VTransactionHolder[] holders = new VTransactionHolder[theIds.length];
		final AAEAttrDefObject[] defObjects = getDefObjects(theIds, modelForOCC, holders);

		getDesigner().setWaitCursor(false);

		// A null result means at least one id could not be loaded or had no read access, so none
		// of the batch is shown.
		if (defObjects == null)
		{
			AMessageDialog.showErrorDialog(getFrame(), m_Res.getString("ATTRIBUTEPAGE.LoadFailed.ERR"));
			return;
		}

		markForceReadonly(defObjects, immutableDefs);

		// An open dialog receives the new objects and is brought forward; otherwise a dialog is
		// created whose read-only option is worked out on demand from all the ids in this batch.
		if (m_dialog != null)
		{
			m_dialog.addObjects(defObjects, holders);
			m_dialog.show();
		}
		else
		{
			m_dialog = new AAttributeDialog(this, getContainer(), getDesigner(), defObjects, holders, getBundle(),
					new IAttributeDialogOptions() {
						public boolean isReadOnly()
						{
						  return AContainerHelper.isReadOnlyNode(theIds);
						}
			});
			m_dialog.showDialog();
		}
	}

	/**
	 * True only for lanes whose model is not writable; every other kind of object gives false.
	 */
	private boolean  isLaneInReadOnlyModel(INodeId nodeId){
		final AArisObject  arisObject = getDesigner().getArisObject(nodeId);
		if (arisObject instanceof ALane){
			final ALane lane = (ALane)arisObject;
			final AModel model = lane.getModel();
			if (!model.isWritable())
				return true;
		}
		return false;
	}
	
    /**
     * Only applies when the designer runs under XI, and then only to model objects that are not
     * writable.
     */
    private boolean  isReadonlyOpendModel(INodeId nodeId){
        
        if (getDesigner().runningUnderXI() == false)                return false;
        
        final AArisObject  arisObject = getDesigner().getArisObject(nodeId);
        if (arisObject instanceof AModel){
            final AModel  model = (AModel)arisObject;
            if (model.isWritable() == false)
                return true;
        }
        return false;
    }

	/**
	 * Wrappers are matched by node id against the collected set, so a wrapper whose id is not in
	 * the set stays editable.
	 */
	private void markForceReadonly(final AAEAttrDefObject[] defObjects, final Set<INodeId> immutableDefs)
	{
		for (AAEAttrDefObject defo : defObjects)
		{
			if (immutableDefs.contains(defo.getNodeId()))
				defo.setForceReadonly();
		}
	}

	/**
	 * Error dialogs use the attribute dialog's frame while it is open, and the designer's parent
	 * frame otherwise.
	 */
	private Frame getFrame()
	{
		return ((m_dialog == null) ? getDesigner().getParentFrame() : m_dialog.getFrame());
	}

	/**
	 * Fake objects already in the designer are used as they are; every other id is loaded through
	 * its context with its own transaction holder. Objects whose compareTo result is 0 against an
	 * already collected one are dropped, so the result can be shorter than holders: ids A, B and
	 * an A' equal to A give two wrappers but three holders.
	 */
	private AAEAttrDefObject[] getDefObjects(INodeId[] nodeIds, AModel model, VTransactionHolder[] holders)
	{
		AAttrDefObject attrDefObject = null;
		ArrayList<AAEAttrDefObject> editorAttrDefs = new ArrayList<AAEAttrDefObject>();
		for (int i = 0; i < nodeIds.length; ++i)
		{
			INodeId nodeId = nodeIds[i];
			attrDefObject = null;
			holders[i] = new VTransactionHolder();
			ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
			// The cast assumes that whatever the designer holds for this id is an AAttrDefObject
			// or null.
			AAttrDefObject attrDefObjectCandidate = (AAttrDefObject) getDesigner().getArisObject(nodeId);
			if (attrDefObjectCandidate != null && attrDefObjectCandidate.isFakeObject())
				attrDefObject = attrDefObjectCandidate;
			else
			{
				VActionObjectId actionObjId = context.getVActionObjectId(nodeId);
				if (actionObjId != null)
					attrDefObject = context.loadAttrDefObject(actionObjId, model, holders[i]);
			}

			if ((attrDefObject == null) || !attrDefObject.hasReadAccess())
				return null;


			boolean isDuplicate = false;
			for (AAEAttrDefObject tmpDefObject : editorAttrDefs)
			{
				if (tmpDefObject.getAttrDefObject().compareTo(attrDefObject) == 0)
					isDuplicate = true;
			}
			if (!isDuplicate)
			{
				editorAttrDefs.add(new AAEAttrDefObject(attrDefObject));
			}
		}
		return editorAttrDefs.toArray(new AAEAttrDefObject[editorAttrDefs.size()]);
	}


	public ADesignerComponent getDesigner()
	{
		return ADesignerComponent.getDesignerComponent(getContainer());
	}


	/**
	 * Reports the definition objects under the open dialog's wrappers, so a pool collection keeps
	 * them alive; with no dialog it reports no roots.
	 */
	public IGarbageCollectableObject[] getGCRootObjects()
	{
		if (m_dialog == null)
			return new IGarbageCollectableObject[0];

		AAEAttrDefObject[] attrDefObjects = m_dialog.getAttrDefObjects();
		AAttrDefObject[] defObjects = new AAttrDefObject[attrDefObjects.length];
		for (int i = 0; i < defObjects.length; i++)
			defObjects[i] = attrDefObjects[i].getAttrDefObject();
		return defObjects;
	}

	public INodeId[] getSystemFilters()
	{
		return new INodeId[0];
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[0];
	}

	public String[] getPackageIdentifiers()
	{
		return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
	}

	/**
	 * Clearing m_dialog before collecting means getGCRootObjects and keepLockForObjectAfterGC no
	 * longer claim the dialog's objects during that collection.
	 */
	public void dialogClosed()
	{
		m_dialog = null;
		getDesigner().garbageCollect();
	}

	public IDragDropBroker[] getDragDropBrokers()
	{
		return new IDragDropBroker[] { new MyBroker() };
	}

	/**
	 * Accepts drags only onto this component and only when the dragged nodes give at least one
	 * editable entry; the single drop action it offers calls back into drop.
	 */
	class MyBroker implements IDragDropBroker
	{
		public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
		{
			if (sourceContext == null)
				return false;
			final int targetCompId = targetContext.getTargetCompId();
			// The popup info array is read without a null check, so this path expects the helper
			// to return an array here.
			if (targetCompId == getComponentId())
			{
				final INodeId[] nodeId = sourceContext.getSourceNodes();
				final APopupInfo[] popupInfo = getPopupInfo(nodeId);
				if (popupInfo.length > 0)
					return true;
			}

			return false;
		}

		public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
		{
			IDropAction defaultDropAction = createDefaultDropAction();
			
			return new IDropAction[] { defaultDropAction };
		}

		private ADropAction createDefaultDropAction()
		{
			ADropAction defaultDropAction = new ADropAction(m_Res.getString("ATTRIBUTEPAGE.InsertElement.DND.MNI"), true)
			{
				public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
				{
					return MyBroker.this.drop(sourceContext, targetContext, options);
				}
			};
			return defaultDropAction;
		}

		/**
		 * Dropped nodes are added only to a dialog that is already open; with no dialog the drop
		 * reports failure and nothing opens.
		 */
		public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
		{

			final INodeId[] nodes = sourceContext.getSourceNodes();
			final APopupInfo[] popupInfo = getPopupInfo(nodes);

			if ((m_dialog != null) && (popupInfo.length > 0))
			{
				addObjects(popupInfo);
				return true;
			}
			return false;
		}

	}

	public IDragSourceHandler getDragSourceHandler()
	{
		return null;
	}

	public IDropTargetHandler getDropTargetHandler()
	{
		return new MyDropHandler();
	}

	/**
	 * Drop target that reports itself as enabled and names component 88 as the target, which is
	 * how MyBroker.canDrop recognises drops onto this component.
	 */
	static class MyDropHandler implements IDropTargetHandler
	{

		public void drop()
		{

		}

		public void dropComplete(ITransferTargetContext targetContext, boolean success)
		{

		}

		public ITransferTargetContext getTargetContext(ADragDropOptions options)
		{
			return new ATransferTargetContext(88, null);
		}

		public void drag(ADragState state, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
		{}

		public boolean isDropEnabled(ADragDropOptions options)
		{
			return true;
		}

	}

	public ANodeKind[] getRelevantNodeKinds()
	{
		return new ANodeKind[0];
	}

	/**
	 * Ids that do not resolve to an AAttrDefObject are skipped; refresh runs only if at least one
	 * remains, and even then it updates just those the dialog shows.
	 */
	public void refreshNodes(IOwner sender, INodeId[] objDefNodeIds)
	{
		if (m_dialog == null)
			return;
		ArrayList<AAttrDefObject> objDefsList = new ArrayList<AAttrDefObject>();
		for (INodeId id : objDefNodeIds)
		{
			final AArisObject arisObject = getDesigner().getArisObject(id);
			if (arisObject instanceof AAttrDefObject)
			{
				final AAttrDefObject attrDef = (AAttrDefObject) arisObject;
				objDefsList.add(attrDef);
			}

		}
		if (objDefsList.size() > 0)
		{
			AAttrDefObject[] objDefsArray = objDefsList.toArray(new AAttrDefObject[objDefsList.size()]);
			refresh(objDefsArray);
		}
	}

	/**
	 * Attribute changes and deletions go through the same check, and nothing happens while no
	 * dialog is open.
	 */
	public void notifyAttributesChanged(int[] attrItemKinds, int[][] attrTypeNums, int[] itemIds)
	{
		if (m_dialog == null)
			return;
		checkForFullRefresh(attrItemKinds, attrTypeNums);

	}

	public void notifyAttributesDeleted(int[] attrItemKinds, int[][] attrTypeNums, int[] itemIds)
	{
		if (m_dialog == null)
			return;
		checkForFullRefresh(attrItemKinds, attrTypeNums);

	}

	/**
	 * When the check passes, every definition in the dialog is refreshed, not only those the
	 * notice names.
	 */
	private void checkForFullRefresh(int[] attrItemKinds, int[][] attrTypeNums)
	{
		if (needFullRefresh(attrItemKinds, attrTypeNums) == false)
			return;
		refresh(m_dialog.getAttrDefObjects());

	}

	private void refresh(AAEAttrDefObject[] attrDefObjects)
	{
		AAttrDefObject[] aObjects = new AAttrDefObject[attrDefObjects.length];
		for (int i = 0; i < aObjects.length; ++i)
			aObjects[i] = attrDefObjects[i].getAttrDefObject();
		refresh(aObjects);
	}

	/**
	 * An empty kinds array always forces a refresh. Otherwise attrTypeNums must be parallel to
	 * attrItemKinds: row i holds the type numbers for kind i. With kinds {5, 7} and types {{1, 2},
	 * {9}}, a shown object of kind 7 and type 9 finds index 1, then finds 9 in {9}, and the
	 * refresh happens.
	 */
	private boolean needFullRefresh(int[] attrItemKinds, int[][] attrTypeNums)
	{
		boolean needRefresh = false;
		if (attrItemKinds.length == 0)
			return true;

		for (AAEAttrDefObject attrDefObject : m_dialog.getAttrDefObjects())
		{
			final int itemKindIndex = getIndex(attrDefObject.getItemKind(), attrItemKinds);
			if (itemKindIndex < 0)
				continue;
			if (getIndex(attrDefObject.getTypeNum(), attrTypeNums[itemKindIndex]) >= 0)
			{
				needRefresh = true;
				break;
			}
		}

		return needRefresh;
	}

	/**
	 * Returns the first position of the value, or -1 when it is absent, including when the array
	 * is empty.
	 */
	private int getIndex(int attr, int[] prop)
	{
		for (int i = 0; i < prop.length; i++)
			if (prop[i] == attr)
				return i;
		return -1;
	}

	public void notifyInstanceDestroyed(IOwner sender, INodeId instanceNodeId, Object instance)
	{}

	/**
	 * The designer is told about the rename before the owner is refreshed, so the refresh can read
	 * the new name.
	 */
	public void notifyNodeRenamed(IOwner sender, INodeId ownerNodeId, String oldName, INodeId renamedNodeId)
	{
		if (m_dialog == null)
			return;

		getDesigner().notifyNodeRenamed(sender, ownerNodeId, oldName, renamedNodeId);
		
		final AArisObject arisObject = getDesigner().getArisObject(ownerNodeId);
		if (arisObject instanceof AAttrDefObject)
			refresh((AAttrDefObject) arisObject);
	}

	/**
	 * Occurrences are replaced by their definitions before the type check, so a change to an
	 * occurrence refreshes the definition that the dialog shows.
	 */
	public void notifyNodesChanged(IOwner sender, INodeId[] nodesToReload)
	{
		if (m_dialog == null)
			return;
		for (INodeId nodeId : nodesToReload)
		{
			final AArisObject arisObject = getDesigner().getArisObject(nodeId);
			AArisObject arisObjectImp = arisObject;
			if (arisObjectImp instanceof AOcc)
				arisObjectImp = ((AOcc) arisObjectImp).getDef();
			if (arisObjectImp instanceof AAttrDefObject)
				refresh((AAttrDefObject) arisObjectImp);
		}
	}

	public void notifyNodesChanged(IOwner sender, INodeId[] modifiedARISObjIds, INodeId parentId)
	{}

	public void notifyNodesCreated(IOwner sender, INodeId parentId, INodeId[] childNodeIds)
	{}

	public void notifyNodesDeleted(IOwner sender, INodeId[] deletedARISObjIds)
	{
		if (m_dialog == null)
			return;
		
	}

	public void notifyParentNodesChanged(IOwner sender, INodeId[] childNodeIds, INodeId parentId)
	{}

	public void registerBrowseValueHandler(IBrowseValueHandler browseValueHandler)
	{
		m_browseValueHandler = browseValueHandler;
	}

	public AServerMode[] getServerModes()
	{
		return new AServerMode[] { AServerMode.STANDARD, AServerMode.ESR };
	}

	/**
	 * Asks the pool to keep the lock on any object still shown in the open dialog after a
	 * collection, matched by equals; with no dialog no lock is kept.
	 */
	public boolean keepLockForObjectAfterGC(AAttrDefObject nodeId)
	{
		if (m_dialog == null)
			return false;
		AAEAttrDefObject[] allAttr = m_dialog.getAttrDefObjects();
		for (AAEAttrDefObject att : allAttr)
		{
			if (att.getAttrDefObject().equals(nodeId))
				return true;
		}
		return false;
	}
	

    /**
     * The update controller replays each call of the event through the notify methods above.
     */
    public void notifyUpdate(IUpdateHandler.IOwner owner, AUpdateEvent updateEvent) {
    }
}
