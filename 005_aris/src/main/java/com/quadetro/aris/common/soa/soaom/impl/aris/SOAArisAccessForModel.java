/*
 * ARIS model access giving the model's type number and an object lookup by SOA object type and
 * symbol number.
 */
package com.quadetro.aris.common.soa.soaom.impl.aris;

import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;

public interface SOAArisAccessForModel extends SOAArisAccessForElement {

  int getTypeNum();
  
  SOAArisAccessForObject getObject(ISOAObjectTypes objectType, int symbolNum) throws SOAException;
}
