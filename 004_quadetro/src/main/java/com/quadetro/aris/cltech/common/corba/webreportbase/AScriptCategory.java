package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * All information about a script category (name, contained scripts, etc.)
 */
public final class AScriptCategory 
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This is the same repository id that AScriptCategoryHelper.id() returns.
   */
  private static final java.lang.String _ob_id = "IDL:webreportbase/AScriptCategory:1.0";
  /**
   * The path and name of the category. The path and name separated by '/'. Example: "Reports/Financials/"
   */
  public String name;
  /**
   * true if and only if the user can delete the category
   */
  public boolean deleteAllowed;
  /**
   * The component which has downloaded the script (set to 0 for user-defined scripts)
   */
  public int componentID;
  /**
   * all sub-categories of this category
   */
  public AScriptCategory[] children;
  /**
   * all scripts of this component
   */
  public AScriptInfo[] scripts;

  /**
   * Default Constructor
   */
  public AScriptCategory()
  { }

  /**
   * Full Constructor
   * @param name The path and name of the category. The path and name separated by '/'. Example: "Reports/Financials/"
   * @param deleteAllowed true if and only if the user can delete the category
   * @param componentID The component which has downloaded the script (set to 0 for user-defined scripts)
   * @param children all sub-categories of this category
   * @param scripts all scripts of this component
   */
  public AScriptCategory(String name, boolean deleteAllowed, int componentID, AScriptCategory[] children, AScriptInfo[] scripts)
  {
    this.name = name;
    this.deleteAllowed = deleteAllowed;
    this.componentID = componentID;
    // Arrays are stored as given, not copied. The helper's write needs children to be non-null, so
    // a leaf category should hold an empty array.
    this.children = children;
    this.scripts = scripts;
  }

}
