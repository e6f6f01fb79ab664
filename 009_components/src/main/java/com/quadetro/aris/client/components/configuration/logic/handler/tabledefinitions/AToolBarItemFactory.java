package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ANewActionButton;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ASelectButton;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ASingleSelectButton;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ToolBarItemID;

/**
 * Every method builds new button objects on each call. In the returned arrays, index 0 is always
 * the new, rename or first button.
 */
public class AToolBarItemFactory
{
    /**
     * Factory method to create {@link IToolBarItem} for a query table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @return A new {@link IToolBarItem}[] for a query table.
     */
    public static IToolBarItem[] getQueryToolBarItems(INodeId containerNodeId, IActionInput inputHandler)
    {
        // Captions and action IDs are parallel arrays: index 0 is the new button and index 1 the
        // edit button. Each must have exactly two entries.
        String[] toolbarCaptions = new String[]{"ID_CONFIGURATION_TABLE_BUTTON_NEW_QUERY", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_QUERY"};
        AActionID[] actionIDs = new AActionID[]{AActionID.QUERY_POPUP_NEW, AActionID.QUERY_POPUP_EDIT};
        return getNewAndSingleSelectToolBarItems(toolbarCaptions, containerNodeId, inputHandler, actionIDs);
    }

    /**
     * Factory method to create {@link IToolBarItem} for a template table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @return A new {@link IToolBarItem}[] for a template table.
     */
    public static IToolBarItem[] getTemplateToolBarItems(INodeId containerNodeId, IActionInput inputHandler)
    {
        String[] toolbarCaptions = new String[]{"ID_CONFIGURATION_TABLE_BUTTON_NEW_TEMPLATE", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_TEMPLATE"};
        AActionID[] actionIDs = new AActionID[]{AActionID.TEMPLATE_POPUP_NEW, AActionID.TEMPLATE_POPUP_EDIT};
        return getNewAndSingleSelectToolBarItems(toolbarCaptions, containerNodeId, inputHandler, actionIDs);
    }

    /**
     * Factory method to create {@link IToolBarItem} for a filter table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @return A new {@link IToolBarItem}[] for a filter table.
     */
    public static IToolBarItem[] getFilterToolBarItems(INodeId containerNodeId, IActionInput inputHandler)
    {
        String[] toolbarCaptions = new String[]{"ID_CONFIGURATION_TABLE_BUTTON_NEW_FILTER", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_FILTER"};
        AActionID[] actionIDs = new AActionID[]{AActionID.FILTER_POPUP_NEW, AActionID.FILTER_POPUP_EDIT};
        return getNewAndSingleSelectToolBarItems(toolbarCaptions, containerNodeId, inputHandler, actionIDs);
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a font style table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @return A new {@link IToolBarItem}[] for a font style table.
     */
    public static IToolBarItem[] getFontStyleToolBarItems(INodeId containerNodeId, IActionInput inputHandler)
    {
        String[] toolbarCaptions = new String[]{"ID_CONFIGURATION_TABLE_BUTTON_NEW_FONTSTYLE", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_FONTSTYLE"};
        AActionID[] actionIDs = new AActionID[]{AActionID.FONTSTYLE_POPUP_NEW, AActionID.FONTSTYLE_POPUP_EDIT};
        return getNewAndSingleSelectToolBarItems(toolbarCaptions, containerNodeId, inputHandler, actionIDs);
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for the user languages table.
     * Note: User languages table has no edit button. It has only a new button.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @return A new {@link IToolBarItem}[] for the user languages table.
     */
    public static IToolBarItem[] getLanguageToolBarItems(INodeId containerNodeId, IActionInput inputHandler)
    {
        // A one-element array; this table gets no edit button.
        IToolBarItem[] tbItems = new IToolBarItem[1];
        tbItems[0] = getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_LANGUAGE",
                                       containerNodeId,
                                       inputHandler,
                                       AActionID.LANGUAGE_POPUP_NEW,
                                       AToolBarItemID.TB_NEW_LANGUAGE);
        return tbItems;
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the new or rename button id, the second the reset button id and the third the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension table.
     */
    public static IToolBarItem[] getMethodExtensionDefaultToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // Only this method reads actionIDs[0]. The array needs at least three entries, or indexing
        // throws ArrayIndexOutOfBoundsException.
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_RENAME", AIconType.RENAME, containerNodeId, inputHandler, actionIDs[0], AToolBarItemID.TB_RENAME_TYPE),
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[1], actionIDs[2]});
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension symbol table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the new or rename button id, the second the reset button id and the third the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension symbol table.
     */
    public static IToolBarItem[] getMethodExtensionSymbolToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // actionIDs[0] is not read here because the new symbol action is fixed, but indices 1 and
        // 2 still require at least three entries.
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_SYMBOL", AIconType.NEW, containerNodeId, inputHandler, AActionID.SYMBOL_POPUP_NEW, AToolBarItemID.TB_NEW_SYMBOL), 
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[1], actionIDs[2]});
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension mini symbol table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the new or rename button id, the second the reset button id and the third the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension mini symbol table.
     */
    public static IToolBarItem[] getMethodExtensionMiniSymbolToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // This first button is built without a test ID, unlike the symbol and model type variants.
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_SYMBOL", AIconType.NEW, containerNodeId, inputHandler, AActionID.MINISYMBOL_POPUP_NEW), 
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[1], actionIDs[2]});
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension ModelType table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the new or rename button id, the second the reset button id and the third the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension ModelType table.
     */
    public static IToolBarItem[] getMethodExtensionModelTypesToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_MODELTYPE", AIconType.NEW, containerNodeId, inputHandler, AActionID.MODELTYPE_POPUP_NEW, AToolBarItemID.TB_NEW_MODEL_TYPE), 
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[1], actionIDs[2]});
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension attribute type table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the reset button id and the second the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension attribute type table.
     */
    public static IToolBarItem[] getMethodExtensionAttrTypesToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // Here the reset and properties IDs sit at indices 0 and 1, so two entries are enough. The
        // other method extension tables use indices 1 and 2.
        return concatMethodExtensionToolBarItems(getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_ATTRTYPE", containerNodeId, inputHandler, AActionID.ATTRTYPE_POPUP_NEW, AToolBarItemID.TB_NEW_ATTR_TYPE), 
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[0], actionIDs[1]});
    }
    
    /**
     * Factory method to create {@link IToolBarItem} for a method extension attribute group table.
     * 
     * @param containerNodeId containerNodeId to be passed to the enable handler of the toolbaritem.
     * @param inputHandler inputHandler to be passed to the action handler of the toolbaritem.
     * @param actionIDs array containing the ActionIDs of the toolbaritems. First argument has to be the reset button id and the second the properties button id.
     * @return A new {@link IToolBarItem}[] for a method extension attribute group table.
     */
    public static IToolBarItem[] getMethodExtensionAttrTypeGroupsToolBarItems(INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // The new button gets no test ID here, unlike the attribute type table.
        return concatMethodExtensionToolBarItems(getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_ATTRGROUP", containerNodeId, inputHandler, AActionID.ATTRGROUP_POPUP_NEW), 
                                                 containerNodeId, inputHandler, new AActionID[]{actionIDs[0], actionIDs[1]});
    }
    
    private static IToolBarItem getSelectToolBarItem(String caption, AIconType icon, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID)
    {
        return new ASelectButton(caption, icon, inputHandler, actionID, containerNodeId);
    }
    
    private static IToolBarItem getSelectToolBarItem(String caption, AIconType icon, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID, ToolBarItemID testID)
    {
        // The cast holds because the five-argument overload always creates an ASelectButton.
        ASelectButton tbItem = (ASelectButton)getSelectToolBarItem(caption, icon, containerNodeId, inputHandler, actionID);
        tbItem.setTestID(testID);
        return tbItem;
    }
    
    private static IToolBarItem getSingleSelectToolBarItem(String caption, AIconType icon, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID, ToolBarItemID testID)
    {
        // The cast holds because the five-argument overload always creates an ASingleSelectButton.
        ASingleSelectButton tbItem = (ASingleSelectButton)getSingleSelectToolBarItem(caption, icon, containerNodeId, inputHandler, actionID);
        tbItem.setTestID(testID);
        return tbItem;
    }
    
    private static IToolBarItem getSingleSelectToolBarItem(String caption, AIconType icon, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID)
    {
        return new ASingleSelectButton(caption, icon, inputHandler, actionID, containerNodeId);
    }
    
    private static IToolBarItem getEditToolBarItem(String caption, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID)
    {
        // An edit button is a single-select button with the EDIT icon.
        return getSingleSelectToolBarItem(caption, AIconType.EDIT, containerNodeId, inputHandler, actionID);
    }
    
    private static IToolBarItem getEditToolBarItem(String caption, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID, ToolBarItemID testID)
    {
        return getSingleSelectToolBarItem(caption, AIconType.EDIT, containerNodeId, inputHandler, actionID, testID);
    }
    
    private static IToolBarItem getNewToolBarItem(String caption, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID)
    {
        return new ANewActionButton(caption, AIconType.NEW, inputHandler, actionID, containerNodeId);
    }
    
    private static IToolBarItem getNewToolBarItem(String caption, INodeId containerNodeId, IActionInput inputHandler, AActionID actionID, ToolBarItemID testID)
    {
        // The cast holds because the four-argument overload always creates an ANewActionButton.
        ANewActionButton tbItem = (ANewActionButton)getNewToolBarItem(caption, containerNodeId, inputHandler, actionID);
        tbItem.setTestID(testID);
        return tbItem;
    }
    
    private static IToolBarItem[] getNewAndSingleSelectToolBarItems(String[] captions, INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // Exactly two captions and two action IDs are required; otherwise IllegalArgumentException
        // is thrown before any button is created.
        if (2 != captions.length || 2 != actionIDs.length)
            throw new IllegalArgumentException();
        
        IToolBarItem[] tbItems = new IToolBarItem[2];
        // Every table built through this helper gets the same test IDs, TB_NEW_ID and TB_EDIT_ID.
        tbItems[0] = getNewToolBarItem(captions[0], containerNodeId, inputHandler, actionIDs[0], AToolBarItemID.TB_NEW_ID);
        tbItems[1] = getEditToolBarItem(captions[1], containerNodeId, inputHandler, actionIDs[1], AToolBarItemID.TB_EDIT_ID);
        return tbItems;
    }
    
    private static IToolBarItem[] getResetAndPropertyToolBarItems(String[] captions, INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        if (2 != captions.length || 2 != actionIDs.length)
            throw new IllegalArgumentException();
        
        IToolBarItem[] tbItems = new IToolBarItem[2];
        // The reset button is a select button, while the properties button is a single-select
        // button. Their test IDs are the same for every method extension table.
        tbItems[0] = getSelectToolBarItem(captions[0], AIconType.UNDO, containerNodeId, inputHandler, actionIDs[0], AToolBarItemID.TB_RESTORE_ARIS_DEFAULTS);
        tbItems[1] = getSingleSelectToolBarItem(captions[1], AIconType.PROPERTIES, containerNodeId, inputHandler, actionIDs[1], AToolBarItemID.TB_ATTR_TYPE_PROPERTIES);
        return tbItems;
    }
    
    private static IToolBarItem[] concatMethodExtensionToolBarItems(IToolBarItem firstItem, INodeId containerNodeId, IActionInput inputHandler, AActionID[] actionIDs)
    {
        // The result always has three items in this order: the given first item, reset, and
        // properties. actionIDs must hold exactly the reset and properties IDs, in that order.
        IToolBarItem[] tbItems = new IToolBarItem[3];
        tbItems[0] = firstItem;
        
        // The reset and property captions are fixed, so only the first button differs between
        // method extension tables.
        IToolBarItem[] resetAndPropertyItems = getResetAndPropertyToolBarItems(new String[]{"ID_CONFIGURATION_TABLE_BUTTON_RESET", "ID_CONFIGURATION_TABLE_BUTTON_PROPERTY"}, containerNodeId, inputHandler, actionIDs);
        tbItems[1] = resetAndPropertyItems[0];
        tbItems[2] = resetAndPropertyItems[1];
        return tbItems;
    }
}
