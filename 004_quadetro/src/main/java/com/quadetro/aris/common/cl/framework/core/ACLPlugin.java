/*
 * Base plugin whose constructor registers the subclass's servant registry, then one profile built
 * from each supplied AProfileData, in ARegistry. startup, waitFor and shutdown walk
 * ARegistry.listProfiles in order and call the same method on each profile cast to AProfile.
 * Adapters come from AServantFactory creating a servant for a delegate. Because init runs inside
 * this constructor, a subclass's getServantRegistry and createProfile run before that subclass's
 * own field initialisers.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.ICLPlugin;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.Iterator;
import java.util.List;

public abstract class ACLPlugin
    implements ICLPlugin
{

    public ACLPlugin(List<AProfileData> profiles)
    {
        init(profiles);
    }

    public void startup()
    {
        IProfile aiprofile[] = ARegistry.listProfiles();
        IProfile aiprofile1[] = aiprofile;
        int i = aiprofile1.length;
        for(int j = 0; j < i; j++)
        {
            // Every registered profile must be an AProfile, or this cast throws
            // ClassCastException.
            IProfile profile = aiprofile1[j];
            ((AProfile)profile).startup();
        }

    }

    public void waitFor()
    {
        IProfile aprofile[] = ARegistry.listProfiles();
        // With no registered profiles, waitFor never returns: it sleeps in 60-second steps and
        // ignores interruption.
        if (aprofile.length == 0)
            do
                try
                {
                    Thread.sleep(60000L);
                }
                catch(InterruptedException e) { }
            while (true);
        IProfile aiprofile1[] = aprofile;
        int i = aiprofile1.length;
        for(int j = 0; j < i; j++)
        {
            IProfile profile = aiprofile1[j];
            ((AProfile)profile).waitFor();
        }

    }

    public void shutdown()
    {
        IProfile aiprofile[] = ARegistry.listProfiles();
        IProfile aiprofile1[] = aiprofile;
        int i = aiprofile1.length;
        for(int j = 0; j < i; j++)
        {
            IProfile profile = aiprofile1[j];
            ((AProfile)profile).shutdown();
        }

    }

    public IAdapter createAdapter(IDelegate id)
    {
        IAdapter oAdapter = AServantFactory.createServant(id)._createAdapter();
        return oAdapter;
    }

    protected void init(List<AProfileData> profiles)
    {
        try
        {
            ARegistry.registerServants(getServantRegistry());
            AProfileData aprofiledata;
            // The update clause registers the profile created from the entry that next() has just
            // assigned, so every entry is registered once, in list order.
            for(Iterator<AProfileData> iterator = profiles.iterator(); iterator.hasNext(); ARegistry.registerProfile(createProfile(aprofiledata)))
                aprofiledata = iterator.next();

        }
        catch(Exception e)
        {
            // Any failure during registration surfaces as UnknownException, so the plugin's
            // construction fails.
            throw new UnknownException(e);
        }
    }

}
