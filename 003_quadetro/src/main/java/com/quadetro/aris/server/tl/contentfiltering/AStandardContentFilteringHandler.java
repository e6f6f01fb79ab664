/*
 * Exposes the content container, filtering algorithm and callback held in its fields through the
 * handler interface getters, and keeps the options passed to setFilteringOptions in a field of its
 * own.
 */
package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringHandler;

public class AStandardContentFilteringHandler implements IContentFilteringHandler
{
    /**
     * The getters hand out these field references directly, typed as the writer interfaces the
     * concrete classes implement.
     */
    private AContentFilteringContainer m_Content = null;
    private AContentFilteringAlgorithm m_Algorithm = null;
    private AContentFilteringCallback m_CallBack = null;
    /**
     * Holds whatever setFilteringOptions last received, null included; each call replaces the
     * earlier value.
     */
    private VContentFilteringOptions m_options = null;
    
    public AStandardContentFilteringHandler()
    {
    }
     
    public IContenFilteringCallback initFiltering()
    {
        return null;
    }
    
    @Override
    public IContenFilteringCallback getContenFilteringCallback()
    {
        return this.m_CallBack;
    }

    @Override
    public IContentFilteringAlgorithm getContentFilteringAlgorithm()
    {
        return this.m_Algorithm;
    }

    @Override
    public IContentFilteringContainer getFilteringContentContainer()
    {
        return this.m_Content;
    }

    @Override
    public void setFilteringOptions(VContentFilteringOptions options)
    {
        this.m_options = options;
    }
}
