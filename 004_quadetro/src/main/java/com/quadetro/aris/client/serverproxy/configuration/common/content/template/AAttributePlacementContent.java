/*
 * Places one attribute type at a port with a style, and records whether the entry may be dropped
 * when it holds only default settings. The constructors end in the four-argument one, which
 * substitutes a default port for a null one. copyContent overwrites the type number and changes
 * this placement's own port and style objects in place, while clone builds a new placement from
 * clones of the port and style. Equality and hashing use only the attribute type number.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

public class AAttributePlacementContent extends ACloneable
{
  /**
   * The no-argument constructor starts a placement with this value, meaning no attribute type is
   * set yet.
   */
  public static final int UNDEFINED_ATTRTYPENUM = -1;
  private AAttributePortContent m_AttributePortContent = null;
  private AAttributeStyleContent m_AttributeStyleContent = null;
  private int m_nAttrTypeNum = 0;
  private boolean m_bCanBeDeletedIfDefault = true;

  /**
   * The order number starts at 0 and the style at a fresh default instance.
   */
  public AAttributePlacementContent(int lAttrTypeNum, short sPortID) {
    this(lAttrTypeNum, new AAttributePortContent(sPortID, 0), new AAttributeStyleContent(), true);
  }

  public AAttributePlacementContent()
  {
    this(-1, new AAttributePortContent(), new AAttributeStyleContent(), true);
  }

  public AAttributePlacementContent(int lAttrTypeNum, AAttributePortContent attributePortContent, AAttributeStyleContent attributeStyleContent, boolean attributeDeletableAsDefault)
  {
    this.m_nAttrTypeNum = lAttrTypeNum;
    // A null port is replaced by a default one. The style is kept as given, so copyContent, clone
    // and toString need a non-null style.
    this.m_AttributePortContent = (null == attributePortContent ? new AAttributePortContent() : attributePortContent);
    this.m_AttributeStyleContent = attributeStyleContent;
    this.m_bCanBeDeletedIfDefault = attributeDeletableAsDefault;
  }

  public AAttributePortContent getAttributePortContent() {
    return this.m_AttributePortContent;
  }
  public AAttributeStyleContent getAttributeStyleContent() {
    return this.m_AttributeStyleContent;
  }
  public int getAttrTypeNum() {
    return this.m_nAttrTypeNum;
  }
  public boolean canBeDeletedIfDefault() {
    return this.m_bCanBeDeletedIfDefault;
  }
  public void setDeletableAsDefault(boolean deletableAsDefault) {
    this.m_bCanBeDeletedIfDefault = deletableAsDefault;
  }

  /**
   * otherObj and its port and style must be non-null; the deletable flag is not copied and keeps
   * its current value.
   */
  public void copyContent(AAttributePlacementContent otherObj) {
    this.m_nAttrTypeNum = otherObj.getAttrTypeNum();
    this.m_AttributePortContent.copyContent(otherObj.getAttributePortContent());
    this.m_AttributeStyleContent.copyContent(otherObj.getAttributeStyleContent());
  }

  public Object clone()
  {
    AAttributePortContent cloneAttributePortContent = (AAttributePortContent)getAttributePortContent().clone();
    AAttributeStyleContent cloneAttributeStyleContent = (AAttributeStyleContent)getAttributeStyleContent().clone();

    return new AAttributePlacementContent(getAttrTypeNum(), cloneAttributePortContent, cloneAttributeStyleContent, canBeDeletedIfDefault());
  }

  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AAttributePlacementContent)) {
      return false;
    }

    AAttributePlacementContent attrPlacement = (AAttributePlacementContent)obj;

    // Port and style are ignored, so type 5 on port 1 equals type 5 on port 3.
    return this.m_nAttrTypeNum == attrPlacement.m_nAttrTypeNum;
  }

  public int hashCode()
  {
    // Only the attribute type number is hashed, matching equals.
    return this.m_nAttrTypeNum;
  }

  public String toString()
  {
    // No separator is added between the parts, so type 5 on port 1 with order 0 gives
    // "AttrTypeNum: 5PortIdentifier: 1, OrderNum: 0" followed by the style text.
    return "AttrTypeNum: " + getAttrTypeNum() + getAttributePortContent().toString() + getAttributeStyleContent().toString();
  }
}
