/*
 * Base Swing component for one part of a matrix view. It holds the matrix and its container, hands
 * all selection state to a selection adapter it creates, and sends mouse, keyboard and popup input
 * to hooks that subclasses implement (cell areas, indexes, editing, info, arrow-key selection).
 * Mouse actions go through handleMouseActions, which first asks sendVetoableEvent whether to go
 * on. Sizes are kept unscaled and converted with the model's percent scale: getPreferredSize
 * multiplies by it, while width, height, bounds and scale(Point) divide by it. Selection changes
 * are reported to the matrix component as event 3000.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.AMouseAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.APopupAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.ASelectionAdapter;
import com.quadetro.aris.client.components.matrixmodeller.gui.controller.IPopupSupport;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.ACustomComponentUI;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.properties.AMatrixBundle;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

/**
 * A CustomComponent consists of a header component for the columns and
 * rows, a side component for the rows in matrices, a product component
 * for the matrix cells and the data component for the result
 *
 */

public abstract class ACustomComponent extends JComponent implements IPopupSupport, Observer {

    /**
     * Default selection colour; setSelectionColor replaces it for this component only.
     */
    private static final Color ARIS_SELECTION = new Color(204, 210, 232);

    /** mouse listener state MOUSE_CLICKED */
    public static final int MOUSE_CLICKED = 500;
    /** mouse listener state MOUSE_DRAGGED */
    public static final int MOUSE_DRAGGED = 506;
    /** mouse listener state MOUSE_RELEASED */
    public static final int MOUSE_RELEASED = 502;
    /** mouse listener state MOUSE_DBLCLICKED */
    public static final int MOUSE_DBLCLICKED = 508;

    /**
     * Created in initMouseHandling by AMouseAdapter.addMouseAdapter with the write-access flag
     * read once at construction; protected so subclasses can reach it.
     */
    protected AMouseAdapter m_mouseAdapter;
    /**
     * One adapter per component, created in the constructor; every selection query and change
     * below delegates to it, and destroy releases it.
     */
    private ASelectionAdapter m_selectionAdapter;

    /** Size of the edge region where size cursors are shown */
    private static final int RGN = 5;

    /**
     * Returned by getSelectionColor.
     */
    private Color m_selectionColor = ARIS_SELECTION;
    /**
     * Last cursor type set by setCursor(Point, Rectangle), so the default cursor is restored only
     * after a resize cursor was shown.
     */
    private int m_componentCursor = Cursor.DEFAULT_CURSOR;
    private AMatrixContainer m_container;
    /**
     * Unscaled preferred width and height, captured in setPreferredSize; getMaxIndexX and
     * getMaxIndexY map them to cell indexes.
     */
    private int m_maxSizeX;
    private int m_maxSizeY;
    /**
     * Stays null until initResources loads it once; later calls keep the first bundle whatever
     * locale they pass.
     */
    private IResourceBundle m_bundle = null;
    
    /**
     * Supplies the write-access flag, the model scale, the model node id and the matrix component
     * used for events.
     */
    private AMatrix m_matrix;
    
    /**
     * Creates a new component for the given matrix and container
     *
     * @param w         the unscaled preferred width
     * @param h         the unscaled preferred height
     * @param matrix    the matrix to render
     * @param container the container with additional info
     */
    protected ACustomComponent(int w, int h, AMatrix matrix, AMatrixContainer container) {
    	// Order matters: the container must be set before initResources reads its bundle's locale,
    	// and the matrix before initMouseHandling asks it for write access.
    	m_matrix = matrix;
    	m_container = container;
        initResources(m_container.getBundle().getLocale());
        m_selectionAdapter = new ASelectionAdapter(this);
        initMouseHandling();
        initKeyHandling();
        setPreferredSize(new Dimension(w, h));
        updateUI();
    }

    private void initResources(Locale locale) {
        // Loads only when no bundle is set yet, so a second call with another locale has no
        // effect.
        if (m_bundle == null) {
        	m_bundle = AMatrixBundle.getBundle(locale);
        }
    }

    protected IResourceBundle getBundle() {
        return m_bundle;
    }

    /**
     * adds the popup items shared by all matrix components
     */
    public void createPopupAccess(IPopupAccess access, APopupAdapter adapter, INodeId[] ids) {
        // Every matrix component gets popup items 7, 8 and 9 through the adapter; the ids argument
        // is not used here.
        adapter.addPopupItem(access, 7);
        adapter.addPopupItem(access, 8);
        adapter.addPopupItem(access, 9);
    }

    public INodeId[] getSelectedItems() {
        // Default is an empty array, which makes selectionChanged fall back to the matrix model's
        // node id.
        return new INodeId[0];
    }

	public Color getSelectionColor() {
        return m_selectionColor;
    }

