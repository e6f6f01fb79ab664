/*
 * Tracks a focus item and an anchor item among the sub-items of one container, and turns mouse
 * clicks and key presses into changes of each item's selected flag. The container's list order is
 * the order used for navigation and shift ranges. Click and key handling both end in
 * notifyDocumentChanged, which marks the presentation's designer document changed and then sends a
 * selection-changed event. validateState clears focus or anchor once that item has left the
 * container's list.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlInlineSubItemSelectionHandler {

	private final Presentation				m_presentation;
	private final IUmlSubItemContainer		m_subItemContainer;

	/**
	 * Item that keyboard navigation starts from and that space toggles; may be null.
	 */
	private UmlInlineSubItem				m_focusItem;
	/**
	 * Fixed end of shift ranges, set by plain or ctrl clicks and navigation; shift actions never
	 * move it.
	 */
	private UmlInlineSubItem				m_anchorItem;



	UmlInlineSubItemSelectionHandler(Presentation presentation, IUmlSubItemContainer subItemContainer) {
		ADebug.Assert(presentation != null, "Parameter darf nicht null sein!");
		ADebug.Assert(subItemContainer != null, "Parameter darf nicht null sein!");

		m_presentation = presentation;
		m_subItemContainer = subItemContainer;

		reset();
	}

	private final void reset() {
		m_focusItem = null;
		m_anchorItem = null;
	}

	/**
	 * Clears focus or anchor when the container no longer holds that item, so later indexOf
	 * lookups do not start from a stale item.
	 */
	final void validateState() {
		List subItems = getSubItems();

		if ((m_focusItem != null) && !subItems.contains(m_focusItem)) {
			m_focusItem = null;
		}

		if ((m_anchorItem != null) && !subItems.contains(m_anchorItem)) {
			m_anchorItem = null;
		}
	}



	public final UmlInlineSubItem getFocusItem() {
		return m_focusItem;
	}


	/**
	 * Builds a new list on each call, in container order, from the flags stored on the items.
	 */
	public final List getSelectedItems() {
		List selectedItems = new ArrayList();

		for (Iterator it = getSubItems().iterator(); it.hasNext(); ) {
			UmlInlineSubItem item = (UmlInlineSubItem)it.next();

			if (item.isSelected()) {
				selectedItems.add(item);
			}
		}

		return selectedItems;
	}


	/**
	 * Sends one notification after every item is updated, not one per item.
	 */
	public final void selectAll(boolean sel) {
		for (Iterator it = getSubItems().iterator(); it.hasNext(); ) {
			UmlInlineSubItem item = (UmlInlineSubItem)it.next();
			item.setSelected(sel);
		}

		notifyDocumentChanged();
	}


	/**
	 * Items not in the container are ignored and trigger no notification.
	 */
	public final void selectItem(UmlInlineSubItem item, boolean sel) {
		if (isValidItem(item)) {
			item.setSelected(sel);

			notifyDocumentChanged();
		}
	}


	/**
	 * Focus always moves to a valid item; the modifiers then decide the selection. Shift clears
	 * everything and selects anchor to item, keeping the anchor. Ctrl toggles the item and makes
	 * it the anchor. A plain click on an unselected item makes it the only selection and the
	 * anchor; on an already selected item only the focus changes.
	 */
	public final void handleMouseClick(UmlInlineSubItem item, boolean shiftDown, boolean ctrlDown, boolean keepSelection) {
		if (!isValidItem(item)) {
			return;
		}

		setFocusItem(item);

		// With keepSelection, clicking a selected item leaves a multi-selection intact.
		if (keepSelection && item.isSelected()) {
			notifyDocumentChanged();
			return;
		}

		if (shiftDown) {
			selectAll(false);
			selectRange(m_anchorItem, item, true);

		} else if (ctrlDown) {
			item.setSelected(!item.isSelected());
			m_anchorItem = item;

		} else if (!item.isSelected()) {
			selectAll(false);
			item.setSelected(true);
			m_anchorItem = item;
		}

		notifyDocumentChanged();
	}


	/**
	 * Returns true when the key is consumed. Ctrl+A is tested first, so it wins over the other
	 * checks.
	 */
	public final boolean handleKeyEvent(int keyCode, boolean shiftDown, boolean ctrlDown) {

		if (isSelectAllKey(keyCode, shiftDown, ctrlDown)) {
			selectAll(true);

		} else if (isSpaceKey(keyCode, shiftDown, ctrlDown)) {
			// Space with shift or ctrl reuses the click rules on the focus item; with no focus the
			// click returns early but the key still counts as handled.
			handleMouseClick(m_focusItem, shiftDown, ctrlDown, false);

		} else if (isNavigationKey(keyCode, shiftDown, ctrlDown)) {
			handleNavigationKey(keyCode, shiftDown, ctrlDown);

		} else {
			// nicht behandelt
			return false;
		}

		return true;	// behandelt
	}


	/**
	 * Does nothing when the target equals the current focus, for example Down on the last item.
	 * Ctrl moves focus and anchor but leaves the selection as it is.
	 */
	private void handleNavigationKey(int keyCode, boolean shiftDown, boolean ctrlDown) {

		UmlInlineSubItem nextFocus = getNextFocusItem(keyCode);
		if (isValidItem(nextFocus) && (nextFocus != m_focusItem)) {

			setFocusItem(nextFocus);

			if (shiftDown) {
				selectAll(false);
				selectRange(m_anchorItem, nextFocus, true);

			} else if (ctrlDown) {
				m_anchorItem = nextFocus;

			} else {
				selectAll(false);
				nextFocus.setSelected(true);
				m_anchorItem = nextFocus;
			}

			notifyDocumentChanged();
		}
	}


	/**
	 * With no focus the index starts at 0, so Down yields index 1 and Up yields 0. A focus missing
	 * from the list gives indexOf -1, so Down yields 0.
	 */
	private UmlInlineSubItem getNextFocusItem(int keyCode) {
		List subItems = getSubItems();
		final int size = subItems.size();

		if (size <= 0) {
			return null;
		}

		// Default: erster Eintrag
		int index = 0;

		// ansonsten Position des akt. Fokus-Items ermitteln
		if (m_focusItem != null) {
			index = subItems.indexOf(m_focusItem);
		}

		// Other key codes leave the index unchanged; clamping then keeps it within 0 to size-1,
		// e.g. index 4 of 5 plus Down gives 5, clamped back to 4.
		switch (keyCode) {
			case KeyEvent.VK_UP:
			case KeyEvent.VK_LEFT:
				--index;
				break;
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_RIGHT:
				++index;
				break;
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_PAGE_UP:
				index = 0;
				break;
			case KeyEvent.VK_END:
			case KeyEvent.VK_PAGE_DOWN:
				index = size - 1;
				break;
		}

		// index muss im gültigen Bereich liegen
		index = Math.min(Math.max(index, 0), size -1); 

		return (UmlInlineSubItem)subItems.get(index);
	}


	/**
	 * Any of these eight keys counts, whatever modifiers are held.
	 */
	private boolean isNavigationKey(int keyCode, boolean shiftDown, boolean ctrlDown) {
		return 	(keyCode == KeyEvent.VK_LEFT) ||
				(keyCode == KeyEvent.VK_RIGHT) ||
				(keyCode == KeyEvent.VK_UP) ||
				(keyCode == KeyEvent.VK_DOWN) ||
				(keyCode == KeyEvent.VK_PAGE_DOWN) ||
				(keyCode == KeyEvent.VK_PAGE_UP) ||
				(keyCode == KeyEvent.VK_HOME) ||
				(keyCode == KeyEvent.VK_END);
	}


	private boolean isSpaceKey(int keyCode, boolean shiftDown, boolean ctrlDown) {
		return (keyCode == KeyEvent.VK_SPACE) && (shiftDown || ctrlDown);
	}


	private boolean isSelectAllKey(int keyCode, boolean shiftDown, boolean ctrlDown) {
		// ctrl + 'a'
		return (keyCode == KeyEvent.VK_A) && ctrlDown;
	}


	/**
	 * Inclusive range, in either order. If either end is null or missing, nothing changes; a shift
	 * action without an anchor therefore leaves nothing selected after its selectAll(false).
	 */
	private void selectRange(UmlInlineSubItem item1, UmlInlineSubItem item2, boolean sel) {
		List subItems = getSubItems();

		int index1 = subItems.indexOf(item1);
		int index2 = subItems.indexOf(item2);

		if ((index1 < 0) || (index2 < 0)) {
			return;		// nicht gefunden!
		}

		for (int index = Math.min(index1, index2); index <= Math.max(index1, index2); ++index) {
			((UmlInlineSubItem)subItems.get(index)).setSelected(sel);
		}
	}


	/**
	 * Neither checks membership nor notifies.
	 */
	void setFocusItem(UmlInlineSubItem item) {
		m_focusItem = item;
	}


	/**
	 * Marks the document changed before the selection event is sent.
	 */
	private void notifyDocumentChanged() {
		m_presentation.getDesignerDocument().notifyDocumentChanged(false);
		SendEventHelper.sendPresentationSelectionChangedEvent(m_presentation.getDesignerDocument());
	}


	private final List getSubItems() {
		return m_subItemContainer.getSubItems();
	}

	/**
	 * Membership is tested with contains against the container's current list.
	 */
	private final boolean isValidItem(UmlInlineSubItem item) {
		if (item == null) {
			return false;
		}

		return getSubItems().contains(item);
	}

	/**
	 * Gives package code read access to the constructor arguments through Test.
	 */
	final Test test() {
		return new Test();
	}

	final class Test {
		private Test() {
		}

		Presentation getPresentation() {
			return m_presentation;
		}

		IUmlSubItemContainer getSubItemContainer() {
			return m_subItemContainer;
		}
	}

}
