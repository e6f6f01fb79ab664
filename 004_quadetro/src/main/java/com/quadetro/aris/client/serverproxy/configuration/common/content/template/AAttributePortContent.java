/*
 * Identifies the port an attribute sits on, together with its order number among the entries
 * there; both default to 0. copyContent and clone carry over both fields, but equals and hashCode
 * look only at the port, so entries that differ only in order number compare equal.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

public class AAttributePortContent
{
  private static final short DEFAULT_PORT = 0;
  public static final int DEFAULT_ORDERNUM = 0;
  private short m_shPortId;
  private int m_nOrderNum;

  public AAttributePortContent()
  {
    this((short)0, 0);
  }

  public AAttributePortContent(short sPortIdentifier, int orderNum) {
    this.m_shPortId = sPortIdentifier;
    this.m_nOrderNum = orderNum;
  }

  /**
   * Changes this instance in place, which lets AAttributePlacementContent.copyContent update the
   * port object it already holds.
   */
  public void copyContent(AAttributePortContent otherObj) {
    this.m_shPortId = otherObj.getPortIdentifier();
    this.m_nOrderNum = otherObj.getOrderNum();
  }

  public void setOrderNum(int orderNum) {
    this.m_nOrderNum = orderNum;
  }

  public int getOrderNum() {
    return this.m_nOrderNum;
  }

  public short getPortIdentifier() {
    return this.m_shPortId;
  }

  public void setPortIdentifier(short sPortid) {
    this.m_shPortId = sPortid;
  }

  public Object clone()
  {
    return new AAttributePortContent(getPortIdentifier(), getOrderNum());
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof AAttributePortContent)) {
      return false;
    }

    AAttributePortContent attrPortContent = (AAttributePortContent)obj;

    return getPortIdentifier() == attrPortContent.getPortIdentifier();
  }

  public int hashCode()
  {
    // Example: port 2 gives 59 * 2 = 118. The order number is ignored, as in equals.
    return 59 * getPortIdentifier();
  }

  public String toString()
  {
    return "PortIdentifier: " + getPortIdentifier() + ", OrderNum: " + getOrderNum();
  }
}
