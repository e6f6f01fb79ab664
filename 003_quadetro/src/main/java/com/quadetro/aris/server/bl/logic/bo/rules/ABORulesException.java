/*
 * Rules-layer exception whose codes come from IBORulesExceptionConstant, which it implements.
 * Because of that, the constants can be read as ABORulesException.SAX and similar. createException
 * translates XML-layer errors into these codes.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODomException;

public class ABORulesException extends ABOException implements IBORulesExceptionConstant {
  public ABORulesException(long aErrorCode, AException aReason) {
    super(aErrorCode, aReason);
  }

  public ABORulesException(long aErrorCode, AException aReason, String aParam) {
    super(aErrorCode, aReason, aParam);
  }
  public ABORulesException(long aErrorCode, Exception aReason, String aParam) {
    super(aErrorCode, aReason, aParam);
  }

  public ABORulesException(long aErrorCode, String aName, String aAttrName) {
    // The two texts are joined as "name -> attrName" and passed on as the reason.
    this(aErrorCode, aName + " -> " + aAttrName); //$NON-NLS-1$
  }

  public ABORulesException(long aErrorCode, String aReason) {
    super(aErrorCode, aReason);
  }

  // maps the error code of the XML layer to a rules error code
  public static ABORulesException createException(ABODomException e) {
    // Codes 2001 to 2005 each map to a specific rules code. For example, 2003 maps to SAX, which
    // is 1029. Any other code becomes RULES_BASE. The DOM exception is kept as the cause and its
    // reason as the parameter.
    switch ((int)e.getErrorCode()) {
      case 2001 : {
        return new ABORulesException(ABORulesException.ENCODING_ERROR, e, e.getErrorReason());
      }
      case 2002 : {
        return new ABORulesException(ABORulesException.UTF_8_ENCODING, e, e.getErrorReason());
      }
      case 2003 : {
        return new ABORulesException(ABORulesException.SAX, e, e.getErrorReason());
      }
      case 2004 : {
        return new ABORulesException(ABORulesException.PARSER_CONFIGURATION, e, e.getErrorReason());
      }
      case 2005 : {
        return new ABORulesException(ABORulesException.IO, e, e.getErrorReason());
      }
      default : {
        return new ABORulesException(ABORulesException.RULES_BASE, e, e.getErrorReason());
      }
    }
  }

}
