/*
 * Decides whether a text search value may use the fragment strategy: it must be no longer than the
 * given length and, with wildcards, may only end in them.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;

import java.util.List;
import java.util.regex.Pattern;

public abstract class AFragmentBasedTextSearchWhereClauseColumnRefBuilder extends ABaseTextSearchWhereClauseColumnRefBuilder
{

	protected AFragmentBasedTextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping rMapping,
				ATextSearchParamInfo rTextSearchParamInfo, String sCurrentParamValue,
				List<ISQLParamSetter> listSQLParamSetters)
	{
		super(rMapping, rTextSearchParamInfo, sCurrentParamValue,
				listSQLParamSetters);
	}

	/**
	 * Matches one or more characters that are either an escaped "\*" or anything but '*', followed
	 * by any number of '*'; "abc*" and "a\*b*" pass, while "*abc" and "a*bc" fail.
	 */
	private static final Pattern g_pattern = Pattern.compile("^(\\\\\\*|[^*])+\\**");

	protected boolean isFragmentPossible(int nMaxLength)
	{
		if(getCurrentParamValue().length()>nMaxLength)
		{
			return false;
		}
		else if(getTextSearchParamInfo().isUsingWildcards())
		{
			return g_pattern.matcher(getCurrentParamValue()).matches();
		}
		else
		{
			return true;
		}
	}

}
