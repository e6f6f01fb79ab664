package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExternalFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IExternalFilterHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract external filter handles the management of the specific filter and the
 * external handlers.
 * @param <T> Type of the filter items.
 */
public abstract class AAbstractExternalFilter <T> extends ABaseFilter<IBaseFilterPart> 
                                                  implements IExternalFilter<T>
{
  /** the filter handlers */
  protected final List<IExternalFilterHandler<T>> m_handlers;
  /** the filter object */
  protected T m_filterObject;
  
  /**
   * Creates a new <code>AAbstractExternalFilter</code> object.
   * @param operators The available operators.
   */
  public AAbstractExternalFilter(List<String> operators)
  {
    // init() is not called here. A subclass must supply the filter parts through init() before
    // reset() or any other part-based method runs.
    super(operators);
    m_handlers = new ArrayList<IExternalFilterHandler<T>>();
  }
  
  /**
   * Returns the external filter object. The type depends on the implementation.
   * @return The filter object.
   */
  public T getExternalFilterObject()
  {
    return m_filterObject;
  }
  
  public void addExternalFilterHandler(IExternalFilterHandler<T> handler)
  {
    // The same handler can be added twice and then runs twice.
    m_handlers.add(handler);
  }
  
  public boolean removerExternalFilterHandler(IExternalFilterHandler<T> handler)
  {
    return m_handlers.remove(handler);
  }
  
  public void setExpression(List<String> constraints) throws InvalidExpressionException
  {
    // If createExternalFilterObject throws, the current filter object is kept and no handler or
    // listener is called.
    m_filterObject = createExternalFilterObject(constraints);
    // Handlers are applied before the filter-changed listeners are told.
    callExternalFilterHandler(true);
    callFilterChangedListeners();
  }
  
  public void reset()
  {
    super.reset();
    // The filter object is not cleared, so handlers reset with the last one built, which is null
    // if setExpression never succeeded. No filter-changed listener is called here.
    callExternalFilterHandler(false);
  }
  
  /**
   * Execute all available handlers.
   * @param activated If <code>true</code> the complete filter will be executed this depends on the handler
   * implementation.
   */
  public void callExternalFilterHandler(boolean activated)
  {
    for (IExternalFilterHandler<T> handler : m_handlers)
    {
      if (activated)
      {
        handler.apply(getExternalFilterObject());
      }
      else
      {
        handler.reset(getExternalFilterObject());
      }
    }
  }
  
  /**
   * Creates the filter type which is used for the data filtering.
   * @param constraints The filter expression from the toolbar.
   * @return The filter object of type T.
   * @throws InvalidExpressionException The filter expression could not being translated.
   */
  protected abstract T createExternalFilterObject(List<String> constraints) 
                                                                throws InvalidExpressionException;
}
