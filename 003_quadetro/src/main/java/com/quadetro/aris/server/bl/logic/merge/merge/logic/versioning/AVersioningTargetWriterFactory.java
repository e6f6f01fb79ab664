/*
 * Builds one versioning target writer in its constructor and returns that same instance from every
 * createTargetWriter call, so all callers share its queue of archive items.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.dl.IDLDatabaseAccess;

public class AVersioningTargetWriterFactory implements ITargetWriterFactory
{

   private AVersioningTargetWriter m_aVersioningTargetWriter;

   public AVersioningTargetWriterFactory(IState state, String versionDesc, String userName, IDLDatabaseAccess arisDBAccess)
   {
      m_aVersioningTargetWriter = new AVersioningTargetWriter(state, versionDesc, userName, arisDBAccess);
   }

   /**
    * Returns the stored writer rather than creating a new one.
    */
   @Override
   public ITargetWriter createTargetWriter()
   {
      return m_aVersioningTargetWriter;
   }
   
}
