/*
 * Wraps a connection base type of a model as a toolbar entry that serves as its own element
 * metadata, since it extends the edge meta-info class and returns itself from getMetaInfo.
 * Whatever the model's state, the entry is hidden, disabled and has no place-and-connect info.
 */
package com.quadetro.aris.client.components.ariswebdesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

public class AEdgeToolBarItem extends AEdgeMetaInfo implements IToolBarItem
{

    private final int m_index; 
    
    @Override
    public IElementMetaInfo getMetaInfo()
    {
        return this;
    }
    
    public AEdgeToolBarItem(AModel model, CxnBaseTypeTbl cxnBaseType, int index)
    {
        super(model, cxnBaseType);
        m_index = index;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public String getKey()
    {
        // The key is the connection type's API name, so two entries built from the same connection
        // base type share a key.
        return m_cxnBaseType.a_APIName;
    }

    @Override
    public int getIndex()
    {
        return m_index ;
    }
    
    @Override
    public ToolBarItemVisibility getVisibility()
    {
        // Hidden regardless of model or connection type.
        return ToolBarItemVisibility.NEVER;
    }  
  
    @Override
    public boolean isEnabled()
    {   
        return false;
    }

    @Override
    public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo()
    {
        return null;
    }
}
