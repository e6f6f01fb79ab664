/*
 * Builds a Swing tree model that lists a model and the models reachable from it, with every entry
 * filed under one of three folders: models, objects or connections. The constructor calls
 * createStructure, which opens the start model, fixes the language used for all labels and creates
 * the three folder nodes before handing off to fillTree. fillTree walks superior models and the
 * models assigned to object definitions depth first, adding leaf nodes to the shared folder
 * fields, so those folders must exist before the walk starts. Macro failures are logged rather
 * than thrown, which can leave a partial tree or one with no folders.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;

import java.util.ArrayList;

import javax.swing.tree.DefaultTreeModel;

public class AMTConditionSelectElementTreeModel extends DefaultTreeModel {

    /**
     * The start model of the walk; the designer, language and component are kept as fields because
     * fillTree reads them throughout its recursion.
     */
    private IModel mModel;
    private IDesigner mDesigner;
    private ILanguage mLanguage;
    private AMTDesignerComponent mComponent;

    /**
     * Folder nodes shared by every fillTree call; leaves from all visited models are appended
     * here, so each folder mixes entries from several models.
     */
    private AMTConditionSelectElementAndItemTreeNode mModelGr;
    private AMTConditionSelectElementAndItemTreeNode mObjectGr;
    private AMTConditionSelectElementAndItemTreeNode mCxnGr;

    /**
     * The whole tree is built inside the constructor; super(null) is needed because the root only
     * exists once createStructure reaches setRoot.
     */
    public AMTConditionSelectElementTreeModel(IModel model, IDesigner designer, AMTDesignerComponent component) {
        super(null);
        this.mModel = model;
        this.mDesigner = designer;
        this.mComponent = component;
        createStructure();
    }

    private void createStructure() {
        AMTConditionSelectElementAndItemTreeNode root = createRootNode();
        String modelStr = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_MODELS.DBI"); //$NON-NLS-1$
        String objStr = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_OBJECTS.DBI"); //$NON-NLS-1$
        String cxnStr = mComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_SELECT_ELEMENTANDITEM_CONNECTIONS.DBI"); //$NON-NLS-1$
        // The model must be open before getLanguage and getOccs are asked about it; openModel is
        // only called when the designer does not already have it open.
        try {
            if (!mDesigner.isOpen(mModel)) {
                AMacroDesignerHelper.openModel(mDesigner, mModel, true, false, true, false);
            }
            mLanguage = mDesigner.getLanguage(mModel);
            mModelGr = createGroupNode(modelStr, AMTConditionSelectElementAndItemTreeNode.TYPE_FOLDER);
            mCxnGr = createGroupNode(cxnStr, AMTConditionSelectElementAndItemTreeNode.TYPE_FOLDER);
            mObjectGr = createGroupNode(objStr, AMTConditionSelectElementAndItemTreeNode.TYPE_FOLDER);
            // A fresh visited list is used for each build; fillTree relies on it to stop on cycles
            // between superior and assigned models.
            fillTree(mModel, mDesigner, new ArrayList<IModel>());
            // Folders are attached in the order models, objects, connections, whatever their
            // creation order; if an exception occurs before this point, the root is set with no
            // children.
            root.add(mModelGr);
            root.add(mObjectGr);
            root.add(mCxnGr);
        } catch (AMacroException e) {
            IClientLogger.Logger.severe(e, "");
        }
        // This runs even after a logged failure, so the model always ends up with a non-null root.
        setRoot(root);
    }

    /**
     * Walks depth first: superior models come first, then this model's occurrences, descending
     * into the models assigned to each object, and this model's own leaf is added last. Because of
     * that, nested models appear in the model folder before the model that contains them.
     */
    private void fillTree(IModel model, IDesigner designer, ArrayList<IModel> visitedModels) {
        try {
            // This check comes before anything else, so a model reached twice, or through a cycle,
            // adds its entries only once.
            if (visitedModels.contains(model))
                return;
            if (model.getType() == 223) {
                return;
            }
            // The model is marked visited before recursing, so a superior model that leads back
            // here stops at once instead of looping.
            visitedModels.add(model);
            IModel[] superiorModels = designer.getSuperiorModels(model);
            for (IModel superior : superiorModels) {
                fillTree(superior, designer, visitedModels);
            }
            // Models reached by recursion may be closed; they are opened invisibly so that their
            // occurrences can be read.
            if (!designer.isOpen(model)) {
                AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
                        mComponent.getContainer(), designer, model, false, true);
            }
            IOcc[] modelOccs = designer.getOccs(model);
            String modelName = "";
            // Attribute type 1 in mLanguage supplies the label text; a missing attribute leaves an
            // empty string rather than null.
            IAttribute modelNameAttr = mDesigner.getAttribute(model, 1, mLanguage);
            if (modelNameAttr != null)
                modelName = (String) modelNameAttr.getValue();
            for (IOcc occ : modelOccs) {
                String occName = "";
                // Connection labels join the source text, the target text and the model text; for
                // example, source A and target B in model M give "A - B (M)", and with no source
                // text the label becomes " - B (M)".
                if (occ instanceof ICxnOcc) {
                    IModel parent = mDesigner.getModel(occ);
                    IConnectableOcc source = mDesigner.getSource(parent, (ICxnOcc) occ);
                    IConnectableOcc target = mDesigner.getTarget(parent, (ICxnOcc) occ);
                    IAttribute srcAttr = mDesigner.getAttribute(mDesigner.getDefinition(source),
                            1, mLanguage);
                    IAttribute trgAttr = mDesigner.getAttribute(mDesigner.getDefinition(target),
                            1, mLanguage);

                    if (srcAttr != null)
                        occName = (String) srcAttr.getValue();
                    if (trgAttr != null)
                        occName += (" - " + trgAttr.getValue());
                    occName += (" (" + modelName + ")");
                } else {
                    // Objects and other occurrences are labelled "text (model)"; when the
                    // attribute is missing, the label stays empty and has no model suffix.
                    IAttribute occAttr = mDesigner.getAttribute(mDesigner.getDefinition(occ), 1, mLanguage);
                    if (occAttr != null)
                        occName = occAttr.getValue() + " (" + modelName + ")";
                }

                // Only connection and object occurrences become leaves; an occurrence of any other
                // kind is labelled but then dropped.
                if (occ instanceof ICxnOcc) {
                    AMTConditionSelectElementAndItemTreeNode child = createLeafNode(occName, (AMacroObject) occ,
                            AMTConditionSelectElementAndItemTreeNode.TYPE_CONNECTION);
                    mCxnGr.add(child);
                } else if (occ instanceof IObjOcc) {
                    AMTConditionSelectElementAndItemTreeNode child = createLeafNode(occName, (AMacroObject) occ,
                            AMTConditionSelectElementAndItemTreeNode.TYPE_OBJECT);
                    mObjectGr.add(child);
                }

                // Assigned models are walked after the object's leaf is added, so their entries
                // follow it in the shared folders.
                if (occ instanceof IObjOcc) {
                    IModel[] assignedModels = designer.getAssignedModels((IObjDef) designer.getDefinition(occ));
                    if (assignedModels != null && assignedModels.length > 0) {
                        for (IModel assignedModel : assignedModels) {
                            fillTree(assignedModel, designer, visitedModels);
                        }
                    }
                }
            }
            AMTConditionSelectElementAndItemTreeNode child = createLeafNode(modelName, (AMacroObject) model,
                    AMTConditionSelectElementAndItemTreeNode.TYPE_MODEL);
            mModelGr.add(child);
        } catch (AMacroException e) {
            IClientLogger.Logger.severe(e, "");
        }
    }

    /**
     * The root carries a localized label, the folder type and no macro object.
     */
    private AMTConditionSelectElementAndItemTreeNode createRootNode() {
        String value = mComponent.getBundle().getString("MT_ADMIN_MAPPINGVIEW_ROOT_NODE.DBI");
        AMTConditionSelectElementAndItemTreeNode node = new AMTConditionSelectElementAndItemTreeNode(value,
                AMTConditionSelectElementAndItemTreeNode.TYPE_FOLDER, null);
        return node;
    }

    /**
     * Folder nodes carry no macro object; only leaves made by createLeafNode link back to a model,
     * object or connection.
     */
    private AMTConditionSelectElementAndItemTreeNode createGroupNode(String userObject, String type) {
        AMTConditionSelectElementAndItemTreeNode node = new AMTConditionSelectElementAndItemTreeNode(userObject, type, null);
        return node;
    }

    private AMTConditionSelectElementAndItemTreeNode createLeafNode(String userObject, AMacroObject macroObject, String type) {
        AMTConditionSelectElementAndItemTreeNode node = new AMTConditionSelectElementAndItemTreeNode(userObject, type,
                macroObject);
        return node;
    }

}
