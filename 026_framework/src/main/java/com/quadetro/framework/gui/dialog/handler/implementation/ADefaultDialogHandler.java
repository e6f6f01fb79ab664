package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Super class for an implementation of the IDialogHandler interface.
 * 
 * 
 */
public class ADefaultDialogHandler extends ADialogFrameworkPageHandlerAdapter
        implements IDialogHandler, IPageListener {

    protected String m_sTitle = "";

    protected String m_sDialogID = "";

    protected IPage m_Pages[] = null;

    /**
     * Static, so one value is shared by every handler. It is set only by initConfigAccess and
     * cleared by destroyConfigAccess.
     */
    private static IConfigAccess m_dialogConfigAccess = null;

    protected ArrayList<IHandlerListener> m_HandlerListeners = new ArrayList<IHandlerListener>();

    /** the page this handler is currently registered at as page listener */
    protected IPage m_OldRegisterPage = null;

    public void destroyApp() {
        // Needs a non-null page array without null entries, or this throws a NullPointerException.
        for (IPage page : m_Pages) {
            page.destroyApp();
        }
    }

    protected ADefaultDialogHandler() {
        // The no-argument and title-only constructors give an empty page array, so getFirstPage
        // throws until setPages supplies pages.
        this("");
    }

    protected ADefaultDialogHandler(String dialogTitle) {
        this(dialogTitle, "", new IPage[] {}, null);
    }

    protected ADefaultDialogHandler(String dialogTitle, IPage page) {
        this(dialogTitle, "", new IPage[] { page }, null);
    }

    protected ADefaultDialogHandler(String dialogTitle, IPage[] pages) {
        this(dialogTitle, "", pages, null);
    }

    protected ADefaultDialogHandler(String dialogTitle, String dialogId) {
        this(dialogTitle, dialogId, new IPage[] {}, null);
    }

    public ADefaultDialogHandler(String dialogTitle, String dialogId, IPage page) {
        this(dialogTitle, dialogId, new IPage[] { page }, null);
    }

    public ADefaultDialogHandler(String dialogTitle, String dialogId, IPage[] pages) {
        this(dialogTitle, dialogId, pages, null);
    }

    protected ADefaultDialogHandler(String dialogTitle, IConfigAccess configAccess) {
        this(dialogTitle, "", new IPage[] {}, configAccess);
    }

    protected ADefaultDialogHandler(String dialogTitle, IPage page, IConfigAccess configAccess) {
        this(dialogTitle, "", new IPage[] { page }, configAccess);
    }

    protected ADefaultDialogHandler(String dialogTitle, IPage[] pages, IConfigAccess configAccess) {
        this(dialogTitle, "", pages, configAccess);
    }

    protected ADefaultDialogHandler(String dialogTitle, String dialogId, IConfigAccess configAccess) {
        this(dialogTitle, dialogId, new IPage[] {}, configAccess);
    }

    public ADefaultDialogHandler(String dialogTitle, String dialogId, IPage page, IConfigAccess configAccess) {
        this(dialogTitle, dialogId, new IPage[] { page }, configAccess);
    }

    public ADefaultDialogHandler(String dialogTitle, String dialogId, IPage[] pages, IConfigAccess configAccess) {
        // Titles go through setTitle so that null is stored as an empty string.
        setTitle(dialogTitle);
        m_sDialogID = dialogId;
        setPages(pages);
    }

    /**
     * sets the dialog title
     * 
     * @param val
     *            the dialog title
     */
    public void setTitle(String val) {
        // Null becomes "", so getDialogTitle never returns null.
        m_sTitle = val == null ? "" : val;
    }

    /**
     * intern call
     * 
     * @param dialogConfigAccess
     */
    public static void initConfigAccess(IConfigAccess dialogConfigAccess) {
        // Affects all handler instances, including ones already created.
        m_dialogConfigAccess = dialogConfigAccess;
    }

    /**
     * intern call
     */
    public static void destroyConfigAccess() {
        m_dialogConfigAccess = null;
    }

    /**
     * the framework sets the pages here.
     * 
     * @param pages
     *            the pages to be displayed
     */
    public void setPages(IPage pages[]) {
        // The array is kept as given, without copying, so later changes the caller makes to it
        // show up here.
        m_Pages = pages;
        for (IPage m_Page : m_Pages) {
        }
    }

    /**
     * info for the left block here always visible.
     * 
     * @return the default left block type for "input" is invisible, overwrite
     *         this for other dialog types
     */
    public ALeftBlockType getLeftBlockType() {
        return ALeftBlockType.ALWAYS_VISIBLE;
    }

    /**
     * returns the dialog id
     * 
     * @return dialog id
     */
    public String getDialogId() {
        return m_sDialogID;
    }

    /**
     * returns the config access
     * 
     * @return the config access
     * 
     */
    public IConfigAccess getDialogConfigAccess() {
        // Returns the static value: null before initConfigAccess or after destroyConfigAccess.
        // Callers such as the options handler check for null.
        return m_dialogConfigAccess;
    }

    /**
     * returns the dialog title
     * 
     * @return the title
     */
    public String getDialogTitle() {
        return m_sTitle;
    }

    /**
     * 
     * @return default value is true
     */
    public boolean isResizeable() {
        return true;
    }

    /**
     * 
     * @return default value is true
     */
    public boolean isModal() {
        return true;
    }

    /**
     * help is not visible by default
     * 
     * @return false
     * 
     */
    public boolean isHelpVisible() {
        return false;

    }

    /**
     * returns a preferred size of the page, if available the maximurm value of
     * all can be used. DEFAULT is ADialogPageSize.SMALLEST;
     * 
     * @return
     */
    public ADialogPageSize getPreferredPageSize() {
        // Starting from SMALLEST means the result is never smaller than that size in either
        // direction.
        Dimension dim = ADialogPageSize.SMALLEST.getOriginalSize();
        calcPageDimension(dim);
        return new ADialogPageSize(dim.width, dim.height);
    }

    /**
     * 
     * @param pageDim
     */
    protected void calcPageDimension(Dimension pageDim) {
        // if you have more than one page you can ask the pages for the wanted
        // size
        for (IPage m_Page : m_Pages) {
            // Each page must return a non-null preferred size.
            Dimension dim = m_Page.getPreferredSize().getOriginalSize();
            if (dim.width > pageDim.width || dim.height > pageDim.height) {
                // Each side grows on its own. For example, a current size of 100x50 and a page of
                // 80x120 give 100x120.
                pageDim.setSize((dim.width > pageDim.width) ? dim.width : pageDim.width,
                        (dim.height > pageDim.height) ? dim.height : pageDim.height);
            }
        }
    }

    /**
     * The main handler does ignore this logic information and allways returns
     * m_Pages[0]!
     * 
     * @return always first page
     */
    public IPage getFirstPage() {
        // Throws ArrayIndexOutOfBoundsException when the page array is empty.
        return getPageForIndex(0);
    }

    /**
     * The main handler does ignore this logic information!
     * 
     * @param currentPage
     */
    public boolean canFinish(IPage currentPage) {
        // An unknown page maps to index 0, so with one page any page can finish. With zero pages
        // the target index is -1, so this is never true.
        return getIndexForPage(currentPage) == m_Pages.length - 1;
    }

    /**
     * 
	 * @return false if apply() failed
     */
    public boolean handleFinish() {
        for (IPage m_Page : m_Pages) {
            boolean applyPage = true;
            // Property and option pages that were never initialised are skipped instead of
            // applied.
            if (m_Page instanceof ADefaultPropertyAndOptionPage) {
                if (!((IPropertyAndOptionPage) m_Page).isInitialised()) {
                    applyPage = false;
                }
            }
            if (applyPage) {
                if (!m_Page.apply()) {
                    // Stops at the first failing page. Pages applied before it stay applied, and
                    // the registered page reference is kept.
                    return false;
                }
            }
        }

        // Cleared only after every page has applied successfully.
        m_OldRegisterPage = null;
        return true;
    }

    public boolean handleCancel() {
        for (IPage m_Page : m_Pages) {
            if (!m_Page.cancel()) {
                // Stops at the first page that refuses. Later pages are not cancelled, and the
                // registered page reference is kept.
                return false;
            }
        }

        m_OldRegisterPage = null;
        return true;
    }

    /**
     * 
     * @param listener
     */
    public void addHandlerListener(IHandlerListener listener) {
        if (listener != null) {
            // Null is ignored. The same listener can be added twice and is then notified twice.
            m_HandlerListeners.add(listener);
        }
    }

    /**
     * @param listener
     */
    public void removeHandlerListener(IHandlerListener listener) {
        if (listener != null) {
            // ArrayList.remove drops only the first occurrence of a listener that was added more
            // than once.
            m_HandlerListeners.remove(listener);
        }
    }

    protected void fireStateHasChanged() {
        // Listeners must not add or remove handler listeners inside handlerStateHasChanged; that
        // throws ConcurrentModificationException during this loop.
        for (IHandlerListener listener : m_HandlerListeners) {
            listener.handlerStateHasChanged();
        }
    }

    public String getHelpId(int context) {
        return null;
    }

    public Component getComponent() {
        return null;

    }

    /**
     * 
     * @return Dimension if all pages fit in
     */
    public Dimension getMinimalDialogSize() {
        Dimension max = null;
        if (m_Pages != null && m_Pages.length != 0) {
            max = new Dimension(0, 0);
            for (IPage m_Page : m_Pages) {
                if (m_Page != null) {
                    if (m_Page.getPreferredSize() != null) {
                        // The largest width and the largest height are taken over all pages.
                        // Pages 300x200 then 400x150 give 400x200 and a result of 450x300.
                        max = new Dimension(Math.max(max.width, m_Page.getPreferredSize().getOriginalSize().width),
                                Math.max(max.height, m_Page.getPreferredSize().getOriginalSize().height));
                    }
                }
            }
            if (max.height > 0 && max.width > 0) {
                // Adds 50 to the width and 100 to the height, returned as a new Dimension.
                return new Dimension(max.width + 50, max.height + 100);
            }
        }
        return null;
    }

    /**
     * 
     * @param page
     */
    protected void registerAtPage(IPage page) {
        if (m_OldRegisterPage != null) {
            // Detaching from the previous page first keeps the handler listening to at most one
            // page.
            m_OldRegisterPage.removePageListener(this);
        }
        page.addPageListener(this);
        m_OldRegisterPage = page;
    }

    /**
     * 
     * @param index
     * @return
     */
    protected IPage getPageForIndex(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside the page array.
        IPage page = m_Pages[index];
        registerAtPage(page);
        return page;
    }

    /**
     * 
     * @param page
     * @return
     */
    protected int getIndexForPage(IPage page) {
        for (int i = 0; i < m_Pages.length; i++) {
            // Compares by identity, not equals.
            if (page == m_Pages[i]) {
                return i;
            }
        }
        // A null or unknown page gives 0, the same as the first page.
        return 0;
    }

    public void pageStateHasChanged() {
    }

    public boolean closeDialogByCancel(boolean canceled) {
        return false;
    }

    public boolean closeDialogByOk() {
        return false;
    }

    public void helpIdHasChanged() {
        // do nothing here
    }

    public boolean getUseMainHelp() {
        return false;
    }

    public void setDefaultButton(AButton defaultButton) {
        // do nothing here
    }

    public void setInitialFocusOwner(JComponent component) {
        // do nothing here
    }

    public boolean hasHelpButton() {
        return true;
    }
    
    
}
