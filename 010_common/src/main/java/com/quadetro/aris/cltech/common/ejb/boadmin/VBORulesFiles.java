/*
 * Serializable wire value holding two string arrays, rules and mappings, as returned by
 * IBOAdmin.getRulesFiles; either may be null, and the constructor stores them without copying.
 */
package com.quadetro.aris.cltech.common.ejb.boadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORulesFiles implements Serializable, ITLObject {

	/** @supplierCardinality 0..* */
	public String[] rules;
	/** @supplierCardinality 0..* */
	public String[] mappings;

	/** Empty Constructor */
	public VBORulesFiles()
	{
	}

	/** Constructor */
	public VBORulesFiles(String[] _rules, String[] _mappings)
	{
		rules = _rules;
		mappings = _mappings;
	}

	static final long serialVersionUID = 6625226361783920828L;
}
