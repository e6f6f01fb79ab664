/*
 * Wraps a relation definition record with its context map, deriving the item kinds at both ends
 * from the tables of its connectable IDs and its name from text attribute records in the map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

public class ARelationDefContent extends AHasRelationDefContent {
  
  public ARelationDefContent(IRelationDefRec relationDef, ARecordMap contextMap) {
    super(relationDef, contextMap);
  }

  public IRelationDefRec getRelationDefRec() {
    return (IRelationDefRec) getRecord();
  }

  public int getToItemKind() {
    // Converts the table ID of the target connectable's ID to a class ID and casts it to int.
    return (int) AClassID2TableIDConverter.getClassID((getRelationDefRec().getToConnectableID().getTableID()));
  }

  public int getFromItemKind() {
    // Same derivation as getToItemKind, applied to the source connectable's ID.
    return (int) AClassID2TableIDConverter.getClassID((getRelationDefRec().getFromConnectableID().getTableID()));
  }

  @Override
  public String getName(IOID oid) {

    // Delegates to the connection definition role lookup with the given OID, this content's text
    // attribute records and its own OID.
    String name = ACxnDefContent.getCxnRole(oid, getAttributeTextDefRecords(), getOID());
    return name;
  }
  
  @Override
  public int getTypeNum(IMethodInstance method_instance) {
    return this.getRelationDefRec().getTypeNum();
  }
}
