package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.common.ADebug;

import java.util.Collections;
import java.util.List;

import javax.swing.KeyStroke;

/**
 * Erzeugt Gruppen von IUMLInlineEditAction für Kategorien.
 */
public final class UmlInlineEditActionGroup
        implements IUmlInlineEditAction {

    private final APathItemType m_pathItemType;
    private final List m_subActions;


    /**
     * Konstruktor.
     * 
     * @param inlineEditor der InlineEditor
     * @param pathItemType der PathItemType der Gruppe
     * @param subActions alle IUMLInlineEditAction dieser Gruppe
     */
    public UmlInlineEditActionGroup(IUmlInlineEditor inlineEditor, APathItemType pathItemType, List subActions) {
        // inlineEditor is only asserted and is not kept. The group needs just the path type and
        // the sub actions.
        ADebug.Assert(inlineEditor != null, "Parameter darf nicht null sein!");
        ADebug.Assert(pathItemType != null, "Parameter darf nicht null sein!");
        ADebug.Assert(subActions != null, "Parameter darf nicht null sein!");

        m_pathItemType = pathItemType;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getSubActions.
        m_subActions = subActions;
    }
    

    /**
     * Liefert die Subactions der IUMLInlineActionGroup.
     * 
     * @return Liste mit IUMLInlineEditAction.
     */
    public final List getSubActions() {
        // Callers get a read-only view, and modifying it throws UnsupportedOperationException.
        return Collections.unmodifiableList(m_subActions);
    }


    /**
     * Liefert <code>null</code>, da keine ActionPresentation
     * 
     * @return <code>null</code>
     */
    public APopupActionConfig getActionConfig() {
        return null;
    }


    /**
     * Liefert den APathItemType der IUMLMenuAction.
     * 
     * @return PathItemType
     */
    public final APathItemType getPathItemType() {
        return m_pathItemType;
    }


    /**
     * Liefert den Namen des APathItemType.
     * 
     * @return Name des PathItemTypes
     */
    public final String getText() {
        // The label is the name of the last path item, and a null or empty path yields an empty
        // string. For example, a path of three items shows the third item's name.
        APathItem[] pathItems = m_pathItemType.getPath();
        if (pathItems != null && pathItems.length > 0) {
            return pathItems[pathItems.length - 1].getName();
        }
        return ""; 
    }

        
    public final KeyStroke getAccelerator() {
        return null;
    }

    /**
     * Liefert <code>true</code>, wenn die Action ausgeführt werden kann.
     * 
     * @return <code>true</code>, falls die Action ausgeführt werden kann, andernfalls <code>false</code>.
     */
    public final boolean canExecute() {
        // The group is reported as executable although execute does nothing. The group only
        // carries its sub actions.
        return true;
    }


    /**
     * Führt keine Aktion durch.
     */
    public final void execute() {
    }


    public final boolean hasCheckbox() {
        return false;
    }


    public final boolean isChecked() {
        return false;
    }
}
