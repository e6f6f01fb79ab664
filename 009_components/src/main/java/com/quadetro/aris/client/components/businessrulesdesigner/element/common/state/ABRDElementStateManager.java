package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.BRDesignerSynchronizationManager;

/**
 * 
 * Base class which contains generic for all elements information like:
 * - was the element displayed already
 * - element was, is or will be synchronized
 * etc.
 * Specific behaviour and properties are in the concrete classes inherited from this one.
 */

public abstract class ABRDElementStateManager {

  /** The Business Rule Designer element with which is associated this state manager currently. */
  protected ABRDesignerElement mBRDElement;
  /** Indicates whether the current element should be synchronized or not, are iterating elements etc.*/
  protected EBRDElementSynchronizationState mSynchronizationState;
  /** Indicates what kind of elements according to their binding to the ARIS model are (whether the current state manager expects an element for writable or displayed or ... */
  protected EBRDElementWritableStateType mWritableState;
  private long mLastSavedTimeMillis;
  private boolean mDisplayed; // Is the element presented in some tab list or in a tab grid
  private boolean mGUIInitialized;
  private boolean mGUIUpdated;
  
  
  /**
   * Both states start as UNDEFINED, and an UNDEFINED synchronization state counts as synchronized.
   */
  ABRDElementStateManager(ABRDesignerElement element) {
    mBRDElement = element;
    mSynchronizationState = EBRDElementSynchronizationState.UNDEFINED;
    mWritableState = EBRDElementWritableStateType.UNDEFINED;
  }
  
  
  ABRDElementStateManager(ABRDesignerElement element, EBRDElementWritableStateType writableState) {
    
    this(element);
    mWritableState = writableState;
  }

  
  /**
   * Rebinds the element and resets the writable state to WRITABLE or READ_ONLY only;
   * REPAIRABLE_READ_ONLY is lost here.
   */
  public void updateState(ABRDesignerElement element, boolean isWriteable) {
    mBRDElement = element;
    mWritableState = isWriteable ? EBRDElementWritableStateType.WRITABLE : EBRDElementWritableStateType.READ_ONLY;
  }
  
  
  /**
   * WAITING and RUNNING are the only states that count as not synchronized.
   */
  public boolean isSynchronized() {
    return mSynchronizationState == EBRDElementSynchronizationState.UNDEFINED || mSynchronizationState == EBRDElementSynchronizationState.FINISHED;
  }
  
  
  public boolean isSynchronizationRunning() {
    return mSynchronizationState == EBRDElementSynchronizationState.RUNNING;
  }
  
  
  /**
   * Only RUNNING and FINISHED notify BRDesignerSynchronizationManager; other values are only
   * stored. The state is stored before the notification.
   */
  public void setSynchronizationState(EBRDElementSynchronizationState synchronized_state) {
    
    mSynchronizationState = synchronized_state;
    if (EBRDElementSynchronizationState.RUNNING == synchronized_state) {
      BRDesignerSynchronizationManager.synchronizationStartedFor(mBRDElement);
    }
    else if (EBRDElementSynchronizationState.FINISHED == synchronized_state) {
      BRDesignerSynchronizationManager.synchronizationFinishedFor(mBRDElement);
    }
  }
  
  
  /**
   * The default is no synchronization; subclasses override this.
   */
  public boolean canBeSynchronized() {
    return false;
  }
  
  
  public long getLastSavedTimeMillis() {
    return mLastSavedTimeMillis;
  }
  
  
  public void setLastSavedTimeMillis() {
    mLastSavedTimeMillis = System.currentTimeMillis();
  }
  
  
  public boolean isDisplayed() {
    return mDisplayed;
  }
  
  
  public void setDisplayed(boolean displayed) {
    mDisplayed = displayed;
  }
  
  
  /**
   * Marks the element's rule model as changed or unchanged; saving and closing read that mark from
   * the model's primary resource.
   */
  public void setModified(boolean modified) {
    if (mBRDElement != null && mBRDElement.getAssetModelAPI() != null
        && mBRDElement.getAssetModelAPI().getPrimaryResource() != null) {
      mBRDElement.getAssetModelAPI().getPrimaryResource().setModified(modified);
    }
  }

  public boolean isGUIInitialized() {
    return mGUIInitialized;
  }
  
  
  public void setGUIInitialized(boolean initialized) {
    mGUIInitialized = initialized;
  }
  
  
  public boolean isGUIUpdated() {
    return mGUIUpdated;
  }
  
  
  public void setGUIUpdated(boolean updated) {
    mGUIUpdated = updated;
  }
  
  
  /**
   * Resets the saved time to now, hides the element, clears the synchronization state and marks
   * the GUI as updated. The writable state and the GUI-initialized flag are kept.
   */
  public void init() {
    
    setLastSavedTimeMillis();
    mDisplayed = false;
    mSynchronizationState = EBRDElementSynchronizationState.UNDEFINED;
    mGUIUpdated = true;
  }
  
  
  /**
   * Just a shortcut <code>(mWritableState == EBRDElementWritableStateType.WRITABLE)</code>.
   * 
   * @return True in case of writable element - false otherwise.
   */
  public boolean isWritable() {
    return (EBRDElementWritableStateType.WRITABLE == mWritableState);
  }
  
  
  /**
   * Just a shortcut <code>(mWritableState == EBRDElementWritableStateType.WRITABLE || mWritableState == EBRDElementWritableStateType.REPAIRABLE_READ_ONLY)</code>.
   * 
   * @return True in case of writable or repairable read only element - false otherwise.
   */
  public boolean isWritableOrRepRdOnly() {
    return (EBRDElementWritableStateType.WRITABLE == mWritableState) || (EBRDElementWritableStateType.REPAIRABLE_READ_ONLY == mWritableState);
  }
  
  
  public EBRDElementWritableStateType getWritableState() {
    return mWritableState;
  }
  
  
  public void setWritableState(EBRDElementWritableStateType writableState) {
    mWritableState = writableState;
  }
  
  
  /**
   * This overload can never produce REPAIRABLE_READ_ONLY or UNDEFINED.
   */
  public void setWritableState(boolean isWritable) {
    mWritableState = (isWritable) ? EBRDElementWritableStateType.WRITABLE : EBRDElementWritableStateType.READ_ONLY;
  }
}
