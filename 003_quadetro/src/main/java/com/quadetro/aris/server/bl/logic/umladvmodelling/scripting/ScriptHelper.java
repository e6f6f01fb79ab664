package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisData;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.Locale;

/**
 * Helper class to handle some common operations.
 */
public class ScriptHelper
{
    private ScriptHelper()
    {
        // hide constructor
    }

    /**
     * Returns a database accessor for the passed object
     * @param reportDbObject object for which the database accessor must be retrieved
     * @return a database accessor for the passed object
     */
    public static ADatabaseAccessor getDbAccessor(IArisObject reportDbObject)
    {
        // A null object yields null instead of an accessor; callers must check for it.
        if (null == reportDbObject) {
            return null;
        }
        // Each call builds a new accessor over the object's own database, so the result is not
        // cached.
        IDatabase database = reportDbObject.Database();
        return new ADatabaseAccessor(database);
    }

    /**
     * Returns a database accessor for the passed object
     * @param umlEnvironment the uml environment for which the database accessor must be retrieved
     * @return a database accessor for the passed object
     */
    public static ADatabaseAccessor getDbAccessor(UmlRuntimeEnvironment umlEnvironment)
    {
        // The environment must be ARIS-backed for this cast to succeed.
        Object env = ((ArisOmEnvironment) UmlArisUtility.getArisEnvironment(umlEnvironment)).getUserData();
        // Returns null when the user data is absent or is not report data.
        if (!(env instanceof IArisData)) {
            return null;
        }
        // Uses the report data's active database, not one tied to a specific object.
        return new ADatabaseAccessor(((IArisData)env).getActiveDatabase());
    }

    /**
     * Returns the GUI language the passed object is bound to
     * @param obj Object for which the GUI language must be retrieved
     * @return the GUI language the passed object is bound to
     */
    public static Locale getGUILocale(IArisObject obj)
    {
        // obj must not be null, because the accessor lookup returns null for it.
        return ScriptHelper.getDbAccessor(obj).getObjectManager().getGUILocale();        
    }
}
