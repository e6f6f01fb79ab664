/*
 * Popup menu offered at the end of a drag, listing one item per drop action plus a cancel item.
 * Choosing an action runs its drop against the stored source, target and options and reports the
 * result to the controller. Cancelling through the item, through the popup cancel event, or by
 * closing without a choice reports false instead. The flag m_bClosedPopupByAction stops the
 * deferred close check from reporting a second time once an action or cancel has run.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.controller.IDragDropController;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class ADropPopupMenu extends APopupMenu implements PopupMenuListener {

	private final IDragDropController m_controller;
	
	private final ITransferSourceContext m_source;

	private final ITransferTargetContext m_target;

	private final ADragDropOptions m_options;

	private boolean m_bClosedPopupByAction = false;

	public ADropPopupMenu(IDragDropController controller, ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
		
		m_controller = controller;
		m_source = source;
		m_target = target;
		m_options = options;
		addPopupMenuListener(this);
	}

	public void show(Component parent, IDropAction[] actions, String cancelText) {
		
		createMenu(actions, cancelText);
		// The popup opens at the location carried by the drag options, in the parent's coordinate
		// space.
		Point point = m_options.getLocation();
		show(parent, point.x, point.y);
	}

	private void createMenu(IDropAction actions[], String cancelText) {
		for (int i = 0; i < actions.length; i++) {
			add(new ADropAction(actions[i]));
		}

		// Component i is the item created for action i in the loop above, so it takes that
		// action's test ID as its component name.
		Component[] items = getComponents();
		for (int i = 0; i < actions.length; i++) {
			if ((actions[i] != null) && (actions[i].getActionID() != null))
			items[i].setName(actions[i].getActionID().toString());
		}
		
		addSeparator();
		add(createCancelItem(cancelText));
	}

	private AMenuItem createCancelItem(String cancelText) {
		
		AMenuItem item = new AMenuItem(cancelText);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				canceled();
			}
		});
		return item;
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
		
		canceled();
	}
	
	
	@Override
	public void processKeyEvent(KeyEvent event, MenuElement[] path, MenuSelectionManager manager) {
		
		if (event.getKeyCode() == KeyEvent.VK_ALT) {
			event.consume();
		}
		super.processKeyEvent(event, path, manager);
	}

	
	/**
	 * Swing can hide the popup before the chosen item's action runs, so the check waits for a
	 * later event-queue turn. By then a chosen action has set the flag, and only a close without
	 * any choice reports a cancel.
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(!m_bClosedPopupByAction) {
					canceled();
				}
			}
		});
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
	}

	private void canceled() {

		// Marked first so the deferred close check does not report the same cancel again.
		m_bClosedPopupByAction = true;
		// Any exception from the controller is swallowed, so a cancel never throws into the Swing
		// menu code.
		try {
			m_controller.dropCompleted(false);
		} catch (Throwable ex) {
		}
	}

	/**
	 * Wraps an IDropAction as a Swing action with its name and icon. Within this file it shadows
	 * the top-level ADropAction class of the same package.
	 */
	private class ADropAction extends AbstractAction {

		private final IDropAction m_action;

		public ADropAction(IDropAction action) {
			
			super(action.getName(), action.getIcon());
			m_action = action;
		}

		public void actionPerformed(ActionEvent e) {

			// Set before the drop so the deferred close check, queued when the popup hid, does not
			// also report a cancel.
			m_bClosedPopupByAction = true;
			boolean dropped = m_action.drop(m_source, m_target, m_options);
			m_controller.dropCompleted(dropped);
		}
	}
}
