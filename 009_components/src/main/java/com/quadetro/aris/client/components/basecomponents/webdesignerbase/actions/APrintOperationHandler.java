package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Prints all selected printable models through one macro designer. Only the first model that
 * prints successfully shows a print dialog; the later ones go straight to the printer.
 */
public class APrintOperationHandler implements IOperationHandler
{
    private final ADesignerComponent m_designer;


    public APrintOperationHandler(final ADesignerComponent designer)
    {
        m_designer = designer;
    }


    @Override
    public void execute()
    {
        IDesigner macroDesigner = null;

        try
        {
            // This runs inside the try so that the finally block always destroys the macro
            // designer. If this call itself throws, destroy receives null.
            macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_designer.getContainer());

            // prepare list of models for automatic printing
            final Collection modelsToPrint = getSelectedModels();

            // print them one by one
            boolean printDialog = true;

            // printDialog becomes false only after a print succeeds. A model that throws
            // AMacroException is skipped, and the next model still shows the dialog.
            for (Iterator iter = modelsToPrint.iterator(); iter.hasNext();)
            {
                try
                {
                    // print current model

                    IModel model = (IModel) iter.next();
                    // A false result ends the whole job, whether it comes from the dialog's cancel
                    // or from a later direct print.
                    if (!printModel(macroDesigner, printDialog, model))
                    {
                        // printing has been aborted
                        // i.e. the "cancel" button was pressed
                        // in the first print dialog...

                        return;
                    }
                    else
                    {
                        // the next print job will be directly sent to the printer ...
                        printDialog = false;
                    }
                }
                catch (final AMacroException ex)
                {
                    // just continue
                    ADebug.printStackTrace(ex);
                }
            }
        }
        finally
        {
            // dispose the printer ...
            AMacroDesignerHelper.destroy(macroDesigner);
        }
    }


    /**
     * The model is opened temporarily only when it is not open yet, and only then closed again, so
     * the user's open models stay open. Returns the result of designer.print.
     */
    private boolean printModel(final IDesigner designer, final boolean showPrintDialog, final IModel model) throws AMacroException
    {
        // determine whether model needs to be closed again
        // after printing ...
        final boolean isAlreadyOpen = designer.isOpen(model);
        if (!isAlreadyOpen)
        {
            // this is necessary even though the called method
            // has basically the same task - but it neglects
            // the activation of the model. however, the
            // model MUST be activated in order to print
            // the model with the correct settings...

            // open model but only temporarily ...
            designer.openModel(model, true, false, true);
        }

        // print the model
        try
        {
            return designer.print(model, showPrintDialog);
        }
        finally
        {
            if (!isAlreadyOpen)
            {
                designer.closeModel(model);
            }
        }
    }


    private Collection<IModel> getSelectedModels()
    {
        final INodeId[] selectedIds = getSelectedNodes();

        final Collection models = new ArrayList(selectedIds.length);

        for (int i = 0; i < selectedIds.length; ++i)
        {
            final AMacroObject currentObject = AMacroObjectFactory.createObject(selectedIds[i]);
            // A selected node counts only if it yields an IModel and passes isPrintableModel; any
            // other node is dropped silently.
            if (currentObject instanceof IModel && isPrintableModel(selectedIds[i]))
            {
                models.add(currentObject);
            }
        }

        return models;
    }


    /**
     * Returns false when the id carries no node type or its database is not connected. Otherwise
     * the model type number is checked against the method of the node's own context.
     */
    private boolean isPrintableModel(final INodeId nodeId)
    {
        // rules:

        // - object ids are not valid
        // - alias ids are not valid
        // - models that are not exist in the datastore are not valid
        // - only instances of standard models and transformation mappings can be printed directly

        if (nodeId instanceof IHasNodeType && nodeId.getDatabaseContext().isConnected())
        {
            final IMethod method = m_designer.getContextFromINodeId(nodeId).getMethod();

            final int modelTypeNum = ((IHasNodeType) nodeId).getNodeType();

            return AMethodHelper.isStandardModel(method, modelTypeNum) || AMethodHelper.isTransformationMappingModel(method, modelTypeNum);
        }
        else
        {
            return false;
        }
    }


    private INodeId[] getSelectedNodes()
    {
        return m_designer.getContainer().getSelectionController().getSelectedNodes();
    }


    /**
     * Hidden in the HOME module. Otherwise the action is active only if at least one selected node
     * is a printable model; each call builds macro objects for the whole selection.
     */
    public AGuiActionState getState(final IClientEvent event)
    {
        if (m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.HOME))
        {
            return AGuiActionState.INVISIBLE;
        }
        else if (getSelectedModels().size() > 0)
        {
            return AGuiActionState.ACTIVE;
        }
        else
        {
            return AGuiActionState.INACTIVE;
        }
    }


    public int[] getEventsForUpdate()
    {
        return new int[] { 6218, 3000 };
    }
}
