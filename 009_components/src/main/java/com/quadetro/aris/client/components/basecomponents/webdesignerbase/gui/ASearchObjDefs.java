package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrRegistryHelper;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

/**
 * Klasse zum Suchen nach Objekten im lokalen Cache und auf dem Server.
 *
 */
public abstract class ASearchObjDefs {
    protected final AModel m_model;
    protected final ADesignerContext m_desContext;

    // Standardmäßig zur Anzeige im Suchergebnis ausgewählte Attribute
    public static final int[] DEFAULT_ATTR_TYPE_NUMS = new int[]{9, 55, 1009};

    /**
     * Konstruktor.
     * @param aModel - Modell, innerhalb dessen gesucht wird (kann <code>null</code> sein).
     * @param aDesContext - der DesignerKontext.
     */
    public ASearchObjDefs(AModel aModel, ADesignerContext aDesContext) {
        this.m_desContext = aDesContext;
        this.m_model = aModel;
    }

    public abstract String getDialogTitle();

    public abstract String getDialogText();

    public abstract String getDialogHelpId();

    public abstract String[] getTableHeaders(int[] attrTypeNums);

    protected abstract IResourceBundle getBundle();

    /**
     * Appends a trailing wildcard so the text matches as a prefix, e.g. "Order" becomes "Order*";
     * the dialog search passes this pattern with wholeWord set to true.
     */
    protected String getSearchPattern(String searchedText) {
        return searchedText + "*";
    }

    /**
     * Liefert alle Objekte zurück, die zu den Kriterien passen.
     * @param aSearchString der Name nach dem gesucht werden soll
     * @param wholeWord Suchmodus, wird an die Suche weitergereicht
     * @param objDefTypeNums Typen der Objekte, nach denen gesucht werden soll
     * @param aArisLanguage Sprache der gefundenen Objekte
     * @param aSearchAttrs Typen der Attribute, die in der Tabelle angezeigt werden sollen;
     *                     wenn <code>null</code> übergeben wird, werden die Standardattribute ausgewählt.
     * @return die gefundenen Objekte oder <code>null</code>, wenn nichts gefunden wurde.
     */
    public AObjectInfo[] searchObjDefs(String aSearchString, boolean wholeWord, int objDefTypeNums[], AArisLanguage aArisLanguage, int[] aSearchAttrs) {
        if (aSearchAttrs == null) // Wenn kein Attribut gesetzt, dann auf jeden Fall server-seitig nach Merkmal, Bezeichner und Ordnungskriterium suchen.
        {
            aSearchAttrs = getDefaultAttributes();
        }
        // Keeps an attribute only if it is allowed for at least one requested object type, or for
        // 10009 when no types are given. The result may be empty and keeps the input order.
        aSearchAttrs = getAllowedAttrs(aSearchAttrs, objDefTypeNums, this.m_desContext.getIAttributeMethod());

        ArrayList objectInfos = new ArrayList();

        Hashtable hshPermIDs = new Hashtable();

        // When no language is given, the model's language is used, and without a model the
        // database language.
        if (aArisLanguage == null) {
            if (this.m_model != null) {
                aArisLanguage = this.m_model.getAArisLanguage();
            } else {
                aArisLanguage = m_desContext.getDbLanguage();
            }
        }

        IOID aArisOID;

        if (this.m_model == null) {
            aArisOID = null;
        } else {
            aArisOID = m_model.getArisOID();
        }

        // Daten aus lokalem Cache auslesen
        AObjDef[] objectDefs = this.m_desContext.getDesignerComponent().getArisObjectPool().searchObjDefs(aSearchString, wholeWord, objDefTypeNums, aArisLanguage);

        ICommandController aController = this.m_desContext.getDesignerComponent().getContainer().getCommandController();

        for (int i = 0; i < objectDefs.length; i++) {
            AObjDef anObjDef = objectDefs[i];
            IOID gid = AArisObject.toIOID(anObjDef.getParentGroup());

            // Only cache hits whose parent group lies in the same SWC as the model are taken.
            if (aController.sameSWC(gid, aArisOID)) {
                AObjectInfo objectInfo = createObjectInfo(anObjDef, aArisLanguage, aSearchAttrs);
                if (objectInfo != null) // Attribut mit Wert lesbar
                {
                    objectInfos.add(objectInfo);
                    // Only permanent IDs go into the map, so a non-permanent local object never
                    // suppresses a server result.
                    if (anObjDef.getID().isPermanent()) {
                        hshPermIDs.put(anObjDef.getID(), objectInfo);
                    }
                } else {    // Attribut ohne Wert lesbar
                    if (anObjDef.getID().isPermanent()) {
                        // Hashtable cannot hold null values, so "" marks an ID that was seen
                        // locally but gave no row. get() then returns null only for IDs never
                        // seen.
                        hshPermIDs.put(anObjDef.getID(), "");
                    }
                }
            }
        }

        // Daten von Server auslesen
        m_desContext.getDesignerComponent().setWaitCursor(true);
        // One server query per object type; searchInfo[i] belongs to objDefTypeNums[i].
        VObjDefSearchInfo[][] searchInfo = new VObjDefSearchInfo[objDefTypeNums.length][];
        for (int i = 0; i < objDefTypeNums.length; i++) {
            searchInfo[i] = m_desContext.searchObjDef(aSearchString, wholeWord, objDefTypeNums[i],
                    aArisLanguage, null, aArisOID, aSearchAttrs);
        }
        m_desContext.getDesignerComponent().setWaitCursor(false);

        for (int i = 0; i < objDefTypeNums.length; i++) {
            for (int j = 0; j < searchInfo[i].length; j++) {
                // A server hit is dropped when the local cache already produced its permanent ID.
                // The local entry wins, even if it yielded no row and only the "" placeholder was
                // stored.
                if (hshPermIDs.get(searchInfo[i][j].m_ID) == null) {
                    AObjectInfo objectInfo = createObjectInfo(searchInfo[i][j], aSearchAttrs);
                    if (objectInfo != null) // Attribut mit Wert lesbar
                    {
                        objectInfos.add(objectInfo);
                    }
                }
            }
        }

        AObjectInfo[] infos;
        // Returns null rather than an empty array, so callers must check for null.
        if (objectInfos.isEmpty()) {
            return null;
        } else {
            infos = new AObjectInfo[objectInfos.size()];
            objectInfos.toArray(infos);
            // Group paths are filled in before sorting because compareTo falls back to
            // getGroupPath() when names are equal.
            m_desContext.getDesignerComponent().getArisObjectPool().getGroupPaths(m_desContext, infos);
            Arrays.sort(infos);
            return infos;
        }
    }

