/*
 * Plain CORBA data type that pairs a ServiceInterface with the array of SAPOperation entries
 * belonging to it. SAPCompoundServiceInterfaceHelper marshals the fields in declared order.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

public final class SAPCompoundServiceInterface implements IDLEntity
{
    private static final String _ob_id = "IDL:webconnectivity/SAPCompoundServiceInterface:1.0";
    public ServiceInterface SAPInterface;
    /**
     * Written and read through SAPOperationListHelper, as a count followed by the elements.
     */
    public SAPOperation[] operationList;
    
    public SAPCompoundServiceInterface()
    {
    }
    
    public SAPCompoundServiceInterface(ServiceInterface si, SAPOperation[] list)
    {
        SAPInterface = si;
        operationList = list;
    }
}
