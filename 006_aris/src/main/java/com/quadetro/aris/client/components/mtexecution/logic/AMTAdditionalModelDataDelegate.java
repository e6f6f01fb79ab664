/*
 * Turns designer events into an interactive diff view for models that carry a merge state.
 * `processEvent` takes only events whose source component id is 1 and dispatches them by the kind
 * and number of the selected nodes. Opening a visible, writable model whose attribute 3557 is not
 * 5691 does two things: it registers an `AdditionalModelData` in the static `m_models` map and
 * installs an empty `AInputTable` as the model's output window. Rebuild events then refill the
 * diff rows and create an `AMTInteractiveMergeHandler`, which later selection events in the
 * designer are forwarded to. Events for models that were never registered on open are ignored, so
 * event 3008 has to come first for a model.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.logic.AEventPool;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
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
import com.quadetro.aris.client.components.mtexecution.logic.AMTInteractiveMergeHandler.DiffType;
import com.quadetro.aris.client.components.mtexecution.logic.AMTInteractiveMergeHandler.MyDiff;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Listen on Events in Designer-Modellen und Ermögliche dort die Verwendung der spez. Gui-Komponente zum Anpassen von
 * Models an den Master
 * <p/>
 * Grundlage für die Kommunikation des Macros mit der speziellen Swing-Java-Komponente ist ein AInputTable, das zu jedem
 * Modell dazu noch gespeichert werden muss (außer dem zum Modell gehörigen Objekt)
 * Die Darstellung in der GuiKomponente soll statt der Model-Ausgabe im normalen Report angezeigt werden.
 *
 */
public class AMTAdditionalModelDataDelegate implements IEventHandler {

    /**
     * Owning component whose container is used to reach the designer, output windows and interface
     * locale.
     */
    private AMTExecutionComponent m_component;

    public AMTAdditionalModelDataDelegate(AMTExecutionComponent component) {
        m_component = component;
    }

    /**
     * Builds a debug text: the event names, the selected node count, then one node kind per line.
     */
    private String buildOutputString(IClientEvent clientEvent) {
        StringBuffer sb = new StringBuffer();
        sb.append(getNameForEventId(clientEvent.getID()));
        sb.append('\n');
        sb.append("Selected node count = " + clientEvent.getSelectedNodes().length);
        for (INodeId id : clientEvent.getSelectedNodes()) {
            sb.append('\n');
            sb.append(id.getKind());
        }
        // `substring(0)` returns the whole buffer content as a String.
        return sb.substring(0);
    }

    public void processEvent(IClientEvent clientEvent) {
        // Only source component id 1 is handled; events from any other source pass through with no
        // effect.
        int eventId = clientEvent.getID();

        // events coming from the designer
        if (clientEvent.getSourceCompId() == 1) {


            // A designer is obtained for each event and released in the `finally` block, so it is
            // destroyed even when handling throws.
            IDesigner designer = null;
            try {
                designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

                INodeId[] selectedNodes = clientEvent.getSelectedNodes();

                // Exactly one selected node is dispatched by its kind, and kinds other than model,
                // object occurrence and connection occurrence are ignored. Zero or several nodes
                // go to the multiple-selection path.
                if (selectedNodes.length == 1) {
                    INodeId node = selectedNodes[0];

                    if (ANodeKind.MODEL.equals(node.getKind())) {
                        handleDesignerSingleModelEvent(eventId, node, designer);
                    } else if (ANodeKind.OBJOCC.equals(node.getKind())) {
                        handleDesignerSingleObjOccEvent(eventId, node, designer);
                    } else if (ANodeKind.CXNOCC.equals(node.getKind())) {
                        handleDesignerSingleCxnOccEvent(eventId, node, designer);
                    }
                } else {
                    handleDesignerMultipleOccEvent(eventId, selectedNodes, designer);
                }
            } catch (Throwable e) {
                // Any failure is only printed, so one bad event never stops the caller's event
                // loop.
                e.printStackTrace();
            } finally {
                AMacroDesignerHelper.destroy(designer);
            }

        }
    }