    private int[] getDefaultAttributes() {
        return DEFAULT_ATTR_TYPE_NUMS;
    }

    private int[] getAllowedAttrs(int[] aSearchAttrs, int[] aObjTypeNums, IAttributeMethod aAttrMethod) {
        ArrayList filteredAttrs = new ArrayList();


        for (int attr : aSearchAttrs) {
            if (aObjTypeNums != null && aObjTypeNums.length != 0) {
                for (int objDef : aObjTypeNums) {
                    if (aAttrMethod.isAllowedAttr(10009, objDef, attr)) {
                        filteredAttrs.add(Integer.valueOf(attr));
                        // Stops at the first matching type so each attribute is added at most
                        // once.
                        break;
                    }

                }
            } else {
                if (aAttrMethod.getAllowedAttrTypeNums(10009).contains(attr)) {
                    filteredAttrs.add(Integer.valueOf(attr));
                }

            }
        }

        return ACollectionHelper.integersToArray(filteredAttrs);
    }

    protected abstract AObjectInfo createObjectInfo(VObjDefSearchInfo objDef, int[] searchAttributes);

    protected abstract AObjectInfo createObjectInfo(AObjDef objDef, AArisLanguage aArisLanguage, int[] aSearchAttributes);

    /**
     * Zeigt einen Suchdialog an und liefert nach dem Schließen des Dialogs die ausgewählten Objekte zurück.
     * Gesucht wird nach Objekten vom gleichen Typ wie <code>aDef</code>; <code>aDef</code> selbst wird nicht angezeigt.
     * @param aSearchString der Name nach dem gesucht werden soll
     * @param aDef             das Objekt, zu dem passende Objekte gesucht werden sollen
     * @param aArisLanguage    Sprache, in der gesucht werden soll
     * @return die ausgewählten Objekte, ein leeres Array ohne Auswahl oder <code>null</code>, wenn nichts gefunden wurde.
     */
    public AObjDef[] searchObjDefs(final String aSearchString, final ADef aDef, final AArisLanguage aArisLanguage) {
        final int[] objDefTypeNums = new int[]{aDef.getTypeNum()};
        IMethod aMethod = aDef.getContext().getMethod();
        final AAttrRegistryHelper attrRegistryHelper = new AAttrRegistryHelper();
        // A null value means nothing is saved; the search then falls back to
        // DEFAULT_ATTR_TYPE_NUMS.
        Collection savedAttrs = attrRegistryHelper.readAttrTypeNums(aMethod, aDef.getTypeNum());

        ASearchObjDefsTablePanel.IObjectSearcher objectSearcher = new ASearchObjDefsTablePanel.IObjectSearcher() {
            public AObjectInfo[] search(int[] attrTypeNums) {
                // Re-run by the table whenever other attributes are chosen. aDef is removed from
                // every result.
                AObjectInfo[] searchResult = ASearchObjDefs.this.searchObjDefs(getSearchPattern(aSearchString), true, objDefTypeNums, aArisLanguage, attrTypeNums);
                return removeDef(searchResult, aDef);
            }

        };
        int[] attrTypeNumArray = savedAttrs == null ? null : ACollectionHelper.integersToArray(savedAttrs);
        AObjectInfo[] searchResult = objectSearcher.search(attrTypeNumArray);
        // All entries of one search share the same filtered attribute array, so the first entry
        // gives the table columns. An empty result gives an empty set.
        Collection<Integer> columns = getAttrTypeNums(searchResult);
        searchResult = removeDef(searchResult, aDef);

        // Null also results when aDef was the only hit.
        if (searchResult == null || searchResult.length == 0) {
            return null;
        } else {
            // Anzeige des Suchergebnisses in einem auswahlbaren Dialog
            final Locale userLocale = m_desContext.getDesignerComponent().getInterfaceLocale();
            ALayoutablePanel panel = new ALayoutablePanel();
            ALabel label = new ALabel("<HTML>" + getDialogText());
            final ASearchObjDefsTablePanel tablePanel =
                    new ASearchObjDefsTablePanel(searchResult, aDef.getTypeNum(), objectSearcher, aMethod, userLocale,
                            m_desContext.getDesignerComponent().getParentFrame(),
                            m_desContext.getDesignerComponent().getBundle(), columns, false);
            tablePanel.setModel(searchResult);
            panel.add(label, AResizing.HORIZONTAL);
            panel.add(tablePanel, AResizing.BOTH);
            APage page = new APage(panel, getDialogHelpId());
            final AActionDialog dialog = new AActionDialog(m_desContext.getDesignerComponent().getParentFrame(), new AActionDialogHandler(page, getDialogHelpId(), getDialogTitle()));
            // A double click confirms the dialog, so the clicked row is returned like an OK.
            tablePanel.registerHandler(new ADefaultTableSelectionHandler() {
                @Override
                public void doubleClick(MouseEvent e) {
                    dialog.closeDialogByOk();
                }
            });
            boolean confirmed = dialog.startDialog(ABaseComponentsDialogID.REPLACE_OBJECT_DIALOG_ID.toString());
            // The chosen columns are saved only when the dialog is confirmed.
            if (confirmed) {
                attrRegistryHelper.writeAttrTypeNums(tablePanel.getAttrTypeNumsForDisplayingInTable(), aMethod);
            }
            AObjectInfo selectedInfo = tablePanel.getSelectedObjInfo();
            if (confirmed && selectedInfo != null) {
                return getObjDefs(m_desContext, m_model, new AObjectInfo[]{selectedInfo});
            }
            // An empty array means cancelled or nothing selected, while null means nothing was
            // found.
            return new AObjDef[0];
        }
    }

