/*
 * Numeric codes for the customer tables, read through CN_Map by their names. The codes are unique
 * but not contiguous.
 */
package com.quadetro.arismethod.content.api;

public interface ICustomerTblNum {
	int CN_STANDARD = 1;
	int CN_IBM = 2;
	int CN_PROMET = 3;
	int CN_BSC = 4;
	int CN_INTERSHOP = 5;
	int CN_PSP = 6;
	int CN_RM = 7;
	int CN_LH = 8;
	int CN_URBANIS = 9;
	int CN_IBM_CAPABILITIES = 10;
	int CN_UBS = 11;
	int CN_SAP = 12;
	int CN_DODAF = 13;
	int CN_PILOTS = 14;
	/**
	 * No constant has the value 15.
	 */
	int CN_AUDI = 16;
	int CN_ARCHIMATE = 17;
	int CN_BPEL = 18;
	/**
	 * No constant has the value 19.
	 */
	int CN_SAP_BW = 20;
	int CN_IT_ARCH = 21;
	int CN_VOL = 22;
	int CN_BUSINESS_RULES = 23;
	int CN_SIX_SIGMA = 24;
	int CN_ESR_CONNECT = 25;
	int CN_CMDB_CONNECTIVITY = 26;
	int CN_SAP_AP = 27;
	int CN_SAP_AP_ONLY = 28;
	int CN_SAP_ONLY = 29;
	int CN_FEATURE_DEVEL = 30;
	int CN_GOVERNANCE_ENGINE = 31;
	int CN_TOGAF = 32;
	/**
	 * Set to 9999, far above the other codes.
	 */
	int CN_ARCHIVE = 9999;
}
