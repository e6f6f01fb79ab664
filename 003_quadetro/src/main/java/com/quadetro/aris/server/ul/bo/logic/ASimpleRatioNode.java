/*
 * Gives simple ratio nodes their own type; everything is inherited from ARatioNode and nothing is
 * added.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ul.bo.ISimpleRatioNode;

class ASimpleRatioNode extends ARatioNode implements ISimpleRatioNode {

  public ASimpleRatioNode(IDBObject db, ABOObjectNet net) {
    super(db, net);
  }

}
