/*
 * Options page that shows the UML designer's global settings in a panel and writes them back. The
 * constructor builds the panel and calls reload, which copies each value from the container's
 * settings access and UML global settings into the panel's controls. apply compares each control
 * with the stored value and calls a setter only where they differ. It then calls
 * handleSettingsChanged on each designer component the container returns, so open designers pick
 * up the new values. Preview and reset are not supported: canDoPreview returns false and
 * canDoReset depends on a check that is always false.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerSettingsAccess;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public class UmlDesignerSettingsPage extends ADefaultPage
    implements IPropertyAndOptionPage, IDesignerGlobalOptionsPage
{
    private final IUmlDesignerContainer m_container;
    private final IResourceBundle m_bundle;

    private final UmlDesignerSettingsPanel m_thePanel;

    public UmlDesignerSettingsPage( IUmlDesignerContainer container )
    {
        m_container = container;
        // The bundle depends on the container's locale, so the container must be assigned first;
        // the title, help id and every caption in the panel come from this bundle.
        m_bundle = UmlDesignerResourceBundle.getBundle( m_container.getLocale() );

        m_thePanel = new UmlDesignerSettingsPanel( m_bundle );
        // reload must run after the panel exists because it writes into the panel's controls;
        // without it the panel would show its own defaults instead of the stored settings.
        reload();
    }

    public void initializePage()
    {
        // do nothing
    }

    /**
     * Always reports initialised, since the constructor has already filled the panel; this is why
     * initializePage has nothing to do.
     */
    public boolean isInitialised()
    {
        return true;
    }

    public void setInitialised()
    {
        // do nothing
    }

    /**
     * The settings are fetched from the container on every call rather than cached, so reload and
     * apply always work on the object the container currently returns.
     */
    private IUmlDesignerSettingsAccess getSettings()
    {
        return m_container.getSettingsAccess();
    }

    private UmlGlobalSettings getUmlGlobalSettings()
    {
        return m_container.getUmlGlobalSettings();
    }

    /**
     * The panel offers only one checkbox for the delete mode, so the mode is reduced to a boolean:
     * it is true only for DELETE_FROM_REPOSITORY, and any other mode shows as unchecked.
     */
    private boolean isDeleteModeDeleteFromRepository()
    {
        return getSettings().getDeleteMode() == DeleteMode.DELETE_FROM_REPOSITORY;
    }

    public String getHelpId()
    {
        return m_bundle.getString( "HID_UMLDESIGNER_GLOBAL_OPTIONS.HLP" ); //$NON-NLS-1$
    }

    public void reload()
    {
        m_thePanel.setUmlDeleteModeDeleteFromRepository( isDeleteModeDeleteFromRepository() );
        m_thePanel.setUmlIsToAskForDeleteModus( getSettings().isToAskForDeleteModus() );
        m_thePanel.setSetNameOfNewEdges( getSettings().isToSetNameOfNewEdges() );
        m_thePanel.setAutoDeleteAssociations( getUmlGlobalSettings().autoDeleteAssociations() );

        m_thePanel.setErrorColor( getSettings().getErrorColor() );
        m_thePanel.setEdgeSelectionColor( getSettings().getEdgeSelectionColor() );
        // setUseErrorColor also updates whether the error colour picker in the panel is enabled,
        // so the loaded flag and the picker state match.
        m_thePanel.setUseErrorColor( getSettings().isToUseErrorColor() );
    }

    @Override
    public APanel getGuiPanel()
    {
        return m_thePanel;
    }

    public boolean canDoPreview()
    {
        return false;
    }

    public boolean canDoReset()
    {
        // Reset is offered only when the user has changed data, but isDataChangedByUser always
        // returns false, so reset is never offered.
        return isDataChangedByUser();
    }

    public boolean isDataChangedByUser()
    {
        return false;
    }

    public String getTitle()
    {
        return m_bundle.getString( "ID_UMLDESIGNER_GLOBAL_OPTIONS.TAB" ); //$NON-NLS-1$
    }

    public String getPageId()
    {
        return "UMLDESIGNER_GLOBAL_OPTIONS"; //$NON-NLS-1$
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    public boolean preview()
    {
        return false;
    }

    public boolean reset()
    {
        return false;
    }

    @Override
    public boolean apply()
    {
        // An unchecked box maps to DELETE_PRESENTATIONS. Example: the stored mode is
        // DELETE_FROM_REPOSITORY and the box is cleared, giving true != false, so
        // DELETE_PRESENTATIONS is written. If the stored mode is some other value and the box
        // stays unchecked, nothing is written.
        if( isDeleteModeDeleteFromRepository() != m_thePanel.isUmlDeleteModeDeleteFromRepository() )
        {
            getSettings().setDeleteMode( m_thePanel.isUmlDeleteModeDeleteFromRepository() ? DeleteMode.DELETE_FROM_REPOSITORY
                                                                                         : DeleteMode.DELETE_PRESENTATIONS );
        }
        if( getSettings().isToAskForDeleteModus() != m_thePanel.isUmlToAskForDeleteModus() )
        {
            getSettings().setIsToAskForDeleteModus( m_thePanel.isUmlToAskForDeleteModus() );
        }
        if( getSettings().isToSetNameOfNewEdges() != m_thePanel.isSetNameOfNewEdges() )
        {
            getSettings().setIsToSetNameOfNewEdges( m_thePanel.isSetNameOfNewEdges() );
        }
        if (getUmlGlobalSettings().autoDeleteAssociations() != m_thePanel.autoDeleteAssociations())
        {
            getUmlGlobalSettings().setAutoDeleteAssociations( m_thePanel.autoDeleteAssociations() );
        }

        if (getSettings().isToUseErrorColor() != m_thePanel.useErrorColor())
        {
            getSettings().setIsToUseErrorColor( m_thePanel.useErrorColor() );
        }
        // The stored colour is dereferenced for equals, so the settings must return a non-null
        // error colour here; the same holds for the edge selection colour below.
        if (!getSettings().getErrorColor().equals( m_thePanel.getErrorColor() ))
        {
            getSettings().setErrorColor( m_thePanel.getErrorColor() );
        }
        if (!getSettings().getEdgeSelectionColor().equals( m_thePanel.getEdgeSelectionColor() ))
        {
            getSettings().setEdgeSelectionColor( m_thePanel.getEdgeSelectionColor() );
        }

        // This runs on every apply, even when no value changed, so every designer component
        // re-reads its settings. The cast expects the container to return only
        // UmlDesignerComponent entries.
        for (UmlDesignerComponent uml : (List<UmlDesignerComponent>) m_container.getAllDesignerComponents())
        {
            uml.handleSettingsChanged();
        }
        // Always reports success, whether or not anything was written.
        return true;
    }
}
