/*
 * Builds the WHERE-clause condition for a text search on a styled document that is stored as a
 * fragment column plus a CLOB column. The visitor entry point picks one of two strategies from the
 * current search value: a condition on the fragment column alone, or a combined fragment-or-CLOB
 * condition. Each strategy registers its parameter setters in the same order as the '?'
 * placeholders it emits. The operator, TEQ or TNFEQ, selects the plain or TNF column pair and the
 * setter class, and any other operator raises IllegalArgumentException.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATEQStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATNFEQStringSQLParamSetter;

import java.util.regex.Pattern;

class AFragmentBasedTextSearchWhereClauseColumnRefBuilder extends AARISDefaultTextSearchWhereClauseColumnRefBuilder
{
	/**
	 * Accepts values made of at least one character that is either a backslash-escaped asterisk or
	 * not an asterisk, followed by optional trailing asterisks. Because matches() must cover the
	 * whole value, "abc*" qualifies, but "a*bc", "*abc" and the empty string do not.
	 */
	private static final Pattern g_pattern = Pattern.compile("^(\\\\\\*|[^*])+\\**");
	
	/**
	 * @nowarn
	 */
	AFragmentBasedTextSearchWhereClauseColumnRefBuilder(ITextSearchWhereClauseColumnRefBuilder theBuilder)
	{
		super(theBuilder);
	}

	/** 
	 * @nowarn
	 */
	@Override
	public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap theColumnMap)
	{
		// The cast fails with ClassCastException for any other column map type.
		final AFragmentBasedStyledDocumentColumnMap frStyledDocumentColumnMap = (AFragmentBasedStyledDocumentColumnMap)theColumnMap;

		// 100 is the fragment length used when the fragments are written
		if (isFragmentPossible(100))
		{
			appendSQL(createSQLForFragmentStrategy(frStyledDocumentColumnMap));
		}
		else
		{
			appendSQL(createSQLForFullStrategy(frStyledDocumentColumnMap));
		}
	}

	/**
	 * @nowarn
	 */
	protected String createSQLForFragmentStrategy(final AFragmentBasedStyledDocumentColumnMap theColumnMap)
	{
		final StringBuffer sqlColRef = new StringBuffer(40);
		sqlColRef.append('(');
		sqlColRef.append(getTextSearchParamInfo().getTableAlias());
		sqlColRef.append('.');
		sqlColRef.append(getFragmentPhysColumn(theColumnMap));
		if (getTextSearchParamInfo().isUsingWildcards())
		{
			// Backslash is declared as the LIKE escape character, so a wildcard character preceded
			// by a backslash in the bound value is matched literally.
			sqlColRef.append(" LIKE ? ESCAPE '\\'");
		}
		else
		{
			sqlColRef.append("=?");
		}
		sqlColRef.append(')');

		// Exactly one setter is registered for the single placeholder above. isClobParam is false
		// because only the fragment column is compared.
		appendSQLParamSetter(createSQLParamSetter(false));
		return sqlColRef.toString();
	}

	/**
	 * @nowarn
	 */
	protected String createSQLForFullStrategy(final AFragmentBasedStyledDocumentColumnMap theColumnMap)
	{
		final StringBuffer sqlColRef = new StringBuffer(40);
		sqlColRef.append('(');
		sqlColRef.append(getTextSearchParamInfo().getTableAlias());
		sqlColRef.append('.');
		sqlColRef.append(getFragmentPhysColumn(theColumnMap));
		if (getTextSearchParamInfo().isUsingWildcards())
		{
			sqlColRef.append(" LIKE ? ESCAPE '\\'");
		}
		else
		{
			sqlColRef.append("=?");
		}
		// The resulting form is "(a.frag=? AND a.clob IS NULL OR (a.clob IS NOT NULL AND a.clob LIKE ?
		// ESCAPE '\'))", so the fragment decides only where it holds the whole text. The CLOB side
		// always uses LIKE, even for exact matches.
		sqlColRef.append(" AND ").append(getTextSearchParamInfo().getTableAlias()).append('.')
				.append(getClobPhysColumn(theColumnMap)).append(" IS NULL");
		// AND binds tighter than OR, and the parentheses opened and closed around the whole
		// condition keep this OR from mixing with neighbouring WHERE conditions.
		sqlColRef.append(" OR (");
		sqlColRef.append(getTextSearchParamInfo().getTableAlias());
		sqlColRef.append('.');
		sqlColRef.append(getClobPhysColumn(theColumnMap));
		sqlColRef.append(" IS NOT NULL AND ");
		sqlColRef.append(getTextSearchParamInfo().getTableAlias());
		sqlColRef.append('.');
		sqlColRef.append(getClobPhysColumn(theColumnMap));
		sqlColRef.append(" LIKE ? ESCAPE '\\'");
		sqlColRef.append("))");

		// The setters must follow placeholder order: the first binds the fragment value and the
		// second binds the CLOB value. The second is flagged as a CLOB parameter only for exact
		// matches, because that side always uses LIKE.
		appendSQLParamSetter(createSQLParamSetter(false));
		appendSQLParamSetter(createSQLParamSetter(!getTextSearchParamInfo().isUsingWildcards()));
		return sqlColRef.toString();
	}

	/**
	 * @nowarn
	 */
	protected String getFragmentPhysColumn(final AFragmentBasedStyledDocumentColumnMap theColumnMap)
	{
		if (getTextSearchParamInfo().getOperator().equals("TNFEQ"))
		{
			return theColumnMap.getPPlainTNFFragmentColumn().getName();
		}
		else if (getTextSearchParamInfo().getOperator().equals("TEQ"))
		{
			return theColumnMap.getPPlainTextFragmentColumn().getName();
		}
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
		}
	}

	/**
	 * @nowarn
	 */
	protected String getClobPhysColumn(final AFragmentBasedStyledDocumentColumnMap theColumnMap)
	{
		if (getTextSearchParamInfo().getOperator().equals("TNFEQ"))
		{
			return theColumnMap.getPPlainTNFClobColumn().getName();
		}
		else if (getTextSearchParamInfo().getOperator().equals("TEQ"))
		{
			return theColumnMap.getPPlainTextClobColumn().getName();
		}
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
		}
	}

	/**
	 * @nowarn
	 */
	protected ISQLParamSetter createSQLParamSetter(final boolean isClobParam)
	{
		// Only the TEQ setter receives isClobParam. The TNFEQ setter is built the same way for
		// fragment and CLOB parameters.
		if (getTextSearchParamInfo().getOperator().equals("TNFEQ"))
		{
			return new ATNFEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(), getTextSearchParamInfo().isUsingWildcards());
		}
		else if (getTextSearchParamInfo().getOperator().equals("TEQ"))
		{
			return new ATEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(), getTextSearchParamInfo().isUsingWildcards(), isClobParam);
		}
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
		}
	}

	/**
	 * @nowarn
	 */
	protected boolean isFragmentPossible(final int theFragmentLength)
	{
		// A value longer than the fragment can never be found in it. With a length of 100, an
		// exact 99-character value returns true, an exact 100- or 101-character value returns
		// false, and a wildcard value of at most 100 characters returns true only if the pattern
		// accepts it.
		if (getCurrentParamValue().length() > theFragmentLength)
		{
			return false;
		}

		if (getTextSearchParamInfo().isUsingWildcards())
		{
			return g_pattern.matcher(getCurrentParamValue()).matches();
		}
		// An exact value as long as the fragment could equal the fragment of a longer document.
		return getCurrentParamValue().length() < theFragmentLength;
	}
}
