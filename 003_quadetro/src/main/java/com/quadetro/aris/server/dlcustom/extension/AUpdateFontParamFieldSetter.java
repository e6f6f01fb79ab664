/*
 * Spreads one font-description record field over fifteen prepared-statement parameters. Five
 * INTEGER values run from height to weight, eight SMALLINT values from italic to pitch-and-family,
 * and then come an INTEGER colour and a VARCHAR face name. Each parameter index is fixed at
 * construction. setParam reads the field by reflection and runs the not-null check. It then binds
 * either NULL to all fifteen parameters or each attribute's getter value, so the columns are
 * written as one unit. SQL and reflection errors are rethrown as DLException with the cause.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class AUpdateFontParamFieldSetter extends AUpdateParamFieldSetter
{
	/**
	 * Parameter positions for each font attribute. Nothing here checks that they are distinct or
	 * within the statement's parameter count; the caller's SQL fixes what each index means.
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

	/**
	 * The fifteen indexes follow the same attribute order as the fields above, so a swapped
	 * argument silently writes one attribute into another's column.
	 */
	public AUpdateFontParamFieldSetter(Class recordclass, String strFieldName, boolean bMustNotBeNull, int nIndexHeight, int nIndexWidth, int nIndexEscapement,
			int nIndexOrientation, int nIndexWeight, int nIndexItalic, int nIndexUnderline, int nIndexStrikeOut, int nIndexCharSet, int nIndexOutPrec, int nIndexClipPrec,
			int nIndexQuality, int nIndexPitchAndFam, int nIndexColor, int nIndexFaceName)
	{
		super(recordclass, strFieldName, bMustNotBeNull);
		m_nIndexHeight = nIndexHeight;
		m_nIndexWidth = nIndexWidth;
		m_nIndexEscapement = nIndexEscapement;
		m_nIndexOrientation = nIndexOrientation;
		m_nIndexWeight = nIndexWeight;
		m_nIndexItalic = nIndexItalic;
		m_nIndexUnderline = nIndexUnderline;
		m_nIndexStrikeOut = nIndexStrikeOut;
		m_nIndexCharSet = nIndexCharSet;
		m_nIndexOutPrec = nIndexOutPrec;
		m_nIndexClipPrec = nIndexClipPrec;
		m_nIndexQuality = nIndexQuality;
		m_nIndexPitchAndFam = nIndexPitchAndFam;
		m_nIndexColor = nIndexColor;
		m_nIndexFaceName = nIndexFaceName;
	}

	public void setParam(IRecord record, PreparedStatement pstmt, IPreparedAfterOperation[] aafterop) throws DLException
	{
		try
		{
			ALogfont lf = (ALogfont)m_Field.get(record);
			// Runs before any bind, so a rejected null leaves all fifteen parameters unset.
			checkNotNull(lf);
			if (lf == null)
			{
				pstmt.setNull(m_nIndexHeight, Types.INTEGER);
				pstmt.setNull(m_nIndexWidth, Types.INTEGER);
				pstmt.setNull(m_nIndexEscapement, Types.INTEGER);
				pstmt.setNull(m_nIndexOrientation, Types.INTEGER);
				pstmt.setNull(m_nIndexWeight, Types.INTEGER);
				// The SQL types in this null branch mirror the other branch: attributes bound with
				// setShort are nulled as SMALLINT, and those bound with setInt as INTEGER.
				pstmt.setNull(m_nIndexItalic, Types.SMALLINT);
				pstmt.setNull(m_nIndexUnderline, Types.SMALLINT);
				pstmt.setNull(m_nIndexStrikeOut, Types.SMALLINT);
				pstmt.setNull(m_nIndexCharSet, Types.SMALLINT);
				pstmt.setNull(m_nIndexOutPrec, Types.SMALLINT);
				pstmt.setNull(m_nIndexClipPrec, Types.SMALLINT);
				pstmt.setNull(m_nIndexQuality, Types.SMALLINT);
				pstmt.setNull(m_nIndexPitchAndFam, Types.SMALLINT);
				pstmt.setNull(m_nIndexColor, Types.INTEGER);
				pstmt.setNull(m_nIndexFaceName, Types.VARCHAR);
			}
			else
			{
				// Height through weight and colour are bound as int, and italic through
				// pitch-and-family as short, so the getters' return types must fit these setters.
				pstmt.setInt(m_nIndexHeight, lf.getHeight());
				pstmt.setInt(m_nIndexWidth, lf.getWidth());
				pstmt.setInt(m_nIndexEscapement, lf.getEscapement());
				pstmt.setInt(m_nIndexOrientation, lf.getOrientation());
				pstmt.setInt(m_nIndexWeight, lf.getWeight());
				pstmt.setShort(m_nIndexItalic, lf.getItalic());
				pstmt.setShort(m_nIndexUnderline, lf.getUnderline());
				pstmt.setShort(m_nIndexStrikeOut, lf.getStrikeOut());
				pstmt.setShort(m_nIndexCharSet, lf.getCharSet());
				pstmt.setShort(m_nIndexOutPrec, lf.getOutPrec());
				pstmt.setShort(m_nIndexClipPrec, lf.getClipPrec());
				pstmt.setShort(m_nIndexQuality, lf.getQuality());
				pstmt.setShort(m_nIndexPitchAndFam, lf.getPitchAndFam());
				pstmt.setInt(m_nIndexColor, lf.getColor());
				
				// An empty face name is bound as NULL rather than as an empty string. A null name
				// and "" therefore both end up as SQL NULL in that column, while the other
				// fourteen parameters still get values.
				String sFaceName = lf.getFaceName();
				if (sFaceName == null || sFaceName.length() < 1)
					pstmt.setNull(m_nIndexFaceName, Types.VARCHAR);
				else
					pstmt.setString(m_nIndexFaceName, sFaceName);
			}
		}
		catch (SQLException e)
		{
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e)
		{
			throw new DLException(e.getMessage(), e);
		}
	}
}
