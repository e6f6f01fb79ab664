package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGfxOcc;

/**
 * Wrapper-Klasse eines ARIS-Grafischen-Symbols.
 */
public abstract class UmlArisGfxOcc extends UmlArisModelElement
{
  /**
   * Erzeugt eine Wrapper-Klasse für ein grafisches ARIS-Objekt.
   *
   * @param element ARIS-Objekt der ARIS-API.
   * @param env ARIS-Umgebung, in der das Element liegt.
   */
  protected UmlArisGfxOcc(IArisGfxOcc element, IArisEnvironment env)
  {
    super(element, env);
  }

  /**
   * Liefert ein entsprechendes ARIS-Element für ein UML-Element.
   * @return Das ARIS-Element.
   */
  public IArisGfxOcc getIArisGfxOcc()
  {
    // The cast holds because the constructor only accepts IArisGfxOcc items.
    return (IArisGfxOcc)getArisItem();
  }
}
