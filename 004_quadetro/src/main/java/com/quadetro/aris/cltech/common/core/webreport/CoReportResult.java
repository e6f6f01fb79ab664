/*
 * Bundles the outcome of one report call as a serializable value: an int state, a single
 * CoUserData file, and arrays of action results, user data, error entries, dialog panels and
 * dialog state data. The fields are public, so callers read and write them directly. The
 * no-argument constructor leaves every reference null and nResultState at 0.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.webreportbase.ADialogData;
import com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportResult implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 6765940557392255213L;

    public CoReportResult()
    {
        aActionResult = null;
        fileResult = null;
        aUserData = null;
        aErrorEntries = null;
        aDialogPanels = null;
        aDialogStateData = null;
    }

    /**
     * Each reference field is first set to null and then overwritten, so after construction every
     * field equals its argument, null included. The arrays are stored by reference rather than
     * copied.
     */
    public CoReportResult(int resultState, CoActionResult actionResults[], CoUserData file, CoUserData userData[], CoErrorEntry errorEntries[], ADialogData dialogPanels[], ADialogStateData dialogStateData[])
    {
        aActionResult = null;
        fileResult = null;
        aUserData = null;
        aErrorEntries = null;
        aDialogPanels = null;
        aDialogStateData = null;
        nResultState = resultState;
        aActionResult = actionResults;
        fileResult = file;
        aUserData = userData;
        aErrorEntries = errorEntries;
        aDialogPanels = dialogPanels;
        aDialogStateData = dialogStateData;
    }

    /**
     * Returns the same fixed identifier string for every instance, whatever the field values are.
     */
    public String _getCLID()
    {
        return "IDL:webreport/CoReportResult:1.0";
    }

    public int nResultState;
    public CoActionResult aActionResult[];
    public CoUserData fileResult;
    public CoUserData aUserData[];
    public CoErrorEntry aErrorEntries[];
    public ADialogData aDialogPanels[];
    public ADialogStateData aDialogStateData[];
}
