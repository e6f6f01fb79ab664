package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

/**
 * Constants for the section of an {@link AXSLTMessage} that holds the action result, each telling whether
 * it indicates success or failure of the respective action.
 */
enum EnumImportActionResult {
  /**
   * The names are matched against the upper-cased third section, so renaming one breaks parsing of
   * those messages. The flag records whether the result counts as success.
   */
  COUNT_GENERIC_CREATOR_SUCCESS(true),
  COUNT_GENERIC_CREATOR_TOO_MANY(false),
  COUNT_GENERIC_CREATOR_NOT_FOUND(false),
  COUNT_CONTEXT_SUCCESS(true),
  COUNT_CONTEXT_NOT_FOUND(false),
  ROOT_CHECK_CHECK_SUCCESS(true),
  ROOT_CHECK_ROOT_CHECK_NOT_FOUND(false),
  ROOT_CHECK_ROOT_CHECK_TOO_MANY(false),
  ROOT_CHECK_NAMESPACE_CHECK_SUCCESS(true),
  ROOT_CHECK_NAMESPACE_CHECK_TOO_MANY(false),
  FILTER_SUCCESS(true),
  FILTER_UNSUPPORTED_OBJECT(false),
  FILTER_UNSUPPORTED_IVIEW(false),
  FILTER_UNSUPPORTED_PAGE(false),
  FILTER_IVIEW_WITHOUT_TEMPLATE(false),
  FILTER_PAGE_WITHOUT_TEMPLATE(false),
  FILTER_INTERNAL_ERROR(false);

  /**
   * Fixed per constant by its declaration.
   */
  private boolean m_bActionSucceeded;
  
  /**
   * Initializes instance.
   * 
   * @param actionSucceeded sets whether the action was successful.
   */
  private EnumImportActionResult(boolean actionSucceeded) {
    m_bActionSucceeded = actionSucceeded;
  }
  
  /**
   * @return true if the result expression of the message indicates that a certain action was performed
   * successfully. false is returned if the result expression indicates that the action failed.
   */
  public boolean actionSucceeded() { return m_bActionSucceeded; }
}
