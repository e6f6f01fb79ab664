/*
 * Internal frame that shows one chart. It builds an AChartModel from the chart parameters and
 * hands it to an AChartViewer, which draws into the content pane, and it keeps an AAnalysisChart
 * record of the chart's name, selected items and bounds for saving. The frame has no title bar, so
 * its own mouse handlers move it through the desktop manager and keep it inside the parent, and
 * they also open a save popup. The Delete key closes the frame. getVChart reads the model, so it
 * must be called before destroy.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisChart;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyVetoException;

import javax.swing.DesktopManager;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

public class AChartFrame extends JInternalFrame {

	/**
	 * Counts the frames opened so far across all instances; it sets the cascading offset of each
	 * new frame.
	 */
	protected static int openFrameCount = 0;
	private static final int xOffset = 30, yOffset = 30;
	private AChartModel m_model;
	private AChartViewer m_ChartViewer;
	private AAnalysisChart m_params;
	private AMoveHandler m_MouseHandler;
	private AChartPopupMenuHandler m_PopupHandler;
	private ASaveChartAction m_action;

	/**
	 * The chart must have at least one analysis item, because that item's database context seeds
	 * the record. createModel throws UnsupportedOperationException for a missing chart or for type
	 * -1.
	 */
	public AChartFrame(AChartParams chart) {
		super("", true, true);
		m_model = createModel(chart);
		m_params = new AAnalysisChart(chart.getAnalysisItem(0).getItemId().getDatabaseContext(),
				m_model.getName());
		initUI();
	}

    /**
     * Releases the viewer and drops the model and the record. savePosition allows for this, but
     * getVChart needs the model and must come first.
     */
    public void destroy() {
        if (m_ChartViewer != null) m_ChartViewer.destroy();
        this.removeAll();
        m_model = null;
        m_ChartViewer = null;
        m_params = null;
    }

	/**
	 * Builds the frame as usual, then replaces the new record with the saved one and applies its
	 * stored bounds over the cascaded default.
	 */
	public AChartFrame(AChartParams chart, AAnalysisChart params) {
		this(chart);
		m_params = params;
		restorePosition();

	}
	
    /**
     * Installs the title-less frame UI each time the look and feel is updated.
     */
    public void updateUI() {
        setUI(new AChartFrameUI(this));
     }

	private void initUI() {

		getContentPane().setLayout(new java.awt.BorderLayout());

        // The offsets are computed before activatePane raises the counter, so the first frame
        // opens at 0,0. Example: with 6 frames already opened, 30*6 = 180, and 180 % 150 gives 30.
        setBounds(getOff(xOffset), getOff(yOffset), 480, 320);
        registerCloseAction();
        activatePane();
		if (m_ChartViewer != null) {
			m_ChartViewer.destroy();
			m_ChartViewer = null;
		}
		m_ChartViewer = new AChartViewer(this,getContentPane(), m_model);
		m_ChartViewer.CreateChart();
	}

    private void activatePane() {
        this.setVisible(true);
        openFrameCount++;
    }

    private static int getOff(int step) {
        return (step * openFrameCount) % 150;
    }

    private void registerCloseAction() {
        // Delete closes the frame while focus is anywhere inside it.
        getRootPane().registerKeyboardAction(createCloseAction(), KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    private ActionListener createCloseAction() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Releases the viewer and the model before the standard internal-frame close runs.
                destroy();
                AChartFrame.this.doDefaultCloseAction();
            }
        };
    }

	/**
	 * Returns the frame's own move handler as the only entry of the array. It is created on first
	 * request and shared with getMouseListeners.
	 */
	public synchronized MouseMotionListener[] getMouseMotionListeners() {
		if (m_MouseHandler == null) {
			m_MouseHandler = new AMoveHandler();
		}
		MouseMotionListener[] mouseMotionListeners = new MouseMotionListener[1];
		mouseMotionListeners[0] = m_MouseHandler;
		return mouseMotionListeners;

	}

	/**
	 * Returns the shared move handler followed by the popup handler, each created on first
	 * request.
	 */
	public synchronized MouseListener[] getMouseListeners() {
		if (m_MouseHandler == null) {
			m_MouseHandler = new AMoveHandler();
		}
		if (m_PopupHandler == null) {
			m_PopupHandler = new AChartPopupMenuHandler();
		}

		MouseListener[] mouseListeners = new MouseListener[2];
		mouseListeners[0] = m_MouseHandler;
		mouseListeners[1] = m_PopupHandler;
		return mouseListeners;

	}

	/**
	 * The save action is created once and reused by every popup, and the menu opens at the click
	 * point.
	 */
	private void showPopup(MouseEvent e) {
		if (m_action == null) {
			m_action = new ASaveChartAction(this, "MAINWND.POPUP.SaveChart.MNI");
		}
		APopupMenu menu = new APopupMenu();
		menu.add(m_action);
		menu.show(this, e.getX(), e.getY());
	}

    private DesktopManager getDesktopManager() {
        return getDesktopPane().getDesktopManager();
	}

    private void beginDragging() {
        getDesktopManager().beginDraggingFrame(this);
	}

    /**
     * A vetoed selection change is ignored.
     */
    private void selectPane(boolean bSelected) {
        try {
            if (bSelected) getRootPane().requestFocus();
            setSelected(bSelected);
        }
        catch (PropertyVetoException e) {}
    }

    private void dragFrame(int x, int y) {
        getDesktopManager().dragFrame(this, x, y);
	}

    private void endDragging() {
        getDesktopManager().endDraggingFrame(this);
	}

	/**
	 * Copies the model's current selected item ids into the record before returning it.
	 */
	public AAnalysisChart getVChart() {
	    saveSelectedItems();
		return m_params;
	}

	private void saveSelectedItems() {

		m_params.setSelectedItems(getSelectedItems());

	}

	/**
	 * Stores the frame's current bounds in the record under the given id, and does nothing once
	 * destroy has cleared the record.
	 */
	public void savePosition(int frameId) {
		if (m_params != null) {		    
			m_params.savePosition(this.getBounds(),frameId);}
        }
    
	private void restorePosition() {
		this.setBounds(m_params.getBounds());
    }
    
	private INodeId[] getSelectedItems() {
		INodeId[] items = new INodeId[getModel().getSelectedItemCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = getModel().getSelectedItemId(i);
		}
		return items;
	}

	public AChartModel getModel() {
		return m_model;
	}

	private static AChartModel createModel(AChartParams chartData) {
		return new AChartModel(chartData);
	}

	private class AMoveHandler extends MouseInputAdapter {
		private Rectangle startingBounds;
		/**
		 * __x and __y hold the press point within the frame. _x and _y hold the same point in
		 * root-component coordinates and are used to measure how far the pointer has moved.
		 */
		int _x, _y, __x, __y;

		public void mousePressed(MouseEvent e) {
            selectPane(true);

			Point p = SwingUtilities.convertPoint(e.getComponent(), e.getX(), e.getY(), null);

			__x = e.getX();
			__y = e.getY();
			_x = p.x;
			_y = p.y;

			// The bounds at press time are the base from which every drag step is measured.
			startingBounds = getBounds();

			beginDragging();
		}

		public void mouseReleased(MouseEvent e) {
			endDragging();
		}

		public void mouseDragged(MouseEvent e) {
			handleMove(e);
		}

		/**
		 * The new origin is the starting origin minus the distance the pointer has moved since the
		 * press, clamped so the grabbed point stays inside the parent. Example: pressed at __x 40
		 * with a left inset of 4, a drag to x -60 gives -56 <= -40, so x becomes -44.
		 */
		private void handleMove(MouseEvent e) {
			Point p = SwingUtilities.convertPoint(e.getComponent(), e.getX(), e.getY(), null);

			Insets i = getInsets();

			Dimension d = getParent().getSize();

			int currentX, currentY;

			currentX = startingBounds.x - (_x - p.x);
			currentY = startingBounds.y - (_y - p.y);

			if (currentX + i.left <= -__x) {// left boundary
				currentX = -__x - i.left;
			}
			if (currentY + i.top <= -__y) {// upper boundary									
				currentY = -__y - i.top;
			}
			// Right edge example: with parent width 600, __x 40 and a right inset of 4, x 570
			// gives 614 > 600, so x becomes 556.
			if (currentX + __x + i.right > d.width) {// right
				currentX = d.width - __x - i.right;
			}
			if (currentY + __y + i.bottom  > d.height) {// down
				currentY = d.height - __y - i.bottom;
			}

			dragFrame(currentX, currentY);
		}

	}

	/**
	 * Draws the viewer's current image over the content area, offset by the frame insets and
	 * scaled to the size of the content pane.
	 */
	public void print(Graphics g) {
		
		super.print(g);
		
		Dimension cpd = this.getContentPane().getSize();

		int imgWidth = cpd.width;
		int imgHeight = cpd.height;

		Insets inset = super.getInsets();

		int x = inset.left;
		int y = inset.top;
           
		g.drawImage(m_ChartViewer.getImage(), x, y, imgWidth, imgHeight, this);
	}

	/**
	 * Shows the save popup on whichever event, press or release, is the platform's popup trigger.
	 */
	public class AChartPopupMenuHandler extends MouseInputAdapter {

		public void mousePressed(MouseEvent e) {
			if (e.isPopupTrigger()) {
				showPopup(e);
			}
		}

		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger()) {
				showPopup(e);
			}
		}

	}

	public AChartViewer getChartViewer() {
		return m_ChartViewer;
	}
	
}
