/*
 * Builds the toolbar button arrays for configuration tables. Plain tables get a two-item array of
 * a new button plus an edit button, and languages get only a new button. Method-extension tables
 * get a three-item array: a leading item, then a reset button with the UNDO icon and a property
 * button with the PROPERTIES icon. Those trailing two are built by getResetAndPropertyToolBarItems
 * and joined in concatMethodExtensionToolBarItems. Button keys are fixed bundle keys, and action
 * ids are paired with keys by position.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ANewActionButton;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ASelectButton;
import com.quadetro.aris.client.components.configuration.logic.handler.buttons.ASingleSelectButton;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Factory creating toolbar items.
 */
public class AToolBarItemFactory
{

    /**
     * The key and action id arrays are matched by index: index 0 builds the new button and index 1
     * the edit button.
     */
    public static IToolBarItem[] getQueryToolBarItems(INodeId nodeId, IActionInput actionInput)
    {
        return getNewAndSingleSelectToolBarItems(new String[] { "ID_CONFIGURATION_TABLE_BUTTON_NEW_QUERY", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_QUERY" }, nodeId, actionInput, new AActionID[] { AActionID.QUERY_POPUP_NEW, AActionID.QUERY_POPUP_EDIT });
    }

    public static IToolBarItem[] getTemplateToolBarItems(INodeId nodeId, IActionInput actionInput)
    {
        return getNewAndSingleSelectToolBarItems(new String[] { "ID_CONFIGURATION_TABLE_BUTTON_NEW_TEMPLATE", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_TEMPLATE" }, nodeId, actionInput, new AActionID[] { AActionID.TEMPLATE_POPUP_NEW, AActionID.TEMPLATE_POPUP_EDIT });
    }

    public static IToolBarItem[] getFilterToolBarItems(INodeId nodeId, IActionInput actionInput)
    {
        return getNewAndSingleSelectToolBarItems(new String[] { "ID_CONFIGURATION_TABLE_BUTTON_NEW_FILTER", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_FILTER" }, nodeId, actionInput, new AActionID[] { AActionID.FILTER_POPUP_NEW, AActionID.FILTER_POPUP_EDIT });
    }

    public static IToolBarItem[] getFontStyleToolBarItems(INodeId nodeId, IActionInput actionInput)
    {
        return getNewAndSingleSelectToolBarItems(new String[] { "ID_CONFIGURATION_TABLE_BUTTON_NEW_FONTSTYLE", "ID_CONFIGURATION_TABLE_BUTTON_EDIT_FONTSTYLE" }, nodeId, actionInput, new AActionID[] { AActionID.FONTSTYLE_POPUP_NEW, AActionID.FONTSTYLE_POPUP_EDIT });
    }

    /**
     * A one-element array, because language tables offer no edit button.
     */
    public static IToolBarItem[] getLanguageToolBarItems(INodeId nodeId, IActionInput actionInput)
    {
        IToolBarItem[] toolbarItems = new IToolBarItem[1];
        toolbarItems[0] = getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_LANGUAGE", nodeId, actionInput, AActionID.LANGUAGE_POPUP_NEW);
        return toolbarItems;
    }
    
    /**
     * actionIds needs at least three entries: [0] drives the rename button, [1] the reset button
     * and [2] the property button; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static IToolBarItem[] getMethodExtensionDefaultToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_RENAME", AIconType.RENAME, nodeId, actionInput, actionIds[0]), nodeId, actionInput, new AActionID[] {
            actionIds[1], actionIds[2]
        });
    }

    /**
     * actionIds[0] is not read here, because the first button always uses SYMBOL_POPUP_NEW, but
     * [1] and [2] must still exist for reset and property.
     */
    public static IToolBarItem[] getMethodExtensionSymbolToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        // A single-select button with the NEW icon is used here rather than ANewActionButton.
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_SYMBOL", AIconType.NEW, nodeId, actionInput, AActionID.SYMBOL_POPUP_NEW), nodeId, actionInput, new AActionID[] {
            actionIds[1], actionIds[2]
        });
    }

    public static IToolBarItem[] getMethodExtensionMiniSymbolToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_SYMBOL", AIconType.NEW, nodeId, actionInput, AActionID.MINISYMBOL_POPUP_NEW), nodeId, actionInput, new AActionID[] {
            actionIds[1], actionIds[2]
        });
    }

