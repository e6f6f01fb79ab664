package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

/**
 * <code>IARISUpdateUpdateQueryBuilder</code> implementation for
 * ARIS PostgreSQL databases.
 */
class APGARISUpdateUpdateQueryBuilder extends AARISDefaultUpdateUpdateQueryBuilder
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  protected APGARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder outerVisitor)
  {
    // This class adds no overrides, so PostgreSQL updates use the default builder behaviour
    // unchanged.
    super(outerVisitor);
  }


}
