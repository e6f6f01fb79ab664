package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport;

/**
 * A message from the XSLT import protocol, as parsed by {@link AXSLTMessageFormatter}.
 */
class AXSLTMessage {
  /**
   * The fields are package-visible and mutable, so code in this package can change a message after
   * parsing.
   */
  EnumXSLTMessageType m_type;
  EnumImportAction m_action;
  EnumImportActionResult m_actionResult;
  String m_sName;
  String m_sDetail;

  /**
   * Initialize <code>AXSLTMessage</code> with no detail information.
   */
  public AXSLTMessage(EnumXSLTMessageType type, EnumImportAction action,
      EnumImportActionResult actionResult, String name) {
    this(type, action, actionResult, name, null);
  }

  /**
   * @param type the message type
   * @param action the import action
   * @param actionResult the result of this action
   * @param name the name of the object for which the action was performed
   * @param detail detail information, may be null
   */
  public AXSLTMessage(EnumXSLTMessageType type, EnumImportAction action, 
      EnumImportActionResult actionResult, String name, String detail) {
    m_type = type;
    m_action = action;
    m_actionResult = actionResult;
    m_sName = name;
    m_sDetail = detail;
  }

  /**
   * Returns the message type, the same value as getMessageType().
   */
  public EnumXSLTMessageType getMessageDetail() { return m_type; }

  public EnumImportAction getImportAction() { return m_action; }

  public EnumImportActionResult getActionResult() { return m_actionResult; }

  public String getName() { return m_sName; }

  public String getDetail() { return m_sDetail; }

  /**
   * This is true only when the five-argument constructor was given a non-null detail. The parser
   * passes null only when no detail section was present.
   */
  public boolean hasDetail() { return m_sDetail != null; }
  
  public EnumXSLTMessageType getMessageType() { return m_type; }
}
