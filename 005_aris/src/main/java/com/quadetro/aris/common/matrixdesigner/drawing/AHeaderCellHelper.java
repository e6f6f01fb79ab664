/*
 * Answers geometry and lookup questions about row or column header cells, chosen by a flag, from
 * the snapshot held in a shared AMatrixCache, so that cache must be refreshed first. Offsets come
 * from the cache's position map and sizes from getSizeOfVisibleCell, and getCellBounds joins both
 * with the header's thickness. Indexes past the cached cells count as extra cells 25 units long,
 * so hit tests and positions still work beyond the last real cell.
 */
package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Rectangle;
import java.util.Map;

/**
 * Implements all information which can be gathered purely by
 * accessing the model or related services.
 */
class AHeaderCellHelper {

	private final AMatrixCache m_cacheHelper;

	AHeaderCellHelper( AMatrixCache cacheHelper ) {
		m_cacheHelper = cacheHelper;
	}
	
	/**
	 * Picks the first index whose span, from its start to start plus visible size with both ends
	 * included, holds the position, so a shared boundary maps to the earlier cell. Past the cached
	 * cells it counts 25-unit steps from the real end: if the last of 3 cells starts at 100 and is
	 * 40 long, position 190 gives 3 + (190 - 140) / 25 = 5.
	 */
	int getIndexUnderPosition( boolean rowHeader, int position ) {
		int idx;
		for ( idx = 0 ; idx < m_cacheHelper.getMap( rowHeader ).size() ; idx++ ) {
			if ( position >= m_cacheHelper.getMap( rowHeader ).get( idx ) && m_cacheHelper.getMap( rowHeader ).get( idx ) + getSizeOfVisibleCell( idx, rowHeader ) >= position ) {
				break;
			}
		}
		if ( idx >= m_cacheHelper.getMap( rowHeader ).size() ) {
			int ret;
			if ( m_cacheHelper.getMap( rowHeader ).size() > 0 ) {
				int lastIdx = m_cacheHelper.getMap( rowHeader ).size() - 1;
				int realEndOfLastCell = m_cacheHelper.getMap( rowHeader ).get( lastIdx ) + getSizeOfVisibleCell( lastIdx, rowHeader );
				ret = idx + ( position - realEndOfLastCell ) / 25;
			} else {
				ret = position / 25;
			}
			return ret;
		}
		return idx;
	}


	/**
	 * Only the loop's last pass counts, so an index past the cache gets the end of the last cell
	 * plus 25 per further index: last cell at 100 with size 40 and idx 4 give 140 + 25 = 165. With
	 * no cached cells the result is idx * 25.
	 */
	Integer getPosition( int idx, boolean rowHeader ) {
		int ret = 0;
		if ( idx < m_cacheHelper.getMap( rowHeader ).size() ) {
			ret = m_cacheHelper.getMap( rowHeader ).get( idx );
		} else {
			if ( m_cacheHelper.getMap( rowHeader ).size() > 0 ) {
				int lastIdx = m_cacheHelper.getMap( rowHeader ).size() - 1;
				for ( int i = lastIdx + 1 ; i <= idx ; i++ ) {
					ret = m_cacheHelper.getMap( rowHeader ).get( lastIdx ) + getSizeOfVisibleCell( lastIdx, rowHeader ) + ( i - ( lastIdx + 1 ) ) * 25;
				}
			} else {
				for ( int i = 0 ; i <= idx ; i++ ) {
					ret = i * 25;
				}
			}
		}
		return ret;
	}

	Rectangle getCellBounds( int idx, boolean rowHeader, IMatrix matrix ) {
		int size = getSizeOfVisibleCell( idx, rowHeader );
		int pos = getPosition( idx, rowHeader );
		Rectangle rect;
		if ( rowHeader ) {
			rect = new Rectangle( 0, pos, matrix.getHeader( rowHeader ).getSize(), size );
		} else {
			rect = new Rectangle( pos, 0, size, matrix.getHeader( rowHeader ).getSize() );
		}
		return rect;
	}