    public void setSelectionColor(Color color) {
        m_selectionColor = color;
    }

	public Color getTextColor() {
        return Color.BLACK;
    }

	public MatrixHeaderAlignment getTextAlignment() {
        return MatrixHeaderAlignment.CENTER;
    }

	public MatrixHeaderOrientation getOrientation() {
        return MatrixHeaderOrientation.ANGLE_0;
    }

    @Override
	public void update(Observable observable, Object param2) {
        // Any observed change repaints only the visible part of the component; neither argument is
        // read.
        repaint(getVisibleRect());
    }

    public void selectionChanged() {
        // The cache is cleared first so that getSelectedItems, which subclasses may back with that
        // cache, computes the new selection.
        clearSelectionCache();
        INodeId[] selectedItems = getSelectedItems();
        if (selectedItems == null || selectedItems.length == 0) {
        	// An empty or null selection is reported as the matrix model itself, so listeners
        	// always get at least one id.
        	selectedItems = new INodeId[] {m_matrix.getMatrixModel().getNodeId()};
        }
        getMatrixComponent().sendEvent(3000, selectedItems);
    }

    public abstract void clearSelectionCache();

    ASelectionAdapter getSelectionAdapter() {
        return m_selectionAdapter;
    }

    public Collection<Shape> getSelectionAreas() {
        return m_selectionAdapter.getSelectionAreas();
    }

    protected Rectangle getSelectionBounds() {
        return m_selectionAdapter.getSelectionBounds();
    }

    public Shape getStartOfSelection() {
        return m_selectionAdapter.getStartOfSelection();
    }

    public Shape getEndOfSelection() {
        return m_selectionAdapter.getEndOfSelection();
    }

    public void setSelectionArea(Point startPoint, Point endPoint) {
        m_selectionAdapter.setSelectionArea(startPoint, endPoint);
    }

    public void addSelectionArea(Point startPoint, Point endPoint) {
        m_selectionAdapter.addSelectionArea(startPoint, endPoint);
    }

    public boolean isSelectionSplitted() {
        return m_selectionAdapter.isSelectionSplitted();
    }

    public boolean selectionContains(Point point) {
        return m_selectionAdapter.selectionContains(point);
    }

    public void clearSelection() {
        m_selectionAdapter.clearSelection();
    }

    public void clearSelectionOfOtherAdapters() {
        m_selectionAdapter.clearSelectionOfOtherAdapters();
    }

    protected boolean isSelectedAll() {
        return m_selectionAdapter.isSelectedAll();
    }

    public boolean isSelected() {
        return m_selectionAdapter.isSelected();
    }

    public Point getLastSelectedPoint() {
        return m_selectionAdapter.getLastSelectedPoint();
    }

    /**
     * initializes the mouse adapter for the basic operations
     */
    private void initMouseHandling() {
        // Write access is read once here; the adapter is not rebuilt if it changes later.
        m_mouseAdapter = AMouseAdapter.addMouseAdapter(this, getMatrix().hasWriteAccess());
    }

    protected abstract Shape getCellArea(Point point);

    public abstract int[] getIndex(Point point);

    public abstract Shape getAreaFrom(int[] indexs);

    public abstract void changeCellSize(Point oldPoint, Point newPoint);

    protected abstract void editCell(Point point);

    protected abstract void showInfo(Point point);

    /**
     * @return max index for x-Axis
     */
    public int getMaxIndexX() {
        // Maps the bottom-right corner of the unscaled preferred size through getIndex; element 0
        // of the result is the column index and element 1 the row index.
        return getIndex(new Point(getMaxSizeX(), getMaxSizeY()))[0];
    }

    /**
     * @return max index for y-Axis
     */
    public int getMaxIndexY() {
        return getIndex(new Point(getMaxSizeX(), getMaxSizeY()))[1];
    }

    /**
     * Empty hook for subclasses.
     */
    public void handleSizeChange() {
    }

    /**
     * handles all mouse actions in the matrix components
     */
    public void handleMouseActions(Point pt, Point scaledPoint, int event) {
        // With the default sendVetoableEvent only a double click can be vetoed; the unscaled pt
        // goes to the veto while the hooks get scaledPoint.
        if (!sendVetoableEvent(pt, event)) {
            return;
        }
        switch (event) {
        case MOUSE_DBLCLICKED:
            editCell(scaledPoint);
            break;
        case MOUSE_CLICKED:
            showInfo(scaledPoint);
            break;
        case MOUSE_RELEASED:
            mouseReleased();
            break;
        // MOUSE_DRAGGED and any other id do nothing here.
        default:
            break;
        }
    }

    /**
     * Empty hook called on MOUSE_RELEASED.
     */
    protected void mouseReleased() {
    }

