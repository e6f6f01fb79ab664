/*
 * Column map factory that adds nothing to ADefaultColumnMapFactory; its constructor only passes
 * the system on to the superclass.
 */
package com.quadetro.dl.mapimpl.pg.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;

public class AColumnMapFactory extends ADefaultColumnMapFactory
{

  /**
   * Konstruktor
   * 
   * @param dlSystem
   *          Das Datenlogistiksystem
   */
  public AColumnMapFactory(IDLSystem dlSystem)
  {
    super(dlSystem);
  }

}
