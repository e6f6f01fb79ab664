package com.quadetro.aris.server.services.sysconfigservice.logic.reader;

import com.quadetro.aris.common.datatypes.IGUID;

/** interface for reading data */
public interface IUpdate
{
  /** @param obj is a object to write */
  public void init(Object obj, IGUID guid);
}
