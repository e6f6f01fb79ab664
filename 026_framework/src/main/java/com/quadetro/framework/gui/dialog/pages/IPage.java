package com.quadetro.framework.gui.dialog.pages;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

import java.awt.Component;

/**
 * <p>
 * Interface specifies the general functionality of any page providing
 * component management functionality in a manageable page context such as a property or a wizard dialog.
 * In this context the {@code IPage} manages standard GUI elements like buttons or panels of a
 * dialog so that any externally managing dialog can take control. It could be also called
 * page controller as it provides means to reflect behaviour of the dialog.
 * </p>
 *
 * <p>
 * Note that an IPage is not necessarily a panel.
 * </p>
 * 
 */
public interface IPage
{
    /**
     * ADefaultPage implements this as a no-op; pages holding resources override it to release
     * them.
     */
    public void destroyApp ();

    /**
     * In ADefaultPage this is an empty string, not null, when no title was given.
     */
    public abstract String getTitle ();

    /**
     * Returns the initial focus owner of the page.
     */
    public abstract Component getInitialFocusOwner ();

    /**
     * <p>
     * Where as dialog implementations should be aware of dealing with windows the {@link IPage} implementation delivers minimum functionality to build a client dialog.
     * </p>
     * 
     * <p>
     * An Editor can be designed by combining other components - this includes also lists and tables, etc.
     * </p>
     * 
     * @return the panel holding the page's components.
     */
    public abstract APanel getGuiPanel ();

    /**
     * Returns this pages help id.
     * 
     * @return The help ID of the current dialog page.
     */
    public abstract String getHelpId ();

    /**
     * <p>
     * A page should be aware of her size on screen.
     * </p>
     * 
     * <p>
     * Make use of {@link ADialogPageSize#BASE} as default.
     * </p>
     * 
     * @return {@link ADialogPageSize} object defining the size of the page.
     */
    public abstract ADialogPageSize getPreferredSize ();

    /**
     * Called immediately before a page becomes visible and acts as the user has control now.
     */
    public abstract void activate ();

    /**
     * Called immediately before a page is hidden from user's view.
     */
    public abstract void deactivate ();

    /**
     * Proves any data and returns truth value whether this is acceptable also resets state accordingly.
     * 
     * @return {@code true} whether apply check is passed and page's data can be considered valid and ready for operation. {@code false} if validation check fails.
     */
    public abstract boolean apply ();

    /**
     * Performs cancel routines before closing dialog.
     * 
     * @return {@code true} whether closing is acceptable, {@code false} error occurred and reset is not allowed.
     */
    public abstract boolean cancel ();

    /**
     * Returns the truth value whether this page is valid.
     * 
     * @return {@code true} whether this page is considered valid that is the user has entered correct and valid data, {@code false} validation fails.
     */
    public abstract boolean isInValidState ();

    /**
     * 
     * Adds a page listener acting on page specific events.
     * @see IPageListener
     * 
     */
    public abstract void addPageListener (IPageListener listener);

    /**
     * Removes a page listener acting on page specific events.
     * @see IPageListener
     * 
     */
    public abstract void removePageListener (IPageListener listener);

    // TODO really public?
    public abstract void closeDialogByCancel (boolean bUpdateBookmarks);

    // TODO really public?
    public abstract void closeDialogByOk ();

    /**
     * Returns whether the current page is currently set read-only.
     * @return
     */
    public abstract boolean isReadOnly ();

    /**
     * Setting a page read-only or releasing it. In this context read-only means that
     * all read-only capable components managed by this page achieve the same read-only state.
     * @param readOnly
     *     {@code boolean} value whether the page should become read-only {@code true} or not {@code false}.
     */
    public abstract void setReadOnly (boolean readOnly);
}
