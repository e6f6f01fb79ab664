/*
 * Serializable pair of two strings, Name and Description, with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoNameAndDescription
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1981131768085385263L;
  public String Name;
  public String Description;

  public CoNameAndDescription()
  {
  }

  /**
   * Both strings are stored as given, null included; name comes first, then description.
   */
  public CoNameAndDescription(String i_Name, String i_Description)
  {
    this.Name = i_Name;
    this.Description = i_Description;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoNameAndDescription:1.0";
  }
}
