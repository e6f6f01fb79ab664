/*
 * Serializable container whose public field carries a two-dimensional array of group entries.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * An Helper Class for <em>VExplorerItemData</em>.
 * @see VExplorerItemData
 * @see IExplorer
 */

public class GroupPathListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5933294275356513901L;

    /**
     * May be null or hold null rows; the convertor turns both into empty arrays.
     */
    public GroupEntry[][] value;

    public GroupPathListHolder() {
    }

    public GroupPathListHolder(GroupEntry[][] p_value) {
        value = p_value;
    }

}
