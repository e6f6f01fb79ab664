/*
 * Serializable node of a category tree: a name, a delete flag, a component code, child categories
 * of the same type and the scripts filed under the category.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategory
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7888909404031979261L;
  public String name;
  public boolean deleteAllowed;
  public int componentID;
  /**
   * Nesting goes through this array, so walking the tree means recursing into children. Either
   * array may be null when the default constructor was used.
   */
  public CoScriptCategory[] children;
  public CoScriptInfo[] scripts;

  public CoScriptCategory()
  {
  }

  public CoScriptCategory(String i_name, boolean i_deleteAllowed, int i_componentID, CoScriptCategory[] i_children, CoScriptInfo[] i_scripts)
  {
    this.name = i_name;
    this.deleteAllowed = i_deleteAllowed;
    this.componentID = i_componentID;
    this.children = i_children;
    this.scripts = i_scripts;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoScriptCategory:1.0";
  }
}
