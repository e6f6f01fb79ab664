package com.quadetro.aris.client.basecomponents.baseexplorer.table;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;

/**
 * Table definition with a filter.
 */
public interface IFilterTableDef
        extends IEventTableDef {

    /**
     * @return the filter for this definition.
     */
    IBaseFilter getFilter();
}
