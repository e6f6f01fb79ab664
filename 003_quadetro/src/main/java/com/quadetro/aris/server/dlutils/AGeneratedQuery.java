/*
 * Holds a generated plan text together with the parameter array bound to it, as returned by the
 * plan generators.
 */
package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.utils.Assertions;

public final class AGeneratedQuery {

    private String m_sQuery;
    private AUCParam[] m_QueryParams;

    /**
	 * @param queryParams The m_queryParams to set.
	 */
    public AGeneratedQuery(String query, AUCParam[] queryParams) {
        // A null parameter array is rejected, with the query text in the message. An empty array
        // is allowed for plans without parameters.
        Assertions.assertNotNull(queryParams, "query param may not be null: " + query);
        this.m_QueryParams = queryParams;
        this.m_sQuery = query;
    }

    /**
	 * @return Returns the m_queryParams.
	 */
    public AUCParam[] getQueryParams() {
        return m_QueryParams;
    }

    /**
	 * @return Returns the m_query.
	 */
    public String getQuery() {
        return m_sQuery;
    }
}
