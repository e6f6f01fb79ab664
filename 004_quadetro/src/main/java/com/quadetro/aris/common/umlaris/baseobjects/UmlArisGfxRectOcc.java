package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;

/**
 * Wrapper-Klasse eines ARIS-Grafischen-Rechtecks.
 */
public class UmlArisGfxRectOcc extends UmlArisGfxOcc
{
  /**
   * Erzeugt eine Wrapper-Klasse für ein grafisches ARIS-Objekt.
   *
   * @param element ARIS-Objekt der ARIS-API.
   * @param env ARIS-Umgebung, in der das Element liegt.
   */
  public UmlArisGfxRectOcc(IArisGfxRectOcc element, IArisEnvironment env)
  {
    super(element, env);
  }

  public static UmlArisGfxRectOcc create(UmlArisModel arisModel)
  {
    IArisEnvironment env = arisModel.getEnvironment();
    // Creates a new rectangle occurrence in the ARIS model behind the given model, using that
    // model's environment.
    IArisGfxRectOcc gfxRect = env.createGfxRectOcc(arisModel.getArisModel());
    return new UmlArisGfxRectOcc(gfxRect, env);
  }

  public IArisGfxRectOcc getIArisGfxRectOcc()
  {
    // The cast holds because the public constructor takes an IArisGfxRectOcc.
    return (IArisGfxRectOcc)getArisItem();
  }
}
