package com.quadetro.framework.gui.dialog.pages;

public interface IPropertyAndOptionPage extends IPage
{
	public boolean isDataChangedByUser();

	public abstract boolean reset();
	
	/**
	 * preview() only matters while this returns true; the default page returns false.
	 */
	public abstract boolean canDoPreview();
	
	/**
	 * ADefaultPropertyAndOptionPage answers this from isDataChangedByUser.
	 */
	public abstract boolean canDoReset();

	public abstract boolean preview();
	
	public abstract String getPageId();

    /**
     * Returns whether the page has been initialised or not.
     * 
     * @return {@code true} if {@code setInitialised} has already been called,
     *         {@code false} otherwise.
     */
    public boolean isInitialised();
    
    /**
     * Has to be called when page has been initialised.
     */
    public void setInitialised();

}
