package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.webactionobject.AActionObjectCollection;
import com.quadetro.aris.server.bl.logic.webactionobject.AActionObjectFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class creates ActionObject trees that can be used for Transfer to the Client (via Webservices).
 * 
 */
public class AActionObjectBuilder {
	private final AWebDbSession m_WebDbSession;

	// the list storing the action objects in creation order
	private final ArrayList<VActionObject> m_ActionObjectList;

	/**
	 * Parent unions collected by getAndRemember, so that createUnions can emit them after
	 * everything else.
	 */
	private final ArisObjectSet<IUnion> m_unionsFound = new ArisObjectSet<IUnion>(100); 

	// collection to store already existing action objects
	private final AActionObjectCollection m_AOCollection;

	/** The m_ Db lang. */
	private final ILanguage m_DbLang;

	/**
	 * Instantiates a new aaction object builder.
	 * 
	 * @param webDbSession the web db session
	 */
	public AActionObjectBuilder(AWebDbSession webDbSession) {
		// The database language stays null; every factory call of this builder then receives null
		// as its language.
		this(webDbSession, null);
	}

	/**
	 * Instantiates a new aaction object builder.
	 * 
	 * @param webDbSession the web db session
	 * @param language the language
	 */
	public AActionObjectBuilder(AWebDbSession webDbSession, ILanguage language) {
		m_WebDbSession = webDbSession;
		m_DbLang = language;
		// TODO: maybe we should pass the size of the requested parts 
		// so that we make sure that no time will be spent to resize the list.
		// The sizes can be roughly estimated
		m_ActionObjectList = new ArrayList<VActionObject>(1000);
		// Every factory call of this builder uses this one collection, so created objects are
		// shared across all build methods of one instance.
		m_AOCollection = new AActionObjectCollection(m_WebDbSession);
	}

	/**
	 * Builds the whole model data.
	 * 
	 * @param model the model
	 * @param lang the lang
	 * @return the model data
	 * @throws ServerException the server exception
	 * @throws AULException the aUL exception
	 */
	public VActionObject[] buildModelData(IModel model, ILanguage lang) throws ServerException, AULException {
		// The order matters: createUnions must run last, because the unions are collected by the
		// getAndRemember calls before it. The returned array holds everything this builder has
		// recorded so far, including objects from earlier calls.
		createModelObject(model);
		createAttributes(new IAttrDefObject[] { model }, false);		
		createOccs(model, lang);
		createGfxObjs(model);
		createLanes(model);
		createUnions();
		return getActionObjects();
	}

	private void createModelObject(IModel model) throws ServerException, AULException {
		getAndRemember(model);
	}

