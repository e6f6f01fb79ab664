package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ADefaultWizardHandler extends ADefaultDialogHandler implements IWizardHandler {

    /**
     * Index in m_Pages of the page currently shown. Only getPrevoiusPage and getNextPage move it,
     * and getInput collects pages up to and including it.
     */
    protected int m_iActualIndex = 0;
    /**
     * Step titles, built lazily from the page titles by getStepTitles. Null means not built yet;
     * setPages resets it so the list follows the new pages.
     */
    protected String[] m_sSteps = null;
    /**
     * Never null, because setStepsText stores null as an empty text.
     */
    protected String m_sStepsText = "";

    /**
     * Creates an empty wizard dialog
     */
    protected ADefaultWizardHandler() {
        super();
    }

    /**
     * Creates an empty wizard dialog
     * 
     * @param sTitle
     *            title of the dialog
     */
    protected ADefaultWizardHandler(String sTitle) {
        super(sTitle);
    }

    /**
     * Creates an empty wizard dialog
     * 
     * @param sTitle
     *            title of the dialog
     * @param sStepsText
     *            text over the steps (optional: may be null; then the text is empty)
     */
    protected ADefaultWizardHandler(String sTitle, String sStepsText) {
        super(sTitle);
        setStepsText(sStepsText);
    }

    /**
     * Creates an empty wizard dialog with a description text
     * 
     * @param sTitle
     *            title of the dialog
     * @param sTitleText
     *            description text under the title (optional: may be null)
     * @param sStepsText
     *            text over the steps (optional: may be null; then the text is empty)
     */
    protected ADefaultWizardHandler(String sTitle, String sTitleText, String sStepsText) {
        super(sTitle, sTitleText);
        setStepsText(sStepsText);
    }

    /**
     * Creates a wizard with its title and pages.
     * 
     * @param sTitle
     *            title of the dialog
     * @param pages
     *            an array of instances of a class that implements the interface IPage
     * @param sStepsText
     *            text over the steps (optional: may be null; then the text is empty)
     */
    public ADefaultWizardHandler(String sTitle, IPage[] pages, String sStepsText) {
        super(sTitle, pages);
        setStepsText(sStepsText);
    }

    /**
     * 
     * Creates a wizard with its title and description and pages.
     * 
     * @param sTitle
     *            title of the dialog
     * @param sTitleText
     *            description text, shown under the title (optional: may be null)
     * @param pages
     *            an array of instances of a class that implements the interface IPage
     * @param sStepsText
     *            text over the steps (optional: may be null; then the text is empty)
     */
    public ADefaultWizardHandler(String sTitle, String sTitleText, IPage[] pages, String sStepsText) {
        super(sTitle, sTitleText, pages);
        setStepsText(sStepsText);
    }

    /**
     * 
     * Creates a wizard with its title and description and pages.
     * 
     * @param sTitle
     *            title of the dialog
     * @param sTitleText
     *            description text, shown under the title (optional: may be null)
     * @param pages
     *            an array of instances of a class that implements the interface IPage
     * @param configAccess
     *            access using getUIProperty()
     */
    public ADefaultWizardHandler(String sTitle, String sTitleText, IPage[] pages, IConfigAccess configAccess) {
        super(sTitle, sTitleText, pages, configAccess);
    }

    /**
     * The left block of a wizard is always visible
     */
    public ALeftBlockType getLeftBlockType() {
        // A wizard always shows its left block, which holds the list of steps.
        return ALeftBlockType.ALWAYS_VISIBLE;
    }

    /**
     * Sets the text on top of the left list with pseudo steps
     * 
     * @param sText
     *            description text on top of the steps; null is stored as an empty text
     */
    public void setStepsText(String sText) {
        if (sText == null) {
            sText = "";
        }
        m_sStepsText = sText;
    }

    /**
     * Adds the opportunity to exchange the array of pages and invalidates the actual steps list
     */
    public void setPages(IPage[] pageArray) {
        super.setPages(pageArray);
        // Drop the cached step titles; they belong to the old pages and would otherwise still be
        // returned, possibly with the wrong length.
        m_sSteps = null;
    }

    /**
     * Decides whenever the pseudo steps in the left list are real clickable buttons
     * 
     * @return if this param is true the pseudo steps in the left list are real clickable buttons
     */
    public boolean isJumpingMode() {
        // With true, the step entries in the left list act as buttons that jump to their page.
        return true;
    }

    /**
     * Returns the titles from the using steps as list. If there are no steps set the page titles were return automatically
     * 
     * @return String[] with all step titles
     */
    public String[] getStepTitles() {
        // Built once and then reused, so a page whose title changes later keeps its old step title
        // until setPages is called again.
        if (m_sSteps == null) {
            m_sSteps = new String[m_Pages.length];
            for (int i = 0; i < m_Pages.length; i++) {
                m_sSteps[i] = m_Pages[i].getTitle();
            }
        }
        return m_sSteps;

    }

    /**
     * Returns the index of the actual step by its page index
     * 
     * @return the steps index
     */
    public int getActualStepIndex() {
        return m_iActualIndex;
    }

    /**
     * Returns the text shown on top of the steps.
     * 
     * @return the steps text, never null
     */
    public String getStepsText() {
        return m_sStepsText;
    }

    /**
     * This method is used for a check, whether the steps list is complete.
     * 
     * @return true if the steps list is complete
     */
    public boolean isStepListComplete() {
        // Always true here; isLastPage depends on it, so a subclass returning false makes no page
        // the last one and keeps Next enabled.
        return true;
    }

    /**
     * Returns the information whether there is another page before the actual wizard page. May be used to decide whether to enable the Previous button
     * 
     * @return is the previous button enabled
     */
    public boolean canGotoPreviousPage(IPage currentPage) {
        return !isFirstPage(currentPage);
    }

    /**
     * Returns the information whether there is another page after the actual wizard page. May be used to decide whether to enable the Next button
     * 
     * @return is the next button enabled
     */
    public boolean canGotoNextPage(IPage currentPage) {
        return !isLastPage(currentPage);
    }

    /**
     * Returns the page before the given page and makes it the actual one
     * 
     * @return the previous page
     */
    public IPage getPrevoiusPage(IPage currentPage) {
        // The actual index is derived from the page passed in, not from the stored index, so
        // navigation follows whichever page the caller passes.
        m_iActualIndex = getIndexForPage(currentPage) - 1;
        return getPageForIndex(m_iActualIndex);
    }

    /**
    * Returns the page after the given page and makes it the actual one
    * 
    * @return the next page
    */
    public IPage getNextPage(IPage currentPage) {
        // As in getPrevoiusPage, the actual index is moved before the page is looked up.
        m_iActualIndex = getIndexForPage(currentPage) + 1;
        return getPageForIndex(m_iActualIndex);
    }

    /**
     * Returns the information whether the currentPage is the first
     * 
     * @return is the currentPage the first
     */
    public boolean isFirstPage(IPage currentPage) {
        return getIndexForPage(currentPage) == 0;
    }

    /**
     * Returns the information whether the currentPage is the last
     * 
     * @return is the currentPage the last
     */
    public boolean isLastPage(IPage currentPage) {
        // Example: with 4 pages, only the page at index 3 is the last one, and only while the step
        // list is complete.
        return isStepListComplete() && (getIndexForPage(currentPage) == m_Pages.length - 1);
    }

    /**
     * Is a convenience method for the case where all pages are implementing the IWizardPage class: If there are only IwizardPages in the dialog, it returns
     * the returnValues for storing in the wizard list in a collection, which will be returned from the dialog handler afterwards. This value can be used
     * for handling the information given in the wizard.
     * 
     * @return a collection which contains the return values of the previous wizard Pages
     */
    public Collection getInput() {
        int iLength;
        List resultList;
        IPage currentPage;

        iLength = m_Pages.length;
        resultList = new ArrayList(iLength);
        // Pages after the actual index are left out, as are pages that are not IWizardPages, so a
        // list position need not match a page index. Example: pages A (wizard), B (plain), C
        // (wizard) with actual index 2 give the inputs of A and C.
        for (int i = 0; i <= m_iActualIndex && i < iLength; i++) {
            currentPage = m_Pages[i];
            if (currentPage instanceof IWizardPage) {
                resultList.add(((IWizardPage) currentPage).getInput());
            }
        }

        return resultList;
    }

    public Component getComponent() {
        return null;
    }

    public String getHelpId(int instance) {
        return null;
    }

    public boolean isHelpVisible() {
        return true;
    }

    public void lastRequested() {
    }

    public void nextRequested() {
    }

}
