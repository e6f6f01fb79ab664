/*
 * Read-only view of a typed BI connection between a source key and a target key, with attributes
 * keyed by language.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import java.util.Map;

public interface IBICxn  {
   public ABIKey getSource();
   public ABIKey getTarget();
   public int getType();
   Map<AAttrLanguageKey, Object> getAttributes();
}
