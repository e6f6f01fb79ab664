package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions.AXSLTMessageParseException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A helper class for parsing messages of the XSLT import protocol.
 */
public class AXSLTMessageFormatter {
  /**
   * The name section cannot contain a colon. With matches(), this pattern only accepts strings
   * that have no detail section.
   */
  static final Pattern PATTERN_WITHOUT_TYPE = Pattern.compile("(\\w+):(\\w+):(\\w+)@([^:]+)");
  /**
   * The detail is everything after the first colon that follows the name, and it may itself
   * contain colons. For example, "warn:filter_with_msg_filter:filter_unsupported_page@P1:no x"
   * gives WARN, FILTER_WITH_MSG_FILTER, FILTER_UNSUPPORTED_PAGE, "P1" and "no x".
   */
  static final Pattern PATTERN_WITH_TYPE = Pattern.compile("(\\w+):(\\w+):(\\w+)@([^:]+):(.+)");
  
  private AXSLTMessageFormatter() {}

  /**
   * Parses a message of the form <code>type:action:result@name</code>, optionally followed by
   * <code>:detail</code>.
   * 
   * If the message matches neither form an exception is thrown.
   * 
   * @param string the message that we want to parse.
   * @return an {@link AXSLTMessage} instance.
   * @throws AXSLTMessageParseException
   */
  public static AXSLTMessage parse(String string) throws AXSLTMessageParseException {
    String sMessageDetail = null;
    String sAction = null;
    String sActionResult = null;
    String sObjectName = null;
    String sDetail = null;
    boolean bMatched;
    
    // The pattern with a detail is tried first. A string without a detail falls through to the
    // shorter pattern.
    Matcher matcher = PATTERN_WITH_TYPE.matcher(string);
    if (matcher.matches()) {
      bMatched = true;
      sMessageDetail = matcher.group(1);
      sAction = matcher.group(2);
      sActionResult = matcher.group(3);
      sObjectName = matcher.group(4);
      sDetail = matcher.group(5);
    } else {
      matcher = PATTERN_WITHOUT_TYPE.matcher(string);
      if (matcher.matches()) {
        bMatched = true;
        sMessageDetail = matcher.group(1);
        sAction = matcher.group(2);
        sActionResult = matcher.group(3);
        sObjectName = matcher.group(4);
      } else {
        bMatched = false;
      }
    }
      
    if (bMatched) {
      AXSLTMessage message = null;
      
      EnumImportAction action = null;
      EnumXSLTMessageType detail = null;
      EnumImportActionResult actionResult = null;

      // Sections are upper-cased, so the input may use any case. An unknown constant makes valueOf
      // throw IllegalArgumentException, not AXSLTMessageParseException.
      detail = EnumXSLTMessageType.valueOf(sMessageDetail.toUpperCase(Locale.ROOT));
      action = EnumImportAction.valueOf(sAction.toUpperCase(Locale.ROOT));
      actionResult = EnumImportActionResult.valueOf(sActionResult.toUpperCase(Locale.ROOT));
      // sDetail stays null only when the shorter pattern matched, because the detail group needs
      // at least one character.
      if (sDetail == null) {
        message = new AXSLTMessage(detail, action, actionResult, sObjectName);
      } else {
        message = new AXSLTMessage(detail, action, actionResult, sObjectName, sDetail);
      }
      return message;
    } else { 
      throw new AXSLTMessageParseException();
    }
  }
}
