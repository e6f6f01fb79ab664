/*
 * Base plugin that owns the profile lifecycle shared by the transport-specific subclasses, which
 * supply the factory methods. Construction calls init, which registers the subclass's servant
 * registry and one profile per configured server profile in ARegistry. Later, startup, waitFor and
 * shutdown each walk ARegistry's profile list in order and forward the call to each profile.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.ICLPlugin;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.Iterator;
import java.util.List;

public abstract class ACLPlugin implements ICLPlugin
{
    public ACLPlugin(IConfigManager configManager)
    {
        // Calls an overridable method from the constructor, so subclass overrides of init run
        // before the subclass's own instance fields are initialised.
        init(configManager);
    }

    // implements interface

    public void startup()
    {
        IProfile[] profiles = ARegistry.listProfiles();

        for (int i = 0; i < profiles.length; i++)
            ((AProfile)profiles[i]).startup();
    }

    public void waitFor()
    {
        IProfile[] profiles = ARegistry.listProfiles();
        
        // With no profiles there is nothing to wait on, so the thread sleeps in one-minute steps
        // forever and ignores interrupts; the loop below is then never reached.
        if (profiles.length == 0)
        {
        	while (true)
        	{
            	try
                {
            		Thread.sleep(60000);
            	}
            	catch (InterruptedException ignore)
                {
                }
        	}
        }
        
        // Waits on profiles one after another, so a later profile is only waited on once the
        // earlier one's waitFor returns.
        for (int i = 0; i < profiles.length; i++)
            ((AProfile)profiles[i]).waitFor();
    }

    public void shutdown()
    {
        IProfile[] profiles = ARegistry.listProfiles();

        for (int i = 0; i < profiles.length; i++)
            ((AProfile)profiles[i]).shutdown();
    }

    public IAdapter createAdapter(IDelegate delegate)
    {
        // Builds a servant for the delegate and returns the adapter that servant creates.
        return AServantFactory.createServant(delegate)._createAdapter();
    }

    protected void init(IConfigManager configManager)
    {
        try
        {
            ARegistry.registerServants(getServantRegistry());
            
            AProfileReader profileReader = new AProfileReader(configManager);
            
            List profileList = profileReader.readServerProfiles();
            
            Iterator iter = profileList.iterator();
            
            while(iter.hasNext()) 
            {
                AProfileData profileData = (AProfileData) iter.next();
                // createProfile is the subclass factory, so each transport registers its own
                // profile type here.
                ARegistry.registerProfile(createProfile(profileData));
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a malformed port in configuration, is rethrown as
            // UnknownException and aborts construction of the plugin.
            throw new UnknownException(e);
        }
    }
}
