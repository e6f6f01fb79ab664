/*
 * Paints a matrix as four parts, a corner, a column header, a row header and a cell pane, each
 * drawn by its own component. All of them share one AMatrixCache and one pair of helpers. Every
 * paint entry point refreshes that cache before any part draws, so each part reads the current
 * offsets and visibility. paintMatrix lays out the parts from the header sizes and then paints
 * each one clipped and moved to its own origin. The static members cover total bounds, zoomed
 * painting and header previews without a long-lived drawer.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.Icon;

public class AMatrixDrawer {

	/**
	 * Indexes into m_components, and paintMatrix paints the parts in this index order.
	 */
	private final int CORNER = 0;
	private final int COLUMN = 1;
	private final int ROW = 2;
	private final int PANE = 3;
	private final int NUMBER_OF_COMPONENTS = 4;

	private final AMatrixCache m_cacheHelper;
	private ACustomDrawer[] m_components = new ACustomDrawer[ NUMBER_OF_COMPONENTS ];
	private final AGraphics m_matrixGraphics;
	private final IMatrix m_model;

	/**
	 * Applies the zoom and then a further scale of 2.54, and shrinks the visible rectangle by the
	 * same factor so it is in matrix units before layout.
	 */
	public static void paintMatrix( AGraphics g, IMatrix matrix, Locale loc, Rectangle visibleRect, int imageZoom ) {
		
		AModelDrawer.doScale( g, null, (short) imageZoom );
		g.scale( 2.54, 2.54 );
		visibleRect = scaleDown( visibleRect );

		new AMatrixDrawer( g, matrix, loc ).paintMatrix( visibleRect, null, null );
	}

	/**
	 * getBounds returns the smallest integer rectangle that holds the scaled one, so 254 by 127
	 * becomes 100 by 50.
	 */
	public static Rectangle scaleDown( Rectangle visibleRect2 ) {
		double scaleFactor = 2.54;
		return new Rectangle2D.Double( visibleRect2.x / scaleFactor, visibleRect2.y / scaleFactor, visibleRect2.width / scaleFactor, visibleRect2.height / scaleFactor ).getBounds();
	}

	/**
	 * One cache feeds all four drawers, so a single refreshCache updates what each of them reads.
	 */
	public AMatrixDrawer( AGraphics g, IMatrix matrix, Locale loc ) {
		m_matrixGraphics = g;
		m_model = matrix;
		m_matrixGraphics.setFont( AConstantHelper.FONT_DEF );
		m_cacheHelper = new AMatrixCache( m_model );
		AHeaderCellHelper headerCellHelper = new AHeaderCellHelper( m_cacheHelper );
		AContentCellHelper contentCellHelper = new AContentCellHelper( m_cacheHelper, headerCellHelper );
		m_components[ CORNER ] = new ACornerDrawer( g, m_model, AMatrixBundle.getBundle( loc ), headerCellHelper, contentCellHelper );
		m_components[ ROW ] = new AHeaderDrawer( g, m_model, AMatrixBundle.getBundle( loc ), headerCellHelper, contentCellHelper, true );
		m_components[ COLUMN ] = new AHeaderDrawer( g, m_model, AMatrixBundle.getBundle( loc ), headerCellHelper, contentCellHelper, false );
		m_components[ PANE ] = new APaneDrawer( g, m_model, loc, headerCellHelper, contentCellHelper );
	}

	/*
	 * bounds for one matrix
	 */
	public static Rectangle getBounds( IMatrix matrix ) {

		// A fresh cache judges visibility against the current model, and hidden cells are left out
		// of the totals: a row header 120 wide with visible columns of 50 and 80 gives a width of
		// 120 + 130 + 1 = 251.
		AMatrixCache cacheHelper = new AMatrixCache( matrix );
		cacheHelper.refreshCache();

		Collection rowHeaderCells = matrix.getHeader( true ).getCells();
		Collection columnHeaderCells = matrix.getHeader( false ).getCells();

		// + 1 because of border on each side

		int rowsHeight = 0;
		for ( Iterator i = rowHeaderCells.iterator() ; i.hasNext() ; ) {
			IMatrixHeaderCell cell = (IMatrixHeaderCell) i.next();
			if ( cacheHelper.isVisible( cell ) ) {
				rowsHeight += cell.getSize();
			}
		}
		int columnsWidth = 0;
		for ( Iterator i = columnHeaderCells.iterator() ; i.hasNext() ; ) {
			IMatrixHeaderCell cell = (IMatrixHeaderCell) i.next();
			if ( cacheHelper.isVisible( cell ) ) {
				columnsWidth += cell.getSize();
			}
		}
		int headerSize = matrix.getHeader( false ).getSize();
		int rowSize = matrix.getHeader( true ).getSize();
		Rectangle visibleRect = new Rectangle( 0, 0, rowSize + columnsWidth + 1, headerSize + rowsHeight + 1 );
		return visibleRect;
	}

	/**
	 * Each single-part paint refreshes the shared cache first, because the drawer reads offsets
	 * and visibility from it.
	 */
	public void paintCorner() {
		m_cacheHelper.refreshCache();
		m_components[ CORNER ].paint();
	}

	public void paintColHeader( Collection<Shape> junction ) {
		m_cacheHelper.refreshCache();
		( (AHeaderDrawer) m_components[ COLUMN ] ).setSelArea( junction );
		m_components[ COLUMN ].paint();
	}

	public void paintRowHeader( Collection<Shape> junction ) {
		m_cacheHelper.refreshCache();
		( (AHeaderDrawer) m_components[ ROW ] ).setSelArea( junction );
		m_components[ ROW ].paint();
	}

	public void paintPane( Collection<Shape> junction, Point moveMarker ) {
		m_cacheHelper.refreshCache();
		( (APaneDrawer) m_components[ PANE ] ).setMoveMarkerlocation( moveMarker );
		( (APaneDrawer) m_components[ PANE ] ).setSelArea( junction );
		m_components[ PANE ].paint();
	}

	public static void paintHeaderCellPreview( AGraphics g, MatrixHeaderOrientation orientation, MatrixHeaderAlignment vAlignment, String niceName, Rectangle bounds, Icon icon ) {
		AHeaderDrawer.drawHeaderPreview( g, orientation, vAlignment, niceName, bounds, icon, Color.BLACK );
	}
	
	public static boolean isHierarchyControlHit( final IMatrixHeaderCell cell, final Rectangle cellBounds, final boolean assignementHeader, final Point hitPoint ) {
		return AHeaderDrawer.isHierarchyControlHit( cell, cellBounds, assignementHeader, hitPoint );
	}
	

	/**
	 * The pane reaches from the header edges to the right and bottom edges of the visible
	 * rectangle, with a floor of 0: for x 0, width 500 and a row header 120 wide, the column
	 * header and the pane are 380 wide.
	 */
	public void paintMatrix( Rectangle visibleRect, Collection<Shape> junction, Point moveMarker ) {

		int colHeight = m_model.getHeader( false ).getSize();
		int rowWidth = m_model.getHeader( true ).getSize();
		int paneWidth = visibleRect.x + visibleRect.width - rowWidth < 0 ? 0 : visibleRect.x + visibleRect.width - rowWidth;
		int paneHeight = visibleRect.y + visibleRect.height - colHeight < 0 ? 0 : visibleRect.y + visibleRect.height - colHeight;
		m_components[ CORNER ].setBounds( new Rectangle( 0, 0, rowWidth, colHeight ) );
		m_components[ COLUMN ].setBounds( new Rectangle( rowWidth, 0, paneWidth, colHeight ) );

		m_components[ ROW ].setBounds( new Rectangle( 0, colHeight, rowWidth, paneHeight ) );

		m_components[ PANE ].setBounds( new Rectangle( rowWidth, colHeight, paneWidth, paneHeight ) );
		
		// Refreshed after layout but before any part paints; the selection and move marker then go
		// to the drawers that use them.
		m_cacheHelper.refreshCache();
		( (AHeaderDrawer) m_components[ ROW ] ).setSelArea( junction );
		( (AHeaderDrawer) m_components[ COLUMN ] ).setSelArea( junction );

		( (APaneDrawer) m_components[ PANE ] ).setSelArea( junction );
		( (APaneDrawer) m_components[ PANE ] ).setMoveMarkerlocation( moveMarker );

		// Saved so each part starts from the same base transform; without restoring it, the
		// translations would add up from part to part.
		AffineTransform transformation = m_matrixGraphics.getTransform();

		for ( int i = 0 ; i < NUMBER_OF_COMPONENTS ; i++ ) {
			// Parts outside the visible rectangle are skipped. The clip is set in matrix
			// coordinates before translating, so each drawer paints with its own top-left corner
			// at the origin.
			Rectangle bounds = visibleRect.intersection( m_components[ i ].getBounds() );
			if ( !bounds.isEmpty() ) {
				m_matrixGraphics.setClip( bounds.x, bounds.y, bounds.width, bounds.height );
				m_matrixGraphics.translate( m_components[ i ].getBounds().x, m_components[ i ].getBounds().y );
				m_components[ i ].paint();
				m_matrixGraphics.setTransform( transformation );
			}
		}

	}
}
