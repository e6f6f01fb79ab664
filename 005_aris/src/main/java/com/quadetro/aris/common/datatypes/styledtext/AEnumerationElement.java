package com.quadetro.aris.common.datatypes.styledtext;

/**
 * Marks its children as one enumeration element.
 * 
 * 
 */
public final class AEnumerationElement extends AStyledElement
{
  /**
   * To which enumeration type this elements belongs.
   */
  private AEnumerationType m_enumerationType;

  /**
   * CTOR.
   * 
   * @param p_enumerationType the enumeration type
   * @param p_children the elements that represent one enumeration
   */
  public AEnumerationElement(final AEnumerationType p_enumerationType, final AStyledElement... p_children)
  {
    super(p_children);
    // The type is stored as given; a null type is not replaced.
    m_enumerationType = p_enumerationType;
  }

  /**
   * Returns the enumeration of this element.
   * 
   * @return the enumeration type
   */
  public AEnumerationType getEnumerationType()
  {
    return m_enumerationType;
  }

  @Override
  public void visit(IStyledDocumentVisitor p_visitor)
  {
    // Double dispatch: calls the visitor overload for AEnumerationElement.
    p_visitor.visit(this);
  }

  @Override
  protected boolean same(AStyledElement p_e)
  {
    // The cast requires p_e to be an AEnumerationElement. Enum constants are singletons, so ==
    // compares them fully.
    return getEnumerationType() == ((AEnumerationElement) p_e).getEnumerationType();
  }

  /**
   * Lists the different enumeration types.
   * 
   */
  public enum AEnumerationType
  {
    /**
     * The enumeration is ordered.
     */
    ORDERED,
    /**
     * The enumeration is unordered.
     */
    UNORDERED;
  }
}
