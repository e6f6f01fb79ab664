package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportUserData;
import com.quadetro.report.execution.result.logic.AUserData;

/**
 * Package-private, so outside code creates and unpacks it through the AMacroContextAccessor static
 * methods.
 */
class AMacroUserData extends AReportUserData 
{
    /**
     *      Creates a new, empty set of user data
     */
    protected AMacroUserData()
    {
    }

    /**
     *      Creates a new set of user data with the values from the given 
     *      array
     */
    protected AMacroUserData (AUserData values[])
    {
        super (values);
    }

    protected AUserData[] packUserData()
    {
        return super.packUserData();
    }

    public String toString()
    {
        String propNames[] = getPropertyNames();
        StringBuilder sb = new StringBuilder();
        for (String propName : propNames)
            sb.append(propName).append(",");
        return "UserData: {" + sb.toString() + "} @" + Integer.toHexString (hashCode());
    }
}
