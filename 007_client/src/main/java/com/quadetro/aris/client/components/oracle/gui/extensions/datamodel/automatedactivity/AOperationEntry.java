/*
 * Wraps a WSDL operation as a list item whose text and sort order come from the operation's
 * display name. The no-argument constructor makes a placeholder entry with no operation, shown as
 * blanks. getEntryByName finds an entry by the operation's plain name, not by its display name.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;

import java.util.List;

/**
 * Repräsentiert eine Operation eines Webservices
 */
public final class AOperationEntry implements Comparable
{
    private final WSDLOperation wsdlOperation;

    public AOperationEntry(WSDLOperation wsdlOperation)
    {
        this.wsdlOperation = wsdlOperation;
    }

    public AOperationEntry()
    {
        wsdlOperation = null;
    }

    public WSDLOperation getWsdlOperation()
    {
        return wsdlOperation;
    }

    public String toString()
    {
        return wsdlOperation != null ? wsdlOperation.getDisplayName() : "       ";
    }

    /**
     * Comparison is by display text, so the blank placeholder sorts before a name such as
     * "getOrder", because a space is lower than any letter.
     */
    public int compareTo(Object p_anotherObject)
    {
        if (this == p_anotherObject)
        {
            return 0;
        }
        return toString().compareTo(p_anotherObject.toString());
    }


    /**
     * Returns the first entry whose operation name equals operationName exactly and skips
     * placeholders. A null or empty name, or no match, gives null.
     */
    public static AOperationEntry getEntryByName(List<AOperationEntry> entries, String operationName)
    {
        if (operationName != null && operationName.length() != 0){
            for (AOperationEntry operation : entries){
                WSDLOperation wsdlOperation = operation.getWsdlOperation();
                if(wsdlOperation!=null && operationName.equals(wsdlOperation.getName())){
                    return operation;
                }
            }
        }
        return null;
    }
}
