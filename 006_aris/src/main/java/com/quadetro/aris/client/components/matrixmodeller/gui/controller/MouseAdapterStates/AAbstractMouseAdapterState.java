package com.quadetro.aris.client.components.matrixmodeller.gui.controller.MouseAdapterStates;

import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * <p>
 * This class has to be derived from every concrete MouseAdapterState. This will guarantee
 * that a MouseAdapterState has a predecessor and the ability to call his successor if he cannot handle
 * the current event. This avoids a lot of redundancies by the concrete MouseAdapterStates.
 * </p>
 * <p>
 * Every state can handle just one special event. E.g.:
 * AResizeState should only handle resize actions
 * Since most of the concrete states are only intended to process specific events they may use the
 * renamed event handling methods:
 * void handleMousePressed(MouseEvent event)
 * void handleMouseReleased(MouseEvent event)
 * </p>
 */
public abstract class AAbstractMouseAdapterState implements MouseMotionListener, MouseListener {
	private AMouseAdapter m_mouseAdapter;
	private boolean m_hasWriteAccess;

	private AAbstractMouseAdapterState m_successor;

	/**
	 * @param mouseAdapter
	 * @param writeAccess true if modification access allowed
	 */
	public AAbstractMouseAdapterState(AMouseAdapter mouseAdapter, boolean writeAccess) {
		m_mouseAdapter = mouseAdapter;
		m_hasWriteAccess = writeAccess;
	}

	/**
	 * Clears the start point shared on the adapter and resets the cursor. It runs at the end of
	 * every release that reaches handleMouseReleased, so the next gesture does not begin with a
	 * stale start point.
	 */
	void destruct() {
		setStartPoint(null);
		setDefaultCursor();
	}

