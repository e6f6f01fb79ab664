/*
 * Immutable value holder pairing a layout name with its description; the server proxy builds one
 * from each layout record it receives from the remote component.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export.layout;

public class ABPLayoutInfo
{
  private String m_sLayoutName;
  private String m_sLayoutDescription;

  public ABPLayoutInfo(String sLayoutName, String sLayoutDescription)
  {
    this.m_sLayoutName = sLayoutName;
    this.m_sLayoutDescription = sLayoutDescription;
  }

  public String getLayoutName()
  {
    return this.m_sLayoutName;
  }

  public String getLayoutDescription()
  {
    return this.m_sLayoutDescription;
  }
}
