/*
 * Keeps one transaction holder per database context, shared by the attribute definition objects
 * whose node ids resolve to that context. getOrCreateTransaction makes the entry on demand, add
 * registers an object in it, and getTransaction looks the holder up. releaseTransactions removes
 * objects and releases the context's transaction once its last object is gone, so add and
 * getTransaction expect getOrCreateTransaction to have run first for that context.
 */
package com.quadetro.aris.client.components.info.attreditor.gui;

import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.implementation.AAEAttrDefObject;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AAttrEditorTransactionManager
{
  private static class ATransactionInfo
  {
    private final VTransactionHolder m_transaction = new VTransactionHolder ();
    private final Set<AAEAttrDefObject> m_ados = new HashSet<AAEAttrDefObject>();
  }

  /**
   * Keyed by the node id's database context, so objects from different nodes in one context share
   * an entry.
   */
  private final Map<IDatabaseContext, ATransactionInfo> m_map = new HashMap<IDatabaseContext, ATransactionInfo>();

  public VTransactionHolder getTransaction(final AAEAttrDefObject ado)
  {
    final ATransactionInfo tInfo = getTransactionInfo(ado.getNodeId());
    ADebug.Assert(tInfo != null);
    assert tInfo != null;
    return tInfo.m_transaction;
  }

  public AAEAttrDefObject[] getAttrDefObjects()
  {
    // The set removes duplicates across contexts before the array is built.
    Set<AAEAttrDefObject> all = new HashSet<AAEAttrDefObject>();
    for(ATransactionInfo info : m_map.values()) {
      all.addAll(info.m_ados);
    }
    return all.toArray(new AAEAttrDefObject[all.size()]);
  }

  public VTransactionHolder getOrCreateTransaction(final INodeId nodeId)
  {
    ATransactionInfo info = getTransactionInfo(nodeId);
    if(info == null) {
      info = new ATransactionInfo();
      m_map.put(nodeId.getDatabaseContext(), info);
    }
    return info.m_transaction;
  }

  private ATransactionInfo getTransactionInfo(INodeId nodeId)
  {
    return m_map.get(nodeId.getDatabaseContext());
  }

  /**
   * Each object's context is expected to still have an entry.
   */
  public void releaseTransactions(IAEAttrDefObject ado[])
  {
    for(IAEAttrDefObject a: ado)
    {
      final ATransactionInfo info = getTransactionInfo(a.getNodeId());
      info.m_ados.remove((AAEAttrDefObject) a);
      // The transaction is released only when no registered object uses it, and dropping the entry
      // lets a later getOrCreateTransaction start a fresh one.
      if(info.m_ados.isEmpty()) {
        a.getContext().release(info.m_transaction.value);
        m_map.remove(a.getNodeId().getDatabaseContext());
      }
    }
  }

  public void add(AAEAttrDefObject ado)
  {
    final ATransactionInfo info = getTransactionInfo(ado.getNodeId());
    ADebug.Assert(info != null);
    assert info != null;
    info.m_ados.add(ado);
  }
}
