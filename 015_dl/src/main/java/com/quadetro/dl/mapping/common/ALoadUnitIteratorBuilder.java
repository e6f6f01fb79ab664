package com.quadetro.dl.mapping.common;

import com.quadetro.dl.backup.ILoadUnit;

/**
 * Builds the load unit through which the records of some object types are read from one physical
 * table.
 */
public abstract class ALoadUnitIteratorBuilder
{
  public abstract ILoadUnit getLoadUnit();
}