	private void createOccs(IModel model, ILanguage dbSessionLang) throws ServerException, AULException {
		IOcc[] myModelOccs = model.getOccsEx();
		ArisObjectSet<IAttrDefObject> authorizedDefs = new ArisObjectSet<IAttrDefObject>(myModelOccs.length);
		ArisObjectSet<IAttrDefObject> authorizedIntermodelDefs = new ArisObjectSet<IAttrDefObject>(myModelOccs.length);
		for(int i = 0; i < myModelOccs.length; ++i) {
			VActionObject newOcc = getAndRemember(myModelOccs[i]);
			// Occurrences of this model itself are marked accessible.
			if(newOcc instanceof VCxnOccBaseActionObject) {
				((VCxnOccBaseActionObject)newOcc).m_bHasAccess = true;
	    }
			if(newOcc instanceof VObjOccActionObject) {
				((VObjOccActionObject)newOcc).m_bHasAccess = true;
	    }
			// Lane definitions are kept apart from the other definitions, because they are emitted
			// with the other access flag below.
			IAttrDefObject oDefinition = myModelOccs[i].getDefinition();
			// item kind 10012 marks lane definitions
			if(oDefinition.getItemKind() == 10012) {
				authorizedIntermodelDefs.add(oDefinition);
			}
			else {
				authorizedDefs.add(oDefinition);
			}
		}
		// we have to get the occurrences modeled in other models and discard those definition
		// for which we already know an authorized occurrence.
		IOcc[] otherModelOccs = model.getOccsEx(1);
		ArisObjectSet<IAttrDefObject> unauthorizedIntermodelDefs = new ArisObjectSet<IAttrDefObject>(otherModelOccs.length);
		// Occurrences in other models are marked not accessible, except fake object occurrences.
		for(int i = 0; i < otherModelOccs.length; ++i) {
			VActionObject newOcc = getAndRemember(otherModelOccs[i]);
			if(newOcc instanceof VCxnOccBaseActionObject) {
				((VCxnOccBaseActionObject)newOcc).m_bHasAccess = false;
	    }
			if(newOcc instanceof VObjOccActionObject) {
				((VObjOccActionObject)newOcc).m_bHasAccess = false;
        // we have to show inter-model fake occs as accessible, so that the client knows that it can
        // expand those occs (get their assignment edges). Without this, it would result that the client
        // could not know that there are assignment edges that has to be drawn.
				if(otherModelOccs[i].isFake()) {
	        ((VObjOccActionObject)newOcc).m_bHasAccess = true;
        }
	    }
			IAttrDefObject oDefinition = otherModelOccs[i].getDefinition();
			// A definition already seen in this model is not emitted again as unauthorized.
			if(!authorizedDefs.contains(oDefinition)) {
				unauthorizedIntermodelDefs.add(oDefinition);
			}
		}
		
		// build the attributes of the intermodel objects using a different function here in order 
		// to make sure the client knows about the difference
		createDefinitionsWithAttributes(authorizedDefs.values(), true);
		
		// prevent the client of leaking information about possible modeled intermodel objects it has no access rights for
		createDefinitionsWithAttributes(authorizedIntermodelDefs.values(), false);
		
		// create the def`s for the occurrences modeled in other models (so client always has def`s for all occs)
		createDefinitions(unauthorizedIntermodelDefs.values());
		
		// Attribute occurrences are transferred only for this model's own occurrences, not for
		// those found in other models.
		createAttrOccs(myModelOccs, dbSessionLang);
	}
	
	/**
	 * Returns the definition objects followed by their attribute objects. All of them are also
	 * appended to the builder's list.
	 */
	public VActionObject[] createDefinitionsWithAttributes(Collection<? extends IAttrDefObject> definitions, boolean accessRightsHasAttributes) throws ServerException, AULException {
		VActionObject[] myActionObjects = createDefinitions(definitions);
		IAttrDefObject[] myDefs = new IAttrDefObject[definitions.size()];
		// The array is sized from size() just before, so the collection must not change between
		// these two calls.
		definitions.toArray(myDefs);
		VActionObject[] myAttrDefsObjects = createAttributes(myDefs, accessRightsHasAttributes);
		VActionObject[] buildObjects = new VActionObject[myActionObjects.length + myAttrDefsObjects.length];
		System.arraycopy(myActionObjects, 0, buildObjects, 0, myActionObjects.length);
		System.arraycopy(myAttrDefsObjects, 0, buildObjects, myActionObjects.length, myAttrDefsObjects.length);
		return buildObjects;
	}

  private VActionObject[] getActionObjects() {
		VActionObject[] aa = new VActionObject[m_ActionObjectList.size()];
		m_ActionObjectList.toArray(aa);
		return aa;
	}

	/**
	 * A null object yields null and records nothing. Any other object is appended on every call,
	 * with no duplicate check here.
	 */
	private VActionObject getAndRemember(IArisObject o) throws ServerException, AULException {
		if(o == null) {
			return null;
		}
		VActionObject result = AActionObjectFactory.getVActionObject(m_DbLang, o, m_AOCollection);
		m_ActionObjectList.add(result);
		// in order to store the unions the object is contained in, we have to check if the objects has a parent union
		// reachable, if there is one, store in the set. There can be more than on parent union, so we have to loop up
		// on the union tree.
		if(o instanceof IHasModel) {
			IUnion parentUnion = ((IHasModel)o).getParentUnion();
			// A union may itself lie in a union, so the walk continues up to the outermost one.
			while(parentUnion != null) {
				m_unionsFound.add(parentUnion);
				parentUnion = parentUnion.getParentUnion();
			}
		}
		return result;
  }

