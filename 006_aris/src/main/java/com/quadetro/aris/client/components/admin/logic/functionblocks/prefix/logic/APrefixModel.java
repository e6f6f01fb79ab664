/*
 * Holds the list of APrefixInfo rows for a prefix table, plus an access handler and a node id in
 * protected fields.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;

import java.util.ArrayList;
import java.util.Collections;

public class APrefixModel {

  protected ArrayList<APrefixInfo> m_prefixes;
  protected IPrefixAccessHandler m_prefixAccessHandler;

  protected INodeId m_nodeId;

  public ArrayList<APrefixInfo> getPrefixes() {
    return m_prefixes;
  }

  public void setPrefixes(ArrayList<APrefixInfo> prefixes) {
    // Sorts the caller's list in place with APrefixInfo.compareTo, so unnamed entries come first
    // and named ones follow in collator order. addPrefix appends without re-sorting, and it needs
    // setPrefixes to have run first because the list starts out null.
    Collections.sort(prefixes);
    m_prefixes = prefixes;
  }

  public void setPrefixAccessHandler(IPrefixAccessHandler prefixAccessHandler) {
    m_prefixAccessHandler = prefixAccessHandler;
  }

  public void addPrefix(APrefixInfo prefixInfo) {
    m_prefixes.add(prefixInfo);    
  }
}
