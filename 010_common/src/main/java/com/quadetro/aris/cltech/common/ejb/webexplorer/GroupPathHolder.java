/*
 * Serializable container whose public field carries an array of group entries.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * An Helper Class for <em>VExplorerItemData</em>.
 * @see VExplorerItemData
 * @see IExplorer
 */

public class GroupPathHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8357336763041980503L;

    /**
     * May be null; GroupPathHolderConvertor turns a null array into an empty one.
     */
    public GroupEntry[] value;

    public GroupPathHolder() {
    }

    public GroupPathHolder(GroupEntry[] p_value) {
        value = p_value;
    }

}
