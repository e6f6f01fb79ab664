package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

/**
 * 
 * The enumeration set comprises four values describing the binding of a Business Rules Deigner elements with the ARIS model with respect the possibility for writing into the GUI and into the ARIS model:
 *   <code>UNDEFINED</code>
 *   <code>WRITABLE</code>
 *   <code>READ_ONLY</code>
 *   <code>REPAIRABLE_READ_ONLY</code>
 */

public enum EBRDElementWritableStateType {
  
  /**
   * The first flag is ARIS model writability and the second is GUI enablement.
   * REPAIRABLE_READ_ONLY can write to the model while the GUI stays disabled, and only WRITABLE
   * enables the GUI.
   */
  UNDEFINED                 (false, false),
  WRITABLE                  (true, true),
  READ_ONLY                 (false, false),
  REPAIRABLE_READ_ONLY      (true, false);
  
  
  private boolean mArisModelWritable;
  private boolean mGUIIEnabled;
  
  
  EBRDElementWritableStateType(boolean arisModelWritable, boolean guiWritable) {
    mArisModelWritable = arisModelWritable;
    mGUIIEnabled = guiWritable;
  }
  
  
  /**
   * Checks whether the current element is writable either for the ARIS model or not.
   * 
   * @return True in case of writable to the ARIS model - false otherwise.
   */
  public boolean isArisModelWritable() {
    return mArisModelWritable;
  }
  
  
  /**
   * Checks whether the information from the current element can be written into the GUI components.
   * 
   * @return True in case information from the ARIS model can be put into the GUi elements - false otherwise.
   */
  public boolean isGUIEnabled() {
    return mGUIIEnabled;
  }
}
