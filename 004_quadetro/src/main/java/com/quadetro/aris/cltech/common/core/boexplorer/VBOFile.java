/*
 * Carries a file's name and content as two strings, the element type that getCockpitFiles returns.
 * Unlike most classes here, its _getCLID returns a literal rather than a static _CLID field.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFile
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3510004686035587067L;
  public String m_Name;
  public String m_Content;

  public VBOFile()
  {
  }

  public VBOFile(String name, String content)
  {
    this.m_Name = name;
    this.m_Content = content;
  }

  public String _getCLID() {
    return "IDL:boexplorer/VBOFile:1.0";
  }
}
