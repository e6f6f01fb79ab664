/*
 * Serializable node of a script category tree: a name, a delete flag, a component ID, child
 * categories of the same type and an array of script infos, so nodes nest to any depth through
 * children.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptCategoryS implements Serializable, ITLObject
{
   static final long serialVersionUID = 6589677250865481331L;
   public String name;
   public boolean deleteAllowed;
   public int componentID;
   /**
    * Because children is typed as this class, CoScriptCategorySConvertor converts it by calling
    * itself once for each level of the tree.
    */
   public CoScriptCategoryS [] children;
   public CoScriptInfoS [] scripts;

   public CoScriptCategoryS()
   {
   }

   public CoScriptCategoryS(String name, boolean deleteAllowed, int componentID, CoScriptCategoryS [] children, CoScriptInfoS [] scripts)
   {
      this.name = name;
      this.deleteAllowed = deleteAllowed;
      this.componentID = componentID;
      this.children = children;
      this.scripts = scripts;
   }
}
