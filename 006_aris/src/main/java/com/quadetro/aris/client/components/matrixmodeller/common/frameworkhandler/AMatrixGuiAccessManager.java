/*
 * Builds the matrix modeller's main menu, toolbar and popup entries, all keyed by the integer
 * operation ids of the matrix component. Several switch tables turn one id into its parts: an
 * action type, an operation handler, a resource-key fragment, an icon and a toolbar section. An id
 * with an action type gets a standard action; an id without one falls back to an inner
 * AMatrixAction subclass. Actions whose state follows the component are kept as AEnableChecker
 * entries in m_guiActions, and updateGUIAccess walks them to pull each state from the component's
 * operationStatus. The Window menu holds nine slots filled with the open frames sorted by name,
 * plus a "more" entry that opens a selection dialog when more frames are open.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.AZoomBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ACopyCutOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ACreateCxnOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ADecreaseHierarchyOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ADeleteCxnOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ADeleteOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AIncreaseHierarchyOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AInsertDefsOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AInvertSelectionOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AOpenMatrixHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.APasteOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ASelectAllOfTypeOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.ASelectAllOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.testid.AMatrixModellerMainMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

import javax.swing.Icon;

public class AMatrixGuiAccessManager extends AMatrixFrameworkHandler
{
	/**
	 * Assigned only in createToolbar, so updateGUIAccess must not run before createToolbar; its
	 * control is the AMatrixZoombox, which updateGUIAccess casts back to refresh it.
	 */
	private AGuiAction m_zoomAction = null;
	
	public AMatrixGuiAccessManager(AMatrixModellerComponent component)
	{
		super(component);
	}

	
	
	/**
	 * AEnableChecker does not override equals, so every registration adds a new entry, even for an
	 * op already present; iteration order is unspecified, so no checker may depend on another
	 * having run first.
	 */
	private HashSet<AEnableChecker> m_guiActions = new HashSet<AEnableChecker>();

	/**
	 * Refreshes every registered action, then the zoom box, then the Window menu slots; the last
	 * step needs the slots made by addWindowItems, so createMenu must have run before this.
	 */
	public void updateGUIAccess()
	{
		for (AEnableChecker ae : m_guiActions)
			ae.setStatus();

		AZoomBox zb = (AZoomBox) m_zoomAction.getGuiControl();
		zb.update();
		// The zoom box is enabled by the status of operation 23, the same id createMenu binds to
		// VIEW_ADJUSTTOWINDOW.
		AGuiActionState s = operationStatus(23);
		m_zoomAction.setState(s);
		updateWindowActions();
	}
	
	/**
	 * Binds one action to one operation id so that setStatus can copy the component's current
	 * status for that id onto the action.
	 */
	private class AEnableChecker
	{
		private int m_operation;
		private AGuiAction m_guiAction;
		
		AEnableChecker(AGuiAction action, int op)
		{
			m_operation = op;
			m_guiAction = action;
		}
		
		public void setStatus()
		{
			AGuiActionState s = operationStatus(m_operation);
			m_guiAction.setState(s);
		}
	}
	
	// MENU (numbers are the operation ids of the matrix component)
	public void createMenu(IGuiBarAccess gba)
	{
		// With the four-argument overload an op that has an action type (0 maps to SAVE) uses the
		// standard action and only the config's path; an op without one (1, close) becomes an
		// AMenuAction, and only then is the test ActionID applied.
		addMenuItem(gba, AMenuActionConfig.FILE_SAVE, 0, null);
		addMenuItem(gba, AMenuActionConfig.FILE_CLOSE, 1, AMatrixModellerMainMenuID.FILE_CLOSE_ID);
		
		addMenuItem(gba, AMenuActionConfig.FILE_CLOSEALL, 2, null);

		addMenuItem(gba, AMenuActionConfig.FILE_PAGESETUP, 5, null);
		addMenuItem(gba, AMenuActionConfig.FILE_PRINT_PREVIEW, 4, null);
		addMenuItem(gba, AMenuActionConfig.FILE_PRINT, 3, null);
		
		// selection
		addMenuItem(gba, 7);
		addMenuItem(gba, 8);
		addMenuItem(gba, 9);
		
		addMenuItem(gba, AMenuActionConfig.MATRIX_EDIT_INSERT_OBJECT, 11, null);
		
		
		addMenuItem(gba, 29);
		addMenuItem(gba, 30);
		addMenuItem(gba, 31);
		addMenuItem(gba, 32);
		addMenuItem(gba, 34);
		addMenuItem(gba, 33);
		// Ops 20 and 21 have standard zoom types, while 22 and 23 fall back to AMenuAction, whose
		// labels come from the Zoom.Normal and Zoom.Fit resource keys.
		addMenuItem(gba, AMenuActionConfig.VIEW_ZOOMIN, 20, null);
		addMenuItem(gba, AMenuActionConfig.VIEW_ZOOMOUT, 21, null);
		addMenuItem(gba, AMenuActionConfig.VIEW_FULLSCALE, 22, null);
		addMenuItem(gba, AMenuActionConfig.VIEW_ADJUSTTOWINDOW, 23, null);
		addMenuItem(gba, AMenuActionConfig.VIEW_REFRESH, 6, null);
		addMenuItem(gba, 25);
		addMenuItem(gba, 26);
		addMenuItem(gba, 12);
		addMenuItem(gba, 13);
		
		addWindowItems(gba);
	}
	
	private void addWindowItems(IGuiBarAccess gba)
	{
		// Every window slot and the "more" entry are placed under this single Window menu path
		// item.
		APathItem[] menupath =
			{
				new APathItem(getBundle(), "MAINWND.MAINMENU.WINDOW.MNU")
			};
		// All slots start with no frame; their labels and visibility are set later by
		// updateWindowActions.
		for (int i = 0; i < m_windowActions.length; ++i)
		{
			m_windowActions[i] = new AWindowAction(i);
			gba.addGuiAction(menupath, m_windowActions[i]);			
		}
		
		m_moreWindowAction = new AMoreWindowAction(getBundle().getString("MAINWND.MAINMENU.WINDOW.MORE.MNI"), getBundle().getMnemonic("MAINWND.MAINMENU.WINDOW.MORE.MNI"));
		gba.addGuiAction(menupath, m_moreWindowAction);			
	}

	/**
	 * Nine slots, so p+1 stays a single digit and the slot mnemonics run from 1 to 9.
	 */
	private AWindowAction[] m_windowActions = new AWindowAction[9];
	private AMoreWindowAction m_moreWindowAction = null;
	/**
	 * Sorts the open frames by nice name and puts the first nine into the slots; for example with
	 * 12 frames, slots 1–9 show the first nine in sorted order and the "more" entry is active and
	 * lists all 12. With nine or fewer frames the "more" entry is hidden.
	 */
	private void updateWindowActions()
	{
		AMatrixFrame[] frames = getMatrixComponent().getAllFrames();
		// frames sortieren:
		final Collator collator = ATextHelper.getCollator(getBundle().getLocale());
		Arrays.sort
		( 
			frames,
			new Comparator<AMatrixFrame>()
			{
				public int compare(AMatrixFrame o1, AMatrixFrame o2)
				{
					return collator.compare
					(
						o1.getMatrix().getMatrixModel().getNiceName(),
						o2.getMatrix().getMatrixModel().getNiceName()
					);
				}
			}
		);
		for (int i = 0; i < m_windowActions.length; ++i)
			m_windowActions[i].setFrame(i < frames.length ? frames[i] : null);
		if (frames.length > m_windowActions.length)
		{
			m_moreWindowAction.setTabItems(frames);
			m_moreWindowAction.setState(AGuiActionState.ACTIVE);
		}
		else
			m_moreWindowAction.setState(AGuiActionState.INVISIBLE);
	}
	
	/**
	 * Shows every open frame in a one-column list dialog and activates the chosen one; its list is
	 * whatever updateWindowActions last passed to setTabItems.
	 */
	private class AMoreWindowAction extends AGuiAction
	{
		private AMatrixFrame[] m_frames = null;
		AMoreWindowAction(String name, char mnemonic)
		{
			super(name, null, null, AMenuActionConfig.WINDOW_MOREMATRICES);
			setMnemonic(mnemonic);
		}
		
		public void setTabItems(AMatrixFrame[] frames)
		{
			m_frames = frames;
		}
		
		protected void execute()
		{
			// Index of the preselected row; it stays 0 when the selected frame is not in the list.
			int cf = 0;
			IRow[] rows = new IRow[m_frames.length];			
			for (int i = 0; i < rows.length; ++i)
			{
				rows[i] = new ATabItemRow(m_frames[i]);
				// When several entries equal the selected frame, the last one wins.
				if (m_frames[i].equals(getMatrixComponent().getSelectedFrame()))
					cf = i;
			}
			
			IRow sel = AListSelectionPane.createListSelectionPane
			(
				getMatrixComponent().getParentFrame(),
				getBundle().getLocale(),
				getBundle().getString("HID_SELECTOPENMATIX.HLP"),
				getBundle().getString("SELECTOPENMATIX.Title.DBT"),
				getBundle().getString("SELECTOPENMATIX.Text.STR"),
				new String[] {getBundle().getString("SELECTOPENMATIX.MatrixName.TBT")},
				rows,
				cf
			);
			
			// A null result means the dialog was dismissed, so nothing is selected; every row
			// passed in is an ATabItemRow, so the cast holds for a row returned from that list.
			if (sel != null)
				selectTabItem(((ATabItemRow) sel).m_frame);
		}
	}
	
	private static class ATabItemRow implements IRow
	{
		private final AMatrixFrame m_frame;
		
		ATabItemRow(AMatrixFrame frame)
		{
			m_frame = frame;
		}
		
		/**
		 * The column index is ignored; every column returns the matrix's nice name.
		 */
		public Object getElementAt(int iColumn)
		{
			return m_frame.getMatrix().getMatrixModel().getNiceName();
		}
	}
	
	/**
	 * One numbered Window-menu slot that shows and activates a single frame, or stays invisible
	 * while it has none.
	 */
	private class AWindowAction extends AGuiAction
	{
		private AMatrixFrame m_frame = null;
		private final int m_position;
		private final String m_menuName;

		AWindowAction(int p)
		{
			// Appending p makes each slot's initial name distinct; the visible label is replaced
			// in setFrame.
			super("Muss anders hei\u00dfen als im Designer" + Integer.toString(p), null, null, getWindowAction(p));
			m_position = p;
			
			setMnemonic(Integer.toString(p+1).charAt(0));
			m_menuName = getBundle().getString("MAINWND.MAINMENU.WINDOW.Model.MNI");
		}
		
		/**
		 * A non-null frame gives a label built from the menu template with the 1-based position
		 * and the nice name, e.g. slot 0 with matrix "Roles" gets "1" and "Roles"; a null frame
		 * only hides the item and keeps the old label.
		 */
		public void setFrame(AMatrixFrame f)
		{
			m_frame = f;
			
			if (m_frame != null)
			{
				String pos = Integer.toString(m_position + 1);
				setName(ATextHelper.FormatString(m_menuName, pos, m_frame.getMatrix().getMatrixModel().getNiceName()));
			}
			
			setState(m_frame == null ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE);
		}
		
		protected void execute()
		{
			selectTabItem(m_frame);
		}
	}
	
	/**
	 * Maps slot indexes 0 to 9 onto their menu configs and returns null for any other index.
	 */
	private static AMenuActionConfig getWindowAction(int p)
	{
		switch (p)
		{
			case 0 : return AMenuActionConfig.WINDOW_OPENMATRICES01;
			case 1 : return AMenuActionConfig.WINDOW_OPENMATRICES02;
			case 2 : return AMenuActionConfig.WINDOW_OPENMATRICES03;
			case 3 : return AMenuActionConfig.WINDOW_OPENMATRICES04;
			case 4 : return AMenuActionConfig.WINDOW_OPENMATRICES05;
			case 5 : return AMenuActionConfig.WINDOW_OPENMATRICES06;
			case 6 : return AMenuActionConfig.WINDOW_OPENMATRICES07;
			case 7 : return AMenuActionConfig.WINDOW_OPENMATRICES08;
			case 8 : return AMenuActionConfig.WINDOW_OPENMATRICES09;
			case 9 : return AMenuActionConfig.WINDOW_OPENMATRICES10;
			default: return null;
		}
	}
	
	/**
	 * Activation goes through the component, which selects the frame's matrix and its module.
	 */
	private void selectTabItem(AMatrixFrame frame)
	{
		getMatrixComponent().selectMatrixAndMatrixModule(frame.getMatrix());
	}
	
