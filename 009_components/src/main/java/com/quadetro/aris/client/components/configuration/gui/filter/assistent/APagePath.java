package com.quadetro.aris.client.components.configuration.gui.filter.assistent;

import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;

/**
 * Class helps selecting the right page path.
 */
public class APagePath
{
    // Pagepath is a store for pages
    private ArrayList m_pagePath;
    /**
     * Fixed at construction. The start page reads it to set the filter mode when this path is
     * chosen.
     */
    private AFilterMode m_mode;


    /**
     * Konstruktor
     * @param mode
     */
    public APagePath(AFilterMode mode)
    {
        m_pagePath = new ArrayList();
        m_mode = mode;
    }

    /**
     * Adds a new page to the pagepath.
     *
     * @param page
     */
    public void add(IPage page)
    {
        // Rejecting null keeps getPagePath free of null entries. Pages keep the order in which
        // they were added.
        if(page == null)
        {
            throw new IllegalArgumentException();
        }
        m_pagePath.add(page);
    }

    /**
     * Returns the pagepath.
     *
     * @return Pagepath
     */
    public IPage[] getPagePath()
    {
        // Returns a new array on each call, so changing it does not change the path.
        return (IPage[]) m_pagePath.toArray(new IPage[m_pagePath.size()]);
    }

    /**
     * Returns the mode for this page path.
     *
     * @return Mode
     */
    public AFilterMode getMode()
    {
        return m_mode;
    }

    /**
     * Returns the mode for this pagepath as integer.
     *
     * @return Mode as int.
     */
    public int getModeAsInt()
    {
        // The value is used as the index of this path in the array given to the start page.
        return m_mode.getMode();
    }

    /**
     * Returns how many pages are in this path.
     *
     * @return <code>int</code> pathlength.
     */
    public int getPathLength()
    {
        return m_pagePath.size();
    }
}
