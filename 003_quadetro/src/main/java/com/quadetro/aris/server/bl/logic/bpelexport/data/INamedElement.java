/*
 * Name read and write contract shared by exported elements.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data;

public interface INamedElement
{
  public String getName();
  public void setName(String name);
}