    protected static String getAttrName(IMethod method, int attrNr) {
        try {
            return method.getAttrTypeTblEntry(attrNr).AttrTypeName;
        } catch (AMethodException e) {
            // On failure the error is logged and an empty name is returned, so a header is blank
            // instead of the dialog failing.
            IClientLogger.Logger.severe(e, null);
            return "";
        }
    }

    private AObjectInfo[] removeDef(AObjectInfo[] aSearchResult, ADef aDef) {
        if (aSearchResult == null) {
            return null;
        }
        // Objekt selbst nicht in der Ergebnisliste mit anzeigen
        ArrayList infoList = new ArrayList();
        for (int i = 0; i < aSearchResult.length; i++) {
            AObjDef searchedObjDef = aSearchResult[i].getDef();
            // Entries without an AObjDef, which come from the server, are always kept.
            if (searchedObjDef == null || !searchedObjDef.equals(aDef)) {
                infoList.add(aSearchResult[i]);
            }
        }
        AObjectInfo[] searchResult = (AObjectInfo[]) infoList.toArray(new AObjectInfo[infoList.size()]);
        return searchResult;
    }

    /**
     * Liefert zu gegebenen AObjectInfo-Records jeweils die entsprechende AObjDef.
     * Wenn auf dem ObjectInfo-Record ein AObjDef existiert, wird dieses direkt zurückgegeben.
     * @return Array mit den zugehörigen AObjDefs. Die Reihenfolge im Array ist die gleiche wie im gegebenen Array aus ObjectInfo-Records.
     */
    public static AObjDef[] getObjDefs(ADesignerContext aContext, AModel aModel, AObjectInfo[] selectedInfos) {
        // The result has the same length and order as selectedInfos.
        AObjDef[] selectedObjDefs = new AObjDef[selectedInfos.length];
        for (int i = 0; i < selectedInfos.length; i++) {
            AObjectInfo aObjectInfo = selectedInfos[i];
            if (aObjectInfo.getDef() == null) // kein AObjDef vorhanden: über die ID beim Kontext holen
            {
                selectedObjDefs[i] = aContext.getObjDefLock(aObjectInfo.getDefID(), aModel);
            } else // ansonsten vorhandenes AObjDef verwenden
            {
                selectedObjDefs[i] = aObjectInfo.m_def;
            }
        }
        return selectedObjDefs;
    }

