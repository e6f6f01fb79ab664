package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * The <code>AOliteMappingExtension</code> is a factory for ARIS OLite specific
 * extension objects.
 */
public class AOliteMappingExtension extends ADefaultMappingExtension
{

  /**
   * See super class implementation
   */
  public IARISPlanNodeBuilderForProjClause createARISPlanNodeBuilderForProjClause(
    IPlanNodeBuilderForProjClause outerVisitor)
  {
    // OLite overrides BLOB reading for projections and allset iterators, and styled document
    // writing for insert and update builders. Each builder receives outerVisitor for the calls it
    // cannot handle.
    return new AOliteARISPlanNodeBuilderForProjClause(outerVisitor);
  }
  
  /**
   * See super class implementation
   */
  public IARISAllsetIteratorBuilder createAllsetIteratorBuilder(
    IAllsetIteratorBuilder outerVisitor)
  {
    return new AOliteARISAllsetIteratorBuilder(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISInsertUpdateQueryBuilder createARISInsertUpdateQueryBuilder(
    IInsertUpdateQueryBuilder outerVisitor)
  {
    // The insert and update builders share the same six-column fragment setup for styled
    // documents.
    return new AOliteARISInsertUpdateQueryBuilder(outerVisitor);
  }
  
  /**
   * See super class implementation
   */
  public IARISUpdateUpdateQueryBuilder createARISUpdateUpdateQueryBuilder(
    IUpdateUpdateQueryBuilder outerVisitor)
  {
    return new AOliteARISUpdateUpdateQueryBuilder(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public IARISColumnMapVisitor createTextSearchWhereClauseColumnRefBuilder(
    ITextSearchWhereClauseColumnRefBuilder outerVisitor)
  {
    // create outer wrapping visitor here
    return new AOliteFragmentBasedTextSearchWhereClauseColumnRefBuilder(
      outerVisitor);
  }

}
