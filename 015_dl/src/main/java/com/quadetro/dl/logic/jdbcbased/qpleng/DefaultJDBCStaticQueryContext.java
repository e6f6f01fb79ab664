/*
 * Abstract base whose getCardinalityHint always returns null, so it produces no cardinality hint.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

public abstract class DefaultJDBCStaticQueryContext
    implements IJDBCStaticQueryContext
{
    public String getCardinalityHint(String sTableAlias,
        int nPreferredCardinality)
    {
        return null;
    }
}
