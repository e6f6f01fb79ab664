package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions;

/**
 * Indicates a problem during the parsing process for XSLT messages.
 */
public class AXSLTMessageParseException extends AImportException {}
