package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

/**
 * Constants interface with database information for the business rule macro
 */
public interface IBusinessRuleIVMethodData extends IAttrTypeTblNum {
	/** Object specific attributes of business rules */
	public static final int REPOSITORY_ATN = 3315;
	public static final int CATALOG_ATN = 3316;
	public static final int RULES_ATN = 3317;
	/**
	 * The first three values must equal those in IBusinessRuleBVMethodData. Attributes 3318 and
	 * 3319 hold the input and output lists.
	 */
	public static final int RULE_FACTS_ATN = 3318;
	public static final int RULE_WATCH_ATN = 3319;
}
