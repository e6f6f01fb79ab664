/*
 * Copies process components into SAP functions one to one, so each component's process name
 * becomes the function name and its oid is carried over unchanged.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer;

import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;

/*
 * This Class provides methods to convert different services objects
 */
public class ASAPServicesObjectConvertor {

    public SAPFunction[] convertProcessToFunction(ProcessComponent[] processComp)
    {
        // The result keeps the length and order of the input, so an empty array gives an empty
        // result.
        SAPFunction[] retVal = new SAPFunction[processComp.length];

        for(int i = 0; i < processComp.length; i++)
        {
            retVal[i] = new SAPFunction();
            retVal[i].functionName = processComp[i].processName;
            retVal[i].oid = processComp[i].oid;
        }

        return retVal;
    }
}
