/*
 * Rules error codes, each RULES_BASE plus an offset, giving values from 1001 to 1032. Some offsets
 * are not assigned. ABORulesException implements this interface and uses these codes.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant;

public interface IBORulesExceptionConstant extends
                               IBOExceptionConstant {

  int RULES_BASE = 1000;
  int XML_ELEMENT_UNEXPECTED = RULES_BASE + 1;

  int XML_FILE_NOT_FOUND = RULES_BASE + 3;
  int WRONG_API_NAME = RULES_BASE + 4;
  int XML_MISSING_ID = RULES_BASE + 5;
  int RULES_MISSING_OPERAND = RULES_BASE + 6;
  int RULES_TYPE_MISMATCH = RULES_BASE + 7;
  int RULES_UNIT_MISMATCH = RULES_BASE + 8;
  int UL_ERROR = RULES_BASE + 9;
  int WRONG_DIRECTION = RULES_BASE + 10;
  int WRONG_TIME_FORMAT = RULES_BASE + 12;
	int ATTRIBUTE_VALUE_NOT_FOUND  = RULES_BASE + 16;
  int FILE_ERROR = RULES_BASE + 17;
  int WRONG_VESION = RULES_BASE + 18;
  int KPI_CYCLE_ERROR = RULES_BASE + 20;
  int RULES_ERROR = RULES_BASE + 21;
	int TYPE_NOT_FOUND = RULES_BASE + 22;
	int MAPPING_ERROR = RULES_BASE + 23;
  /**
   * The codes from here to SAX are the targets of ABORulesException.createException, which maps
   * XML-layer error codes 2001 to 2005 onto them.
   */
  int ENCODING_ERROR = RULES_BASE + 25;
  int IO = RULES_BASE + 26;
  int PARSER_CONFIGURATION = RULES_BASE + 27;
  int UTF_8_ENCODING = RULES_BASE + 28;
  int SAX = RULES_BASE + 29;
  int USER_ABORT = RULES_BASE + 30;
  int XML_ELEMENT_UNEXPECTED_IN_MAPPING = RULES_BASE + 31;
  int RULES_MAPPING_MISMATCH = RULES_BASE + 32;
}
