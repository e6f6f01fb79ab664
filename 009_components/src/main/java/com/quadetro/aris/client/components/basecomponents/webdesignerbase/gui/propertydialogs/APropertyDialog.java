/*
 * Builds property-dialog pages for selected designer objects (occurrences, texts, graphics, lanes)
 * and for whole models. The static entry points first group the objects by node kind, splitting
 * text occurrences by whether they show a model attribute, and skip groups that are not supported.
 * For each remaining group they build a private APropertyDialog, whose init picks a property panel
 * or a specialized page, and keep only its page. For web designer tab items, attribute-occurrence
 * and attribute-based-modeling pages are appended after the group pages. The inner APropertyPage
 * wraps a panel and carries out preview, apply and cancel through the model's undo plus an
 * objects-changed event.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logger.IClientLogInfo;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.AFreeformTextPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.AModelAttributeTextPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.AGfxObjectPropertyPage;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AModelPrintPropertiesAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AModelViewPropertiesAction;
import com.quadetro.aris.client.components.ariswebdesigner.attroccediting.AAttrOccsPropertyAndOptionPage;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper.PropertyPageResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.AAttributeBasedModelingPropertyPage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AEdgeOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AGridOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsPage;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances are only created by the static methods; each one is bound to a single group of objects
 * of one kind.
 */
public class APropertyDialog {
    /**
     * All pages and panels are built from this array, and init casts every element by the type of
     * the first one, so the array is expected to hold a single node kind, as propertiesSupported
     * checks.
     */
    private AArisObject[] m_AArisObject;
    private IResourceBundle m_Res;

    private com.quadetro.framework.gui.dialog.APropertyDialog m_dialog;
    private APropertyPanel m_propertyPanel;
    private AModel m_model;
    private IPropertyAndOptionPage m_page;
    /**
     * Filled by init from APropertyDialogHelper; the constructor builds the title only after init
     * has run, so the prefix is in place by then.
     */
    private String m_dialogTitlePrefix = ""; // leave empty initially
    /**
     * Passed negated as the read-only flag to the freeform-text and graphic pages, and as-is to
     * the lane panel and the default page.
     */
    private final boolean m_isChangeable;

    /**
     * Order matters here: m_page starts as the default APropertyPage, and init may replace it with
     * a specialized page, so the title and the handler must be set up after init, using whatever
     * page init left.
     */
    private APropertyDialog(AArisObject[] objs, AModel model, boolean modelChangeable) {
        m_isChangeable = modelChangeable;
        m_Res = model.getDesignerComponent().getBundle();
        m_AArisObject = objs;
        m_model = model;
        m_page = new APropertyPage(modelChangeable);
        init();

        // set title
        String title = getDialogTitle(objs);
        // Only pages that derive from ADefaultPage can take a title; other page types keep their
        // own.
        if (m_page instanceof ADefaultPage) {
            ((ADefaultPage) m_page).setTitle(title);
        }
        // The handler constructor without the extra true flag is used when the preview-and-reset
        // functionality is enabled; otherwise the variant with the true flag is built.
        ADefaultPropertyDialogHandler handler = (arePreviewAndResetButtonsVisible() ?
                new ADefaultPropertyDialogHandler(title, "DESIGNER_PROPERTY_DIALOG", m_page, ARegistry.getInstance()) :
                new ADefaultPropertyDialogHandler(title, "DESIGNER_PROPERTY_DIALOG", m_page, true, ARegistry.getInstance()));

        // The frame-level dialog is parented to the container's frame; it is only started by
        // showModelAttrOccPropertyDialog, while getPagesForArisObjects only takes m_page from each
        // instance.
        m_dialog = new com.quadetro.framework.gui.dialog.APropertyDialog(
                model.getDesignerComponent().getContainer().getParentFrame(),
                handler);
    }

    /**
     * The object's name is appended only for a single selection. Example: prefix "Function" and
     * one object named "Order" give "Function - Order"; two objects, or a null name, give just
     * "Function".
     */
    private String getDialogTitle(AArisObject[] objs) {
        String title;
        if (objs.length == 1) {
            String name = objs[0].getNameForPropertiesDialog(m_model.getAArisLanguage());
            if (name != null) {
                title = m_dialogTitlePrefix + " - " + name;
            } else {
                title = m_dialogTitlePrefix;
            }
        } else {
            title = m_dialogTitlePrefix;
        }
        return title;
    }

