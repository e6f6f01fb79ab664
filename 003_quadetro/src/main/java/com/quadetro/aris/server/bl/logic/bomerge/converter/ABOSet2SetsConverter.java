/*
 * Merges one source set into each of several target sets within the DB sheet sets of the two
 * projects, producing source and target id pairs and committing the target.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource;
import com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTarget;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;

import java.util.ArrayList;

public class ABOSet2SetsConverter extends ABOSets2DBConverter
{

	public ABOSet2SetsConverter(VBOMergeMatrix m) throws ABOException
	{
		super(m);
	}
	
   @Override
   public ABOSourceIdDestId[] convertIntern(VBOMergeMatrix m) throws ABOException
   {
      IBOSheetSetMatrix source = getSource().getSheetSetForDB();
      IBOSheetSetMatrix target = getTarget().getSheetSetForDB();
      
      init(target, source);
      
      ArrayList lstSourceTargetId = new ArrayList();  
      // Target sets come from all OIDs of the target tree, the source set only from the first OID
      // of the source tree.
      IOID[] trgSetDefIds = this.createTargetSetDefOIDs((VBOTreeTarget)m.m_Target);
      IOID srcSetDefId = createOID(((VBOTreeSource)m.m_Source).m_OIDs[0]); 
     
      // merge the single source set into each target set
      for(int i=0; i < trgSetDefIds.length; i++)
      {
         // Every call appends to the same list, so the pairs for all target sets are packed and
         // committed together.
         this.nextSetInstances(source, target, srcSetDefId, lstSourceTargetId, null, trgSetDefIds[i]);
      }               
      return createResultAndCommit(lstSourceTargetId);
   }   
   
   /**
    * Converts each node id to an OID, keeping order and length.
    */
   private IOID[] createTargetSetDefOIDs(VBOTreeTarget target)
   {
   	VNodeId[] nodeIds = target.m_OIDs;
   	IOID[] oids = new IOID[nodeIds.length];
   	
   	for (int i=0; i < nodeIds.length; i++)
   	{
   		oids[i] = createOID(nodeIds[i]);
   	}
   	
   	return oids;
   }
}
