/*
 * Combines an object id and a context id into one key whose hashCode and equals depend on both
 * parts, for use in hash-based lookups.
 */
package com.quadetro.aris.client.common.bo.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ABOCompositeKey implements Cloneable {

  private final INodeId m_objectKey;
  private final INodeId m_contextKey;

  public static ABOCompositeKey makeKey(INodeId objectKey,
                                          INodeId contextKey) {
    // A null context is replaced by the object id, so makeKey(a, null) and makeKey(a, a) produce
    // equal keys.
    return new ABOCompositeKey(objectKey, contextKey != null ? contextKey : objectKey);
  }

  private ABOCompositeKey(INodeId objectKey,
                        INodeId contextKey) {
    m_objectKey = objectKey;
    m_contextKey = contextKey;
  }

  public int hashCode() {
    // Multiplying the two hashes gives (a, b) and (b, a) the same hash, but equals still tells
    // them apart because it compares each part in its own position.
    return m_objectKey.hashCode() * m_contextKey.hashCode();
  }

  public boolean equals(Object obj) {
    return
         m_objectKey.equals(((ABOCompositeKey) obj).m_objectKey) &&
          m_contextKey.equals(((ABOCompositeKey) obj).m_contextKey);
  }

  public Object clone() throws CloneNotSupportedException {
    super.clone();
    return new ABOCompositeKey(m_objectKey,m_contextKey);
  }

  public String toString () { 
    return "Object: "+m_objectKey+", Context: "+m_contextKey;
  }
}