	/**
	 * Creates the definitions.
	 * 
	 * @param definitions the definitions
	 * @return the v action object[]
	 * @throws ServerException the server exception
	 * @throws AULException the aUL exception
	 */
	public VActionObject[] createDefinitions(Collection definitions) throws ServerException, AULException {
		// The raw collection must contain only IArisObject elements, or the cast below throws. The
		// array keeps the iteration order.
		VActionObject[] retValue = new VActionObject[definitions.size()];
		int index = 0;
		for(Iterator defs = definitions.iterator(); defs.hasNext(); index++) {
			retValue[index] = getAndRemember((IArisObject)defs.next());
		}
		return retValue;
	}

	/**
	 * Creates the groups.
	 * 
	 * @param groupOIDs the group o_i_ ds
	 * @param oNet the o net
	 * @return the v group action object[]
	 * @throws ServerException the server exception
	 * @throws AULException the aUL exception
	 */
	public VGroupActionObject[] createGroups(IOID[] groupOIDs, IUserObjectNet oNet) throws ServerException, AULException {
		// Groups that are not in the net are skipped, so the result may be shorter than groupOIDs.
		ArrayList groupObjectList = new ArrayList();
		for(int i = 0; i < groupOIDs.length; i++) {
			try {
				VActionObject oActionObject = getAndRemember(oNet.getArisObject(groupOIDs[i]));
				groupObjectList.add(oActionObject);
			}
			catch(AULObjectNotInNetException e) {
				// This error condition is ignored for the moment (as specified)
			}
		}
		// Every collected object must be a VGroupActionObject, or storing it into the typed array
		// fails.
		return (VGroupActionObject[])groupObjectList.toArray(new VGroupActionObject[groupObjectList.size()]);
	}

	/**
	 * Emits each attribute definition in the requested language and, when pOid is given, also in
	 * the original language. If both languages are the same, the definition is remembered twice.
	 */
	private void createAttributes(IAttrOcc[] attrOccs, ILanguage pLang, IOID pOid) throws ServerException, AULException {
		for(int i = 0; i < attrOccs.length; i++) {
			// Transfer attrDef of current language.
			IAttrDef oAttrDef = attrOccs[i].getAttrDef(pLang);
			getAndRemember(oAttrDef);

			// Transfer attrDef to original language.
			if(pOid != null) {
				ILanguage lang = getLanguage(pLang, pOid);
				oAttrDef = attrOccs[i].getAttrDef(lang);
				getAndRemember(oAttrDef);
			}
		}
	}

	/**
	 * Gets the language.
	 * 
	 * @param pLang the lang
	 * @param pOid the oid
	 * @return the language
	 * @throws AULException the aUL exception
	 */
	private ILanguage getLanguage(IArisObject pLang, IOID pOid) throws AULException {
		// The OID is resolved in the net of pLang, so pLang must be non-null. The object found
		// must be a language, or the cast fails.
		return (ILanguage)pLang.getNet().getArisObject(pOid);
	}

	/**
	 * Creates the attributes.
	 * 
	 * @param defs the definitions
	 * @param accessRightsHasAttributes true for reading access - attribute are exported too
	 * @return the v action object[]
	 * @throws ServerException the server exception
	 */
	public VActionObject[] createAttributes(IAttrDefObject[] defs, boolean accessRightsHasAttributes) throws ServerException {
		try {
			ArrayList buildList = new ArrayList();
			for(int i = 0; i < defs.length; i++) {
				//--- Attr defs
				IAttrDef[] attrDefs = defs[i].getAttrDefs();
				buildList.addAll(internalCreateAttributes(defs[i], attrDefs, accessRightsHasAttributes));
			}
			return (VActionObject[])buildList.toArray(new VActionObject[buildList.size()]);
		}
		catch(AULException e) {
			ADebug.printStackTrace(e);
			// The AULException is turned into a ServerException carrying the session id, after its
			// stack trace is printed.
			throw AServerExceptionFactory.createServerException(e, m_WebDbSession.getSession().getSessionId());
		}
	}

