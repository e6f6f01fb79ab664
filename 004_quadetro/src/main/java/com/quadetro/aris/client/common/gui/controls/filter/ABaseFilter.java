package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.framework.gui.layout.ARow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Abstract (base) filter for filter with operators and submitting.
 * @param <F> to use this as a list filter, set this type to IFilterPart<T>.
 * To use this as an external filter, set this type to IFilterPart or T.
 * (T is a class which implements IFilterPart)
 */
public abstract class ABaseFilter<F extends IBaseFilterPart> implements IFilterValidationListener, IBaseFilter
{
	/**
	 * Set only by init(), and null until a subclass calls it.
	 */
	protected List<F> m_filterParts;
	
	/** Filter operators */
	public enum Operator 
	{
		/** Operator for logical "AND" */
		AND, 
		/** Operator for locical "OR" */ 
		OR
	};

  /** Filter change listener */
	protected List<IFilterChangedListener> m_filterListener;
  /** Filter part usage: true if used in the filter; false, is not used */
	private Map<F, Boolean> m_filterPartsUseage;
  /** Filter validation listener */
	private List<IFilterValidationListener> m_filterValidationListeners;
  /** Filter renderer */
	private JComponent m_renderer;
  /** Available filter operators */
	private List<String> m_operators;

	/**
	 * Creates a new filter object.
	 * @param operators Filter operators (&&, ||)
	 */
	public ABaseFilter(List<String> operators)
	{
		// Checked only when assertions are enabled.
		assert operators != null && operators.size() > 0;
		m_operators = operators;
		m_filterListener = new ArrayList<IFilterChangedListener>();
	}

  /**
   * Initializes the filter parts and register the filter listener
	 * to the filter parts.
   *
   */
  protected void init(List<F> filterParts)
  {
		// Checked only when assertions are enabled.
		assert filterParts != null && filterParts.size() > 0;
		m_filterParts = filterParts;
		m_filterPartsUseage = new HashMap<F, Boolean>();
		for (IBaseFilterPart filterPart: m_filterParts)
		{
			// Each part reports validation changes back to this filter. Every part starts unused,
			// so at first none of them counts toward validity.
			filterPart.addFilterValidationListener(this);
			m_filterPartsUseage.put((F)filterPart, false);
		}
  }

	/**
	 * Reset the filter to initial state
	 */
	public void reset()
	{
		for (IBaseFilterPart filterPart: m_filterParts)
		{
			// Usage flags are cleared before each part resets itself.
			m_filterPartsUseage.put((F)filterPart, false);
			filterPart.reset();
		}
	}

	/**
	 * Returns true if every filter part set up a valid filter expression,
	 * otherwise returns false.
	 */
	public boolean isInvalidState()
	{
		// Unused parts never count. The first used part that is invalid gives false, and with no
		// parts in use the result is true.
		for (IBaseFilterPart filterPart: m_filterParts)
		{
			if (m_filterPartsUseage.get(filterPart) && filterPart.isValid() == false)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the names of the filters.
	 * @return the filter names
	 */
	public List<String> getFilterNames()
	{
		List<String> filterNames = new ArrayList<String>(m_filterParts.size());
		for (IBaseFilterPart filter: m_filterParts)
		{
			filterNames.add(filter.getFilterPartName());
		}
		return filterNames;
	}

	/**
	 * Sets the usage for the filter.
	 * @param filterName the filter name
	 * @param use Use the specified filter: true for using filter for filtering.
	 */
	public void setUsageFilter(String filterName, boolean use)
	{
		// Every part with this name is updated. An unknown name changes nothing, but validation
		// listeners are still notified.
		for (IBaseFilterPart key: m_filterParts)
		{
			if (key.getFilterPartName().equals(filterName))
			{
				m_filterPartsUseage.put((F)key, use);
			}
		}
		validationChanged(true);
	}

	/**
	 * Returns if the specified filter is used.
	 * @param filterName
	 * @return true if the specified filter is used; otherwise return false.
	 */
	public boolean getUsageFilter(String filterName)
	{
		for (IBaseFilterPart key: m_filterParts)
		{
			if (key.getFilterPartName().equals(filterName))
			{
				// An unknown name gives false.
				return m_filterPartsUseage.get(key);
			}
		}
		return false;
	}
	
	/**
	 * Get the filter component for the specified filter.
	 *
	 * @param filterName the name of the filter
	 * @return the filter component or null if the filter was not found
	 */
	public ARow getFilterPartComponent(String filterName) 
	{
		if (filterName != null) 
		{
			// search for specified filter
			for (IBaseFilterPart filterPart : m_filterParts) 
			{
				if (filterName.equals(filterPart.getFilterPartName())) 
				{
					return filterPart.getFilterComponents();
				}
			}
		}
		return null;
	}
	
	/**
	 * Filter part validation changed
	 * @param retainFocus True to retain the focus.
	 */
	public void validationChanged(boolean retainFocus)
	{
		// retainFocus is not used. Validity is recomputed from the parts and forwarded to each
		// listener.
		boolean isValid = isInvalidState();
		// The list is created on the first add, so null means no listener is registered.
		if(m_filterValidationListeners == null)
		{
			return;
		}
		for(IFilterValidationListener filterValidationListener : m_filterValidationListeners)
		{
			filterValidationListener.validationChanged(isValid);
		}
	}
	
	/**
	 * Add a listener which is informed if the filter object is in a valid state or not.
	 * @param filterValidationListener
	 */
	public void addFilterValidationListener(IFilterValidationListener filterValidationListener)
	{
		if(m_filterValidationListeners == null)
		{
			m_filterValidationListeners = new ArrayList<IFilterValidationListener>();
		}
		m_filterValidationListeners.add(filterValidationListener);
	}
	
	/**
	 * Remove a validation listener from the filter.
	 * @param filterValidationListener
	 */
	public void removeFilterValidationListener(IFilterValidationListener filterValidationListener)
	{
		if(m_filterValidationListeners != null)
		{
			m_filterValidationListeners.remove(filterValidationListener);
		}
	}

	/**
	 * Set the renderer component.
	 * @param renderer
	 */
	public void setRenderer(JComponent renderer)
	{
		m_renderer = renderer;
	}

	/**
	 * Get the renderer component.
	 * @return the component
	 */
	public JComponent getRenderer()
	{
		return m_renderer;
	}

  /**
   * Return the available filter operators. The returned operators completely 
   * describes the behavior of the filter
   * @return The operators.
   */
  public List<String> getAvailableOperators()
  {
    return m_operators;
  }

	/**
	 * Add a listener for changes on the filter expression
	 * @param filterChanged
	 */
	public void addFilterChangedListener(IFilterChangedListener filterChanged)
	{
		// Duplicates are not filtered, so a listener added twice is called twice.
		m_filterListener.add(filterChanged);
	}
	/**
	 * Remove a listener for changes on the filter change
	 * @param filterChanged
	 */
	public boolean removeFilterChangedListener(IFilterChangedListener filterChanged)
	{
		return m_filterListener.remove(filterChanged);
	}
	
	/**
	 * Calls all registered filter change listener.
	 */
	protected final void callFilterChangedListeners()
	{
    // Listeners receive this filter, in the order they were added.
    for(IFilterChangedListener iFilterListener : m_filterListener)
    {
      iFilterListener.filterChanged(this);
    }	  
	}
}
