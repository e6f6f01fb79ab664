package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.qpleng.ABaseExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IQueryDef;

/**
 * Implementation of the {@link ILIDLExecutionContext} interface for the
 * LIDL-based DL engine queries (Figlon-LIDL).
 */
public class ALIDLExecutionContext extends ABaseExecutionContext implements ILIDLExecutionContext {

  /**
   * Constructs the <code>ALIDLExecutionContext</code> object.
   * 
   * @param queryDef
   *          reference to the compiled (executed) query definition
   * @param transaction
   *          reference to the transaction in which the query has to be executed
   */
  public ALIDLExecutionContext(IQueryDef queryDef, ITransaction transaction) {
    // Adds no state of its own. All behaviour comes from ABaseExecutionContext, and the type only
    // lets LIDL code require an ILIDLExecutionContext.
    super(queryDef, transaction);
  }

}
