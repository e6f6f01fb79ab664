/*
 * Adapts the base group writer for definition copy in two ways. It chooses where a copied group is
 * placed: a reference group goes under the target group from the definition-copy options, and any
 * other group goes under its mapped parent. It also adds the target group's access rights, taken
 * from the definition-copy state, to each newly written group.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AImplicitGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AGroupWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.IDefinitionCopyOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.IDefCopyState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.dl.IRecord;

public class ADefinitionCopyGroupWriter extends AGroupWriter {

  public ADefinitionCopyGroupWriter( IState state, IDatabaseProvider dbProvider,
      IAttributeWriterCustomizer customizer ) throws AException {
    super( state, dbProvider, customizer );
  }
  
  /**
  * Returns the target OID of the parent group of the group.
  * @param content - the group in the source
  * @return the target OID of the related group
  */  
  @Override
  protected IOID getTargetOID( AGroupContent content ) {
    
    // An implicit (reference) group has no parent of its own to map, so it is placed under the
    // configured target group. This relies on the state's options being IDefinitionCopyOptions.
    if( content instanceof AImplicitGroupContent ) { /* reference group */      
      return ((IDefinitionCopyOptions)getState().getOptions()).getTargetGroup();
        
    } else {    
      // Uses the target OID that the OID manager holds for the source group's parent group.
      return getOIDManager().getTargetOID( content.getGroupRec().getParentGroupID() );
    }
      
  }
  
  @Override
  protected void createFurtherAccessRights( IOID userOID, IOID targetGroupOID, IOID modelOID, AWriterRecordMap dlMap  ) throws AException {
    
    IState state = getState();
    // Only a definition-copy state carries the target group's access rights. With any other state
    // no extra rights are created.
    if(!( state instanceof IDefCopyState )) {

      return;
    }  
      
    for( IRecord record : ((IDefCopyState)state).getTargetGroupAccessRights() ) {
      
      IAccessRightRec rec = (IAccessRightRec)record;
  
      // Rights belonging to the passed user are skipped, so this loop creates no record for that
      // user.
      if(rec.getUserBaseID().equals( userOID ) ) { /* ignore */
        continue;
      }  
        
      // Creates one new record per remaining right in the map, with table number 21 and the model
      // OID's swcv. It copies only the group, user and access-right values.
      IAccessRightRec targetAccessRec = (IAccessRightRec)createRecord( 21, modelOID.getSwcv(), dlMap );
      targetAccessRec.setGroupID     ( targetGroupOID);
      targetAccessRec.setUserBaseID( rec.getUserBaseID());
      targetAccessRec.setAccessRight( rec.getAccessRight());
    }
  }
  
 }
