/*
 * Holds the numeric type codes for attributes, connections, symbols and one object type used with
 * human-task objects, plus ready-made ICxnInfo values that combine these codes. Extending the
 * method-content table interfaces brings their constants into the same namespace for implementers.
 * Each ICxnInfo is built once, when the interface is initialised, and callers share that single
 * instance.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnInfoImpl;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

/**
 * Declares no methods, only constants. An implementing class can use these names, and all
 * inherited table constants, without qualifying them.
 */
public interface IHumanTaskBVMethodData extends
    IAttrTypeTblNum,
    IAttrValueTypeTblNum,
    IObjTypeTblNum,
    ISymbolTblNum,
    ICxnBaseTypeTblNum
    
{
  int HT_SYMBOL_NUM = 1164;
  

  /**
   * DESCRIPTION_ATN and several ATN_ORACLE_HT_* names below also appear, with the same values, in
   * IHumanTaskIVMethodData. When one copy changes, the other must change with it.
   */
  int DESCRIPTION_ATN = 9;

  int ATN_ORACLE_HT_TITLE = 3287;
  
  int ATN_ORACLE_HT_EXPIRATION = 3368;

  int ATN_ORACLE_HT_ADHOC_ROUTING = 3326;

  int ATN_ORACLE_HT_PRIO = 3290;
  
  int ATN_ORACLE_HT_WORKFLOW_PATTERN = 3292;

  int ATN_ORACLE_HT_ASSIGNEE_NUM = 1278;
  
  int ATN_ORACLE_HT_NOTIFY_REMINDER = 3294;

  int ATN_ORACLE_HT_OUTCOME = 3370;

  int ATN_ORACLE_HT_USE_DUE_DATE = 3643;

  int ATN_ORACLE_HT_NOTIFICATION_EXPIRATION = 3649;

  int ATN_ORACLE_HT_NOTIFICATION_FREQUENCY = 3652;

  int ATN_ORACLE_HT_NOTIFICATION_START = 3653;

  int CTN_OWNER2HT = 220;
  
  int CTN_HT2PAYLOAD = 50;

  int CTN_PAYLOAD2HT = 49;

  int CTN_HT2ATTACHMENT = 247;

  int CTN_ASSIGNE2PATTERN = 324;

  int CTN_HT2PATTERN = 60;

  int CTN_ASSIGNEE2HT = 218;

  int CTN_HT2NOTIFY_SETTING = 28;

  /**
   * STN_ORACLE_PAYLOAD and STN_ORACLE_ATTACHMENT hold the same number, 54. Changing one does not
   * change the other.
   */
  int STN_ORACLE_PAYLOAD = 54;

  int STN_ORACLE_ATTACHMENT = 54;

  /**
   * STN_ORACLE_OWNER and STN_ORACLE_ASSIGNEE hold the same number, 145.
   */
  int STN_ORACLE_OWNER = 145;
  
  int STN_ORACLE_ASSIGNEE = 145;

  int STN_ORACLE_PATTERN = 1175;

  int STN_ORACLE_NOTIFY_SETTING = 218;
  
  /**
   * Shared by the input, output and attachment connections below.
   */
  int TASK_PARAM_OTN=58;

  /**
   * Every human-task connection starts with 22 and HT_SYMBOL_NUM. They differ only in the
   * connection type, the target codes and the final flag.
   */
  ICxnInfo HUMAN_TASK_TO_WORKFLOW_PATTERN_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_HT2PATTERN, 361, STN_ORACLE_PATTERN, true);

  ICxnInfo HUMAN_TASK_TO_OWNER_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_OWNER2HT, 78, STN_ORACLE_OWNER, false);

  /**
   * The input and output descriptors use the same target codes. They differ only in
   * direction-named connection type (CTN_PAYLOAD2HT vs CTN_HT2PAYLOAD) and in the final flag.
   */
  ICxnInfo HUMAN_TASK_TO_INPUT_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_PAYLOAD2HT, TASK_PARAM_OTN, STN_ORACLE_PAYLOAD, false);

  ICxnInfo HUMAN_TASK_TO_OUTPUT_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_HT2PAYLOAD, TASK_PARAM_OTN, STN_ORACLE_PAYLOAD, true);

  ICxnInfo HUMAN_TASK_TO_NOTIFY_SETTING_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_HT2NOTIFY_SETTING, 27, STN_ORACLE_NOTIFY_SETTING, true);

  ICxnInfo HUMAN_TASK_TO_ATTACHMENT_CXN = new ICxnInfoImpl(22, HT_SYMBOL_NUM, CTN_HT2ATTACHMENT, TASK_PARAM_OTN, STN_ORACLE_ATTACHMENT, true);

  /**
   * Starts from the pattern side and reuses 361 and STN_ORACLE_PATTERN, which are the target codes
   * of HUMAN_TASK_TO_WORKFLOW_PATTERN_CXN.
   */
  ICxnInfo WORKFLOW_PATTERN_TO_PERS_TYPE_CXN = new ICxnInfoImpl(361, STN_ORACLE_PATTERN, CTN_ASSIGNE2PATTERN, 78, STN_ORACLE_ASSIGNEE, false);

}
