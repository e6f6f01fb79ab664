/*
 * Handles two toolbar keystrokes: toggling easy edge drawing and customizing the toolbar. The
 * easy-edge binding lives inside a ToggleEasyEdgeDrawingInteractionHelper obtained from
 * getInstance, while the customize binding is a plain field. matchesKeyEvent and replaceKeyEvent
 * cover both bindings, each tagged with its ToolBarOperation constant. keyPressed looks up the
 * frame's current toolbar and passes the key either to the helper or to the toolbar's customize
 * action.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IToolBarInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.ToggleEasyEdgeDrawingInteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class DefaultToolBarInteraction extends DefaultBaseInteraction
		implements IToolBarInteraction, IKeyEventListenerInteraction {

	/**
	 * Holds the easy-edge key binding, which is read and rebound through its getKeyEvent and
	 * setKeyEvent rather than through a field in this class.
	 */
	private ToggleEasyEdgeDrawingInteractionHelper m_toggleEasyEdgeDrawingHelper;
	private KeyEvent m_toolBarCustomizeKeyEvent;

	public DefaultToolBarInteraction() {
		m_toggleEasyEdgeDrawingHelper = ToggleEasyEdgeDrawingInteractionHelper
				.getInstance();
		m_toolBarCustomizeKeyEvent = StandardKeyEvent.TOOLBAR_CUSTOMIZE
				.getKeyEvent();
	}

	public boolean isChangingInteraction() {
		return false;
	}

	public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
		// Capacity 2 gives one slot per binding. Each binding is checked in turn against the same
		// list, and the list is then converted into the returned array.
		List ret = new ArrayList(2);
		matchesKeyEvent(m_toggleEasyEdgeDrawingHelper.getKeyEvent(), keyEvent,
				ToolBarOperation.EASY_EDGE_DRAWING_OP, ret);
		matchesKeyEvent(m_toolBarCustomizeKeyEvent, keyEvent,
				ToolBarOperation.TOOLBAR_CUSTOMIZE_OP, ret);
		return InteractionKeyOperationHelper.toArray(ret);
	}

	public void replaceKeyEvent(IInteractionKeyOperation keyOperation,
			KeyEvent keyEvent) {
		// The result is written back into the helper, so the new binding is what anything else
		// reading that same helper object sees.
		m_toggleEasyEdgeDrawingHelper.setKeyEvent(replaceKeyEvent(keyOperation,
				ToolBarOperation.EASY_EDGE_DRAWING_OP, m_toggleEasyEdgeDrawingHelper
						.getKeyEvent(), keyEvent,
				StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent()));
		m_toolBarCustomizeKeyEvent = replaceKeyEvent(keyOperation,
				ToolBarOperation.TOOLBAR_CUSTOMIZE_OP, m_toolBarCustomizeKeyEvent,
				keyEvent, StandardKeyEvent.TOOLBAR_CUSTOMIZE.getKeyEvent());
	}

	public boolean keyPressed(KeyEvent keyEvent) {
		final DesignerDocument designerDocument = getDesignerDocument();
		final ToolBar toolBar = designerDocument.getDesignerFrame().getCurrentToolBar();
		// Without a current toolbar no key is handled, including the easy-edge key, which does not
		// itself use the toolbar.
		if (toolBar == null) {
			return false;
		}

		// Easy-edge is tested first, so if both bindings equal the same key only the helper runs
		// and customization is skipped.
		if (matchesKeyEvent(m_toggleEasyEdgeDrawingHelper.getKeyEvent(),
				keyEvent)) {
			return m_toggleEasyEdgeDrawingHelper.keyEventPerformed(
					designerDocument, keyEvent);
		} else if (matchesKeyEvent(m_toolBarCustomizeKeyEvent, keyEvent)) {
			// The toolbar's own return value decides whether the key counts as handled.
			return toolBar.customizeButtonPressed();
		}

		return false;
	}

	public final static class ToolBarOperation implements
			IInteractionKeyOperation {
		public final static ToolBarOperation EASY_EDGE_DRAWING_OP = new ToolBarOperation();
		public final static ToolBarOperation TOOLBAR_CUSTOMIZE_OP = new ToolBarOperation();

		/**
		 * Private so the two constants are the only instances and are told apart by identity.
		 */
		private ToolBarOperation() {
			// only internal
		}
	}
}
