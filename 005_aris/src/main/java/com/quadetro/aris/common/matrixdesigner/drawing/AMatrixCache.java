/*
 * Takes a snapshot of a matrix model's row and column header cells and works out, per index, a
 * start offset and a visibility flag that the header helper and the drawers read. refreshCache
 * must run before the getters are used and again after model changes, because the arrays and maps
 * hold only the state of the last refresh. A cell is shown only if every ancestor is shown and
 * expanded. A non-empty cell that belongs to its header is further filtered by its own flag and by
 * the model's visible symbol types.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class AMatrixCache {

	private IMatrix m_model;

	private Map<Integer, Integer> rowHeaderPositions = new HashMap<Integer, Integer>();
	private Map<Integer, Integer> colHeaderPositions = new HashMap<Integer, Integer>();
	private Map<Integer, Boolean> rowHeaderVisibility = new HashMap<Integer, Boolean>();
	private Map<Integer, Boolean> colHeaderVisibility = new HashMap<Integer, Boolean>();
	private IMatrixHeaderCell[] colHeaderCells;
	private IMatrixHeaderCell[] rowHeaderCells;
	private Set<IMatrixHeaderCell> m_cachedRowHeadersAsSet = null;
	private Set<IMatrixHeaderCell> m_cachedColumnHeadersAsSet = null;

	public AMatrixCache( IMatrix matrix ) {
		m_model = matrix;
	}

	/**
	 * Offsets grow only over visible cells. A hidden cell copies the start of the previous index,
	 * so visible sizes 30 and 40 around a hidden cell give offsets 0, 0, 30; together with
	 * getSizeOfVisibleCell this gives the hidden cell the bounds of its preceding visible cell.
	 */
	void refreshCache() {

		colHeaderCells = m_model.getHeader( false ).getCells().toArray( new IMatrixHeaderCell[ 0 ] );
		rowHeaderCells = m_model.getHeader( true ).getCells().toArray( new IMatrixHeaderCell[ 0 ] );

		// Cleared so the isVisible calls below rebuild the membership sets from the new arrays
		// rather than the old ones.
		m_cachedRowHeadersAsSet = null;
		m_cachedColumnHeadersAsSet = null;

		int position = 0;
		colHeaderPositions.clear();
		colHeaderVisibility.clear();
		for ( int i = 0 ; i < colHeaderCells.length ; i++ ) {
			if ( !isVisible( colHeaderCells[ i ] ) ) {
				// The get returns null only for index -1, which gives a hidden first cell the
				// offset 0.
				if ( colHeaderPositions.get( i - 1 ) == null ) {
					colHeaderPositions.put( i, 0 );
				} else {
					colHeaderPositions.put( i, colHeaderPositions.get( i - 1 ) );
				}
				colHeaderVisibility.put( i, false );
			} else {
				colHeaderPositions.put( i, position );
				colHeaderVisibility.put( i, true );
				position += colHeaderCells[ i ].getSize();
			}

		}
		position = 0;
		rowHeaderPositions.clear();
		rowHeaderVisibility.clear();
		for ( int i = 0 ; i < rowHeaderCells.length ; i++ ) {
			if ( !isVisible( rowHeaderCells[ i ] ) ) {
				if ( rowHeaderPositions.get( i - 1 ) == null ) {
					rowHeaderPositions.put( i, 0 );
				} else {
					rowHeaderPositions.put( i, rowHeaderPositions.get( i - 1 ) );
				}
				rowHeaderVisibility.put( i, false );
			} else {
				rowHeaderPositions.put( i, position );
				rowHeaderVisibility.put( i, true );
				position += rowHeaderCells[ i ].getSize();
			}
		}

	}

	Map<Integer, Boolean> getVisibility( boolean isRowHeader ) {
		return isRowHeader ? rowHeaderVisibility : colHeaderVisibility;
	}

	Map<Integer, Integer> getMap( boolean isRowHeader ) {
		return isRowHeader ? rowHeaderPositions : colHeaderPositions;
	}

	IMatrixHeaderCell[] getCells( boolean isRow ) {
		return isRow ? rowHeaderCells : colHeaderCells;
	}

	/**
	 * Recurses up the parent chain, so the cost grows with the depth of the hierarchy.
	 */
	boolean isVisible( IMatrixHeaderCell cell ) {
		IMatrixHeaderCell parent = cell.getParent();
		if ( parent != null && !isVisible( parent ) ) {
			return false;
		}
		if ( ( parent != null ) && !parent.isExpanded() ) {
			return false;
		}
		// Empty cells and cells missing from the cached arrays skip the hidden check and count as
		// visible once the parent chain passes.
		if ( !cell.isEmpty() && !isVirtual( cell ) ) {
			return !isHidden( cell );
		}
		return true;
	}

	private boolean isVirtual( IMatrixHeaderCell cell ) {
		return !getCellsAsSet( cell.isRowHeader() ).contains( cell );
	}

	private Set<IMatrixHeaderCell> getCellsAsSet( boolean rowHeader ) {
		// Both sets are built together on the first lookup after a refresh.
		if ( m_cachedRowHeadersAsSet == null || m_cachedColumnHeadersAsSet == null ) {
			m_cachedRowHeadersAsSet = asSet( getCells( true ) );
			m_cachedColumnHeadersAsSet = asSet( getCells( false ) );
		}
		return rowHeader ? m_cachedRowHeadersAsSet : m_cachedColumnHeadersAsSet;
	}

	private Set<IMatrixHeaderCell> asSet( IMatrixHeaderCell[] cells ) {
		Set<IMatrixHeaderCell> cellSet = new HashSet<IMatrixHeaderCell>();
		ACollectionHelper.addAll( cellSet, cells );
		return cellSet;
	}

	private boolean isHidden( IMatrixHeaderCell cell ) {
		// looks at the header type of the cell
		if ( !cell.isVisible() || !m_model.getVisibleObjectSymbolTypes( cell.isRowHeader() ).contains( cell.getSymbolNum() ) ) {
			return true;
		}
		return false;
	}

	public IMatrix getModel() {
		return m_model;
	}

}
