package com.quadetro.aris.client.components.boruleseditor.logic.xml;

/**
 * Integer codes for kinds of DOM-processing failure, numbered upward from the 2000 base.
 */
public interface IBORuleseditorDomExceptionConstants
{
  int DOM_BASE = 2000;
  int ENCODING = 2001;
  int UTF_8_ENCODING = 2002;
  int SAX = 2003;
  int PARSER_CONFIGURATION = 2004;
  int IO = 2005;
}
