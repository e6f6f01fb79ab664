/*
 * Reads a font description spread over fifteen result-set columns and stores it as one ALogfont
 * value in a record field. The constructor fixes the column index of each font attribute. setField
 * then reads them all from the current row and assigns the built object through m_Field.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ALogfontFieldSetter extends AFieldSetter 
{
	/**
	 * Result-set column indexes, one per font attribute. The height column also serves as the null
	 * marker and as the reported first column.
	 */
	private int m_nIndexHeight;
	private int m_nIndexWidth;
	private int m_nIndexEscapement;
	private int m_nIndexOrientation;
	private int m_nIndexWeight;
	private int m_nIndexItalic;
	private int m_nIndexUnderline;
	private int m_nIndexStrikeOut;
	private int m_nIndexCharSet;
	private int m_nIndexOutPrec;
	private int m_nIndexClipPrec;
	private int m_nIndexQuality;
	private int m_nIndexPitchAndFam;
	private int m_nIndexColor;
	private int m_nIndexFaceName;
	
	public ALogfontFieldSetter(Class clsRecord, String sJavaFieldName, int nIndexHeight, int nIndexWidth, int nIndexEscapement, int nIndexOrientation, 
										int nIndexWeight, int nIndexItalic,	int nIndexUnderline, int nIndexStrikeOut, int nIndexCharSet, 
										int nIndexOutPrec, int nIndexClipPrec, int nIndexQuality, int nIndexPitchAndFam, int nIndexColor, 
										int nIndexFaceName)
	{
		// Passes the record class and field name to the superclass, which supplies the m_Field
		// written in setField.
		super(clsRecord, sJavaFieldName);

		m_nIndexHeight 		= nIndexHeight;
		m_nIndexWidth   	= nIndexWidth;
		m_nIndexEscapement = nIndexEscapement;
		m_nIndexOrientation= nIndexOrientation;
		m_nIndexWeight		= nIndexWeight;
		m_nIndexItalic		= nIndexItalic;
		m_nIndexUnderline	= nIndexUnderline;
		m_nIndexStrikeOut	= nIndexStrikeOut;
		m_nIndexCharSet	= nIndexCharSet;
		m_nIndexOutPrec	= nIndexOutPrec;
		m_nIndexClipPrec	= nIndexClipPrec;
		m_nIndexQuality	= nIndexQuality;
		m_nIndexPitchAndFam= nIndexPitchAndFam;
		m_nIndexColor 		= nIndexColor;
		m_nIndexFaceName	= nIndexFaceName;
		
	}

	public void setField(Object AObject, ResultSet AResultSet, IValueCache AValueCache) 
	{
		try
		{
			// The height column decides whether a font is present. If it is SQL NULL, no other
			// column is read and the field keeps its previous value.
			int nHeight = AResultSet.getInt(m_nIndexHeight);
			if (AResultSet.wasNull() == false)
			{
				// A NULL in any column other than height reads as 0, because JDBC getInt and
				// getShort map SQL NULL to zero. Only the face name can come back as null.
				int nWidth	= AResultSet.getInt(m_nIndexWidth);
				int nEscapement = AResultSet.getInt(m_nIndexEscapement);
				int nOrientation= AResultSet.getInt(m_nIndexOrientation);
				int nWeight	= AResultSet.getInt(m_nIndexWeight);
		
				// The eight attributes from italic through pitch-and-family are read as short
				// rather than int.
				short nItalic 	    = AResultSet.getShort(m_nIndexItalic);
				short nUnderline	= AResultSet.getShort(m_nIndexUnderline);
				short nStrikeOut	= AResultSet.getShort(m_nIndexStrikeOut);
				short nCharSet	    = AResultSet.getShort(m_nIndexCharSet);
				short nOutPrec	    = AResultSet.getShort(m_nIndexOutPrec);
				short nClipPrec	    = AResultSet.getShort(m_nIndexClipPrec);
				short nQuality	    = AResultSet.getShort(m_nIndexQuality);
				short nPitchAndFam= AResultSet.getShort(m_nIndexPitchAndFam);
				
				int nColor		= AResultSet.getInt(m_nIndexColor);
				String strFaceName = AResultSet.getString(m_nIndexFaceName);
				
				m_Field.set(AObject, new ALogfont(nHeight, nWidth, nEscapement, nOrientation, nWeight, nItalic, nUnderline, nStrikeOut, nCharSet, 
												      nOutPrec, nClipPrec, nQuality, nPitchAndFam, nColor, strFaceName));
			}
		}
		catch(SQLException e)
		{
			// SQL errors are rethrown unchecked, since setField declares no checked exceptions.
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException ex) 
		{	
		}		
	}

	/**
	 * Returns the index the constructor received for the height column.
	 */
	public int getFirstResultSetCoumn() 
	{
		return m_nIndexHeight;
	}
}
