package com.quadetro.aris.cscommon.businesspublisher;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;

/**
 * Interface for a class that uses the BP web info provider structure.
 */
public interface IBPWebInfoUser
{
    /**
     * Gets the {@link IBPWebInfoProvider}.
     * 
     * @return The {@link IBPWebInfoProvider}.
     */
    IBPWebInfoProvider getWebInfoProvider();

    /**
     * Sets a {@link IBPWebInfoProvider} to use with this export.
     * 
     * @param webInfoProvider The {@link IBPWebInfoProvider} to use.
     * 
     * @see #getWebInfoProvider()
     */
    void setWebInfoProvider( IBPWebInfoProvider webInfoProvider );

}