    /**
     * Only 3000 and 3026 act on an object occurrence; every other id is just logged by its
     * constant name.
     */
    protected void handleDesignerSingleObjOccEvent(int eventId, INodeId node, IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000: // selection changed
                handleSelectionChanged4OccAndCxnOcc(node, designer);
                break;
            case 3026: // elements deleted
                handleElementDeleted4OccAndCxnOcc(node, designer);
                break;

            default:
                ADebug.println(getNameForEventId(eventId));
        }
    }

    /**
     * For several selected nodes only selection change is handled; deletions of several elements
     * are logged and not marked dirty.
     */
    protected void handleDesignerMultipleOccEvent(int eventId, INodeId[] nodes, IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000: // selection changed
                handleSelectionChanged4Occs(nodes, designer);
                break;
            default:
                ADebug.println(getNameForEventId(eventId));
        }
    }

    /**
     * Connection occurrences are treated exactly like object occurrences through the shared
     * handlers.
     */
    protected void handleDesignerSingleCxnOccEvent(int eventId, INodeId node, IDesigner designer) throws Exception {
        switch (eventId) {
            case 3000: // selection changed
                handleSelectionChanged4OccAndCxnOcc(node, designer);
                break;
            case 3026: // elements deleted
                handleElementDeleted4OccAndCxnOcc(node, designer);
                break;

            default:
                ADebug.println(getNameForEventId(eventId));
        }
    }

    /**
     * Returns null when the factory object for the node is not an occurrence, so callers silently
     * skip such nodes.
     */
    private IOcc getIOcc(INodeId node) {
        AMacroObject macroObject = AMacroObjectFactory.createObject(node);
        if (macroObject instanceof IOcc) {
            return (IOcc) macroObject;
        }
        return null;
    }

    /**
     * Marks the owning model's data dirty; nothing happens if the model is untracked, and the flag
     * is reset on the next 3023 rebuild.
     */
    private void handleElementDeleted4OccAndCxnOcc(INodeId node, IDesigner designer) throws AMacroException {
        IOcc occ = getIOcc(node);
        if (occ != null) {
            IModel model = designer.getModel(occ);
            AdditionalModelData addData = m_models.get(AObjectAccessor.getNodeId(model));
            if (addData != null) {
                addData.setDirty(true);
            }
        }
    }

    /**
     * Forwards the node as a one-element array to the model's merge handler. It does nothing when
     * the model is untracked or when no rebuild has created a handler yet.
     */
    private void handleSelectionChanged4OccAndCxnOcc(INodeId node, IDesigner designer) throws AMacroException {
        IOcc occ = getIOcc(node);
        if (occ != null) {
            IModel model = designer.getModel(occ);
            AdditionalModelData addData = m_models.get(AObjectAccessor.getNodeId(model));
            if (addData != null) {
                AMTInteractiveMergeHandler handler = addData.getHandler();
                if (handler != null) {
                    handler.selectionChanged(new INodeId[]{node});
                }
            }
        }
    }

    /**
     * Gathers every node whose tracked model currently has a handler. `handlerToUse` ends as the
     * handler found for the last tracked model visited, and the gathered nodes are sent in one
     * call only if that handler is non-null.
     */
    private void handleSelectionChanged4Occs(INodeId[] nodes, IDesigner designer) throws AMacroException {
        ArrayList<INodeId> selectedList = new ArrayList<INodeId>();
        AMTInteractiveMergeHandler handlerToUse = null;
        for (INodeId node : nodes) {
            IOcc occ = getIOcc(node);
            if (occ != null) {
                IModel model = designer.getModel(occ);
                AdditionalModelData addData = m_models.get(AObjectAccessor.getNodeId(model));
                if (addData != null) {
                    handlerToUse = addData.getHandler();
                    if (handlerToUse != null) {
                        selectedList.add(node);
                    }

                }

            }
        }
        // An empty selection, or one with no tracked models, sends nothing.
        if (selectedList.size() > 0 && handlerToUse != null) {
            handlerToUse.selectionChanged(selectedList.toArray(new INodeId[0]));
        }

    }

    /**
     * Returns the output window of the model if it is the diff table created by this delegate, otherwise null.
     */
    protected AInputTable determineSpecificAInputTable(IModel model) {
        // The table id check keeps this code from treating any other output window shown for the
        // model as the diff table.
        JComponent outputWindow = AMacroDesignerHelper.getOutputWindow(model, m_component.getContainer());
        AInputTable result = null;

        if (outputWindow instanceof AInputTable) {
            AInputTable normalAInputTable = (AInputTable) outputWindow;
            if (AMT_DIFF_TABLE_ID.equals(normalAInputTable.getTableID())) {
                result = normalAInputTable;
            }

        }
        return result;
    }

    protected void handleDesignerSingleModelEvent(int eventId, INodeId node, IDesigner designer) throws Exception {
        // Guard: untracked models pass only for 3008. For example, a 3023 for a model never opened
        // in writable state returns here.
        AdditionalModelData addData = m_models.get(node);
        if (!(eventId == 3008 || addData != null)) {
            return; //we only handle our models for diffinfo
        }
        // The cast holds because the caller dispatches here only for nodes of kind MODEL.
        IModel model = (IModel) AMacroObjectFactory.createObject(node);

        switch (eventId) {

            case 3007: // model closed
                // Dropping the entry also drops its handler; reopening the model creates fresh
                // data.
                m_models.remove(node);
                break;

            case 3008: // model opened
                // A hidden or read-only model is never registered, so all its later events fall to
                // the guard above.
                if (designer.isVisible(model) && !designer.isReadonly(model)) {
                    ADebug.println("Model opened " + node);
                    showInteractiveResultTable(designer, model, node);
                }
                return;

            case 3023: // active model rebuilt

                ILanguage language = designer.getLanguage(model);

                // Null when the output window is not the diff table, for example after a previous
                // rebuild cleared it because no diffs were left.
                AInputTable gridTable = determineSpecificAInputTable(model);

                if (gridTable != null) {
                    List<MyDiff> diffList = new ArrayList<MyDiff>();

                    // The current method supplies the type names shown in the diff rows.
                    IMethod method = ((IArisLoginInfo) node.getDatabaseContext().getLoginInfo()).getCurrentMethod();

                    boolean isModiefied = designer.isModified(model);

                    // Decides whether a new handler and row set replace the existing one.
                    boolean rebuild = false;

                    // falls wir ein modified jetzt bekommen machen wir ein fillDiff ... andernfalls
                    // schauen wir, ob das davor schon gewesen ist und wir aus dem daten etwas tun müssen
                    if (isModiefied) {
                        fillDiffListFromModel(designer, model, language, method, diffList);
                        // A rebuild happens only when the row count changes. For example, 4 table
                        // rows and 3 diffs now triggers a rebuild, while 4 and 4 keeps the current
                        // handler.
                        if (diffList.size() != gridTable.getTableDefHandler().getRowCount()) {
                            rebuild = true;
                        }
                        // With no diffs left, the state is set to 5691 and the output window is
                        // cleared. `showInteractiveResultTable` refuses 5691, so later opens of
                        // the model show no table.
                        if (diffList.size() == 0) {

                            // no diffs left: mark the model's interactive merge state (3557) as 5691
                            IAttribute attr = designer.getAttribute(model, 3557, language);
                            if (attr != null) {
                                // The value is parsed from its text form; a non-numeric value
                                // throws and ends up printed in `processEvent`.
                                int attrValue = Integer.parseInt(attr.getValue().toString());
                                if (attrValue != 5691) {
                                    designer.setAttribute(model, attr.getAttrDefObject(), 3557,
                                            5691, language);
                                }
                            }

                            AMacroDesignerHelper.setOutputWindow(model, null, m_component.getContainer());
                        } else {
                            // Diffs remain, so a table hidden earlier is made visible again.
                            if (!gridTable.isVisible()) {
                                gridTable.setVisible(true);
                            }
                        }
                    } else if (addData.isLastIsModelModified()) {
                        fillDiffListFromModel(designer, model, language, method, diffList);
                        rebuild = true;
                    }

                    // Remembers the modified state so the next rebuild can tell a transition from
                    // modified to unmodified; the dirty flag is cleared on every rebuild.
                    addData.setLastIsModelModified(isModiefied);
                    addData.setDirty(false);

                    if (rebuild) {
                        // The new handler owns the sorted diff list and the table, and storing it
                        // in `addData` lets selection events reach it.
                        AMTInteractiveMergeHandler handler = new AMTInteractiveMergeHandler(model, m_component.getContainer(), diffList, gridTable);
                        gridTable.registerHandler(handler);
                        addData.setHandler(handler);
                    }


                } else {
                    // The model is tracked but has no diff table, for example after the table was
                    // removed. If diffs reappear, the state is set to 5689 and a new table is
                    // shown. No table appears when the model lacks attribute 3557.
                    List<MyDiff> diffList = new ArrayList<MyDiff>();
                    fillDiffListFromModel(designer, model, language, ((IArisLoginInfo) node.getDatabaseContext().getLoginInfo()).getCurrentMethod(), diffList);
                    if (diffList.size() > 0) {
                        // diffs found: mark the model's interactive merge state (3557) as 5689
                        IAttribute attribute = designer.getAttribute(model, 3557, language);
                        if (attribute != null) {
                            designer.setAttribute(model, attribute.getAttrDefObject(), 3557,
                                    5689, language);
                        }
                        showInteractiveResultTable(designer, model, node);
                    }
                }
                break;

        }
    }

    private void showInteractiveResultTable(IDesigner designer, IModel model, INodeId node) throws AMacroException {

        // Both the registration and the table depend on this attribute existing and not equalling
        // the boxed Integer 5691.
        IAttribute modelStateAttr = designer.getAttribute(model, 3557, designer.getLanguage(model));

        if (modelStateAttr != null && !modelStateAttr.getValue().equals(5691)) {
            // Replaces any earlier entry for the node, which resets the handler to null and the
            // last-modified flag to true.
            AdditionalModelData md = new AdditionalModelData();
            m_models.put(node, md);

        } else {
            if (!designer.isReadonly(model)) {
            }
        }
        if (modelStateAttr != null && !modelStateAttr.getValue().equals(5691)) {
            //Create table and save for further use
            AInputTable table = new AInputTable(AMT_DIFF_TABLE_ID, true);


            table.setComponentPopupMenu(new JPopupMenu("Label"));

            // Column selection is turned off so selection stays row-based.
            table.getTable().setColumnSelectionAllowed(false);

            //Show it as output window
            AMacroDesignerHelper.setOutputWindow(model, table, m_component.getContainer());
        }
    }

    /**
     * Per-model state kept between events: the current merge handler, the modified state seen at
     * the last rebuild, and a dirty flag.
     */
    public static class AdditionalModelData {

        /**
         * Null until the first rebuild creates a handler.
         */
        private AMTInteractiveMergeHandler m_handler;

        /**
         * Starts true so the first rebuild of an unmodified model still builds the diff rows.
         */
        private boolean m_bLastIsModelModified;

        /**
         * Set when elements of the model are deleted and cleared on each 3023 rebuild.
         */
        private boolean m_bDirty;

        public AdditionalModelData() {
            m_bLastIsModelModified = true;
            m_bDirty = false;
            m_handler = null;
        }

        public boolean isLastIsModelModified() {
            return m_bLastIsModelModified;
        }

        public void setLastIsModelModified(boolean modified) {
            m_bLastIsModelModified = modified;
        }

        public void setDirty(boolean dirty) {
            m_bDirty = dirty;
        }

        public AMTInteractiveMergeHandler getHandler() {
            return m_handler;
        }

        public void setHandler(AMTInteractiveMergeHandler handler) {
            m_handler = handler;
        }

        public boolean isDirty() {
            return m_bDirty;
        }
    }

    /**
     * Static, so the map is shared by every delegate instance. It is keyed by the model's node id
     * and relies on the `equals` and `hashCode` of `INodeId`.
     */
    private static Map<INodeId, AdditionalModelData> m_models = new HashMap<INodeId, AdditionalModelData>();
    /**
     * Tags the table created here so `determineSpecificAInputTable` can recognise it among output
     * windows.
     */
    private static final String AMT_DIFF_TABLE_ID = "AMT_DIFF_TABLE_ID";

    /**
     * Looks up the name by reflection over the public fields of `AEventPool`, reading each with
     * `getInt(null)`. All matching names are joined with commas, so two constants with the same id
     * give "A,B"; no match gives an empty string.
     */
    public static String getNameForEventId(int eventId) {
        StringBuffer sb = new StringBuffer();
        try {
            Field[] events = AEventPool.class.getFields();
            for (Field event : events) {
                if (eventId == event.getInt(null)) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(event.getName());
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        return sb.substring(0);
    }

    /**
     * Appends, without clearing, one diff per occurrence whose definition has attribute 3512.
     * Every caller passes a fresh list.
     */
    private void fillDiffListFromModel(IDesigner designer, IModel model, ILanguage language, IMethod method, List<MyDiff> diffList) throws AMacroException {
        IResourceBundle resB = AMTExecutionBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());

        for (IOcc occ : designer.getAllOccs(model)) {
            IAttrDefObject definition = designer.getDefinition(occ);
            // Defaults used if the occurrence is neither an object nor a connection; such
            // occurrences are skipped through `bAdd`.
            int num = -1;
            String name = "";
            int itemKind = occ.getItemKind();
            String type = "";
            boolean bAdd = true;

            // compare status attribute (3512) of the definition
            IAttribute diffTypeAttr = designer.getAttribute(definition, 3512, language);

            if (diffTypeAttr != null) {
                // The 3512 value must be an Integer; any other value type throws a
                // `ClassCastException`, which `processEvent` prints.
                DiffType diffType = DiffType.determineDiffTypeWithNum((Integer) diffTypeAttr.getValue());

                if (itemKind == 30002) { // object occurrence
                    name = ((AMacroObjDef) definition).getName();
                    type = method.getObjTypeName(((AMacroObjDef) definition).getType());
                } else {
                    if (itemKind == 30001) { // connection occurrence
                        // A connection has no own name here, so its type name serves as both name
                        // and type.
                        type = method.getCxnBaseTypeActiveName(((AMacroCxnDef) definition).getType());
                        name = type;
                    } else {
                        bAdd = false;
                    }
                }

                if (bAdd) {
                    Point position = designer.getPosition(model, occ);
                    // The diff keeps the occurrence, its OID and its designer position, which the
                    // sort below uses.
                    diffList.add(new MyDiff(resB, method, occ, designer.getOID(occ), diffType, name, type, position));
                }
            }
        }
        // order by position: top to bottom, then left to right
        Collections.sort(diffList, new Comparator<MyDiff>() {
            @Override
            public int compare(MyDiff o1, MyDiff o2) {
                // Orders by y, then by x. For example, (10,5) comes before (3,8), and at equal y=5
                // (3,5) comes before (10,5).
                int dx = o1.getPoint().y - o2.getPoint().y;
                if (dx == 0) {
                    dx = o1.getPoint().x - o2.getPoint().x;
                }
                return dx;
            }
        });
    }

}
