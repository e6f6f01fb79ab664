/*
 * Extends the attribute definition contract with a readable and writable ADate value.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.ADate;

public interface IArisAttrDateDef extends IArisAttrDef {
     public ADate getValue();
     public void setValue(ADate value);

}