    public boolean setCursor(Point p) {
        // The cast needs getCellArea to return a Rectangle or null.
        Rectangle area = (Rectangle) getCellArea(p);
        return setCursor(p, area);
    }

    protected boolean setCursor(Point p, Rectangle r) {
        // Without an area or without write access the cursor is left unchanged and false is
        // returned.
        if (r == null || !getMatrix().hasWriteAccess()) {
            return false;
        }
        // Distances from the point to the right and bottom edges; a point past an edge gives a
        // negative value, which still counts as inside the resize region.
        int dxe = r.x + r.width - p.x;
        int dye = r.y + r.height - p.y;
        int cursor = Cursor.DEFAULT_CURSOR;
        // For r = (0,0,100,20): p = (97,18) gives dxe 3 and dye 2, so SE resize; p = (50,18) gives
        // S resize; p = (97,5) gives dye 15 and dxe 3, so E resize.
        if (dye <= RGN) {
            cursor = Cursor.S_RESIZE_CURSOR;
            if (dxe <= RGN) {
                cursor = Cursor.SE_RESIZE_CURSOR;
            }
        } else {
            if (dxe <= RGN) {
                cursor = Cursor.E_RESIZE_CURSOR;
            }
        }
        // Returns true only when a resize cursor is now shown.
        if (cursor != Cursor.DEFAULT_CURSOR) {
            setCursor(Cursor.getPredefinedCursor(cursor));
            m_componentCursor = cursor;
            return true;
        }
        // Restores the default cursor only when a resize cursor was set before, so plain moves do
        // not reset the cursor each time.
        if (m_componentCursor != Cursor.DEFAULT_CURSOR) {
            setCursor(Cursor.getDefaultCursor());
            m_componentCursor = cursor;
        }
        return false;
    }

