package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * Interface for collecting the property pages of selected objects.
 */
public interface ISelectionPropertiesBase
{
    /**
     * Notifies this class that all getPages() methods have been invoked.
     * 
     * @param			aPageRemovedFlag					true, if a page has been removed from the tree
     */
    void propertyPagesClosed(boolean aPageRemovedFlag);
    /**
     * Collects all available properties for the specified
     * object.
     * The properties themselves are not loaded and set since
     * this is only done if the properties are really displayed.
     * 
     * @param anObject					The object for which we return
     * 									the corresponding properties objects
     */
    void getPages(IExternalTreeNode anObject);
    /**
     * Collects all available properties for the specified
     * object.
     * The properties themselves are not loaded and set since
     * this is only done if the properties are really displayed.
     * 
     * @param anObject					The object for which we return
     * 									the corresponding properties objects
     * @param aRecurseFlag				true, if dialog properties are read
     * 									recursive for sub objects as well
     */
    void getPages(IExternalTreeNode anObject, boolean aRecurseFlag);
}
