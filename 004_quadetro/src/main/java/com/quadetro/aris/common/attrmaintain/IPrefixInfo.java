/*
 * Read-only view of a prefix: its name, OID and default flag; APrefixInfo implements it.
 */
package com.quadetro.aris.common.attrmaintain;

import com.quadetro.aris.common.datatypes.IOID;

public interface IPrefixInfo
{
   
    String getPrefixName();
   
    IOID getPrefixOID();
   
    boolean isDefaultPrefix();
}
