/*
 * Reads, edits, creates and deletes the variables of a model through an IDesigner. A variable is
 * an object definition of type 14, turned into an AVariable by AVariablesViewHelper. The read
 * methods open the model when it is closed, take all its occurrences, and close it again only if
 * they opened it. They then map each occurrence whose definition is a variable to an entry. Each
 * entry carries its definition's node id, which updateVariable and removeVariables turn back into
 * a macro object, and which createVariable fills in for new entries.
 */
package com.quadetro.aris.client.components.age.variablesview.logic.data;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.variablesview.common.AVariablesViewHelper;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * Controller with functionalities to fetch, change and create ALL variable in a
 * model
 * 
 */
public class AVVCatalogueController
{

    /**
     * Returns the model's variables sorted by name, ignoring case, or an empty list when the
     * designer yields no occurrences. Occurrences that are not variables are dropped because
     * createEntry returns null for them.
     */
    public static List<AVariable> getAllVariables(IDesigner designer, IModel model) throws AMacroException
    {
        List<AVariable> result = new ArrayList<AVariable>();

        // Remembers whether the model was already open, so that only a model opened here is closed
        // again and a caller's open model stays open.
        boolean openedModel = designer.isOpen(model);
        if (!openedModel)
        {
            designer.openModel(model, true, false, true);
        }
        IOcc[] occs = designer.getAllOccs(model);
        if (!openedModel)
        {
            designer.closeModel(model);
        }
        if (occs == null)
            return result;
        for (IOcc occ : occs)
        {
            AVariable entry = createEntry(designer, occ);
            if (entry != null)
            {
                result.add(entry);
            }
            // The sort runs after each addition, so the list is in order at every step; for the
            // names "beta", "Alpha" and "gamma" the result is Alpha, beta, gamma.
            Collections.sort(result, new Comparator<AVariable>()
            {
                public int compare(AVariable o1, AVariable o2)
                {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
        }
        return result;
    }

    /**
     * Maps one occurrence to an entry by way of its definition, returning null when that
     * definition is not an object definition of the variable type.
     */
    public static AVariable createEntry(IDesigner designer, IOcc element) throws AMacroException
    {
        IAttrDefObject definition = designer.getDefinition(element);
        if (definition instanceof IObjDef)
        {
            IObjDef objectDef = (IObjDef) definition;
            // object type 14 marks a variable
            if (objectDef.getType() == 14)
            {
                return createEntry(designer, objectDef);
            }
        }
        return null;
    }

    /**
     * Collects variables whose definition has exactly one occurrence. A variable placed twice (two
     * occurrences) is left out, as is one whose occurrence lookup returns null. Entries go into a
     * Vector and are not sorted.
     */
    public static List<AVariable> getUnusedVariables(IDesigner designer, IModel model) throws AMacroException
    {

        List<AVariable> result = new Vector<AVariable>();

        // openModel returns true only when it did the opening, so the close below undoes exactly
        // that.
        boolean openedModel = openModel(designer, model);
        IOcc[] occs = designer.getAllOccs(model);
        if (openedModel)
            designer.closeModel(model);
        if (occs == null)
            return result;
        for (IOcc occ : occs)
        {
            IAttrDefObject definition = designer.getDefinition(occ);
            if (definition instanceof IObjDef && ((IObjDef) definition).getType() == 14)
            {
                IConnectableOcc[] connectedOccs = designer.getOccs((IConnectableDef) definition);
                if (connectedOccs != null && connectedOccs.length == 1)
                    result.add(createEntry(designer, (IObjDef) definition));
            }
        }
        return result;
    }

    /**
     * Deletes each selected variable in turn. The model is closed if open and then reopened, the
     * definition is resolved from the entry's node id, its first occurrence is deleted from the
     * model, and the definition is removed through the macro explorer. Entries whose id does not
     * resolve to an object definition, or that have no occurrence, are skipped.
     */
    public static void removeVariables(IDesigner designer, IClientContainer container, IModel model, List<AVariable> selectedVariable)
            throws AMacroException
    {

        IMacroExplorer macroExplorer = AMacroDesignerHelper.getMacroExplorer(container.getComponentController());
        try
        {
            for (AVariable entry : selectedVariable)
            {
                if (designer.isOpen(model))
                    designer.closeModel(model);

                openModel(designer, model);

                AMacroObject obj = AMacroObjectFactory.createObject(entry.getNodeId());
                if (!(obj instanceof IObjDef))
                    continue;
                IConnectableOcc[] connectedOccs = designer.getOccs((IConnectableDef) obj);
                if (connectedOccs == null || connectedOccs.length < 1)
                    continue;
                // The designer cache is cleared between deleting the occurrence and removing the
                // definition, so the removal runs after the cache is reset.
                designer.deleteOcc(model, connectedOccs[0]);
                designer.clearCache();// important!!
                macroExplorer.removeObjDef((IObjDef) obj);
            }
        }
        finally
        {
            // Runs even when a designer or explorer call throws, so the cache is reset after a
            // removal that stops partway.
            designer.clearCache();
        }
    }

    /**
     * Opens the model when it is closed and reports whether it did so, so callers can close only
     * what they opened.
     */
    private static boolean openModel(IDesigner designer, IModel model) throws AMacroException
    {
        if (!designer.isOpen(model))
        {
            designer.openModel(model, false, false, true);
            return true;
        }
        return false;
    }

    private static AVariable createEntry(IDesigner designer, IObjDef elementDef) throws AMacroException
    {
        return AVariablesViewHelper.getVariable(designer, elementDef);
    }

    /**
     * Writes the entry back to its definition; when the node id does not resolve to an object
     * definition, nothing is saved.
     */
    public static void updateVariable(IDesigner designer, AVariable entry) throws AMacroException
    {
        AMacroObject obj = AMacroObjectFactory.createObject(entry.getNodeId());
        if (obj instanceof IObjDef)
        {
            AVariablesViewHelper.saveVariable(designer, (IObjDef) obj, entry);
        }
    }

    /**
     * Does nothing for a null model. The new definition's node id is stored in the entry before
     * saving, so later update and remove calls can find the definition again.
     */
    public static void createVariable(IDesigner designer, AVariable entry, IModel model) throws AMacroException
    {
        if (model != null)
        {
            IObjDef var = AVariablesViewHelper.createVariable(designer, model, entry);
            entry.setNodeId(AObjectAccessor.getNodeId(var));
            AVariablesViewHelper.saveVariable(designer, var, entry);
        }
    }
}
