/*
 * Non-modal dialog that collects object occurrences for an overtake and passes them to the active
 * overtake handler. The dialog starts with a path handler. The switch button toggles between that
 * and a free-click handler; each is created on first use, kept for reuse, and receives the
 * previous handler's counter. Handlers report picks back through the ITCEOvertakeDesignerDialog
 * methods, which keep m_listItems and the visible list in step and enable or disable the buttons.
 * Finish, next path, remove and cancel each delegate to the active handler. Finish and next path
 * pass it the node ids of every item in list order.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEExplorerComponentHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.ATCEFreeClickOvertakeDesignerHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.ATCEPathOvertakeDesignerHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.ITCEOvertakeDesignerHandler;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Implementation of the {@link ITCEOvertakeDesignerDialog} Interface.
 * 
 * 
 */
public class ATCEOvertakeDesignerDialog extends ADialog implements ITCEOvertakeDesignerDialog {

	private AList m_list;
	/**
	 * Holds the items shown in the list; after every change the whole array is pushed back into
	 * m_list.
	 */
	private ArrayList<AOvertakeListItem> m_listItems = new ArrayList<AOvertakeListItem>();
	private ATCEComponent tceComponent;

	/**
	 * The handler currently in use; the two fields below cache each mode's instance so a switch
	 * can reuse it.
	 */
	private ITCEOvertakeDesignerHandler m_overtakeDesignerHandler;
	private ATCEPathOvertakeDesignerHandler m_pathHandler;
	private ATCEFreeClickOvertakeDesignerHandler m_freeClickHandler;

	private IButton m_nextPathBtn;
	private IButton m_finishBtn;

	private INodeId m_source;
	private INodeId m_target;

	private ITextField m_modeField;
	/**
	 * Gates every later change of the next path button's enabled state; when false, the button
	 * stays disabled as set in init.
	 */
	private boolean m_isNextPahtBtnAllowed;

	/**
	 * Constructor
	 * 
	 * @param sourceNodeId the nodeId which has been choosen as source before.
	 * @param targetNodeId the nodeId which has been choosen as target before.
	 */
	public ATCEOvertakeDesignerDialog(ATCEComponent tce, INodeId sourceNodeId, INodeId targetNodeId) {

		super(tce.getContainer().getParentFrame(), tce.getResourceBundle()
				.getString("TCE.OVERTAKE_MODEL_ACTION_DLG.DBT"), false);
		tceComponent = tce;

		// init creates the list and the buttons that the callback methods use, so it runs before
		// the handler that is given this dialog is created.
		init();
		m_overtakeDesignerHandler = new ATCEPathOvertakeDesignerHandler(tceComponent, sourceNodeId, targetNodeId, this);
		// The cast holds because the line above created a path handler; keeping the reference lets
		// a switch back to path mode reuse it.
		m_pathHandler = (ATCEPathOvertakeDesignerHandler) m_overtakeDesignerHandler;
		m_source = sourceNodeId;
		m_target = targetNodeId;

	}

	@Override
	public void addListItem(IObjOcc occurrence) {
		m_listItems.add(new AOvertakeListItem(tceComponent, occurrence));

		// The list view is refreshed from a new array each time, not changed item by item.
		m_list.setListData(m_listItems.toArray());

		// Both buttons are enabled once at least one item exists; the next path button only
		// changes if m_isNextPahtBtnAllowed is set.
		setStateOfNextPathBtn(true);
		setStateOfFinishButton(true);
	}

	@Override
	public void removeFromList() {
		// Does nothing on an empty list.
		if (!m_listItems.isEmpty()) {

			// choose last item to be removed
			m_listItems.remove(m_listItems.size() - 1);

			m_list.setListData(m_listItems.toArray());

			// The buttons are disabled only once the last item is gone.
			if (m_listItems.isEmpty()) {
				setStateOfNextPathBtn(false);
				setStateOfFinishButton(false);
			}
			
		}
	}

	@Override
	public void clear() {
		m_listItems.clear();
		m_list.setListData(m_listItems.toArray());
		setStateOfNextPathBtn(false);
		setStateOfFinishButton(false);
	}

