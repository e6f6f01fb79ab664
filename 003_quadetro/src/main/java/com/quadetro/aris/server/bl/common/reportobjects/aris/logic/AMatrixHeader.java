/*
 * Exposes one matrix-designer header through the report-side IMatrixHeader interface by forwarding
 * each call to the wrapped delegate. Along the way it translates between the two APIs: locale ids
 * become locales, styled title documents become plain text or HTML, and int constants map to and
 * from the orientation and alignment enums. Each setter writes to the delegate and then calls
 * saveModifiedObjects on the shared report root, so every change is followed by a save. getCells
 * hands out AMatrixHeaderCell wrappers that share this header's matrix and root.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeader;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeaderCell;
import com.quadetro.aris.cscommon.webreportbase.script.IMatrixConstants;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.text.BadLocationException;

public class AMatrixHeader implements IMatrixHeader {
	
	/**
	 * Designer-side header that holds the real state; every getter here reads from it and every
	 * setter writes to it.
	 */
	private com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader m_matrixHeaderDelegate;
	
	/**
	 * Shared report root; its saveModifiedObjects runs after each change, and it is passed on to
	 * each cell wrapper.
	 */
	private AArisReportRoot m_root;
	/**
	 * Matrix passed to each cell wrapper built in getCells, so a cell can report its matrix.
	 */
	private AMatrixModel m_matrix;
	
	AMatrixHeader(com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeader matrixHeader, AMatrixModel matrix, AArisReportRoot root) {
		m_matrixHeaderDelegate = matrixHeader;
		m_matrix = matrix; 
		m_root = root;
	}

	
	/**
	 * Returns the title for the locale as plain text, dropping formatting; a locale with no title
	 * yields "" rather than null.
	 */
	public String getTitle(int localeId) {
		AStyledDocument msgDoc = m_matrixHeaderDelegate.getTitle(ALocaleConverter.getLocale(localeId));
		if (msgDoc != null) {
			return msgDoc.getPlainText();
		} else {
			return "";
		}
	}
	
	
	/**
	 * Same lookup as getTitle but returns the HTML form, keeping formatting; a missing title again
	 * yields "".
	 */
	public String getTitleStyled(int localeId) {
		AStyledDocument msgDoc = m_matrixHeaderDelegate.getTitle(ALocaleConverter.getLocale(localeId));
		if (msgDoc == null) {
			return "";
		}
		return msgDoc.getHTML();
	}
	
	
	public void setTitle(String text, int localeId) {
		m_matrixHeaderDelegate.setTitle(new AStyledDocument(text), ALocaleConverter.getLocale(localeId));
		m_root.saveModifiedObjects();
	}
	
	
	/**
	 * Parses htmlText into a styled document before storing it. A parse failure is rethrown as
	 * AArisReportObjectException with code 1 for IOException or code 2 for BadLocationException,
	 * and then neither the title nor the save is applied.
	 */
	public void setTitleStyled(String htmlText, int localeId) throws AArisReportObjectException {
		HashSet imageLinks = new HashSet();
		try {
			AStyledDocument document = AStyledDocumentHelper.createStyledDocument(htmlText, imageLinks, true);
			m_matrixHeaderDelegate.setTitle(document, ALocaleConverter.getLocale(localeId));
			m_root.saveModifiedObjects();
		} catch (IOException e) {
			throw new AArisReportObjectException(1, "Error in MatrixHeader.setTitleStyled(): " + e.getLocalizedMessage());
		} catch (BadLocationException e) {
			throw new AArisReportObjectException(2, "Error in MatrixHeader.setTitleStyled(): " + e.getLocalizedMessage());
		}
	}
	
	
	/**
	 * Any orientation other than the three known angles, including null, reads back as the
	 * standard orientation, the same value ANGLE_0 gives.
	 */
	public int getOrientation() {
		
		MatrixHeaderOrientation orientation = m_matrixHeaderDelegate.getOrientation();
		
		if (orientation == MatrixHeaderOrientation.ANGLE_0) {
			return IMatrixConstants.MATRIX_HDR_ORIENTATION_STD;
		} else if (orientation == MatrixHeaderOrientation.ANGLE_90) {
			return IMatrixConstants.MATRIX_HDR_ORIENTATION_ANGLE_90;
		} else if (orientation == MatrixHeaderOrientation.ANGLE_270) {
			return IMatrixConstants.MATRIX_HDR_ORIENTATION_ANGLE_270;			
		} else {
			return IMatrixConstants.MATRIX_HDR_ORIENTATION_STD;
		}
	}
	
	
	public void setOrientation(int orientation) {
		
		// The checks are independent, so an int matching none of the three constants leaves the
		// orientation unchanged, though the save below still runs.
		if (orientation == IMatrixConstants.MATRIX_HDR_ORIENTATION_STD) {
			m_matrixHeaderDelegate.setOrientation(MatrixHeaderOrientation.ANGLE_0);
		} 			
		if (orientation == IMatrixConstants.MATRIX_HDR_ORIENTATION_ANGLE_90) {
			m_matrixHeaderDelegate.setOrientation(MatrixHeaderOrientation.ANGLE_90);
		}					
		if (orientation == IMatrixConstants.MATRIX_HDR_ORIENTATION_ANGLE_270) {
			m_matrixHeaderDelegate.setOrientation(MatrixHeaderOrientation.ANGLE_270);
		} 
		
		m_root.saveModifiedObjects();
	}
	
	
	public int getAlignment() {
		
		MatrixHeaderAlignment alignment = m_matrixHeaderDelegate.getAlignment();
		
		switch (alignment) {
			
			case CENTER:	return IMatrixConstants.MATRIX_HDR_ALIGN_CENTER;			
			case EAST:		return IMatrixConstants.MATRIX_HDR_ALIGN_EAST;
			case WEST:		return IMatrixConstants.MATRIX_HDR_ALIGN_WEST;
			case NORTH:		return IMatrixConstants.MATRIX_HDR_ALIGN_NORTH;
			case SOUTH:		return IMatrixConstants.MATRIX_HDR_ALIGN_SOUTH;
			case NORTHEAST:	return IMatrixConstants.MATRIX_HDR_ALIGN_NORTHEAST;
			case NORTHWEST:	return IMatrixConstants.MATRIX_HDR_ALIGN_NORTHWEST;
			case SOUTHEAST:	return IMatrixConstants.MATRIX_HDR_ALIGN_SOUTHEAST;
			case SOUTHWEST:	return IMatrixConstants.MATRIX_HDR_ALIGN_SOUTHWEST;
			default:		return IMatrixConstants.MATRIX_HDR_ALIGN_CENTER;
		}
	}
	
	
	/**
	 * Plain ints 0 to 8 select the alignment, e.g. 3 gives SOUTHEAST and 8 gives CENTER; any other
	 * value, such as -1 or 9, also falls back to CENTER, so every call sets some alignment.
	 */
	public void setAlignment(int alignment) {
		switch (alignment) {
			case 0:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.NORTH);
				break;
			case 1:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.EAST);
				break;
			case 2:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.SOUTH);
				break;
			case 3:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.SOUTHEAST);
				break;
			case 4:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.SOUTHWEST);
				break;
			case 5:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.WEST);
				break;
			case 6:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.NORTHEAST);
				break;
			case 7:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.NORTHWEST);
				break;
			case 8:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.CENTER);
				break;
			default:
				m_matrixHeaderDelegate.setAlignment(MatrixHeaderAlignment.CENTER);
		}
		
		m_root.saveModifiedObjects();
	}
	
	
	public int getSize() {
		return m_matrixHeaderDelegate.getSize();
	}

	
	public void setSize(int newSize) {
		m_matrixHeaderDelegate.setSize(newSize);
		m_root.saveModifiedObjects();
	}
	
	
	/**
	 * Builds a new array and new wrappers on each call, in the delegate collection's iteration
	 * order; an empty collection gives an empty array.
	 */
	public IMatrixHeaderCell[] getCells() {
		
		Collection matrixDesignerCells = m_matrixHeaderDelegate.getCells();
		IMatrixHeaderCell[] matrixHeaderCells = new IMatrixHeaderCell[matrixDesignerCells.size()];
		
		int i = 0;
		for (Iterator it = matrixDesignerCells.iterator(); it.hasNext();) {
			com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell headerCell = (com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell) it.next();
			matrixHeaderCells[i] = new AMatrixHeaderCell(headerCell, m_matrix, m_root);
			i++;
		}
		
		return matrixHeaderCells;
	}
	

	public boolean isRowHeader() {
		return m_matrixHeaderDelegate.isRowHeader();
	}
}
