package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * CoContextS structure.
 */
public class CoContextS implements Serializable, ITLObject {

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = 7456174086638312251L;

  /**
   * the item kind
   */
  public int m_nItemKind;

  /**
   * the standard item types
   */
  public int[] m_aStdItemTypes;

  /**
   * the user item types
   */
  public String[] m_userItemTypes;

  /**
   * Default constructor of the struct class.
   */
  public CoContextS() {
    super();
  }

  /**
   * Constructor of the struct class.
   * @param m_nItemKind the item kind
   * @param m_aStdItemTypes the standard item types
   * @param m_userItemTypes the user item types
   */
  public CoContextS(int m_nItemKind,int[] m_aStdItemTypes,String[] m_userItemTypes) {
    super();
    this.m_nItemKind = m_nItemKind;
    // Both arrays are stored by reference and not copied, so later changes through the caller's
    // arrays show up in this structure.
    this.m_aStdItemTypes = m_aStdItemTypes;
    this.m_userItemTypes = m_userItemTypes;
  }

}
