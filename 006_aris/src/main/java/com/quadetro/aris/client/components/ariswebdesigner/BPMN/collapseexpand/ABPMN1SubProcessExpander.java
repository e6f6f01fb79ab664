/*
 * Expands a BPMN 1 sub-process that has an assigned model, in three steps. First it checks that
 * the assigned model can be embedded into the parent model, showing an error or information dialog
 * if not. Then it asks the user whether to open the model or expand it. The suck-in expansion
 * itself is left to ASubProcessSuckInExpander. The embedding check uses the designer created by
 * the superclass and reports any macro failure as "not possible".
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBPMNHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

final class ABPMN1SubProcessExpander extends ASubProcessSuckInExpander
{
    protected ABPMN1SubProcessExpander(AObjOcc subProcess)
    {
        super(subProcess);
    }


    @Override
    protected boolean isExpandPossible() throws AMacroException
    {
        if (!isEmbeddingPossible())
        {
            AMessageDialog.showErrorDialog(
                    getDesignerComponent().getParentFrame(),
                    getDesignerComponent().getBundle().getString("BPMN_EXPAND.Failed.NotValidSubProcessModel.DBI")); //$NON-NLS-1$
            return false;
        }
        else if (getDesigner().isReadonly(getAssignedModel())
                || getDesigner().isReadonly(getParentModel()))
        {
            AMessageDialog.showInformationDialog(
                    getDesignerComponent().getParentFrame(),
                    getDesignerComponent().getBundle().getString("BPMN_EXPAND.Failed.ReadOnly.DBI")); //$NON-NLS-1$
            return false;
        }

        return true;
    }


    @Override
    protected int askWhetherToExpandAssignment()
    {

        IResourceBundle bundle = getDesignerComponent().getBundle();
        String strOpenModel = bundle.getString("BPMN_EXPAND.AreYouSure.OPEN.BTN");
        String strExpand = bundle.getString("BPMN_EXPAND.AreYouSure.EXPAND.BTN");
        String strCancel = bundle.getString("BPMN_EXPAND.AreYouSure.CANCEL.BTN");
        String[] buttons = new String[]
        { strOpenModel, strExpand, strCancel };
        String assignedSubProcessNiceName = getSubProcess().getNiceName();
        String message = ATextHelper.FormatString(
                getDesignerComponent().getBundle().getString("BPMN_EXPAND.AreYouSure.DBI"),
                assignedSubProcessNiceName);
        String title = getDesignerComponent().getBundle().getString("BPMN_EXPAND.AreYouSure.DBT");
        int clickedButton = AOptionPane
                .showOptionDialog(getDesignerComponent().getParentFrame(), message, title, JOptionPane.DEFAULT_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, buttons, strOpenModel);

        // The dialog returns a negative index when closed without a choice, so this range check
        // lets that fall through to CANCEL_OPTION.
        if (clickedButton >= 0 && clickedButton < buttons.length)
        {
            // The button is identified by its label text, not its index, so two identical labels
            // would resolve to whichever branch is tested first.
            if (buttons[clickedButton].equals(strExpand))
            {
                return JOptionPane.YES_OPTION;
            }
            else if (buttons[clickedButton].equals(strOpenModel))
            {
                return JOptionPane.NO_OPTION;
            }
        }

        return JOptionPane.CANCEL_OPTION;
    }


    /**
     * There must be exactly one superior model of the assigned model's type, exactly one superior
     * object with a single occurrence in the parent model, and all embedded objects must be
     * connectable to the expanded sub-process
     */
    private boolean isEmbeddingPossible()
    {
        try
        {
            // The result of Arrays.asList is copied into an ArrayList because the fixed-size list
            // returned by asList does not support Iterator.remove.
            List<IModel> superiorSubProcessModels = new ArrayList<IModel>(Arrays.asList(getDesigner()
                    .getSuperiorModels(getAssignedModel())));
            Iterator<IModel> iter = superiorSubProcessModels.iterator();
            while (iter.hasNext())
            {
                // Keeps only superior models whose type equals the assigned model's type. For
                // example, superiors of types A, B and A, with the assigned model of type A, leave
                // two models, and the check then fails.
                if (iter.next().getType() != getAssignedModel().getType())
                {
                    iter.remove();
                }
            }

            // there must be only one superior model of the same type
            if (superiorSubProcessModels.size() != 1)
            {
                return false;
            }

            // there must be only one superior object, occurring exactly once in the parent model
            IConnectableDef[] superiorConnectable = getDesigner().getSuperiorConnectables(getAssignedModel());
            // The || short-circuits, so superiorConnectable[0] is read only when exactly one
            // connectable exists. That object must then occur exactly once in the parent model.
            if ((superiorConnectable.length != 1)
                    || (getNumberOfOccs(getDesigner().getAllOccs(getParentModel()), superiorConnectable[0]) != 1))
            {
                return false;
            }

            // Check connections of the objects that are embedded
            IOcc[] occsOfSubProcess = getDesigner().getAllOccs(getAssignedModel());
            // Object occurrences must be allowed to connect to the expanded sub-process symbol
            // with the method's belongs-to connection. Connection occurrences pass without a
            // check. Any other kind of occurrence blocks embedding.
            for (IOcc occ : occsOfSubProcess)
            {
                if (occ instanceof IObjOcc)
                {
                    IObjOcc objOcc = (IObjOcc) occ;
                    if (!AMacroBPMNHelper.isConnectionAllowed(getDesigner(), getParentModel(), objOcc.getSymbolNum(),
                            getExpandedSymbolNum(), getBPMNHelper().getBpmnMethod().getBelongsToCxn()))
                    {
                        return false;
                    }

                }
                else if (!(occ instanceof ICxnOcc))
                {
                    return false;
                }

            }
        }
        catch (AMacroException exception)
        {
            // Any macro failure during the check is printed and treated as "embedding not
            // possible".
            exception.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Counts the occurrences whose designer definition equals connectableDef. For example, three
     * occurrences of which two share that definition give 2, which makes isEmbeddingPossible
     * return false.
     */
    private int getNumberOfOccs(IOcc[] occs, IConnectableDef connectableDef) throws AMacroException
    {
        int numberOfSymbols = 0;
        for (IOcc occsOfConnectable : occs)
        {
            if (AUtilsHelper.safeEquals(getDesigner().getDefinition(occsOfConnectable), connectableDef))
            {
                numberOfSymbols++;
            }
        }

        return numberOfSymbols;
    }

}
