/*
 * Bundles the attribute definitions to act on with the handling mode; every attrMaintainFor method
 * takes it as its last argument.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAttributeOptions implements Serializable, ICLObject {
  static final long serialVersionUID = 3101860176625468507L;
  /**
   * The constructor stores the caller's array reference, so later changes to that array remain
   * visible here.
   */
  public SAttributeDefinition[] m_listAttrInformations;
  /**
   * One of the three AttrHandling modes, or null after the no-argument constructor.
   */
  public AttrHandling m_attrHandling;

  public SAttributeOptions() {
  }

  public SAttributeOptions(SAttributeDefinition[] _m_listAttrInformations, AttrHandling _m_attrHandling) {
    m_listAttrInformations = _m_listAttrInformations;
    m_attrHandling = _m_attrHandling;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SAttributeOptions:1.0";
  }
}
