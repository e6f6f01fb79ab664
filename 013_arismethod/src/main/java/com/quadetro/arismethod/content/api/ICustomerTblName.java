/*
 * Customer table names, each string equal to its constant's name. The same 31 names are the keys
 * of CN_Map and the constants of ICustomerTblNum, so one of these strings can be looked up there
 * to get its number.
 */
package com.quadetro.arismethod.content.api;

public interface ICustomerTblName {
	String CN_STANDARD = "CN_STANDARD";
	String CN_IBM = "CN_IBM";
	String CN_PROMET = "CN_PROMET";
	String CN_BSC = "CN_BSC";
	String CN_INTERSHOP = "CN_INTERSHOP";
	String CN_PSP = "CN_PSP";
	String CN_RM = "CN_RM";
	String CN_LH = "CN_LH";
	String CN_URBANIS = "CN_URBANIS";
	String CN_IBM_CAPABILITIES = "CN_IBM_CAPABILITIES";
	String CN_UBS = "CN_UBS";
	String CN_SAP = "CN_SAP";
	String CN_DODAF = "CN_DODAF";
	String CN_PILOTS = "CN_PILOTS";
	String CN_AUDI = "CN_AUDI";
	String CN_ARCHIMATE = "CN_ARCHIMATE";
	String CN_BPEL = "CN_BPEL";
	String CN_SAP_BW = "CN_SAP_BW";
	String CN_IT_ARCH = "CN_IT_ARCH";
	String CN_VOL = "CN_VOL";
	String CN_BUSINESS_RULES = "CN_BUSINESS_RULES";
	String CN_SIX_SIGMA = "CN_SIX_SIGMA";
	String CN_ESR_CONNECT = "CN_ESR_CONNECT";
	String CN_CMDB_CONNECTIVITY = "CN_CMDB_CONNECTIVITY";
	String CN_SAP_AP = "CN_SAP_AP";
	String CN_SAP_AP_ONLY = "CN_SAP_AP_ONLY";
	String CN_SAP_ONLY = "CN_SAP_ONLY";
	String CN_FEATURE_DEVEL = "CN_FEATURE_DEVEL";
	String CN_GOVERNANCE_ENGINE = "CN_GOVERNANCE_ENGINE";
	String CN_TOGAF = "CN_TOGAF";
	/**
	 * A new name added here needs a matching number and CN_Map entry.
	 */
	String CN_ARCHIVE = "CN_ARCHIVE";
}
