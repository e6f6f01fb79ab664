/*
 * Lists the models chosen for a simulation experiment on one wizard page, and keeps that list in
 * step with the wizard controller's selected models. Models come in from the controller's
 * preselected nodes when the page activates, from a single-selection model dialog opened by the
 * add button, and from dependent models reported back through modelsOpened. Each model added from
 * the dialog is recorded in a static StoreOfModels with the models it depends on. When the user
 * removes it, only the dependents that no other recorded model shares are removed from the
 * controller and closed. The page counts as valid only while the list box has items.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.pages;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.common.ISimModelListener;
import com.quadetro.aris.client.components.simulation.experiments.AExperimentsModels;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimSelectModelDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASimExperimentsWizardPageModels extends AAbstractExperimentsWizardPageParent implements ISimModelListener,
        IExpSelectedModelsListener {
    /**
     * Created in the constructor with the bundle's locale, so it exists before createGUI runs and
     * refreshPageContent or isInValidState can use it. It shows only models the user chose, never
     * the automatically included ones.
     */
    private ASelectListBox mModelsListBox;
    /**
     * Parent model attached to each dependent item that modelsOpened builds. addModelsToList sets
     * it to the first key of the map it is adding, before initModels runs.
     */
    private IModel mSelectedModelParent;

    public ASimExperimentsWizardPageModels(String pTitle, IResourceBundle pResourcebundle,
                                           ASimExperimentsWizardController pController) {
        super(pTitle, pResourcebundle, pController);
        mModelsListBox = new ASelectListBox(pResourcebundle.getLocale());
    }

    public String getHelpId() {
        return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS.HLP");
    }

    /**
     * The page is valid only when at least one model is listed, so clearing the list with the
     * remove button makes it invalid.
     */
    public boolean isInValidState() {
        return mModelsListBox != null && mModelsListBox.getItems() != null && mModelsListBox.getItems().length > 0;
    }

    /**
     * The list is rebuilt from the controller first. After that, either a pending configuration
     * file is loaded once, or, when no file is set, the preselected nodes are added. When a file
     * is set and already loaded, neither happens.
     */
    public void activate() {
        super.activate();
        refreshPageContent();
        if (!mController.isConfigurationAlreadyLoaded() && mController.getLoadFile() != null) {
            mController.loadConfigurationFromFile();
        } else if (mController.getLoadFile() == null) {
            checkSelectedModels();
        }
    }

    /**
     * Returns true if at least one selected node resolved to a supported model in the controller's
     * database. The state-changed event fires for each such node even when it was already listed.
     */
    private boolean checkSelectedModels() {
        INodeId[] selectedNodes = mController.getSelectedNodes();
        boolean bOfTypeModels = false;
        if (selectedNodes != null && selectedNodes.length > 0) {
            for (INodeId nodeId : selectedNodes) {
                ModelInfo modelInfo = getModel(nodeId);
                // The database check uses the originally selected node's context, which for an
                // occurrence is the occurrence's node and not the resolved model's node.
                if (modelInfo != null && nodeId.getDatabaseContext().equals(mController.getDbContext()) &&
                        ASimUtils.isModelSupported(modelInfo.model, mController.getMethod())) {
                    if (!isItemAllreadyInListBox(modelInfo.model, modelInfo.nodeId)) {
                        HashMap<INodeId, IModel> m = new HashMap<INodeId, IModel>();
                        m.put(modelInfo.nodeId, modelInfo.model);
                        addModelsToList(m);
                    }
                    fireStateHasChanged();
                    bOfTypeModels = true;
                }
            }
        }
        return bOfTypeModels;
    }

    /**
     * Resolves a node to a model: a model node maps to itself with the given id, and an occurrence
     * maps to the model that contains it in the designer, with that model's node id. Other kinds,
     * a null id or a failed lookup give null.
     */
    private ModelInfo getModel(INodeId pNodeId) {
        if (pNodeId != null) {
            AMacroObject object = AMacroObjectFactory.createObject(pNodeId);
            if (object instanceof IModel) {
                return new ModelInfo((IModel) object, pNodeId);
            } else if (object instanceof IOcc) {
                try {
                    IModel model = mController.getDesigner().getModel((IOcc) object);
                    INodeId nodeId = AObjectAccessor.getNodeId(model);
                    return new ModelInfo(model, nodeId);
                } catch (AMacroException e) {
                    IClientLogger.Logger.info("Unable to determine model from occurence, ignored.");
                }
            }
        }
        return null;
    }

    /**
     * Scans the designer's open models and adds at most one: the first visible, supported model
     * that is not yet listed, and only while the designer module is selected.
     */
    private void checkForOpenedModels() {
        IDesigner designer = mController.getDesigner();
        IModel[] openModels = designer.getOpenModels();
        if (openModels != null && openModels.length > 0) {
            for (IModel model : openModels) {
                if (designer.isVisible(model)) {
                    INodeId nodeId = AObjectAccessor.getNodeId(model);
                    // A visible model from another database ends the whole scan, not just this
                    // iteration, so later open models are not examined.
                    if (!nodeId.getDatabaseContext().equals(mController.getDbContext())) {
                        return;
                    }
                    IMethod currentMethod = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
                    if (currentMethod != null && ASimUtils.isModelSupported(model, currentMethod)) {
                        if (!isItemAllreadyInListBox(model, nodeId)) {

                            // If the designer module is not selected, the loop goes on to the next
                            // open model instead of returning.
                            if (mController.getComponent().getContainer().getModuleController().
                                    isModuleSelected(AModuleType.DESIGNER)) {
                                HashMap<INodeId, IModel> m = new HashMap<INodeId, IModel>();
                                m.put(nodeId, model);
                                addModelsToList(m);
                                fireStateHasChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Before createGUI has set mPanel the list is left alone. The state-changed event still fires,
     * so listeners re-query isInValidState.
     */
    public void refreshPageContent() {
        if (mPanel != null) {
            mModelsListBox.removeListItems(mModelsListBox.getItems(), true);
            List<ASimModelItemWithData> models = mController.getSelectedModels();
            if (models != null && models.size() > 0) {
                mModelsListBox.addListItems(filterForModelsWitchCanBeDisplayedInListbox(models), true);
            }
        }
        fireStateHasChanged();
    }

    /**
     * Drops items flagged as automatically included. These are the dependents that modelsOpened
     * adds to the controller, so only user-chosen models appear. For example, a chosen model plus
     * two of its dependents shows one row.
     */
    private ASimModelItemWithData[] filterForModelsWitchCanBeDisplayedInListbox(List<ASimModelItemWithData> allModelsList) {
        List<ASimModelItemWithData> lstFiltered = new ArrayList<ASimModelItemWithData>(5);
        for (ASimModelItemWithData model : allModelsList) {
            if (!model.isModelAutomaticlyIncluded()) {
                lstFiltered.add(model);
            }
        }
        return lstFiltered.toArray(new ASimModelItemWithData[lstFiltered.size()]);
    }


    public void deactivate() {
    }

    /**
     * Builds three layout rows: the title label, the scrollable list that resizes in both
     * directions, and the add and remove buttons. Remove starts disabled until a list selection
     * event enables it.
     */
    @Override
    protected void createGUI() {
        mPanel = getGuiPanel();
        ALayoutablePanel guiPanelPnl = new ALayoutablePanel();

        ILabel titleLbl = AGuiFramework.createLabel();
        titleLbl.setText(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS_LABEL.DBI"));

        IButton addTypeBtn = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS_ADD_BUTTON.BTN"),
                mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_MODELS_ADD_BUTTON.BTN"));
        final IButton pRemoveModel = AGuiFramework.createButton(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS_REMOVE_BUTTON.BTN"),
                mBundle.getMnemonic("EXPERIMENTS_WIZARD_PAGE_MODELS_REMOVE_BUTTON.BTN"));
        pRemoveModel.setEnabled(false);
        AScrollPane modelListSPn = new AScrollPane(mModelsListBox);
        addActionsToButtons(addTypeBtn, pRemoveModel);
        mModelsListBox.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Remove is enabled when the event carries a non-negative first index and the list
                // is not empty. Otherwise it is disabled.
                if (!(e.getFirstIndex() < 0) && mModelsListBox.getItems().length > 0) {
                    pRemoveModel.setEnabled(true);
                } else {
                    pRemoveModel.setEnabled(false);
                }
            }
        });

        IGuiFrameworkRow row = AGuiFramework.createRow();

        row.add(titleLbl, 2, 17);
        guiPanelPnl.add(row);

        row = AGuiFramework.createRow();
        ((ARow) row).add(modelListSPn, AResizing.BOTH);
        guiPanelPnl.add(row);

        row = AGuiFramework.createRow();
        row.add(addTypeBtn, 0, 17);
        row.add(pRemoveModel, 0, 17);
        guiPanelPnl.add(row);

        guiPanelPnl.setBorder(null);
        mPanel.add(guiPanelPnl);
        mPanel.updateUI();
    }

    /**
     * Add opens the model dialog scoped to the controller's current database, if it has one.
     * Remove deletes the selected rows and then the dependents found through StoreOfModels.
     */
    private void addActionsToButtons(IButton addTypeBtn, final IButton pRemoveModel) {
        addTypeBtn.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent pEvent) {
                IDatabaseContext dbContext = mController.getDbContext();
                createModelSelectDialog(dbContext);
                fireStateHasChanged();
            }
        });

        pRemoveModel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AListBoxItem[] items = mModelsListBox.getSelectedItems();
                mModelsListBox.removeListItems(items, false);
                // The selected rows are gone from the list box already. The controller's full
                // list, which includes auto-included dependents, is searched for the dependents
                // this removal releases.
                List<ASimModelItemWithData> lstModelsToRemove = StoreOfModels.getInstance().getModelsToRemove(
                        getListOfSpecifiedTypeFromArray(items), mController.getSelectedModels());

                mController.removeModels(lstModelsToRemove);
                mController.closeModels(lstModelsToRemove);

                boolean isEmpty = mModelsListBox.getItems().length == 0;
                // Once nothing is listed, the database context is cleared, so the next added model
                // may come from any database and set both the context and the method again.
                if (isEmpty) {
                    mController.clearDbContext();
                    pRemoveModel.setSelected(false);
                }
                fireStateHasChanged();
            }
        });
    }

    private List<ASimModelItemWithData> getListOfSpecifiedTypeFromArray(Object[] toRemove) {
        List<ASimModelItemWithData> models = new ArrayList<ASimModelItemWithData>(5);
        for (Object obj : toRemove) {
            // Exact class match, so subclasses of ASimModelItemWithData are not collected for
            // removal.
            if (obj.getClass().equals(ASimModelItemWithData.class)) {
                models.add((ASimModelItemWithData) obj);
            }
        }
        return models;
    }

    /**
     * With a known database the dialog is limited to it. Otherwise it is built from the
     * component's server context. This page registers as the dialog's listener for the models the
     * user picks.
     */
    private void createModelSelectDialog(final IDatabaseContext dbContext) {
        ASimSelectModelDialog dialog;

        if (dbContext != null) {
            dialog = new ASimSelectModelDialog(mController, dbContext, mBundle, AExplorerSelectionMode.SINGLE);
        } else {
            dialog = new ASimSelectModelDialog(mController, mBundle, mController.getComponent().getServerContext(),
                    AExplorerSelectionMode.SINGLE);
        }

        dialog.addSelectedModelsListener(this);
        dialog.show();
    }

    /**
     * Picked models are filtered first, by database, by whether they are already listed and by
     * unsaved changes, and then added.
     */
    public void addModels(HashMap<INodeId, IModel> pModels) {
        addModelsToList(getModels(pModels));
    }

    /**
     * For each entry, the page builds a non-auto-included list item, adds it to the controller,
     * and then resolves and stores the dependency ids. The list box receives all built items in
     * one batch at the end.
     */
    private void addModelsToList(HashMap<INodeId, IModel> models) {
        if (models != null && !models.isEmpty()) {
            List<ASimModelItemWithData> models2Add = new ArrayList<ASimModelItemWithData>();
            IDatabaseContext dbContext = mController.getDbContext();

            for (INodeId nodeId : models.keySet()) {
                IModel model = models.get(nodeId);

                // The first added model fixes the controller's database context and method while
                // none is set. Later entries keep that context.
                if (dbContext == null) {
                    dbContext = nodeId.getDatabaseContext();
                    mController.setDbContext(dbContext);
                    mController.setMethod(dbContext.getLoginInfo().getCurrentMethod());
                }

                try {
                    IDesigner designer = mController.getDesigner();
                    String modelName = getModelName(nodeId, model, designer);

                    // User-chosen items get false for the automatic-inclusion flag, no parent and
                    // an empty parent GUID. If the designer throws, the model is logged and
                    // skipped, but the dependency lookup below still runs.
                    ASimModelItemWithData modelXP =
                            new ASimModelItemWithData(modelName, model, nodeId, mController.getModelTypeName(model),
                                    false, designer.getGUID(model), mBundle, null, "");
                    models2Add.add(modelXP);
                    mController.addModelToSelectedModels(modelXP);
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }

                // A fresh helper is created for each entry, with this page as its listener, so
                // dependent models it reports arrive in modelsOpened.
                AExperimentsModels ae = new AExperimentsModels(mController.getComponent());
                ae.addModelListener(this);

                INodeId[] ids = models.keySet().toArray(new INodeId[models.size()]);
                if (ids.length > 0) {
                    INodeId modelId = ids[0];
                    // On every iteration this takes the map's first key, not the current nodeId.
                    // That key's dependency ids are what StoreOfModels records.
                    mSelectedModelParent = models.get(modelId);

                    ae.initModels(new INodeId[]{modelId});
                    {
                        StoreOfModels.getInstance().addModelsIds(modelId, ae.getModels()); // all involved models
                    }
                }
            }
            // Items are appended, not replaced, so existing rows stay.
            mModelsListBox.addListItems(
                    models2Add.toArray(new ASimModelItemWithData[models2Add.size()]), true);
        }
    }

    /**
     * returns name of the model: or from nodeId if it is instance of IHasNodeName or from designer
     */
    private String getModelName(INodeId nodeId, IModel model, IDesigner designer) {

        String modelName;
        if (nodeId instanceof IHasNodeName) {
            modelName = ((IHasNodeName) nodeId).getNodeName();
        } else {
            modelName = mController.getModelName(model, designer);
        }
        return modelName;
    }

    /**
     * A row matches only when both the model and the node id are equal, so the same model under a
     * different node id counts as new.
     */
    private boolean isItemAllreadyInListBox(IModel model, INodeId nodeId) {
        for (AListBoxItem modelItem : mModelsListBox.getItems()) {
            if (modelItem instanceof ASimModelItemWithData) {
                ASimModelItemWithData modelX = (ASimModelItemWithData) modelItem;
                if (modelX.getModel().equals(model) && modelX.getNodeId().equals(nodeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works on a copy, so the caller's map is never changed. An empty or null input yields an
     * empty map.
     */
    private HashMap<INodeId, IModel> getModels(HashMap<INodeId, IModel> pModels) {
        HashMap<INodeId, IModel> filteredModelsMap = new HashMap<INodeId, IModel>();

        if (pModels != null) {
            filteredModelsMap.putAll(pModels);

            if (!filteredModelsMap.isEmpty()) {
                filteredModelsMap = filterModels(filteredModelsMap);
                filteredModelsMap = checkIfModelsAreModified(filteredModelsMap);
            }
        }

        return filteredModelsMap;
    }

    /**
     * Keeps models that are not yet listed and are either unmodified or saved at the prompt. A
     * model whose check throws is logged and left out.
     */
    private HashMap<INodeId, IModel> checkIfModelsAreModified(HashMap<INodeId, IModel> pModelsMap) {

        IDesigner designer = mController.getDesigner();
        Set<INodeId> ids = pModelsMap.keySet();
        HashMap<INodeId, IModel> models = new HashMap<INodeId, IModel>(5);

        boolean isModified;
        for (INodeId id : ids) {
            try {
                IModel model = pModelsMap.get(id);

                if (!isItemAllreadyInListBox(model, id)) {
                    isModified = modelIsModified(model, designer);
                    if (!isModified) {
                        models.put(id, model);
                    }
                }
            } catch (AMacroException e) {
                IClientLogger.Logger.severe(e, "");
            }
        }
        return models;
    }

    /**
     * Asks only about models that are open and modified. When the dialog returns 0, the model is
     * saved, closed and reopened, and is reported as unmodified. Any other answer reports it as
     * modified, and the caller then drops it.
     */
    private boolean modelIsModified(IModel pModel, IDesigner pDesigner) throws AMacroException {
        if (pDesigner.isOpen(pModel) && pDesigner.isModified(pModel)) {
            INodeId modelId = AObjectAccessor.getNodeId(pModel);
            String modelName = getModelName(modelId, pModel, pDesigner);

            IExperimentsComponent comp = mController.getComponent();
            int selection = AOptionPane.showConfirmDialog(comp.getParentFrame(),
                    ATextHelper.FormatString(comp.getBundle().
                            getString("EXPERIMENTS_ERROR_MODEL_NOT_SAVED.DBI"),
                            modelName),
                    comp.getBundle().getString("EXPERIMENTS_ERROR_MODEL_NOT_SAVED_TITLE.DBT"),
                    1, 3);
            // The model is reopened after saving so it stays available in the designer.
            if (selection == 0) {

                pDesigner.save(pModel);
                pDesigner.closeModel(pModel);
                AMacroDesignerHelper.openModel(pDesigner, pModel, false, true, false, false);

            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only nodes from the database of the first key iterated. HashMap order is unspecified,
     * so with keys from databases A and B either side may win.
     */
    private HashMap<INodeId, IModel> filterModels(HashMap<INodeId, IModel> pModelsMap) {
        HashMap<INodeId, IModel> filteredModelsMap = new HashMap<INodeId, IModel>(5);

        IDatabaseContext lastDbCtxt = null;
        for (INodeId nodeId : pModelsMap.keySet()) {
            if (lastDbCtxt == null) {
                lastDbCtxt = nodeId.getDatabaseContext();
            }
            if (nodeId.getDatabaseContext().equals(lastDbCtxt)) {
                filteredModelsMap.put(nodeId, pModelsMap.get(nodeId));
            }
        }
        return filteredModelsMap;
    }

    /**
     * Dependents reported here go only to the controller, flagged as automatically included, so
     * refreshPageContent keeps them out of the list box.
     */
    public void modelsOpened(INodeId[] pModelsIds, int pModelKind) {
        List<ASimModelItemWithData> models = getModelInExperimentsFormat(pModelsIds, mController.getDesigner(), true);

        if (models != null && !models.isEmpty()) {
            mController.addModelsToSelectedModels(models);
        }
    }

    /**
     * Only node ids whose macro object has the model item kind become items. Each item takes
     * mSelectedModelParent and its GUID as parent, and a designer failure skips that id.
     */
    private List<ASimModelItemWithData> getModelInExperimentsFormat(INodeId[] pModelsIds, IDesigner pDesigner,
                                                                    boolean pIsAutIncluded) {
        List<ASimModelItemWithData> lstModels = new ArrayList<ASimModelItemWithData>(5);

        for (INodeId nodeId : pModelsIds) {
            ASimModelItemWithData modelX = null;
            AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
            // Occurrences and other kinds are ignored here, unlike getModel, which resolves
            // occurrences to their models.
            if (macroObject.getItemKind() == ANodeKind.MODEL.getItemKind()) {
                IModel model = (IModel) macroObject;

                try {
                    modelX = new ASimModelItemWithData(getModelName(nodeId, model, pDesigner), model,
                            nodeId, mController.getModelTypeName(model), pIsAutIncluded,
                            pDesigner.getGUID(model), mBundle, mSelectedModelParent,
                            pDesigner.getGUID(mSelectedModelParent));
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, "");
                }
                if (modelX != null) {
                    lstModels.add(modelX);
                }
            }

        }
        return lstModels;
    }

    /**
     * Maps each user-chosen model to the dependency ids resolved when it was added.
     * getModelsToRemove uses this map to work out which dependents a removal releases.
     */
    private static class StoreOfModels {
        // key: selected model to simulate, value: all depend models in this selected model
        private HashMap<INodeId, INodeId[]> m_models = new HashMap<INodeId, INodeId[]>();
        /**
         * A static instance, so every page instance in the running client shares the same map.
         */
        private static StoreOfModels m_instance = new StoreOfModels();

        public static StoreOfModels getInstance() {
            return m_instance;
        }

        /**
         * Adding the same model again replaces its earlier dependency array.
         */
        public void addModelsIds(INodeId pModelNodeId, INodeId[] pModelsIds) {
            m_models.put(pModelNodeId, pModelsIds);
        }

        /**
         * Example: with entries A→[x,y] and B→[y,z], removing A deletes A's entry. y is still used
         * by B, so only main-list items with node id x are returned. Selected items without an
         * entry contribute nothing.
         */
        public List<ASimModelItemWithData> getModelsToRemove(List<ASimModelItemWithData> pSelectedModels,
                                                             List<ASimModelItemWithData> pMainList) {
            List<ASimModelItemWithData> modelsToRemove = new ArrayList<ASimModelItemWithData>();
            List<INodeId> lst = null;
            for (ASimModelItemWithData modelX : pSelectedModels) {
                INodeId nodeId = modelX.getNodeId();
                if (m_models.containsKey(nodeId)) {
                    // The entry is removed before the overlap check, so a model's own ids are
                    // compared only against the remaining models.
                    lst = getNotCrossedIds(m_models.remove(nodeId));
                    for (ASimModelItemWithData model : pMainList) {
                        if (lst.contains(model.getNodeId())) {
                            modelsToRemove.add(model);
                        }
                    }
                }
            }
            return modelsToRemove;
        }

        /**
         * Returns the ids of the given array that appear in no remaining entry. If nothing
         * overlaps, the whole array is returned.
         */
        private List<INodeId> getNotCrossedIds(INodeId[] mArray) {
            List<INodeId> crossedIds = new ArrayList<INodeId>();
            INodeId[] ids;
            for (Iterator it = m_models.values().iterator(); it.hasNext(); ) {
                ids = (INodeId[]) it.next();

                for (INodeId idA : ids) {
                    for (INodeId idB : mArray) {
                        if (idA.equals(idB)) {
                            crossedIds.add(idB);
                        }
                    }
                }
            }
            if (crossedIds.size() > 0) {
                List<INodeId> aList = new ArrayList<INodeId>();
                for (INodeId id : mArray) {
                    if (!crossedIds.contains(id)) {
                        aList.add(id);
                    }
                }
                return aList;
            }
            // A fixed-size view over the array, which is enough because the caller only calls
            // contains on it.
            return Arrays.asList(mArray);
        }
    }

    /**
     * Pairs a resolved model with the node id to list it under. For an occurrence, this is the
     * containing model's id.
     */
    private class ModelInfo {
        public final IModel model;
        public final INodeId nodeId;

        private ModelInfo(IModel pModel, INodeId pNodeId) {
            model = pModel;
            nodeId = pNodeId;
        }
    }
}
