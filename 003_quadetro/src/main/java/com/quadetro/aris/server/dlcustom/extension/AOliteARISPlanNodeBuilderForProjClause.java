package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

/**
 * <code>IARISPlanNodeBuilderForProjClause</code> implementation for ARIS OLite
 * databases.
 */
class AOliteARISPlanNodeBuilderForProjClause extends AARISDefaultPlanNodeBuilderForProjClause
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  protected AOliteARISPlanNodeBuilderForProjClause(IPlanNodeBuilderForProjClause outerVisitor)
  {
    // BLOB columns in the projection are read through a result set method that returns the bytes
    // directly. Other column maps keep the default projection handling.
    super(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public void visitBLOBColumnMap(ABLOBColumnMap columnMap)
  {
    // add a field setter which uses a result set method returning byte[]
    // directly
    addFieldSetter(new AGetBytesDirectlyBasedBLOBFieldSetter(
      getRecordClass(),
      columnMap.getVColumn().getJavaFieldName(),
      addProjColumnSQL(columnMap.getPColumn().getName())));
  }

}
