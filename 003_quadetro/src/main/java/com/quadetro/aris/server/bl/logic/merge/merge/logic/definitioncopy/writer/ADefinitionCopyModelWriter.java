/*
 * Customizes the base model writer for definition copy. Each object occurrence copied into a
 * target model gets a newly generated external GUID, so copied occurrences do not share the source
 * occurrence's external GUID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AModelWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;

import java.util.Map;

public class ADefinitionCopyModelWriter extends AModelWriter {

  public ADefinitionCopyModelWriter( IState state, IDatabaseProvider dbProvider,
      IAttributeWriterCustomizer customizer ) throws AException {
    super( state, dbProvider, customizer );
  }

  @Override
  protected void copyObjOccRecordMembers( IObjOccRec targetRec, IOID sourceOID, IObjOccRec sourceRec, Map<IOID, IOID> memMap ) {
    
    // The base copy runs first. Setting the GUID afterwards makes the new value the one left on
    // the record, whatever the base copied.
    super.copyObjOccRecordMembers( targetRec, sourceOID, sourceRec, memMap );
  
    targetRec.setExternalGUID( AGUIDGenerator.theInstance().createNewGUID() );
  }
  

}