    /**
     * Liefert die Attribut-Typnummern zurück, nach denen für das erste Suchergebnis gesucht wurde.
     */
    public static Collection<Integer> getAttrTypeNums(AObjectInfo[] searchResult) {
        Collection set = new HashSet();
        if (searchResult != null && searchResult.length > 0) {
            int[] attrTypeNums = searchResult[0].getSearchedAttributes();
            for (int attrTypeNum : attrTypeNums) {
                set.add(attrTypeNum);
            }
        }
        return set;
    }

    protected class APage extends ADefaultPage {
        private APanel m_mainPanel;
        private String m_helpId;

        public APage(APanel aMainPanel, String aHelpId) {
            super();
            this.m_mainPanel = aMainPanel;
            this.m_helpId = aHelpId;
        }

        public String getHelpId() {
            return m_helpId;
        }

        @Override
         public APanel getGuiPanel() {
            return m_mainPanel;
        }
    }

    private class AActionDialogHandler extends ADefaultActionDialogHandler {
        public AActionDialogHandler(APage object, String aHelpId, String title) {
            super(title, aHelpId, object, true, ARegistry.getInstance());
        }

        @Override
         public boolean isResizeable() {
            return true;
        }

    }

    /**
     * Diese Klasse dient dazu, ArisObjects zu speichern, arbeitet mit VObjDefSearchInfos.
     *
     */
    public static class AObjectInfo implements Comparable, IHasGroup {
        /**
         * Inhalt der Suchinfo, die diesem AObjectInfo zugrundeliegt.
         * Sollte nicht direkt benutzt werden, sondern AObjectInfo bietet
         * Zugriff auf Daten der Suchinfo.
         */
        private final VObjDefSearchInfo m_searchInfo;

        /**
         * ArisObjekt, falls vorhanden; sonst <code>null</code>.
         */
        private final AObjDef m_def;
        private final ADesignerContext m_context;
        private String m_cachedGroupPath;

        private final String m_name;
        private final String m_typeName;
        private final String m_identifier;
        private final int[] m_searchedAttributes;
        private final AArisLanguage m_language;
        private Map<Integer, String> m_attrValues = new HashMap();

        /**
         * m_def must be assigned before getAttributeValue(55) runs, because that call reads m_def
         * and m_language.
         */
        public AObjectInfo(AObjDef aASearchDef, AArisLanguage language, int[] aSearchedAttributes) {
            this.m_searchInfo = null;
            this.m_searchedAttributes = aSearchedAttributes;
            this.m_language = language;
            this.m_def = aASearchDef;
            m_name = m_def.getNiceName(language);
            this.m_context = aASearchDef.getContext();
            m_identifier = getAttributeValue(55);
            m_typeName = aASearchDef.getItemTypeName(aASearchDef.getContext().getIMiscMethod());
        }

