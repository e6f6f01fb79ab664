package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObjectsWithTransaction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.container.ACollectionHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AMacroDesigner implements IDesigner, IGCRoot
 {

    /**
     * Null languages means all languages of the object's database. The result comes from a
     * HashSet, so it has no defined order.
     */
    public IAttribute[] getAttributes(IAttrDefObject object,
                                      ILanguage[] languages) throws AMacroException {

        AAttrDefObject arisObject = getOrLoadArisObject(object, false);
        checkType(arisObject, AAttrDefObject.class);

        AArisLanguage[] arisLanguages = determineLanguages(languages, arisObject);
        // Attributes for all requested languages are loaded in one call before they are read per
        // language.
        arisObject.loadAttributes(arisLanguages);

        Set<IAttribute> attributes = new HashSet<IAttribute>();
        for (AArisLanguage lang : arisLanguages) {
            for (AAttrDef attrDef : arisObject.getAttrDefs(lang)) {
                attributes.add(createAttribute(object, attrDef));
            }
        }
        return attributes.toArray(new IAttribute[attributes.size()]);
    }

    /**
     * The returned array matches the input in length and order. Each language is resolved against
     * the object's own designer context.
     */
    private AArisLanguage[] determineLanguages(ILanguage[] languages, AAttrDefObject arisObject) {
        if ( languages == null ) {
            ADesignerContext context = (ADesignerContext)arisObject.getContext();
            IArisLanguage[] allDBLanguages = context.getAllDBLanguages();
            languages = new ILanguage[allDBLanguages.length];
            for (int i=0; i<allDBLanguages.length; i++) {
                languages[i] = (ILanguage) createObject(((AArisLanguage)allDBLanguages[i]).getNodeId());
            }
        }

        ADesignerContext context = (ADesignerContext)arisObject.getContext();
        AArisLanguage[] arisLanguages = new AArisLanguage[languages.length];
        for (int i=0; i<languages.length; i++) {
            arisLanguages[i] = getLanguage(context, languages[i]);
        }
        return arisLanguages;
    }

    public ILanguage getLanguage(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AArisLanguage arisLanguage = tabItem.getModel().getAArisLanguage();
        return (ILanguage) createObject(arisLanguage.getNodeId());
    }

    /**
     * Templates are listed for the server that hosts the database.
     */
    public ITemplate[] getAvailableTemplates(IDatabase database) {
        String servername = getNodeId(database).getServerContext().getServerName();
        IInformation[] templateInfos = getDesigner().getTemplateInfos(servername, null, true);
        ITemplate[] templates = new ITemplate[templateInfos.length];
        for (int i=0; i<templates.length; i++) {
            templates[i] = createTemplate(templateInfos[i].getGuid());
        }
        return templates;
    }

    /**
     * An already loaded AOcc gives its definition directly. Otherwise the designer resolves it by
     * node id, and the result is null if it finds none.
     */
    public IAttrDefObject getDefinition(final IOcc occ) throws AMacroException {
        AArisObject arisOcc = getArisObject(occ);
        if ( arisOcc instanceof AOcc) {
            return (IAttrDefObject) createObject(((AOcc) arisOcc).getDef());
        }
        else {
            INodeId defNodeId = getDesigner().getDefIDForOccID(getNodeId(occ));
            return defNodeId == null ? null : (IAttrDefObject)createObject(defNodeId);
        }
    }

    public IModel getModel(IOcc occ) throws AMacroException {
        INodeId modelID = getDesigner().getModelIDFromOccID(getNodeId(occ));
        return modelID == null ? null : (IModel) createObject(modelID);
    }

    public IOcc[] getOccs(IModel model) throws AMacroException {
        return getOccs(model, false);
    }

    /**
     * Permanent defs get their occurrences from the server. Non-permanent defs get only the local
     * ones from the object pool. A null server answer ends the call with null, and no local
     * occurrences are added.
     */
    public IConnectableOcc[] getOccs(IConnectableDef connectable) throws AMacroException {
        INodeId defNodeId = getNodeId(connectable);
        Map<INodeId, IConnectableOcc> id2Occ = new HashMap<INodeId, IConnectableOcc>();
        VConnectableOccInfo[] result;
        if (connectable.isPermanent()) {
            ADesignerContext context = (ADesignerContext)getDesigner().getDesignerContext( defNodeId.getDatabaseContext() );
            result = context.getOccs( ADesignerContext.getVNodeId( defNodeId ) );
            if ( result == null ) {
                return null;
            }
            for (VConnectableOccInfo info : result) {
                INodeId occID = ANodeIdFactory.createNodeId(info.m_occID, ANodeKind.getFromClassIDConstant( info.m_kind), info.m_symbol, null, defNodeId.getDatabaseContext());
                id2Occ.put(occID, (IConnectableOcc) AMacroObjectFactory.createObject(occID));
            }
        }
        else {
            result = new VConnectableOccInfo[0];
        }

        // Jetzt alle lokalen Occs berücksichtigen ...
        addLocalOccs(id2Occ, defNodeId);
        Collection<IConnectableOcc> occs = id2Occ.values();
        return occs.toArray(new IConnectableOcc[occs.size()]);
    }

    private void addLocalOccs(Map<INodeId, IConnectableOcc> id2Occ, INodeId defNodeId) {
        for (AConnectableOcc occ : getDesigner().getArisObjectPool().getOccs(defNodeId)) {
            if (!occ.isDeleted()) {
                id2Occ.put(occ.getNodeId(), (IConnectableOcc) createObject(occ));
            }
        }
    }

    public IOcc[] getAllOccs(IModel model) throws AMacroException {
        return getOccs(model, true);
    }

    /**
     * Presentations that yield no occurrence are left out, so the result can be shorter than the
     * presentation count.
     */
    private IOcc[] getOccs(IModel model, boolean withDeleted) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation[] pre = tabItem.getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(withDeleted);
        IOcc[] occs = new IOcc[pre.length];
        List<IOcc> validOccs = new ArrayList<IOcc>();
        for(int i=0; i<occs.length; i++) {
            IOcc occ = presentationToOcc(tabItem, pre[i], false);
            if ( occ != null ) {
                validOccs.add( occ );
            }
        }
        return validOccs.toArray( new IOcc[ validOccs.size() ] );
    }

    /**
     * This scans every presentation of the model and skips those without an OID. A malformed OID
     * string becomes an AMacroException with code 0. The result is null when nothing matches.
     */
    public IOcc getOcc(IModel model, String occOID) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion[] allModelObjects = tabItem.getModel().getAllPresentations();
        try {
            IOID oid = createOID(occOID);
            for (AHasUnion aModelObject : allModelObjects) {
                if ( aModelObject.getIOID() != null && aModelObject.getIOID().equals(oid) ) {
                    return (IOcc)getMacroObject(aModelObject);
                }
            }
        } catch (AOIDCreationException e) {
            throw createException(0,e);
        }
        return null;
    }

    private IOID createOID(String oid)
            throws
            AOIDCreationException
    {
        return AClientRuntime.theInstance().getOIDFactory().createOID(oid);
    }

    /**
     * Returns null when the database has no designer context or the OID is unknown there.
     */
    public IOcc getOccByOID(IDatabase database, String occOID) throws AMacroException {
        ADesignerContext context = getContext(database);
        if ( context == null ) {
            return null;
        }

        IOID oid;
        try {
            oid = createOID(occOID);
        } catch (AOIDCreationException e) {
            throw createException(0,e);
        }

        VOccInfo info = context.getOccByOID(oid);
        return info == null
                ? null
                : (IOcc) createObject(context.createNodeId(new VNodeIdImpl(oid),
                                                    info.m_itemKind,
                                                    info.m_itemType));
    }

    IBaseObject[] getMacroObjects(AArisObject[] arisObjects) {
        IBaseObject[] macroOjbects = new IBaseObject[arisObjects.length];
        for (int i=0; i<arisObjects.length; i++) {
            macroOjbects[i] = getMacroObject(arisObjects[i]);
        }
        return macroOjbects;
    }

    /**
     * Null maps to null. The pair is registered with the factory so that the macro object can
     * later be mapped back to this aris object.
     */
    IBaseObject getMacroObject(AArisObject arisObject) {
        if ( arisObject == null ) {
            return null;
        }
        IBaseObject macroObject = createObject(arisObject);
        getFactory().rememberMacroObject(macroObject, arisObject);
        return macroObject;
    }

    public IBaseCxnDef[] getIncomingCxns(IConnectableDef target) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { target }, true, false);
    }

    public IBaseCxnDef[] getOutgoingCxns(IConnectableDef source) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { source }, false, true);
    }

    /**
     * Null or empty cxnTypes returns the unfiltered result. Otherwise only connections whose type
     * is listed are kept.
     */
    public IBaseCxnDef[] getConnections(IConnectableDef[] defs,
                                        boolean withIncoming, boolean withOutgoing,
                                        int[] cxnTypes) {

        IBaseCxnDef[] cxns = getIncomingOrOutgoingCxns(defs, withIncoming, withOutgoing);
        if ( cxnTypes == null || cxnTypes.length == 0 ) {
            return cxns;
        }

        Set<Integer> validTypes = asSet(cxnTypes);
        List<IBaseCxnDef> filtered = new ArrayList<IBaseCxnDef>();
        for (IBaseCxnDef cxn : cxns) {
            if ( validTypes.contains(cxn.getType()) ) {
                filtered.add(cxn);
            }
        }
        return filtered.toArray( new IBaseCxnDef[filtered.size()] );
    }

    /**
     * Values are boxed, and repeated values collapse into one entry.
     */
    private Set<Integer> asSet(int[] values) {
        Set<Integer> res = new HashSet<Integer>();
        for (int value : values) {
            res.add(value);
        }
        return res;
    }

    public IBaseCxnDef[] getConnections(IConnectableDef[] connectables) {
        return getIncomingOrOutgoingCxns(connectables,true, true);
    }

    /**
     * Each given def is reduced to the object def its connection chain starts from. Duplicates are
     * dropped first, so a connection reached from both of its ends, or from a def given twice,
     * appears only once in the result.
     */
    private IBaseCxnDef[] getIncomingOrOutgoingCxns(IConnectableDef[] connectables,
                                                    boolean loadIncoming, boolean loadOutgoing) {

        // An empty input must return here, because the batch load below reads the context from the
        // first entry.
        if ( connectables.length == 0 ) {
            return new IBaseCxnDef[0];
        }

        Set<IConnectableDef> connectableSet = new HashSet<IConnectableDef>();
        ACollectionHelper.addAll(connectableSet, connectables);

        // drop duplicates
        connectables = connectableSet.toArray( new IConnectableDef[connectableSet.size()] );

        AObjDef[] arisConnectables = new AObjDef[connectables.length];
        for (int i=0;i<arisConnectables.length;i++) {
            AConnectableDef conn = (AConnectableDef) getOrLoadArisObject(connectables[i],false);
            arisConnectables[i] = getSourceObjDef(conn);
        }

        // Zunächst muss alle Verbindungsdefs holen ...
        AObjDef anyAObjectDef = arisConnectables[0];
        // The context of the first entry loads the attached connectables for the whole batch in
        // one call, before the in and out definitions are read per def.
        anyAObjectDef.getContext().loadAttachedConnectables(arisConnectables);

        Set<IBaseCxnDef> cxnSet = new HashSet<IBaseCxnDef>();
        // Connection defs that are new appear only if they are in this set from the object pool.
        // Persisted ones are always included.
        Set<? extends ACxnDefBase> newCxnDefs = getDesigner().getArisObjectPool().getNewCxnDefWhichHaveOccs(null);
        for (AObjDef cnnectable : arisConnectables) {

            if ( loadIncoming ) {
                ACxnDefBase[] inCxnDefs = cnnectable.getInCxnBaseDefs();
                addCxns(inCxnDefs, newCxnDefs, cxnSet);
            }

            if ( loadOutgoing ) {
                ACxnDefBase[] outCxnDefs = cnnectable.getOutCxnBaseDefs();
                addCxns(outCxnDefs, newCxnDefs, cxnSet);
            }
        }
        return cxnSet.toArray(new IBaseCxnDef[cxnSet.size()]);
    }

    private void addCxns(ACxnDefBase[] cxns, Set<? extends ACxnDefBase> cxnCandidates, Collection<IBaseCxnDef> coll) {
        for (ACxnDefBase cxn : cxns) {
            // A new connection def is kept only if it is among the candidates. Any def that is not
            // new passes unchanged.
            if ( !cxn.isNew() || cxnCandidates.contains(cxn) ) {
                coll.add((IBaseCxnDef) getMacroObject(cxn));
            }
        }
    }

    /**
     * This recurses through connection defs until an AObjDef is reached. Any connectable that is
     * not an AObjDef is cast to ACxnDefBase.
     */
    private AObjDef getSourceObjDef(AConnectableDef connectable) {
        if ( connectable instanceof AObjDef) {
            return (AObjDef)connectable;
        }
        return getSourceObjDef(((ACxnDefBase)connectable).getConnectableSource());
    }

    /**
     * Null or empty types means no type filter. The set merges edges that are shared by two of the
     * given occurrences, so each appears once.
     */
    public IBaseCxnOcc[] getConnections(IModel model, IConnectableOcc[] connectables,
                                        boolean withIncoming, boolean withOutgoing,
                                        int[] types) throws AMacroException {
        Set<IBaseCxnOcc> cxns = new HashSet<IBaseCxnOcc>();
        for ( IConnectableOcc connectable : connectables) {
            if ( withIncoming ) {
                addAll( getIncomingCxns(model, connectable), cxns, types);
            }
            if ( withOutgoing ) {
                addAll( getOutgoingCxns(model, connectable), cxns, types);
            }
        }
        return cxns.toArray(new IBaseCxnOcc[cxns.size()]);
    }

    private void addAll(IBaseCxnOcc[] cxnOccs, Set<IBaseCxnOcc> coll, int[] types) throws AMacroException {
        // Null is turned into an empty array so that asSet can read it. An empty set then accepts
        // every connection.
        if ( types == null ) {
            types = new int[0];
        }
        Set<Integer> validTypes = asSet( types );
        for (IBaseCxnOcc cxnOcc : cxnOccs) {
            // The type is read from the connection's definition, so every candidate costs a
            // definition lookup.
            if ( validTypes.isEmpty() || validTypes.contains(((IBaseCxnDef) this.getDefinition(cxnOcc)).getType()) ) {
                coll.add(cxnOcc);
            }
        }
    }

    public IBaseCxnOcc[] getIncomingCxns(IModel model, IConnectableOcc connectable) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion occ = getArisObjectChecked(connectable, AHasUnion.class);
        // A deleted occurrence yields an empty array without looking up its presentation.
        if (occ.isDeleted()) return new IBaseCxnOcc[0];

        // Presentation Daten holen ...
        Presentation occPres = getPresentationFromOcc(tabItem,connectable);
        EdgePresentation[] edges = occPres.getIncomingEdges();
        IBaseCxnOcc[] cxns = new IBaseCxnOcc[edges.length];
        for (int i=0; i<cxns.length; i++) {
            // Unlike getOccs, null results are not filtered out here, so the array keeps one slot
            // per edge.
            cxns[i] = (IBaseCxnOcc) presentationToOcc(tabItem, edges[i], false);
        }
        return cxns;
    }

    public IBaseCxnOcc[] getOutgoingCxns(IModel model, IConnectableOcc connectable) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion occ = getArisObjectChecked(connectable, AHasUnion.class);
        if (occ.isDeleted()) return new IBaseCxnOcc[0];

        // Presentation Daten holen ...
        Presentation occPres = getPresentationFromOcc(tabItem,connectable);
        EdgePresentation[] edges = occPres.getOutgoingEdges();
        IBaseCxnOcc[] cxns = new IBaseCxnOcc[edges.length];
        for (int i=0; i<cxns.length; i++) {
            cxns[i] = (IBaseCxnOcc) presentationToOcc(tabItem, edges[i], false);
        }
        return cxns;
    }

    /**
     * Returns null when the connection def cannot be obtained. Otherwise the source is loaded if
     * needed.
     */
    public IConnectableDef getSource(IBaseCxnDef cxnDef) {
        ACxnDefBase arisCxn = (ACxnDefBase) getOrLoadArisObject(cxnDef,false);
        if ( arisCxn == null ) {
            return null;
        }
        return (IConnectableDef) getMacroObject(arisCxn.getOrLoadConnectableSource());
    }

    public IConnectableDef getTarget(IBaseCxnDef cxnDef) {
        ACxnDefBase arisCxn = (ACxnDefBase) getOrLoadArisObject(cxnDef,false);
        if ( arisCxn == null ) {
            return null;
        }
        return (IConnectableDef) getMacroObject(arisCxn.getOrLoadConnectableTarget());
    }

    /**
     * Returns null when the connection's presentation is not an edge.
     */
    public IConnectableOcc getSource(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation occPres = getPresentationFromOcc(tabItem,cxnOcc);
        if ( occPres instanceof EdgePresentation) {
            Presentation source = ((EdgePresentation)occPres).getSource();
            return (IConnectableOcc) presentationToOcc(tabItem, source, false);
        }
        return null;
    }

    public IConnectableOcc getTarget(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation occPres = getPresentationFromOcc(tabItem,cxnOcc);
        if ( occPres instanceof EdgePresentation) {
            Presentation target = ((EdgePresentation)occPres).getTarget();
            return (IConnectableOcc) presentationToOcc(tabItem, target, false);
        }
        return null;
    }

    /**
     * The model must be a writable web model. This is checked before any lookup happens.
     */
    public void realignCxn(IModel model, ICxnOcc cxnOcc) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation pres = getPresentationFromOcc(tabItem, (IOcc) cxnOcc);
        ArrangeHelper.realignEdges( new Presentation[] {pres});
    }

    /**
     * Objects that are not an AAttrDefObject are ignored. The local object is refreshed first,
     * then its context refreshes the same object.
     */
    public void refresh(IAttrDefObject attrDefObject) {
        AArisObject arisObject = getArisObject(attrDefObject);
        if ( arisObject instanceof AAttrDefObject) {
            ((AAttrDefObject)arisObject).refresh();
            ADesignerContext context = (ADesignerContext) ((AAttrDefObject)arisObject).getContext();
            context.refreshAttrDefObjects( new AArisObject[] { (AArisObject)arisObject } );
        }
    }

    public boolean save(IAttrDefObject attrDefObject) throws AMacroException {
        AAttrDefObject arisObject1 = getOrLoadArisObject(attrDefObject, true);
        return save(arisObject1);
    }

    /**
     * A database saves its DB attributes through its context, without a transaction. Every other
     * object is saved inside the transaction the factory holds for it. Both paths return true. A
     * failed save surfaces as an exception, not as false.
     */
    private boolean save(AAttrDefObject arisObject) throws AMacroException {
        if ( arisObject instanceof ADatabase) {
            arisObject.getContext().saveDBAttributes();
            return true;
        }

        AAttrDefObject anObject = arisObject;
        VTransactionHolder transaction = getFactory().getOrCreateTransaction(anObject);
        saveAttrDefObject(anObject, transaction);
        return true;
    }

    /**
     * The client exception is rethrown as an AMacroException with code 0.
     */
    private void saveAttrDefObject(AAttrDefObject anObject, VTransactionHolder transaction) throws AMacroException {
        try {
            anObject.getContext().saveAttrDefObjectsWithThrowingException(new AAttrDefObjectsWithTransaction(new AAttrDefObject[]{anObject},transaction));
        } catch (AClientCommonException e) {
            throw createException(0, e);
        }
    }

    /**
     * The base type comes from the context's method for typeNum. The value is then applied to a
     * fresh initial value of that type according to the base type.
     */
    private AAEAttrValue getArisAttrValue(AAttrDefObject arisObject, int typeNum, Object value) throws AMacroException {
        int baseType = getAttrBaseTypeNum(arisObject.getContext().getIMethod(), typeNum);
        AAEAttrValue attrValue = arisObject.createInitialAttrValue(typeNum);
        return getArisAttrValue(attrValue, value, baseType);
    }

}