	/**
	 * Creates the attributes.
	 * 
	 * @param uoNet the uo net
	 * @param langIds the lang ids
	 * @param attrIds the attr ids
	 * @return the v attr def action object[]
	 * @throws ServerException the server exception
	 */
	public VAttrDefActionObject[] createAttributes(IUserObjectNet uoNet, IOID[] langIds, IOID[] attrIds) throws ServerException {
		try {
			//--- get languages
			ILanguage[] langObjects = new ILanguage[langIds.length];
			// Language lookups lie outside the per-attribute try, so a failing language is not
			// skipped the way a missing attribute is.
			for(int i = 0; i < langIds.length; i++) {
				langObjects[i] = (ILanguage)uoNet.getArisObject(langIds[i]);
			}
			//--- get attributes
			ArrayList valueList = new ArrayList();
			for(int i = 0; i < attrIds.length; i++) {
				try {
					IAttrDefObject attrDefObject = (IAttrDefObject)uoNet.getArisObject(attrIds[i]);
					//--- get LocalAtts
					IAttrDef[] attrDefs = attrDefObject.getAttrDefs(langObjects);
					// false: all attribute definitions are emitted, regardless of fakeness.
					valueList.addAll(internalCreateAttributes(attrDefObject, attrDefs, false));
				}
				catch(AULObjectNotInNetException e) {
					String dbName = uoNet.getManager().getDatabaseName();
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "createAttributes: OID not in net: " + attrIds[i] + ", database: " + dbName);
				}
			}
			return (VAttrDefActionObject[])valueList.toArray(new VAttrDefActionObject[valueList.size()]);
		}
		catch(AULException e) {
			throw AWebExceptionFactory.createException(e, m_WebDbSession.getDbSessionId());
		}
	}

	/**
	 * Refresh objects.
	 * 
	 * @param attributeRefresherListHolder the attribute refresher to hold
	 * @param attrRefreshers the attr refreshers
	 * @param oNet the o net
	 * @throws AULException the aUL exception
	 * @throws ServerException the server exception
	 */
	public void refreshObjects(AttributeRefresherListHolder attributeRefresherListHolder, VAttributeRefresher[] attrRefreshers, IUserObjectNet oNet)
		throws AULException, ServerException {
		// The given refreshers are updated in place, and the same array is handed back through the
		// holder.
		for(int i = 0; i < attrRefreshers.length; i++) {
			try {
				IArisObject oGroupObject = oNet.getArisObject(ABLHelper.createOID(attrRefreshers[i].m_oAttrDefObjectId));
				if(oGroupObject instanceof IHasParentGroup) {
					IGroup oGroup = ((IHasParentGroup)oGroupObject).getParentGroup();
					// check if group id has changed
					attrRefreshers[i].m_GroupId = ABLHelper.createNodeId(oGroup.getOID());
				}
				// Reset first, because a refresher may have been marked fake by an earlier
				// refresh.
				attrRefreshers[i].m_isFakeObject = false;
				createRefreshAttributes(oGroupObject, attrRefreshers[i].m_aAttrMapper);
			}
			catch(AULObjectNotInNetException e) {
				// object is deleted already
				attrRefreshers[i].m_isFakeObject = true;
			}
		}
		attributeRefresherListHolder.value = attrRefreshers; // returns the new values
	}

	/**
	 * Uses the factory directly instead of getAndRemember, so refreshed definitions are neither
	 * added to the builder's list nor scanned for unions. The object must be an IAttrDefObject.
	 */
	private void createRefreshAttributes(IArisObject objectWithAttributes, VAttrMapper[] iattrMapper) throws ServerException, AULException {
		for(int i = 0; i < iattrMapper.length; i++) {
			IAttrDefObject oAttrDefObject = (IAttrDefObject)objectWithAttributes;
			IAttrDef oAttrDef = oAttrDefObject.getAttrDef(iattrMapper[i].m_iTypeNum, getLanguage(objectWithAttributes, ABLHelper.createOID(iattrMapper[i].m_language)));
			if(oAttrDef != null) {
				iattrMapper[i].m_oAttrDef = (VAttrDefActionObject)AActionObjectFactory.getVActionObject(m_DbLang, oAttrDef, m_AOCollection);
			}
			else {
				// Clears any value left from an earlier refresh when the attribute no longer
				// exists in that language.
				iattrMapper[i].m_oAttrDef = null;
			}
		}
	}

	private void createAttrOccs(IOcc[] myModelOccs, ILanguage dbSessionLanguage) throws ServerException, AULException {
		// To reduce the server side and client side Lib traffic we use the
		// transmitAttrOccs-method
		for(int i = 0; i < myModelOccs.length; i++) {
			// Transfer AttrOccs.
			IAttrOcc[] attrOccs = myModelOccs[i].getAttrOccs();

			for(int j = 0; j < attrOccs.length; j++) {
				// Attribute occurrences are recorded before their attribute definitions.
				getAndRemember(attrOccs[j]);
			}

			// When this is null, only the current-language definition is transferred for the
			// occurrence.
			IOID piOID = ABLHelper.getOriginalLanguage(myModelOccs[i].getDefinition());
			createAttributes(attrOccs, dbSessionLanguage, piOID);

		}
	}

	private ArrayList<VActionObject> internalCreateAttributes(IAttrDefObject defObject, IAttrDef[] attrDefs, boolean accessRightsHasAttributes) throws ServerException, AULException {
		ArrayList<VActionObject> buildList = new ArrayList<VActionObject>();
		// we just transfer the attribute values when access rights on object has attributes too, 
		// so that people cannot read intermodel connection attributes for which they have no access
		if(!accessRightsHasAttributes || defObject.isFake() == true) {
			// Reached when the flag is false or the definition is fake. Otherwise only the change
			// time stamp below is returned.
			for(int j = 0; j < attrDefs.length; j++) {
				buildList.add((VAttrDefActionObject)getAndRemember(attrDefs[j]));
			}
		}
		//--- Attr time stamp defs
		IAttrTimeStampDef changeTimeDef = defObject.getChangeTimeStamp();
		// The change time stamp is added whatever the access flag is.
		if(changeTimeDef != null) {
			buildList.add(getAndRemember(changeTimeDef));
		}
		return buildList;
	}

	private void createGfxObjs(IModel model) throws ServerException, AULException {
		IGfxObj[] gfxObjs = model.getGfxObjs();
		for(int i = 0; i < gfxObjs.length; i++) {
			getAndRemember(gfxObjs[i]);
		}
	}

	private void createLanes(IModel model) throws ServerException, AULException {
		ILane[] lanes = model.getLanes();
		for(int i = 0; i < lanes.length; i++) {
			getAndRemember(lanes[i]);
		}
		// false: all attribute definitions of the lanes are emitted.
		createAttributes(lanes, false);
	}

	private void createUnions() throws ServerException, AULException {
		for(Iterator iter = m_unionsFound.values().iterator(); iter.hasNext();) {
      getAndRemember((IUnion)iter.next());
    }
  }

	/**
	 * Gets the font obj.
	 * 
	 * @param oNet the o net
	 * @return the font obj
	 * @throws ServerException the server exception
	 */
	public VActionObject[] getFontObj(IUserObjectNet oNet) throws ServerException {
		try {
			// Get all stylesheets of the registry db (we assume, that really all should be transfered)
			// the assignment information between symbols and stylesheets is not of interent since
			// the symbols are build client side, except of symbols saved in metainformation to a specific stylesheet
			IFontStyleSheet[] fontStyleSheetObjects = null;
			fontStyleSheetObjects = oNet.getArisRoot().getFontStyleSheets();

			// Each style sheet is recorded before its nodes, and the attributes follow after all
			// sheets.
			for(int i = 0; i < fontStyleSheetObjects.length; i++) {
				getAndRemember(fontStyleSheetObjects[i]);
				IFontStyleNode[] fontStyleNodes = fontStyleSheetObjects[i].getFontStyleNodes();
				for(int j = 0; j < fontStyleNodes.length; j++) {
					getAndRemember(fontStyleNodes[j]);
				}
			}

			createAttributes(fontStyleSheetObjects, false);
			// Returns every object this builder has recorded so far, not only the font objects.
			return getActionObjects();
		}
		catch(AULObjectNotInNetException e) {
			throw AWebExceptionFactory.createException(e, m_WebDbSession.getDbSessionId());
		}
		catch(AULException e) {
			throw AWebExceptionFactory.createException(e, m_WebDbSession.getDbSessionId());
		}
	}
}