        /**
         * Gibt den Attributwert zurück; falls der Attributwert nicht in der gewünschten Sprache vorhanden ist,
         * wird das Attribut in der evtl. vorhandenen Originalsprache zurückgegeben, wobei dem Attributwert die
         * Sprachkennzeichnung angehängt wird.
         * Falls kein Attributwert definiert ist, wird ein leerer String zurückgegeben.
         * @return  der Attributwert bzw. ein leerer String
         */
        public String getAttributeValue(int attrType) {
            // For server entries the values come only from the map built at construction. Missing
            // types give "".
            if (m_def == null) {
                String value = this.m_attrValues.get(attrType);
                return value == null ? "" : value;
            } else {
                String value = m_def.getStringAttrValue(attrType, this.m_language, null);
                AArisLanguage originalLanguage = m_def.getOriginalLanguage();
                // Falls back to the original language only when the requested one has no value;
                // the language suffix marks the substitute.
                if ((value == null) && (originalLanguage != null)) {
                    value = m_def.getStringAttrValue(attrType, originalLanguage, null);
                    if (value != null)
                        return value + AAttrOccDrawer.getLanguageSuffix(originalLanguage.getLocale());
                }
                return value == null ? "" : value;
            }
        }

        /**
         * Server-based entry: m_def and m_language stay null, and attribute values come from the
         * search info.
         */
        public AObjectInfo(ADesignerContext aContext, VObjDefSearchInfo aInfo, int[] aSearchedAttributes)
        {
            this.m_searchInfo = aInfo;
            this.m_searchedAttributes = aSearchedAttributes;
            this.m_language = null;
            m_def = null;
            m_name = ATextHelper.removeCrLf(m_searchInfo.m_sName);
            m_context = aContext;
            m_identifier = m_searchInfo.m_sIdentifier;
            m_typeName = getTypeName(aContext.getIMiscMethod(), m_searchInfo);
            m_attrValues = getAttrValues(aInfo.m_attributes);
        }

        private Map<Integer, String> getAttrValues(VAttributeInfo[] aAttrs) {
            // If an attribute type appears twice, the later value wins.
            Map values = new HashMap(aAttrs.length);
            for (VAttributeInfo attr : aAttrs)
                values.put(attr.m_attrTypeNum, attr.m_value);
            return values;
        }

        public int[] getSearchedAttributes() {
            return m_searchedAttributes;
        }

        public String getIdentifier() {
            return m_identifier;
        }

        public String getTypeName() {
            return m_typeName;
        }

        public String getName() {
            // Unsaved new local objects get a trailing "*". compareTo uses m_name, so the marker
            // does not affect sorting.
            if (m_def == null || !m_def.isNew()) {
                return m_name;
            } else {
                return m_name + "*";
            }
        }

        private String getTypeName(IMiscMethod aMiscMethod, VObjDefSearchInfo aInfo) {
            return ADesignerMethod.getObjDefItemTypeName(aMiscMethod, aInfo.m_iObjDefTypeNum, aInfo.m_iObjDefDefaultSymbol);
        }

        /** Liefert das echte AObjDef-Objekt zurück. Kann null sein, wenn nur ein VSearchInfo-Record vorhanden ist. */
        public AObjDef getDef() {
            return m_def;
        }

        /** Liefert die ID des entsprechenden Objekts zurück.  */
        public VActionObjectId getDefID() {
            // The ID comes from the AObjDef when present, otherwise from the search info.
            return m_def == null ? m_searchInfo.m_ID : m_def.getID();
        }

        /**
         * Vergleicht zuerst nach Namen, dann nach Gruppenpfad.
         * @see    java.lang.Comparable#compareTo(Object)
         */
        public int compareTo(Object aObjectInfo) {
            AObjectInfo objInfo = (AObjectInfo) aObjectInfo;
            int compare = ATextHelper.compareStrings(m_name, (objInfo.m_name));
            if (compare != 0) {
                return compare;
            } else {
                return ATextHelper.compareStrings(getGroupPath(), objInfo.getGroupPath());
            }
        }

        public String getGroupPath() {
            // Computed once and cached. For VNodeId IDs, the controller's extra node description
            // is appended to the pool's path.
            if (m_cachedGroupPath == null) {
                m_cachedGroupPath = ATextHelper.removeCrLf(this.m_context.getDesignerComponent().getArisObjectPool().getGroupPath(this.m_context, this));
                VActionObjectId id = getDefID();
                if (id instanceof VNodeId) {
                    VNodeId nodeId = (VNodeId) id;
                    m_cachedGroupPath = m_cachedGroupPath + this.m_context.getDesignerComponent().getContainer().getCommandController().getAdditionalNodeDescriptionOfNodeIDForTree(AConvertor.toAOID(nodeId.m_OID, AClientRuntime.theInstance().getOIDFactory()));
                }
            }
            return m_cachedGroupPath;
        }

        public VNodeId getParentGroup() {
            return m_def == null ? m_searchInfo.m_GroupID : m_def.getParentGroup();
        }
    }
}
