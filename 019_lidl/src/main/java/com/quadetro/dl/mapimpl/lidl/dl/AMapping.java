/*
 * Loads a LIDL driver by class name in initMapping and builds database managers over that driver's
 * database home. The driver field starts null and is set only when initMapping succeeds, so
 * initMapping must run before createArisServer.
 */
package com.quadetro.dl.mapimpl.lidl.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDriver;
import com.quadetro.dl.logic.IDLDatabaseAdminInternal;
import com.quadetro.dl.logic.lidlbased.ILIDLBasedMapping;
import com.quadetro.dl.mapping.ADBProperties;
import com.quadetro.dl.mapping.AServerProperties;
import com.quadetro.dl.shared.ILSService;

import java.util.Properties;

public class AMapping implements ILIDLBasedMapping
{
    private ILIDLDriver m_lidlDriver = null;

    public String getName()
    {
        // Before initialization this gives "Generic LIDL for unknown driver"; afterwards it
        // appends the driver's own name.
        return "Generic LIDL for " + getDriverName();
    }

    private String getDriverName()
    {
        if (m_lidlDriver == null)
        {
            return "unknown driver";
        }

        return m_lidlDriver.getDriverName();
    }

    public IDLDatabaseAdminInternal createArisServer(IDLManager manager, ILSService service, AServerProperties serverProps, ADBProperties[] dbProps) throws DLException
    {
        try
        {
            // Builds a new ADatabaseManager per call over the driver's current home; an
            // ALIDLException while getting the home becomes DLException code 0.
            return new ADatabaseManager(manager, m_lidlDriver.getDatabaseHome());
        }
        catch (ALIDLException e)
        {
            throw new DLException(0, "cannot get dbhome", e);
        }
    }
    
    public void initMapping(Properties props) throws DLException
    {
        // The class name comes from the "driver" property; a name that cannot be resolved makes
        // loadDriverClass throw DLException.
        Class driverClass = loadDriverClass(props.getProperty("driver", ""));

        if (driverClass != null)
        {
            try
            {
                // Instantiates through the public no-argument constructor; instantiation and
                // access failures become DLException, while a class not implementing ILIDLDriver
                // fails the cast with an unchecked ClassCastException.
                m_lidlDriver = (ILIDLDriver) driverClass.newInstance();
            }
            catch (InstantiationException e)
            {
                throw new DLException(0, "cannot load driver class", e);
            }
            catch (IllegalAccessException e)
            {
                throw new DLException(0, "cannot load driver class", e);
            }
        }
    }

    private Class<?> loadDriverClass(String driverClassName) throws DLException
    {
        try
        {
            return Class.forName(driverClassName);
        }
        catch (ClassNotFoundException e)
        {
            throw new DLException(0, "cannot load driver class", e);
        }
    }

}
