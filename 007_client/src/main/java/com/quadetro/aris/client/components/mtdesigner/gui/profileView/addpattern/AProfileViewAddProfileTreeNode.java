/*
 * Tree node that keeps its display name (also used as the user object), optional pattern info and
 * a type string. Category and pattern nodes are told apart by comparing that string with the two
 * constants.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView.addpattern;

import com.quadetro.aris.common.mt.admin.AMTPatternInfo;

import javax.swing.tree.DefaultMutableTreeNode;

public class AProfileViewAddProfileTreeNode extends DefaultMutableTreeNode {


  private String mName;

  private AMTPatternInfo mPatternInfo;
  
  private String mType;
  
  /**
   * Compared by equals rather than identity, so any string with the same content counts as the
   * same type.
   */
  public static String TYPE_CATEGORY= "TYPE_CATEGORY";
  
  public static String TYPE_PATTERN = "TYPE_PATTERN";
  
  public AProfileViewAddProfileTreeNode(String name, AMTPatternInfo patternInfo, String type) {
    super(name);
    mName = name;
    mPatternInfo = patternInfo;
    mType = type;
  }
  
  public AMTPatternInfo getPatternInfo()
  {
    return mPatternInfo;
  }
  
  public String getName() {
    return mName;
  }
  
  public final boolean isCategory()
  {
    // The type must be non-null or this throws NullPointerException.
    return mType.equals(TYPE_CATEGORY);
  }
  
  public String getType()
  {
    return mType;
  }
   
}