	/**
	 * A cell that is not in its header's cached array yields 0, the same as the first cell.
	 */
	int getIndex( IMatrixHeaderCell cell ) {
		IMatrixHeaderCell[] cellHeaders = m_cacheHelper.getCells( cell.isRowHeader() );
		for ( int i = 0 ; i < cellHeaders.length ; i++ ) {
			if ( cellHeaders[ i ].equals( cell ) ) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Indexes outside the visibility map, including negative ones, count as visible, which stops
	 * the downward search in getSizeOfVisibleCell at -1.
	 */
	boolean isVisible( int idx, boolean rowHeader ) {
		Map visibilityMap = m_cacheHelper.getVisibility( rowHeader );
		return ( 0 <= idx ) && ( idx < visibilityMap.size() ) ? m_cacheHelper.getVisibility( rowHeader ).get( idx ) : true;
	}

	boolean isVirtual( IMatrixHeaderCell cell ) {
		IMatrixHeaderCell[] cellHeaders = m_cacheHelper.getCells( cell.isRowHeader() );
		for ( int i = 0 ; i < cellHeaders.length ; i++ ) {
			if ( cellHeaders[ i ].equals( cell ) ) {
				return false;
			}
		}
		return true;
	}

	IMatrixObjDef getDef( boolean isRow, int hitTestIndex ) {
		IMatrixHeaderCell[] cells = m_cacheHelper.getCells( isRow );
		if ( hitTestIndex >= cells.length ) {
			return null;
		}
		if ( cells[ hitTestIndex ].hasAccess() ) {
			return cells[ hitTestIndex ].getDefinition();
		}
		return null;
	}

	IMatrixHeaderCell getCell( int index, boolean isRowHeader ) {
		IMatrixHeaderCell[] cells = m_cacheHelper.getCells( isRowHeader );
		if ( ( 0 <= index ) && ( index < cells.length ) ) {
			return cells[ index ];
		}
		return null;
	}

	int getSizeOfVisibleCell( int idx, boolean rowHeader ) {
		/* 
		 * since hidden headerCells are not displayed, we must look for
		 * the nearest preceding (index) visible headerCell to get the correct size
		 */
		int index = idx;
		while ( !isVisible( index, rowHeader ) ) {
			index--;
		}
		// No visible cell precedes idx, so the hidden cell takes no space.
		if ( index < 0 ) {
			return 0;
		}
		IMatrixHeaderCell cell = getCell( index, rowHeader );
		// A null cell means idx lies past the cached cells, which get the same default of 25 used
		// by the position arithmetic.
		return cell != null ? cell.getSize() : 25;
	}

	/**
	 * A missing cell or one without a definition gives empty text, and a null or empty nice name
	 * falls back to the bundle's untitled text.
	 */
	String getPlainText( int row, boolean bRowHeader, IResourceBundle resBundle ) {
		IMatrixHeaderCell cell = getCell( row, bRowHeader );
		if ( cell == null || cell.getDefinition() == null ) {
			return "";
		}
		String name = cell.getNiceName();
		if ( name != null && !name.equals( "" ) ) {
			return name;
		}
		name = getUntitled( resBundle );
		return name;
	}

	private String getNoAccessName( IResourceBundle resBundle ) {
		return resBundle.getString( "ID_MATRIX_COMPONENT.NonConfiguredObject.STR" );
	}

	private String getUntitled( IResourceBundle resBundle ) {
		return resBundle.getString( "ID_CUSTOM_COMPONENT.UntitledObject.STR" );
	}

	boolean isVirtual( int hitTestIndex, boolean rowHeader ) {
		if ( hitTestIndex < m_cacheHelper.getCells( rowHeader ).length ) {
			return false;
		}
		return true;
	}

}
