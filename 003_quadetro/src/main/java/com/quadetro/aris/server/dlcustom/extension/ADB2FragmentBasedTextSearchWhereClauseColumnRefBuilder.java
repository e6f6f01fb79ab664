package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATEQStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATNFEQStringSQLParamSetter;

/**
 * Text-search builder that matches the short fragment column when the stored text fits it, and
 * otherwise falls back to a LIKE on the CLOB column.
 */
class ADB2FragmentBasedTextSearchWhereClauseColumnRefBuilder extends AFragmentBasedTextSearchWhereClauseColumnRefBuilder {

	ADB2FragmentBasedTextSearchWhereClauseColumnRefBuilder(ITextSearchWhereClauseColumnRefBuilder delegate) {
		super(delegate);
	}

	@Override
	protected String createSQLForFullStrategy(AFragmentBasedStyledDocumentColumnMap column) {
		StringBuffer sql1 = new StringBuffer(40);
		sql1.append('(');
		sql1.append(getTextSearchParamInfo().getTableAlias());
		sql1.append('.');
		sql1.append(getFragmentPhysColumn(column));
		if (getTextSearchParamInfo().isUsingWildcards()) {
			// The Java literal produces a single backslash, so in SQL the escape character is '\'.
			sql1.append(" LIKE ? ESCAPE '\\'");
		} else {
			sql1.append("=?");
		}
		sql1.append(" AND ")
				.append(" LENGTH(");
		sql1.append(getTextSearchParamInfo().getTableAlias()).append('.').append(getFragmentPhysColumn(column));
		// AND binds tighter than OR, so the fragment match, the length test and the CLOB null test
		// form one alternative and the CLOB test the other. With n = 100, a 100-character fragment
		// still qualifies when no CLOB is stored.
		sql1.append(") <= ").append(column.getPPlainTextFragmentColumn().getLength());
		sql1.append(" AND ").append(getTextSearchParamInfo().getTableAlias()).append('.')
				.append(getClobPhysColumn(column)).append(" IS NULL");
		sql1.append(" OR (");
		sql1.append(getTextSearchParamInfo().getTableAlias());
		sql1.append('.');
		sql1.append(getClobPhysColumn(column));
		sql1.append(" IS NOT NULL AND ");
		sql1.append(getTextSearchParamInfo().getTableAlias());
		sql1.append('.');
		sql1.append(getClobPhysColumn(column));
		sql1.append(" LIKE ? ESCAPE '\\'");
		sql1.append("))");
		// Setters must be appended in placeholder order: the fragment parameter first, truncated
		// to the fragment column length, then the CLOB parameter.
		this.appendSQLParamSetter(this.createSQLParamSetterWithCutOffStrings(false, column.getPPlainTextFragmentColumn()
				.getLength()));
		
		// The CLOB is always compared with LIKE, whatever isUsingWildcards says, so the negated
		// flag is passed here.
		this.appendSQLParamSetter(this.createSQLParamSetter(!getTextSearchParamInfo().isUsingWildcards()));
		
		return sql1.toString();
	}

	/*
	 * This method returns an ISQLParamSetter which looks the same as it would
	 * when calling createSQLParamSetter(boolean) among other things, but that
	 * cuts off the sql parameters after a given number of characters.
	 */
	private ISQLParamSetter createSQLParamSetterWithCutOffStrings(	boolean wasCutPrefixFor,
																	final int numberOfCharactersToUseAtLeast) {
		// Only the operators TNFEQ and TEQ are supported. wasCutPrefixFor reaches only the TEQ
		// setter.
		if (getTextSearchParamInfo().getOperator().equals("TNFEQ")) {
			return new ATNFEQStringSQLParamSetter(	getTextSearchParamInfo().getParamDef(),
					getTextSearchParamInfo().isUsingWildcards()) {
				@Override
				protected String prepareString(String string) {
					String newString = super.prepareString(string);
					// The cut is applied after the superclass has prepared the string. With a
					// limit of 3, "abcdef" becomes "abc", and shorter strings are kept whole.
					newString = newString.substring(0, Math.min(numberOfCharactersToUseAtLeast, newString.length()));
					return newString;
				}
			};
		}
		if (getTextSearchParamInfo().getOperator().equals("TEQ")) {
			return new ATEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(),
					getTextSearchParamInfo().isUsingWildcards(),
					wasCutPrefixFor) {
				@Override
				protected String prepareString(String string) {
					String newString = super.prepareString(string);
					newString = newString.substring(0, Math.min(numberOfCharactersToUseAtLeast, newString.length()));
					return newString;
				}
			};
		}
		// Any other operator ends here, including a different spelling of the two above.
		throw new IllegalArgumentException("wrong text search operator: " + getTextSearchParamInfo().getOperator());
	}
}
