/*
 * Applies a chosen template to the selected occs and supplies the template drop-down contents.
 * execute casts the new state to an AChoosenTemplate and passes it to changeTemplate. If nothing
 * is selected, changeTemplate first asks whether to use every presentation of the model.
 * getControlState lists the available templates and marks the one whose GUID matches the model's
 * template, using templatesEqual.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.ADropDownContents;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;

/**
 * Allows you to change the templates of the selected AAttrOcc objects
 */
public class AAttrOccChangeTemplateFormatingsAction extends AFormattingAction
{
    public AAttrOccChangeTemplateFormatingsAction( AWebDesignerTabItem tabItem )
    {
        super( tabItem );
    }

    public void execute( AFormatingOperation format, Object newState )
    {
        // Checks only that the operation is TEMPLATE; execution continues either way.
        ADebug.SoftAssert( format != null && format.equals( AFormatingOperation.TEMPLATE ) );

        // newState must be an AChoosenTemplate, otherwise the cast throws ClassCastException.
        ATemplateChooser.AChoosenTemplate nt = (ATemplateChooser.AChoosenTemplate) newState;
        changeTemplate( getModel(), nt );
    }

    public AGuiActionState getState( AFormatingOperation format, IClientEvent ev )
    {
        // Depends only on whether the model can be changed, not on the selection, because an empty
        // selection is handled by the dialog in changeTemplate.
        return getModel().isChangeable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /**
     * Assigns a new template to the AAttrOcc objects
     *
     * @param newTemplate the template to assign
     */
    private void changeTemplate( AModel model, ATemplateChooser.AChoosenTemplate newTemplate )
    {
        Object tab = model.getDesignerComponent().
                getTabItemForModel( model.getNodeId() );

        // Returns without changes when the model's tab is not a web designer tab.
        if( !( tab instanceof AWebDesignerTabItem ) )
        {
            return;
        }

        AHasUnion[] selectedOccs = getSelectionAsOccs();
        if( selectedOccs.length == 0 )
        {
            // Yes replaces the empty selection with all sorted presentations of the model. No
            // applies the template with the empty selection array. Cancel applies nothing.
            int action = AOptionPane.showConfirmDialog( getADesignerComponent().getContainer().getParentFrame(),
                    getBundle().getString( "APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBI" ),
                    getBundle().getString( "APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBT" ),
                    JOptionPane.YES_NO_CANCEL_OPTION );
            if( action == JOptionPane.YES_OPTION )
            {
                selectedOccs = model.getSortedPresentations();
            }
            if( !( action == JOptionPane.CANCEL_OPTION ) )
            {
                model.changeAndApplyTemplate( newTemplate.getGUID(), selectedOccs );
            }
        }
        else
        {
            model.changeAndApplyTemplate( newTemplate.getGUID(), selectedOccs );
        }
    }

    public Object getControlState( AFormatingOperation opt )
    {
        AModel model = getModel();

        // Builds the list from the model, its designer component and the server name of its
        // context.
        ATemplateChooser.AChoosenTemplate[] availableTemplates = ATemplateChooser.getAvailableTemplates(
                model,
                model.getDesignerComponent(),
                model.getContext().getServerContext().getServerName(),
                false );

        ATemplate modelTemplate = model.getTemplate();

        ATemplateChooser.AChoosenTemplate selectedTemplate = null;
        // The loop does not stop at a match, so when several entries match, the last one is
        // selected; when none match, selectedTemplate stays null.
        for( ATemplateChooser.AChoosenTemplate availableTemplate : availableTemplates )
        {
            if( templatesEqual( availableTemplate, modelTemplate ) )
            {
                selectedTemplate = availableTemplate;
            }
        }

        return new ADropDownContents( availableTemplates, selectedTemplate );
    }

    /**
     * A null GUID on an entry pairs with a model that has no template. If exactly one of them is
     * absent, the result is false. Otherwise the GUIDs are compared with equals, which needs
     * modelTemplate.getGUID() to be non-null.
     */
    private boolean templatesEqual( ATemplateChooser.AChoosenTemplate availableTemplate, ATemplate modelTemplate )
    {
        if( ( availableTemplate.getGUID() == null ) && ( modelTemplate == null ) )
        {
            return true;
        }
        if( ( ( ( modelTemplate == null ) && ( availableTemplate.getGUID() != null ) ) ||
                ( ( modelTemplate != null ) && ( availableTemplate.getGUID() == null ) ) ) )
        {
            return false;
        }
        else
        {
            return modelTemplate.getGUID().equals( availableTemplate.getGUID() );
        }
    }


    public AFormatingOperation getFormattingOperation()
    {
        return AFormatingOperation.TEMPLATE;
    }
}
