/*
 * Turns one repository model into portal content for the export. transform loads the model, checks
 * that every group from the model's group up to the export group carries a valid portal id,
 * rejects the model if the namespace tree reports a cycle, and binds the model OID to this
 * transformer's unique id. transformChildren must run after it, because it reuses the name that
 * transform stores. It finds the one root occurrence whose definition carries the model's portal
 * id, builds delta links for the role and substitution objects connected from it, writes a tree
 * result file for each child and registers each child under this unique id in the namespace tree
 * held by the shared AContext. Content errors are rethrown as ATransformerException with code 1,
 * repository errors with code 2 and file errors with code -1, and free must be the last call.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ACycleDetectedException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AIgnoreContentException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ANamespaceNotUniqueException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AObjDefNotInExportAndGroupPathException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AObjDefNotInExportException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AOccWithDifferentSymbolException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ASubstitutionOccHasMultipleCxnsFromOtherOccException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ASubstitutionOccHasMultipleCxnsFromSameOccException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ASubstitutionOccWithTargetToRoleException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ASubstitutionOccWithoutTargetException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATooManyOccsOfSameDefInModelException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATransformerException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.APortalContentFactory;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumNavigationPanelStatus;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumObjectClass;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.EnumShowType;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IBSPiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IContentRepresentation;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IIACiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IPage;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IPortalContent;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IRole;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.ITransactioniView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IURLiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IWebDynproiView;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation.IWorkset;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AARISRepository;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AExceptionMessageHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AGroupPath;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.APortalIdHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.ATreeResult;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * an internal class for transforming ARIS models to corresponding representations. this class uses
 * the model OID, given to its constructor, to find the root occurrence of the model (page, role or 
 * workset) and creates the content objects for the children connected to it.
 */
class AModelBasedTransformer implements IModelBasedTransformer {

	/**
	 * Shared export context whose namespace tree holds the unique ids, registered OIDs and tree
	 * results that this transformer reads and writes; set to null by free().
	 */
	private AContext m_context;
	/**
	 * Supplies the resource bundle for messages, the export group path and the logging target; set
	 * to null by free().
	 */
	private APortalState m_portalState;
	/**
	 * Repository access whose current object net is replaced by each loadObjNetByModel call, so
	 * lookups by OID only find objects of the model loaded last.
	 */
	private AARISRepository m_repository;
	private IOID m_modelOID;
	/**
	 * Only handed back through isRootModel(); nothing in this class branches on it.
	 */
	private boolean m_bRootModel;
	/**
	 * Decides which symbol the root occurrence must have and which connection types count as
	 * children; page, role and workset are handled, and any other value makes findRootOccWithId
	 * throw IllegalStateException.
	 */
	private EnumObjectClass m_portalContentObjectClass;
	/**
	 * Model name in the object net language; set by transform() and read by transformChildren()
	 * for its log line, so it is null until transform() has run.
	 */
	private String m_sName;
	/**
	 * Portal id under which this model sits in the namespace tree; every child is registered below
	 * it and the role, IAC and BSP links use it as their parent id.
	 */
	private String m_sUniqueId;
	/**
	 * Unique id of the parent model; used as parent id for the transaction, URL, Web Dynpro, page
	 * and workset links.
	 */
	private String m_sUniqueParentId;

	/** 
	 * 
	 * @param bRootModel if model is root model
	 * @param portalContentObjectClass the object class defined for the model. EnumObjectClass.CONTENT_PAGE, 
	 * EnumObjectClass.CONTENT_ROLE or EnumObjectClass.CONTENT_WORKSET.
	 * @param sUniqueParentId the unique portal id (namespace) of the parent model.
	 * @param sUniqueId the unique portal id (namespace) of the current model
	 * @param context the context object used to navigate between transformers during export
	 * @param portalState the state object used in the export for localization and logging
	 * @param aARISRepository the object for accessing the Aris object database through the client APIs
	 * @param modelOID the object id of the model to be transformed
	 */
	AModelBasedTransformer( boolean bRootModel, EnumObjectClass portalContentObjectClass,
			String sUniqueParentId, String sUniqueId, AContext context, APortalState portalState,
			AARISRepository aARISRepository, IOID modelOID ) {

		// Only stores the references; no repository access happens until transform() is called.
		m_bRootModel = bRootModel;
		m_portalContentObjectClass = portalContentObjectClass;
		m_sUniqueParentId = sUniqueParentId;
		m_sUniqueId = sUniqueId;
		m_context = context;
		m_portalState = portalState;
		m_repository = aARISRepository;
		m_modelOID = modelOID;
	}

	/**
	 * @return the name of the Aris model handled by the IModelBasedTransformer object
	 */
	private String getName(){
		return m_sName;
	}

	/**
	 * set the name of the Aris model handled by the IModelBasedTransformer object
	 * @param sName the model name
	 */
	private void setName( String sName ){
		m_sName = sName;
	}

