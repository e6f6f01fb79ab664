/*
 * Holds the fixed type numbers, mapping tables and warmup parameters that the mini simulation uses
 * to decide which object, connection and attribute types take part in the flow, how rule types map
 * to simulation rule kinds, and where probabilities and results are read or written. All members
 * are static and the private constructor blocks instances. Numeric lookups return -1
 * (SIM_TYPE_NONE and SIM_RULE_TYPE_NONE are also -1) for unknown type numbers, and boolean checks
 * return false.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

public class AMiniSimSettings {
  
  private AMiniSimSettings() {
  }
  
  //Sim node types for mapping (model relevant)
  public static final int SIM_TYPE_NONE  = -1;
  public static final int SIM_TYPE_EVENT = 1;
  public static final int SIM_TYPE_TASK  = 2;
  public static final int SIM_TYPE_RULE  = 3;
  
  /**
   * Values returned by getSimRuleType.
   */
  public static final int SIM_RULE_TYPE_NONE      = -1;
  public static final int SIM_RULE_TYPE_AND       = 1;
  public static final int SIM_RULE_TYPE_OR        = 2;
  public static final int SIM_RULE_TYPE_XOR       = 3;
  public static final int SIM_RULE_TYPE_OR_XOR    = 4;
  public static final int SIM_RULE_TYPE_OR_AND    = 5;
  public static final int SIM_RULE_TYPE_OR_OR     = 6;
  public static final int SIM_RULE_TYPE_XOR_OR    = 7;
  public static final int SIM_RULE_TYPE_XOR_AND   = 8;
  public static final int SIM_RULE_TYPE_XOR_XOR   = 9;
  public static final int SIM_RULE_TYPE_AND_OR    = 10;
  public static final int SIM_RULE_TYPE_AND_XOR   = 11;
  public static final int SIM_RULE_TYPE_AND_AND   = 12;
  
  //simulation settings
  public static final double CONFIDENCE_INTERVAL = 0.9999;
  public static final long   MAX_NUMBER_OF_TOKENS = -1;
  public static final long   MIN_NUMBER_OF_TOKENS = 1; 


  /* returns: attrib-type number of the  probability type
   * input: object type number, which has the probability type attributes
   */
  public static int getPropabilityAttribForObject(int objTypeNum) {
    // Only object type 18, the value of getEventTypeNum, has a probability attribute (199); every
    // other type gives -1.
    int result = -1;
    switch (objTypeNum) {
    case 18: //event
      result = 199;
      break;
    default:
      break;
    }
    return result;
  }

  /* returns: attrib-type number of the  probability type
   * input: connection type number, which has the probability type attributes
   */
  public static int getPropabilityAttribForCxn(int cxnTypeNum) {
    // The four connection types listed here are the same set that isCxnConditionCarrier accepts,
    // and all of them map to attribute 199.
    int result = -1;
    switch (cxnTypeNum) {
    case 43:
    case 54:
    case 116:
    case 117:
      result = 199;
      break;
    default:
      break;
    }
    return result;
  }

  /* returns: attrib-type number of the attribute, which is source for the results
   * input: type number of the task, which has the results type attributes
   */
  public static int getTargetObjAttribForResults(int objTypeNum) {
    // Only type 22, the value of getTaskTypeNum, maps to attribute 454, which is the one attribute
    // isAttributeUsageFactor accepts.
    int result = -1;
    switch (objTypeNum) {
    case 22: //task
      result = 454;
      break;
    default:
      break;
    }
    return result;
  }

  public static boolean isAttributeUsageFactor(int attribTypeNum) {
    return attribTypeNum == 454;
  }

  public static boolean isRelevantOutboundCxnTypeForSrcNode(int cxnTypeNum, int fromObjTypeNum) {
    // Allowed outgoing connection types depend on the source type: 18 allows 43 and 48, 50 allows
    // 43, 117 and 54, and 22 allows 116, 44, 152, 559 and 118; any other source type allows none.
    boolean result = false;

    //properties for flows
    if (fromObjTypeNum == 18) { //event
      result = cxnTypeNum == 43 
      					|| cxnTypeNum == 48;
    }
    else if (fromObjTypeNum == 50) { //rule
      result = cxnTypeNum == 43
      			|| cxnTypeNum == 117
            || cxnTypeNum == 54;
    }
    else if (fromObjTypeNum == 22) { //task
      result = cxnTypeNum == 116
                  || cxnTypeNum == 44
                  || cxnTypeNum == 152
                  || cxnTypeNum == 559
                  || cxnTypeNum == 118;
    }

    return result;
  }


   /** Returns true, if a connection having the type number @p cxnTypeNum
    * may lead to a target node of the type number @p toNodeTypeNum.
    */
  public static boolean isRelevantTargetNodeForCxn(int cxnTypeNum, int toNodeTypeNum) {
    // Together with isRelevantOutboundCxnTypeForSrcNode this defines the flow graph. Example: a
    // type-43 connection leaving a type-18 source passes that check and is accepted here only when
    // its target is type 22.
    boolean result = false;

    //properties for flows
    switch (cxnTypeNum) {
    case 43:
    case 118:
    case 152:
    case 559:
      result = toNodeTypeNum == 22;
      break;
    case 44:
      result = toNodeTypeNum == 18;
      break;
    case 48:
    case 54:
      result = toNodeTypeNum == 50;
      break;
    case 116:
      result = toNodeTypeNum == 50;
      break;
    case 117:
      result = toNodeTypeNum == 18;
      break;
    default:
      result = false;
      break;
    }

    return result;
  }

  public static boolean isDecisionRule(int objSimType) {
    // Maps the number through getSimRuleType and is true for every known kind except AND, OR_AND,
    // XOR_AND and AND_AND. Example: 43 maps to OR and gives true, while 130 maps to AND_AND and
    // gives false; unknown numbers give false.
    return 
      getSimRuleType(objSimType) == SIM_RULE_TYPE_OR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_XOR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_OR_XOR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_OR_OR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_XOR_OR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_XOR_XOR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_AND_OR 
      || getSimRuleType(objSimType) == SIM_RULE_TYPE_AND_XOR;
  }
  
  public static int getSimObjectType(int objTypeNum) {
    int result;
    switch (objTypeNum) {
      case 18:
        result = SIM_TYPE_EVENT;
        break;
      case 22:
        result = SIM_TYPE_TASK;
        break;
      case 50:
        result = SIM_TYPE_RULE;
        break;
      default:
        result = SIM_TYPE_NONE;
        break;
    }
    
    return result;
  }

  public static int getSimRuleType(int objTypeNum) {
    // Each basic kind has two type numbers (42/526, 43/527, 44/528), while each combined kind has
    // exactly one.
    int result;
    switch (objTypeNum) {
      case 42:
      case 526:
        result = SIM_RULE_TYPE_AND;
        break;
      case 43:
      case 527:
        result = SIM_RULE_TYPE_OR;
        break;
      case 44:
      case 528:
        result = SIM_RULE_TYPE_XOR;
        break;
      case 135:
        result = SIM_RULE_TYPE_XOR_OR;
        break;
      case 137:
        result = SIM_RULE_TYPE_OR_XOR;
        break;
      case 131:
        result = SIM_RULE_TYPE_OR_AND;
        break;
      case 132:
        result = SIM_RULE_TYPE_XOR_AND;
        break;
      case 136:
        result = SIM_RULE_TYPE_AND_XOR;
        break;
      case 134:
      	result = SIM_RULE_TYPE_OR_OR;
      	break;
      case 138:
        result = SIM_RULE_TYPE_XOR_XOR;
        break;
      case 133:
        result = SIM_RULE_TYPE_AND_OR;
        break;
      case 130:
        result = SIM_RULE_TYPE_AND_AND;
        break;
      default:
        result = SIM_RULE_TYPE_NONE;
        break;
    }
    
    return result;
  }

  public static boolean isCxnConditionCarrier(int cxnTypeNum) {
    // Same four connection types as in getPropabilityAttribForCxn.
    return cxnTypeNum == 117 
          || cxnTypeNum == 116
          || cxnTypeNum == 54
          || cxnTypeNum == 43;
  }
  
  public static boolean isObjConditionCarrier(int objTypeNum) {
    return objTypeNum == 18;
  }
  
  public static boolean isEvent(int objTypeNum) {
    return objTypeNum == getEventTypeNum();
  }

  public static boolean isTask(int objTypeNum) {
    return objTypeNum == getTaskTypeNum();
  }

  public static int getTaskTypeNum() {
    return 22;
  }

  public static int getEventTypeNum() {
    return 18;
  }

  public static int[] getFrequencySrcAttribs() {
    // Builds a new array on every call, so callers can change it without affecting later calls.
    return new int[]{20, 22, 19, 21};
  }

  public static int getNameAttrib() {
    return 1;
  }

  public static int getRuleTypeAttrib() {
    return 47;
  }

  public static boolean isModelRelevantAssignment(int objTypeNum) {
    // True for a fixed set of nine type numbers and false for all others.
    boolean result;
    switch (objTypeNum) {
      case 13:
      case 18:
      case 50:
      case 51:
      case 65:
      case 134:
      case 140:
      case 154:
      case 173:
        result = true;
        break;
      default:
        result = false;
        break;
    }
    return result;
  }

  public static boolean isProcInterface(int objTypeNum) {
    return objTypeNum == 94;
  } 


  public static boolean isAllowedModelType(int modelTypeNum) {
    // Uses the same nine-number set as isModelRelevantAssignment.
    return isModelRelevantAssignment(modelTypeNum);
  }


  public static boolean isRuleType(int simObjType) {
    // True only when the number maps to SIM_TYPE_RULE, that is, only for 50.
    return getSimObjectType(simObjType) == SIM_TYPE_RULE; 
  }

  public static boolean modelTypeNeedsStartEvents(int modelTypeNum) {
      // Every model type except 12 requires start events.
      return modelTypeNum != 12;
  }
}
