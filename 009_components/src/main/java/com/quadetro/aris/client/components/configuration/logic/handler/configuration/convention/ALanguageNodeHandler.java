/*
 * Leaf node for one language of a configuration, identified by a Locale instead of an information
 * object. Its name is the locale's display name in the user's interface locale, so a German locale
 * shown in an English interface reads "German". It can't be renamed, and deletion is offered only
 * when the parent node is not read-only.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.ALeafNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATableCellFactory;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Icon;

public class ALanguageNodeHandler extends ALeafNodeHandler {

    /**
     * Identifies the language; it is set once in the constructor and also drives the displayed
     * name.
     */
    private Locale m_locale;

    public ALanguageNodeHandler(INodeId configNodeID, IActionInput actionInput,
                                Locale locale) {
        super(configNodeID, actionInput);
        this.m_locale = locale;
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.LANGUAGE;
    }

    public Icon getIcon(boolean expanded) {
        return AIconType.LANGUAGE.getIcon();
    }

    public Locale getLocale() {
        return m_locale;
    }

    /**
     * The text follows the interface locale, so the same language shows a different name when the
     * interface language changes.
     */
    public String getNodeName() {
        return getLocale().getDisplayName(getActionInput().getInterfaceLocale());
    }

    /**
     * Only the default name and icon cells; there is no description column for languages.
     */
    protected ArrayList getTableCells() {
        return ATableCellFactory.createDefaultTableCells(
                getNodeName(), true, getIcon(false), getTextComparator());
    }

    /**
     * Plain name, not passed through the tooltip helper as the convention items' tooltips are.
     */
    public String getTooltipText() {
        return getNodeName();
    }

    public boolean canEdit() {
        return false;
    }

    public boolean isIconEnabled() {
        return true;
    }

    public boolean canDelete() {
        // Checks the inherited parent node id, so a read-only parent disables deletion for all of
        // its languages.
        return !AContainerHelper.isReadOnlyNode((m_parentNodeId));
    }

    /**
     * Runs the language delete action and returns true whatever its outcome.
     */
    public boolean delete() {
        IOperationHandler deleteConventionActionHandler = (IOperationHandler) AConfigurationActionFactory.getActionHandler(AActionID.DELETE_LANGUAGE_ACTION_ID, getNodeActionHelper());
        deleteConventionActionHandler.execute();
        return true;
    }
}