	/**
	 * Returns the successor state. Will be null if there is none.
	 *
	 * @return AAbstractMouseAdapterState
	 */
	public AAbstractMouseAdapterState getSuccessor() {
		return m_successor;
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		// Each event by default goes to the successor unchanged. At the tail of the chain, where
		// there is no successor, the event is dropped.
		if (getSuccessor() != null) {
			getSuccessor().mouseClicked(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mouseEntered(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mouseDragged(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mouseExited(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mouseMoved(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mousePressed(event);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		if (getSuccessor() != null) {
			getSuccessor().mouseReleased(event);
		} else {
			// Only the tail of the chain runs the default release processing. A release that every
			// state passes on therefore reaches handleMouseReleased once. A state that handles a
			// release itself must not also call super.
			handleMouseReleased(event);
		}
	}

	/**
	 * Determines if the starting conditions are matching to process a drag and drop action.
	 *
	 * @param parameter all parameter for starting a new transaction over drag and drop.
	 * @return true if drag is allowed, false otherwise.
	 */
	public boolean isDragAllowed(ADragDropOptions parameter) {
		if (getSuccessor() != null) {
			return getSuccessor().isDragAllowed(parameter);
		}
		// The tail permits a drag. Any earlier state can refuse it by returning false before
		// delegating.
		return true;
	}

	/**
	 * Creates and initializes a new transaction.
	 *
	 * @param event
	 */
	void handleMousePressed(MouseEvent event) {
		// Focus moves to this component and the start point is stored before the selections of
		// other adapters are cleared.
		getComponent().requestFocus();
		setStartPoint(getPoint(event));
		getComponent().clearSelectionOfOtherAdapters();
	}

	/**
	 * Processes mouse release action. Uses mode from method getMouseReleasedMode(MouseEvent event)
	 *
	 * @param event MouseEvent release action information.
	 */
	void handleMouseReleased(MouseEvent event) {
        // The end point must be stored before handleMouseActions reads it. destruct comes last
        // because it clears the start point that the call uses.
        setEndPoint(event);

        int mode = getMouseReleasedMode(event);

        // main processing
        getComponent().handleMouseActions(getStartPoint(), getEndPoint(), mode);

        destruct();
    }

	/**
	 * This implementation of this method makes sure that mouse double click is
	 * treated appropriately. Triple click action of mouse will be handled as double click.
	 * <p/>
	 * Every overriden method must care about double click. The default implementation
	 * returns 508 for a double click and 500 otherwise.
	 *
	 * @param event MouseEvent
	 * @return AMouseEventMode
	 */
	int getMouseReleasedMode(MouseEvent event) {
		// Any click count above one yields the double-click mode; a triple click, with count 3, is
		// treated the same as a double click.
		return isDblClick(event) ? 508 : 500;
	}

	/**
	 * Sets the default cursor.
	 */
	void setDefaultCursor() {
		getComponent().setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Returns true if the left mouse button has been pressed and there is
	 * no indicator of a popup menu trigger.
	 *
	 * @param event MouseEvent
	 * @return boolean
	 */
	static boolean isLeftBtn(MouseEvent event) {
		// A left-button event that the platform reports as a popup trigger is not counted as a
		// left press.
		return (event.getModifiers() & InputEvent.BUTTON1_MASK) != 0 && !event.isPopupTrigger();
	}

	/**
	 * Selects the given point on the component. Removes all previous selections.
	 *
	 * @param point Point
	 * @throws NullPointerException if parameter null
	 */
	void selectPoint(Point point) {
		if (point == null) {
            throw new NullPointerException("no null parameter !!!");
        }
		// An area from the point to itself replaces every earlier selection with this single
		// point. The resulting areas are then passed to the adapter.
		getComponent().setSelectionArea(point, point);
		m_mouseAdapter.setSelection(getComponent().getSelectionAreas());
	}

	/**
	 * Adds the specified point to the selection.
	 *
	 * @param point Point
	 * @throws NullPointerException if parameter null
	 */
	void addSelection(Point point) {
		addSelection(point, point);
	}

	/**
	 * Adds the specified rectangle to the selection.
	 *
	 * @param firstPoint  Point
	 * @param secondPoint Point
	 * @throws NullPointerException if parameters null
	 */
	void addSelection(Point firstPoint, Point secondPoint) {
		if (firstPoint == null || secondPoint == null) {
            throw new NullPointerException("no null parameter !!!");
        }

        // remove if already selected
		if (getComponent().selectionContains(secondPoint)) {
            getComponent().removeSelection(secondPoint);
        } else {
            getComponent().addSelectionArea(firstPoint, secondPoint);
        }
	}

	/**
	 * Returns the last added point selection
	 *
	 * @return Point
	 */
	public Point getLastSelectedPoint() {
		return getComponent().getLastSelectedPoint();
	}

	/**
	 * Returns true if the mouse has been clicked twice.
	 *
	 * @param event MousEvent
	 * @return boolean
	 */
	static boolean isDblClick(MouseEvent event) {
		return event.getClickCount() > 1;
	}

	/**
	 * Returns true if the operating system is macintosh, false
	 * otherwise.
	 *
	 * @return boolean
	 */
	static boolean isMacOS() {
		return OperatingSystemHelper.isMacOS();
	}

	/**
	 * Returns the associated component.
	 *
	 * @return ACustomComponent
	 */
	ACustomComponent getComponent() {
		// All states share the adapter's component and its start and end points. No state keeps
		// positions of its own.
		return m_mouseAdapter.getComponent();
	}

	/**
	 * Returns the mouse adapter applicated for this state.
	 *
	 * @return AMouseAdapter
	 */
	AMouseAdapter getMouseAdapter() {
		return m_mouseAdapter;
	}

	/**
	 * Sets the begin of the mouse action.
	 *
	 * @param point Point
	 */
	void setStartPoint(Point point) {
		m_mouseAdapter.setStartPoint(point);
	}

	/**
	 * Sets the end of the mouse action.
	 *
	 * @param event MouseEvent
	 */
	void setEndPoint(MouseEvent event) {
		m_mouseAdapter.setEndPoint(getPoint(event));
	}

	/**
	 * Returns the begin of the mouse action.
	 *
	 * @return Point
	 */
	Point getStartPoint() {
		return m_mouseAdapter.getStartPoint();
	}

	/**
	 * Returns the end of the mouse action.
	 *
	 * @return Point
	 */
	Point getEndPoint() {
		return m_mouseAdapter.getEndPoint();
	}

	/**
	 * Sets the successor for this state.
	 *
	 * @param successor AAbstractMouseAdapterState
	 */
	void setSuccessor(AAbstractMouseAdapterState successor) {
		m_successor = successor;
	}

	/**
	 * Returns the scaled point.
	 *
	 * @param event MouseEvent
	 * @return Point scaled point of the event.
	 */
	Point getPoint(MouseEvent event) {
		// Event coordinates always go through the component's scale, so every point stored on the
		// adapter is a scaled point.
		return getComponent().scale(event.getPoint());
	}

	/**
	 * Returns whether this mouse adapter has write access. If set to true, the user is allowed to
	 * modify the state of the corresponding AMatrixPane and/or AMatrixHeader.
	 *
	 * @return true if this mouse adapter has write access, false otherwise
	 */
	boolean hasWriteAccess() {
		return m_hasWriteAccess;
	}

	/**
	 * Returns the first MouseAdapterState and creates the chain of MouseAdapterStates.
	 *
	 * @param mouseAdapter the current mouse adapter
	 * @param writeAccess will be proposated to all mouse adapter states
	 * @return AAbstractMouseAdapterState
	 */
	public static AAbstractMouseAdapterState getState(AMouseAdapter mouseAdapter, boolean writeAccess) {
		// The chain order sets priority: access check, resize, hierarchy, select, then popup. A
		// state sees an event only if every state before it passed the event on. The popup state
		// is the tail.
		AAbstractMouseAdapterState accessRightState = new AAccessRightState(mouseAdapter, writeAccess);
		AAbstractMouseAdapterState resizeState = new AResizeState(mouseAdapter, writeAccess);
		AAbstractMouseAdapterState hierarchyState = new AHierarchyState(mouseAdapter, writeAccess);
		AAbstractMouseAdapterState selectState = new ASelectState(mouseAdapter, writeAccess);
		AAbstractMouseAdapterState popupState = new APopupState(mouseAdapter, writeAccess);

		accessRightState.setSuccessor(resizeState);
		resizeState.setSuccessor(hierarchyState);
		hierarchyState.setSuccessor(selectState);
		selectState.setSuccessor(popupState);

		return accessRightState;
	}

	/**
	 * Checks whether the control key, or the command key on mac os, has been pressed.
	 *
	 * @param event the mouse event.
	 * @return boolean true if the control key, or the command key on mac os, has been pressed.
	 */
	protected boolean isControlDown(MouseEvent event) {
		// On macOS the command key, reported as meta, takes the place of the control key.
		return isMacOS() ? event.isMetaDown() : event.isControlDown();
	}
}
