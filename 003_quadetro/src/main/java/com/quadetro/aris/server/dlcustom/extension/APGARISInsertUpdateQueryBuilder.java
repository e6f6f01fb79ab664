package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;

/**
 * <code>IARISInsertUpdateQueryBuilder</code> implementation for
 * ARIS PostgreSQL databases.
 */
class APGARISInsertUpdateQueryBuilder extends AARISDefaultInsertUpdateQueryBuilder
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  protected APGARISInsertUpdateQueryBuilder(
    IInsertUpdateQueryBuilder outerVisitor)
  {
    // This class adds no overrides, so PostgreSQL inserts use the default builder behaviour
    // unchanged.
    super(outerVisitor);
  }


}
