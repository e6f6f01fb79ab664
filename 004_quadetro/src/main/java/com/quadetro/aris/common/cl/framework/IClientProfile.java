/*
 * Client-side connection view that gives the target URL, a tunnelling flag, the hosting applet, a
 * remote lookup and shutdown.
 */
package com.quadetro.aris.common.cl.framework;

import com.quadetro.aris.common.cl.framework.core.AUrl;

import java.applet.Applet;

public interface IClientProfile
{
    public boolean useTunnel();

    public Applet getApplet();

    public AUrl getURL();

    public Object lookup();

    public void shutdown();
}
