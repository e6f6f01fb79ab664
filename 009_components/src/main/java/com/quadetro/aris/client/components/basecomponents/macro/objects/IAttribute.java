package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an attribute. The type of the attribute can be found by using getAttrType().
 * The contained value can be found by using getValue() 
 */
public interface IAttribute extends IBaseObject {

  /**
   * Returns the object owning the attribute.
   */
  public IAttrDefObject getAttrDefObject();
  
  /**
   * Returns the value of the attribute.
   */
  public Object getValue();
  
  /**
   * Returns the language of the attribute.
   */
  public ILanguage getLanguage();
  
  /**
   * Returns the attribute type.
   */
  public int getAttrType();
  
  /**
   * Returns the value representation of this attribute.
   */
  public String toString();
}
