/*
 * Decides which sequence of pages the sync wizard shows, based on the choices made on its first
 * page, an AProjectOptionsWizardPage. The constructor sorts the given pages once into fixed
 * arrays: consistency check, sync to ARIS, and sync to Solar with and without the
 * conflict-resolution page. pageStateHasChanged swaps in one of these arrays whenever page state
 * changes. handleFinish saves the solar options to the user configuration after the wizard
 * finishes.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.ArrayList;

public class ASyncWizardHandler extends ADefaultWizardHandler
{
    /**
     * Built once in the constructor; pageStateHasChanged only chooses among these arrays.
     */
    private IPage[] m_pagesConsistencyCheck;
    private IPage[] m_pagesSyncToSolarWithResolveConflictPage;
    private IPage[] m_pagesSyncToSolarWithoutResolveConflictPage;
    private IPage[] m_pagesSyncToARIS;

    /**
     * Holds the AResolveConflictWizardPage found among the pages usable toward Solar, or null.
     * When it is null, a to-Solar choice at step 0 falls through to the to-ARIS list.
     */
    private IPage m_resolveConflictPage;
    private ASolarComponent m_parent;

    public ASyncWizardHandler(ASolarComponent parent, String text, String title, IPage[] pages,
            String sHelpId)
    {
        super(text, title, pages, sHelpId);

        m_parent = parent;
        // Holds only pages[0]. This relies on pages being non-empty and on its first entry being
        // the options page, which pageStateHasChanged casts.
        m_pagesConsistencyCheck = new IWizardPage[1];

        ArrayList<IPage> listpagesSyncToARIS = new ArrayList<IPage>();
        ArrayList<IPage> listpagesSyncToSolarWithResolveConflictPage = new ArrayList<IPage>();
        ArrayList<IPage> listpagesSyncToSolarWithoutResolveConflictPage = new ArrayList<IPage>();

        m_pagesConsistencyCheck[0] = pages[0];
        // Pages that do not implement ISolarWizardPage go into none of the three sync lists.
        for (int i = 0; i < pages.length; i++)
        {
            if (pages[i] instanceof ISolarWizardPage)
            {
                ISolarWizardPage page = (ISolarWizardPage) pages[i];
                if (page.canBeUsedToARIS())
                    listpagesSyncToARIS.add(pages[i]);

                if (page.canBeUsedToSolar())
                {
                    listpagesSyncToSolarWithResolveConflictPage.add(pages[i]);

                    // The conflict page goes only into the with-conflict list. If there are
                    // several, the last one found is kept.
                    if (!(page instanceof AResolveConflictWizardPage))
                        listpagesSyncToSolarWithoutResolveConflictPage.add(pages[i]);
                    else
                        m_resolveConflictPage = pages[i];
                }
            }
        }

        m_pagesSyncToSolarWithResolveConflictPage = listpagesSyncToSolarWithResolveConflictPage
                .toArray(new IPage[0]);
        m_pagesSyncToSolarWithoutResolveConflictPage = listpagesSyncToSolarWithoutResolveConflictPage
                .toArray(new IPage[0]);
        m_pagesSyncToARIS = listpagesSyncToARIS.toArray(new IPage[0]);

        // Chooses the initial page sequence before the wizard is shown.
        pageStateHasChanged();
    }

    @Override
    public void pageStateHasChanged()
    {
        // Only at the first step can the user switch between consistency check, to-Solar and
        // to-ARIS, so only here are all three checked.
        if (getActualStepIndex() == 0)
        {
            AProjectOptionsWizardPage option = (AProjectOptionsWizardPage) m_Pages[0];
            if (option.isConsistencyCheck())
            {
                setPages(m_pagesConsistencyCheck);
            }
            else if (option.isToSolar() && (m_resolveConflictPage != null))
            {
                AResolveConflictWizardPage conflictPage = (AResolveConflictWizardPage) m_resolveConflictPage;

                // The conflict page itself reports whether it is needed, so it can be added or
                // dropped as the user's choices change.
                if (conflictPage.isConflictResolvingNeeded())
                    setPages(m_pagesSyncToSolarWithResolveConflictPage);
                else
                    setPages(m_pagesSyncToSolarWithoutResolveConflictPage);
            }
            else
            {
                m_Pages = new IWizardPage[m_pagesSyncToARIS.length];
                setPages(m_pagesSyncToARIS);
            }

            // Cleared whenever the page array may have changed, before listeners are notified.
            m_sSteps = null;
            fireStateHasChanged();
        }
        else
        {
            // After the first step the direction is fixed, and only the conflict page can appear
            // or disappear.
            if (((AProjectOptionsWizardPage) m_Pages[0]).isToSolar() && (m_resolveConflictPage != null))
            {
                AResolveConflictWizardPage conflictPage = (AResolveConflictWizardPage) m_resolveConflictPage;

                if (conflictPage.isConflictResolvingNeeded())
                    setPages(m_pagesSyncToSolarWithResolveConflictPage);
                else
                    setPages(m_pagesSyncToSolarWithoutResolveConflictPage);
            }

            m_sSteps = null;
            fireStateHasChanged();
        }
    }

    @Override
    public boolean handleFinish()
    {
        // The options are saved even when the superclass returns false. A failed save is only
        // printed and does not change the result.
        boolean bOK = super.handleFinish();

        try
        {
            AModelOption.getOptions().saveR3SolarOptions(
                    m_parent.getContainer().getConfigController().getUserConfig());
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }

        return bOK;
    }
}
