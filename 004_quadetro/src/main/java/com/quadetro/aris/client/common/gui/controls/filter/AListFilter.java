package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExpressionChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IListFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AListFilter<T> extends ABaseFilter<IFilterPart<T>> implements IListFilter<T>
{
  /**
   * An expression is a list of AND chains joined by OR. Example: a && b || c is held as [[a, b],
   * [c]].
   */
  public static class Expresion<T>
  {
    private List<List<IFilterPart<T>>> m_filterParts = new ArrayList<List<IFilterPart<T>>>();
    
    /**
     * Starts with no chains. Such an expression matches every object, and AND cannot be added to
     * it because there is no last chain.
     */
    Expresion()
    {} 
    
    public Expresion(IFilterPart<T> filter)
    {
      this();
      List<IFilterPart<T>> expresion = new ArrayList<IFilterPart<T>>();
      expresion.add(filter);
      m_filterParts.add(expresion);
    }
    
    /**
     * Adds a new filter to the existing one.
     * @param operator The operator.
     * @param filter The filter.
     */
    public void addExpresion(Operator operator, IFilterPart<T> filter)
    {
      assert operator != null : "invalid operator";
      assert filter != null : "invalid filter";

      if (operator.equals(Operator.AND))
      {
        // Needs at least one chain, which the public constructor always creates.
        m_filterParts.get(m_filterParts.size()-1).add(filter);
      }
      else
      {
        List<IFilterPart<T>> expresion = new ArrayList<IFilterPart<T>>();
        expresion.add(filter);
        m_filterParts.add(expresion);
      }
    }
    
    /**
     * Returns true if the object fits into the filter, otherwise returns false.
     * The filter hiererchie is similar to that: (x and y and z) or (a_1 and a_2 and a_3 and a_4) or (b_1) or(c_1 and c_2)
     * The first fit filter part shows that the object fits the filter.
     */
    private boolean fit(T obj)
    {
      if (m_filterParts.size() > 0)
      {
        for (List<IFilterPart<T>> filterChain: m_filterParts)
          if (fit(obj, filterChain))
            return true;
        return false;
      }
      // list of filter parts is empty
      return true;
    }

    private boolean fit(T obj, List<IFilterPart<T>> filter)
    {
      for (IFilterPart<T> part : filter)
      {
        if (part.fit(obj) == false)
          return false;
      }
      return true;
    }

  }
  
  private Expresion<T> m_expresion;
  private List<IExpressionChangedListener<T>> m_expressionChangedListeners;
  
	/**
	 * There is one of these per filter instance. isExpressionSet() compares against it by
	 * identity, so any other empty expression counts as set.
	 */
	private final Expresion<T> NULL_EXPRESSION = new Expresion<T>();

  /**
   * Creates a new list filter from the given filter parts and operators.
   */
	public AListFilter(List<IFilterPart<T>> filterParts, List<String> operators)
	{
	  super(operators);
	  
		init(filterParts);
		assert operators != null && operators.size() > 0;
		assert filterParts != null && filterParts.size() > 0;
		m_expressionChangedListeners = new ArrayList<IExpressionChangedListener<T>>();
		// A new filter matches every object until an expression is set.
		m_expresion = NULL_EXPRESSION;
	}

	/**
	 * Reset the filter to initial state
	 */
	public void reset()
	{
	  super.reset();
	  // Expression listeners are told first, then filter-changed listeners.
	  setExpression(NULL_EXPRESSION);
		callFilterChangedListeners();
	}

	/**
	 * Sets the filter expression.
	 * @param filter The filter expression.
	 */
	public void setExpression(Expresion<T> filter)
	{
    m_expresion = filter;
    // inform the expression change listener
    for(IExpressionChangedListener<T> listener : m_expressionChangedListeners)
    {
    	listener.expressionChanged(this);
    }
	}

	 
	public void setExpression(List<String> constraints) throws InvalidExpressionException
	{
	  // Tokens alternate name, operator, name, and so on, with && or || as operators. Example:
	  // ["a", "&&", "b", "||", "c"] gives [[a, b], [c]]. An empty list leaves the expression null,
	  // which matches everything and reads as not set.
	  Iterator<String> iter = constraints.iterator();
	  Expresion<T> result = null;
	  while (iter.hasNext())
	  {
	    Operator operator = null;
	    if (result != null)
	    {
	      // operators are not resquired for the first filter part
  	    String opString = iter.next();
  			if ("&&".equals(opString))
  			{
  				operator = ABaseFilter.Operator.AND;
  			}
  			if ("||".equals(opString))
  			{
  				operator = ABaseFilter.Operator.OR;
  			}
	    }
	    // A trailing operator with no name after it ends here.
	    if (iter.hasNext() == false)
	    {
	      throw new InvalidExpressionException("Filter is missing.");
	    }
	    IFilterPart<T> filter = getFilterPart(iter.next());
	    if (filter == null)
	    {
	      throw new InvalidExpressionException("Filter not found.");
	    }
	    if (result == null)
	    {
	      result = new Expresion<T>(filter);
	    }
	    else
	    {
	      // An operator other than && or || is reported only after the following name has been
	      // looked up.
	      if (operator == null)
	      {
	        throw new InvalidExpressionException();
	      }
	      result.addExpresion(operator, filter);
	    }
	  }
	  // Any exception above leaves the old expression in place and notifies no listener.
	  setExpression(result);
		callFilterChangedListeners();
	}
	
  protected IFilterPart<T> getFilterPart(String filterName)
  {
    if (filterName != null)
    {
      // search for specified filter
      for (IFilterPart<T> filterPart : m_filterParts)
      {
        if (filterName.equals(filterPart.getFilterPartName()))
        {
          return filterPart;
        }
      }
    }
    return null;
  }

  /**
	 * test whether the filter fits the specified object
	 * @param obj the object
	 * @return true if the filter fits the object otherwise return false
	 */
	public boolean fit(T obj)
	{
		if (m_expresion == null)
		{
			return true;
		}
		return m_expresion.fit(obj);
	}
	
	public List<T> fit(List<T> input)
	{
		if (m_expresion == null || input == null)
		{
			// Returns the same list instance, not a copy, when no expression is set or the input
			// is null.
			return input;
		}
		List<T> result = new ArrayList<T>();
		for (T item : input)
		{
		  if (m_expresion.fit(item))
		    result.add(item);
		}
		return result;
	}
	
	/**
	 * Add a listener for changes on the filter expression
	 * @param filterChanged
	 */
	public void addExpressionChangedListener(IExpressionChangedListener<T> filterChanged)
	{
		// Unlike filter-changed listeners, an expression listener is added at most once.
		if (!m_expressionChangedListeners.contains(filterChanged))
		{
			m_expressionChangedListeners.add(filterChanged);
		}
	}
	
	public void removeExpressionChangedListener(IExpressionChangedListener filterChanged)
	{
	  m_expressionChangedListeners.remove(filterChanged);
	}
	
	/**
	 * True if filter is set. Otherwise false
	 */
  public boolean isExpressionSet()
  {
    if (m_expresion == null || m_expresion == NULL_EXPRESSION)
      return false;
    return true;
  }
}
