/*
 * A fixed set of macro error kinds. Each kind is a single instance made by the private
 * constructor, so kinds can be compared by identity. Each instance carries an upper-case tag that
 * it turns into a properties lookup key.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

public final class ExceptionKind
{
  private final String m_kind;

  private ExceptionKind(String kind)
  {
    m_kind = kind;
  }
  
  public static final ExceptionKind NullPointer = new ExceptionKind("NULLPOINTER");
  public static final ExceptionKind IllegalArgument = new ExceptionKind("ILLEGALARGUMENT");
  public static final ExceptionKind NoDiagramEditior = new ExceptionKind("NODIAGRAMEDITOR");
  public static final ExceptionKind SymbolNotAllowed = new ExceptionKind("SYMBOLNOTALLOWED");
  public static final ExceptionKind ElementDeleted = new ExceptionKind("ELEMENTDELETED");
  public static final ExceptionKind NoUmlElement = new ExceptionKind("NOUMLELEMENT");
  public static final ExceptionKind ErrorOpenDiagram = new ExceptionKind("ERROROPENDIAGRAM");
  public static final ExceptionKind LaneNotCreated = new ExceptionKind("LANENOTCREATED");
  public static final ExceptionKind PresentationNotCreated = new ExceptionKind("PRESENTATIONNOTCREATED");
  public static final ExceptionKind Unknown = new ExceptionKind("UNKNOWN");
  public static final ExceptionKind PresentationNotEmbedded = new ExceptionKind("PRESENTATIONNOTEMBEDDED");
  
  /**
   * Wraps the tag in a prefix and suffix; for example, NullPointer gives
   * MACROERROR.NULLPOINTER.STR.
   */
  public final String getPropertiesKey()
  {
    return "MACROERROR." + m_kind + ".STR";
  }
  
  @Override
  public final String toString()
  {
    // Returns the bare tag, not the properties key.
    return m_kind;
  }
}
