package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

/**
 * Search options are single bits and can be combined with OR. For example, CASE_SENSITIVE |
 * RECURSIVE gives 9.
 */
public interface ISearchMacroConstants {

  /**
   * The case of the searched String and the case of the value of the
   * specified objects must be equal.
   */
  int SEARCH_OPTION_CASE_SENSITIVE = 1;

  /**
   * The exact String contained in the attributes will match.
   */
  int SEARCH_OPTION_IGNORE_DELIMITERS = 2;

  /**
   * String must contain wildcard characters (* or ?).
   */
  int SEARCH_OPTION_MATCH_PATTERN = 4;

  /**
   * If some items are not found or the search-scope are empty, the folder will
   * be searched recursively.
   */
  int SEARCH_OPTION_RECURSIVE = 8;
  
  /**
   * Searches full text occurences.
   * The value for the AttributeName-Parameter must be either {@link ICommonConstants#AT_NAME} or the ATNAME value from {@link ICommonConstants}.
   * Specify the type of attribute too. See {@link ICommonConstants} for constants defining certain standard full text attribute types, the value of these constants has to be used.
   *
   */
  int SEARCH_OPTION_FULL_TEXT = 16;

  /** common return value to indicate any kind of error */
  int SEARCH_ERROR = -1;
  
  /**
   * Attribute operators are plain codes from 0 to 7, not bit flags. ORing EQUALS (2) with
   * NOT_MAINTAINED (1) gives 3, which is NOT_EQUALS.
   */
  int SEARCH_ATTR_OPERATOR_EQUALS = 2;
  
  int SEARCH_ATTR_OPERATOR_GREATER_OR_EQUAL = 7;
  
  int SEARCH_ATTR_OPERATOR_GREATER_THAN = 6;
  
  int SEARCH_ATTR_OPERATOR_LESS_OR_EQUAL = 5;

  int SEARCH_ATTR_OPERATOR_LESS_THAN = 4;

  int SEARCH_ATTR_OPERATOR_MAINTAINED = 0;

  int SEARCH_ATTR_OPERATOR_NOT_EQUALS = 3;

  int SEARCH_ATTR_OPERATOR_NOT_MAINTAINED = 1;
  
}
