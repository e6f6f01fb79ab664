package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

/**
 * <code>IARISPlanNodeBuilderForProjClause</code> implementation for
 * ARIS PostgreSQL databases.
 */
class APGARISPlanNodeBuilderForProjClause extends AARISDefaultPlanNodeBuilderForProjClause
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  protected APGARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause outerVisitor)
  {
    // BLOB columns in the projection are read through a result set method that returns the bytes
    // directly. Other column maps keep the default handling.
    super(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public void visitBLOBColumnMap(ABLOBColumnMap columnMap)
  {
    // use our own field setter which allows reading BLOB data via result set
    addFieldSetter(
      new AGetBytesDirectlyBasedBLOBFieldSetter(
        getRecordClass(),
        columnMap.getVColumn().getJavaFieldName(),
        addProjColumnSQL(
          columnMap.getPColumn().getName())));
  }

}
