/*
 * Holds checks until the item with their id is known: addCheck queues checks per id, and fireCheck
 * runs them in the order they were added and then drops them.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ACheckManager
{
  private Map<String, List<IDeferredCheck>> m_IdToCheck;

  public ACheckManager()
  {
    m_IdToCheck = new HashMap<String, List<IDeferredCheck>>();
  }

  public void addCheck(String id, IDeferredCheck deferredCheck)
  {
    List<IDeferredCheck> id2Check = m_IdToCheck.get(id);
    if (id2Check == null)
    {
      id2Check = new ArrayList<IDeferredCheck>();
      m_IdToCheck.put(id, id2Check);
    }
    id2Check.add(deferredCheck);
  }

  public void fireCheck(String id) throws AMLImportException
  {
    // Removing the list before running it means each check runs once. A check added for this id
    // during the run waits for the next fire, and an exception loses the checks still queued.
    List<IDeferredCheck> id2Check = m_IdToCheck.remove(id);
    if (id2Check != null)
    {
      for (IDeferredCheck check : id2Check)
      {
        check.doCheck(id);
      }
    }
  }
}
