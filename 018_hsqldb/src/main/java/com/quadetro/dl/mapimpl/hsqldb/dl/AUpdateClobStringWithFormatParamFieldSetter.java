package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ATNFTransformer;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IPreparedAfterOperation;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Sets a text and its TNF form, each as a fragment (the first characters, for searching and
 * sorting) and as either a varchar or a CLOB value: the varchar holds texts whose UTF-8 form is
 * shorter than the varchar column, the CLOB the longer ones, and the other one is NULL.
 */
public class AUpdateClobStringWithFormatParamFieldSetter extends AUpdateParamFieldSetter {

	private final int m_nFragmentLength;
	private final int m_nVarcharLength;

	private final int m_nParamIndexTextFragment;
	private final int m_nParamIndexTNFFragment;
	private final int m_nParamIndexTextVarchar;
	private final int m_nParamIndexTNFVarchar;
	private final int m_nParamIndexTextClob;
	private final int m_nParamIndexTNFClob;

	public AUpdateClobStringWithFormatParamFieldSetter(Class<?> p_class, String p_sFieldName, boolean p_bIsMandatory,
			int p_nFragmentLength, int p_nVarcharLength,
			int p_nParamIndexTextFragment, int p_nParamIndexTNFFragment,
			int p_nParamIndexTextVarchar, int p_nParamIndexTNFVarchar,
			int p_nParamIndexTextClob, int p_nParamIndexTNFClob) {
		super(p_class, p_sFieldName, p_bIsMandatory);
		m_nFragmentLength = p_nFragmentLength;
		m_nVarcharLength = p_nVarcharLength;
		m_nParamIndexTextFragment = p_nParamIndexTextFragment;
		m_nParamIndexTNFFragment = p_nParamIndexTNFFragment;
		m_nParamIndexTextVarchar = p_nParamIndexTextVarchar;
		m_nParamIndexTNFVarchar = p_nParamIndexTNFVarchar;
		m_nParamIndexTextClob = p_nParamIndexTextClob;
		m_nParamIndexTNFClob = p_nParamIndexTNFClob;
	}

	public void setParam(IRecord p_record, PreparedStatement p_ps, IPreparedAfterOperation[] p_afterOperations) throws DLException {
		try {
			String sText = (String) m_Field.get(p_record);
			checkNotNull(sText);
			if ((sText == null) || (sText.length() == 0)) {
				p_ps.setNull(m_nParamIndexTextFragment, Types.VARCHAR);
				p_ps.setNull(m_nParamIndexTextVarchar, Types.VARCHAR);
				p_ps.setNull(m_nParamIndexTextClob, Types.LONGVARCHAR);
				p_ps.setNull(m_nParamIndexTNFFragment, Types.VARCHAR);
				p_ps.setNull(m_nParamIndexTNFVarchar, Types.VARCHAR);
				p_ps.setNull(m_nParamIndexTNFClob, Types.LONGVARCHAR);
				return;
			}
			setText(p_ps, ATNFTransformer.toTNF(sText), m_nParamIndexTNFFragment, m_nParamIndexTNFVarchar, m_nParamIndexTNFClob);
			setText(p_ps, sText, m_nParamIndexTextFragment, m_nParamIndexTextVarchar, m_nParamIndexTextClob);
		}
		catch (SQLException e) {
			throw new DLException(e.getMessage(), e);
		}
		catch (IllegalAccessException e) {
			throw new DLException(e.getMessage(), e);
		}
	}

	private void setText(PreparedStatement p_ps, String p_sText, int p_nFragmentIndex, int p_nVarcharIndex, int p_nClobIndex) throws SQLException {
		p_ps.setString(p_nFragmentIndex, p_sText.substring(0, Math.min(p_sText.length(), m_nFragmentLength)));
		if (p_sText.getBytes(StandardCharsets.UTF_8).length < m_nVarcharLength) {
			p_ps.setString(p_nVarcharIndex, p_sText);
			p_ps.setNull(p_nClobIndex, Types.LONGVARCHAR);
		}
		else {
			p_ps.setNull(p_nVarcharIndex, Types.VARCHAR);
			p_ps.setString(p_nClobIndex, p_sText);
		}
	}
}
