/*
 * Holds an array of AAttrDefObject together with a VTransactionHolder in final fields, so both can
 * be passed or returned as one value.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;

public class AAttrDefObjectsWithTransaction {
  public final AAttrDefObject[] m_ados;
  public final VTransactionHolder m_transaction;

  public AAttrDefObjectsWithTransaction(AAttrDefObject[] ados, VTransactionHolder transaction)
  {
    m_ados = ados;
    m_transaction = transaction;
  }
}
