package com.quadetro.aris.client.components.mtdesigner.gui.tablemapping;

import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;

/**
 * Marker type for table mapping tab items; declares nothing beyond IMTDesignerTabItem.
 */
public interface ITableMappingTabItem  extends IMTDesignerTabItem 
{
  
}
