/*
 * Pairs one server lock result item with the macro object for its node. The error message, error
 * code and name are read from the server item on each call rather than stored, while getItem
 * returns the macro object fixed at construction.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;

class AMacroLockResultItem<T extends IBaseObject> implements ILockItemResult 
{
    private final ILockResultItem m_item;
    private final T   m_macroItem;
    
    public AMacroLockResultItem(ILockResultItem item, T mitem)
    {
        this.m_item = item;
        this.m_macroItem = mitem;
    }
    
    public T getItem()
    {
        return this.m_macroItem;
    }

    @Override
    public String getErrorMessage() 
    {
        return this.m_item.getErrorMessage();
    }

    @Override
    public int getErrorCode() 
    {
        return this.m_item.getErrorCode();
    }

 
    public String getItemName() 
    {
        return this.m_item.getName();
    }
    
    
}
