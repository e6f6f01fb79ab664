package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

/**
 * Interface which describes either the method data or the data model.
 */
public interface IActivityMetricsMethodData extends IAttrTypeTblNum {

    // --- 'Metrics'
    int SHOW_METRICS_ATN = 3328; // boolean

    /**
     * Integer attribute. The data handler writes it only for values greater than 0.
     */
    int WHEN_TO_WATCH_ATN = 3329; // integer

    int WHAT_TO_WATCH_ATN = 3330; // string

    int ACTION_ATN = 3331; // string
}