    /**
     * Keys are the ANodeKind for most objects but the strings "MODELATTRIBUTE" or "FREEFORMTEXT"
     * for text occurrences. Example: two object occurrences, one model-attribute text and one free
     * text give three groups of sizes 2, 1 and 1. Because the result is a HashMap, the group order
     * is not the input order.
     */
    private static HashMap<Object, ArrayList<AArisObject>> separateTypes(AArisObject[] objs) {
        HashMap<Object, ArrayList<AArisObject>> result = new HashMap<Object, ArrayList<AArisObject>>();
        for (AArisObject obj : objs) {
            Object key = obj.getNodeId().getKind();
            if (obj instanceof ATextOcc) {
                key = ((ATextOcc) obj).displayModelAttribute() ? "MODELATTRIBUTE" : "FREEFORMTEXT";
            }

            ArrayList<AArisObject> list = result.get(key);
            if (list == null) {
                list = new ArrayList<AArisObject>();
                result.put(key, list);
            }
            list.add(obj);
        }
        return result;
    }

    /**
     * Returns false as soon as one group fails propertiesSupported; an empty input yields no
     * groups and therefore returns true.
     */
    public static boolean allObjectsSupported(AArisObject[] objects) {
        HashMap<Object, ArrayList<AArisObject>> aObjectMap = separateTypes(objects);
        for (Object aKey : aObjectMap.keySet()) {
            ArrayList<AArisObject> list = aObjectMap.get(aKey);
            if (!propertiesSupported(list.toArray(new AArisObject[list.size()]))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Creates and gets property pages for given array of ArisObjects for a given document.
     *
     * @param objs         Single list of AArisObjects for which to create the property pages
     * @param document     The designer tab item the objects belong to
     * @param pageToSelect Attribute occurrence or attribute type number to preselect on the attribute occurrence pages
     * @return Resulting array of PropertyPageResults
     */
    public static PropertyPageResult[] getPagesForArisObjects(AArisObject[] objs,
                                                              IDesignerTabItem document,
                                                              Object pageToSelect) {
        // first separate objects by their type and when they are
        // text occurrences also by whether they display a model attribute
        final HashMap<Object, ArrayList<AArisObject>> aObjectMap = separateTypes(objs);

        // then keep the property pages of all not equal aObject types
        final ArrayList<PropertyPageResult> result = new ArrayList<PropertyPageResult>();
        // The model and its changeability are read once from the document and shared by every
        // group's dialog.
        AModel model = document.getModel();
        final boolean isModelChangeable = model.isChangeable();

        IResourceBundle bundle = model.getDesignerComponent().getBundle();
        for (Object aKey : aObjectMap.keySet()) {
            ArrayList<AArisObject> aObjectList = aObjectMap.get(aKey);
            final AArisObject[] objOfCurKind = aObjectList.toArray(new AArisObject[aObjectList.size()]);
            // An unsupported group is silently left out, so the result can be empty without any
            // error.
            if (!propertiesSupported(objOfCurKind)) {
                continue;
            }

            // A whole dialog object is constructed just to run init and obtain the matching page;
            // its frame dialog is not started here.
            APropertyDialog curDialog = new APropertyDialog(objOfCurKind, model, isModelChangeable);
            // Builds a key such as "PROPERTYDIALOG.TREE.ObjOccs.TRI"; for a kind without a label
            // the key becomes "PROPERTYDIALOG.TREE..TRI".
            final String treeLabel = bundle.getString("PROPERTYDIALOG.TREE." + getTreeNodeLabel(objOfCurKind) + ".TRI");
            IPropertyAndOptionPage curPage = curDialog.m_page;
            if (curPage instanceof ADefaultPage) {
                ((ADefaultPage) curPage).setTitle(treeLabel);
            }
            result.add(new PropertyPageResult(curPage, treeLabel));
        }

        // These extra pages receive the full, ungrouped selection and are always appended after
        // the per-group pages.
        addAttrOccPage(document, objs, result, bundle, pageToSelect);
        addAttributeBasedModelingPage(document, objs, result, bundle);

        return result.toArray(new PropertyPageResult[result.size()]);
    }

    /**
     * Only web designer tab items get this page, and only lanes flagged for attribute-based
     * modelling count.
     */
    private static void addAttributeBasedModelingPage(IDesignerTabItem document, AArisObject[] objs, ArrayList<PropertyPageResult> result, IResourceBundle bundle) {
        if (!(document instanceof AWebDesignerTabItem)) {
            return;
        }

        List<ALane> laneList = new ArrayList<ALane>();
        for (AArisObject aArisObject : objs) {
            if (aArisObject instanceof ALane) {
                ALane lane = (ALane) aArisObject;
                if (lane.getAttributeBasedModelingAccess().isAttributeBasedModellingLane()) {
                    laneList.add(lane);
                }
            }
        }

        if (laneList.size() > 0) {
            // Even when several qualifying lanes are selected, the page is built for the first one
            // only; its tree label comes from the page itself.
            AAttributeBasedModelingPropertyPage lanePage = new AAttributeBasedModelingPropertyPage(laneList.get(0), document);
            result.add(new PropertyPageResult(lanePage, lanePage.getTreeLabel()));
        }
    }

    /**
     * Builds at most two pages, one for all object occurrences and one for all connection
     * occurrences, and only for web designer tab items.
     */
    private static void addAttrOccPage(IDesignerTabItem document, AArisObject[] objs, ArrayList<PropertyPageResult> result, IResourceBundle bundle, Object pageToSelect) {
        if (!(document instanceof AWebDesignerTabItem)) {
            return;
        }

        List<AObjOcc> aObjOccList = new ArrayList<AObjOcc>();
        List<ACxnOcc> aCxnOccList = new ArrayList<ACxnOcc>();
        for (AArisObject aObject : objs) {
            if (aObject instanceof AObjOcc) {
                aObjOccList.add((AObjOcc) aObject);
            }
            if (aObject instanceof ACxnOcc) {
                aCxnOccList.add((ACxnOcc) aObject);
            }
        }
        if (!aObjOccList.isEmpty()) {
            AAttrOccsPropertyAndOptionPage objOccPage = new AAttrOccsPropertyAndOptionPage((AWebDesignerTabItem) document,
                    aObjOccList.toArray(new AObjOcc[aObjOccList.size()]));
            PropertyPageResult page = new PropertyPageResult(objOccPage, bundle.getString("PROPERTYDIALOG.TREE.ObjOccAttrOccs.TRI"));
            // An AAttrOcc preselects its attribute type number on both pages, while a plain
            // Integer is applied to the object-occurrence page only; any other pageToSelect value
            // is ignored.
            if (pageToSelect instanceof AAttrOcc) {
                objOccPage.setSelectedAttrTypeNum(((AAttrOcc) pageToSelect).getAttrTypeNum());
            }
            if (pageToSelect instanceof Integer) {
                objOccPage.setSelectedAttrTypeNum((Integer) pageToSelect);
            }
            objOccPage.setTitle(page.treeLabel);
            result.add(page);
        }
        if (!aCxnOccList.isEmpty()) {
            AAttrOccsPropertyAndOptionPage cxnOccPage = new AAttrOccsPropertyAndOptionPage((AWebDesignerTabItem) document,
                    aCxnOccList.toArray(new ACxnOcc[aCxnOccList.size()]));
            PropertyPageResult page = new PropertyPageResult(cxnOccPage, bundle.getString("PROPERTYDIALOG.TREE.CxnOccAttrOccs.TRI"));
            if (pageToSelect instanceof AAttrOcc) {
                cxnOccPage.setSelectedAttrTypeNum(((AAttrOcc) pageToSelect).getAttrTypeNum());
            }
            cxnOccPage.setTitle(page.treeLabel);
            result.add(page);
        }
    }

    /**
     * Only the first object is inspected, which is enough because separateTypes has already put
     * the text occurrences with and without model attributes into different groups.
     */
    private static String getTreeNodeLabel(AArisObject[] objs) {
        String treeLabel;
        ANodeKind nodeKind = objs[0].getNodeId().getKind();
        if (nodeKind == ANodeKind.OBJOCC) {
            treeLabel = "ObjOccs";
        } else if (nodeKind == ANodeKind.CXNOCC) {
            treeLabel = "CxnOccs";
        } else if (nodeKind == ANodeKind.TEXTOCC) {
            boolean isModelAttr = ((ATextOcc) objs[0]).displayModelAttribute();
            treeLabel = isModelAttr ? "ModelAttrs" : "TextOccs";
        } else if (nodeKind == ANodeKind.GFXOBJ) {
            treeLabel = "GfxOccs";
        } else if (nodeKind == ANodeKind.LANE) {
            treeLabel = "Lane";
        } else {
            treeLabel = "";
        }
        return treeLabel;
    }

    /**
     * This is the single path that actually shows the frame dialog, here for one text occurrence;
     * it returns whatever startDialog reports.
     */
    public static boolean showModelAttrOccPropertyDialog(ATextOcc textOcc, AModel model, boolean isModelChangeable) {
        APropertyDialog dlg = new APropertyDialog(new ATextOcc[]{textOcc}, model, isModelChangeable);
        return dlg.m_dialog.startDialog(ABaseComponentsDialogID.PROPERTY_DIALOG_ID.toString());
    }

    /**
     * This method can be overwritten in subclasses to customize the layout etc.
     */
    protected void init() {
        // Must come first: the constructor builds the title from this prefix right after init
        // returns.
        m_dialogTitlePrefix = APropertyDialogHelper.getDialogTitlePrefix(m_AArisObject, m_Res);

        // The first element decides the branch, and each element is then cast to that type, so a
        // mixed array would throw ClassCastException.
        if (m_AArisObject[0] instanceof ACxnOcc) {
            ACxnOcc[] occs = new ACxnOcc[m_AArisObject.length];
            for (int i = 0; i < m_AArisObject.length; i++) {
                occs[i] = (ACxnOcc) m_AArisObject[i];
            }
            m_propertyPanel = new ACxnPropertyPanel(occs, m_model);
        } else if (m_AArisObject[0] instanceof AObjOcc) {
            AObjOcc[] occs = new AObjOcc[m_AArisObject.length];
            for (int i = 0; i < m_AArisObject.length; i++) {
                occs[i] = (AObjOcc) m_AArisObject[i];
            }
            m_propertyPanel = new AObjPropertyPanel(occs, m_model);
        } else if (m_AArisObject[0] instanceof ATextOcc) {
            ATextOcc[] occs = new ATextOcc[m_AArisObject.length];
            for (int i = 0; i < m_AArisObject.length; i++) {
                occs[i] = (ATextOcc) m_AArisObject[i];
            }
            // The designer document is reached through the tab item for the first occurrence's
            // model and is shared by all the freeform texts.
            DesignerDocument document = occs[0].getDesignerComponent().getTabItemForModel(occs[0].getModel().getNodeId()).getDesignerComponent().getDesignerDocument();

            AFreeformtext[] freeformtextArray = new AFreeformtext[occs.length];
            // All occurrences in the group share the same display mode, because separateTypes
            // splits on displayModelAttribute, so checking the first one decides for all of them.
            if (occs[0].displayModelAttribute()) {
                for (int i = 0; i < m_AArisObject.length; i++) {
                    freeformtextArray[i] = new AFreeformtext(occs[0].getDesignerComponent(), occs[0].getModel(), (ATextOcc) m_AArisObject[i], true);
                }
                // show modelattribute dialog with all occurrences
                APersitorFreeformText persistor = new APersitorFreeformText(document, m_model);
                // Replaces the default page, so no property panel is attached in this branch;
                // read-only is the negated changeability.
                m_page = new AModelAttributeTextPropertyPage(occs[0], document, freeformtextArray, persistor, !m_isChangeable);
            } else {
                for (int i = 0; i < m_AArisObject.length; i++) {
                    ATextOcc occ = (ATextOcc) m_AArisObject[i];
                    occs[i] = occ;
                    freeformtextArray[i] = new AFreeformtext(occs[0].getDesignerComponent(), occs[0].getModel(), occ);
                }
                // show text occurrence dialog with all occurrences
                APersitorFreeformText persistor = new APersitorFreeformText(document, m_model);
                m_page = new AFreeformTextPropertyPage(document, freeformtextArray, persistor, !m_isChangeable);
            }
        } else if (m_AArisObject[0] instanceof AGfxOcc) {
            // Each graphic object's properties are gathered into a parallel array that the graphic
            // page edits.
            ArisGfxProperties[] alGfxPropertiesArray = new ArisGfxProperties[m_AArisObject.length];
            for (int i = 0; i < m_AArisObject.length; i++) {
                alGfxPropertiesArray[i] = ArisGfxProperties.getGfxProperties((AGfxOcc) m_AArisObject[i]);
            }
            DesignerDocument designerDocument = m_AArisObject[0].getDesignerComponent().getTabItemForModel(((AGfxOcc) m_AArisObject[0]).getModel().getNodeId()).getDesignerComponent().getDesignerDocument();
            // The persistor writes changes through the designer document's environment controller.
            ADialogPropertiesPersitorGfxObject persistor = new ADialogPropertiesPersitorGfxObject(designerDocument.getEnvironmentController());
            m_page = new AGfxObjectPropertyPage(designerDocument, alGfxPropertiesArray, persistor, !m_isChangeable);
        } else if (m_AArisObject[0] instanceof ALane) {
            // Only the first lane gets a panel, even if more lanes were selected.
            ALane lane = (ALane) m_AArisObject[0];
            m_propertyPanel = new ALanePropertyPanel(lane, m_model, m_isChangeable);
        } else {
            // For an unknown type the assertion fires, m_propertyPanel stays null and m_page
            // remains the default page.
            ADebug.Assert(false, "unexpected item type");
        }

        // Only the default page needs the panel; the specialized pages set above replaced m_page
        // and manage their own content.
        if (m_page instanceof APropertyPage) {
            ((APropertyPage) m_page).setGuiPanel(m_propertyPanel);
        }
    }

    /**
     * Returns true on the first supported kind; an empty array returns false.
     */
    public static boolean propertiesSupportedForSomeNode(INodeId[] nodeIds) {
        for (INodeId nodeId : nodeIds) {
            if (APropertyDialogHelper.propertiesSupportedByDesigner(nodeId.getKind())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an empty array, for mixed kinds, or for a kind the designer does not
     * support. Text occurrences with and without model attributes share the TEXTOCC kind, so
     * together they pass this check.
     */
    public static boolean propertiesSupported(AArisObject[] aObject) {
        if (aObject.length == 0) {
            return false;
        }

        ANodeKind kind = aObject[0].getNodeId().getKind();

        // all objects must be of the exact same type and it needs to be supported
        for (AArisObject obj : aObject) {
            ANodeKind curKind = obj.getNodeId().getKind();
            if (kind != curKind) {
                return false;
            }
            if (!APropertyDialogHelper.propertiesSupportedByDesigner(curKind)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Notifies the designer component that every object in this dialog's group may have changed.
     */
    private void sendChangeEvent() {
        m_model.getDesignerComponent().sendObjectsChangedEvent(m_AArisObject);
    }

    /**
     * Every call delegates to the panel, so setGuiPanel must have run, as init does, before the
     * dialog framework uses the page.
     */
    private class APropertyPage extends ADefaultPropertyAndOptionPage {
        private APropertyPanel m_thePanel;
        private final boolean m_isChangeable;
        /**
         * Records that changes were already pushed to the model, so that cancel knows an undo step
         * has to be reverted.
         */
        private boolean m_previewCalled = false;

        public APropertyPage(boolean isModelChangeable) {
            m_isChangeable = isModelChangeable;
        }

        public void activate() {
            m_thePanel.activate();
        }

        public String getHelpId() {
            return m_thePanel.getHelpId();
        }

        public boolean isDataChangedByUser() {
            // The Reset button state of the panel doubles as the "user changed data" signal.
            return m_thePanel.enableResetButton();
        }

        public ADialogPageSize getPreferredSize() {
            return ADialogPageSize.BASE;
        }

        public boolean canDoPreview() {
            return m_isChangeable;
        }

        public APanel getGuiPanel() {
            return m_thePanel;
        }

        public void setGuiPanel(APropertyPanel thePanel) {
            m_thePanel = thePanel;
        }

        public boolean reset() {
            m_thePanel.setInitialValues();
            return true;
        }

        public boolean isInValidState() {
            return true;
        }

        /**
         * Calling cancel first undoes the previous preview, so repeated previews do not pile up.
         * Example: two previews in a row end with one applied change, because the second undoes
         * the first before applying again. The outer m_propertyPanel is the same panel that init
         * passed to setGuiPanel.
         */
        public boolean preview() {
            if (!m_isChangeable) {
                return false;
            }
            cancel();
            m_propertyPanel.apply();
            sendChangeEvent();
            m_previewCalled = true;
            return true;
        }

        public String getPageId() {
            return m_thePanel.getPanelId();
        }

        /**
         * Undoes only if a preview has run; otherwise the model is left untouched.
         */
        public boolean cancel() {
            if (m_previewCalled) {
                m_model.undoWithoutRedo();
            }
            return true;
        }

        /**
         * On a read-only model nothing is written and true is returned; otherwise apply reuses
         * preview to write the changes and fire the event.
         */
        public boolean apply() {
            IClientLogInfo log = AClientLogger.entering("APropertyDialog", "apply");
            if (!m_isChangeable) {
                return true;
            }
            boolean apply = preview(); // apply results
            AClientLogger.exiting(log);
            return apply;
        }
    }

    /**
     * Expects objs[0] to be an AModel. Builds the view, edge, print and grid option pages in that
     * fixed order, all sharing one AModelOptionsManager, and takes read-only from the document's
     * model.
     */
    public static PropertyPageResult[] getPagesForModel(AArisObject[] objs, AWebDesignerTabItem document) {
        ADesignerComponent comp = document.getADesignerComponent();
        AModelViewPropertiesAction.AViewOptions viewOptions = new AModelViewPropertiesAction.AViewOptions(document);
        AModelOptionsManager modelOptionsManager = new AModelOptionsManager(comp);
        IResourceBundle bundle = comp.getBundle();
        boolean isReadOnly = !document.getModel().isChangeable();

        AModel model = (AModel) objs[0];
        final ArrayList<PropertyPageResult> result = new ArrayList<PropertyPageResult>();
        AViewOptionsPage viewOptionsPage = new AViewOptionsPage(model, bundle, comp, false, viewOptions, modelOptionsManager, isReadOnly, false);
        result.add(new PropertyPageResult(viewOptionsPage, viewOptionsPage.getTitle()));

        AEdgeOptionsPage edgeOptionsPage = new AEdgeOptionsPage(bundle, model, modelOptionsManager, isReadOnly);
        result.add(new PropertyPageResult(edgeOptionsPage, edgeOptionsPage.getTitle()));

        // The print preview model taken from the document's pane feeds the print settings shown on
        // the print page.
        PrintPreviewModel printPreviewModel = PrintHelper.getPrintPreviewModel(document.getPane());
        APrintOptionsPage printPage = new APrintOptionsPage(
                bundle,
                model,
                modelOptionsManager,
                new AModelPrintPropertiesAction.ADocumentPrintSettings(comp.getBundle(), printPreviewModel),
                comp.getParentFrame(),
                isReadOnly);
        result.add(new PropertyPageResult(printPage, printPage.getTitle()));

        AGridOptionsPage gridPage = new AGridOptionsPage(bundle, model, modelOptionsManager, isReadOnly);
        result.add(new PropertyPageResult(gridPage, gridPage.getTitle()));

        return result.toArray(new PropertyPageResult[result.size()]);
    }

    /**
     * Feature switch read from the functionality plugin helper; the constructor uses it to choose
     * the handler variant.
     */
    private boolean arePreviewAndResetButtonsVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.PREVIEW_AND_RESET_BUTTONS);
    }
}