    public static IToolBarItem[] getMethodExtensionModelTypesToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        return concatMethodExtensionToolBarItems(getSingleSelectToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_MODELTYPE", AIconType.NEW, nodeId, actionInput, AActionID.MODELTYPE_POPUP_NEW), nodeId, actionInput, new AActionID[] {
            actionIds[1], actionIds[2]
        });
    }

    /**
     * Here only two action ids are read, so {A, B} yields [new button for ATTRTYPE_POPUP_NEW,
     * reset button for A, property button for B].
     */
    public static IToolBarItem[] getMethodExtensionAttrTypesToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        return concatMethodExtensionToolBarItems(getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_ATTRTYPE", nodeId, actionInput, AActionID.ATTRTYPE_POPUP_NEW), nodeId, actionInput, new AActionID[] {
            actionIds[0], actionIds[1]
        });
    }

    public static IToolBarItem[] getMethodExtensionAttrTypeGroupsToolBarItems(INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        return concatMethodExtensionToolBarItems(getNewToolBarItem("ID_CONFIGURATION_TABLE_BUTTON_NEW_ATTRGROUP", nodeId, actionInput, AActionID.ATTRGROUP_POPUP_NEW), nodeId, actionInput, new AActionID[] {
            actionIds[0], actionIds[1]
        });
    }

   
    /**
     * Wraps the arguments in an ASelectButton; reached only by the reset button in
     * getResetAndPropertyToolBarItems.
     */
    private static IToolBarItem getSelectToolBarItem(String sKey, AIconType type, INodeId nodeId, IActionInput actionInput, AActionID actionId)
    {
        return new ASelectButton(sKey, type, actionInput, actionId, nodeId);
    }

    private static IToolBarItem getSingleSelectToolBarItem(String sKey, AIconType type, INodeId nodeId, IActionInput actionInput, AActionID actionId)
    {
        return new ASingleSelectButton(sKey, type, actionInput, actionId, nodeId);
    }

    /**
     * An edit button is a single-select button fixed to the EDIT icon.
     */
    private static IToolBarItem getEditToolBarItem(String sKey, INodeId nodeId, IActionInput actionInput, AActionID actionId)
    {
        return getSingleSelectToolBarItem(sKey, AIconType.EDIT, nodeId, actionInput, actionId);
    }

    /**
     * New buttons always use the NEW icon and the ANewActionButton type.
     */
    private static IToolBarItem getNewToolBarItem(String sKey, INodeId nodeId, IActionInput actionInput, AActionID actionId)
    {
        return new ANewActionButton(sKey, AIconType.NEW, actionInput, actionId, nodeId);
    }

    private static IToolBarItem[] getNewAndSingleSelectToolBarItems(String[] keys, INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        // Both arrays must have exactly two entries, so a three-key call throws
        // IllegalArgumentException before any button is built.
        if ((2 == keys.length) && (2 == actionIds.length))
        {
            IToolBarItem[] toolbarItems = new IToolBarItem[2];
            toolbarItems[0] = getNewToolBarItem(keys[0], nodeId, actionInput, actionIds[0]);
            toolbarItems[1] = AToolBarItemFactory.getEditToolBarItem(keys[1], nodeId, actionInput, actionIds[1]);
            return toolbarItems;
        }
        else
        {
            throw new  IllegalArgumentException();
        }

    }

    /**
     * Same two-entry rule as above; entry 0 becomes the reset button with the UNDO icon and entry
     * 1 the property button with the PROPERTIES icon.
     */
    private static IToolBarItem[] getResetAndPropertyToolBarItems(String[] keys, INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        if ((2 == keys.length) && (2 == actionIds.length))
        {
            IToolBarItem[] toolbarItems = new IToolBarItem[2];
            toolbarItems[0] = getSelectToolBarItem(keys[0], AIconType.UNDO, nodeId, actionInput, actionIds[0]);
            toolbarItems[1] = getSingleSelectToolBarItem(keys[1], AIconType.PROPERTIES, nodeId, actionInput, actionIds[1]);
            return toolbarItems;
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The leading item stays at index 0. actionIds is passed on unchanged, so it must hold exactly
     * two ids or the reset/property step throws IllegalArgumentException.
     */
    private static IToolBarItem[] concatMethodExtensionToolBarItems( IToolBarItem toolbarItem, INodeId nodeId, IActionInput actionInput, AActionID[] actionIds)
    {
        IToolBarItem toolbarItems[] = new IToolBarItem[3];
        toolbarItems[0] = toolbarItem;
        IToolBarItem resetAndPropertyItems[] = getResetAndPropertyToolBarItems(new String[] {
            "ID_CONFIGURATION_TABLE_BUTTON_RESET", "ID_CONFIGURATION_TABLE_BUTTON_PROPERTY"
        }, nodeId, actionInput, actionIds);
        toolbarItems[1] = resetAndPropertyItems[0];
        toolbarItems[2] = resetAndPropertyItems[1];
        return toolbarItems;
    }
}
