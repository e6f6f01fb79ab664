package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

/**
 * Enumeration with constants indicating the severity of the {@link AXSLTMessage}s that occur during
 * XSLT processing.
 */
enum EnumXSLTMessageType {
  /**
   * Matched against the upper-cased first section of a message.
   */
  DEBUG,
  INFO,
  WARN,
  ERROR
}
