/*
 * Declares a store of AContent entries keyed by AKey, with single-entry get, put and remove, a
 * bulk copy from another IContentMap, key and value views, and size, emptiness and clear
 * operations.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

public interface IContentMap {
  
  Collection<AKey> getKeySet();
  
  Collection<AContent> getValues();

  AContent getContent(AKey objDefKey);

  void putContent(AKey objDefKey, AContent objDefEntity);

  void removeContent(AKey objDefKey);

  boolean isEmpty();

  int size();

  void putAllContent(IContentMap otherObjDefContentMap);
  
  boolean containsKey(AKey newKey);

  void clear();
}
