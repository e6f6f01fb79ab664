package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Rectangle;

/**
 * Helper class for painting th corner.
 */
class ACornerDrawer extends ACustomDrawer {

	private IResourceBundle m_matrixBundle;

	/**
	 * Fills the fields inherited from ACustomDrawer. The bounds stay unset here.
	 */
	public ACornerDrawer(AGraphics g, IMatrix model, IResourceBundle bundle, AHeaderCellHelper headerHelper, AContentCellHelper contentHelper) {
		m_headerCellHelper = headerHelper;
		m_contentCellHelper = contentHelper;
		this.g = g;
		m_model = model;
		m_matrixBundle = bundle;
	}

	/**
	 * Paints the table corner cell.
	 */
	@Override
	protected void paint() {

		// erase background
		drawComponentBackground();

		// The 3D lines and titles restore this colour afterwards, so the final diagonal is drawn
		// in it as well.
		g.setColor(AConstantHelper.BORDER_COLOR_OUT);

		// corner cell rectangle
		int cornerWidth = m_model.getHeader(true).getSize();
		// Width comes from the true header and height from the false header. The two 3D lines form
		// the corner's right and bottom edges.
		int cornerHeight = m_model.getHeader(false).getSize();
		draw3DLine(g, cornerWidth, 0, cornerWidth, cornerHeight);
		draw3DLine(g, 0, cornerHeight, cornerWidth, cornerHeight);

		// titles
		g.setFont(AConstantHelper.FONT);
		drawTitle(g, m_model, true, m_matrixBundle);
		drawTitle(g, m_model, false, m_matrixBundle);

		// diagonal line
		g.drawLine(0, 0, cornerWidth, cornerHeight);

		// Restores the plain font after the italic titles.
		g.setFont(AConstantHelper.FONT_DEF);
	}

	/**
	 * Paints the title for a table.
	 * 
	 * @param right true: rows, false: columns
	 */
	private void drawTitle(AGraphics g, IMatrix model, boolean right, IResourceBundle bundle) {
		// A missing or empty title falls back to the bundle's untitled text.
		AStyledDocument titleStyled = model.getHeader(right).getTitle(null);
		String title = (titleStyled != null && titleStyled.getPlainText().length() != 0) ? titleStyled.getPlainText()
				: bundle.getString("ID_CUSTOM_COMPONENT.UntitledObject.STR");
		Rectangle bounds = getStrBounds(g, title);

		// enlarge the bounds until the opposite side of the corner
		// than draw the string in the middle of the bounds

		int headerWidth = model.getHeader(true).getSize();
		int headerHeight = model.getHeader(false).getSize();

		// The offsets follow the diagonal's slope. For example, text 14 high in a 100x50 corner
		// gives offsetWidth = 100*14/50 = 28.
		int offsetWidth = (headerWidth * bounds.height) / headerHeight;
		int offsetHeight = (headerHeight * bounds.width) / headerWidth;
		if (right) {
			// Row title: placed in the lower-left triangle, starting no lower than text height
			// plus 5 above the bottom.
			int minDest = Math.min(offsetHeight, headerHeight - (bounds.height + 5));
			drawString(g, title, new Rectangle(0, minDest, headerWidth - offsetWidth, headerHeight - minDest),
					AConstantHelper.BACKGROUND_COLOR);
		} else {
			// Column title: placed in the upper-right triangle, with a height of at least text
			// height plus 5.
			int maxDest = Math.max(headerHeight - offsetHeight, bounds.height + 5);
			drawString(g, title, new Rectangle(offsetWidth, 0, headerWidth - offsetWidth, maxDest), AConstantHelper.BACKGROUND_COLOR);
		}
	}
}
