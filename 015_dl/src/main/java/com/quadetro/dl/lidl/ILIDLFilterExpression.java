package com.quadetro.dl.lidl;

/**
 * Filter expression as part of a query node
 * 
 */
public interface ILIDLFilterExpression {
   /**
    * Accept a new untyped visitor to walk over the filter expression
    * 
    * @param _pVisitor
    *           the visitor to traverse the filter
    */
   public void accept(ILIDLFilterExpressionUntypedVisitor _pVisitor)
   throws ALIDLException;

   /**
    * Accept a new typed visitor to walk over the filter expression
    * 
    * @param _pVisitor
    *           the visitor to traverse the filter
    */
   public void accept(ILIDLFilterExpressionTypedVisitor _pVisitor)
   throws ALIDLException;
}
