package com.quadetro.aris.common.xmlsoap.model.bpel;

/**
 * <p>The BPEL <code>BpelWait</code> element contains a wait activity,
 * which allows the process to specify a delay for a certain period of
 * time or until a certain deadline is reached.</p>
 * 
 */
public interface BpelWait extends BpelActivity
{
  /**
   * <p>Retrieves the "until" property of this <code>wait</code> element</p>
   * 
   * @return "until" deadline for this <code>wait</code> element
   */
  public String getUntil();

  /**
   * <p>Sets the "until" property of this <code>wait</code> element</p>
   * 
   * @param until deadline for this <code>wait</code> element
   */  
  public void setUntil(String until);
    
  /**
   * <p>Retrieves the "for" property of this <code>wait</code> element</p>
   * 
   * @return  "for" value for this <code>wait</code> element
   */
  public String getFor();

  /**
   * <p>Sets the "for" property of this <code>wait</code> element</p>
   *  
   * @param forValue "for" value for this <code>wait</code> element
   */
  public void setFor(String forValue);  
}
