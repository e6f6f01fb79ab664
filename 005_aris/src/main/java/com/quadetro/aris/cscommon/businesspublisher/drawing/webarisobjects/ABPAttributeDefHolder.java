package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Holder for IDesignerAttrDef entries.
 * 
 * @see IDesignerAttrDef
 */
public final class ABPAttributeDefHolder {

  /**
   * Shared zero-length result; it has no elements to change, so every caller can get the same
   * instance.
   */
  public static final IDesignerAttrDef[] NO_DESIGNER_ATTR_DEFS = new IDesignerAttrDef[0];

  /**
   * As a set, adding an equal definition twice has no effect. Unequal definitions with the same
   * type number can coexist, and a lookup then returns whichever is met first.
   */
  private Set<IDesignerAttrDef> m_attrDefs;

  /**
   * Creates a ABPAttributeDefHolder without values.
   * 
   * @see #ABPAttributeDefHolder(IDesignerAttrDef[])
   */
  public ABPAttributeDefHolder() {
    this(NO_DESIGNER_ATTR_DEFS);
  }

  /**
   * Creates a ABPAttributeDefHolder with given IDesignerAttrDef values.
   * If attrDefs is null no values will be available, otherwise these IDesignerAttrDef will be added.
   * 
   * @param attrDefs
   *          IDesignerAttrDef values to add.
   */
  public ABPAttributeDefHolder(final IDesignerAttrDef[] attrDefs) {
    // Only a non-null array allocates the set, sized to the array length.
    if (attrDefs != null) {
      m_attrDefs = new HashSet<IDesignerAttrDef>(attrDefs.length);
      for (IDesignerAttrDef def : attrDefs) {
        addDesignerAttrDef(def);
      }
    }
  }

  /**
   * Get the IDesignerAttrDef objects handeld by this class.
   * Never returns null, empty array otherwise.
   */
  public final IDesignerAttrDef[] getAttrDefs() {
    // A non-empty holder returns a new array on each call, so changing the array does not change
    // the holder.
    return (CollectionHelper.isValid(m_attrDefs) ? m_attrDefs.toArray(new IDesignerAttrDef[m_attrDefs.size()])
            : NO_DESIGNER_ATTR_DEFS);
  }

  /**
   * Get the IDesignerAttrDef specified by given attrTypeNum.
   * 
   * @param attrTypeNum
   *          identifies IDesignerAttrDef.
   */
  public final IDesignerAttrDef getDesignerAttrDef(final int attrTypeNum) {
    // Scans a fresh array on each call; returns null when no definition has the number.
    for (IDesignerAttrDef attrDef : getAttrDefs()) {
      if (attrDef.getAttrTypeNum() == attrTypeNum) {
        return attrDef;
      }
    }

    return null;
  }

  /**
   * Add an IDesignerAttrDef to this holder.
   * 
   * @see IDesignerAttrDef
   */
  public final void addDesignerAttrDef(final IDesignerAttrDef attrDef) {
    if (m_attrDefs == null) {
      m_attrDefs = new HashSet<IDesignerAttrDef>();
    }
    m_attrDefs.add(attrDef);
  }

}