	@Override
	public void showDialog(boolean show) {
		
		this.setVisible(show);
	}
	
	public void setNextPathState(boolean allowed) {
		// Only stores the flag; the button's current enabled state changes on the next add, remove
		// or clear.
		m_isNextPahtBtnAllowed = allowed;
	}

	private void setStateOfNextPathBtn(boolean enabled) {
		if (m_isNextPahtBtnAllowed) {
			m_nextPathBtn.setEnabled(enabled);
		}
	}

	private void setStateOfFinishButton(boolean enabled) {
		m_finishBtn.setEnabled(enabled);
	}

	public void switchOvertakeHandler() {
		 
		// The list is emptied before the switch, so the new mode starts with no items.
		clear();
		if (m_overtakeDesignerHandler instanceof ATCEPathOvertakeDesignerHandler) {
			if (m_freeClickHandler != null) {
				// Carries the current handler's counter over to the handler being switched to.
				m_freeClickHandler.setCounter(m_overtakeDesignerHandler.getCounter());
				m_overtakeDesignerHandler = m_freeClickHandler;
				((ATCEExplorerComponentHandler) tceComponent.getEventHandler()).registerOvertakeDesignerHandler(m_freeClickHandler);
			} else {
				m_freeClickHandler = new ATCEFreeClickOvertakeDesignerHandler(tceComponent, m_source, m_target, this);
				m_freeClickHandler.setCounter(m_overtakeDesignerHandler.getCounter());
				m_overtakeDesignerHandler = m_freeClickHandler;
			}
			m_modeField.setText(tceComponent.getResourceBundle().getString("TCE.OVERTAKE_MODEL_FREE_CLICK_MODE.DBI"));
		} else {
			if (m_pathHandler != null) {
				m_pathHandler.setCounter(m_overtakeDesignerHandler.getCounter());
				m_overtakeDesignerHandler = m_pathHandler;
				((ATCEExplorerComponentHandler) tceComponent.getEventHandler()).registerOvertakeDesignerHandler(m_pathHandler);
			} else {
				m_pathHandler = new ATCEPathOvertakeDesignerHandler(tceComponent, m_source, m_target, this);
				m_pathHandler.setCounter(m_overtakeDesignerHandler.getCounter());
				m_overtakeDesignerHandler = m_pathHandler;
			}
			m_modeField.setText(tceComponent.getResourceBundle().getString("TCE.OVERTAKE_MODEL_PATH_MODE.DBI"));
		}
		try {
			// Starts the overtake in the new mode; an AMacroException is only printed, and the
			// mode text has already changed.
			m_overtakeDesignerHandler.startOvertake();
		} catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set the handler to switch between different kind of overtakes.
	 * 
	 * @param handler the handler to set
	 */
	public void setOvertakeHandler(ITCEOvertakeDesignerHandler handler) {
		// Replaces only the active handler, without touching the mode field or the cached path and
		// free-click instances.
		m_overtakeDesignerHandler = handler;
	}

	@Override
	protected void processWindowEvent(WindowEvent event) {
		super.processWindowEvent(event);
		// Because the close operation is DO_NOTHING_ON_CLOSE, closing the window goes through the
		// same confirmation as the cancel button.
		if (event.getID() == WindowEvent.WINDOW_CLOSING) {
			cancelButtonPressed();
		}
	}

	private void init() {
		
		AFocusManager.disableRequestFocus(this, tceComponent.getContainer());
		
		setPreferredSize(new Dimension(400, 400));
		this.setResizable(true);
		// The window is not hidden or disposed automatically; cancelButtonPressed decides what
		// happens.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		m_modeField = AGuiFramework.createTextField();
		m_modeField.setText(tceComponent.getResourceBundle().getString("TCE.OVERTAKE_MODEL_PATH_MODE.DBI")); // default
		m_modeField.setEnabled(false);
		IGuiFrameworkRow firstRow = ATCEHelper.createAttachedLabel(tceComponent.getResourceBundle(),
				"TCE.OVERTAKE_MODEL_MODE_FIELD.DBI", m_modeField);
		firstRow.add(1, GridBagConstraints.VERTICAL, m_modeField, 2);

		final IButton switchModeButton = AGuiFramework.createButton(tceComponent.getResourceBundle().getString(
				"TCE.OVERTAKE_MODEL_SWITCH_MODE.BTN"), tceComponent.getResourceBundle().getMnemonic(
				"TCE.OVERTAKE_MODEL_SWITCH_MODE.BTN"));
		switchModeButton.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Reacts on mouse press rather than on a button action, like the other buttons
				// here.
				switchOvertakeHandler();
			}
		});

		// add button to first row
		firstRow.add(4, switchModeButton, 0);

		// remove button
		final IButton removeButton = AGuiFramework.createButton(tceComponent.getResourceBundle().getString(
				"TCE.OVERTAKE_MODEL_REMOVE_BTN.BTN"), tceComponent.getResourceBundle().getMnemonic(
				"TCE.OVERTAKE_MODEL_REMOVE_BTN.BTN"));
		removeButton.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				removeButtonPressed();
			}
		});

		// finish button
		m_finishBtn = AGuiFramework.createButton(tceComponent.getResourceBundle().getString(
				"TCE.OVERTAKE_MODEL_FINISH_BTN.BTN"), tceComponent.getResourceBundle().getMnemonic(
				"TCE.OVERTAKE_MODEL_FINISH_BTN.BTN"));
		m_finishBtn.setEnabled(false);
		m_finishBtn.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// This check makes a press on the disabled button do nothing.
				if (m_finishBtn.isEnabled()) {
					finishButtonPressed();
				}
			}
		});

		// next path button
		m_nextPathBtn = AGuiFramework.createButton(tceComponent.getResourceBundle().getString(
				"TCE.OVERTAKE_MODEL_NEXT_PATH.BTN"), tceComponent.getResourceBundle().getMnemonic(
				"TCE.OVERTAKE_MODEL_NEXT_PATH.BTN"));
		m_nextPathBtn.setEnabled(false);
		m_nextPathBtn.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if(m_nextPathBtn.isEnabled()) {
					nextPathPressed();
				}				
			}
		});
		
		// Cancel button
		final IButton closeBtn = AGuiFramework.createButton(tceComponent.getResourceBundle().getString(
				"TCE.OVERTAKE_MODEL_CANCEL_BTN.BTN"), tceComponent.getResourceBundle().getMnemonic(
				"TCE.OVERTAKE_MODEL_CANCEL_BTN.BTN"));
		closeBtn.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {

				cancelButtonPressed();
			}
		});

		ALayoutablePanel panel = new ALayoutablePanel();

		m_list = new AList();
		IGuiFrameworkRow listRow = AGuiFramework.createRow();
		listRow.add(0, new AScrollPane(m_list), 1);

		panel.add(listRow);
		// The panel stacks the list first, then the mode row, then the button row.
		panel.add(firstRow);

		// button row
		IGuiFrameworkRow buttonsRow = AGuiFramework.createRow();
		buttonsRow.add(m_finishBtn, 0);
		buttonsRow.add(removeButton, 0);
		buttonsRow.add(m_nextPathBtn, 0);
		buttonsRow.add(closeBtn, 0, GridBagConstraints.EAST);

		panel.add(buttonsRow);

		getContentPane().add(panel);

		pack();

		Component root = SwingUtilities.getRoot(tceComponent.getContainer().getParentFrame());
		if (root != null) {
			Point loc = root.getLocation();
			// Places the dialog at an offset from the root window's top-left corner; for example,
			// a root at (100, 200) puts the dialog at (110, 245).
			this.setLocation((int) (loc.getX() + 10), (int) (loc.getY() + 45));
		}
	}

	private void finishButtonPressed() {
		
		try {
			// The wait cursor is shown on both the dialog and the parent frame; the finally block
			// resets it even if the overtake throws.
			setWaitCursorAndLockActions(true);
		
			// Passes true for finish. The designer is closed only when the overtake succeeds, so
			// on failure the list stays for another try.
			boolean overtakeOk = m_overtakeDesignerHandler.overtake(getSelectedNodes(), true);
			
			if (overtakeOk) {
				m_overtakeDesignerHandler.closeOvertakeDesigner();
			}
			
		} finally {
			setWaitCursorAndLockActions(false);
		}
	}

	private void removeButtonPressed() {
		try {
			setWaitCursorAndLockActions(true);
			// With no items or one item, the overtake is restarted; a single item is then also
			// dropped from the list.
			if (m_listItems.isEmpty()) {
				m_overtakeDesignerHandler.startOvertake();
			} else if (m_listItems.size() == 1) {
				m_overtakeDesignerHandler.startOvertake();
				removeFromList();
			} else if (m_listItems.size() > 1) {
				// With several items the handler decides which occurrences go. For example, with
				// items [A, B, C, D] and a result of {C, D}, removeFromList checks D and then C,
				// removes both, and leaves [A, B].
				Collection<IObjOcc> removedNodes = m_overtakeDesignerHandler.handleRemove();
				removeFromList(removedNodes);
			}
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} finally {
			setWaitCursorAndLockActions(false);
		}
	}

	private void nextPathPressed() {
		
		try {
			
			setWaitCursorAndLockActions(true);
			// Passes false and ignores the result; the list is kept so the user can pick the next
			// path.
			m_overtakeDesignerHandler.overtake(getSelectedNodes(), false);
		
		} finally {
			setWaitCursorAndLockActions(false);
		}		
	}

	private void cancelButtonPressed() {
		
		// The user is asked to confirm only when items would be lost. Choosing No leaves the
		// dialog open with its items.
		if (!m_listItems.isEmpty()) {
			
			int result = AOptionPane.showConfirmDialog(this, tceComponent.getResourceBundle().getString(
					"TCE.OVERTAKE_MODEL_EXIT_DLG.DBI"), tceComponent.getResourceBundle().getString(
					"TCE.OVERTAKE_MODEL_ACTION_DLG.DBT"), JOptionPane.YES_NO_OPTION);

			if (result == JOptionPane.YES_OPTION) {
				m_overtakeDesignerHandler.closeOvertakeDesigner();
			}
		} else {
			m_overtakeDesignerHandler.closeOvertakeDesigner();			
		}
	}

	private void removeFromList(Collection<IObjOcc> removedNodes) {
		
		if (!m_listItems.isEmpty()) {
		
			// remove last x items
			Collection<AOvertakeListItem> itemsToRemove = new LinkedList<AOvertakeListItem>();
	
			int i = m_listItems.size() - 1;
			int counter = 0;
			// Checks at most as many items from the end as there are removed nodes. Only those
			// trailing items are candidates, so a matching occurrence earlier in the list stays.
			for (; i >= 0 && counter < removedNodes.size(); i--, counter++) {
				if (removedNodes.contains(m_listItems.get(i).getOcc())) {
					itemsToRemove.add(m_listItems.get(i));
				}
			}
	
			// removeAll uses equals, which in AOvertakeListItem compares occurrences.
			m_listItems.removeAll(itemsToRemove);
	
			m_list.setListData(m_listItems.toArray());
	
			if (m_listItems.isEmpty()) {
				setStateOfNextPathBtn(false);
				setStateOfFinishButton(false);
			}
		} 		
	}

	/**
	 * Set Cursor state and lock actions.
	 * 
	 * @param lock true to show the wait cursor, false to reset it
	 */
	private void setWaitCursorAndLockActions(boolean lock) {

		AGuiHelper.setWaitCursor(this, lock);
		// The frame is taken from tceComponent.getParentFrame(), while the dialog's owner in the
		// constructor comes from getContainer().getParentFrame().
		AGuiHelper.setWaitCursor(tceComponent.getParentFrame(), lock);
	}

	/**
	 * @return the node ids of all list items
	 */
	private INodeId[] getSelectedNodes() {
		
		// all items are now selected
		INodeId[] nodes = new INodeId[m_listItems.size()];
		int counter = 0;
		for (AOvertakeListItem item : m_listItems) {
			nodes[counter++] = AObjectAccessor.getNodeId(item.getOcc());
		}
		return nodes;
	}

}
