/*
 * Tracks per-model merge results in the designer and drives a diff table for them. processEvent
 * takes events from source component 1 and dispatches them. A single selected node is dispatched
 * by its kind (model, object occurrence or connection occurrence), and several nodes go to a
 * multi-selection path. Model events 3008 and 3023 run checkMergeTable, which builds a sorted diff
 * list from occurrences carrying attribute 3512, shows it in an AInputTable output window and
 * registers an AMTInteractiveMergeHandler. Occurrence selection events (3000) are then forwarded
 * to that handler, and deletions (3026) mark the model dirty. All state lives in the static
 * m_models map keyed by model node id, filled during checks and emptied by event 3007.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public  class AMTAdditionalModelDataDelegate implements IEventHandler {

    /**
     * Owning component; its container supplies the macro designer, the output windows and the
     * interface locale used to load resource bundles.
     */
    private AMTExecutionComponent m_component;
    /**
     * Static, so every delegate instance shares one map. Entries are added in
     * showInteractiveResultTable and checkMergeTable and removed on model event 3007.
     */
    private static Map<INodeId, AdditionalModelData> m_models = new HashMap<>();
    /**
     * Table ID given to the table created in showInteractiveResultTable and checked in
     * determineSpecificAInputTable, so only that table counts as a model's diff table.
     */
    private static final String AMT_DIFF_TABLE_ID = "AMT_DIFF_TABLE_ID";

    public AMTAdditionalModelDataDelegate(AMTExecutionComponent component) {
        m_component = component;
    }

    @Override
    public void processEvent(IClientEvent event) {
        final int id = event.getID();

        // only events coming from the designer component are handled
        if (event.getSourceCompId() == 1) {
            // Declared outside the try so the finally block can release it; destroy is called even
            // when getMacroDesigner threw and designer is still null.
            IDesigner designer = null;
            try {
                designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
                INodeId[] ids = event.getSelectedNodes();
                // Exactly one node is dispatched by its kind, and kinds other than model, object
                // occurrence and connection occurrence are ignored; zero or several nodes go to
                // the multiple-occurrence path, where an empty array simply finds nothing to
                // forward.
                if (ids.length == 1) {

                    final INodeId nodeId = ids[0];
                    if (ANodeKind.MODEL.equals(nodeId.getKind()))
                        handleDesignerSingleModelEvent(id, nodeId, designer);
                    else if (ANodeKind.OBJOCC.equals(nodeId.getKind()))
                        handleDesignerSingleObjOccEvent(id, nodeId, designer);
                    else if (ANodeKind.CXNOCC.equals(nodeId.getKind()))
                        handleDesignerSingleCxnOccEvent(id, nodeId, designer);
                } else
                    handleDesignerMultipleOccEvent(id, ids, designer);

            } catch (Throwable e) {
                // Any failure, runtime errors included, is logged and swallowed, so one bad event
                // does not stop later event delivery.
                IClientLogger.Logger.severe(e, "");
            } finally {
                AMacroDesignerHelper.destroy(designer);
            }
        }
    }



    /**
     * Object and connection occurrences are treated alike: event 3000 forwards the selection,
     * event 3026 marks the model data dirty, and every other id is ignored.
     */
    protected void handleDesignerSingleObjOccEvent(int eventId, INodeId eventTargetNodeId, IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000:
                handleSelectionChanged4OccAndCxnOcc(eventTargetNodeId, designer);
                break;
            case 3026:
                handleElementDeleted4OccAndCxnOcc(eventTargetNodeId, designer);
                break;
        }
    }

    /**
     * Only event 3000 is acted on when several nodes are selected.
     */
    protected void handleDesignerMultipleOccEvent(int eventId, INodeId ids[], IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000:
                handleSelectionChanged4Occs(ids, designer);
                break;
        }
    }

    protected void handleDesignerSingleCxnOccEvent(int eventId, INodeId eventTargetNodeId, IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000:
                handleSelectionChanged4OccAndCxnOcc(eventTargetNodeId, designer);
                break;
            case 3026:
                handleElementDeleted4OccAndCxnOcc(eventTargetNodeId, designer);
                break;
        }
    }

    /**
     * Returns null for node ids whose macro object is not an occurrence; callers use that to skip
     * such nodes.
     */
    private IOcc getIOcc(INodeId targetNodeId) {
        final AMacroObject object = AMacroObjectFactory.createObject(targetNodeId);
        if (object instanceof IOcc) {
            return  (IOcc) object;
        } else {
            return null;
        }
    }

    /**
     * Resolves the occurrence's model and flags its tracked data dirty; untracked models are left
     * alone. checkMergeTable clears the flag again on its next run.
     */
    private void handleElementDeleted4OccAndCxnOcc(INodeId eventTargetNodeId, IDesigner designer) throws AMacroException {
        IOcc occ = getIOcc(eventTargetNodeId);
        if(occ != null)
        {
            IModel model = designer.getModel(occ);
            INodeId modelNodeId = AObjectAccessor.getNodeId(model);
            AdditionalModelData modelData = m_models.get(modelNodeId);
            if (modelData != null) {
                modelData.setDirty(true);
            }
        }
    }

    /**
     * Forwards one selected occurrence to its model's merge handler, but only when the model is
     * tracked and checkMergeTable has already registered a handler for it.
     */
    private void handleSelectionChanged4OccAndCxnOcc(INodeId eventTargetNodeId, IDesigner designer) throws AMacroException {
        IOcc occ = getIOcc(eventTargetNodeId);
        if(occ != null)
        {
            IModel model = designer.getModel(occ);
            INodeId modelNodeId = AObjectAccessor.getNodeId(model);
            AdditionalModelData additionalModelData = m_models.get(modelNodeId);
            if (additionalModelData != null) {
                AMTInteractiveMergeHandler mergeHandler = additionalModelData.getHandler();
                if (mergeHandler != null) {
                    mergeHandler.selectionChanged(new INodeId[]{eventTargetNodeId});
                }
            }
        }
    }

    /**
     * Collects every selected occurrence whose model has a registered handler, and remembers the
     * handler of the last tracked model it visited.
     */
    private void handleSelectionChanged4Occs(INodeId[] ids, IDesigner designer) throws AMacroException {
        final List<INodeId> occIDs = new ArrayList<>();
        AMTInteractiveMergeHandler mergeHandler = null;
        for (INodeId id : ids) {
            IOcc occ = getIOcc(id);
            if(occ != null)
            {
                IModel model = designer.getModel(occ);
                INodeId modelNodeId = AObjectAccessor.getNodeId(model);
                AdditionalModelData additionalModelData = m_models.get(modelNodeId);
                if (additionalModelData != null) {
                    // Overwritten for each tracked model, so when the selection spans two tracked
                    // models all collected ids go to the handler seen last, and a last tracked
                    // model without a handler leaves it null so nothing is forwarded.
                    mergeHandler = additionalModelData.getHandler();
                    if (mergeHandler != null) {
                        occIDs.add(id);
                    }
                }
            }
        }

        if (!occIDs.isEmpty() && mergeHandler != null) {
            mergeHandler.selectionChanged(occIDs.toArray(new INodeId[occIDs.size()]));
        }
    }

    /**
     * Returns the model's output window only if it is the diff table built by
     * showInteractiveResultTable; any other component, or none, gives null, which sends
     * checkMergeTable to its creation branch.
     */
    protected AInputTable determineSpecificAInputTable(IModel model) {
        final JComponent component = AMacroDesignerHelper.getOutputWindow(model, m_component.getContainer());
        AInputTable result = null;
        if (component instanceof AInputTable) {
            AInputTable table = (AInputTable) component;
            if (AMT_DIFF_TABLE_ID.equals(table.getTableID())) {
                result = table;
            }
        }
        return result;
    }

    /**
     * Refreshes a model's diff table. With the diff table present it updates the tracked data and
     * may register a fresh merge handler; without it, it computes the differences and, if any
     * exist, creates the table and runs again.
     */
    private void checkMergeTable(IModel model, INodeId modelDefinitionNodeId, IDesigner designer) throws Exception {
        AdditionalModelData additionalModelData = m_models.get(modelDefinitionNodeId);

        final ILanguage lang = designer.getLanguage(model);
        final AInputTable table = determineSpecificAInputTable(model);
        if (table != null) {
            final List<AMTInteractiveMergeHandler.MyDiff> diffList = new ArrayList<>();
            final IMethod method = modelDefinitionNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
            boolean showTable = false;
            boolean modelIsModified = designer.isModified(model);

            // The table can exist before the model is tracked, so the entry is created here; new
            // entries start with lastIsModelModified set to true.
            if (additionalModelData == null) {
                additionalModelData = new AdditionalModelData();
                m_models.put(modelDefinitionNodeId, additionalModelData);
            }

            if (modelIsModified) {
                fillDiffListFromModel(designer, model, lang, method, diffList);
                // The table is rebuilt only when the number of differences changed: 3 diffs
                // against 3 existing rows leaves showTable false and keeps the old handler, while
                // 2 against 3 rebuilds it.
                showTable = diffList.size() != table.getTableDefHandler().getRowCount();

                // With no differences left, attribute 3557 is set to 5691 unless it already holds
                // it, and the output window is removed; parseInt throws on non-numeric text, which
                // processEvent then logs.
                if (diffList.isEmpty()) {
                    final IAttribute attribute = designer.getAttribute(model, 3557, lang);
                    if (attribute != null && Integer.parseInt(attribute.getValue().toString()) != 5691) {
                        designer.setAttribute(model, attribute.getAttrDefObject(), 3557, 5691, lang);
                    }

                    AMacroDesignerHelper.setOutputWindow(model, null, m_component.getContainer());
                } else if (!table.isVisible()) {
                    table.setVisible(true);
                }

            } else if (additionalModelData.isLastIsModelModified()) {
                fillDiffListFromModel(designer, model, lang, method, diffList);
                showTable = true;
            }

            // Stored for the next call; with the branch above this makes each change from modified
            // to unmodified trigger exactly one refresh.
            additionalModelData.setLastIsModelModified(modelIsModified);

            additionalModelData.setDirty(false);
            if (showTable) {
                // Each refresh builds a new handler and replaces the stored one, so later
                // selection events reach the handler built from the current diff list.
                AMTInteractiveMergeHandler handler = new AMTInteractiveMergeHandler(model, m_component.getContainer(), diffList, table);
                table.registerHandler(handler);
                additionalModelData.setHandler(handler);
            }
        } else {  //NO Specific AInputTable
            // No diff table exists yet, so the differences are computed directly; if there are
            // any, attribute 3557 is set to 5689 before the table is created.
            final List<AMTInteractiveMergeHandler.MyDiff> list = new ArrayList<>();
            fillDiffListFromModel(designer, model, lang, modelDefinitionNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod(), list);
            if (!list.isEmpty()) {
                final IAttribute attr = designer.getAttribute(model, 3557, lang);
                if (attr != null) {
                    designer.setAttribute(model, attr.getAttrDefObject(), 3557, 5689, lang);
                }

                // showInteractiveResultTable returns true only after installing a new diff table
                // as output window and storing fresh model data; the recursive call looks the
                // table up again, and since that fresh data has lastIsModelModified true, even an
                // unmodified model gets its list shown.
                if (showInteractiveResultTable(designer, model, modelDefinitionNodeId)) {
                    checkMergeTable(model, modelDefinitionNodeId, designer);
                }
            }
        }
    }

    /**
     * Model events are handled only for tracked models, except 3008, which can start tracking.
     * 3007 drops the entry, 3008 also needs a visible and writable model, and both 3008 and 3023
     * need the model open with attribute 3557 present before checkMergeTable runs.
     */
    protected void handleDesignerSingleModelEvent(int eventId, INodeId eventTargetNodeId, IDesigner designer) throws Exception {
        AdditionalModelData model = m_models.get(eventTargetNodeId);
        if ((eventId == 3008) || (model != null)) {
            final IModel model1 = (IModel) AMacroObjectFactory.createObject(eventTargetNodeId);

            switch (eventId) {
                case 3007:
                    m_models.remove(eventTargetNodeId);
                    return;
                case 3008:
                    if (designer.isVisible(model1) && !designer.isReadonly(model1)) {
                        if (!designer.isOpen(model1) || designer.getAttribute(model1, 3557, null) == null)
                            return;
                        checkMergeTable(model1, eventTargetNodeId, designer);
                        return;
                    } else {
                        return;
                    }
                case 3023:
                    if (!designer.isOpen(model1) || designer.getAttribute(model1, 3557, null) == null)
                        return;
                    checkMergeTable(model1, eventTargetNodeId, designer);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Creates the diff table as the model's output window when attribute 3557 exists and is not
     * 5691, storing new tracking data that replaces any earlier entry and its handler; otherwise
     * nothing is created and false is returned.
     */
    private boolean showInteractiveResultTable(IDesigner designer, IModel iModel, INodeId targetNodeId) throws AMacroException {

        final IResourceBundle bundle = AMTExecutionBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());

        boolean result = false;
        final ILanguage lang = designer.getLanguage(iModel);
        IAttribute attr = designer.getAttribute(iModel, 3557, lang);

        if (attr == null || attr.getValue().equals(5691)) {
            if (designer.isReadonly(iModel)) {
            }
        } else {
            AdditionalModelData modelData = new AdditionalModelData();
            m_models.put(targetNodeId, modelData);
        }

        if (attr == null || attr.getValue().equals(5691)) {
            return result;
        }
        result = true;
        // The ID must equal AMT_DIFF_TABLE_ID so that determineSpecificAInputTable recognises this
        // table later.
        final AInputTable table = new AInputTable(AMT_DIFF_TABLE_ID, true);
        table.setComponentPopupMenu(new JPopupMenu(bundle.getString("MTADMIN_RESULT_DIALOG_LABEL.DBI")));
        table.getTable().setColumnSelectionAllowed(false);
        AMacroDesignerHelper.setOutputWindow(iModel, table, m_component.getContainer());
        return result;
    }

    /**
     * Appends one diff per occurrence whose definition has attribute 3512 in the given language,
     * then sorts the whole list by position. The parameter named script is the language used for
     * that lookup.
     */
    private void fillDiffListFromModel(IDesigner designer, IModel model, ILanguage script, IMethod method, List<AMTInteractiveMergeHandler.MyDiff> list) throws AMacroException {
        final IResourceBundle bundle = AMTExecutionBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
        for (IOcc occ : designer.getAllOccs(model)) {
            final IAttrDefObject defObject = designer.getDefinition(occ);
            final IAttribute attr = designer.getAttribute(defObject, 3512, script);
            if (attr != null) {
                //create AttrOcc if necessary
                createAttrOcc(designer, occ);

                String name = "";
                final int itemKind = occ.getItemKind();
                String type = "";
                boolean isDiff = true;
                // The diff type comes from the attribute's value; the cast throws
                // ClassCastException if the value is not an Integer.
                AMTInteractiveMergeHandler.DiffType diffType = AMTInteractiveMergeHandler.DiffType.determineDiffTypeWithNum((Integer) attr.getValue());
                // Kind 30002 casts the definition to an object definition and uses its name and
                // type name; 30001 uses the connection's active type name as both name and type;
                // other kinds keep the attribute occurrence created above but add no diff.
                if (itemKind == 30002) {
                    name = ((AMacroObjDef) defObject).getName();
                    type = method.getObjTypeName(((AMacroObjDef) defObject).getType());
                } else if (itemKind == 30001) {
                    type = method.getCxnBaseTypeActiveName(((AMacroCxnDef) defObject).getType());
                    name = type;
                } else {
                    isDiff = false;
                }

                if (isDiff) {
                    final Point cp = designer.getPosition(model, occ);
                    list.add(new AMTInteractiveMergeHandler.MyDiff(bundle, method, occ, designer.getOID(occ), diffType, name, type, cp));
                }
            }
        }
        // order by position: top to bottom, then left to right
        Collections.sort(list, new Comparator<AMTInteractiveMergeHandler.MyDiff>() {
            // Worked example: points (10,5) and (3,8) give yDiff 5-8 = -3, so the first one sorts
            // earlier; with equal y the smaller x comes first.
            public int compare(AMTInteractiveMergeHandler.MyDiff d1, AMTInteractiveMergeHandler.MyDiff d2) {
                final int yDiff = d1.getPoint().y - d2.getPoint().y;
                if (yDiff == 0) {
                    return d1.getPoint().x - d2.getPoint().x;
                } else {
                    return yDiff;
                }
            }
        });
    }

    /**
     * Adds an attribute occurrence for attribute 3512 to the occurrence, unless the model is
     * read-only or one already exists, so repeated refreshes add at most one per occurrence.
     */
    protected void createAttrOcc(IDesigner designer, IOcc occ) throws AMacroException {
        final IModel model = designer.getModel(occ);
        if (designer.isReadonly(model)) {
            return;
        }

        //Checking, if an AttrOcc for the occ exists
        final IAttrOcc[] attrOccs = designer.getAttrOccs(model, occ);
        for (IAttrOcc attrOcc : attrOccs) {
            if (designer.getAttrTypeNum(model, attrOcc) == 3512) {
                return;
            }
        }

        // Kind 30002 passes 6 and kind 30001 passes 5 as the third argument; any other kind gets
        // no attribute occurrence.
        if (occ.getItemKind() == 30002) {
            designer.createAttrOcc(designer.getModel(occ), occ, 6, 3512, 1, 1);
        } else if (occ.getItemKind() == 30001) {
            designer.createAttrOcc(designer.getModel(occ), occ, 5, 3512, 1, 1);
        }
    }

    /**
     * Per-model state kept in m_models: the last registered merge handler, whether the model was
     * modified at the previous check, and a dirty flag set by deletions and cleared by
     * checkMergeTable.
     */
    public static class AdditionalModelData {
        private AMTInteractiveMergeHandler m_handler;
        /**
         * Starts true so that the first check of a model that is not modified still fills and
         * shows its diff list.
         */
        private boolean m_bLastIsModelModified = true;
        private boolean m_bDirty = false;

        public AdditionalModelData() {
            m_handler = null;
        }

        public boolean isLastIsModelModified() {
            return this.m_bLastIsModelModified;
        }

        public void setLastIsModelModified(boolean lastIsModelModified) {
            this.m_bLastIsModelModified = lastIsModelModified;
        }

        public void setDirty(boolean dirty) {
            this.m_bDirty = dirty;
        }

        public AMTInteractiveMergeHandler getHandler() {
            return this.m_handler;
        }

        public void setHandler(AMTInteractiveMergeHandler handler) {
            this.m_handler = handler;
        }

        public boolean isDirty() {
            return this.m_bDirty;
        }
    }
}
