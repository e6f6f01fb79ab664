package com.quadetro.aris.client.components.matrixmodeller.gui;

import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.view.ACornerUI;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.event.KeyEvent;

/**
 * 
 * The corner object of the matrix.
 */
public class ACorner extends ACustomComponent {	
	
	/**
	 * Constant describes the corner object of the column header.
	 */
	private static final int COLUMN = 0;
	/**
	 * Constant describes the corner object of the row header.
	 */
	private static final int ROW = 1;
	/**
	 * The text for the untitled string.
	 */
	private String m_untitledString;
	/**
	 * The polygons are used for the hit test.
	 */
	private Polygon[] m_triangles = new Polygon[2];
	

	/**
	 * Creates the corner object.
	 * 
	 * @param matrixContainer
	 *            the parent container
	 * @param aMatrix
	 *            the matrix
	 * @param cornerWidth
	 *            width of the corner
	 * @param cornerHeight
	 *            height of the corner
	 */
	public ACorner(final AMatrixContainer matrixContainer, final AMatrix aMatrix, final int cornerWidth, final int cornerHeight) {

		super(cornerWidth, cornerHeight, aMatrix, matrixContainer);	
		initComponent(cornerWidth, cornerHeight);
	}

	/**
	 * Inits the corner objects.
	 * 
	 * @param width
	 *            width of the triangle object
	 * @param height
	 *            height of the triangle object
	 */
	private void initComponent(final int width, final int height) {

		// java.awt.Polygon copies the arrays, so reusing x and y for the second triangle leaves
		// the first unchanged.
		int x[] = new int[3];
		int y[] = new int[3];

		// The column triangle covers the upper-right half of the corner. With width 40 and height
		// 20 its points are (2,1), (38,1) and (38,18).
		x[0] = 2;
		x[1] = width - 2;
		x[2] = width - 2;

		y[0] = 1;
		y[1] = 1;
		y[2] = height - 2;

		m_triangles[COLUMN] = new Polygon(x, y, 3);

		// The row triangle covers the lower-left half. With width 40 and height 20 its points are
		// (1,2), (38,18) and (1,18).
		x[0] = 1;
		x[1] = width - 2;
		x[2] = 1;

		y[0] = 2;
		y[1] = height - 2;
		y[2] = height - 2;

		m_triangles[ROW] = new Polygon(x, y, 3);
	}

	/**
	 * Gives the row text of the corner object if filled. Otherwise the text for
	 * untitled object will be created and returned.
	 * 
	 * @return text for row or untitled text if empty
	 */
	public String getRowText() {

		return checkTitle(getMatrixContainer().getHeaderRowTitle());
	}

	/**
	 * Returns the column text of the corner object if filled. Otherwise the
	 * text for untitled object will be created and returned.
	 * 
	 * @return text for the column or untitled text if empty
	 */
	public String getColumnText() {

		return checkTitle(getMatrixContainer().getHeaderColTitle());
	}

	/**
	 * Creates and returns the untitled string if no title available.
	 * 
	 * @return text for the untitled object.
	 */
	public String getUntitledString() {

		// The bundle text is loaded on first use and then cached.
		if (m_untitledString == null) {
			m_untitledString = getBundle().getString("ID_CUSTOM_COMPONENT.UntitledObject.STR"); //$NON-NLS-1$
		}
		return m_untitledString;
	}

	/**
	 * Checks if the title is filled or not. Returns the title if it is not
	 * empty. Otherwise the untitled text is returned.
	 * 
	 * @param title
	 *            text for checking filled or not.
	 * @return title if filled otherwise text for untitled object.
	 */
	private String checkTitle(final String title) {

		// A null or zero-length title shows the untitled text.
		return isNotEmpty(title) ? title : getUntitledString();
	}

	/**
	 * Checks if the string is not empty.
	 * 
	 * @param aString
	 *            string for checking not empty.
	 * @return <code>true</code> if not empty otherwise <code>false</code>.
	 */
	private boolean isNotEmpty(final String aString) {

		return ((aString != null) && (aString.length() != 0));
	}

	@Override
	public boolean isRequestFocusEnabled() {

		// The corner never takes the focus on request.
		return false;
	}

