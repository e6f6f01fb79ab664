package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * Tool bar items.
 */
public interface IToolBarItem extends IDisposable {

    /**
     * Gets the meta info for this item.
     *
     * @return the meta info for this item
     */
    public IElementMetaInfo getMetaInfo();

    /**
     * Gets the toolbar key.
     *
     * @return the toolbar key
     */
    public String getKey();

    /**
     * Gets the index.
     *
     * @return the index
     */
    public int getIndex();

    /**
     * Gets the visibility
     *
     * @return the visibility
     */
    public ToolBarItemVisibility getVisibility();

    /**
     * Indicates whether this item is enabled or not.
     *
     * @return Enabled flag
     */
    public boolean isEnabled();

    /**
     * Gets the place and connect information for this item.
     *
     * @return information for place and connect
     */
    public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo();
}
