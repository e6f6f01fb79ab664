/*
 * Callback that receives the array of items reported as saved.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.common.arisobjects.IArisItem;

public interface IARISInfoDialogSaveListener 
{
    public void objectsSaved(IArisItem[] artObjects);
}
