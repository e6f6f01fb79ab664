/*
 * Outcome of one item in a lock action: error message, code and macro object.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;

public interface ILockItemResult
{
    String getErrorMessage();
    int    getErrorCode();
    IBaseObject getItem();
}
