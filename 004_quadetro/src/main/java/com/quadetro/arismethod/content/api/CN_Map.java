/*
 * Maps CN_ connection names to their numbers for AAPINameMap's "CN_" entry and for
 * getCN_ItemTypeNum. The numbers rise through the listing but are not contiguous: 15 and 19 are
 * never assigned, and CN_ARCHIVE stands apart at 9999. Lookup is by exact name, so "CN_SAP" gives
 * 12.
 */
package com.quadetro.arismethod.content.api;

import com.quadetro.arismethod.contenthelper.ABaseAPIMap;

final class CN_Map extends ABaseAPIMap
{
    private void _init_1()
    {
        put("CN_STANDARD", 1); //MAGIC_ARIS_CONNECTION
        put("CN_IBM", 2); //MAGIC_ARIS_CONNECTION
        put("CN_PROMET", 3); //MAGIC_ARIS_CONNECTION
        put("CN_BSC", 4); //MAGIC_ARIS_CONNECTION
        put("CN_INTERSHOP", 5); //MAGIC_ARIS_CONNECTION
        put("CN_PSP", 6); //MAGIC_ARIS_CONNECTION
        put("CN_RM", 7); //MAGIC_ARIS_CONNECTION
        put("CN_LH", 8); //MAGIC_ARIS_CONNECTION
        put("CN_URBANIS", 9); //MAGIC_ARIS_CONNECTION
        put("CN_IBM_CAPABILITIES", 10); //MAGIC_ARIS_CONNECTION
        put("CN_UBS", 11); //MAGIC_ARIS_CONNECTION
        put("CN_SAP", 12); //MAGIC_ARIS_CONNECTION
        put("CN_DODAF", 13); //MAGIC_ARIS_CONNECTION
        put("CN_PILOTS", 14); //MAGIC_ARIS_CONNECTION
        // 16 follows 14 directly, and no name here takes 15.
        put("CN_AUDI", 16); //MAGIC_ARIS_CONNECTION
        put("CN_ARCHIMATE", 17); //MAGIC_ARIS_CONNECTION
        put("CN_BPEL", 18); //MAGIC_ARIS_CONNECTION
        // 20 follows 18, and 19 is not assigned.
        put("CN_SAP_BW", 20); //MAGIC_ARIS_CONNECTION
        put("CN_IT_ARCH", 21); //MAGIC_ARIS_CONNECTION
        put("CN_VOL", 22); //MAGIC_ARIS_CONNECTION
        put("CN_BUSINESS_RULES", 23); //MAGIC_ARIS_CONNECTION
        put("CN_SIX_SIGMA", 24); //MAGIC_ARIS_CONNECTION
        put("CN_ESR_CONNECT", 25); //MAGIC_ARIS_CONNECTION
        put("CN_CMDB_CONNECTIVITY", 26); //MAGIC_ARIS_CONNECTION
        put("CN_SAP_AP", 27); //MAGIC_ARIS_CONNECTION
        put("CN_SAP_AP_ONLY", 28); //MAGIC_ARIS_CONNECTION
        put("CN_SAP_ONLY", 29); //MAGIC_ARIS_CONNECTION
        put("CN_FEATURE_DEVEL", 30); //MAGIC_ARIS_CONNECTION
        put("CN_GOVERNANCE_ENGINE", 31); //MAGIC_ARIS_CONNECTION
        // 9999 lies far above the run that ends at 31, so the highest value is not the next free
        // slot in the sequence.
        put("CN_ARCHIVE", 9999); //MAGIC_ARIS_CONNECTION
    }

    @Override
    protected void initMap()
    {
        _init_1();
    }
}
