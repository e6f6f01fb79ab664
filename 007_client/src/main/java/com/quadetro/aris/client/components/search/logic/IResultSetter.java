package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;

/**
 * Callback for a search outcome: two result types through the setResult overloads, or an error
 * String, plus access to a client container. ASearcherThread passes setError a resource key.
 */
public interface IResultSetter {
  
  public void setResult(AObjDefSearchResult searchResult);
  public void setResult(ASearchResult searchResult);
  public void setError(String message);
  public IClientContainer getContainer();
  
}
