/*
 * Outcome of a lock or unlock action as seen by scripts. It gives an overall success flag with an
 * error message and code. It also splits the items by outcome, as bare macro objects or, for
 * failures, with per-item error details, each in all, object-definition and model variants.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public interface ILockResult 
{
    boolean Success();
    
    ILockItemResult[] getFailedItemsInfo();
    ILockItemResult[] getFailedObjDefsInfo();
    ILockItemResult[] getFailedModelsInfo();
    
    IBaseObject[]     getFailedItems();
    IObjDef[]         getFailedObjDefs();
    IModel[]          getFailedModels();
    
    IBaseObject[]     getSuccessfulItems();
    IObjDef[]         getSuccessfulObjDefs();
    IModel[]          getSuccessfulModels();
    
    String getErrorMessage();
    
    int    getErrorCode();
}
