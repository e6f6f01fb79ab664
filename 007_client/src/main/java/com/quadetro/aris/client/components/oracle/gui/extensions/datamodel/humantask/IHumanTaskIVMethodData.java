/*
 * Holds the attribute type numbers read by IHumanTaskIVDataHandlerImpl. Several share names and
 * values with IHumanTaskBVMethodData, while OWNER, PAYLOAD, ATTACHMENT and BPEL_WP are declared
 * only here.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

public interface IHumanTaskIVMethodData extends IAttrTypeTblNum
{
    int DESCRIPTION_ATN = 9;

    int ATN_ORACLE_HT_TITLE = 3287;
    
    int ATN_ORACLE_HT_EXPIRATION = 3368;

    int ATN_ORACLE_HT_ADHOC_ROUTING = 3326;

    int ATN_ORACLE_HT_PRIO = 3290;
    
    int ATN_ORACLE_HT_OWNER = 3289;
    
    int ATN_ORACLE_HT_PAYLOAD = 3288;
    
    int ATN_ORACLE_HT_ATTACHMENT = 3291;
  
    int ATN_ORACLE_HT_BPEL_WP = 3298;
    
    int ATN_ORACLE_HT_WORKFLOW_PATTERN = 3292;
    
    int ATN_ORACLE_HT_NOTIFY_REMINDER = 3294;
}
