package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * <p>The BPEL <code>BpelWhile</code> element contains a while activity,
 * which repeatedly executes a contained activity as long as a given condition
 * is true.</p>
 * 
 */
public interface BpelWhile extends BpelActivity
{
  /**
   * <p>Retrieves the {@link BpelActivity BpelActivity}
   * element contained in this <code>while</code> element</p>
   * 
   * @return child <code>BpelActivity</code> object
   */
  public BpelActivity getActivity();

  /**
   * <p>Sets a {@link BpelActivity BpelActivity}
   * element contained in this <code>while</code> element</p>
   * 
   * @param activity child <code>BpelActivity</code> object to add
   */  
  public void setActivity(BpelActivity activity);
 
  /**
   * <p>Retrieves the condition property of this <code>while</code> element</p>
   * 
   * @return condition for this <code>while</code> element
   */
  public String getCondition();

  /**
   * <p>Sets the condition property of this <code>while</code> element</p>
   *  
   * @param conditionValue condition for this <code>while</code> element
   */
  public void setCondition(String conditionValue);
}