// TOOLBAR
	public void createToolbar(IGuiBarAccess gba)
	{
		// Ops 0, 3, 4, 6, 20 and 21 have standard action types; op 11 near the end has none and
		// becomes an AToolbarAction whose tooltip key uses "InsertOrAddObjects" and whose icon is
		// NEW_OBJECT.
		addTBB(gba, 0);
		addTBB(gba, 3);
		addTBB(gba, 4);
		addTBB(gba, 6);
		addTBB(gba, 20);
		addTBB(gba, 21);
		// These ops are handler-backed, so addToolBarItem builds them from getOperationHandler.
		addToolBarItem(gba, 29);
		addToolBarItem(gba, 30);
		addToolBarItem(gba, 31);
		addToolBarItem(gba, 32);
		addToolBarItem(gba, 34);
		addToolBarItem(gba, 26);
		addToolBarItem(gba, 25);
		AMatrixZoombox mzb = new AMatrixZoombox(getMatrixComponent());
		m_zoomAction = new AGuiAction(mzb, getBundle().getString("MAINWND.TOOLBAR.Zoombox.TTP"));
		// Puts the zoom box in the toolbar section just after the UNDO section.
		m_zoomAction.setGuiSection(AGuiActionType.UNDO.getToolBarSection() + 1);
		gba.addGuiAction(null, m_zoomAction);
		addTBB(gba, 11);
		// Sets initial states; this reaches updateWindowActions, so createMenu must already have
		// run.
		updateGUIAccess();
	}
	
	/**
	 * A zoom box that can act only while the component has a selected frame; its handler is an
	 * inner-class instance bound to that component.
	 */
	private static class AMatrixZoombox extends AZoomBox
	{
		private final AMatrixModellerComponent m_matrixComponent;
		
		AMatrixZoombox(AMatrixModellerComponent matrixComponent)
		{
			super(matrixComponent.new AZoomboxHandler());
			m_matrixComponent = matrixComponent;
		}
			
		protected boolean isExecutable()
		{
			return m_matrixComponent != null && m_matrixComponent.getSelectedFrame() != null;
		}
	}
	
	// POPUP
	private boolean ACTIVATE_TESTS = false;
	/**
	 * Does nothing for a null or empty node array; otherwise adds at least the open-matrix entry
	 * for the given nodes.
	 */
	public void createPopupAccess(IPopupAccess ppa, final INodeId[] nodes, IClientEvent event)
	{
		if (nodes == null || nodes.length == 0)
			return;

		addOpenMatrixPopupAction(ppa, nodes, event);

		if (ACTIVATE_TESTS)
		{
			AGuiAction action = new AGuiAction("Run MM Tests", null, null);
			action.setHandler
			(
				new IOperationHandler()
				{
					public void execute()
					{
						try
						{
							Class test = Class.forName("com.quadetro.aris.client.components.matrixmodeller.macro.implementation.AMacroMatrixDesignerTest");
							Constructor ctor = test.getConstructor(new Class[] {AMatrixModellerComponent.class, INodeId[].class});
							ctor.newInstance(new Object[] {getMatrixComponent(), nodes});
						}
						catch (Exception e)
						{
							ADebug.printStackTrace(e);
						}
					}
	
					public AGuiActionState getState(IClientEvent clientEvent)
					{
						return AGuiActionState.ACTIVE;
					}
	
					public int[] getEventsForUpdate()
					{
						return new int[0];
					}
				}
			);
			ppa.addPopupAction(null, action);
		}
	}

	/**
	 * A mouse event with Ctrl held opens the matrix outside this window; any other event,
	 * including a non-mouse one, opens it here. The event itself must be non-null because it is
	 * read directly.
	 */
	private void addOpenMatrixPopupAction(IPopupAccess ppa, final INodeId[] nodes, IClientEvent event)
	{
		boolean openInThisWindow = true;
		MouseEvent mouseEvent = event.getEvent() instanceof MouseEvent ? (MouseEvent) event.getEvent() : null;
		if (mouseEvent != null && mouseEvent.isControlDown())
			openInThisWindow = false;

		APathItem[] path = getPath(AGuiActionType.OPEN);
		IOperationHandler handler = new AOpenMatrixHandler(getMatrixComponent(), nodes, openInThisWindow);
		AGuiAction action = createPopupMenuAction(AGuiActionType.OPEN, handler);
		// The popup entry's state is fixed at creation from the handler's answer for this event.
		action.setState(handler.getState(event));
		ppa.addPopupAction(path, action);
	}

	private static APathItem[] getPath(AGuiActionType type)
	{
		// Popup placement comes from the action type's own popup config, not from a
		// caller-supplied path.
		return type.getPopupActionConfig().getPathType().getPath();
	}
	
	private AGuiAction createPopupMenuAction(AGuiActionType actionType, IOperationHandler handler)
	{
		return actionType.createPopupMenuAction(handler, getLocale());
	}

	private AGuiAction createToolbarMenuAction(AGuiActionType actionType, IOperationHandler handler)
	{
		return actionType.createToolBarAction(handler, getLocale());
	}
	
	private AGuiAction createMenuAction(AGuiActionType actionType, IOperationHandler handler)
	{
		return actionType.createMenuAction(handler, getLocale());
	}
	

	/**
	 * Always registers an enable checker for the action; in the fallback branch the AMatrixAction
	 * constructor registers one for the new AMenuAction too. The menu path always comes from cfg.
	 */
	private void addMenuItem(IGuiBarAccess gba, AMenuActionConfig cfg, int op, ActionID id)
	{		
		AGuiAction ga = null;
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType != null)
			ga = guiActionType.createMenuAction(new AOperationHandler(op), getBundle().getLocale());
		else
		{
			ga = new AMenuAction(cfg, op);
			if (id != null)
				ga.setActionID(id);
		}
		m_guiActions.add(new AEnableChecker(ga, op));
		APathItem[] path = cfg.getPathType().getPath();
		gba.addGuiAction(path, ga);
	}

	/**
	 * Typed ops are registered here; untyped ops become AToolbarAction, which registers itself in
	 * its constructor. Toolbar actions get a null path.
	 */
	private void addTBB(IGuiBarAccess gba, int op)
	{
		AGuiAction ga = null;
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType != null)
		{
			ga = guiActionType.createToolBarAction(new AOperationHandler(op), getBundle().getLocale());
			m_guiActions.add(new AEnableChecker(ga, op));
		}
		else
		{
			ga = new AToolbarAction(op);
		}
		
		gba.addGuiAction(null, ga);
	}
	

	/**
	 * Popup entries built here get no enable checker; the fallback APopupAction keeps the nodes
	 * and starts active.
	 */
	public void addPopupItem(IPopupAccess ppa, APopupActionConfig cfg, int op, INodeId[] nodes)
	{
		AGuiAction ga = null;
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType != null)
			ga = guiActionType.createPopupMenuAction(new AOperationHandler(op), getBundle().getLocale());
		else
			ga = new APopupAction(op, nodes, cfg);
		
		APathItem[] path = cfg.getPathType().getPath();
		ppa.addPopupAction(path, ga);
	}
	
	/**
	 * Only for ops with an action type, and the op must also be one that getOperationHandler
	 * covers, because the returned handler is queried directly for its state with a null event.
	 */
	public void addPopupItem(IPopupAccess ppa, int op)
	{
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType == null)
			return;
		
		IOperationHandler operationHandler = getOperationHandler(op);
		AGuiAction ga = createPopupMenuAction(guiActionType, operationHandler);
		ga.setState(operationHandler.getState(null));
		APathItem[] path = getPath(guiActionType);
		ppa.addPopupAction(path, ga);
	}

	private void addToolBarItem(IGuiBarAccess gba, int op)
	{
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType == null)
			return;
		
		AGuiAction ga = createToolbarMenuAction(guiActionType, getOperationHandler(op));
		gba.addGuiAction(null, ga);
	}

	private void addMenuItem(IGuiBarAccess gba, int op)
	{
		AGuiActionType guiActionType = getGuiActionType(op);
		if (guiActionType == null)
			return;
		
		AGuiAction ga = createMenuAction(guiActionType, getOperationHandler(op));
		gba.addGuiAction(null, ga);
	}
	
	/**
	 * Returns a new handler on each call and null for any id not listed; the flags distinguish
	 * paired ops, such as 12 (new items, true) versus 13 (existing items, false) and 29 (copy,
	 * false) versus 30 (cut, true).
	 */
	public IOperationHandler getOperationHandler(int op)
	{
		switch (op)
		{
			case 7:
				return new ASelectAllOperationHandler(getMatrixComponent());
				
			case 8:
				return new AInvertSelectionOperationHandler(getMatrixComponent());
	
			case 9:	
				return new ASelectAllOfTypeOperationHandler(getMatrixComponent());
				
			case 12:
				return new AInsertDefsOperationHandler(getMatrixComponent(), true);
				
			case 13:
				return new AInsertDefsOperationHandler(getMatrixComponent(), false);
				
			case 25:
				return new AIncreaseHierarchyOperationHandler(getMatrixComponent());
				
			case 26:
				return new ADecreaseHierarchyOperationHandler(getMatrixComponent());

			case 29:
				return new ACopyCutOperationHandler(getMatrixComponent(), false);
				
			case 30:
				return new ACopyCutOperationHandler(getMatrixComponent(), true);
				
			case 31:
				return new APasteOperationHandler(getMatrixComponent());
				
			case 32:
				return new ADeleteOperationHandler(getMatrixComponent());
				
			case 33:
				return new ACreateCxnOperationHandler(getMatrixComponent());
				
			case 34:
				return new ADeleteCxnOperationHandler(getMatrixComponent());
		}

		return null;
	}

	/**
	 * A null result sends an op down the generic AMatrixAction path in addMenuItem, addTBB and
	 * addPopupItem, and makes the handler-based helpers skip it.
	 */
	private AGuiActionType getGuiActionType(int op)
	{
		switch (op)
		{
			case 0:
				return AGuiActionType.SAVE;

			case 3:
				return AGuiActionType.PRINT;

			case 4:
				return AGuiActionType.PRINT_PREVIEW;
				
			case 6:
				return AGuiActionType.REFRESH;
				
			case 7:
				return AGuiActionType.SELECT_SELECTALL;
				
			case 8:
			    return AGuiActionType.SELECT_INVERT;
			    
				
			case 9:
			    return AGuiActionType.SELECT_ALLOFTYPE;
			    
			case 12:
				return AGuiActionType.MATRIX_INSERT_NEW_ITEMS;
				
			case 13:
				return AGuiActionType.MATRIX_INSERT_EXISTING_ITEMS;
				
			case 20:
				return AGuiActionType.ZOOM_IN;
				
			case 21:
				return AGuiActionType.ZOOM_OUT;
				
			case 25:
				return AGuiActionType.MATRIX_INDENT_INCREASE_HEADERCELL;
				
			case 26:
				return AGuiActionType.MATRIX_INDENT_DECREASE_HEADERCELL;

			case 29: 
				return AGuiActionType.COPY;
				
			case 30:
				return AGuiActionType.CUT;
				
				
			case 31:
				return AGuiActionType.PASTE;
				
			case 32:
				return AGuiActionType.DELETE;
				
			case 33:
				return AGuiActionType.MATRIX_CREATE_CXNS;
				
			case 34:
				return AGuiActionType.MATRIX_DELETE_CXNS;
		}
		
		return null;
	}
	
	// DELEGATION/ADAPTER
	private abstract class AMatrixAction extends AGuiAction
	{
		protected int m_iOp;
		protected INodeId[] m_OpArgs = null;
		protected AMatrixAction(int op, String tt, int gs)
		{
			// Toolbar actions start invisible until the first updateGUIAccess sets their real
			// state.
			super(null, getOpIcon(op), tt, AGuiActionState.INVISIBLE, gs);
			m_iOp = op;
			m_guiActions.add(new AEnableChecker(this, op));
		}		
		
		protected AMatrixAction(int op, String name, AMenuActionConfig conf)
		{
			super(name, getOpIcon(op), null, conf);
			m_iOp = op;
			m_guiActions.add(new AEnableChecker(this, op));
		}		

		protected AMatrixAction(int op, String name, APopupActionConfig conf)
		{
			super(name, getOpIcon(op), null, conf);
			m_iOp = op;
		}		
		
		/**
		 * Runs the operation only while the action is ACTIVE, so a click on a stale disabled item
		 * does nothing.
		 */
		protected void execute()
		{
			if (getState() == AGuiActionState.ACTIVE)
				executeOperation(m_iOp);
		}
	}
	
	private class AMenuAction extends AMatrixAction
	{
		/**
		 * Inserted into resource keys, e.g. op 1 gives "MAINWND.MAINMENU.Close.MNI".
		 */
		static final String COMPONENT_KEY = "MAINMENU";
		
		AMenuAction(AMenuActionConfig conf, int op)
		{
			super(op, getOpName(op, COMPONENT_KEY), conf);
			setMnemonic(getOpMnemonic(op, COMPONENT_KEY));
		}
	}
	
	private class AToolbarAction extends AMatrixAction
	{
		AToolbarAction(int op)
		{
			super(op, getToolTip(op), getToolbarOpSection(op));
		}
	}
	
	private class APopupAction extends AMatrixAction
	{
		static final String COMPONENT_KEY = "POPUP";
		
		APopupAction(int op, INodeId[] nodes, APopupActionConfig cfg)
		{
			super(op, getOpName(op, COMPONENT_KEY), cfg);
			setMnemonic(getOpMnemonic(op, COMPONENT_KEY));
			m_OpArgs = nodes;
			// Set active at once because no enable checker will ever update a popup action.
			setState(AGuiActionState.ACTIVE);
		}
	}
	
	private AGuiActionState operationStatus(int op)
	{
		return getMatrixComponent().operationStatus(op);
	}
	
	private void executeOperation(int op)
	{
		getMatrixComponent().executeOperation(op);
	}
	
	/**
	 * Builds keys such as "MAINWND.TOOLBAR.Zoom.In.TTP" for op 20 with "TOOLBAR" and "TTP".
	 */
	private static String createResKey(int op, String componentKey, String fix)
	{
		return "MAINWND." + componentKey + "." + getNameID(op) + "." + fix;
	}
	
	private String getOpName(int op, String componentKey)
	{
		return getBundle().getString(createResKey(op, componentKey, "MNI"));
	}	
			
	private char getOpMnemonic(int op, String componentKey)
	{
		return getBundle().getMnemonic(createResKey(op, componentKey, "MNI"));
	}
		
	private String getToolTip(int op)
	{
		return getBundle().getString(createResKey(op, "TOOLBAR", "TTP"));
	}

	/**
	 * The paired sort ops 14/17, 15/18 and 16/19 share one key each, so both members of a pair
	 * show the same text.
	 */
	private static String getNameID(int op)
	{
		switch (op)
		{
			case 0 :
				return "Save";
			case 3 :
				return "Print";
			case 4 :
				return "PrintPreview";
			case 5 :
				return "PageSetup";
			case 12 :
				return "InsertCellNewObject";
			case 13 :
				return "InsertCellExistingObject";
			case 1 :
				return "Close";
			case 2 :
				return "CloseAll";

			case 11 : 
			    return "InsertOrAddObjects";
			case 6 :
				return "Refresh";
			case 20 :
				return "Zoom.In";
			case 21 :
				return "Zoom.Out";
			case 22 :
				return "Zoom.Normal";
			case 23 :
				return "Zoom.Fit";
			case 14 :
			case 17 :
				return "Sort.ByNameUp";
			case 15 :
			case 18 :
				return "Sort.ByNameDown";
			case 16 :
			case 19 :
				return "Sort.ByType";
		}                                                                               
		
		return "";
	}
	
	/**
	 * Any op not listed gets a null icon, and its action is built without one.
	 */
	private static Icon getOpIcon(int op)
	{
		switch (op)
		{
			case 0 :
				return AIconType.SAVE.getIcon();
				
			case 3 :
				return AIconType.PRINT.getIcon();
				
			case 4 :
				return AIconType.PRINT_PREVIEW.getIcon();
				
			case 5 :
				return AIconType.PAGE_SETUP.getIcon();
			
			case 6 :
				return AIconType.REFRESH.getIcon();
				
			case 20 :
				return AIconType.ZOOM_IN.getIcon();
				
			case 21:
				return AIconType.ZOOM_OUT.getIcon();
		
			case 11 : 
			    return AIconType.NEW_OBJECT.getIcon();
		}                                                                               
		
		return null;
	}
	
	/**
	 * Ops 22 and 23 join the zoom-in section; every other op goes to the fixed section 150300.
	 */
	private static int getToolbarOpSection(int op)
	{
		switch (op)
		{
			case 22 :
			case 23 :
				return AGuiActionType.ZOOM_IN.getToolBarSection();
		}                                                                               
		
		return 150300;
	}
	
	/**
	 * Routes execute to the component's executeOperation for its op and reports no update events;
	 * in addMenuItem and addTBB, actions built with it are also registered with an AEnableChecker,
	 * which sets their state from operationStatus.
	 */
	private class AOperationHandler implements IOperationHandler
	{
		private final int m_op;
			
		AOperationHandler(int op)
		{
			m_op = op;
		}
		
		public void execute()
		{
			executeOperation(m_op);
		}

		public int[] getEventsForUpdate()
		{
			return new int[0];
		}

		public AGuiActionState getState(IClientEvent event)
		{
			return null;
		}
	}
}
