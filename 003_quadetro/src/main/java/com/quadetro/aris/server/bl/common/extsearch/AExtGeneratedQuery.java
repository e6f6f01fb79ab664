package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.server.usecasemgt.AUCParam;

/**
 * A public container class which holds parts of the generated query and the
 * parameter values, for passing both into the query execution.
 */
public final class AExtGeneratedQuery {

	/**
	 * This array runs parallel to m_QueryParams: entry i belongs to parameter i, so both arrays
	 * must keep the same length and order.
	 */
	private String[] m_QueryParamNameDefs;
	private AUCParam[] m_QueryParams;
	private String m_QuerySelect;

	/**
	 * A constructor of the container class.
	 */
	public AExtGeneratedQuery(String[] queryParamNameDefs, AUCParam[] queryParams,
			String querySelect) {
		// The arrays are stored by reference and not copied, so later changes by the caller show
		// through the getters.
		m_QueryParamNameDefs = queryParamNameDefs;
		m_QueryParams = queryParams;
		m_QuerySelect = querySelect;
	}

	/**
	 * Returns the parameters used for finding the objects in the generated
	 * query.
	 */
	public AUCParam[] getQueryParams() {
		return m_QueryParams;
	}

	/**
	 * Returns the parameter name definitions matching the parameters returned
	 * by getQueryParams().
	 */
	public String[] getQueryParamNameDefs() {
		return m_QueryParamNameDefs;
	}

	/**
	 * Returns the generated query statement part implementing what has been
	 * specified by the search expression tree.
	 */
	public String getQuerySelect() {
		return m_QuerySelect;
	}

}
