/*
 * Wraps an ARIS comment occurrence as a model element. The static factory asks the model's
 * environment to create the raw comment in that model, passing both byte arrays and the text
 * unchanged, then wraps it in the same environment.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;

/**
 * ARIS-Kommentar.
 */
public class UmlArisComOcc extends UmlArisModelElement
{

  public UmlArisComOcc(IArisComOcc objOcc, IArisEnvironment arisEnv)
  {
    super(objOcc, arisEnv);
  }

  public static UmlArisComOcc create(UmlArisModel model, byte[] gfx1, byte[] gfx2, String text)
  {
    IArisEnvironment env = model.getEnvironment();
    IArisComOcc comOcc = env.createComOcc(model.getArisModel(), gfx1, gfx2, text);
    return new UmlArisComOcc(comOcc, env);
  }

  /**
   * @return Das ARIS-Element der ARIS-API.
   */
  public IArisComOcc getArisComOcc()
  {
    // The cast holds because the only constructor accepts nothing but an IArisComOcc.
    return (IArisComOcc)getArisItem();
  }
}
