/*
 * Fetches the content-filtering mapper plugin from the client runtime's plugin manager; the page
 * caches the result it gets from here.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.common.AClientRuntime;

public class AContentFilteringSWCVHandler {
    public static IContentfilteringSWCVMapper getContentFilteringSWCVHandler() {
        return AClientRuntime.theInstance().getPluginManager().getPlugin

        (IContentfilteringSWCVMapper.class);
    }
}
