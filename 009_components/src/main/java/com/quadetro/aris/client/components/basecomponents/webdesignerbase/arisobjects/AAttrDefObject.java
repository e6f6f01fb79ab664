/*
 * Keeps the attributes of one model object per language and loads, creates, deletes and saves
 * them. Attribute definitions sit in a map from attribute type number to a list with at most one
 * definition per language. A second map caches lookups by type and language, including misses, and
 * every change to the first map clears it. A third map records which languages and types have
 * already been fetched, so `getAttrDef` and `getAttrDefs` call the server only for data not yet
 * loaded. The two types in `g_virtualAttributes` are built locally, and saving and copying skip
 * them. Deleted definitions wait in a set until `saveDone`, and a server transaction in
 * `m_lockingTransaction` holds the object locked while it is edited.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrBlobValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrGUIDAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ALanguageManager;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrBlobDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateAndTimeDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleAndLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrDoubleDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrGUIDandLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrPeriodDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextAndLongDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTextDefActionObjectImpl;
import com.quadetro.aris.cscommon.webactionobject.VAttrTimeDefActionObjectImpl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.ASmallHashSet;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base class for model objects that own language-dependent attribute definitions, reached through
 * several attribute interfaces that all delegate to the same create, get and delete methods below.
 */
public abstract class AAttrDefObject extends AArisObject
    implements IArisAttrDefObject, IAEAttrDefObject, IDesignerAttrDefObject
{
    /**
     * Attribute type number to definitions of that type; `store` keeps at most one entry per
     * language in each list, and lists are created with room for three.
     */
    private HashMap<Integer, List<AAttrDef>> m_mapAttributes = new HashMap<Integer, List<AAttrDef>>();
    /**
     * Lookup cache keyed by (type number, language); a stored null means "looked up and not
     * found", so `getLoadedAttrDef` tests `containsKey` to tell a cached miss from a missing key.
     */
    private Map<APair<Integer, IAELanguage>, AAttrDef> m_cachedAttributes = new HashMap<APair<Integer, IAELanguage>, AAttrDef>();
    /**
     * Transaction returned by `lockAttrDefObject`; non-null means this object is locked on the
     * server.
     */
    private VTransaction m_lockingTransaction;
    /**
     * Loading state: a null map means nothing is loaded, a language mapped to null means all its
     * types are loaded, and a language mapped to a set means only those type numbers are loaded.
     */
    private Map<AArisLanguage, Set<Integer>> m_lstLoadedLanguages;
    /**
     * Definitions deleted since the last save; `addForSave` sends them with the save, and `store`
     * drops any entry matching a definition that is stored again.
     */
    private Set<AAttrDef> m_deletedAttrDefs;
    /**
     * When true, `refresh` does nothing, so cached attributes survive refresh requests.
     */
    private boolean m_blockRefresh;
    /**
     * Type numbers that are created in memory by `createVirtualAttributes` and are never saved or
     * copied.
     */
    private static final int g_virtualAttributes[] = {
        389, 1000
    };
    /**
     * Lazily resolved from the action object's original language ID by `getOriginalLanguage`.
     */
    private AArisLanguage m_cachedOriginalLanguage;

    /**
     * Adds a definition built from server data: deleted ones go to the pending-delete set, and
     * others are stored in a mode that keeps a locally changed definition of the same type and
     * language.
     */
    void internalAddChild(AAttrDef attrDef) {
        if (attrDef.isDeleted())
            m_deletedAttrDefs.add(attrDef);
        else
            store(attrDef, true);
    }

    /**
     * Called with the model after construction from an action object, so the virtual attributes
     * exist before anything is read.
     */
    protected void initFromActionObject(AModel model) {
        createVirtualAttributes();
    }

    /**
     * Leaves `m_lstLoadedLanguages` null, so every attribute read first asks the server.
     */
    public AAttrDefObject(VActionObject actionObject, ADesignerContext context) {
        super(actionObject, context);
        m_lstLoadedLanguages = null;
        m_deletedAttrDefs = new ASmallHashSet();
        m_blockRefresh = false;
        m_cachedOriginalLanguage = null;
    }

    /**
     * Creates an empty object with no source to copy from, delegating to the copy constructor with
     * a null source.
     */
    protected AAttrDefObject(VAttrDefObjectActionObject actionObject, AArisObject parent) {
        this(null, actionObject, parent);
    }

    /**
     * Builds a new object under `newOwner`, optionally as a copy of `source`; the original
     * language is set on the action object before virtual attributes are created, because creation
     * consults the context and known languages.
     */
    AAttrDefObject(AAttrDefObject source, VAttrDefObjectActionObject actionObject, AArisObject newOwner) {
        super(actionObject, newOwner);
        m_lstLoadedLanguages = null;
        m_deletedAttrDefs = new ASmallHashSet();
        m_blockRefresh = false;
        m_cachedOriginalLanguage = null;
        actionObject.m_originalLanguage = determineOriginalLanguage(newOwner);
        createVirtualAttributes();
        // When copying from a persisted source, its node ID is recorded as the original object and
        // its attributes are loaded in every known language before copying; a load failure is only
        // printed, so the copy then holds whatever the source had in memory.
        if (source != null) {
            if (!source.isNew())
                setOriginalID((VNodeId)source.getID());
            try {
                source.loadAttributes(getKnownLanguages());
            }
            catch (Exception exception) {
                ADebug.printStackTrace(exception);
            }
            copyAttributes(source);
        } else
        if (isNew()) {
            AArisLanguage languages[] = getKnownLanguages();
            for (int i = 0; i < languages.length; i++)
                markAttrDefsLoaded(languages[i]);

        }
    }

    /**
     * Asks the language plugin which language serves as the fallback for objects under `in`; the
     * result is stored on the action object and read back through `getOriginalLanguage`.
     */
    private VNodeId determineOriginalLanguage(AArisObject in) {
        return AClientRuntime.getPlugin(com.quadetro.aris.client.components.plugins.IGetLanguage.class).determineOriginalForFallbackLanguage(in);
    }

    /**
     * A null `nodeId` clears the link to the object this one was copied from; `saveDone` does
     * that.
     */
    private void setOriginalID(VNodeId nodeId) {
        getVAttrDefObjectActionObject().m_originalObject = nodeId;
    }

    private AArisLanguage[] getKnownLanguages() {
        return getContext().getLanguageManager().getKnownLanguages();
    }

    /**
     * Write access needs both a real object and a node that the container does not report as
     * read-only.
     */
    public boolean hasWriteAccess() {
        return !isFakeObject() && !AContainerHelper.isReadOnlyNode(getNodeId());
    }

    public boolean userHasWriteAccess() {
        return hasWriteAccess();
    }

    public boolean hasReadAccess() {
        return true;
    }

    public boolean isFakeObject() {
        return getVAttrDefObjectActionObject().m_isFakeObject;
    }

    /**
     * Marks the object as fake, which rebuilds its attributes if it was not fake before.
     */
    public void markAsFakeObject() {
        markAsFakeObject(true);
    }

    /**
     * Only the change from non-fake to fake rebuilds the attributes: loading state, stored
     * definitions and cache are discarded, then the virtual and fake placeholder attributes are
     * created. Any other call, including turning the flag off, only stores the flag and keeps the
     * current attributes.
     */
    private void markAsFakeObject(boolean isFakeObject) {
        if (isFakeObject && !isFakeObject()) {
            getVAttrDefObjectActionObject().m_isFakeObject = isFakeObject;
            resetAttributes();
            m_mapAttributes.clear();
            clearCachedAttributes();
            createVirtualAttributes();
            createFakeObjectAttributes();
        } else {
            getVAttrDefObjectActionObject().m_isFakeObject = isFakeObject;
        }
    }

    private void clearCachedAttributes() {
        m_cachedAttributes.clear();
    }

    /**
     * Fills a fake object with placeholder attributes in the DB language, chosen by item kind;
     * other kinds get none.
     */
    private void createFakeObjectAttributes() {
        AArisLanguage language = getContext().getDbLanguage();
        AAttrTextDef nameAttr = null;
        String fakeObjectNameTemplate = null;
        // Kind 10009 gets attribute type 1 and template key NAME_FOR_FAKE_OBJDEF; kinds 10008 and
        // 10021 get type 25 and NAME_FOR_FAKE_CXNDEF.
        switch (getItemKindNum()) {
        case 10009: 
            nameAttr = (AAttrTextDef)createAttrDef(1, language);
            fakeObjectNameTemplate = "NAME_FOR_FAKE_OBJDEF";
            break;

        case 10008:
        case 10021: 
            nameAttr = (AAttrTextDef)createAttrDef(25, language);
            fakeObjectNameTemplate = "NAME_FOR_FAKE_CXNDEF";
            break;
        }
        if (nameAttr == null)
            return;
        // The bundle template is formatted with the object's OID string, or with an empty argument
        // when the ID has no OID.
        String fakeObjectNameForm = getDesignerComponent().getBundle().getString(fakeObjectNameTemplate);
        IOID oid = toIOID(getID());
        String nameOfFakeObject = ATextHelper.FormatString(fakeObjectNameForm, oid == null ? "" : oid.toString());
        nameAttr.setValue(new AStyledDocument(nameOfFakeObject));
        // Each placeholder is marked unchanged and persistent, the same state that
        // `removeAllUnchangedAttrDefs` selects.
        nameAttr.setUnchangedPersistent();
        String sModelAuthor = "nobody";
        AAttrTextDef authorAttr = (AAttrTextDef)createAttrDef(1290, language);
        authorAttr.setValue(new AStyledDocument(sModelAuthor));
        authorAttr.setUnchangedPersistent();
        // One value object, built from `ATimeStamp(0L)`, is given to both timestamp attributes
        // 1175 and 1008.
        AAEAttrTimeStampValue origin180101TimeStamp = new AAEAttrTimeStampValue(new ATimeStamp(0L), false);
        AAttrTimeStampDef creatTimepAttr = (AAttrTimeStampDef)createAttrDef(1175, language);
        creatTimepAttr.setAttrValue(origin180101TimeStamp);
        creatTimepAttr.setUnchangedPersistent();
        AAttrTimeStampDef changedTimeAttr = (AAttrTimeStampDef)createAttrDef(1008, language);
        changedTimeAttr.setAttrValue(origin180101TimeStamp);
        changedTimeAttr.setUnchangedPersistent();
    }

    /**
     * Syncs the fake flag after the base refresh; if the refreshed action object reports fake for
     * the first time, the attributes are rebuilt as placeholders.
     */
    public void refreshFromActionObject(VActionObject actionObject) {
        super.refreshFromActionObject(actionObject);
        markAsFakeObject(((VAttrDefObjectActionObject)actionObject).m_isFakeObject);
    }

    private VAttrDefObjectActionObject getVAttrDefObjectActionObject() {
        return (VAttrDefObjectActionObject)getActionObject();
    }

    /**
     * Copies every copyable attribute of `source` in all known languages, loading both objects in
     * one batched server call first.
     */
    public void copyAttributesInAllLanguages(AAttrDefObject source) {
        // The target is loaded too, so a reused persistent definition keeps its own attributes.
        loadAttributes(new AAttrDefObject[] {this, source}, getContext().getLanguageManager().getKnownLanguages());
        copyAttributes(source);
    }

    /**
     * Languages that the source had fully loaded are marked fully loaded here too, since after the
     * copy this object holds the same data for them.
     */
    private void copyAttributes(AAttrDefObject source) {
        if (source.m_lstLoadedLanguages != null) {
            for (AArisLanguage loadedLang : source.m_lstLoadedLanguages.keySet()) {
                if (source.isFullyLoaded(loadedLang))
                    markAttrDefsLoaded(loadedLang);
            }

        }
        for (Iterator<Map.Entry<Integer, List<AAttrDef>>> iIterator = source.m_mapAttributes.entrySet().iterator(); iIterator.hasNext();) {
            List<AAttrDef> lstAttrs = iIterator.next().getValue();
            Iterator<AAttrDef> iIterator2 = lstAttrs.iterator();
            while (iIterator2.hasNext())  {
                AAttrDef attrDef = iIterator2.next();
                // Each copyable definition is recreated through `createAttrDef` and gets the
                // source value; `store` replaces a same-language definition already on this
                // object, so copied values overwrite existing ones of that type.
                if (!isNoCopyAttribute(attrDef.getAttrTypeNum())) {
                    IAEAttrDef newAttrDef = createAttrDef(attrDef.getAttrTypeNum(), (AArisLanguage)attrDef.getIAELanguage());
                    if (newAttrDef != null)
                        newAttrDef.setAttrValue(attrDef.getAttrValue());
                }
            }
        }

    }

    /**
     * True for virtual types, for the fixed types 55, 1008, 1009, 1175 and 1290, for types whose
     * type-table entry sets `NoDefCopy`, and for types that `isSpecialSAPEsiLinkAttribute` lists.
     * A method lookup failure is ignored and checking continues.
     */
    public boolean isNoCopyAttribute(int attrTypeNum)  {
        if (isVirtualAttribute(attrTypeNum))
            return true;
        switch (attrTypeNum) {
        case 55:
        case 1008: 
        case 1009: 
        case 1175: 
        case 1290: 
            return true;

        default:
            try {
                if (getContext().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).NoDefCopy)
                    return true;
            }
            catch (AMethodException e) { }
            break;
        }
      
        if (isSpecialSAPEsiLinkAttribute(attrTypeNum))
            return true;
      
        return false;
    }

    /**
     * True only when the language has an entry whose set is null or empty; sets created by
     * `markAttrDefsLoaded` always hold at least one type number.
     */
    private boolean isFullyLoaded(AArisLanguage language) {
        if (m_lstLoadedLanguages == null || !m_lstLoadedLanguages.containsKey(language))
            return false;
        Set<Integer> loadedATs = m_lstLoadedLanguages.get(language);
        return loadedATs == null || loadedATs.isEmpty();
    }

    /**
     * Tests membership in the allowed-children list that the attribute method returns for 3173.
     */
    private boolean isSpecialSAPEsiLinkAttribute(int attr) {
        int allowedSAPAttrs[] = getContext().getIAttributeMethod().getAllowedChildren(3173);
        for (int i = 0; i < allowedSAPAttrs.length; i++)
            if (attr == allowedSAPAttrs[i])
                return true;

        return false;
    }

    /**
     * Adds this object, its changed attribute definitions and its pending deletions to `saveSet`;
     * virtual attributes are never added.
     */
    protected void addForSave(ASaveSet saveSet, boolean forceSaveEvenIfAllSaved) {
        checkVirtualAttributesExist();
        // The visited mark prevents adding this object twice when several paths in the save graph
        // reach it.
        if (saveSet.wasVisited(this))
            return;
        saveSet.addVisited(this);
        // An object created and deleted before any save never reached the server, so nothing is
        // sent for it.
        if (newlyCreatedAndDeleted())
            return;
        super.addForSave(saveSet, forceSaveEvenIfAllSaved);
        // For a deleted object only the object itself is saved; its attribute definitions are not
        // added.
        if (isDeleted())
            return;
        for (AAttrDef attrDef : getLoadedAttrDefs()) {
            if (!isVirtualAttribute(attrDef.getAttrTypeNum()))
                attrDef.addForSave(saveSet, forceSaveEvenIfAllSaved);
        }

        for (Iterator<AAttrDef> iIterator1 = m_deletedAttrDefs.iterator(); iIterator1.hasNext();) {
            AAttrDef attrDef = iIterator1.next();
            if (!isVirtualAttribute(attrDef.getAttrTypeNum()))
                saveSet.add(attrDef);
        }

    }

    /**
     * Computes the full save set just to test whether it is empty.
     */
    public boolean attrDefObjectNeedsSave() {
        return getObjectsToSave().length > 0;
    }

    public AArisObject[] getObjectsToSave() {
        ASaveSet saveSet = new ASaveSet();
        // `forceSaveEvenIfAllSaved` is false here, so only objects that need saving end up in the
        // set.
        addForSave(saveSet, false);
        return saveSet.toArray();
    }

    /**
     * Includes loaded and pending-deleted definitions so they stay reachable together with this
     * object.
     */
    public void collectReachableObjects(Collection objects) {
        super.collectReachableObjects(objects);
        ACollectionHelper.addAll(objects, getLoadedAttrDefs());
        objects.addAll(m_deletedAttrDefs);
    }

    public void loadAttributes(IAELanguage languages[]) {
        loadAttributes(new AAttrDefObject[] {
            this
        }, languages);
    }

    public void loadAttributes(IAELanguage language) {
        loadAttributes(new IAELanguage[] {
            language
        });
    }

    public static void loadAttributes(AAttrDefObject objects[], IAELanguage languages[]) {
        loadAttributes(objects, languages, null, false);
    }

    /**
     * Loads attributes for many objects in one server call. An empty `attributeTypeNumbers` means
     * all types, and `force` reloads even data already marked loaded. Locally changed definitions
     * survive; unchanged persistent ones in the loaded scope are replaced by server data.
     */
    public static void loadAttributes(AAttrDefObject objects[], IAELanguage languages[], int attributeTypeNumbers[], boolean force) {
        if (attributeTypeNumbers == null)
            attributeTypeNumbers = new int[0];
        // Null languages are removed first; if none remain, there is nothing to load and the
        // server is not called.
        languages = removeNulls(languages);
        if (languages.length == 0)
            return;
        Set<AAttrDefObject> filteredObjects = null;
        for (int i = 0; i < objects.length; i++) {
            AAttrDefObject currentObject = objects[i];
            // Skipped: collected objects, objects already loaded for every requested language and
            // type (unless forced), and new, fake or deleted objects, since none of these has data
            // to fetch.
            if (currentObject.isGarbageCollected() || !force && currentObject.isAttrDefsLoaded(languages, attributeTypeNumbers) || currentObject.isNew() || currentObject.isFakeObject() || currentObject.isDeleted())
                continue;
            // An object whose ID is not a `VNodeId` cannot be queried, so it is turned into a fake
            // object with placeholder attributes instead.
            if (!(currentObject.getID() instanceof VNodeId)) {
                currentObject.markAsFakeObject();
                continue;
            }
            if (filteredObjects == null)
                filteredObjects = new HashSet<AAttrDefObject>();
            filteredObjects.add(currentObject);
        }

        if (filteredObjects == null || filteredObjects.isEmpty())
            return;
        VAttrDefActionObject newActionObjects[] = null;
        try {
            VNodeId nodeIds[] = new VNodeId[filteredObjects.size()];
            int j = 0;
            ADesignerContext context = null;
            for (Iterator<AAttrDefObject> iIterator1 = filteredObjects.iterator(); iIterator1.hasNext();) {
                AAttrDefObject currentObject = iIterator1.next();
                // All objects are expected to share one context, since a single context serves the
                // whole batch; only a soft assertion checks this.
                ADebug.SoftAssert(context == null || context.equals(currentObject.getContext()));
                context = currentObject.getContext();
                nodeIds[j++] = (VNodeId)currentObject.getID();
            }

            // The request also covers each language's mapped counterpart, so for example one
            // requested language whose mapping differs from itself yields two language IDs.
            newActionObjects = context.getAttributes(nodeIds, getAllRelevantLanguages(context, languages), attributeTypeNumbers);
        }
        catch (ServerException exc) {
            ADebug.printStackTrace(exc);
        }
        if (newActionObjects != null) {
            for (int i = 0; i < languages.length; i++) {
                AArisLanguage language = (AArisLanguage)languages[i];
                for (Iterator<AAttrDefObject> iIterator3 = filteredObjects.iterator(); iIterator3.hasNext();) {
                    AAttrDefObject currentObject = iIterator3.next();
                    // Unchanged persistent definitions in the loaded scope are dropped and the
                    // scope is marked loaded before conversion, so the converted server data fills
                    // the emptied slots, while changed definitions are kept by `store`.
                    currentObject.removeAllUnchangedAttrDefs(language, attributeTypeNumbers);
                    currentObject.markAttrDefsLoaded(language, attributeTypeNumbers);
                }

            }

            // Conversion uses the context of the first object in the input array, which the soft
            // assertion above expects to match every filtered object.
            convertActionObjects(newActionObjects, objects[0].getContext());
        }
    }

    /**
     * Returns the input array itself when it has no nulls, and otherwise a new array without them;
     * e.g. [de, null, en] becomes [de, en].
     */
    private static IAELanguage[] removeNulls(IAELanguage languages[]) {
        if (!containsNulls(languages))
            return languages;
        List<IAELanguage> languagesNoNulls = new ArrayList<IAELanguage>();
        int count = languages.length;
        for (int j = 0; j < count; j++) {
            IAELanguage language = languages[j];
            if (language != null)
                languagesNoNulls.add(language);
        }

        return languagesNoNulls.toArray(new IAELanguage[languagesNoNulls.size()]);
    }

    private static boolean containsNulls(IAELanguage languages[]) {
        int count = languages.length;
        for (int j = 0; j < count; j++) {
            IAELanguage language = languages[j];
            if (language == null)
                return true;
        }

        return false;
    }

    /**
     * Collects, without duplicates, each language's ID plus the ID of
     * `getCorrectLanguage(language, 2)` from the language manager; null entries are skipped.
     */
    private static VNodeId[] getAllRelevantLanguages(ADesignerContext maincontext, IAELanguage languages[]) {
        Set<VNodeId> langIds = new HashSet<VNodeId>();
        int count = languages.length;
        for (int j = 0; j < count; j++) {
            AArisLanguage language = (AArisLanguage)languages[j];
            if (language == null)
                continue;
            langIds.add(language.getLangID());
            langIds.add(maincontext.getLanguageManager().getCorrectLanguage(language, 2).getLangID());
        }

        return langIds.toArray(new VNodeId[langIds.size()]);
    }

    /**
     * Records that the given types are loaded for `language`; a null or empty array marks the
     * whole language loaded.
     */
    public void markAttrDefsLoaded(AArisLanguage language, int attrTypeNums[]) {
        if (attrTypeNums == null || attrTypeNums.length == 0) {
            markAttrDefsLoaded(language);
            return;
        }
        // A fully loaded language is left as is, so a partial load never narrows it to a type set.
        if (isFullyLoaded(language))
            return;
        ensureLoadedLangsCreated();
        Set<Integer> loadedATs = m_lstLoadedLanguages.get(language);
        if (loadedATs == null) {
            // The first partial load of a language creates its set; later calls add to it, e.g.
            // loading [1] and then [25] leaves {1, 25}.
            loadedATs = new HashSet<Integer>();
            m_lstLoadedLanguages.put(language, loadedATs);
        }
        int count = attrTypeNums.length;
        for (int index = 0; index < count; index++) {
            int newlyLoaded = attrTypeNums[index];
            loadedATs.add(newlyLoaded);
        }

    }

    /**
     * Maps the language to null, the marker for "all types loaded", replacing any partial set.
     */
    public void markAttrDefsLoaded(AArisLanguage language) {
        ensureLoadedLangsCreated();
        m_lstLoadedLanguages.put(language, null);
    }

    private void ensureLoadedLangsCreated() {
        if (m_lstLoadedLanguages == null)
            m_lstLoadedLanguages = new HashMap<AArisLanguage, Set<Integer>>(5);
    }

    /**
     * True only if every language passes the check; an empty language array gives true.
     */
    private boolean isAttrDefsLoaded(IAELanguage languages[], int attrTypeNums[]) {
        int count = languages.length;
        for (int j = 0; j < count; j++) {
            IAELanguage language = languages[j];
            if (!isAttrDefsLoaded(language, attrTypeNums))
                return false;
        }

        return true;
    }

    /**
     * With no type numbers this asks for a full load; otherwise the language must be fully loaded
     * or its set must contain every requested type, e.g. set {1, 25} covers [1] but not [1, 1000].
     */
    boolean isAttrDefsLoaded(IArisLanguage language, int attrTypeNums[]) {
        if (attrTypeNums == null || attrTypeNums.length == 0)
            return isFullyLoaded((AArisLanguage)language);
        AArisLanguage aLanguage = (AArisLanguage)language;
        if (m_lstLoadedLanguages != null && m_lstLoadedLanguages.containsKey(aLanguage)) {
            Set<Integer> loadedATs = m_lstLoadedLanguages.get(aLanguage);
            return loadedATs == null || containsAll(loadedATs, attrTypeNums);
        } else {
            return false;
        }
    }

    private boolean containsAll(Set<Integer> atNums, int attrTypeNums[]) {
        int count = attrTypeNums.length;
        for (int index = 0; index < count; index++) {
            int attrTypeNum = attrTypeNums[index];
            if (!atNums.contains(attrTypeNum))
                return false;
        }

        return true;
    }

    /**
     * Maps `language` to the language that actually holds values of this attribute type, using the
     * type's `LanguageIndep` setting; returns null when the type table lookup fails.
     */
    private static AArisLanguage getCorrectLanguage(ADesignerContext context, AArisLanguage language, int attrTypeNumber) {
        try {
            AttrTypeTbl attrTypeTblEntry = context.getIAttributeMethod().getAttrTypeTblEntry(attrTypeNumber);
            return context.getLanguageManager().getCorrectLanguage(language, attrTypeTblEntry.LanguageIndep);
        }
        catch (AMethodException e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Creates a definition with its initial value and stores it; a null result (creation failed)
     * is not stored.
     */
    public AAttrDef createAttrDef(int attrTypeNumber, AArisLanguage language) {
        AAttrDef def = createAttrDefWithoutStore(attrTypeNumber, language);
        if (def != null)
            store(def);
        return def;
    }

    /**
     * Reuses the definition for the type and language, loading from the server if needed, and
     * creates one only when none exists.
     */
    public AAttrDef getOrCreateAttrDef(int attrTypeNum, AArisLanguage language) {
        AAttrDef attrDef = getAttrDef(attrTypeNum, language);
        if(attrDef == null) {
            attrDef = createAttrDef(attrTypeNum, language);
        }
        return attrDef;
    }

    /**
     * Sets the parent link without adding the definition to this object, so the caller decides
     * whether and when to `store` it.
     */
    public AAttrDef createAttrDefWithoutStore(int attrTypeNumber, IAELanguage language) {
        AAttrDef def = createAttrDefWithoutStoreInternal(attrTypeNumber, (AArisLanguage)language);
        if (def != null)
            def.m_parent = this;
        return def;
    }

    /**
     * Picks the definition class from the class of the type's initial value and builds it in the
     * mapped language; the first matching `instanceof` check wins. Any exception, including one
     * from a null mapped language, is printed and leads to the soft assertion and a null result.
     */
    private AAttrDef createAttrDefWithoutStoreInternal(int attrTypeNumber, AArisLanguage language) {
        try {
            AAEAttrValue initialValue = createInitialAttrValue(attrTypeNumber);
            AArisLanguage correctLanguage = getCorrectLanguage(getContext(), language, attrTypeNumber);
            if (initialValue instanceof AAEAttrBlobValue)
                return createAttrBlobDef(attrTypeNumber, (AAEAttrBlobValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrLongValue)
                return createAttrLongDef(attrTypeNumber, (AAEAttrLongValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrDoubleAndLongValue)
                return createAttrDoubleAndLongDef(attrTypeNumber, (AAEAttrDoubleAndLongValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrDateValue)
                return createAttrDateDef(attrTypeNumber, (AAEAttrDateValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrDoubleValue)
                return createAttrDoubleDef(attrTypeNumber, (AAEAttrDoubleValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrTextAndLongValue)
                return createAttrTextAndLongDef(attrTypeNumber, (AAEAttrTextAndLongValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrGUIDAndLongValue)
                return createAttrGUIDAndLongDef(attrTypeNumber, (AAEAttrGUIDAndLongValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrTextValue)
                return createAttrTextDef(attrTypeNumber, ((AAEAttrTextValue)initialValue).getValue(), correctLanguage);
            if (initialValue instanceof AAEAttrTimeValue)
                return createAttrTimeDef(attrTypeNumber, (AAEAttrTimeValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrPeriodValue)
                return createAttrPeriodDef(attrTypeNumber, (AAEAttrPeriodValue)initialValue, correctLanguage);
            if (initialValue instanceof AAEAttrTimeStampValue)
                return createAttrTimeStampDef(attrTypeNumber, (AAEAttrTimeStampValue)initialValue, correctLanguage);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        ADebug.SoftAssert(false, "Unknown attribute value");
        return null;
    }

    /**
     * The initial value depends only on the type number and this context's method data.
     */
    public AAEAttrValue createInitialAttrValue(int attrTypeNum) {
        return AAEAttrValue.createInitialAttrValue(attrTypeNum, getIMethod());
    }

    private void store(AAttrDef def)  {
        store(def, false);
    }

    /**
     * Adds or replaces a definition in the type map. When `constructingFromActionObject` is true,
     * an existing changed definition in the same language wins over the incoming server data. The
     * change counter is increased and the cache cleared even when the definition ends up not
     * stored.
     */
    private void store(AAttrDef def, boolean constructingFromActionObject) {
        incChangeCounter();
        clearCachedAttributes();
        int attrTypeNum = def.getAttrTypeNum();
        try {
            // A definition whose type has language dependency 0 and whose language is a special
            // language is not stored; method lookup failures are ignored and other exceptions only
            // printed, and the definition is then stored normally.
            if (getContext().getIMiscMethod().getLanguageDependency(attrTypeNum) == 0 && getContext().getLanguageManager().isSpecialLanguage(def.getIAELanguage()))
                return;
        }
        catch (AMethodException e) {}
        catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        List<AAttrDef> attributesWithSameType = getLoadedAttrDefs(attrTypeNum);
        if (attributesWithSameType != null) {
            boolean found = false;
            for (Iterator<AAttrDef> iIterator1 = attributesWithSameType.iterator(); iIterator1.hasNext();) {
                AAttrDef other = iIterator1.next();
                // Matching here uses plain language equality, not `languagesMatch`.
                if (!other.getIAELanguage().equals(def.getIAELanguage()))
                    continue;
                found = true;
                if (!constructingFromActionObject || !other.isChanged()) {
                    // Removing and adding changes the list during iteration; the `break` right
                    // after it stops the iterator before it could fail.
                    attributesWithSameType.remove(other);
                    attributesWithSameType.add(def);
                }
                break;
            }

            if (!found)
                attributesWithSameType.add(def);
        } else {
            List<AAttrDef> lst = new ArrayList<AAttrDef>(3);
            lst.add(def);
            m_mapAttributes.put(AIntegerFactory.create(attrTypeNum), lst);
        }
        // A newly stored definition cancels any pending deletion of the same type and matching
        // language, so it is not both saved and deleted.
        ArrayList<AAttrDef> lstRemove = new ArrayList<AAttrDef>();
        for (Iterator<AAttrDef> iIterator2 = m_deletedAttrDefs.iterator(); iIterator2.hasNext();) {
            AAttrDef attrDef = iIterator2.next();
            if (sameAttrDef(def, attrDef))
                lstRemove.add(attrDef);
        }

        m_deletedAttrDefs.removeAll(lstRemove);
    }

    /**
     * Same type number, and languages that match by the rules in `languagesMatch`.
     */
    private boolean sameAttrDef(IAEAttrDef def1, IAEAttrDef def2) {
        return def1.getAttrTypeNum() == def2.getAttrTypeNum() && languagesMatch(def1, def2.getIAELanguage());
    }

    /**
     * A null blob becomes an empty array, since the action object is always built with a byte
     * array.
     */
    private AAttrBlobDef createAttrBlobDef(int attributeTypeNumber, AAEAttrBlobValue value, AArisLanguage language) {
        byte[] blob = value.getBlob();
        if (blob == null)
            blob = new byte[0];
        VAttrBlobDefActionObjectImpl attrBlobDef = new VAttrBlobDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, blob);
        return new AAttrBlobDef(attrBlobDef, this);
    }

    private AAttrGUIDAndLongDef createAttrGUIDAndLongDef(int attributeTypeNumber, AAEAttrGUIDAndLongValue value, AArisLanguage language) {
        // The action object is created with a fresh `VGUID`; if the initial value already has a
        // GUID, `setAttrValue` replaces it afterwards.
        VGUID guid = new VGUID();
        VAttrGUIDandLongDefActionObjectImpl attrGuidDef = new VAttrGUIDandLongDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, value.getLong(), guid);
        AAttrGUIDAndLongDef attrDef = new AAttrGUIDAndLongDef(attrGuidDef, this);
        if (value.getGUID() != null)
            attrDef.setAttrValue(new AAEAttrGUIDAndLongValue(value.getGUID(), value.getLong()));
        return attrDef;
    }

    private AAttrTimeStampDef createAttrTimeStampDef(int attributeTypeNumber, AAEAttrTimeStampValue value, AArisLanguage language) {
        VDateAndTime actionObjectValue = null;
        ATimeStamp ts = value.getTimeStamp();
        // A missing initial timestamp becomes the current local time.
        if (ts == null)
            actionObjectValue = AConvertor.toVDateAndTime2(getDateNow());
        else
            actionObjectValue = AConvertor.toVDateAndTime(ts);
        VAttrDateAndTimeDefActionObjectImpl attrDateAndTimeDef = new VAttrDateAndTimeDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, actionObjectValue);
        return new AAttrTimeStampDef(attrDateAndTimeDef, this);
    }

    private AAttrDateDef createAttrDateDef(int attributeTypeNumber, AAEAttrDateValue value, AArisLanguage language) {
        Object actionObjectValue = value.getDate();
        // A missing initial date becomes the current local date; this action object constructor is
        // called with the object ID before the language ID.
        if (actionObjectValue == null)
            actionObjectValue = getDateNow();
        VDate actionObjectDate = AConvertor.toVDate2((Date)actionObjectValue);
        VAttrDateDefActionObjectImpl attrDateDef = new VAttrDateDefActionObjectImpl(null, getID(), language.getLangID(), attributeTypeNumber, actionObjectDate);
        return new AAttrDateDef(attrDateDef, this);
    }

    private AAttrTimeDef createAttrTimeDef(int attributeTypeNumber, AAEAttrTimeValue value, AArisLanguage language) {
        VTime actionObjectValue = null;
        ATime time = value.getTime();
        // A missing initial time becomes the current local time.
        if (time == null)
            actionObjectValue = AConvertor.toVTime2(getDateNow());
        else
            actionObjectValue = AConvertor.toVTime(time);
        VAttrTimeDefActionObjectImpl attrTimeDef = new VAttrTimeDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, actionObjectValue);
        return new AAttrTimeDef(attrTimeDef, this);
    }

    private AAttrPeriodDef createAttrPeriodDef(int attributeTypeNumber, AAEAttrPeriodValue value, AArisLanguage language) {
        VPeriod actionObjectValue = null;
        APeriod period = value.getPeriod();
        // A missing period becomes `VPeriod(0, null)`, and any missing time part becomes a zero
        // `VTime`, so the action object never carries a null time.
        if (period == null)
            actionObjectValue = new VPeriod(0, null);
        else
            actionObjectValue = AConvertor.toVPeriod(period);
        if (actionObjectValue.m_Time == null)
            actionObjectValue.m_Time = new VTime((byte)0, (byte)0, (byte)0, (short)0);
        VAttrPeriodDefActionObjectImpl attrPeriodDef = new VAttrPeriodDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, actionObjectValue);
        return new AAttrPeriodDef(attrPeriodDef, this);
    }

    private AAttrDoubleAndLongDef createAttrDoubleAndLongDef(int attributeTypeNumber, AAEAttrDoubleAndLongValue value, AArisLanguage language) {
        // The double value is passed before the type number in this constructor call, and the long
        // after it.
        VAttrDoubleAndLongDefActionObjectImpl attrDoubleAndLongDef = new VAttrDoubleAndLongDefActionObjectImpl(null, language.getLangID(), getID(), value.getDouble(), attributeTypeNumber, value.getLong());
        return new AAttrDoubleAndLongDef(attrDoubleAndLongDef, this);
    }

    private AAttrDoubleDef createAttrDoubleDef(int attributeTypeNumber, AAEAttrDoubleValue value, AArisLanguage language) {
        VAttrDoubleDefActionObjectImpl attrDoubleDef = new VAttrDoubleDefActionObjectImpl(null, getID(), language.getLangID(), value.getDouble(), attributeTypeNumber);
        return new AAttrDoubleDef(attrDoubleDef, this);
    }

    private AAttrLongDef createAttrLongDef(int attributeTypeNumber, AAEAttrLongValue value, AArisLanguage language) {
        VAttrLongDefActionObjectImpl attrLongDef = new VAttrLongDefActionObjectImpl(null, language.getLangID(), getID(), attributeTypeNumber, value.getValue());
        return new AAttrLongDef(attrLongDef, this);
    }

    private AAttrTextAndLongDef createAttrTextAndLongDef(int attributeTypeNumber, AAEAttrTextAndLongValue value, AArisLanguage language) {
        VAttrTextAndLongDefActionObjectImpl attrTextAndLongDef = new VAttrTextAndLongDefActionObjectImpl(null, language.getLangID(), getID(), value.getText(), attributeTypeNumber, value.getLong());
        return new AAttrTextAndLongDef(attrTextAndLongDef, this);
    }

    private AAttrTextDef createAttrTextDef(int attributeTypeNumber, AStyledDocument value, AArisLanguage language) {
        // The styled document is stored in its binary format; the object ID precedes the language
        // ID in this call.
        VAttrTextDefActionObjectImpl attrTextDef = new VAttrTextDefActionObjectImpl(null, getID(), language.getLangID(), attributeTypeNumber, value.toBinaryFormat());
        return new AAttrTextDef(attrTextDef, this);
    }

    /**
     * Restores a deleted definition: it leaves the pending-delete set and is stored again, which
     * also increases the change counter.
     */
    public void undelete(AAttrDef def) {
        def.undelete();
        m_deletedAttrDefs.remove(def);
        store(def);
    }

    /**
     * Takes the definition out of the type map and keeps it in the pending-delete set, so the next
     * save removes it on the server.
     */
    public void deleteAttrDef(AAttrDef attrDef) {
        removeAttrDef(attrDef);
        attrDef.delete();
        m_deletedAttrDefs.add(attrDef);
        incChangeCounter();
    }

    /**
     * Clears pending deletions and the original-object link after every save, whatever `success`
     * is.
     */
    public void saveDone(boolean success) {
        super.saveDone(success);
        m_deletedAttrDefs.clear();
        setOriginalID(null);
    }

    protected void removedFromDeletedAttrDefs(AAttrDef def) {
        m_deletedAttrDefs.remove(def);
    }

    /**
     * Drops every unchanged persistent definition in `language` (all languages if null) whose type
     * is in `attributeTypeNumbers` (all types if null or empty), both from this object and from
     * the designer's object pool.
     */
    private void removeAllUnchangedAttrDefs(AArisLanguage language, int attributeTypeNumbers[]) {
        AAttrDef attrDefs[] = language != null ? getLoadedAttrDefs(language) : getLoadedAttrDefs();
        AArisObjectPool pool = getDesignerComponent().getArisObjectPool();
        for (int i = 0; i < attrDefs.length; i++) {
            AAttrDef attrDef = attrDefs[i];
            if (attrDef.isUnchangedPersistent() && isInATNs(attrDef.getAttrTypeNum(), attributeTypeNumbers)) {
                pool.remove(attrDef);
                removeAttrDef(attrDef);
            }
        }

    }

    /**
     * A null or empty list matches every type.
     */
    private boolean isInATNs(int attrTypeNum, int attributeTypeNumbers[]) {
        if (attributeTypeNumbers == null || attributeTypeNumbers.length == 0)
            return true;
        int count = attributeTypeNumbers.length;
        for (int index = 0; index < count; index++) {
            int newlyLoaded = attributeTypeNumbers[index];
            if (attrTypeNum == newlyLoaded)
                return true;
        }

        return false;
    }

    /**
     * Decides whether a definition serves `languageToTest`. A definition with no language, or
     * exactly that language, matches. Otherwise both languages are mapped by the type's
     * `LanguageIndep` rule and must map to the same language, and the definition's own language
     * must be a special language. Method lookup failures count as no match.
     */
    public boolean languagesMatch(IAEAttrDef def, IAELanguage languageToTest) {
        IAELanguage defLanguage = def.getIAELanguage();
        if (defLanguage == null || defLanguage.equals(languageToTest))
            return true;
        if (languageToTest == null)
            return false;
        try {
            ADesignerContext context = ((AArisLanguage)languageToTest).getContext();
            AttrTypeTbl attrTypeInfo = context.getIAttributeMethod().getAttrTypeTblEntry(def.getAttrTypeNum());
            ALanguageManager languageManager = context.getLanguageManager();
            AArisLanguage correctLanguageOfDef = languageManager.getCorrectLanguage((AArisLanguage)defLanguage, attrTypeInfo.LanguageIndep);
            AArisLanguage correctLanguageOfTestLanguage = languageManager.getCorrectLanguage((AArisLanguage)languageToTest, attrTypeInfo.LanguageIndep);
            return correctLanguageOfDef.equals(correctLanguageOfTestLanguage) && languageManager.isSpecialLanguage(defLanguage);
        }
        catch (AMethodException e) {
            return false;
        }
    }

    /**
     * Applies server-pushed attribute values for one language: unchanged definitions of the
     * refreshed types are dropped, all loading state is forgotten, the pushed definitions are
     * converted, and the language is then marked loaded only for the refreshed types. Other
     * languages and types are fetched again on their next access.
     */
    void refreshAttributes(AArisLanguage language, VAttributeRefresher refresher) {
        ADebug.Assert(refresher.m_oAttrDefObjectId.equals(getID()));
        // The refreshed type numbers come from every mapper, including those without a definition,
        // so a type whose value was removed still counts as loaded and empty.
        int attributeTypeNumbers[] = getATNs(refresher);
        removeAllUnchangedAttrDefs(language, attributeTypeNumbers);
        resetAttributes();
        VAttrMapper attrMapper[] = refresher.m_aAttrMapper;
        int count = attrMapper.length;
        for (int j = 0; j < count; j++) {
            VAttrMapper attrMapping = attrMapper[j];
            if (attrMapping.m_oAttrDef != null)
                convertActionObjects(new VActionObject[] {
                    attrMapping.m_oAttrDef
                }, getContext());
        }

        markAttrDefsLoaded(language, attributeTypeNumbers);
    }

    /**
     * Copies each mapper's type number in mapper order.
     */
    private int[] getATNs(VAttributeRefresher refresher) {
        VAttrMapper attrMapping[] = refresher.m_aAttrMapper;
        int attrTypeNumbers[] = new int[attrMapping.length];
        for (int i = 0; i < attrTypeNumbers.length; i++)
            attrTypeNumbers[i] = attrMapping[i].m_iTypeNum;

        return attrTypeNumbers;
    }

    /**
     * Forgets what has been loaded without removing stored definitions, so later reads query the
     * server again.
     */
    void resetAttributes() {
        m_lstLoadedLanguages = null;
    }

    public void setBlockRefresh(boolean blockRefresh) {
        m_blockRefresh = blockRefresh;
    }

    /**
     * Unless blocked, forgets what has been loaded and drops every unchanged persistent definition
     * in every language; changed definitions stay, and the check that virtual attributes still
     * exist is only a soft assertion.
     */
    public void refresh() {
        if (m_blockRefresh) {
            return;
        } else {
            resetAttributes();
            removeAllUnchangedAttrDefs(null, null);
            checkVirtualAttributesExist();
            return;
        }
    }

    /**
     * Builds model objects from the action objects, restoring each action type afterwards because
     * the converter may overwrite it and the caller's objects are reused.
     */
    private static void convertActionObjects(VActionObject actionObjects[], ADesignerContext context) {
        short oldActionTypes[] = new short[actionObjects.length];
        for (int i = 0; i < actionObjects.length; i++)
            oldActionTypes[i] = actionObjects[i].m_shActionType;

        AActionObjectConverter.createModelItems(actionObjects, context);
        for (int i = 0; i < actionObjects.length; i++)
            actionObjects[i].m_shActionType = oldActionTypes[i];

    }

    /**
     * Removes the definition from its type list and clears the cache; the loading state is not
     * touched, so a removed type is not fetched again.
     */
    void removeAttrDef(IAEAttrDef attrDef) {
        clearCachedAttributes();
        int attrTypeNumber = attrDef.getAttrTypeNum();
        List<AAttrDef> attributesWithSameType = getLoadedAttrDefs(attrTypeNumber);
        if (attributesWithSameType != null)
            attributesWithSameType.remove(attrDef);
    }

    /**
     * Renames in the DB language.
     */
    public boolean rename(AStyledDocument newName) {
        return rename(newName, getContext().getDbLanguage());
    }

    /**
     * Writes the name into attribute type 1 if allowed, otherwise type 1000 if allowed, creating
     * the definition in `language` when missing; returns false when neither type is allowed.
     */
    public boolean rename(AStyledDocument newName, IArisLanguage language) {
        IArisAttrDef nameAttribute = null;
        if (isAllowedAttr(1)) {
            nameAttribute = getAttrDef(1, (AArisLanguage)language);
            if (nameAttribute == null)
                nameAttribute = createAttrTextDef(1, newName, language);
        } else
        if (isAllowedAttr(1000)) {
            nameAttribute = getAttrDef(1000, (AArisLanguage)language);
            if (nameAttribute == null)
                nameAttribute = createAttrTextDef(1000, newName, language);
        }
        if (nameAttribute != null) {
            ((AAttrTextDef)nameAttribute).setValue(newName);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the attribute method whether this item kind and type number may carry the attribute.
     */
    protected boolean isAllowedAttr(int attrTypeNum) {
        return getContext().getIAttributeMethod().isAllowedAttr(getItemKind(), getTypeNum(), attrTypeNum);
    }

    /**
     * Ignores its arguments' values beyond `language`: refreshes, then reads the name definition
     * again, which loads from the server when needed.
     */
    public AAttrDef updateName(String newName, AArisLanguage language) {
        refresh();
        return getNameAttrDef(language);
    }

    public String getName(AArisLanguage language) {
        return getName(language, false);
    }

    /**
     * Reads only what is already loaded and only type 1, so it never calls the server and returns
     * "" when the definition is missing.
     */
    public String getLoadedName(AArisLanguage language) {
        AAttrDef nameDef = getLoadedAttrDef(1, language);
        if (nameDef == null)
            return "";
        else
            return ((AAttrTextDef)nameDef).getValue().getPlainText();
    }

    public AStyledDocument getFormatedName(AArisLanguage language) {
        return getNameInternal(language);
    }

    /**
     * The plain text of the name; with `removeCrLf` line breaks are stripped.
     */
    public String getName(AArisLanguage language, boolean removeCrLf) {
        String rawName = getNameInternal(language).getPlainText();
        if (removeCrLf)
            return ATextHelper.removeCrLf(rawName);
        else
            return rawName;
    }

    /**
     * Uses the name in `wished`; if that is empty and an original language exists and differs, it
     * uses the original-language name plus that locale's suffix. `makeNice` then turns an empty
     * result into the untitled text.
     */
    public String getNiceName(AArisLanguage wished) {
        String name = getName(wished, true);
        AArisLanguage original = getOriginalLanguage();
        if (original != null && isEmpty(name) && !wished.equals(original)) {
            name = getName(original, true);
            if (!isEmpty(name))
                name += AAttrOccDrawer.getLanguageSuffix(original.getLocale());
        }
        return makeNice(name);
    }

    /**
     * Like `getNiceName` but without the locale suffix and without `makeNice`, so the result may
     * be empty.
     */
    public String getFallbackNameWithoutLocaleSuffix(AArisLanguage wished) {
        String name = getName(wished);
        AArisLanguage original = getOriginalLanguage();
        if (isEmpty(name) && !wished.equals(original))
            name = getName(original);
        return name;
    }

    /**
     * The loaded-only counterpart of `getNiceName` for the DB language, so naming a node never
     * triggers a server call.
     */
    public String getLoadedNiceName() {
        AArisLanguage wished = getContext().getDbLanguage();
        AArisLanguage original = getOriginalLanguage();
        String name = getLoadedName(wished);
        if (isEmpty(name) && !wished.equals(original)) {
            name = getLoadedName(original);
            if (!isEmpty(name))
                name += AAttrOccDrawer.getLanguageSuffix(original.getLocale());
        }
        return makeNice(name);
    }

    /**
     * An empty name becomes the bundle's untitled text; outside the workspace the version context
     * display name is appended after a space; line breaks are always removed.
     */
    public String makeNice(String name) {
        if (isEmpty(name)) {
            name = getDesignerComponent().getBundle().getString("MAINWND.DESIGNER.UntitledAttrDefObject");
        }
        if (!getContext().getIDatabaseContext().getVersionContext().isWorkspace()) {
            String version = AContainerHelper.getVersionContextDisplayName(getContext().getIDatabaseContext());
            name = name + " " + version;
        }
        return ATextHelper.removeCrLf(name);
    }

    private boolean isEmpty(String name) {
        return name == null || name.equals("");
    }

    /**
     * Falls back to an empty document when no name definition exists.
     */
    private AStyledDocument getNameInternal(AArisLanguage language)  {
        AAttrDef nameAttribute = getNameAttrDef(language);
        if (nameAttribute == null)
            return AStyledDocumentHelper.getEmptyDocument();
        else
            return ((AAttrTextDef)nameAttribute).getValue();
    }

    /**
     * Prefers type 1 and falls back to type 1000; both lookups may load from the server.
     */
    public AAttrDef getNameAttrDef(AArisLanguage language) {
        AAttrDef def = getAttrDef(1, language);
        if (def == null)
            def = getAttrDef(1000, language);
        return def;
    }

    public IDesignerAttrDef getDesignerAttrDef(int attrTypeNum, IDesignerLanguage language) {
        return getAttrDef(attrTypeNum, (IAELanguage)language);
    }

    /**
     * Copies the attribute array into an array of the interface type expected by callers.
     */
    public IDesignerAttrDef[] getDesignerAttrDefs(IDesignerLanguage language) {
        AAttrDef definitions[] = getAttrDefs((AArisLanguage)language);
        IDesignerAttrDef result[] = new IDesignerAttrDef[definitions.length];
        System.arraycopy(definitions, 0, result, 0, result.length);
        return result;
    }

    public IDesignerAttrDef createDesignerAttrDef(int type, IDesignerLanguage language) {
        return createAttrDef(type, (AArisLanguage)language);
    }

    /**
     * Deletes only an existing definition; a missing one is ignored.
     */
    public void deleteDesignerAttrDef(int type, IDesignerLanguage language) {
        AAttrDef def = getAttrDef(type, (IAELanguage)language);
        if (def != null)
            deleteAttrDef(def);
    }

    /**
     * Looks the definition up in memory first and asks the server only when it is missing and the
     * type is not yet marked loaded for the language. The whole language is then loaded, not just
     * this type.
     */
    public AAttrDef getAttrDef(int attrTypeNum, IAELanguage requestedLanguage) {
        requestedLanguage = normalizeLanguage(requestedLanguage);
        AAttrDef attrDef = getLoadedAttrDef(attrTypeNum, requestedLanguage);
        // A type already marked loaded but absent is taken as "no such attribute", which avoids
        // repeated server calls for missing values.
        if (attrDef == null && !isAttrDefsLoaded(requestedLanguage, new int[] { attrTypeNum })) {
            loadAttributes(requestedLanguage);
            attrDef = getLoadedAttrDef(attrTypeNum, requestedLanguage);
        }
        return attrDef;
    }

    /**
     * Requests for the language-independent language are redirected to the DB language.
     */
    IAELanguage normalizeLanguage(IAELanguage requestedLanguage) {
        if (AUtilsHelper.safeEquals(requestedLanguage, getContext().getLanguageManager().getIndepLanguage()))
            requestedLanguage = getContext().getDbLanguage();
        return requestedLanguage;
    }

    /**
     * The miss is cached too, e.g. asking twice for (25, de) with no such definition scans the
     * list once and then returns the cached null until `store` or `removeAttrDef` clears the
     * cache.
     */
    public AAttrDef getLoadedAttrDef(int attrTypeNum, IAELanguage requestedLanguage) {
        APair<Integer, IAELanguage> key = new APair<Integer, IAELanguage>(attrTypeNum, requestedLanguage);
        AAttrDef attrDef = m_cachedAttributes.get(key);
        if (attrDef == null && !m_cachedAttributes.containsKey(key)) {
            List<AAttrDef> attributesWithSpecificTypeNum = getLoadedAttrDefs(attrTypeNum);
            attrDef = attributesWithSpecificTypeNum != null ? getInCorrectLanguage(attributesWithSpecificTypeNum, requestedLanguage) : null;
            m_cachedAttributes.put(key, attrDef);
        }
        return attrDef;
    }

    /**
     * Returns the live list, so callers that change it change the type map.
     */
    private List<AAttrDef> getLoadedAttrDefs(int attrTypeNum) {
        return m_mapAttributes.get(new Integer(attrTypeNum));
    }

    /**
     * Flattens all languages of all types into one new array.
     */
    private AAttrDef[] getLoadedAttrDefs() {
        List<AAttrDef> lst = new ArrayList<AAttrDef>();
        for (List<AAttrDef> attrDefs : m_mapAttributes.values())
            lst.addAll(attrDefs);
        return lst.toArray(new AAttrDef[lst.size()]);
    }

    /**
     * Returns the first candidate that `languagesMatch` accepts for the language, or null.
     */
    private AAttrDef getInCorrectLanguage(List<AAttrDef> lstCandidates, IAELanguage correctLanguage) {
        AAttrDef def;
        for (Iterator<AAttrDef> iIterator = lstCandidates.iterator(); iIterator.hasNext(); ) {
            def = iIterator.next();
            if (languagesMatch(def, correctLanguage))
                return def;
        }
  
        return null;
    }

    /**
     * Loads the language if needed and returns at most one definition per type in it.
     */
    public AAttrDef[] getAttrDefs(AArisLanguage language) {
        language = (AArisLanguage)normalizeLanguage(language);
        loadAttributes(language);
        return getLoadedAttrDefs(language);
    }

    public List<AAttrDef> getAttrDefsList(AArisLanguage language) {
        return Collections.unmodifiableList(Arrays.asList(getAttrDefs(language)));
    }

    /**
     * For each type picks the first definition matching `language` through `languagesMatch`; types
     * without a match are left out.
     */
    public AAttrDef[] getLoadedAttrDefs(AArisLanguage language) {
        Collection<List<AAttrDef>> allAttrDefs = m_mapAttributes.values();
        List<AAttrDef> attrDefsInRightLanguage = new ArrayList<AAttrDef>(allAttrDefs.size());
        for (Iterator<List<AAttrDef>> iterator = allAttrDefs.iterator(); iterator.hasNext();) {
            List<AAttrDef> list = iterator.next();
            AAttrDef fitting = getInCorrectLanguage(list, language);
            if (fitting != null)
                attrDefsInRightLanguage.add(fitting);
        }

        return attrDefsInRightLanguage.toArray(new AAttrDef[attrDefsInRightLanguage.size()]);
    }

    /**
     * Current time taken from the converter's local-time value instead of the system clock
     * directly.
     */
    private static Date getDateNow() {
        return new Date(AConvertor.getCurrentLocalTimeMillies());
    }

    private void loadAttributesForUMLDesigner(IArisLanguage language) {
        loadAttributes((AArisLanguage)language);
    }

    private void loadAttributesForUMLDesignerInAllLanguages() {
        loadAttributes(getKnownLanguages());
    }

    /**
     * The definition is created after loading the language, so a loaded server value is replaced
     * in the stored list by the new value.
     */
    public IArisAttrDef createAttrLongDef(int type, int value, IArisLanguage language) {
        loadAttributesForUMLDesigner(language);
        AAttrDef def = createAttrDef(type, (AArisLanguage)language);
        def.setAttrValue(new AAEAttrLongValue(value));
        return def;
    }

    /**
     * The new definition holds `guid` with a long value of 0.
     */
    public IArisAttrGuidDef createAttrGuidDef(int type, IGUID guid, IArisLanguage language) {
        loadAttributesForUMLDesigner(language);
        AAttrDef attribute = createAttrDef(type, (AArisLanguage)language);
        attribute.setAttrValue(new AAEAttrGUIDAndLongValue(guid, 0));
        return (IArisAttrGuidDef)attribute;
    }

    /**
     * The text is first shortened or adjusted by `fitTextAttribute` for this item kind and type
     * before it is stored.
     */
    public IArisAttrDef createAttrTextDef(int type, AStyledDocument value, IArisLanguage language) {
        loadAttributesForUMLDesigner(language);
        AStyledDocument lengthFitted = AAttrDefHelper.fitTextAttribute(value, getItemKindNum(), type, getContext().getIAttributeMethod());
        AAttrDef attribute = createAttrDef(type, (AArisLanguage)language);
        attribute.setAttrValue(new AAEAttrTextValue(lengthFitted));
        return attribute;
    }

    public void deleteIArisAttrDef(IArisAttrDef attrDef) {
        deleteAttrDef((AAttrDef)attrDef);
    }

    public IArisAttrDef getIArisAttrDef(int type, IArisLanguage language) {
        return getAttrDef(type, (AArisLanguage)language);
    }

    /**
     * Returns `defaultValue` when the attribute is missing; an existing definition must be a long
     * definition, which only an assertion checks.
     */
    public int getIntAttrValue(int type, IArisLanguage language, int defaultValue) {
        IArisAttrDef def = getIArisAttrDef(type, language);
        if (def == null)
            return defaultValue;
        ADebug.Assert(def instanceof IArisAttrLongDef);
        return ((IArisAttrLongDef)def).getValue();
    }

    /**
     * The `method` argument is not used; creation relies on this object's context.
     */
    public IArisAttrDef createIArisAttrDef(int type, IAttributeMethod method, IArisLanguage language) {
        return createAttrDef(type, (AArisLanguage)language);
    }

    /**
     * Loads every known language first, then returns all stored definitions of every type and
     * language.
     */
    public IArisAttrDef[] getAllIArisAttrDefs() {
        loadAttributesForUMLDesignerInAllLanguages();
        return getLoadedAttrDefs();
    }

    /**
     * Returns the plain text, or `defaultValue` when the attribute is missing.
     */
    public String getStringAttrValue(int type, IArisLanguage language, String defaultValue) {
        IArisAttrDef def = getIArisAttrDef(type, language);
        if (def == null)
            return defaultValue;
        ADebug.Assert(def instanceof IArisAttrTextDef);
        return ((IArisAttrTextDef)def).getValue().getPlainText();
    }

    /**
     * Gets the type name from the method data, describing this object through an anonymous
     * item-type view; a method error gives "".
     */
    public String getItemTypeName(IMiscMethod miscMethod) {
        try {
            return miscMethod.getItemTypeName(new IItemTypeInfo() {

                public int getItemKindNum() {
                    // Kinds 10009, 10008 and 10005 pass through, 10021 is reported as 10008, and
                    // any other kind as 0.
                    switch (getItemKind()) {
                    case 10009:
                        return 10009;

                    case 10008: 
                    case 10021: 
                        return 10008;

                    case 10005: 
                        return 10005;

                    default:
                        return 0;
                    }
                }

                public int getItemTypeNum() {
                    return getTypeNum();
                }

                public int getSymbolNum() {
                    return AAttrDefObject.this.getSymbolNum();
                }

                public IDisplayFormat getFormat() {
                    return AModelOption.getOptions().getItemTypeDisplayOption();
                }
            });
        }
        catch (AMethodException exc) {
            return "";
        }
    }

    /**
     * Base objects report symbol 0.
     */
    public int getSymbolNum() {
        return 0;
    }

    /**
     * Releases the server lock and drops all attribute state once the object is collected, so a
     * collected object holds no definitions.
     */
    public void garbageCollected() {
        super.garbageCollected();
        releaseLock();
        m_mapAttributes.clear();
        clearCachedAttributes();
        m_deletedAttrDefs.clear();
        m_lstLoadedLanguages = null;
    }

    boolean isLocked() {
        return m_lockingTransaction != null;
    }

    /**
     * If release throws, the error is printed and the transaction stays set, so `isLocked` still
     * returns true.
     */
    void releaseLock() {
        if (isLocked())
            try {
                getContext().release(m_lockingTransaction);
                m_lockingTransaction = null;
            }
            catch (Exception exc) {
                ADebug.printStackTrace(exc);
            }
    }

    /**
     * Linear search over the two-entry array.
     */
    private static boolean isVirtualAttribute(int attrTypeNum) {
        int count = g_virtualAttributes.length;
        for (int index = 0; index < count; index++) {
            int virtualAttr = g_virtualAttributes[index];
            if (attrTypeNum == virtualAttr)
                return true;
        }

        return false;
    }

    /**
     * Creates a definition for each allowed virtual type in each known language, skipping
     * languages that map to a language already holding one. Type 1000 receives the database name
     * of this node's database, and type 389 receives the item kind and type number.
     */
    private void createVirtualAttributes() {
        int count = g_virtualAttributes.length;
        for (int index = 0; index < count; index++) {
            int attrTypeNum = g_virtualAttributes[index];
            // the database name attribute only exists on database objects
            if (!isAllowedAttr(attrTypeNum) || attrTypeNum == 1000 && !(this instanceof ADatabase))
                continue;
            switch (attrTypeNum) {
            case 389: 
            case 1000: 
                AArisLanguage languages[] = getKnownLanguages();
                for (int k = 0; k < languages.length; k++) {
                    AArisLanguage correctLanguage = getCorrectLanguage(getContext(), languages[k], attrTypeNum);
                    if (getLoadedAttrDef(attrTypeNum, correctLanguage) != null)
                        continue;
                    AAttrDef attrDef = createAttrDef(attrTypeNum, correctLanguage);
                    if (attrTypeNum == 1000)
                        attrDef.setAttrValue(new AAEAttrTextValue(new AStyledDocument(getNodeId().getDatabaseContext().getDatabaseName())));
                    else
                        attrDef.setAttrValue(new AAEAttrDoubleAndLongValue(getItemKind(), getTypeNum()));
                }

                break;

            default:
                ADebug.SoftAssert(false);
                break;
            }
        }

    }

    /**
     * Only a soft assertion: each allowed virtual type must have at least one definition, unless
     * the object has been collected.
     */
    private void checkVirtualAttributesExist() {
        int virtualAttributeArray[] = g_virtualAttributes;
        int i = virtualAttributeArray.length;
        for (int j = 0; j < i; j++) {
            int attrTypeNum = virtualAttributeArray[j];
            List<AAttrDef> attrDefs = getLoadedAttrDefs(attrTypeNum);
            ADebug.SoftAssert(isGarbageCollected() || !isAllowedAttr(attrTypeNum) || attrDefs != null && !attrDefs.isEmpty());
        }

    }

    public void deleteIAEAttrDef(IAEAttrDef attrDef) {
        deleteAttrDef((AAttrDef)attrDef);
    }

    public void undeleteIAEAttrDef(IAEAttrDef attrDef) {
        undelete((AAttrDef)attrDef);
    }

    public IAEAttrDef[] getIAEAttrDefs(IAELanguage language) {
        return getAttrDefs((AArisLanguage)language);
    }

    public IAEAttrDef getIAEAttrDef(int attrTypeNum, IAELanguage language) {
        return getAttrDef(attrTypeNum, language);
    }

    public IAEAttrDef createIAEAttrDef(int attrTypeNum, IAELanguage language) {
        return createAttrDef(attrTypeNum, (AArisLanguage)language);
    }

    public IMethod getIMethod() {
        return getContext().getMethod();
    }

    public VNodeId getParentGroup() {
        return null;
    }

    /**
     * Formats values in the container's system locale.
     */
    public Locale getFormatLocale() {
        return getDesignerComponent().getContainer().getLocaleController().getSystemLocale();
    }

    /**
     * Uses the loaded-only name so building a node name never calls the server.
     */
    protected String getNameForNodeId() {
        return getLoadedNiceName();
    }

    /**
     * Locks the object before an edit and reports failure with a warning dialog; returns false
     * whenever the lock cannot be taken.
     */
    public boolean lockBeforeChange() {
        try {
            return lockBeforeChangeUncatched();
        }
        catch (ServerException exc) {
            String message = ATextHelper.FormatString(getDesignerComponent().getBundle().getString("CANNOT_EDIT_OBJECT.Text.STR"), exc.m_sErrorMessage);
            AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(), message);
            return false;
        }
        catch (Exception e) {
            AMessageDialog.showWarningDialog(getDesignerComponent().getParentFrame(), e.getMessage());
            return false;
        }
    }

    /**
     * Locks only when the command controller asks for it, the object is not locked yet and it
     * exists on the server. After locking, the object is refreshed from the server, and if it now
     * turns out to be fake the lock is released and an exception reports that it cannot be edited.
     */
    public boolean lockBeforeChangeUncatched() throws Exception {
        if (needsLockingBeforeChange() && !isLocked() && !isNew()) {
            m_lockingTransaction = getContext().lockAttrDefObject((VNodeId)getID());
            getContext().refreshAttrDefObjects(new AArisObject[] {
                this
            });
            if (isFakeObject()) {
                releaseLock();
                throw new Exception(getDesignerComponent().getBundle().getString("CANNOT_EDIT_FAKEOBJECT.Text.STR"));
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public VTransaction getLockingTransaction() {
        return m_lockingTransaction;
    }

    private boolean needsLockingBeforeChange() {
        return getDesignerComponent().getContainer().getCommandController().needsLockingBeforeChange(getNodeId());
    }

    public boolean SWCIsOriginal() {
        return getDesignerComponent().getContainer().getCommandController().SWCIsOriginal(getNodeId());
    }

    /**
     * Resolves and caches the original language; while the action object has no original language
     * ID the result is null and the lookup is repeated on each call.
     */
    public AArisLanguage getOriginalLanguage() {
        if (m_cachedOriginalLanguage == null) {
            VNodeId originalLangId = getVAttrDefObjectActionObject().m_originalLanguage;
            m_cachedOriginalLanguage = originalLangId != null ? getContext().createLanguage(originalLangId) : null;
        }
        return m_cachedOriginalLanguage;
    }

    public IDesignerLanguage getDesignerOriginalLanguage() {
        return getOriginalLanguage();
    }

    /**
     * Drops the current transaction without releasing it and locks again; nothing happens when no
     * lock is held.
     */
    public void forgetAndReallocateLock() {
        if (getLockingTransaction() != null) {
            m_lockingTransaction = null;
            lockBeforeChange();
        }
    }

    /**
     * Converts the action object's GUID with the runtime's GUID factory.
     */
    public IGUID getGUID() {
        return AConvertor.toAGUID(getVAttrDefObjectActionObject().m_GUID, AClientRuntime.theInstance().getGUIDFactory());
    }

    /**
     * Adds formatting data for every copyable attribute in every DB language, but only when the
     * plugin allows pasting from other databases.
     */
    protected void fillFormattings(AArisCopyFormatProperties props) {
        super.fillFormattings(props);
        if (!AFunctionalityPluginHelper.getPlugin().allowPasteFromOtherDBs())
            return;
        List<AArisCopyFormatProperties> attrProperties = new ArrayList<AArisCopyFormatProperties>();
        AArisLanguage[] languages = getDBLanguages();
        // All DB languages are loaded in one server call before the loop, so each `getAttrDefs`
        // below finds its language loaded.
        loadAttributes(languages);
        int count = languages.length;
        for (int j = 0; j < count; j++) {
            AArisLanguage language = languages[j];
            AAttrDef definitions[] = getAttrDefs(language);
            for (int k = 0; k < definitions.length; k++) {
                int tn = definitions[k].getAttrTypeNum();
                if (isNoCopyAttribute(tn))
                    continue;
                AArisCopyFormatProperties attrProps = new AArisCopyFormatProperties();
                definitions[k].fillFormattings(attrProps);
                attrProperties.add(attrProps);
            }
        }

        props.setAttrDefProperties(attrProperties.toArray(new AArisCopyFormatProperties[attrProperties.size()]));
    }

    /**
     * Casts each DB language to the designer language type.
     */
    private AArisLanguage[] getDBLanguages() {
        IArisLanguage languages[] = getContext().getAllDBLanguages();
        AArisLanguage result[] = new AArisLanguage[languages.length];
        for (int i = 0; i < languages.length; i++)
            result[i] = (AArisLanguage)languages[i];

        return result;
    }

    /**
     * Recreates each copied attribute on this object and applies its formatting; with no attribute
     * data nothing beyond the base formatting is applied.
     */
    public void applyCopyFormattings(ACopyFormatProperties props, boolean overwriteExisting) {
        super.applyCopyFormattings(props, overwriteExisting);
        AArisCopyFormatProperties arisCopyProperties = (AArisCopyFormatProperties)props;
        AArisCopyFormatProperties attrProperties[] = arisCopyProperties.getAttrDefProperties();
        if (attrProperties == null)
            return;
        for (int i = 0; i < attrProperties.length; i++) {
            AArisCopyFormatProperties attrProps = attrProperties[i];
            AArisLanguage language;
            // Either every attribute goes into the DB language, or each keeps the language found
            // for its stored locale ID.
            if (AFunctionalityPluginHelper.getPlugin().convertAttrLanguagesUponPaste()) {
                language = getContext().getDbLanguage();
            } else {
                int loci = attrProps.getAttrLocaleID();
                Locale locale = ALocaleConverter.getLocale(loci);
                language = (AArisLanguage)getContext().getIArisLanguage(locale);
            }
            // The attribute type number is read from the copied properties' item type number.
            AAttrDef attrDef = createAttrDef(attrProps.getItemTypeNum(), language);
            attrDef.applyCopyFormattings(attrProps, overwriteExisting);
        }

    }
}
