package com.quadetro.aris.cscommon.businesspublisher;

import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;

/**
 * Interface for classes that need provide the external handling of webinfo graphics  
 * exporting
 */
public interface IBPWebInfoUser
{
    /**
     * Returnes a webinfo provider
     * @return	webinfo provider
     */
    IBPWebInfoProvider getWebInfoProvider();
}
