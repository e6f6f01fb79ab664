/*
 * EJB version of the plugin: rather than building servants, createAdapter finds the delegate's
 * bean home through JNDI, creates a remote bean and wraps it in an adapter class located by naming
 * convention. All class names come from the delegate's core interface name, which
 * getRemoteInterface maps into the ejb package; the home and adapter classes are that name with a
 * "Home" or "Adapter" suffix. The other factory methods return ejb-package implementations, and
 * init registers valuetypes before the core init runs.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
    public ACLPlugin(IConfigManager configManager)
    {
        super(configManager);
    }

    public IAdapter createAdapter(IDelegate delegate)
    {
        try
        {
            AProfile profile = (AProfile)delegate._getProfile();

            // The JNDI context comes from AProfile statically, not from the delegate's profile.
            Context initialContext = AProfile.getInitialContext();

            Object home = initialContext.lookup(delegate._getJndiName());

            String remoteIf = getRemoteInterface(delegate._getInterface());

            Class homeClass = Class.forName(remoteIf + "Home");

            // narrow turns the looked-up object into the home interface type, as RMI-IIOP lookups
            // require in place of a plain cast.
            home = PortableRemoteObject.narrow(home, homeClass);

            // Calls the home's no-argument create method reflectively, which yields the remote
            // bean reference.
            Method createMethod = homeClass.getMethod("create", null);

            Object remote = createMethod.invoke(home, null);

            // The adapter class must have a public constructor taking the key String and the
            // remote interface type, in that order.
            Constructor constructor = Class.forName(remoteIf + "Adapter").getConstructor(new Class[] { String.class, Class.forName(remoteIf) });

            AAdapter adapter = (AAdapter)constructor.newInstance(new Object[] { delegate._getKey(), remote });

            adapter._setDeactivator(delegate);

            return adapter;
        }
        catch (NamingException e)
        {
            // JNDI failures surface as RemoteException, while an exception thrown inside create or
            // the adapter constructor is unwrapped to its real cause before being wrapped in
            // UnknownException.
            throw new RemoteException(e);
        }
        catch (InvocationTargetException e)
        {
            throw new UnknownException(e.getTargetException());
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
    }

    // implements abstract methods

    public IServantRegistry getServantRegistry()
    {
        // Returns null; this class's createAdapter does not go through AServantFactory.
        return null;
    }

    public IProfile createProfile(AProfileData profileData)
    {
        return new AProfile(profileData);
    }

    public IClientProfile createClientProfile(String name)
    {
        return new AClientProfile(name, true);
    }

    public INamingClient createNamingClient(IProfile profile)
    {
        return new ANamingClient(profile);
    }

    public INamingClient createNamingClient(String name)
    {
        return new ANamingClient(name, true);
    }

    public INameService createNameService(IProfile profile)
    {
        return new ANameService(profile);
    }

    public IEventService createEventService(IProfile profile)
    {
        return new AEventService(profile);
    }

    public IEventChannel createEventChannel(String name, String qualifier)
    {
        return new AEventChannel(name, qualifier);
    }

    // maps a ".core." interface name to the matching ".ejb." remote interface name,
    // dropping the last two characters of the class name

    public String getRemoteInterface(String coreClassName)
    {
        // For example, "x.core.FooIf" becomes "x.ejb.Foo". A name without ".core." makes indexOf
        // return -1, and substring then throws StringIndexOutOfBoundsException.
        StringBuffer buffer = new StringBuffer();

        int index = coreClassName.indexOf(".core.");

        buffer.append(coreClassName.substring(0, index)).append(".ejb.").append(coreClassName.substring(index + 6, coreClassName.length() - 2));

        return buffer.toString();
    }

    // overrides core methods

    protected void init(IConfigManager configManager)
    {
        // Valuetypes are registered before the core init registers servants and profiles.
        ARegistry.registerValuetypes();
        super.init(configManager);
    }
}
