package com.quadetro.dl.lidl;

/**
 * Filter expression visitor without knowledge of the specified filter expression
 * 
 *
 */
public interface ILIDLFilterExpressionUntypedVisitor {
   /**
    * Visit a new filter expression
    * 
    * @param _pExpression
    *           the new filter expression
    * @return true if the visitor should process further subexpressions, false otherwise
    */
   public boolean visit(ILIDLFilterExpression _pExpression)
   throws ALIDLException;

   /**
    * Forget the specified filter expression
    * 
    * @param _pExpression
    *           the filter expression that should be forgotten
    */
   public void postVisit(ILIDLFilterExpression _pExpression)
   throws ALIDLException;
}
