/*
 * Creates temporary node ids for handlers and later swaps in the real ids once they are known.
 * createTempIDFor gives a handler a placeholder id and records it in a shared static map.
 * updateIDs uses the old/new id pairs to find each handler, give it the new id, and drop its map
 * entry.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.util.HashMap;

public final class AIDHelper
{
  /**
   * Shared by all callers. The key is the temporary id, and the value is the handler that holds
   * that id.
   */
  private final static HashMap m_IDMap = new HashMap();

  public static void createTempIDFor(IIDHandler handler, ANodeKind kind, IDatabaseContext context)
  {
    VTempNodeIdImpl tempId = new VTempNodeIdImpl(0);
    INodeId id = ANodeIdFactory.createNodeId(tempId, kind, context);
    handler.setID(id);
    // The map is keyed by the raw temporary id, not by the wrapped INodeId, because updateIDs
    // looks handlers up by pair.m_OldId.
    m_IDMap.put(tempId, handler);
  }

  public static void updateIDs(IDatabaseContext context, VBOItemPair[] pairs)
  {
    for (int i = 0; i < pairs.length; i++)
    {
      VBOItemPair pair = pairs[i];
      // The new id is built with kind UNKNOWN even when no handler matches the old id.
      INodeId id = ANodeIdFactory.createNodeId((VActionObjectId) pair.m_NewId, ANodeKind.UNKNOWN, context);
      IIDHandler handler = (IIDHandler) m_IDMap.get(pair.m_OldId);
      if (handler != null)
      {
        handler.setID(id);
        // Once updated, the entry is removed, so a later pair with the same old id finds no
        // handler and is skipped.
        m_IDMap.remove(pair.m_OldId);
      }
    }
  }
}
