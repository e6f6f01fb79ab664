/*
 * Generates the WHERE-clause condition for a text search on a CLOB string column with format, and
 * adds one parameter setter for each "?" it emits. The visit method picks the strategy. A value
 * that passes the fragment check is compared against a single fragment column. Otherwise the
 * condition tests the varchar column, or a non-null CLOB column with LIKE. In every helper, the
 * operator "TNFEQ" or "TEQ" selects the physical column family and the setter class, and any other
 * operator throws IllegalArgumentException. Setters are appended in the same order as their
 * placeholders, so the SQL and the setter list must stay in step.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATEQStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ATNFEQStringSQLParamSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

import java.util.List;

public class ADefaultFragmentTextSearchWhereClauseColumnRefBuilder extends AFragmentBasedTextSearchWhereClauseColumnRefBuilder
{
    protected ADefaultFragmentTextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping rMapping,
                                                                    ATextSearchParamInfo rTextSearchParamInfo, String sCurrentParamValue,
                                                                   List<ISQLParamSetter> listSQLParamSetters)
    {
        super(rMapping, rTextSearchParamInfo, sCurrentParamValue, listSQLParamSetters);
    }

    public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap rMapNoCast)
    {
        // The cast requires the visited map to be an AClobStringWithFormatColumnMap; any other
        // subtype of the base map fails with ClassCastException.
        AClobStringWithFormatColumnMap rMap = (AClobStringWithFormatColumnMap)rMapNoCast;
        // 100 is the length limit given to the fragment check, so a 150-character value, or a
        // wildcard value such as "a*b", takes the full strategy.
        if(isFragmentPossible(100))
        {
            appendSQL(createSQLForFragmentStrategy(rMap));
        }
        else
        {
            appendSQL(createSQLForFullStrategy(rMap));
        }
    }

	private String createSQLForFragmentStrategy(AClobStringWithFormatColumnMap rMap)
	{
		StringBuffer buff = new StringBuffer(40);
		buff.append('(');
		buff.append(getTextSearchParamInfo().getTableAlias());
		buff.append('.');
		buff.append(getFragmentPhysColumn(rMap));
		// With wildcards the value is matched by LIKE with backslash as the escape character;
		// without them, by plain equality.
		if(getTextSearchParamInfo().isUsingWildcards())
		{
			buff.append(" LIKE ? ESCAPE '\\'");
		}
		else
		{
			buff.append("=?");
		}
        buff.append(')');
		// One placeholder means exactly one setter; false is the bExact flag, which only the TEQ
		// setter receives.
		appendSQLParamSetter(createSQLParamSetter(false));
		return buff.toString();
	}

	private String createSQLForFullStrategy(AClobStringWithFormatColumnMap rMap)
	{
		StringBuffer buff = new StringBuffer(40);
		buff.append('(');
		buff.append(getTextSearchParamInfo().getTableAlias());
		buff.append('.');
		buff.append(getVarcharPhysColumn(rMap));
		if(getTextSearchParamInfo().isUsingWildcards())
		{
			buff.append(" LIKE ? ESCAPE '\\'");
		}
		else
		{
			buff.append("=?");
		}
		// The CLOB branch always uses LIKE, even when wildcards are off, and only matches rows
		// whose CLOB column is not null.
		buff.append(" OR (");
		buff.append(getTextSearchParamInfo().getTableAlias());
		buff.append('.');
		buff.append(getClobPhysColumn(rMap));
		buff.append(" IS NOT NULL AND ");
		buff.append(getTextSearchParamInfo().getTableAlias());
		buff.append('.');
		buff.append(getClobPhysColumn(rMap));
		buff.append(" LIKE ? ESCAPE '\\'");
		buff.append("))");

        // Setter order matches the two placeholders: first the varchar comparison, then the CLOB
        // LIKE, whose setter is told to be exact when the search uses no wildcards.
        appendSQLParamSetter(createSQLParamSetter(false));
		appendSQLParamSetter(createSQLParamSetter(!getTextSearchParamInfo().isUsingWildcards()));
		return buff.toString();
	}

	/**
	 * The fragment, varchar and CLOB helpers share the same operator dispatch and differ only in
	 * which column of the map they return.
	 */
	private String getFragmentPhysColumn(AClobStringWithFormatColumnMap rMap)
	{
		if(getTextSearchParamInfo().getOperator().equals("TNFEQ"))
		{
			return rMap.getPTNFFragmentColumn().getName();
		}
		else if(getTextSearchParamInfo().getOperator().equals("TEQ"))
		{
			return rMap.getPTextFragmentColumn().getName();
		}
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " +
					getTextSearchParamInfo().getOperator());
		}
	}


	private String getVarcharPhysColumn(AClobStringWithFormatColumnMap rMap)
	{
        if(getTextSearchParamInfo().getOperator().equals("TNFEQ"))
        {
			return rMap.getPTNFVarcharColumn().getName();
	    }
        else if(getTextSearchParamInfo().getOperator().equals("TEQ"))
        {
			return rMap.getPTextVarcharColumn().getName();
        }
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " +
					getTextSearchParamInfo().getOperator());
		}
	}


	private String getClobPhysColumn(AClobStringWithFormatColumnMap rMap)
	{
		if(getTextSearchParamInfo().getOperator().equals("TNFEQ"))
		{
			return rMap.getPTNFClobColumn().getName();
		}
		else if(getTextSearchParamInfo().getOperator().equals("TEQ"))
		{
			return rMap.getPTextClobColumn().getName();
		}
		else
		{
			throw new IllegalArgumentException("wrong text search operator: " +
					getTextSearchParamInfo().getOperator());
		}
	}


	/**
	 * bExact is forwarded only to the TEQ setter; the TNFEQ setter gets just the parameter
	 * definition and the wildcard flag.
	 */
	private ISQLParamSetter createSQLParamSetter(boolean bExact)
	{
				if(getTextSearchParamInfo().getOperator().equals("TNFEQ"))
				{
					return new ATNFEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(),
							                              getTextSearchParamInfo().isUsingWildcards());
				}
				else if(getTextSearchParamInfo().getOperator().equals("TEQ"))
				{
					return new ATEQStringSQLParamSetter(getTextSearchParamInfo().getParamDef(),
							                            getTextSearchParamInfo().isUsingWildcards(),
							                            bExact);
				}
				else
				{
		            throw new IllegalArgumentException("wrong text search operator: " +
		            		                           getTextSearchParamInfo().getOperator());
		        }
	}
}
