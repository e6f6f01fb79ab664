/*
 * Memo of allowed-lane-symbol results stored in a HashMap keyed by AAllowedLaneSymbolKey.
 * isAllowedLaneSymbol returns null for a key that was never added, which tells an unknown result
 * apart from false.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import java.util.HashMap;
import java.util.Map;

public class AMethodCache implements IMethodCache {
   private Map<AAllowedLaneSymbolKey, Boolean> m_AllowedLaneSymbolCache = new HashMap<>();

   public Boolean isAllowedLaneSymbol(AAllowedLaneSymbolKey key) {
      return this.m_AllowedLaneSymbolCache.get(key);
   }

   public void addAllowedLaneSymbol(AAllowedLaneSymbolKey key, Boolean allowed) {
      this.m_AllowedLaneSymbolCache.put(key, allowed);
   }
}
