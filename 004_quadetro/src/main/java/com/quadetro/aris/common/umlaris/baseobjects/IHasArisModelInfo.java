package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisModelInfo;

/**
 * Interface fuer alle Klassen, die ein IArisModelInfo benutzen.
 */
public interface IHasArisModelInfo
{
  /**
   * @return IArisModelInfo Modellbeschreibung. Darf nicht <code>null</code> sein.
   */
  IArisModelInfo getArisModelInfo();

}
