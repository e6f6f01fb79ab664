package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;

/**
 * Wrapper for cell editor values.
 */
public class ACellEditorValue
{

  /**
   * Both references are fixed at construction. getAttrTypeNum reads the type from the entry, so it
   * needs a non-null entry.
   */
  private final AAEAttrValue value;

  private final AAttrEntry attrEntry;

  /**
   * Constructor.
   * 
   * @param entry
   *          Corresponding attribute entry.
   * @param value
   *          Value.
   */
  public ACellEditorValue(final AAttrEntry entry, final AAEAttrValue value)
  {

    super();
    this.value = value;
    attrEntry = entry;
  }

  /**
   * @return Returns the attrEntry.
   */
  public AAttrEntry getAttrEntry()
  {
    return attrEntry;
  }

  /**
   * Returns the value.
   * 
   * @return AAEAttrValue Attribute value.
   */
  public AAEAttrValue getValue()
  {
    return value;
  }

  /**
   * Returns the attribute type number.
   * 
   * @return int Attribute type number.
   */
  public int getAttrTypeNum()
  {
    return attrEntry.getAttrType();
  }

}
