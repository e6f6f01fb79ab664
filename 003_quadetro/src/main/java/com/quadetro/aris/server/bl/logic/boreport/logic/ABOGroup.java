/*
 * Wraps a set instance as a report object and lazily derives its top-level subjects: each tree
 * subject that directly precedes a subject folder among the set's graph objects. Those subjects
 * are wrapped with the shared object cache and root, and the list is kept after the first
 * successful lookup. Any such subject lacking bit 1 in its absolute access permissions aborts the
 * whole lookup with a write-permission error, which getChildren logs on the root.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.boreport.AAccessRightHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;

import java.util.HashSet;

public class ABOGroup extends ABOReportObject
{
  private ABOObjectCache m_cache;
  private ABOSubjectList m_TopLevelSubjects;
  private ISetInstance m_Set;
  private ABORoot m_aboRoot = null;

  public ABOGroup(ISetInstance s, ABOObjectCache cache, ABORoot aboRoot) throws AULException
  {
    super(s.getOID(), s.getSetDef().getName());
    m_cache = cache;
    m_Set = s;
    m_aboRoot = aboRoot;
  }

  private ABOSubjectList findTopLevelSubjects(com.quadetro.aris.server.ul.bo.ISetInstance setInstance)
      throws AULException, ServerException
  {
    // The order of the resulting subjects follows hash-set iteration, not the order of the graph
    // objects.
    HashSet subjects = new HashSet(10);
    IGraphObject[] go = setInstance.getGraphObjects();
    for(int goIndex = 0; goIndex < go.length; goIndex++)
    {
      if(!(go[goIndex] instanceof ISubjectFolder))
        continue;
      com.quadetro.aris.server.ul.bo.ISubjectFolder sf = (com.quadetro.aris.server.ul.bo.ISubjectFolder) go[goIndex];
      IGraphObject[] sfPredecessors = sf.getPredecessors();
      for(int sfPredessorIndex = 0; sfPredessorIndex < sfPredecessors.length; sfPredessorIndex++)
      {
        if(sfPredecessors[sfPredessorIndex] instanceof com.quadetro.aris.server.ul.bo.ITreeSubject)
        {
          // bit position 1 of the absolute access permissions
          if(!AAccessRightHelper.getFlag(
              ((com.quadetro.aris.server.ul.bo.ITreeSubject) sfPredecessors[sfPredessorIndex]).getAbsolutAccessPermissions(),
              1))
          {
            // One subject without the flag fails the entire lookup, even when others passed.
            throw AWebExceptionFactory.createServerException(40208,
                "PERMISSION.NoWritePermission.STR", false);
          }
          subjects.add(sfPredecessors[sfPredessorIndex]);
        }
      }
    }

    com.quadetro.aris.server.ul.bo.ITreeSubject[] subjectObjects = (com.quadetro.aris.server.ul.bo.ITreeSubject[])subjects
        .toArray(new com.quadetro.aris.server.ul.bo.ITreeSubject[subjects.size()]);

    ABOSubject[] subject = new ABOSubject[subjectObjects.length];
    for(int i = 0; i < subjectObjects.length; i++)
      subject[i] = new ABOSubject(subjectObjects[i], m_cache, m_aboRoot);

    return new ABOSubjectList(subject);
  }

  public ABOSubjectList getChildren()
  {
    try
    {
      // A failed lookup leaves the field null, so the next call tries again.
      if(m_TopLevelSubjects == null)
        m_TopLevelSubjects = findTopLevelSubjects(m_Set);
    }
    catch(ServerException e)
    {
      m_aboRoot.logLastError(e.m_sErrorMessage);
      // Failure yields null rather than an empty list; only the permission error is logged, an
      // AULException is dropped silently.
      return null;
    }
    catch(AULException e)
    {
      return null;
    }

    return m_TopLevelSubjects;
  }
  
  public ISetInstance getGroup()
  {
    return m_Set;
  }
}