	/**
	 * @{inheritDoc}
	 */
	public void transform() throws ATransformerException, AIgnoreContentException {

		// The object net is loaded first because every later lookup by OID reads from the net that
		// is current in the repository.
		try {
			String sLocalName;
			//load model
			m_repository.loadObjNetByModel( m_modelOID );
			IModel model = (IModel)m_repository.getArisObjectFromCurrentObjNet( m_modelOID );
			ILanguage language = m_repository.getLanguageFromObjNet();
			// The stored name is reused by transformChildren() for logging, so transform() has to
			// run before it.
			setName( model.getName(language) );
			sLocalName = getName();
			
			//LOG - load model
			APortalLogFileHelper.log( m_portalState, "ID_LOG_ACION_LOAD_MODEL.PGR", 
					APortalLogFileHelper.LOG_LEVEL.INFO, sLocalName );
			
			//is model under "root path"?
			if( !isGroupInExport(language, model.getParentGroup()) ){
				// Reached when some group between the model's group and the export group lacks a
				// valid portal id; reported as a content error with code 1.
				String msg = ATextHelper.FormatString(getPortalState().getBundle().getString("ID_LOG_MODEL_NOT_IN_EXPORT.ERR"), sLocalName);
				throw new ATransformerException( 1L, msg );
			}
			
			//check for cycles
			if( getContext().getNamespaceTree().wouldCycleExist(getUniqueId(), m_modelOID) ){
				// The model is refused when the namespace tree reports that binding its OID under
				// this unique id would form a cycle; the binding below happens only after this
				// test passes.
				String msg = ATextHelper.FormatString( m_portalState.getBundle().getString("ID_LOG_CYCLE_DETECTED.ERR"), sLocalName);
				throw new ATransformerException( 1L, msg );
			}
			
			//assign model OID to its tree item
			getContext().getNamespaceTree().setOIDtoTreeItem( getUniqueId(), m_modelOID );

		} catch (ACycleDetectedException e) {
			// If the namespace tree still raises ACycleDetectedException after the check above has
			// passed, it is treated as a program error and not as bad content.
			throw new IllegalStateException("Cycle Detected in IModelBasedTransformer.transform()");
		}catch( AULException e ){
			// Repository and UL failures map to code 2, which keeps access problems apart from the
			// content errors that use code 1.
			throw new ATransformerException( 2L, 
					AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
		} catch (AARISRepositoryAccessException e) {
			throw new ATransformerException( 2L, 
					AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
		}
	}
	
	/**
	 * @{inheritDoc}
	 */
	public void transformChildren() throws ATransformerException, AIgnoreContentException {

		String sNamespace = null;
		IObjOcc modelRootOccForPortalObject = null;
		String sLocalName;
		String msg;
		
		// Repository, UL and file errors raised anywhere in this try are caught at its end;
		// ATransformerException from findChildElements passes through unchanged.
		try {
			//LOG - load model
			sLocalName = getName();
			APortalLogFileHelper.log( m_portalState, "ID_LOG_ACION_LOAD_MODEL_CONTENT.PGR", 
					APortalLogFileHelper.LOG_LEVEL.INFO, sLocalName );
			
			//load model
			m_repository.loadObjNetByModel( m_modelOID );
			// The net is reloaded instead of relying on transform(), because any later
			// loadObjNetByModel on the same repository would have replaced the current net.
			IModel model = (IModel)m_repository.getArisObjectFromCurrentObjNet(m_modelOID);
			ILanguage language = m_repository.getLanguageFromObjNet();
			// Reads the model's own portal id as text in the object net language. The cast and
			// getText assume the attribute exists, and the value is the key that findRootOccWithId
			// matches against each occurrence's definition.
			sNamespace = ((IAttrTextDef)(model.getAttrDef( 
					AMethodManager.getInstance().getAttrTypeNumForPortalId(), 
					language))).getText();
			
			//find occurrence in model	
			List summaryList = new ArrayList();
			try{
				// Exactly one occurrence must match. None gives the code 1 error below; more than
				// one, or a wrong symbol, surfaces as the two exceptions caught after this block.
				modelRootOccForPortalObject = findRootOccWithId( language, model, 
						sNamespace, m_portalContentObjectClass );
				if( modelRootOccForPortalObject == null ){
					throw new ATransformerException( 1L, 
							"No root occurrence found in model " + model.getName( language ) );
				}
			}catch( ATooManyOccsOfSameDefInModelException e){
				String sModelName = model.getName( language );
				// Looks up the display name of the portal id attribute type through the current
				// method, so the message can tell the user which attribute value is duplicated in
				// the model.
				String sAttrName = getPortalState().getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName( 
						AMethodManager.getInstance().getAttrTypeNumForPortalId() );
				msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_TOO_MANY_OCCS_TO_SAME_DEF.ERR"), 
						sModelName, sAttrName );
				throw new ATransformerException( 1L, msg );
			}catch( AOccWithDifferentSymbolException e){
				String sModelName = model.getName( language );
				msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OCC_WITH_DIFFERENT_SYMBOL_WHILE_SEARCH.ERR"), 
						sModelName );
				throw new ATransformerException( 1L, msg );
			}	

			//maps the object id of each child to its namespace
			Map hmRootOccsToSubstOccs = new HashMap( );

			//write tree result file and register namespace for each child
			ATreeResult treeResult;
			// Children come back as pairs of the created portal content and the OID of the
			// connected target occurrence, role links first and then substitution links.
			Collection arrPortalChildren = Arrays.asList(findChildElements(language, modelRootOccForPortalObject));
			for( Iterator iterator = arrPortalChildren.iterator(); iterator.hasNext(); )
			{
				APair currentChild = (APair)iterator.next();
				
				//create content object representation
				IContentRepresentation portalObjectRepresentation = 
					currentChild.getPortalContent().getRepresentation();
				// Each child gets its own new tree result file holding its representation and the
				// index it reports for a child, and the file is written at once.
				treeResult = new ATreeResult(
						getContext().getTreeResultHelper().createNewFile(),
						portalObjectRepresentation.getRepresentation(),
						portalObjectRepresentation.indexForChild() );

				treeResult.writeResult();

				//set namespace 
				//ID.PORTAL_EXPORT.CONSISTENCY.NAMESPACE_NOT_UNIQUE.ERR
				boolean namespaceUnique = getContext().getNamespaceTree().wouldNamespaceBeUnique( 
						getUniqueId(), currentChild.getPortalContent().getObjectId() );
				// Two children with the same object id under this unique id would clash in the
				// namespace tree, so the export stops with code 1 and the message names that
				// object id.
				if( !namespaceUnique ){
					msg = ATextHelper.FormatString( getPortalState().getBundle().getString(
							"ID.PORTAL_EXPORT.CONSISTENCY.NAMESPACE_NOT_UNIQUE.ERR"), 
								currentChild.getPortalContent().getObjectId() );
					throw new ATransformerException( 1L, msg );
				}
				
				String sChildId;
				try {
					// addTreeItem returns the unique id the namespace tree gives the child under
					// this model, bound to the target occurrence OID. The tree result is then
					// stored under that id so it can be found later by namespace.
					sChildId = getContext().getNamespaceTree().addTreeItem( 
							getUniqueId(), 
							currentChild.getPortalContent().getObjectId(), 
							currentChild.getOID() );
					
					//keep tree result for this namespace
					getContext().getNamespaceTree().setTreeResultForNamespace( 
							sChildId, treeResult );
					hmRootOccsToSubstOccs.put( 
							currentChild.getPortalContent().getObjectId(), 
							sChildId );

					//remember children that may contain content
					if( currentChild.getPortalContent().isContentInContentAllowed() ){
						IObjOcc occ = 
							(IObjOcc)m_repository.getArisObjectFromCurrentObjNet(currentChild.getOID());
						summaryList.add( new APair( 
								currentChild.getPortalContent(), 
								occ.getDefinition().getOID() ) );
					}
					
				} catch (ANamespaceNotUniqueException e) {
					// should not occur since uniqueness is checked for upper 
					// in this class's code
					throw new IllegalStateException("Namespace not unique in ModelTransformer.transformChildren()");
				}				
			}
			
			//release repository
			m_repository.free();		
		} catch( IOException e ){
			// Errors while writing tree result files map to code -1. The repository release just
			// above runs only when nothing was thrown; free() releases it again.
			throw new ATransformerException( -1L, 
					AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
		} catch( AARISRepositoryAccessException e ){
			throw new ATransformerException( 2L, 
					AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
		} catch( AULException e ){
			throw new ATransformerException( 2L, 
					AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
		}
	}

	/**
	 * searches the occurrences in the model that are linked to a local definition for the one whose 
	 * definition's portal id attribute value equals sNamespace.
	 * when no occ is found, this method returns null
	 * when exactly one occ is found, returns it
	 * when more than one occ is found, an ATooManyOccsOfSameDefInModelException is thrown.
	 * when the symbol type of the found occ does not match the expected object class, 
	 * an AOccWithDifferentSymbolException is thrown.
	 *
	 * @param language the language used for querying the model
	 * @param aModel the model object in which the objects are searched
	 * @param sNamespace the portal id attribute value of the object to be searched
	 * @param occClass the expected object class of the found occurrence
	 * @return The object occurrence or null when no object is found.
	 * @throws AULException when Aris objects cannot be accessed
	 * @throws ATooManyOccsOfSameDefInModelException 
	 * @throws AOccWithDifferentSymbolException
	 */
	private IObjOcc findRootOccWithId( ILanguage language, IModel aModel, 
			String sNamespace, EnumObjectClass occClass )
	throws AULException, ATooManyOccsOfSameDefInModelException, 
		AOccWithDifferentSymbolException {

		// Holds the first match; a second match throws, so at most one occurrence is ever
		// returned.
		IObjOcc modelRootOcc = null;
		IObjOcc[] occs = aModel.getObjOccs();

		//there are no occs at all in the model
		if( occs == null || aModel.getLinkedObjDefs() == null ){
			// A model without occurrences or without linked definitions has no candidate, so null
			// is returned and the caller reports the missing root occurrence.
			return null;
		}

		for( int i = 0; i < occs.length; i++ ){

			//treat only occurrences that are linked to a local definition
			IObjDef[] arrLinkedObjDefs = aModel.getLinkedObjDefs();
			// Occurrences whose definition OID is not among getLinkedObjDefs() are skipped
			// whatever their portal id; the search compares every occurrence with every linked
			// definition.
			boolean bDefIsLinked = false;

			for( int j = 0; j < arrLinkedObjDefs.length; j++ ){
				if( arrLinkedObjDefs[j].getOID().equals( 
						occs[i].getDefinition().getOID() ) ){
					bDefIsLinked = true;
				}
			}
			if( !bDefIsLinked ){
				continue;
			}

			//look for matching object occurrence
			IAttrTextDef namespaceAttr = null;
			// Reads the definition's portal id in the given language; a missing attribute just
			// means no match.
			namespaceAttr = (IAttrTextDef)occs[i].getDefinition().getAttrDef( 
					AMethodManager.getInstance().getAttrTypeNumForPortalId(), 
					language );
			// sNamespace must not be null, since equals is called on it.
			if(	namespaceAttr != null && sNamespace.equals(namespaceAttr.getText()) ){
				// Example: if two occurrences carry the same portal id, the first is kept and its
				// symbol is checked, and the second throws ATooManyOccsOfSameDefInModelException.
				// If the first has the wrong symbol, that exception is thrown and the second is
				// never seen.
				if( modelRootOcc != null ){
					throw new ATooManyOccsOfSameDefInModelException();
				}
				modelRootOcc = occs[i];

				//check symbol type
				if( occClass == EnumObjectClass.CONTENT_PAGE ){
					// The symbol check runs at each match and compares the occurrence symbol with
					// the symbol the method manager defines for the expected class.
					if( modelRootOcc.getSymbolNum() != 
						AMethodManager.getInstance().getSymbolTypeForPage() ){
						throw new AOccWithDifferentSymbolException();
					}
				}else if( occClass == EnumObjectClass.CONTENT_ROLE ){
					if( modelRootOcc.getSymbolNum() !=
						AMethodManager.getInstance().getSymbolTypeForRole() ){
						throw new AOccWithDifferentSymbolException();
					}
				}else if( occClass == EnumObjectClass.CONTENT_WORKSET ){
					if( modelRootOcc.getSymbolNum() !=
						AMethodManager.getInstance().getSymbolTypeForWorkset() ){
						throw new AOccWithDifferentSymbolException();
					}
				}else{
					// Only page, role and workset are handled; any other class is treated as a
					// program error and not as bad content.
					throw new IllegalStateException( "error in IModelBasedTransformer." +
							"findRootOccWithId(): unknown class" );
				}
			}
		}
		return modelRootOcc;
	}

	/**
	 * searches for all elements that are connected as children to the root occurrence of this model.
	 * elements are related roles (when the model is a role) and the portal objects referenced by 
	 * substitution objects modelled as occurrences on this model.
	 * 
	 * @throws ATransformerException 
	 */
	private APair[] findChildElements( ILanguage language, IObjOcc modelRootOcc ) 
	throws AULException, ATransformerException {

		//collected child portal objects
		List foundPortalObjects = new ArrayList(); 
		
		// Only the root occurrence's connections are considered, and the source test below keeps
		// only those that start at the root occurrence.
		ICxnOcc[] arrAllCxnOccs = modelRootOcc.getCxnOccs(); 
		// Stays empty when the root has no connections, and then both passes below add nothing.
		ICxnOcc[] arrFilteredCxnOccs = new ICxnOcc[0];
		List filteredCxnOccs = new ArrayList();

		//filter occurrences
		if( arrAllCxnOccs != null ){
			for( int i = 0; i < arrAllCxnOccs.length; i++ ){
				ICxnOcc cxnOcc = arrAllCxnOccs[i];

				// A connection is kept only when it starts at the root occurrence and its type is
				// in the set allowed for this model's class; the default branch keeps nothing.
				switch( m_portalContentObjectClass ){
				case CONTENT_ROLE:
					if( cxnOcc.getSource().getOID().equals(modelRootOcc.getOID()) 
							&& 
							AMethodManager.getInstance().getAllCxnTypesFromRole().contains(
									new Integer(cxnOcc.getTypeNum())) 
					){
						filteredCxnOccs.add(cxnOcc);
					}
					break;

				case CONTENT_PAGE:
					if( cxnOcc.getSource().getOID().equals(modelRootOcc.getOID()) 
							&& 
							AMethodManager.getInstance().getAllCxnTypesFromPage().contains(
									new Integer(cxnOcc.getTypeNum())) 
					){
						filteredCxnOccs.add(cxnOcc);
					}
					break;

				case CONTENT_WORKSET:
					if( cxnOcc.getSource().getOID().equals(modelRootOcc.getOID()) 
							&& 
							AMethodManager.getInstance().getAllCxnTypesFromWorkset().contains(
									new Integer(cxnOcc.getTypeNum())) 
					){
						filteredCxnOccs.add(cxnOcc);
					}
					break;
				default:
				}
			}
			// The list is kept next to the array because the role pass removes entries from it and
			// then rebuilds the array.
			arrFilteredCxnOccs = (ICxnOcc[])filteredCxnOccs.toArray(new ICxnOcc[0]);
		}
		
		//in case of role as parent: execute related:role algo
		if( m_portalContentObjectClass == EnumObjectClass.CONTENT_ROLE ){
			
			String msg;
			String sTargetObjDefName = null;
			String sTargetObjDefGroupPath = null;
			
			// Role pass: every target with the role symbol becomes a role delta link and its
			// connection is removed, so the substitution pass below never sees it.
			try{
				for( int i = 0; i < arrFilteredCxnOccs.length; i++ ){
					IObjOcc targetObjOcc = arrFilteredCxnOccs[i].getTarget();
					
					//role as parent
					if( targetObjOcc.getSymbolNum() == 
						AMethodManager.getInstance().getSymbolTypeForRole() ){
						
							// Name and group path are captured before the consistency check, so
							// the catch blocks can put them into their messages.
							sTargetObjDefName = ((IObjDef)(targetObjOcc.getDefinition())).getName( language );
							sTargetObjDefGroupPath = 
								AGroupPath.getArisGroupPath(
									((IObjDef)(targetObjOcc.getDefinition())).getParentGroup(),
									language );

							//check target-occ: source and target symbols are ok
							if( checkConsistencyOfOcc(language, targetObjOcc) ){
							
								//does role have a non-empty merge id?
								String sMergeId = null;
								// checkConsistencyOfOcc either returns true or throws, so every
								// role target that passes the check reaches this block; merge id
								// and portal id stay null when their attributes are absent.
								IAttrTextDef notNullMergeId = 
									(IAttrTextDef)targetObjOcc.getDefinition().getAttrDef( 
											AMethodManager.getInstance().getAttrTypeNumForMergeId(), 
											language );
								if( notNullMergeId != null ){
									sMergeId = notNullMergeId.getText();
								}
								
								//does role have a non-empty portal id?
								String sPortalId = null;
								IAttrTextDef notNullPortalId = 
									(IAttrTextDef)targetObjOcc.getDefinition().getAttrDef( 
											AMethodManager.getInstance().getAttrTypeNumForPortalId(), 
											language );
								if( notNullPortalId != null ){
									sPortalId = notNullPortalId.getText();
								}
	
								//role as link to another role
								String sUniqueId = getContext().getNamespaceTree().getUniqueIdForRegisteredOID(
										targetObjOcc.getDefinition().getOID());
								
								// The consistency check ensured that the target definition OID is
								// registered, so the namespace tree can return the unique id this
								// link points to; the link gets no name of its own and this
								// model's unique id as parent.
								IRole roleAsDeltaLink =
									APortalContentFactory.createRoleAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											null, getUniqueId(), sPortalId, sMergeId, 
											sUniqueId );
	
								foundPortalObjects.add(new APair( roleAsDeltaLink, targetObjOcc.getOID())); 
								
								//remove target-occ
								filteredCxnOccs.remove(arrFilteredCxnOccs[i]);
							}
					}
				}
				// Rebuilt after the loop so the array no longer holds the removed role
				// connections; removing from the list during the loop is harmless because the loop
				// walks the array.
				arrFilteredCxnOccs = (ICxnOcc[])filteredCxnOccs.toArray(new ICxnOcc[0]);
			}catch( AOccWithDifferentSymbolException e ){
				// Each catch turns a consistency exception into a localized message that names the
				// role definition being handled, all with code 1.
				msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OCC_WITH_DIFFERENT_SYMBOL.ERR"), 
						sTargetObjDefName );
				
				throw new ATransformerException( 1L, msg );
			}catch( AObjDefNotInExportAndGroupPathException e ){
				// This variant is thrown when the object's group path lies outside the export
				// group path, so the message names the object, its group path and the export path;
				// the plain variant below only names the object.
				msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OBJECT_AND_GROUP_NOT_IN_EXPORT.ERR"), 
						new String[]{sTargetObjDefName, sTargetObjDefGroupPath, getPortalState().getGroupPath()} );
				throw new ATransformerException( 1L, msg );
			}catch( AObjDefNotInExportException e){
				msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OBJECT_NOT_IN_EXPORT.ERR"), 
						sTargetObjDefName );
				throw new ATransformerException( 1L, msg );
			}catch( AConsistencyException e ){
				throw new ATransformerException( 1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e) );
			}
		}
		
		// These are not reset per connection; when an exception leaves the loop they still hold
		// the values of the substitution being handled, so the messages name that one.
		String msg;
		String sSourceObjDefName = null;
		String sTargetObjDefGroupPath = null;
		String sTargetObjDefName = null;
		try{
			//execute algorithm for substitution objects
			for( int i = 0; i < arrFilteredCxnOccs.length; i++ ){
					// Only page-to-substitution and workset-to-substitution connections are
					// handled; other kept connection types add nothing here.
					if( arrFilteredCxnOccs[i].getTypeNum() == 
						AMethodManager.getInstance().getCxnFromPageToSubstitutionObject() 
						||
						arrFilteredCxnOccs[i].getTypeNum() == 
							AMethodManager.getInstance().getCxnFromWorksetToSubstitutionObject()
					){
						//look for outgoing occurrences from substitution objects 
						IObjOcc substOcc = arrFilteredCxnOccs[i].getTarget();
						IObjDef substObjDef = (IObjDef)substOcc.getDefinition();
						sSourceObjDefName = substObjDef.getName(language);
						
						// Every connection of the substitution occurrence is sorted: outgoing ones
						// are target candidates, the one coming from the root occurrence is
						// expected and skipped, and any other incoming one is an error.
						ICxnOcc[] outgoingOccsOfSubst = substOcc.getCxnOccs();
						ICxnOcc targetOccOfSubst = null;
						for( int j = 0; j < outgoingOccsOfSubst.length; j++ ){
							if( outgoingOccsOfSubst[j].getSource().getOID().equals(substOcc.getOID()) ){
								// Once a target has been chosen, any further outgoing connection
								// throws, before its target symbol is looked at.
								if( targetOccOfSubst != null ){
									throw new ASubstitutionOccHasMultipleCxnsFromSameOccException();
								}else{
									//filter occurrences not known as known portal objects
									if( AMethodManager.getInstance().getAllKnownSymbolTypes().contains(
											new Integer(outgoingOccsOfSubst[j].getTarget().getSymbolNum()) ) ){

										// Outgoing connections to unknown symbols, or to another
										// substitution object, are skipped and can't become the
										// target.
										if( outgoingOccsOfSubst[j].getTarget().getSymbolNum() == 
											AMethodManager.getInstance().getSymbolTypeForSubstitutionObject() ){
											continue;
										}															
									}else{
										continue;
									}
									// Example: with outgoing connections to an unknown symbol and
									// then to a page, the first is skipped and the page is picked;
									// a third outgoing connection would then throw.
									targetOccOfSubst = outgoingOccsOfSubst[j];
								}
							
							}else if( (outgoingOccsOfSubst[j].getSource().getOID().equals(modelRootOcc.getOID()))){
								continue;
							}else{
								//substitution objects must have only one outgoing arc to the root occ
								//of the model handled by this transformer and only one arc 
								//to the "real" portal object
								throw new ASubstitutionOccHasMultipleCxnsFromOtherOccException();
							}
						}
						// No outgoing connection to a known symbol other than a substitution means
						// the substitution points nowhere, which is a content error.
						if( targetOccOfSubst == null ){
							throw new ASubstitutionOccWithoutTargetException();
						}
						
						//obtain target occurrence 
						IObjOcc targetOcc = targetOccOfSubst.getTarget();
						
						//obtain definition
						IObjDef targetObjDef = (IObjDef)targetOcc.getDefinition();
						
						// Captured before the checks so the catch blocks below can name the target
						// and its group.
						sTargetObjDefName = targetObjDef.getName( language );
						sTargetObjDefGroupPath = 
							AGroupPath.getArisGroupPath(targetObjDef.getParentGroup(), language);

						//check target occ
						checkConsistencyOfOcc(language, targetOcc);
						
						// Roles are handled only in the role pass, so a substitution pointing at a
						// role is rejected, once the symbol and registration check has passed.
						if( targetOcc.getSymbolNum() == AMethodManager.getInstance().getSymbolTypeForRole() ){
							throw new ASubstitutionOccWithTargetToRoleException();
						}
						
						//obtain IAttributesPortalId attribute value 
						String sGlobalId = null;
						// The target definition's portal id becomes the link's global id, while
						// the merge id is read from the substitution definition itself; each stays
						// null when its attribute is absent.
						IAttrTextDef attrTextDef = (IAttrTextDef)targetObjDef.getAttrDef( 
								AMethodManager.getInstance().getAttrTypeNumForPortalId(), 
								language );
						if( attrTextDef != null ){
							sGlobalId = attrTextDef.getText();
						}
						
						String sMergeId = null;
						attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
								AMethodManager.getInstance().getAttrTypeNumForMergeId(), 
								language );
						if( attrTextDef != null ){
							sMergeId = attrTextDef.getText();
						}

						//obtain navigation panel status
						//default = null
						int iNavigationPanelStatus = -1;
						// Status stays null when the substitution has no such attribute or when
						// the value matches none of the open, always-closed and closed values of
						// the method manager; the -1 start value is never turned into a status.
						EnumNavigationPanelStatus navigationPanelStatus = null;
						if( substObjDef.getAttrDef( 
								AMethodManager.getInstance().getAttrTypeNumForNavigationPanelStatus(), 
								language ) != null ){
							// The attribute is fetched a second time and cast to a long attribute
							// to read its number.
							iNavigationPanelStatus = 
								((IAttrLongDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForNavigationPanelStatus(), 
										language )).getInt();
							
							if( iNavigationPanelStatus == AMethodManager.getInstance().getAttrValueTypeNumForNavigationPanelInOpen() ){
								navigationPanelStatus = EnumNavigationPanelStatus.OPEN;
							}else if( iNavigationPanelStatus == AMethodManager.getInstance().getAttrValueTypeNumForNavigationPanelInAlwaysClosed() ){
								navigationPanelStatus = EnumNavigationPanelStatus.ALWAYS_CLOSE;
							}else if( iNavigationPanelStatus == AMethodManager.getInstance().getAttrValueTypeNumForNavigationPanelInClosed() ){
								navigationPanelStatus = EnumNavigationPanelStatus.CLOSE;
							}else if( iNavigationPanelStatus == AMethodManager.getInstance().getAttrValueTypeNumForNavigationPanelInOpen() ){
								navigationPanelStatus = EnumNavigationPanelStatus.OPEN;
							}
						}

						//obtain show type
						//default = null
						int iShowType = -1;
						// Show type follows the same rule: it stays null unless the stored value
						// equals one of the four show type values of the method manager.
						EnumShowType showType = null;
						if( substObjDef.getAttrDef( 
								AMethodManager.getInstance().getAttrTypeNumForShowType(), 
								language ) != null ){
							iShowType = 
								((IAttrLongDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForShowType(), 
										language )).getInt();
							
							if( iShowType == 
								AMethodManager.getInstance().getAttrValueTypeNumForShowTypeInContentArea() ){

								showType = EnumShowType.IN_PORTAL_CONTENT_AREA;

							}else if( iShowType == 
								AMethodManager.getInstance().getAttrValueTypeNumForShowTypeInSeparateHeaderlessPortalWindow() ){

								showType = EnumShowType.IN_NEW_PORTAL_WINDOW_WITHOUT_HEAD;

							}else if( iShowType == 
								AMethodManager.getInstance().getAttrValueTypeNumForShowTypeInSeparatePortalWindow() ){

								showType = EnumShowType.IN_NEW_PORTAL_WINDOW;

							}else if( iShowType == 
								AMethodManager.getInstance().getAttrValueTypeNumForShowTypeInSeparateWindow() ){

								showType = EnumShowType.IN_OWN_WINDOW;
							}
						}	
						
						//substitution object has its own dbi name only if it differs from the target's name
						String sDBIName;
						// Example: a substitution with the same name as its target gets a null DBI
						// name, and the log then uses the substitution's name; a differing name is
						// kept as the link's own name.
						if( sSourceObjDefName.equals(targetObjDef.getName(language)) ){
							sDBIName = null;
						}else{
							sDBIName = sSourceObjDefName;
						}

						// The target definition passed the registration check above, so this
						// lookup returns the unique id the delta link refers to.
						String sDeltaLinkId = getContext().getNamespaceTree().getUniqueIdForRegisteredOID(
								targetObjDef.getOID());

						//target is an iView
						if( targetOcc.getSymbolNum() ==
							AMethodManager.getInstance().getSymbolTypeForiView() ){

							//find out iView type
							int iViewType = 
								((IAttrLongDef)targetOcc.getAttrDef( language, 
										AMethodManager.getInstance().getAttrTypeNumForiViewType() )).getInt();

							// The iView type is read from the target occurrence, not its
							// definition, and the cast and getInt assume the attribute is present;
							// a type matching none of the five branches adds no child.
							if( iViewType == AMethodManager.getInstance().getAttrValueTypeNumForIACiView() ){
							
								//iView is a IAC iView
								String sSystem = null;
								String sApplicationParameter = null; 
	
								String sIAC = null;
								// System, application parameter and IAC are read from the
								// substitution definition, each left null when absent; the other
								// iView branches follow the same pattern with their own
								// attributes.
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSystem(), 
										language );
								if( attrTextDef != null ){
									sSystem = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), 
										language );
								if( attrTextDef != null ){
									sApplicationParameter = attrTextDef.getText();
								}
							
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForIAC(), 
										language );
								if( attrTextDef != null ){
									sIAC = attrTextDef.getText();
								}

								//LOG
								APortalLogFileHelper.log( m_portalState, 
										"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
										APortalLogFileHelper.LOG_LEVEL.INFO, 
										sDBIName == null ? sSourceObjDefName : sDBIName, 
										m_portalState.getBundle().getString("ID_PORTAL_IVIEW_IAC.DBI") );
								
								// IAC and BSP links get this model's unique id as parent id; the
								// transaction, URL, Web Dynpro, page and workset links below get
								// getUniqueParentId() instead.
								IIACiView iACiViewAsDeltaLink = 
									APortalContentFactory.createIACiViewAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueId(), sGlobalId, sMergeId, 
											sDeltaLinkId, sSystem, sApplicationParameter, sIAC );
								// Show type and navigation panel status may both be null here,
								// meaning the substitution set no value.
								iACiViewAsDeltaLink.setShowTypeBehavior( showType );
								iACiViewAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add( 
										new APair( iACiViewAsDeltaLink, targetOcc.getOID() ) );

							}else if( iViewType == AMethodManager.getInstance().getAttrValueTypeNumForBSPiView() ){
								//iView is a BSP iView
								String sSystem = null;
								String sApplicationParameter = null; 
								String sBSPNamespace = null;
								String sBSPName = null;
								String sBSPStartPage = null;
	
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSystem(), 
										language );
								if( attrTextDef != null ){
									sSystem = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), 
										language );
								if( attrTextDef != null ){
									sApplicationParameter = attrTextDef.getText();
								}
							
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSapApplicationNamespace(), 
										language );
								if( attrTextDef != null ){
									sBSPNamespace = attrTextDef.getText();
								}
	
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForCustomerNamespace(), 
										language );
								if( attrTextDef != null ){
									sBSPName = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForBspStartPage(), 
										language );
								if( attrTextDef != null ){
									sBSPStartPage = attrTextDef.getText();
								}

								//LOG
								APortalLogFileHelper.log( m_portalState, 
										"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
										APortalLogFileHelper.LOG_LEVEL.INFO, 
										sDBIName == null ? sSourceObjDefName : sDBIName, 
										m_portalState.getBundle().getString("ID_PORTAL_IVIEW_BSP.DBI") );
								
								// The null argument fills a BSP parameter for which no attribute
								// is read here.
								IBSPiView bspiViewAsDeltaLink = 
									APortalContentFactory.createBSPiViewAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueId(), sGlobalId, sMergeId, 
											sDeltaLinkId, sSystem, sApplicationParameter, 
											sBSPNamespace, sBSPName, 
											null,
											sBSPStartPage );
								bspiViewAsDeltaLink.setShowTypeBehavior( showType );
								bspiViewAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add( 
										new APair( bspiViewAsDeltaLink, 
												targetOcc.getOID() ) );

							}else if( iViewType == AMethodManager.getInstance().getAttrValueTypeNumForTransactioniView() ){
								//iView is a Transaction iView
								String sSystem = null;
								String sApplicationParameter = null; 
								String sTransactionCode = null;
	
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSystem(), 
										language );
								if( attrTextDef != null ){
									sSystem = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), 
										language );
								if( attrTextDef != null ){
									sApplicationParameter = attrTextDef.getText();
								}

								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSapTransactionCode(), 
										language );
								if( attrTextDef != null ){
									sTransactionCode = attrTextDef.getText();
								}

								//LOG
								APortalLogFileHelper.log( m_portalState, 
									"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
									APortalLogFileHelper.LOG_LEVEL.INFO,															 
									sDBIName == null ? sSourceObjDefName : sDBIName, 
									m_portalState.getBundle().getString("ID_PORTAL_IVIEW_TCODE.DBI") );
								
								// The trailing null fills a transaction parameter for which no
								// attribute is read here.
								ITransactioniView transactioniViewAsDeltaLink = 
									APortalContentFactory.createTransactioniViewAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueParentId(), sGlobalId, sMergeId, 
											sDeltaLinkId, sSystem, sApplicationParameter, 
											sTransactionCode, null );
								transactioniViewAsDeltaLink.setShowTypeBehavior( showType );
								transactioniViewAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add( 
										new APair( transactioniViewAsDeltaLink, 
												targetOcc.getOID() ) );

							}else if( iViewType == AMethodManager.getInstance().getAttrValueTypeNumForURLiView() ){
								//iView is a URL iView
								String sSystem = null;
								String sApplicationParameter = null; 
								String sURL = null;
						
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSystem(), 
										language );
								if( attrTextDef != null ){
									sSystem = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), 
										language );
								if( attrTextDef != null ){
									sApplicationParameter = attrTextDef.getText();
								}

								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForUrl(), 
										language );
								if( attrTextDef != null ){
									sURL = attrTextDef.getText();
								}

								//LOG
								APortalLogFileHelper.log( m_portalState, 
										"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
										APortalLogFileHelper.LOG_LEVEL.INFO, 
										sDBIName == null ? sSourceObjDefName : sDBIName, 
										m_portalState.getBundle().getString("ID_PORTAL_IVIEW_URL.DBI") );
								
								IURLiView urLiViewAsDeltaLink = 
									APortalContentFactory.createURLiViewAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueParentId(), sGlobalId, sMergeId, 
											sDeltaLinkId, sSystem, sApplicationParameter, sURL );
								urLiViewAsDeltaLink.setShowTypeBehavior( showType );
								urLiViewAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add( 
										new APair( urLiViewAsDeltaLink, 
											targetOcc.getOID() ) );
														
							}else if( iViewType == AMethodManager.getInstance().getAttrValueTypeNumForWebDynrpoiView() ){
								//iView is a Web Dynpro iView
								String sSystem = null;
								String sApplicationParameter = null; 
								String sApplicationName = null;
								String sApplicationNamespace = null;
	
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForSystem(), 
										language );
								if( attrTextDef != null ){
									sSystem = attrTextDef.getText();
								}
								
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForApplicationParameter(), 
										language );
								if( attrTextDef != null ){
									sApplicationParameter = attrTextDef.getText();
								}

								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationName(), 
										language );
								if( attrTextDef != null ){
									sApplicationName = attrTextDef.getText();
								}
							
								attrTextDef = (IAttrTextDef)substObjDef.getAttrDef( 
										AMethodManager.getInstance().getAttrTypeNumForWebDynproApplicationNamespace(), 
										language );
								if( attrTextDef != null ){
									sApplicationNamespace = attrTextDef.getText();
								}

								//LOG
								APortalLogFileHelper.log( m_portalState, 
								"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", APortalLogFileHelper.LOG_LEVEL.INFO, 
								sDBIName == null ? sSourceObjDefName : sDBIName, 
								m_portalState.getBundle().getString("ID_PORTAL_IVIEW_WEBDYNPRO.DBI") );
								// The null before the application name fills a parameter for which
								// no attribute is read here.
								IWebDynproiView webdynproiViewAsDeltaLink = 
									APortalContentFactory.createWebDynproiViewAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueParentId(), sGlobalId, sMergeId, 
											sDeltaLinkId, sSystem, sApplicationParameter, 
											null, 
											sApplicationName, sApplicationNamespace );
								webdynproiViewAsDeltaLink.setShowTypeBehavior( showType );
								webdynproiViewAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add( 
										new APair( webdynproiViewAsDeltaLink, 
												targetOcc.getOID() ) );							
							}
						//target is a page
						}else if( targetOcc.getSymbolNum() ==
								AMethodManager.getInstance().getSymbolTypeForPage() ){

								//LOG
								APortalLogFileHelper.log( m_portalState, 
										"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
										APortalLogFileHelper.LOG_LEVEL.INFO, 
										sDBIName == null ? sSourceObjDefName : sDBIName, 
										m_portalState.getBundle().getString("ID_PORTAL_PAGE.DBI") );
								IPage pageAsDeltaLink = 
									APortalContentFactory.createPageAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueParentId(), sGlobalId, sMergeId, 
											sDeltaLinkId );
								pageAsDeltaLink.setShowTypeBehavior( showType );
								pageAsDeltaLink.setNavigationPanelStatus( navigationPanelStatus );
								foundPortalObjects.add(  
										new APair( pageAsDeltaLink, targetOcc.getOID() ) );
								
						//target is a workset
						}else if( targetOcc.getSymbolNum() ==
									AMethodManager.getInstance().getSymbolTypeForWorkset() ){

								//LOG
								APortalLogFileHelper.log( m_portalState, 
										"ID_LOG_ACION_MAP_OBJECT_OCC.PGR", 
										APortalLogFileHelper.LOG_LEVEL.INFO, 
										sDBIName == null ? sSourceObjDefName : sDBIName, 
										m_portalState.getBundle().getString("ID_PORTAL_WORKSET.DBI") );
							
								// Unlike every other branch, the workset link gets no show type
								// and no navigation panel status.
								IWorkset worksetAsDeltaLink = 
									APortalContentFactory.createWorksetAsDeltaLink(
											getContext().getPortalRepresentationContext(), 
											sDBIName, getUniqueParentId(), sGlobalId, sMergeId, sDeltaLinkId );
	
								foundPortalObjects.add( 
										new APair( worksetAsDeltaLink, targetOcc.getOID() ) );
							}	
					}
			} // end for
		}catch (ASubstitutionOccWithTargetToRoleException e) {
			// Substitution errors name the substitution object, while symbol and export errors
			// name the target, which is the variable filled when those exceptions leave the loop.
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_BUTTON_OCC_WITH_CXN_TO_ROLE_SYMBOL.ERR"), 
					sSourceObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch (ASubstitutionOccHasMultipleCxnsFromSameOccException e1) {
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_BUTTON_OCC_WITH_TOO_MANY_CXNS_FROM_SAME_OCC.ERR"), 
					sSourceObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch (ASubstitutionOccHasMultipleCxnsFromOtherOccException e1) {
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_BUTTON_OCC_WITH_TOO_MANY_CXNS_FROM_DIFF_OCCS.ERR"), 
					sSourceObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch (ASubstitutionOccWithoutTargetException e1) {
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_BUTTON_OCC_WITHOUT_CXN.ERR"), 
					sSourceObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch( AOccWithDifferentSymbolException e1 ){
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OCC_WITH_DIFFERENT_SYMBOL.ERR"), 
					sTargetObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch( AObjDefNotInExportAndGroupPathException e2 ){
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OBJECT_AND_GROUP_NOT_IN_EXPORT.ERR"), 
					new String[]{sTargetObjDefName, sTargetObjDefGroupPath, getPortalState().getGroupPath()} );
			throw new ATransformerException( 1L, msg );
		}catch( AObjDefNotInExportException e2 ){
			msg = ATextHelper.FormatString( getPortalState().getBundle().getString("ID_LOG_OBJECT_NOT_IN_EXPORT.ERR"), 
					sTargetObjDefName );
			throw new ATransformerException( 1L, msg );
		}catch( AConsistencyException e3 ){
			throw new ATransformerException( 1L, AExceptionMessageHelper.getExceptionMessageFor(m_portalState, e3) );
		}

			// Role links come first in the result, then substitution links in the order of the
			// filtered connections.
			return (APair[])foundPortalObjects.toArray( new APair[0] );
	}

	/** 
	 * check for correct symbol type of occurrence and if occurrence has not been exported, 
	 * check the group path if it is within the export group path.
	 * @throws AObjDefNotInExportAndGroupPathException 
	 */
	private boolean checkConsistencyOfOcc( ILanguage language, IObjOcc occ ) 
		throws AULException, AOccWithDifferentSymbolException, AObjDefNotInExportException {

		//check symbol of target
		if( occ.getSymbolNum() != ((IObjDef)(occ.getDefinition())).getSymbolNum() ){
			// An occurrence whose symbol differs from its definition's symbol is refused first,
			// before registration is looked at.
			throw new AOccWithDifferentSymbolException();
		}
		//check group path 
		else if( !getContext().getNamespaceTree().isOIDRegistered(occ.getDefinition().getOID()) ){
			// An unregistered definition is never accepted; the group path only decides which
			// exception is thrown, with the group variant used when the path lies outside the
			// export group path.
			String sTargetObjDefGroupPath = 
				AGroupPath.getArisGroupPath(
						((IObjDef)(occ.getDefinition())).getParentGroup(),
						language );
			if(!sTargetObjDefGroupPath.startsWith(getPortalState().getGroupPath()) ){
				throw new AObjDefNotInExportAndGroupPathException();
			}else{
				throw new AObjDefNotInExportException();
			}
		}
		// Reached only for a matching symbol and a registered definition, so callers can treat a
		// normal return as success.
		return true;
	}

	/** 
	 * walks from the given group up to the export group and checks that every group on the way
	 * has a valid portal id. returns false if a group without a valid portal id is found, 
	 * true otherwise.
	 * @param language the language used to extract the correct attribute value from the IAttrTextDef object
	 * contained in the group object.
	 */
	private boolean isGroupInExport( ILanguage language, IGroup startGroup ) throws AULException {

		// Walks from the model's group parent by parent; each group's path must lie under the
		// export path and each group must carry a valid portal id.
		IGroup currentGroup = startGroup;  
		
		do
		{
			String s = AGroupPath.getArisGroupPath(currentGroup, language);
			
			//path of model must lie in export path
			if( !s.startsWith(getPortalState().getGroupPath()) ){
				// A group outside the export path is treated as a program error here, not as bad
				// content.
				throw new IllegalStateException("cannot be (Path of model does not lie in export path)!!! has to be handled in ContentTransformer before");
			}
			
			//group does not have a portal id (namespace)
			IAttrTextDef namespaceAttr = 
				(IAttrTextDef)currentGroup.getAttrDef( 
						AMethodManager.getInstance().getAttrTypeNumForPortalId(), 
						language );
			
			// Example: with the model two levels below the export group, the model's group, the
			// middle group and the export group are all checked; if the middle one has no valid
			// portal id, the method returns false.
			if( namespaceAttr == null || (!APortalIdHelper.isValidObjectId(namespaceAttr.getText())) )
			{
				return false;
			}
			
			//successfully checked all groups from export root to the group of the model 
			if( AGroupPath.getArisGroupPath(currentGroup, language).equals(getPortalState().getGroupPath()) ){
				// Stops once the export group itself has been checked, so groups above it are
				// never examined.
				return true;
			}
			
			currentGroup = currentGroup.getParentGroup(); // for next iteration
		}
		while( currentGroup != null );
		
		// Reached only when the chain runs out of parents before any group path equals the export
		// path.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRootModel(){
		return m_bRootModel;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void free(){
		// Releases the repository and drops every reference; any later call that reaches the
		// context, state or repository fails, so this has to be the last call.
		m_repository.free();
		m_context = null;
		m_portalState = null;
		m_repository = null;
		m_modelOID = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getUniqueId() throws IllegalStateException{
		// Every registration and lookup in the namespace tree uses this id, so a missing id fails
		// at once.
		if( m_sUniqueId == null ){
			throw new IllegalStateException();
		}
		return m_sUniqueId;
	}

	/**
	 * {@inheritDoc}
	 */
	public AContext getContext(){
		return m_context;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getUniqueParentId(){
		return m_sUniqueParentId;
	}

	/**
	 * Package-visible accessor; returns null after free().
	 */
	APortalState getPortalState(){
		return m_portalState;
	}

	AARISRepository getRepository(){
		return m_repository;
	}
	
	/**
	 * Couples a created portal content with an OID: the target occurrence OID for children, or a
	 * definition OID in the list built in transformChildren.
	 */
	private static class APair 
	{
		IPortalContent m_portalContent;
		IOID m_oid;
		
		public APair( IPortalContent content, IOID oid )
		{
			m_portalContent = content;
			m_oid = oid;
		}
		
		public IPortalContent getPortalContent()
		{
			return m_portalContent;
		}
		
		public IOID getOID()
		{
			return m_oid;
		}
	}
}
