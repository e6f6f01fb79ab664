package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AUserBaseContent extends AAttributeContent {

  public AUserBaseContent(IRecord rec, ARecordMap contextMap) {
    super(rec, contextMap);
  }

  @Override
  public String getName(IOID oid) {

    // looking for the text attribute of type 1000. If this is not found,
    // we return null. The caller will have to find more information.

    for(IAttrDefRec iAttrDefRec : getAttributeTextDefRecords()) {
      IAttrTextDefRec ad = (IAttrTextDefRec) iAttrDefRec;
      if(ad.getAttrTypeNum() == 1000) {
        // attribute found, check that it belongs to this item
        if(getOID().equals(ad.getParentItemID())) {
          return ad.getTextValue();
        }
      }
    }
    return null;
  }
  
  public IIdPrefixRec getPrefixRec() {
    // When several prefix records are present, the set's iteration order decides which one is
    // returned.
    Collection<IRecord> precs = getRecordMap().getPrefixRecords();
    if(precs != null && !precs.isEmpty()) {
      return (IIdPrefixRec) precs.iterator().next();
    }
    
    return null;
  }

}