	@Override
	protected Shape getCellArea(final Point pos) {

		return m_triangles[getCellIndex(pos)];
	}

	/**
	 * Gives the component index. 0 if cursor is in the column header otherwise
	 * the row header index.
	 * 
	 * @param position
	 *            position of the mouse cursor
	 * @return the component index
	 */
	private int getCellIndex(final Point position) {

		// The triangles are rebuilt from the current size on every hit test, because the corner
		// may have been resized since it was constructed.
		check();
		for (int i = 0; i < m_triangles.length; ++i) {
			if (m_triangles[i].contains(position)) {
				return i;
			}
		}
		// A point outside both triangles, such as on the diagonal gap or the border, counts as the
		// column part.
		return COLUMN;
	}

	@Override
	public Shape getAreaFrom(final int[] index) {

		// An index of -1 means there is no selection, so there is no area.
		return (index[0] != -1) ? m_triangles[index[0]] : null;
	}

	/**
	 * Initializes the triangle object for the current corner.
	 */
	private void check() {

		initComponent(getWidth(), getHeight());
	}

	@Override
	public int[] getIndex(final Point position) {

		final int cellIndex = getCellIndex(new Point(position.x, position.y));
		// The corner has a single cell per hit, so both entries hold the same triangle index.
		return new int[] { cellIndex, cellIndex };
	}

	@Override
	public void changeCellSize(final Point startPoint, final Point endPoint) {

		switch (getCursor().getType()) {
		// The corner's height sets the column header size and its width sets the row header size.
		// SE sets both, E sets only the width and S sets only the height.
		case Cursor.SE_RESIZE_CURSOR:
			getMatrixContainer().setColumnHeaderSize(endPoint.y);
			// FALLTHRU (set always the ColHeader and the RowHeader size)
			// otherwise: change RowHeader size only:
		case Cursor.E_RESIZE_CURSOR:
			getMatrixContainer().setRowHeaderSize(endPoint.x);
			break;
		case Cursor.S_RESIZE_CURSOR:
			getMatrixContainer().setColumnHeaderSize(endPoint.y);
			break;
		}
	}

	@Override
	protected void editCell(final Point position) {

		properties(getCellIndex(position));
	}

	@Override
	public void showInfo(final Point position) {

		editCell(position);
	}

	/**
	 * Shows the properties.
	 * 
	 * @param cellIndex
	 *            index into array of triangle cell objects
	 */
	private void properties(final int cellIndex) {

		clearSelection();
		clearSelectionOfOtherAdapters();
		// The selections are cleared first. The row or column options page then opens for the
		// matrix's node, depending on which triangle was hit.
		AMatrixModellerComponent.startOptionDialog(isRowHeader(cellIndex) ? PageId.MatrixOptionsPageRow.toString() : PageId.MatrixOptionsPageCol.toString(), new INodeId[] { getMatrix().getMatrixModel().getNodeId() }, getMatrix());
	}

	/**
	 * Checks if a hit has been executed on the row header.
	 * 
	 * @param cellIndex
	 *            index into array of triangle cell objects
	 * @return <code>true</code> if row header otherwise <code>false</code>
	 */
	private boolean isRowHeader(final int cellIndex) {

		return cellIndex == ROW;
	}

	@Override
	public boolean setCursor(final Point mouseMove) {

		return setCursor(mouseMove, getBounds());
	}

	@Override
	protected IVetoableClientEvent createVetoableEvent(final AMatrixModellerComponent component, final int index1, final int index2) {

		// the corner creates no event
		return null;
	}

	/**
	 * The corner never vetoes, the event is always allowed.
	 * 
	 */
	@Override
	protected boolean sendVetoableEvent(Point pos) {

		// Because no event is created for the corner, nothing can veto.
		return true;
	}

	@Override
	protected void mouseReleased() {

		clearSelection();
	}

	@Override
	public void updateUI() {

		setUI(new ACornerUI());
		invalidate();
	}

	@Override
	public void removeSelectedItems() {
		// do nothing
	}

	@Override
	public boolean isDragAllowed(final ADragDropOptions dragDropOptions) {

		return false;
	}

	@Override
	protected void selectionChange(KeyEvent e) {
	}

	@Override
	public void clearSelectionCache() {
	}
}
