package com.quadetro.aris.client.framework.identification;

/**
 * Implemented by anything that can report a node name; callers must allow for a null name.
 */
public interface IHasNodeName
{
  /**
   * Liefert den Namen des Knotens.
   * 
   * @return Name bzw. <code>null</code>, wenn keiner vorhanden ist
   */
  public String getNodeName();

}
