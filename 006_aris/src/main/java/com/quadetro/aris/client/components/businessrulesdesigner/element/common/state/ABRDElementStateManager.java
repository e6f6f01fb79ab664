package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

/**
 * Holds the editor-side state of one designer element: writable, synchronization, modified,
 * displayed and GUI flags. The factory picks the subclass from the element type.
 */
public abstract class ABRDElementStateManager 
{
    /** The BR element whose state is represented by this instance */
    protected ABRDesignerElement mBRDElement;
    
    /** The writable state of the element */
    protected EBRDElementWritableStateType mWritableState;

    /** The synchronization state of the element */
    protected EBRDElementSynchronizationState mSynchronizationState;

    /** The modification state of the element */
    protected boolean mModified;

    /** Time where the element was last saved in milliseconds (UTC) */
    protected long mLastSavedTimeMillis;

    /** True if the element is currently displayed in an editor */
    protected boolean mDisplayed;
    
    /** If the GUI of this element is initialized. */
    protected boolean mGUIInitialized;
    
    /** If this element must update it's GUI. */
    protected boolean mGUIUpdated;
    
    // ===========================================================
    // CONSTRUCTOR AND INITIALIZATION
    // ===========================================================
    
    /** 
     * Creates a new ElementState for this element with undefined states.
     * 
     * @param brdElement -
     *            the corresponding BusinessRulesDesignerElement
     */
    public ABRDElementStateManager(ABRDesignerElement brdElement) 
    {
        // Save corresponding aris element in pool
        mBRDElement = brdElement;

        // Initialize all states
        mWritableState = EBRDElementWritableStateType.UNDEFINED;
        mSynchronizationState = EBRDElementSynchronizationState.UNDEFINED;
    }

    /**
     * Creates a new ElementState for this element with specified writable state.
     * 
     * @param brdElement -
     *            the corresponding BusinessRulesDesignerElement
     * @param writableStateType -
     *            how to access this element for editing
     */
    public ABRDElementStateManager(ABRDesignerElement brdElement,
                                EBRDElementWritableStateType writableStateType) 
    {

        // This constructor does not set the synchronization state. It stays null until init or
        // setSynchronizationState runs, and isSynchronized returns false while it is null.
        mBRDElement = brdElement;
        mWritableState = writableStateType;
    }

    // ===========================================================
    // GETTERS AND SETTERS
    // ===========================================================

    /** @return true if this element is synchronized with ARIS */
    public boolean isSynchronized() 
    {
        // UNDEFINED counts as synchronized, so an element that was never synchronized, or was just
        // reset by init, reports true.
        return (mSynchronizationState == EBRDElementSynchronizationState.UNDEFINED || 
        		mSynchronizationState == EBRDElementSynchronizationState.FINISHED);
    }

    /** @return true if a synchronization request with ARIS is already running */
    public boolean isSynchronizationAlreadyRunning() 
    {
        return (mSynchronizationState == EBRDElementSynchronizationState.RUNNING);
    }

    /**
     * Sets the synchronization state of this element
     * 
     * @param syncState -
     *            new synchronization state
     */
    public void setSynchronizationState(EBRDElementSynchronizationState syncState) 
    {
        mSynchronizationState = syncState;
    }

    /**
     * The default is that an element cannot be synchronized. Only subclasses that override this,
     * such as the vocabulary manager, change it.
     */
    public boolean canBeSynchronized() 
    {
        return false;
    }

    /** @return true if the model is currently modified */
    public boolean isModified() 
    {
        return (mModified);
    }

    /** Flags this elements view as modified. */
    public void setModified(boolean modified) 
    {
        mModified = modified;
    }

    /**
     * Time of last saving of this element to the database.
     * The value is in milliseconds (UTC).
     */
    public long getLastSavedTimeMillis() 
    {
        return mLastSavedTimeMillis;
    }

    /** Sets the time where the element was last saved to the database */
    public void setLastSavedTimeMillis() 
    {
        // Always stamps the current wall-clock time; no other time can be set.
        mLastSavedTimeMillis = System.currentTimeMillis();
    }

    public boolean isDisplayed() 
    {
        return mDisplayed;
    }

    public void setDisplayed(boolean displayed) 
    {
        mDisplayed = displayed;
    }
    
    public boolean isGUIInitialized()
    {
    	return mGUIInitialized;
    }
    
    public void setGUIInitialized(boolean guiInitialized)
    {
    	mGUIInitialized = guiInitialized;
    }
    
    public boolean isGUIUpdated()
    {
    	return mGUIUpdated;
    }
    
    public void setGUIUpdated(boolean guiUpdated)
    {
    	mGUIUpdated = guiUpdated;
    }
    
    // ===========================================================
    // STATE METHODS
    // ===========================================================
    
    /**
     * Resets this state object for the element and initializes it using
     * the element
     */
    public void init() 
    {
    	// Set the last saved time   
        setLastSavedTimeMillis();
        
        // Reset states
        mModified = false;
        mDisplayed = false;
        // init leaves the writable state and the GUI-initialized flag unchanged. Only the fields
        // assigned here are reset.
        mSynchronizationState = EBRDElementSynchronizationState.UNDEFINED;
        
        // Does the GUI part needs to be updated.
        mGUIUpdated = true;
    }

    
    /** @return true if the element can be edited */
    public boolean isWritable() 
    {
        // Only WRITABLE counts; UNDEFINED, READ_ONLY and null all report false.
        return (EBRDElementWritableStateType.WRITABLE == mWritableState);
    }

    /** @return how the element can be accessed for editing */
    public EBRDElementWritableStateType getWritableState() 
    {
        return mWritableState;
    }

    /**
     * @param writableStateType
     *            - how to access this element for editing
     */
    public void setWritableState(EBRDElementWritableStateType writableStateType) 
    {
        mWritableState = writableStateType;
    }

    /** Sets the writable state of the element. */
    public void setWritableState(boolean writable) 
    {
        // This overload can never produce UNDEFINED; use the enum overload for that.
        if (writable)
        {
            mWritableState = EBRDElementWritableStateType.WRITABLE;
        }
        else
        {
            mWritableState = EBRDElementWritableStateType.READ_ONLY;
        }
    }
    
}
