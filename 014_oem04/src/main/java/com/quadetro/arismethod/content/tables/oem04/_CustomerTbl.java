/*
 * Builds a fixed table of 29 CustomerTbl entries at class initialization. Each entry is made from
 * an int id, a display name, a two-letter code and a constant-style key. The static block fills
 * the array once, before the class's members can be used. The array is protected in a final class,
 * so only code in this package can reach it.
 */
package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.CustomerTbl;

public final class _CustomerTbl
{
  /**
   * The length must match the 29 writes in loadCustomerTbls. A slot that is not written stays
   * null.
   */
  protected static final CustomerTbl[] aCustomerTbl = new CustomerTbl[29];
  
  static
  {
    loadCustomerTbls();
  }
  
  /**
   * Ids ascend but skip values (7, 15 and 19 are absent), so from slot 6 on an entry's id is not
   * its index plus one. For example, slot 6 holds id 8 and slot 28 holds id 32.
   */
  private static void loadCustomerTbls()
  {
    // The two-letter codes ascend from aa and, like the ids, skip some values. For example, ag is
    // absent between af and ah, and ar and as are absent between aq and at.
    aCustomerTbl[0] = new CustomerTbl(1, "Standard", "aa", "CN_STANDARD");
    aCustomerTbl[1] = new CustomerTbl(2, "IBM", "ab", "CN_IBM");
    aCustomerTbl[2] = new CustomerTbl(3, "PROMET", "ac", "CN_PROMET");
    aCustomerTbl[3] = new CustomerTbl(4, "BSC", "ad", "CN_BSC");
    aCustomerTbl[4] = new CustomerTbl(5, "Enfinity", "ae", "CN_INTERSHOP");
    aCustomerTbl[5] = new CustomerTbl(6, "PSP", "af", "CN_PSP");
    aCustomerTbl[6] = new CustomerTbl(8, "WKD (LH)", "ah", "CN_LH");
    aCustomerTbl[7] = new CustomerTbl(9, "Urbanisation", "ai", "CN_URBANIS");
    aCustomerTbl[8] = new CustomerTbl(10, "Capability Network", "aj", "CN_IBM_CAPABILITIES");
    aCustomerTbl[9] = new CustomerTbl(11, "UBS", "ak", "CN_UBS");
    aCustomerTbl[10] = new CustomerTbl(12, "SAP", "al", "CN_SAP");
    aCustomerTbl[11] = new CustomerTbl(13, "DODAF", "am", "CN_DODAF");
    aCustomerTbl[12] = new CustomerTbl(14, "Pilotkunden", "an", "CN_PILOTS");
    aCustomerTbl[13] = new CustomerTbl(16, "Audi", "ao", "CN_AUDI");
    aCustomerTbl[14] = new CustomerTbl(17, "Archimate", "ap", "CN_ARCHIMATE");
    aCustomerTbl[15] = new CustomerTbl(18, "BPEL", "aq", "CN_BPEL");
    aCustomerTbl[16] = new CustomerTbl(20, "SAP BW", "at", "CN_SAP_BW");
    aCustomerTbl[17] = new CustomerTbl(21, "IT Architect", "au", "CN_IT_ARCH");
    aCustomerTbl[18] = new CustomerTbl(22, "Voldemort", "av", "CN_VOL");
    aCustomerTbl[19] = new CustomerTbl(23, "Business rules", "aw", "CN_BUSINESS_RULES");
    aCustomerTbl[20] = new CustomerTbl(24, "Six-Sigma", "ax", "CN_SIX_SIGMA");
    aCustomerTbl[21] = new CustomerTbl(25, "ESR connectivity", "ay", "CN_ESR_CONNECT");
    
    aCustomerTbl[22] = new CustomerTbl(26, "CMDB Connectivity", "az", "CN_CMDB_CONNECTIVITY");
    
    // The codes roll over from az to ba here and keep the same two-letter order up to bf in the
    // last slot.
    aCustomerTbl[23] = new CustomerTbl(27, "SAP AP", "ba", "CN_SAP_AP");
    aCustomerTbl[24] = new CustomerTbl(28, "SAP AP ONLY", "bb", "CN_SAP_AP_ONLY");
    aCustomerTbl[25] = new CustomerTbl(29, "SAP ONLY", "bc", "CN_SAP_ONLY");
    aCustomerTbl[26] = new CustomerTbl(30, "Feature development", "bd", "CN_FEATURE_DEVEL");
    aCustomerTbl[27] = new CustomerTbl(31, "Governance engine", "be", "CN_GOVERNANCE_ENGINE");
    aCustomerTbl[28] = new CustomerTbl(32, "TOGAF", "bf", "CN_TOGAF");
  }
}
