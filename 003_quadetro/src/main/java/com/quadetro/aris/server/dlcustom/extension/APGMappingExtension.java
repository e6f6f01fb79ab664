package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * The <code>APGMappingExtension</code> is a factory for ARIS PostgreSQL
 * specific extension objects.
 */
public class APGMappingExtension extends ADefaultMappingExtension
{

  /**
   * See super class implementation
   */
  public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(
    IPlanNodeBuilderForProjClause outerVisitor)
  {
    // The projection and allset builders both read BLOBs as bytes directly from the result set.
    return new APGARISPlanNodeBuilderForProjClause(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(
    IAllsetIteratorBuilder outerVisitor)
  {
    return new APGARISAllsetIteratorBuilder(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(
    IInsertUpdateQueryBuilder outerVisitor)
  {
    // The insert and update builders are subclasses without overrides. PostgreSQL therefore keeps
    // the default styled document writing instead of the OLite fragment setter.
    return new APGARISInsertUpdateQueryBuilder(outerVisitor);
  }
  
  /**
   * See super class implementation
   */
  public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(
    IUpdateUpdateQueryBuilder outerVisitor)
  {
    return new APGARISUpdateUpdateQueryBuilder(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(
    ITextSearchWhereClauseColumnRefBuilder outerVisitor)
  {
    // the styled documents are stored in fragments, as the insert and update builders write them
    return new AFragmentBasedTextSearchWhereClauseColumnRefBuilder(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISWhereClauseColumnRefBuilder createWhereClauseColumnRefBuilder(
    IWhereClauseColumnRefBuilder outerVisitor)
  {
    return new AARISDefaultWhereClauseColumnRefBuilder(outerVisitor);
  }
  
}
