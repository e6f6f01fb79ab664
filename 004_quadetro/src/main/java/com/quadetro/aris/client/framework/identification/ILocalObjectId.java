/*
 * Object id carried by an IOID; ALocalObjectId wraps one and compares by it.
 */
package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.common.datatypes.IOID;

public interface ILocalObjectId extends IObjectId
{

  public IOID getOID();
}
