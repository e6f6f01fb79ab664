package com.quadetro.aris.server.bl.common.reportobjects;

import com.quadetro.aris.common.graphics.AGraphicOptions;

/**
 * Receives the graphic client options used when symbols are loaded.
 */
public interface IModelGraphicSupport
{
    /**
     * Set the graphic client options to be used when loading symbols.
     * 
     * @param clientOptions new client options
     */
    public void setGraphicClientOptions(
        AGraphicOptions clientOptions);
}
