package com.quadetro.dl.lidl;

/**
 * Visitor for progressive analyzis of the parse tree format of filter expressions
 * 
 */
public interface ILIDLFilterExpressionTypedVisitor {
	/**
	 * called in the event of a filter column
	 * 
	 * @param _pFieldElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterColumnElement _pFieldElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterColumnElement)}.
	 * 
	 * @param _pFieldElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterColumnElement _pFieldElem)
	throws ALIDLException;

	/**
	 * called in the event of an empty filter expression
	 * 
	 * @param _pFilterElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterEmptyExpression _pFilterElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterEmptyExpression)}.
	 * 
	 * @param _pFilterElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterEmptyExpression _pFilterElem)
	throws ALIDLException;

	/**
	 * called in the event of an integer constant filter element
	 * 
	 * @param _pIntElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterIntegerConstantElement _pIntElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterIntegerConstantElement)}.
	 * 
	 * @param _pIntElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterIntegerConstantElement _pIntElem)
	throws ALIDLException;

	/**
	 * filter element containing a reference to a named query parameter
	 * 
	 * @param _pParamElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterParamElement _pParamElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterParamElement)}.
	 * 
	 * @param _pParamElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterParamElement _pParamElem)
	throws ALIDLException;

	/**
	 * called in the event of a string filter constant where the filter element handle provides access to the string
	 * value
	 * 
	 * @param _pStringElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterStringConstantElement _pStringElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterStringConstantElement)}.
	 * 
	 * @param _pStringElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterStringConstantElement _pStringElem)
	throws ALIDLException;

	/**
	 * called in the event of a filter operation like OR or NOT AND
	 * 
	 * @param _pOpElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterOperationExpression _pOpElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterOperationExpression)}.
	 * 
	 * @param _pOpElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterOperationExpression _pOpElem)
	throws ALIDLException;

	/**
	 * called in the event of a filter subquery primary
	 * 
	 * @param _pSubElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterSubExpression _pSubElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterSubExpression)}.
	 * 
	 * @param _pSubElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterSubExpression _pSubElem)
	throws ALIDLException;

	/**
	 * called in the event of a set filter primary
	 * 
	 * @param _pValuesElem
	 *           the current filter element
	 * @returns true, if traversal of the expression tree should contine, false otherwise
	 */
	public boolean visit(ILIDLFilterValuesElement _pValuesElem)
	throws ALIDLException;

	/**
	 * called after leaving the scope of the element processed by {@link #visit(ILIDLFilterValuesElement)}.
	 * 
	 * @param _pValuesElem
	 *           the current filter element
	 */
	public void postVisit(ILIDLFilterValuesElement _pValuesElem)
	throws ALIDLException;
}
