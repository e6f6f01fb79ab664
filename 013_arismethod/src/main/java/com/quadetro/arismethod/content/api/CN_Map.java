/*
 * Fills a map from customer table names to their ICustomerTblNum codes, using the put and initMap
 * members of ABaseAPIMap. Each key is the constant's own name spelled as a string, which matches
 * the values in ICustomerTblName. A name therefore resolves to its number, for example "CN_AUDI"
 * to 16.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

final class CN_Map extends ABaseAPIMap {

  /**
   * Adds 31 entries, one per ICustomerTblNum constant; a constant added there without a line here
   * has no name lookup.
   */
  private void _init_1() {
    this.put("CN_STANDARD", ICustomerTblNum.CN_STANDARD);
    this.put("CN_IBM", ICustomerTblNum.CN_IBM);
    this.put("CN_PROMET", ICustomerTblNum.CN_PROMET);
    this.put("CN_BSC", ICustomerTblNum.CN_BSC);
    this.put("CN_INTERSHOP", ICustomerTblNum.CN_INTERSHOP);
    this.put("CN_PSP", ICustomerTblNum.CN_PSP);
    this.put("CN_RM", ICustomerTblNum.CN_RM);
    this.put("CN_LH", ICustomerTblNum.CN_LH);
    this.put("CN_URBANIS", ICustomerTblNum.CN_URBANIS);
    this.put("CN_IBM_CAPABILITIES", ICustomerTblNum.CN_IBM_CAPABILITIES);
    this.put("CN_UBS", ICustomerTblNum.CN_UBS);
    this.put("CN_SAP", ICustomerTblNum.CN_SAP);
    this.put("CN_DODAF", ICustomerTblNum.CN_DODAF);
    this.put("CN_PILOTS", ICustomerTblNum.CN_PILOTS);
    this.put("CN_AUDI", ICustomerTblNum.CN_AUDI);
    this.put("CN_ARCHIMATE", ICustomerTblNum.CN_ARCHIMATE);
    this.put("CN_BPEL", ICustomerTblNum.CN_BPEL);
    this.put("CN_SAP_BW", ICustomerTblNum.CN_SAP_BW);
    this.put("CN_IT_ARCH", ICustomerTblNum.CN_IT_ARCH);
    this.put("CN_VOL", ICustomerTblNum.CN_VOL);
    this.put("CN_BUSINESS_RULES", ICustomerTblNum.CN_BUSINESS_RULES);
    this.put("CN_SIX_SIGMA", ICustomerTblNum.CN_SIX_SIGMA);
    this.put("CN_ESR_CONNECT", ICustomerTblNum.CN_ESR_CONNECT);
    this.put("CN_CMDB_CONNECTIVITY", ICustomerTblNum.CN_CMDB_CONNECTIVITY);
    this.put("CN_SAP_AP", ICustomerTblNum.CN_SAP_AP);
    this.put("CN_SAP_AP_ONLY", ICustomerTblNum.CN_SAP_AP_ONLY);
    this.put("CN_SAP_ONLY", ICustomerTblNum.CN_SAP_ONLY);
    this.put("CN_FEATURE_DEVEL", ICustomerTblNum.CN_FEATURE_DEVEL);
    this.put("CN_GOVERNANCE_ENGINE", ICustomerTblNum.CN_GOVERNANCE_ENGINE);
    this.put("CN_TOGAF", ICustomerTblNum.CN_TOGAF);
    // The key "CN_ARCHIVE" maps to 9999, outside the run of smaller codes.
    this.put("CN_ARCHIVE", ICustomerTblNum.CN_ARCHIVE);
  }

  @Override
  protected void initMap() {
    
    // The override delegates all entries to _init_1, so changing the map means changing that
    // method.
    _init_1();
    
  }

}