    private void initKeyHandling() {
        // Escape and the select-all shortcut work only while this component has focus; F5 (refresh
        // from server) works anywhere in the focused window.
        registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                pressedEscape();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), WHEN_FOCUSED);
        registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
            	getMatrixContainer().refreshFromServer();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), WHEN_IN_FOCUSED_WINDOW);
        registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                selectAll();
            }
        },
                KeyStroke.getKeyStroke(KeyEvent.VK_A, OperatingSystemHelper.getEventCtrlMask()),
                WHEN_FOCUSED);
    }

    public void selectAll() {
        // Unlike selectionChanged, this sends getSelectedItems as is, without clearing the cache
        // first and without the node-id fallback.
        m_selectionAdapter.selectAll();
        getMatrixComponent().sendEvent(3000, getSelectedItems());
    }

    /**
     * Invert selection and select-all-of-type are disabled by default and their actions do
     * nothing; subclasses enable them by overriding both.
     */
    public boolean isInvertSelectionEnabled() {
        return false;
    }

    public boolean isSelectAllTypeEnabled() {
        return false;
    }

    public void invertSelection() {
    }

    public void selectAllType() {
    }

    protected void pressedEscape() {
        // Escape only clears this component's selection; no event is sent here.
        clearSelection();
    }

    /**
     * Overload taking AGraphics that hands painting to the installed UI, which must be an
     * ACustomComponentUI or the cast fails.
     */
    public void paintComponent(AGraphics g2d) {
        ((ACustomComponentUI)ui).update(g2d, this);
    }

    protected abstract boolean sendVetoableEvent(Point point);

    protected abstract IVetoableClientEvent createVetoableEvent(AMatrixModellerComponent component,
            int kind, int ord);

    protected boolean sendVetoableEvent(Point point, final int event) {
        // Only a double click asks the subclass veto; drag, release, click and any other id always
        // proceed.
        switch (event) {
        case MOUSE_DBLCLICKED:
            return sendVetoableEvent(point);
        case MOUSE_DRAGGED:
        case MOUSE_RELEASED:
        default:
            return true;
        }
    }

    public AMatrixModellerComponent getMatrixComponent() {
        return getMatrix().getMatrixComponent();
    }

    protected AMatrix getMatrix() {
        return m_matrix;
    }

    public double getScale() {
        // The model stores the scale as a percent, so 150 becomes 1.5.
        double val = this.getMatrix().getMatrixModel().getScale();
        return val / 100.;
    }

    public int width() {
        // Converts to unscaled units: a width of 300 at scale 1.5 gives 300 × (1/1.5) = 200.
        return scale(getWidth(), 1 / getScale());
    }

    public int height() {
        return scale(getHeight(), 1 / getScale());
    }

    public Rectangle bounds(boolean forceBounds) {
        // forceBounds chooses the full bounds over the visible rectangle; either way the result is
        // divided by the scale.
        return scale(forceBounds ? getBounds() : getVisibleRect(), 1 / getScale());
    }

    @Override
	public Dimension getPreferredSize() {
        // Scales the stored unscaled size on each call, so a zoom change shows up without a new
        // setPreferredSize.
        return scale(super.getPreferredSize(), getScale());
    }

    /**
     * Callers pass unscaled sizes; the unscaled values become the max sizes, and super keeps them
     * unscaled. getPreferredSize multiplies by the scale, so 200 at scale 2.0 is stored as 200
     * and reported as 400, give or take rounding.
     */
    @Override
	public void setPreferredSize(Dimension preferredSize) {
        m_maxSizeX = preferredSize.width;
        m_maxSizeY = preferredSize.height;
        super.setPreferredSize(preferredSize);
    }

    private Point scale(Point point, double scale) {
        return new Point(scale(point.getX(), scale), scale(point.getY(), scale));
    }

    private Dimension scale(Dimension dim, double scale) {
        return new Dimension(scale(dim.getWidth(), scale), scale(dim.getHeight(), scale));
    }

    private Rectangle scale(Rectangle rect, double scale) {
        // Each value is rounded on its own, so a scaled rectangle's right edge can be one pixel
        // off from scaling x + width directly.
        return new Rectangle(scale(rect.getX(), scale), scale(rect.getY(), scale),
                scale(rect.getWidth(), scale), scale(rect.getHeight(), scale));
    }

    public Rectangle rescale(Rectangle rect) {
        // Unscaled to screen units, the opposite direction of scale(Point).
        return scale(rect, getScale());
    }

    public Point scale(Point loc) {
        // Screen to unscaled units: at scale 2.0 the point (90,41) becomes (45,21) after rounding
        // 20.5 up.
        return scale(loc, 1 / getScale());
    }

    private static int scale(double val, double scale) {
        // Math.round rounds halves up, so 7 × 0.5 = 3.5 gives 4.
        return (int) Math.round(val * scale);
    }

    public AMatrixContainer getMatrixContainer() {
        return m_container;
    }

    public int getMaxSizeX() {
        return m_maxSizeX;
    }

    public int getMaxSizeY() {
        return m_maxSizeY;
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        // Only key presses are handled; typed and released events do not reach super.
        if (e.getID() == KeyEvent.KEY_PRESSED) {
            switch (e.getKeyCode()) {
            case KeyEvent.VK_ADD:
            case KeyEvent.VK_PLUS:
                getMatrixContainer().zoomIn();
                break;
            case KeyEvent.VK_SUBTRACT:
            case KeyEvent.VK_MINUS:
                getMatrixContainer().zoomOut();
                break;
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN:
                selectionChange(e);
                break;
            default:
                // Keys other than zoom and arrows go to the default Swing processing.
                super.processKeyEvent(e);
                break;
            }
        }
    }

    protected abstract void selectionChange(KeyEvent e);

    protected void scrollTo(Rectangle bounds) {
        Rectangle visibleRect = getVisibleRect();
        // The top-left is widened by one pixel so the cell's border line stays visible after
        // scrolling.
        int x = (int) bounds.getMinX() - 1;
        int y = (int) bounds.getMinY() - 1;
        int x1 = (int) bounds.getMaxX();
        int y1 = (int) bounds.getMaxY();
        JScrollBar horizontal = getMatrixContainer().getHorizontalScrollBar();
        // If the left edge is hidden the view scrolls to it; otherwise, if the right edge is
        // hidden, the view scrolls so it becomes the last visible column. For view 0..400 and
        // bounds 450..500, the value becomes 500 − 400 = 100, and it never goes below 0.
        if (visibleRect.getMinX() > x) {
        	horizontal.setValue(x);
        } else if (visibleRect.getMaxX() < x1) {
        	horizontal.setValue(Math.max(0, x1 - horizontal.getVisibleAmount()));
        }
        JScrollBar vertical = getMatrixContainer().getVerticalScrollBar();
        // The same rule as above, applied to the vertical scroll bar.
        if (visibleRect.getMinY() > y) {
        	vertical.setValue(y);
        } else if (visibleRect.getMaxY() < y1) {
        	vertical.setValue(Math.max(0, y1 - vertical.getVisibleAmount()));
        }
    }

    public abstract void removeSelectedItems();

    public void removeSelection(Point point) {
        // Delegates removal at the given point to the selection adapter.
        m_selectionAdapter.removeSelection(point);
    }

    public abstract boolean isDragAllowed(ADragDropOptions opts);

    /**
     * @return the tooltip to show for the given text: the text while object tooltips are switched on in
     *         the model options, else no tooltip
     */
    protected String createTooltip(String tooltip) {
        return AModelOption.getOptions().getShowTooltipsNodes() ? tooltip : null;
    }
    
    /**
     * Releases only the selection adapter; the mouse adapter and key bindings are not touched
     * here.
     */
    public void destroy() {
        m_selectionAdapter.destroy();    	
    }
}
