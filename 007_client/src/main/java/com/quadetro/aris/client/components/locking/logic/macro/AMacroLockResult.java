/*
 * Turns a server lock action result into the script-facing ILockResult. The constructor copies the
 * overall success flag, error message and error code, then sorts each per-item result by node kind
 * and outcome. Each model or object definition item is wrapped once in an AMacroLockResultItem,
 * together with a new macro object built from its node id. That same wrapper goes into a
 * kind-specific list and into a combined succeeded or failed list. The getters only read these
 * lists and copy them into new arrays, so the lists do not change once construction ends.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;

import java.util.ArrayList;
import java.util.List;

class AMacroLockResult implements ILockResult  
{
    /**
     * Overall outcome exactly as the server result reports it; it is not recomputed from the item
     * lists, so it need not agree with them.
     */
    private boolean m_success;
    private String m_errorMessage;
    private int m_errorCode;
    
    /**
     * Kind-specific lists; every wrapper placed in one of them is the same instance also added to
     * m_succItems or m_failedItems.
     */
    private List<AMacroLockResultItem<IModel>> m_succModels;
    private List<AMacroLockResultItem<IModel>> m_failedModels;
    
    private List<AMacroLockResultItem<IObjDef>> m_succObjDefs;
    private List<AMacroLockResultItem<IObjDef>> m_failedObjDefs;
    
    /**
     * Combined lists holding models and object definitions together, in the order the server
     * listed them.
     */
    private List<AMacroLockResultItem> m_failedItems;
    private List<AMacroLockResultItem> m_succItems;

    public AMacroLockResult(ILockActionResult res)
    {
        m_success = res.successfull();
        m_errorMessage = res.getErrorMesssage();
        m_errorCode = res.getErrorCode();
        //create macro items
        m_succModels = new ArrayList<AMacroLockResultItem<IModel>>();
        m_failedModels = new ArrayList<AMacroLockResultItem<IModel>>();
        m_succObjDefs = new ArrayList<AMacroLockResultItem<IObjDef>>();
        m_failedObjDefs = new ArrayList<AMacroLockResultItem<IObjDef>>();
        m_failedItems = new ArrayList<AMacroLockResultItem>();
        m_succItems = new ArrayList<AMacroLockResultItem>();
        // Must come after the lists are created, because createList adds to them and would
        // otherwise hit null fields.
        createList(res.getItemResults());
    }
    
    private void createList(List<ILockResultItem> list)
    {
        // Example: the items [model ok, objdef failed, item of another kind] give one entry each
        // in m_succModels, m_succItems, m_failedObjDefs and m_failedItems. The third item matches
        // neither kind check and is left out of every list.
        for (ILockResultItem item : list)
        {
            if(item.getNodeId().getKind() == ANodeKind.MODEL)
            {
                // The macro object is built from the node id alone; the server item stays in the
                // wrapper to supply the error data.
                AMacroLockResultItem mitem = new AMacroLockResultItem<IModel>(item, new AMacroModel(item.getNodeId()));
                if(item.isSuccessful())
                {
                    m_succModels.add(mitem);
                    m_succItems.add(mitem);
                }
                else
                {
                    m_failedModels.add(mitem);
                    m_failedItems.add(mitem);
                }
            }
            if(item.getNodeId().getKind() == ANodeKind.OBJDEF)
            {
                AMacroLockResultItem mitem = new AMacroLockResultItem<IObjDef>(item, new AMacroObjDef(item.getNodeId()));
                if(item.isSuccessful())
                {
                    m_succObjDefs.add(mitem);
                    m_succItems.add(mitem);
                }
                else
                {
                    m_failedObjDefs.add(mitem);
                    m_failedItems.add(mitem);
                }
                
            }
        }
    }

    @Override
    public String getErrorMessage()
    {
        return this.m_errorMessage;
    }

    @Override
    public int getErrorCode()
    {
        return this.m_errorCode;
    }

    @Override
    public boolean Success()
    {
       return this.m_success;
    }

    @Override
    public ILockItemResult[] getFailedItemsInfo() 
    {
        // Returns the wrapper objects themselves, which implement ILockItemResult, so each entry
        // carries its own error message and code next to its macro object.
        return this.m_failedItems.toArray( new ILockItemResult[m_failedItems.size()] );
    }

    @Override   
    public ILockItemResult[] getFailedObjDefsInfo() 
    {
        return this.m_failedObjDefs.toArray( new ILockItemResult[m_failedObjDefs.size()] );
    }

    @Override   
    public ILockItemResult[] getFailedModelsInfo() 
    {
        return this.m_failedModels.toArray( new ILockItemResult[m_failedModels.size()] );
    }

    @Override
    public IBaseObject[] getFailedItems() 
    {
        // Builds a new list and array on each call, so changes to the returned array do not reach
        // the stored results.
        List<IBaseObject> list = new ArrayList<IBaseObject>();
        for (AMacroLockResultItem item : this.m_failedItems)
        {
            list.add(item.getItem());
        }
        return list.toArray(new IBaseObject[list.size()]);
    }

    @Override
    public IObjDef[] getFailedObjDefs() 
    {
        List<IObjDef> list = new ArrayList<IObjDef>();
        for (AMacroLockResultItem item : this.m_failedObjDefs)
        {
            // The cast holds because only wrappers created with an AMacroObjDef are added to
            // m_failedObjDefs.
            list.add((IObjDef)item.getItem());
        }
        return list.toArray(new IObjDef[list.size()]);
    }

    @Override
    public IModel[] getFailedModels()
    {
        List<IModel> list = new ArrayList<IModel>();
        for (AMacroLockResultItem item : this.m_failedModels)
        {
            list.add((IModel)item.getItem());
        }
        return list.toArray(new IModel[list.size()]);
    }

    @Override
    public IBaseObject[] getSuccessfulItems()
    {
        List<IBaseObject> list = new ArrayList<IBaseObject>();
        for (AMacroLockResultItem item : this.m_succItems)
        {
            list.add(item.getItem());
        }
        return list.toArray(new IBaseObject[list.size()]);
    }

    @Override
    public IObjDef[] getSuccessfulObjDefs()
    {
        List<IObjDef> list = new ArrayList<IObjDef>();
        for (AMacroLockResultItem item : this.m_succObjDefs)
        {
            list.add((IObjDef)item.getItem());
        }
        return list.toArray(new IObjDef[list.size()]);
    }

    @Override
    public IModel[] getSuccessfulModels() 
    {
        List<IModel> list = new ArrayList<IModel>();
        for (AMacroLockResultItem item : this.m_succModels)
        {
            list.add((IModel)item.getItem());
        }
        return list.toArray(new IModel[list.size()]);
    }
}
