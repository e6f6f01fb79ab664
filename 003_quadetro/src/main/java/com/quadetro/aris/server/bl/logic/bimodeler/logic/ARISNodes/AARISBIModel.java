/*
 * Mirrors a source model and its objects and connections into a repository model linked to a
 * parent object definition, creating, updating and deleting occurrences so the repository matches
 * the source. The object net is loaded once and cached, and later lookups of definitions,
 * connections and groups scan it by item kind. Several lazily built maps link source keys, GUIDs
 * and occurrence OIDs to wrapper objects; update fills these maps before it compares source
 * content with model content. Each change sets a dirty flag, and save writes the net and commits
 * the transaction only while that flag is set. Subclasses supply the model type number and may
 * override the key-attribute, embedding and sync hooks.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIConsistencyChecker;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIMethodCheck;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AARISBIModel implements IBIModel
{
    /**
     * Set by every method that changes the model, its occurrences or its attributes, and cleared
     * only after a successful save; save does nothing while it is false.
     */
    boolean m_bDirty = false;
    /**
     * Cached object net, loaded on the first getObjectNet call and then reused for all later scans
     * and for save.
     */
    IUserObjectNet m_UserObjectNet = null;

    /**
     * Source model whose content and parent drive reading, naming and updating; its parent
     * supplies this model's key.
     */
    private IBIModel m_source;
    /**
     * Repository model this wrapper works on, set by read or createModel; most model operations
     * require it to be non-null.
     */
    IModel m_model = null;
    IBIObject m_parent;
    private IFontStyleSheet m_FontStyleSheet = null;
    /**
     * Wrappers for object occurrences already in the model, keyed by their key; built on first
     * access together with the OID map below.
     */
    private Map<ABIKey, AARISBIObject> m_mapBIObjectsContained = null;
    /**
     * Wrappers for definitions in the net that match source content but have no occurrence in the
     * model yet, keyed by the source key's GUID.
     */
    private Map<IGUID, AARISBIObject> m_mapBIObjectsFound = null;
    /**
     * Same contained wrappers keyed by occurrence OID, used to map connection endpoints back to
     * wrappers.
     */
    private HashMap<IOID, AARISBIObject> m_mapOIDToBIObjectContained = null;
    /**
     * Connections present in the model when first requested; built once from getCxns and not
     * refreshed here.
     */
    private Set<IBICxn> m_setBICxnsContained = null;
    private final AState m_state;
    /**
     * Highest z-order handed out so far; -1 means the model has not been scanned yet.
     */
    private int m_nMaxZOrder = -1;

    /**
     * Stores the source model and shared state; nothing is loaded here, because the net and the
     * maps are built lazily on first use.
     */
    public AARISBIModel(IBIModel src, AState state)
    {
        m_state = state;
        m_source = src;
    }

    /**
     * Type number of the repository model this subclass manages, used to pick the target group,
     * match linked models and create new ones.
     */
    abstract int getModelTypeNum();

    protected AState getState() {
        return m_state;
    }

    /**
     * The model shares its key with the source model's parent object, so the parent definition and
     * the net load are both found by that GUID.
     */
    @Override
    public ABIKey getKey()
    {

        return m_source.getParent().getKey();
    }

    IBIModel getSourceModel()
    {
        return m_source;
    }

    @Override
    public IBIObject getParent()
    {
        return m_parent;
    }

    /**
     * Loads the object net through the user object manager with three parameters: the key GUID,
     * the OID of the group for this model type, and the GUIDs of all source content. Any exception
     * is wrapped in an ABIException with the load-failed code. The result is cached, so later
     * calls skip the load and its timing trace.
     */
    IUserObjectNet getObjectNet() throws ABIException
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (m_UserObjectNet == null)
        {
            try
            {
                int typeUserObjNet = 13504;
                AUCParam[] aucParams = new AUCParam[3];
                aucParams[0] = new AUCParamGUID(getKey().toGUID());
                aucParams[1] = new AUCParamOID(getState().getGroupOid(getModelTypeNum()));
                IGUID[] arrGuids = getGUIDArrayFromSourceContent();
                aucParams[2] = new AUCParamGUIDArray(arrGuids);
                m_UserObjectNet = getState().getUserObjectManager().loadArisObjects(typeUserObjNet, aucParams,
                        getState().getTransaction());
                ABIHelper.traceloadObjNetTime(currentTimeMillis, arrGuids, m_UserObjectNet,
                        getState());
            } catch (Exception e)
            {
                throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED,
                        ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR", getState().getLocaleGUI()),
                        e.getMessage(), e);
            }
        }
        return m_UserObjectNet;
    }

    /**
     * Returns one GUID per source content entry, in iteration order, in an array sized to the
     * content count; with no source model it returns an empty array, so the net load then asks for
     * no content objects.
     */
    IGUID[] getGUIDArrayFromSourceContent() throws ABIException
    {
        if (m_source != null)
        {
            int nCount = 0;
            IGUID[] arrGuids = new IGUID[m_source.getContent().size()];
            for (IBIObject content : m_source.getContent())
            {
                arrGuids[nCount++] = content.getKey().toGUID();
            }
            return arrGuids;
        } else
        {
            return new IGUID[0];
        }
    }

    /**
     * Looks up the parent definition and scans its linked models for ones of this model type; if
     * several match, the last one wins, because m_model is reassigned on each match. The result is
     * true only when a model was found.
     */
    @Override
    public boolean read() throws ABIException
    {
        try
        {
            IObjDef parentDef = getParentObjDef();
            if (parentDef != null)
            {
                IModel[] arrModels = parentDef.getLinkedModels();
                for (IModel model : arrModels)
                {
                    if (model.getTypeNum() == getModelTypeNum())
                    {
                        // A permission value below 2 aborts with a rights error that names the
                        // model's parent group.
                        if (model.getAccessPermissions() < 2)
                        {
                            throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS,
                                    ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"),
                                    ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR", getState().getLocaleGUI(), model.getParentGroup().getCurrentName()));
                        }
                        m_model = model;
                        String sName = m_model.getCurrentName();
                        // An unnamed model is logged under its source object id in brackets; for
                        // example an empty name with id A7 and type name Process logs as "[A7]
                        // (Process)".
                        if (sName.equals(""))
                        {
                            sName = "[" + m_source.getKey().getObjectId() + "]";
                        }
                        sName = sName + " (" + ABIMethodManager.getModelTypeName(m_state, getModelTypeNum()) + ")";
                        ABIHelper.doProgressAndLog(2, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_MODEL.INF", new String[]
                        {
                            sName
                        }), m_state);
                    }
                }
            }
        } catch (AULException e)
        {
            throw new ABIException(BIError.MODEL_READ_FAILED, "", e.getMessage(), e);
        }
        return m_model != null;
    }

    /**
     * Creates a new model in the group registered for this model type and links it to the parent
     * definition.
     */
    @Override
    public void create() throws ABIException
    {
        IGroup gModel = null;
        String sText = "";
        try
        {
            IOID oid = getState().getGroupOid(getModelTypeNum());
            gModel = (IGroup)getObjectNet().getArisObject(oid);
            // The group name is read before createModel, so a permission error raised during
            // creation can name the group; if the error comes before this line, the name stays
            // empty.
            sText = gModel.getCurrentName();
            createModel(gModel, getParentObjDef());
            setDirty();
        } catch (AULPermissionException e)
        {
            throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS, ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"), ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR", getState().getLocaleGUI(), sText), e);
        } catch (AULException e)
        {
            throw new ABIException(BIError.MODEL_CREATE_FAILED, "", e.getMessage(), e);
        }
    }

    /**
     * Reads the current-language attribute 1 of a source object as its display name, or returns an
     * empty string when the attributes or that entry are missing.
     */
    private String getSourceName(IBIObject source)
    {
        if (source.getAttributes() != null)
        {
            AAttrLanguageKey key = new AAttrLanguageKey(1, BILanguage.CURRENT);
            if (source.getAttributes().get(key) != null)
            {
                return (String)source.getAttributes().get(key);
            }
        }
        return "";
    }

    /**
     * Brings the model in line with the source in a fixed order: rename, snapshot the current
     * occurrences, drop entries whose definition GUID differs from their key, create or update
     * each source object, update connections, then delete occurrences that no source object
     * claimed.
     */
    @Override
    public void update(IBIModel source) throws ABIException
    {
        long currentTimeMillis = System.currentTimeMillis();
        try
        {
            setName();
            // The snapshot is keyed by definition GUID and taken before removeUserCreatedContent,
            // so entries dropped from the contained map remain here and are deleted at the end
            // unless a source object matches them.
            Map<IGUID, AARISBIObject> participatingContent = new HashMap<>();
            for (AARISBIObject biOcc : getMapBIObjectsContained().values())
            {
                participatingContent.put(biOcc.getDefintion().getGUID(), biOcc);
            }
            removeUserCreatedContent();
            AARISBIObject createdItem;
            for (IBIObject biSrcObj : source.getContent())
            {
                // The getMapBIObjectsContained call above has already built the map, which
                // removeUserCreatedContent reads directly.
                createdItem = getMapBIObjectsContained().get(biSrcObj.getKey());
                if (createdItem == null)
                {
                    createdItem = (AARISBIObject)createBIObject(biSrcObj);
                    String sName = ABIMethodManager.getSymbolTypeName(m_state, biSrcObj.getKey().getType());
                    // The symbol type name is compared with the text returned for an unknown
                    // symbol type; in that case a localized placeholder type name is logged
                    // instead.
                    if (!sName.equalsIgnoreCase("Should never be visible: name for unknown symbol type requested"))
                    {
                        String sItem = getSourceName(biSrcObj);
                        if (sItem.equals(""))
                        {
                            sItem = "[" + biSrcObj.getKey().getObjectId() + "]";
                        }
                        sItem = sItem + " (" + sName + ")";
                        ABIHelper.doProgressAndLog(1, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF", new String[]
                        {
                            sItem
                        }), m_state);
                    } else
                    {
                        sName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG.INVALID_TECH_NAME_UNKOWN_TYPE_INF", new String[0]);
                        String sItem = getSourceName(biSrcObj);
                        if (sItem.equals(""))
                        {
                            sItem = "[" + biSrcObj.getKey().getObjectId() + "]";
                        }
                        sItem = sItem + " (" + sName + ")";
                        ABIHelper.doProgressAndLog(1, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF", new String[]
                        {
                            sItem
                        }), m_state);
                    }
                } else
                {
                    // A source object that already has an occurrence is removed from the snapshot
                    // by its key GUID, which keeps that occurrence from being deleted later.
                    participatingContent.remove(biSrcObj.getKey().toGUID());
                }
                // The shared state records updated GUIDs, so an object that appears in several
                // models is updated only once per sync; a null createdItem, which the factory
                // returns for unsupported symbols, is skipped.
                if (createdItem != null && !getState().isAlreadyUpdatedObject(biSrcObj.getKey().toGUID()))
                {
                    createdItem.update(biSrcObj);
                    getState().setAlreadyUpdatedObject(biSrcObj.getKey().toGUID());
                    // A log entry is written only when the object's own update reports a change.
                    if (createdItem.wasChanged())
                    {
                        String sName = ABIMethodManager.getSymbolTypeName(m_state, biSrcObj.getKey().getType());
                        if (!sName.equalsIgnoreCase("Should never be visible: name for unknown symbol type requested"))
                        {
                            String sItem = getSourceName(biSrcObj);
                            if (sItem.equals(""))
                            {
                                sItem = "[" + biSrcObj.getKey().getObjectId() + "]";
                            }
                            sItem = sItem + " (" + sName + ")";
                            ABIHelper.doProgressAndLog(5, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF", new String[]
                            {
                                sItem
                            }), getState());
                        } else
                        {
                            sName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG.INVALID_TECH_NAME_UNKOWN_TYPE_INF", new String[0]);
                            String sItem = getSourceName(biSrcObj);
                            if (sItem.equals(""))
                            {
                                sItem = "[" + biSrcObj.getKey().getObjectId() + "]";
                            }
                            sItem = sItem + " (" + sName + ")";
                            ABIHelper.doProgressAndLog(5, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF", new String[]
                            {
                                sItem
                            }), m_state);
                        }
                    }
                }
            }
            // Connections are handled after all objects exist, because creating a connection needs
            // both endpoint occurrences in the contained map.
            updateCxns(source);

            // Whatever is left in the snapshot had an occurrence in the model but no matching
            // source object, so its occurrence is deleted.
            for (IBIObject biOcc : participatingContent.values())
            {
                deleteOcc((AARISBIObject)biOcc);
            }
            ABIHelper.traceARISTime(currentTimeMillis, "UPDATE", getState());
        } catch (AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    /**
     * Works on a copy of the cached connection set so that removing matched connections does not
     * alter the cache. Each source connection is created if it is missing, then gets its
     * attributes synchronized; connections left in the copy have no source counterpart and are
     * deleted.
     */
    private void updateCxns(IBIModel source) throws ABIException, AULException
    {
        Set<IBICxn> setCxnsService = new HashSet<>(getUpdateCxnSet());

        for (IBICxn biCxn : source.getCxns())
        {
            ICxnOcc occCxn = null;
            if (!isCxnContained(biCxn))
            {
                occCxn = createBICxn(biCxn);
            }
            // For an existing connection occCxn stays null, so updateCxn has to find the
            // definition by scanning the net.
            updateCxn(biCxn, occCxn);
            setCxnsService.remove(biCxn);
        }

        for (IBICxn biCxn : setCxnsService)
        {
            AARISBICxn secureCxn = (AARISBICxn)biCxn;
            deleteCxnOcc(secureCxn);
        }
    }

    /**
     * Only runs while syncing to the repository is enabled. It drops contained entries whose
     * definition GUID differs from their key GUID, so these entries cannot match any source
     * object.
     */
    private void removeUserCreatedContent() throws AULException
    {
        if(isSynchToARIS())
        {
        // The keys are copied first so that entries can be removed from the map while iterating.
        Set<ABIKey> participatingKeys = new HashSet<>(m_mapBIObjectsContained.keySet());

        for (ABIKey objKey : participatingKeys)
        {
            AARISBIObject biObj = m_mapBIObjectsContained.get(objKey);
            if (!biObj.getDefintion().getGUID().equals(biObj.getKey().toGUID()))
            {
                m_mapBIObjectsContained.remove(objKey);
            }
        }
    }
    }

    /**
     * Copies selected long attributes from a connection definition onto a connection wrapper under
     * language-independent keys; which attribute numbers are copied depends on the connection type
     * number. A value of -1 is treated as absent and not copied.
     */
    private void addAttributes(ABICxn biCxn, IAttrDefObject defCxn) throws AULException
    {
        if (ABIMethodManager.getCxnTypeNum(biCxn) == 49)
        {
            int nValue = ASAPHelper.getLongAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), defCxn, 2613);
            if (nValue != -1)
            {
                AAttrLanguageKey keyAttr = new AAttrLanguageKey(2613, BILanguage.INDEPENDENT);
                biCxn.setAttribute(keyAttr, nValue);
            }
        } else if (ABIMethodManager.getCxnTypeNum(biCxn) == 614)
        {
            int nValue = ASAPHelper.getLongAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), defCxn, 2506);
            if (nValue != -1)
            {
                AAttrLanguageKey keyAttr = new AAttrLanguageKey(2506, BILanguage.INDEPENDENT);
                biCxn.setAttribute(keyAttr, nValue);
            }
        }
        else if (ABIMethodManager.getCxnTypeNum(biCxn) == 85)
        {
            int nValue = ASAPHelper.getLongAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), defCxn, 2734);
            if (nValue != -1)
            {
                AAttrLanguageKey keyAttr = new AAttrLanguageKey(2734, BILanguage.INDEPENDENT);
                biCxn.setAttribute(keyAttr, nValue);
            }

            nValue = ASAPHelper.getLongAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), defCxn, 2733);
            if (nValue != -1)
            {
                AAttrLanguageKey keyAttr = new AAttrLanguageKey(2733, BILanguage.INDEPENDENT);
                biCxn.setAttribute(keyAttr, nValue);
            }
        }
    }

    /**
     * Uses the definition of a freshly created occurrence when one is given, otherwise searches
     * the net for a matching connection. It then synchronizes the same attribute numbers per
     * connection type as addAttributes; if no definition is found, nothing changes.
     */
    private void updateCxn(IBICxn source, ICxnOcc occCxn) throws AULException, ABIException
    {
        IAttrDefObject def = (occCxn == null) ? getCxnDefFromSourceCxn(source) : occCxn.getDefinition();
        if (def != null)
        {
            if (ABIMethodManager.getCxnTypeNum(source) == 49)
            {
                updateCxnAttribute(source, def, 2613);
            } else if (ABIMethodManager.getCxnTypeNum(source) == 614)
            {
                updateCxnAttribute(source, def, 2506);
            }
            else if (ABIMethodManager.getCxnTypeNum(source) == 85)
            {
                updateCxnAttribute(source, def, 2734);
                updateCxnAttribute(source, def, 2733);
            }
        }
    }

    /**
     * Makes the definition's attribute equal the source value. A missing source value counts as
     * -1. If source is 5 and target -1 the attribute is created with 5; if source is missing and
     * target is 3 the attribute is deleted; equal values leave it untouched. ABIExceptions go to
     * the exception logger and are not rethrown.
     */
    private void updateCxnAttribute(IBICxn source, IAttrDefObject def, int nAttributeType) throws AULException, ABIException
    {
        Integer nSrcValue = null;
        try
        {
            nSrcValue = (Integer)source.getAttributes().get(new AAttrLanguageKey(nAttributeType, BILanguage.INDEPENDENT));
            int nValue = (nSrcValue == null) ? -1 : nSrcValue.intValue();
            int nTarget = ASAPHelper.getLongAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), def, nAttributeType);
            if (nValue != nTarget)
            {
                if (nValue != -1)
                {
                    ASAPHelper.createLongAttr(def, nAttributeType, nValue, getState());
                } else
                {
                    ASAPHelper.deleteAttr(def, nAttributeType, getState(), null);
                }
                setDirty();
            }
        } catch (ABIException e)
        {
            AExceptionLogger.handleBIAttrException(nAttributeType, nSrcValue, def, e, getState());
        }
    }

    /**
     * Finds the definition of an existing connection occurrence of the same type whose endpoints
     * map to contained wrappers and whose rebuilt wrapper equals the source connection; returns
     * null when none matches.
     */
    private IAttrDefObject getCxnDefFromSourceCxn(IBICxn source) throws ABIException
    {
        try
        {
            IArisObject[] arrCxns = getObjectNet().getArisItemKind(30001);
            for (int i = 0; i < arrCxns.length; i++)
            {
                ICxnOcc cxnOcc = (ICxnOcc)arrCxns[i];
                try
                {
                    if (ABIMethodManager.getCxnTypeNum(source) == cxnOcc.getTypeNum())
                    {
                        AARISBIObject biSourceObject = getMapOidToBIObject().get(cxnOcc.getSource().getOID());
                        AARISBIObject biTargetObject = getMapOidToBIObject().get(cxnOcc.getTarget().getOID());
                        if (biSourceObject != null && biTargetObject != null && source.equals(new AARISBICxn(biSourceObject.getKey(), biTargetObject.getKey(), cxnOcc)))
                        {
                            return cxnOcc.getDefinition();
                        }
                    }
                } catch (AULObjectNotInNetException e)
                {
                }
            }
            return null;
        } catch (AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    /**
     * Produces a wrapper for a source object in one of three ways. If no definition was found in
     * the net, a new one is created through the factory. If one was found and the source key has
     * an external GUID, the wrapper is rebuilt from that definition using the source's symbol
     * type, read, and given the source key. Otherwise the found wrapper is reused. In every
     * non-null case an occurrence is created and the wrapper is registered in all three maps.
     */
    private IBIObject createBIObject(IBIObject source) throws ABIException, AULException
    {
        AARISBIObject createdItem = getMapBIObjectsFound().get(source.getKey().toGUID());
        if (createdItem == null)
        {
            createdItem = AARISBIObjectFactory.createBIObject(source, getState(), this);
            if (createdItem == null)
            {
                return null;
            }
            createdItem.create();
        } else if (source.getKey().getExternalGuid() != null)
        {
            createdItem = AARISBIObjectFactory.createBIObject(getSymbolNumFromDefByAttr(createdItem.getDefintion()), createdItem.getDefintion(), getState(), this);
            if (createdItem == null)
            {
                return null;
            }
            createdItem.read();
            createdItem.setKey(source.getKey());
        }
        createOcc(createdItem);
        // Registering in the found map makes a second model in this update reuse the wrapper
        // instead of creating another definition.
        getMapBIObjectsFound().put(createdItem.getKey().toGUID(), createdItem);
        getMapOidToBIObject().put(createdItem.getOcc().getOID(), createdItem);
        getMapBIObjectsContained().put(source.getKey(), createdItem);
        setDirty();
        return createdItem;
    }

    String getModelName(String sSourceName)
    {
        return sSourceName;
    }

    /**
     * Uses one name for all three listed languages; setName passes an empty string here when the
     * source parent has no attributes.
     */
    HashMap<BILanguage, String> getModelNames(String sSourceName)
    {
        HashMap<BILanguage, String> names = new HashMap<>();
        names.put(BILanguage.ENGLISH, sSourceName);
        names.put(BILanguage.GERMAN, sSourceName);
        names.put(BILanguage.FRENCH, sSourceName);
        return names;
    }

    /**
     * Builds connection wrappers for every connection occurrence in the net whose source and
     * target are both contained occurrences of this model, and copies the type-specific attributes
     * onto each one.
     */
    @Override
    public Collection<IBICxn> getCxns() throws ABIException
    {
        Collection<IBICxn> colCxn = new ArrayList<IBICxn>();
        try
        {
            IArisObject[] arrCxns = getObjectNet().getArisItemKind(30001);
            for (int i = 0; i < arrCxns.length; i++)
            {
                ICxnOcc cxnOcc = (ICxnOcc)arrCxns[i];
                try
                {
                    AARISBIObject biSourceObject = getMapOidToBIObject().get(cxnOcc.getSource().getOID());
                    AARISBIObject biTargetObject = getMapOidToBIObject().get(cxnOcc.getTarget().getOID());
                    if (biSourceObject != null && biTargetObject != null)
                    {
                        AARISBICxn biCxn = new AARISBICxn(biSourceObject.getKey(), biTargetObject.getKey(),
                                cxnOcc);
                        addAttributes(biCxn, cxnOcc.getDefinition());
                        colCxn.add(biCxn);
                    }
                } catch (AULObjectNotInNetException e)
                {
                }
            }
        } catch (AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
        return colCxn;
    }

    /**
     * Saves the net and commits without releasing the transaction, then clears the dirty flag; a
     * clean model is not written.
     */
    @Override
    public void save() throws ABIException
    {
        if (isDirty())
        {
            try
            {
                long currentTimeMillis = System.currentTimeMillis();
                m_UserObjectNet.save();
                getState().getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());
                ABIHelper.traceARISTime(currentTimeMillis, "SAVE", getState());
                clean();
            } catch (AULException e)
            {
                // The error text collects the exception, its code and, when causes exist, the
                // message of each cause down the whole chain.
                StringBuffer strResourceLog = new StringBuffer(("\n" + e.toString() + "\n" + "ErrorCode: " + e.getErrorCode()));
                if (e.getCause() != null)
                {
                    strResourceLog.append("\nCausing ErrorCodes: " + e.getErrorCodeIDs());
                    strResourceLog.append("\nCausing ErrorMessages:");
                    Throwable cause = e.getCause();
                    do
                    {
                        strResourceLog.append("\n" + cause.getMessage());
                        cause = cause.getCause();
                    } while (cause != null);
                }
                throw new ABIException(BIError.ERROR_SAVING_MODEL, "", "Could not write to repository!" + strResourceLog.toString(), e);
            }
        }
    }

    /**
     * Returns null when no model is loaded. The new occurrence is placed at 0,0 with the method's
     * symbol size and the next z-order, and gets a name attribute occurrence placed per the
     * method's text position table. Its external GUID comes from the wrapper key, else from the
     * wrapper's source key, else the null GUID.
     */
    IObjOcc createOcc(AARISBIObject biObj) throws AULException, ABIException
    {
        if (m_model != null)
        {
            IObjOcc occ;
            try
            {
                occ = m_model.createObjOcc(biObj.getSymbolTypeNum(), biObj.getDefintion());
                if (biObj.getKey().getExternalGuid() != null)
                {
                    occ.setExternalGUID(biObj.getKey().getExternalGuid());
                } else if (biObj.getSource() != null)
                {
                    occ.setExternalGUID(biObj.getSource().getKey().getExternalGuid());
                } else
                {
                    occ.setExternalGUID(new AArisGUIDFactory().getNULLGUID());
                }
                APosition arisposition = new APosition(0, 0);
                occ.setPosition(arisposition);
                occ.setSize(getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolSize(biObj.getSymbolTypeNum()));
                setZOrder(occ);
                // Sets flag 32 on the model after each new occurrence.
                m_model.setFlags(AFlagHelper.setFlag(m_model.getFlags(), 32));
                try
                {
                    ObjTypeTextPosTbl table = getState().getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getObjTypeTextPosTblEntry(biObj.getDefintion().getTypeNum(), biObj.getSymbolTypeNum(), 1);
                    occ.createAttrOcc(1, (short) table.Pos, getDefaultFontStyle()).setAlignment((short) table.Just);
                } catch (AMethodException e)
                {
                    throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
                }
                biObj.setOcc(occ);
                biObj.occCreated();
                return occ;
            } catch (AULNotAllowedByMethodException e)
            {
                // A symbol the method does not allow in this model type is reported with both the
                // symbol and the model type names.
                throw new ABIException(BIError.ERROR_SYMBOL_NOT_ALLOWED_BY_METHOD, "", ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_SYMBOL_NOT_ALLOWED.ERR", new String[]
                {
                    ABIMethodManager.getSymbolTypeName(m_state, biObj.getSymbolTypeNum()), ABIMethodManager.getModelTypeName(m_state, m_model.getTypeNum())
                }), e);
            }
        }
        return null;
    }

    /**
     * The log message is built before the delete, because it reads the occurrence's name.
     */
    void deleteOcc(AARISBIObject biObj) throws AULException, ABIException
    {
        String sName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_DELETE_ARIS_OBJ_OCC.INF", new String[]
        {
            biObj.getOcc().getCurrentName()
        });
        ABIHelper.doProgressAndLog(3, sName, getState());

        biObj.getOcc().delete();
        setDirty();
    }

    void deleteCxnOcc(AARISBICxn biCxn) throws AULException, ABIException
    {
        biCxn.getOcc().delete();
        setDirty();
    }

    /**
     * Creates a model of this type in the given group, stamps the template GUID, names it, runs
     * the key-attribute hook, applies default properties, and links it to the parent definition
     * when one exists. A failed link becomes an ABIException carrying the method's explanation of
     * why the assignment is not allowed.
     */
    IModel createModel(IGroup gModel, IObjDef objDefFromSource) throws AULException, ABIException
    {
        int modelTyp = getModelTypeNum();
        m_model = gModel.createModel(modelTyp);
        m_model.setTemplateGUID(getState().getTemplateGuid());
        setName();
        setModelKeyAttr();
        ASAPHelper.setDefaultModelProperties(m_model);
        if ((objDefFromSource != null))
        {
            try
            {

                objDefFromSource.linkModel(m_model, false); // Assigment
            } catch (AULException e)
            {
                throw new ABIException(BIError.ERROR_ASSIGNMENT_NOT_ALLOWED_BY_METHOD, "", ABIMethodCheck.buildLinkModelFailedMessage(getState().getUserObjectManager().getCurrentMethodInstance(), objDefFromSource.getTypeNum(),
                        m_model.getTypeNum(), false));
            }
        }
        String sName = m_model.getCurrentName();
        if (sName.equals(""))
        {
            sName = "[" + m_source.getKey().getObjectId() + "]";
        }
        sName = sName + " (" + ABIMethodManager.getModelTypeName(m_state, getModelTypeNum()) + ")";
        ABIHelper.doProgressAndLog(1, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_MODEL.INF", new String[]
        {
            sName
        }), m_state);
        return m_model;
    }

    /**
     * Does nothing here; subclasses can override it to write key attributes during createModel.
     */
    protected void setModelKeyAttr() throws AULException, ABIException
    {

    }

    /**
     * Requires m_model to be set. For each dependent language, the current language is used only
     * when it is not a BI language, and languages missing from the model's net are skipped. A name
     * is written when it differs from the stored one, except when the new value is just the key's
     * object id and a name already exists; so a stored "Sales" is not replaced by the id fallback.
     */
    private void setName() throws AULException, ABIException
    {
        if (getSourceModel().getParent() != null && getSourceModel().getParent().getAttributes() != null)
        {
            for (BILanguage language : ASAPHelper.m_arrDependentLanguages)
            {
                boolean bUseLanguage = false;
                if (language == BILanguage.CURRENT && ASAPHelper.isCurrentNonBILanguage(m_model.getNet(), getState()))
                {
                    bUseLanguage = true;
                }
                if (language != BILanguage.CURRENT)
                {
                    bUseLanguage = true;
                }

                if (bUseLanguage)
                {
                    AAttrLanguageKey keyAttr = new AAttrLanguageKey(1, language);
                    // If the language isn't assigned to the model it doesn't make sense to change name.
                    ILanguage arisLanguage = ASAPHelper.getLanguageFromKey(keyAttr, m_model.getNet(), getState());
                    if (arisLanguage != null)
                    {
                        String sOld = ASAPHelper.getStringAttr(arisLanguage.getOID(), m_model, 1);
                        String sNew = getSourceModelName(keyAttr);
                        if (!sNew.equals(sOld) && !(sNew.equals(getKey().getObjectId()) &&
                                sOld.length() > 0))
                        {
                            ASAPHelper.createName(m_model, getModelName(sNew), getState(),
                                    ASAPHelper.getLanguageFromKey(keyAttr, m_model.getNet(), getState()));
                            setDirty();
                        }
                    }
                }
            }
        } else
        {
            // Without parent attributes, the model gets empty names in the current language and in
            // the three languages from getModelNames.
            ASAPHelper.createName(m_model, getModelName(""), m_state, null);
            ASAPHelper.createNames(m_model, getModelNames(""), m_state);
        }
    }

    /**
     * Returns the parent's attribute for this language when it is set and non-empty, otherwise the
     * parent's object id, so the result is never null if the id is not null.
     */
    private String getSourceModelName(AAttrLanguageKey keyAttr)
    {
        if (getSourceModel().getParent().getAttributes().get(keyAttr) != null)
        {
            if (!getSourceModel().getParent().getAttributes().get(keyAttr).equals(""))
            {
                return (String)getSourceModel().getParent().getAttributes().get(keyAttr);
            }
        }
        return getSourceModel().getParent().getKey().getObjectId();
    }

    /**
     * Scans the object definitions of item kind 10009 in the net for the one whose GUID equals
     * this model's key; returns null when it is absent.
     */
    IObjDef getParentObjDef() throws ABIException
    {
        try
        {
            IGUID guid = getKey().toGUID();

            IArisObject[] arrObjs = getObjectNet().getArisItemKind(10009);
            for (int i = 0; i < arrObjs.length; i++)
            {
                IObjDef def = (IObjDef)arrObjs[i];
                if (def.getGUID().equals(guid))
                {
                    return def;
                }
            }

        } catch (AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns null; this model exposes no children.
     */
    @Override
    public Collection<IBIModel> getChildren() throws ABIException
    {
        return null;
    }

    /**
     * Returns null; content is read from the source model, not from this wrapper.
     */
    @Override
    public Collection<IBIObject> getContent()
    {
        return null;
    }

    /**
     * Returns null; this model exposes no attribute map.
     */
    @Override
    public Map<Integer, Object> getAttributes()
    {
        return null;
    }

    /**
     * Deletes the model if one is loaded and logs it; the name is read after the delete for the
     * log entry.
     */
    @Override
    public void delete() throws ABIException
    {
        try
        {
            if (m_model != null)
            {
                m_model.delete();
                String sName = m_model.getCurrentName();
                if (sName.equals(""))
                {
                    sName = "[" + m_source.getKey().getObjectId() + "]";
                }
                sName = sName + " (" + ABIMethodManager.getModelTypeName(m_state, getModelTypeNum()) + ")";
                ABIHelper.doProgressAndLog(3, ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_ARIS_MODEL.INF", new String[]
                {
                    sName
                }), m_state);
                setDirty();
            }
        } catch (AULException e)
        {
            throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e);
        }
    }

    /**
     * Looks up the net's default font style once and caches it for all later name attribute
     * occurrences.
     */
    public IFontStyleSheet getDefaultFontStyle() throws ABIException
    {
        if (m_FontStyleSheet == null)
        {
            m_FontStyleSheet = ASAPHelper.getDefaultFontStyle(getObjectNet());
        }
        return m_FontStyleSheet;
    }

    boolean isDirty()
    {
        return m_bDirty;
    }

    void setDirty()
    {
        m_bDirty = true;
    }

    private void clean()
    {
        m_bDirty = false;
    }

    /**
     * Requires m_model. On first use it fills both the key map and the OID map from the model's
     * object occurrences, skipping occurrences the factory cannot wrap. It aborts on a definition
     * whose permission value is below 2 and runs the duplicate-object consistency check before
     * each insertion.
     */
    public Map<ABIKey, AARISBIObject> getMapBIObjectsContained() throws AULException, ABIException
    {
        if (m_mapBIObjectsContained == null)
        {
            m_mapBIObjectsContained = new HashMap<ABIKey, AARISBIObject>();
            m_mapOIDToBIObjectContained = new HashMap<IOID, AARISBIObject>();
            IObjOcc[] arrOcc = m_model.getObjOccs();
            for (int i = 0; i < arrOcc.length; i++)
            {
                IObjOcc occ = arrOcc[i];
                AARISBIObject biObj = getBIObjectFromOcc(occ);
                if (biObj != null)
                {
                    if (biObj.getDefintion().getAccessPermissions() < 2)
                    {
                        throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS,
                                ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"),
                                ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR",
                                        getState().getLocaleGUI(),
                                        biObj.getDefintion().getParentGroup().getCurrentName()));
                    }
                    ABIConsistencyChecker.checkIfObjectAlreadyExist(this, biObj, m_state);
                    m_mapBIObjectsContained.put(biObj.getKey(), biObj);
                    m_mapOIDToBIObjectContained.put(occ.getOID(), biObj);
                }
            }
        }
        return m_mapBIObjectsContained;
    }

    public Map<IOID, AARISBIObject> getMapOidToBIObject() throws AULException, ABIException
    {
        // The OID map is filled together with the key map, so building the key map is enough.
        if (m_mapOIDToBIObjectContained == null)
        {
            getMapBIObjectsContained();
        }
        return m_mapOIDToBIObjectContained;
    }

    /**
     * Wraps an occurrence using its symbol number and definition and reads its data; the factory
     * may return null, which callers skip.
     */
    private AARISBIObject getBIObjectFromOcc(IObjOcc occ) throws AULException, ABIException
    {
        AARISBIObject biObj = AARISBIObjectFactory.createBIObject(occ.getSymbolNum(), (IObjDef)occ.getDefinition(),
                getState(), this);
        if (biObj != null)
        {
            biObj.setOcc(occ);
            biObj.read();
        }
        return biObj;
    }

    /**
     * Built once from the source content: each source key that has a definition in the net but no
     * contained occurrence is wrapped, permission-checked and read, then stored under the source
     * key's GUID.
     */
    public Map<IGUID, AARISBIObject> getMapBIObjectsFound() throws AULException, ABIException
    {
        if (m_mapBIObjectsFound == null)
        {
            m_mapBIObjectsFound = new HashMap<IGUID, AARISBIObject>();
            for (IBIObject biSrcObject : m_source.getContent())
            {
                AARISBIObject biObj = getBIObjectByKey(biSrcObject.getKey());
                if (biObj != null)
                {
                    if (biObj.getDefintion().getAccessPermissions() < 2)
                    {
                        throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS,
                                ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"),
                                ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR",
                                        getState().getLocaleGUI(),
                                        biObj.getDefintion().getParentGroup().getCurrentName()));
                    }
                    biObj.read();
                    m_mapBIObjectsFound.put(biSrcObject.getKey().toGUID(), biObj);
                }
            }
        }
        return m_mapBIObjectsFound;
    }

    /**
     * Returns null for keys already contained in the model and for keys with no matching
     * definition in the net.
     */
    private AARISBIObject getBIObjectByKey(ABIKey key) throws AULException, ABIException
    {
        if (!getMapBIObjectsContained().containsKey(key))
        {
            IArisObject[] arrObjs = getObjectNet().getArisItemKind(10009);
            for (int i = 0; i < arrObjs.length; i++)
            {
                IObjDef def = (IObjDef)arrObjs[i];
                if (def.getGUID().equals(key.toGUID()))
                {
                    return AARISBIObjectFactory.createBIObject(getSymbolNumFromDefByAttr(def),
                            def, getState(), this);
                }
            }
        }
        return null;
    }

    /**
     * Takes the symbol type from the source content entry whose key GUID matches the definition;
     * returns 0 when no entry matches.
     */
    private int getSymbolNumFromDefByAttr(IObjDef def) throws ABIException, AULException
    {
        for (IBIObject biObj : m_source.getContent())
        {
            if (biObj.getKey().toGUID().equals(def.getGUID()))
            {
                return biObj.getKey().getType();
            }
        }
        return 0;
    }

    public boolean isBiObjectContained(ABIKey key) throws ABIException, AULException
    {
        return getMapBIObjectsContained().containsKey(key);
    }

    /**
     * Checks against the cached connection set, which reflects the model as it was when the set
     * was first built.
     */
    boolean isCxnContained(IBICxn cxn) throws ABIException
    {
        return getUpdateCxnSet().contains(cxn);
    }

    private Set<IBICxn> getUpdateCxnSet() throws ABIException
    {
        if (m_setBICxnsContained == null)
        {
            Collection<IBICxn> colCxns = getCxns();
            m_setBICxnsContained = new HashSet<IBICxn>(colCxns);
        }
        return m_setBICxnsContained;
    }

    /**
     * Both endpoints must be contained, because their wrappers are dereferenced without a null
     * check. The method searches the source definition's connection definitions for one of the
     * source connection's type between the same two definition OIDs, and returns null if there is
     * none.
     */
    ICxnDef getConnectionDef(IBICxn biCxn) throws ABIException, AULException
    {
        AARISBIObject biSource = getMapBIObjectsContained().get(biCxn.getSource());
        AARISBIObject biTarget = getMapBIObjectsContained().get(biCxn.getTarget());
        ICxnDef[] arrDefs = new ICxnDef[0];
        arrDefs = biSource.getDefintion().getCxnDefs();
        for (int i = 0; i < arrDefs.length; i++)
        {
            ICxnDef def = arrDefs[i];
            int nCxnType = ABIMethodManager.getCxnTypeNum(biCxn);
            if (def.getTypeNum() == nCxnType && def.getTarget().getOID().equals(
                    biTarget.getDefintion().getOID()) && def.getSource().getOID().equals(
                    biSource.getDefintion().getOID()))
            {
                return def;
            }
        }
        return null;
    }

    /**
     * Reuses an existing connection definition or creates one, then adds an occurrence between the
     * two endpoint occurrences with no bend points, flag 4, the next z-order and the copied
     * attributes. Repository errors and missing endpoints are logged with both symbol types, mark
     * the sync as having errors, and return null; other ABIExceptions are rethrown.
     */
    ICxnOcc createBICxn(IBICxn biCxn) throws ABIException
    {
        AARISBIObject biSource = null;
        AARISBIObject biTarget = null;
        try
        {
            biSource = getMapBIObjectsContained().get(biCxn.getSource());
            biTarget = getMapBIObjectsContained().get(biCxn.getTarget());
            if (biSource != null && biTarget != null)
            {
                ICxnDef def = getConnectionDef(biCxn);
                if (def == null)
                {
                    try
                    {
                        // ASSIGMENT of Definitions
                        def = biSource.getDefintion().createCxnDef(biTarget.getDefintion(), ABIMethodManager.getCxnTypeNum(biCxn));
                    } catch (AULPermissionException e)
                    {
                        throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS,
                                ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0002.ID_NO_RIGHTS.ERR"),
                                ABIHelper.getErrorCodeResourceString("SAPBI_0002.ID_NO_RIGHTS.ERR",
                                        getState().getLocaleGUI(),
                                        biSource.getDefintion().isReadAllowed() ? biTarget.getDefintion().getParentGroup().getCurrentName() : biSource.getDefintion().getParentGroup().getCurrentName()), e);
                    }
                }
                ICxnOcc occCxn = biSource.getOcc().createCxnOcc(biTarget.getOcc(), def);
                occCxn.setPoints(new com.quadetro.aris.common.datatypes.APosition[0]);
                occCxn.setFlags(AFlagHelper.setFlag(occCxn.getFlags(), 4));
                setZOrder(occCxn);
                addAttributes(new AARISBICxn(biSource.getKey(), biTarget.getKey(), occCxn), def);
                handleEmbedding(occCxn, biSource, biTarget);
                setDirty();
                return occCxn;
            } else
            {
                // A missing endpoint raises the code that the catch below turns into a logged
                // error, so the sync goes on.
                throw new ABIException(BIError.ERROR_CANNOTBE, "", "");
            }
        } catch (AULException e)
        {
            ABIHelper.logError(ATextHelper.FormatString(ABIHelper.getResourceString("ID_LOG_CXN_ERROR.ERR", getState().getLocaleGUI()),
                    new String[]
                    {
                        (biSource != null ? ABIMethodManager.getSymbolTypeName(m_state, biSource.getSymbolTypeNum()) + " [" + biSource.getSymbolTypeNum() + "]" : ""),
                        (biTarget != null ? ABIMethodManager.getSymbolTypeName(m_state, biTarget.getSymbolTypeNum()) + " [" + biTarget.getSymbolTypeNum() + "]" : "")
                    }), getState());

            getState().setSyncWithErrors(true);
        } catch (ABIException e)
        {
            if (e.getErrorCode() == BIError.ERROR_CANNOTBE.getErrorCode())
            {
                ABIHelper.logError(ATextHelper.FormatString(ABIHelper.getResourceString("ID_LOG_CXN_ERROR.ERR", getState().getLocaleGUI()),
                        new String[]
                        {
                            (biSource != null ? ABIMethodManager.getSymbolTypeName(m_state, biSource.getSymbolTypeNum()) + " [" + biSource.getSymbolTypeNum() + "]" : ""),
                            (biTarget != null ? ABIMethodManager.getSymbolTypeName(m_state, biTarget.getSymbolTypeNum()) + " [" + biTarget.getSymbolTypeNum() + "]" : "")
                        }), getState());

                getState().setSyncWithErrors(true);
            } else
            {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns true here, which enables removeUserCreatedContent; subclasses may override it.
     */
    public boolean isSynchToARIS()
    {
        return true;
    }

    /**
     * Hook called after each new connection occurrence; it does nothing here.
     */
    protected void handleEmbedding(ICxnOcc occCxn, AARISBIObject biSource, AARISBIObject biTarget) throws AULException
    {
    }


    /**
     * The first call scans the model for the highest z-order; each call then hands out the next
     * value. If existing occurrences have 3 and 7, the new ones get 8, then 9.
     */
    private void setZOrder(IOcc occCxn) throws AULException
    {
        if (m_nMaxZOrder == -1)
        {
            m_nMaxZOrder = getMaxZOrder();
        }
        occCxn.setZOrder(++m_nMaxZOrder);
    }

    /**
     * Returns 0 when there is no model or no occurrence has a higher z-order.
     */
    private int getMaxZOrder() throws AULException
    {
        int nMax = 0;
        if (m_model != null)
        {
            for (IOcc next : m_model.getOccs())
            {
                if (next.getZOrder() > nMax)
                {
                    nMax = next.getZOrder();
                }
            }
        }
        return nMax;
    }

}
