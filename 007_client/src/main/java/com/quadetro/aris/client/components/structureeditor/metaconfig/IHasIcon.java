package com.quadetro.aris.client.components.structureeditor.metaconfig;

import javax.swing.Icon;

/**
 * Interface corresponds, that this element can have associated icon
 *
 */
public interface IHasIcon {

    /**
     * Gets icon, which is associated with this Smart Design MetaInfo element
     * @return
     */
    public abstract Icon getIcon();
}
