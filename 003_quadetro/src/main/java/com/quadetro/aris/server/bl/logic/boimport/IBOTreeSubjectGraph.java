/*
 * Groups the records of a tree subject graph as arrays: edges, object connections, subject
 * folders, subjects and top-level subject entries, plus a destroy method.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;

/**
 * The abstract modifier is redundant, since every interface is implicitly abstract.
 */
public abstract interface IBOTreeSubjectGraph
{
  public abstract IHEdgeRec[] getEdges();

  public abstract IBOGraphObjectConnectionRec[] getCxns();

  public abstract ISubjectFolderRec[] getFolders();

  public abstract ITreeSubjectRec[] getSubjects();

  public abstract ITopLevelTreeSubjectsRec[] getTopLevelTSs();

  public abstract void destroy();
}
