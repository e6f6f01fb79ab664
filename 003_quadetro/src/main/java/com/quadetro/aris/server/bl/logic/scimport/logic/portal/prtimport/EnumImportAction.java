package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

/**
 * Constants for the second section of an {@link AXSLTMessage}, i.e. the section identifying the action.
 */
enum EnumImportAction {
  /**
   * Matched against the upper-cased second section, so these names are part of the message format.
   */
  COUNT_GENERIC_CREATOR,
  COUNT_CONTEXT,
  ROOT_CHECK_ROOT_CHECK,
  ROOT_CHECK_NAMESPACE_CHECK,
  FILTER_WITH_MSG_FILTER
}
