package com.quadetro.framework.gui.dialog.helpers;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Dialog size is page size plus chrome; the page size is what the content gets.
 */
public interface IDialogPageSizeInfo {

    /**
     * Give the Information, how big the Dialog should be.
     * @return the size, not <code>null</code>
     */
    public abstract Dimension getDialogSize();

    /**
     * Give the Information, how big the Page - (Windows-Form-Windows: This is the Client-Bounds) should be.
     * @return the size, not <code>null</code>
     */
    public abstract Dimension getPageSize();

    /**
     * Returns the bounds of the Dialog (incl. the position).
     * @return the Bounds, not <code>null</code>
     */
    public abstract Rectangle getBounds();

    /**
     * Is the Position if provided
     * @return the Point or <code>null</code>
     */
    public abstract Point getLocation();
    
    /**
     * Since it isn't possible, that this Dialog can be large enough we need to set a
     * BorderLayout with scrollbars around the page.
     * If returns <code>true</code>, scrollbars are needed.
     * @return <code>true</code> if scrollbars are needed
     */
    public abstract boolean areScrollbarsNeeded();

    /**
     * Set the new location of the Dialog
     * @param p_newLoc the {@link java.awt.Point}
     */
    public abstract void setLocation(Point p_newLoc);

    /**
     * Set the resized-Bounds for the Page - if non-default-size is allowed and
     * the Size was interactivly changed/resized by the user, this method is called
     * to give the new Size.
     * @param p_newBounds the new Size (you need to require the chrome-size)
     */
    public abstract void setResizedBounds(Rectangle p_newBounds);

    /**
     * True while the left help block is actually shown, not only when help exists.
     */
    public abstract boolean isEmbededHelpVisible();

    /**
     * Showing or hiding embedded help changes the dialog width and may move its location.
     */
    public abstract void setHelpVisible(boolean p_enable);

    /**
     * For the change-save-last-position/size the data get saved for
     * next start from the dialog. This is the String to save.
     * @return the Datas to save for next Start
     */
    public abstract String getDatasToSave();

    /**
     * Returns ConflictInfos - if there are some
     * @param p_dialogName name of the Dialog
     */
    public abstract String getConflictInfos(String p_dialogName);

    /**
     * Logs the getConflictInfos text; nothing is logged when that is null.
     */
    public abstract void printConflictInfos(String p_dialogName);

    /**
     * Return state of the window
     */
	public boolean isMaximized();
	
	/**
	 * Stored with the saved data so the next start can restore the window state.
	 */
	public void setMaximized(boolean p_isMaximized);
}
