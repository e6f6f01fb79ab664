package com.quadetro.dl;

import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * The kludge interface for influencing the generation of sql text.
 * 
 * A kludge can be registered with method "getPlanNodeBuilderKludges" of 
 * {@link IDLSystem}. It will be consulted on every generated sql statement.
 * It can comply a string transformation to influence parameter passing or sql text.
 * 
 *  This interface is compliant to
 *    getPlanNodeBuilderKludges in interface IDLSystem
 */
public interface IPlanNodeBuilderKludge {

  /**
   * Returns the SQL text to use. An implementation with nothing to change should return sqlText as
   * passed, since every generated statement goes through it.
   */
  String postProcess(String sqlText, AConditionBuilderData stringBuilderData, boolean fetchLocks, IInternalDatabase internalDatabase, IJDBCStaticQueryContext context);
  
}
