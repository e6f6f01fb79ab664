package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

/**
 * IBusinessRuleBVMethodData interface for defining all ARIS database attributes for the business view of business rule data
 */
public interface IBusinessRuleBVMethodData extends IAttrTypeTblNum, IAttrValueTypeTblNum, IObjTypeTblNum, ISymbolTblNum, ICxnBaseTypeTblNum {
	/**
	 * Returned by getSymbolNum and passed as the second argument of every connection info below.
	 */
	public static final int BR_SYMBOL_NUM = 0x496;

	/** Object specific attributes of business rule symbols */
	public static final int REPOSITORY_ATN = 3315;
	/**
	 * These must match the values in IBusinessRuleIVMethodData, because both views read and write
	 * the same attributes.
	 */
	public static final int CATALOG_ATN = 3316;
	public static final int RULES_ATN = 3317;
	
	/** Object types which are displayed as business rule object in business view */
	public static final int BUSINESS_RULE_OTN = 360;
	public static final int INPUT_OTN = 58;
	/**
	 * Inputs and outputs share object type 58. They are told apart only by connection type 49 or
	 * 50 and by the last flag.
	 */
	public static final int OUTPUT_OTN = 58;
	
	/** Connections between object types for displaying business rule in business view */
	public static final ICxnInfo BR_TO_BR_FUNC_CXN = new ICxnInfoImpl(22, BR_SYMBOL_NUM, 688, BUSINESS_RULE_OTN, 1167, false);
	public static final ICxnInfo BR_TO_INPUT_CXN = new ICxnInfoImpl(22, BR_SYMBOL_NUM, 49, INPUT_OTN, 54, false);
	/**
	 * Only the output connection passes true as the last argument.
	 */
	public static final ICxnInfo BR_TO_OUTPUT_CXN = new ICxnInfoImpl(22, BR_SYMBOL_NUM, 50, OUTPUT_OTN, 54, true);
}
