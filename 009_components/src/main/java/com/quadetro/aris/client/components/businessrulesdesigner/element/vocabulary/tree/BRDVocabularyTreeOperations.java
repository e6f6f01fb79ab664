package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.AssociationParameters;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.corticon.rulesemf.canonicalvocabularymodel.EnumerationElement;
import com.corticon.rulesemf.canonicalvocabularymodel.VocabularyString;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.localization.BRDElementLocalizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeElementNameMng;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDVocabularyMessage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.xmi.XMIResource;

/**
 * This class contains the all helper methods to build the in memory tree model
 * of The vocabulary
 *
 */
public class BRDVocabularyTreeOperations
{

	

	/**
	 * contains the Entity and its corresponding EClass representation
	 */
	private Map<IEntity, EClass> mAddedToVocabularyMap = new HashMap<IEntity, EClass>();
	
	/**
	 * contains the opposite EReferences whose associations were already added
	 */
	private List<EReference> mAddedERefs = new ArrayList<EReference>();
	private ExistingAssociationEnds mExistingAssociationEnds;
	private AProgressDialog mProgressDialog;
	private XMIResource mXmiResource;
	private IVocabularyTreeModelAPI mVocabularyModelAPI;
	/**
	 * One name manager is shared by every element. Each set call overwrites the names of the
	 * previous element, so names must be read and applied before the next element or data type is
	 * looked at.
	 */
	private BRDVocabularyTreeElementNameMng mNameManager;
	
	/**
	 * indicates if the current language equals to the default one
	 */
	private boolean mLanguageEqualsDefaultLanguage;
	
	/**
	 * contains the configuration item, which is related to language annotation<br>
	 * This configuration item has set the currently added element language here
	 */
	private EBRDConfigItem mLanguageConfigItem = EBRDConfigItem.VOCABULARY_ANNOTATION_LANGUAGE;

	private BRDesignerVocabularyOperations mVocabularyOperations;
	
	public BRDVocabularyTreeOperations (BRDesignerVocabularyOperations vocabularyOperations)
	{
		mVocabularyOperations = vocabularyOperations;
		
		mNameManager = new BRDVocabularyTreeElementNameMng();

	}

	public BRDesignerVocabulary getVocabulary() 
	{
		return mVocabularyOperations.getVocabulary();

	}
	
	public BRDVocabularyTreeComponent getVocabularyTree()
	{
		return this.getVocabulary().getVocabularyTreeComponent();
	}
	
	/**
	 * The state is RUNNING only during the call and is set back to FINISHED even when the
	 * synchronizer throws.
	 */
	public boolean addNewItemToVocabulary(INodeId[] nodeIds, boolean addSymbolToModel, boolean shouldBeSelected)
			throws BRDesignerLowLevelException {
		// setting the state of the vocabulary-state-manager
		ABRDElementStateManager stateManager = getVocabulary().getStateManager();
		try {
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.RUNNING);

			// the entities are initially added to the Vocabulary engine
			boolean isNewDomains = getVocabulary().getVocabularyTreeSynchronizer().addNewItemToVocabulary(nodeIds, addSymbolToModel, shouldBeSelected);
			return isNewDomains;
			
		} finally {
			// setting the new state of the vocabulary state manager
			stateManager.setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
		}
	}
	
	/**
	 * builds the vocabulary "in memory" tree according to the EMF XMIResource
	 * 
	 * @param xmiResource
	 * 			The XMI resource containing the EMF object model 
	 * 
	 * @param addSymbolToModel
	 *			If it is true adds symbol occurrence for a modified object.
	 * 
	 * @param shouldBeSelected 
	 * 			If it is true trigger selection to be shown in AAM.
	 */
	public void buildVocabularyTree (XMIResource xmiResource, boolean addSymbolToModel,
			boolean shouldBeSelected, AProgressDialog progressDialog) throws BRDesignerLowLevelException
	{
		try
		{
			
			// initialize the member attributes
			mProgressDialog = progressDialog;
			mXmiResource = xmiResource;
			
			@SuppressWarnings("rawtypes")
			EList emfObjects = mXmiResource.getContents();
			// Only a resource with exactly one root object is processed. The root is cast to
			// EPackage below; any other root type throws and is caught by the handler at the end.
			if ( null == emfObjects ||  1 != emfObjects.size())
			{
				return;
			}
			
			// get the Vocabulary Model API 
			mVocabularyModelAPI = getVocabulary().getAssetModelAPI();
			
			if ( null == mVocabularyModelAPI )
			{
				return ;
			}
			
			// set the language (language == default language) to false at first
			mLanguageEqualsDefaultLanguage = false;
			
			EPackage topElement = (EPackage) emfObjects.get(0);
			
			/*
			 * collect all entities from current tree before they will be deleted from the tree
			 * and not prohibit Orphan Package deletion
			 */
			List<IEntity> currentEntitiesForDeleteCheck = 
					BRDVocabularyTreeUtils.getAllEntitiyFromVocabularyTree(mVocabularyModelAPI.findRoot());
			
			// get the language manager from the current vocabulary object
			BRDElementLocalizationManager languageManager = mVocabularyOperations.getVocabulary()
					.getLocalizationManager();

			String vocCreatedWithLanguage = 
					BRDVocabularyTreeUtils.getVocabularyCreatedLnaguage(
					mVocabularyOperations.getVocabulary().getAssetModelAPI().getPrimaryResource());
			
			// The language stored in the primary resource takes priority. The current database
			// locale is used only when none is stored.
			Locale currentLocale = null == vocCreatedWithLanguage ? 
					languageManager.getCurrentDatabaseLocale():BRDVocabularyTreeUtils.getLocale(vocCreatedWithLanguage);
			
			mNameManager.setCurrentLocale(currentLocale);
			mNameManager.setCurrentLocaleCorticonIndex(mVocabularyModelAPI.getIndexByLocale(currentLocale));
			
			if (-1 == mNameManager.getCurrentLocaleCorticonIndex())//Not supported language
			{
				ADebug.SoftAssert(false, "Not supported language 'Locale'");
			}
			
			String defaultLanguage = BRDVocabularyTreeUtils.getAnnotationValue(topElement,
					EBRDConfigItem.VOCABULARY_ANNOTATION_DEFAULT_DB_LANGUAGE);

			mNameManager.setDefaultLanguage(defaultLanguage);
			mNameManager.setDefaultLocaleCorticonIndex(mVocabularyModelAPI.getIndexByLocale(languageManager.getDefaultDatabaseLocale()));
			
			// setKey is applied to a statically reachable config item, so every later user of it
			// sees this default language key. copyAnnotations uses it as the language annotation
			// key.
			mLanguageConfigItem.setKey(mNameManager.getDefaultLanguage());
			
			if (-1 == mNameManager.getDefaultLocaleCorticonIndex())//Not supported default language
			{
				ADebug.SoftAssert(false, "Not supported default language 'Locale'");
			}
			
			// Processing continues when at least one of the two languages is supported.
			if (-1 == mNameManager.getCurrentLocaleCorticonIndex() && -1 == mNameManager.getDefaultLocaleCorticonIndex())//None of the languages get supported and we stop processing
			{
				return;
			}
			
			// With equal indices only one localization slot is written per element, and the
			// default-language write is skipped.
			if (mNameManager.getCurrentLocaleCorticonIndex() == mNameManager.getDefaultLocaleCorticonIndex())
			{
				mLanguageEqualsDefaultLanguage = true;
			}
			
			//clear all the tables
			mAddedToVocabularyMap.clear();

			mAddedERefs.clear();
			
			// the transaction starts here ...
			mVocabularyModelAPI.setInhibitNotification(true);
			// Notifications and validation stay off for the whole bulk update. The finally block
			// switches them back on, including after a cancel or an exception.
			mVocabularyModelAPI.setSuppressValidation(true);
			mVocabularyModelAPI.beginTransaction();
			
			
			// add the Custom DataTypes to the vocabulary
			addCustomDataTypesIntoVocabulary(topElement);
			
			// A cancel keeps what was already applied. The finally block still ends the
			// transaction and clears the tables.
			if(null != mProgressDialog && mProgressDialog.isCanceled())
			{
				return;
			}				
			// add the domains & entities to the vocabulary
			addNewDomainOrUpdate(null, topElement, true, addSymbolToModel,
					shouldBeSelected, getVocabulary());
			
			if (null != mProgressDialog && mProgressDialog.isCanceled())
			{
				return;
			}
			
			
			// What is left are entities that were in the tree before this run but were not added
			// or updated now.
			currentEntitiesForDeleteCheck.removeAll(mAddedToVocabularyMap.keySet());
			if (shouldBeSelected)
			{
				for (IEntity e : currentEntitiesForDeleteCheck)
				{
					/*
					 * deleting of current entity or the parent package before
					 * can delete this entity
					 */
					if (null != mVocabularyModelAPI.findElementByGUID(e
							.getGUID()))
					{
						// The lookup is repeated because removing a parent package or an earlier
						// entity may already have removed this one.
						mVocabularyModelAPI.removeVocabularyElement(e);
					}
				}
			}
			
			/*
			 * collect the association ends currently existing at the added entities
			 */
			mExistingAssociationEnds = new ExistingAssociationEnds();
			
			// The snapshot of association ends is taken after all entities are added but before
			// any reference is mapped. Each processed reference removes its pair, and the pairs
			// left over are deleted further down.
			for (IEntity entity : mAddedToVocabularyMap.keySet())
			{
				mExistingAssociationEnds.add(getAllAssociationiEndPair(entity)); 
			}
			
			for (IEntity entity : mAddedToVocabularyMap.keySet())
			{
				if (null != mProgressDialog)
				{
					if (mProgressDialog.isCanceled())
					{
					   return;
					}
				}
				
				
				// map the Attributes, References, and Generalization & Specialization
				// - delete unused attributes, references of the given entity
				mapAttributesAndReferences(entity);
				
				
				// map EntitySuperType & SubType
				mapEntitySuperType(entity);
			}
			
			if (shouldBeSelected)
			{
				// Association ends that no reference claimed in this run are deleted, but only
				// when shouldBeSelected is set.
				removeAllRemainingAssociation(mExistingAssociationEnds);
			}
			
			
			/*
			 * remove the empty packages, starting from the root
			 */
			List<IDomain> tempList = new ArrayList<IDomain>();
			tempList.add(mVocabularyModelAPI.findRoot());
			
			BRDVocabularyTreeUtils.removeEmptyPackages(tempList, mVocabularyModelAPI);
		}
		catch (BRDesignerLowLevelException e)
		{
			// Build errors, such as an enumeration item without a GUID, are passed on to the caller.
			throw e;
		}
		catch (Exception e)
		{				
			// Any other exception from the build is reported to the caller as a build error.
			throw new BRDesignerLowLevelException(String.valueOf(e), EBRDesignerExceptionSeverity.ERROR);
		}
		finally
		{
			// end the transaction & the TreeModel ready for further processing
			
			if (null != mVocabularyModelAPI)
			{
				mVocabularyModelAPI.setInhibitNotification(false);
				mVocabularyModelAPI.setSuppressValidation(false);
				mVocabularyModelAPI.endTransaction();
			}
			// The tables are cleared so that no entities or references are held between builds.
			mAddedToVocabularyMap.clear();
			mAddedERefs.clear();
		}
		
	}

	
	/**
	 * add the EnumerationDataType , Custom DataType to the vocabulary
	 * 
	 * @param element the topElement containing the DataTypes to add
	 */
	private void addCustomDataTypesIntoVocabulary (EPackage element) throws BRDesignerLowLevelException
	{
		// get all EDataType(custom Datatypes) & EEnum(enumeration datatypes) out of EPackage
		// and construct them into Vocabulary   
		for (Object eStructuralFeature : element.getEClassifiers())
		{
			if ( null != mProgressDialog)
			{
				if (mProgressDialog.isCanceled())
				{	
					return;
				}
			}
			
			if ( null != eStructuralFeature && (eStructuralFeature instanceof EEnum || eStructuralFeature instanceof EDataType))
			{				
				constructCustomDataType((EClassifier)eStructuralFeature);
			}
		}
	
	}
	

	/**
	 * add/update the custom datatype in the vocabulary
	 * 
	 * @param eItem
	 * @throws BRDesignerLowLevelException
	 */
	private void constructCustomDataType (EClassifier eItem) throws BRDesignerLowLevelException
	{
		// Custom data types are matched by the XMI ID of the EClassifier. Without one, the
		// classifier is skipped.
		String guid = mXmiResource.getID(eItem);
	
		if ( null == guid)
		{
			ADebug.SoftAssert(false, "The give EClassifier must have GUID");
			return;
		}
		
		mNameManager.setNameInCurrentLocale(eItem.getName());
		mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(eItem));
		
		//find the custom datatype
		CustomDataType element = mVocabularyModelAPI.findCustomDataTypeByGUID(guid);
		// An invalid name removes an existing data type instead of updating it.
		if(!mNameManager.isValidName())
		{
			if(element != null)
			{
				// remove the custom data type
				mVocabularyModelAPI.removeCustomDataType(element);
			}
			return;
		}
		
		// check if the EClassifier is CustomDataType or EEnumeration
		boolean isEnumeration = eItem instanceof EEnum ? true : false;
		
		if( null == element)
		{
			
			if(mNameManager.isValidNameInCurrentLocale())
			{
				mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInCurrentLocale()));	
			}
			mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInDefaultOrCurrentLocale()));
			
			element = mVocabularyModelAPI.addCustomDataType();	
			
			// set the GUID
			mVocabularyModelAPI.setGUID(element, guid);
			
			// set the base data type
			mVocabularyModelAPI.setCustomDataTypeBaseDataType(element, "String");
			
			// Enumerations get no constraint; only plain custom types get constraint "true". Both
			// use the base type String.
			if(!isEnumeration)
			{
				mVocabularyModelAPI.setCustomDataTypeConstraint(element,String.valueOf(true));
			}
			
		}
		else
		{
			if (mNameManager.isValidNameInCurrentLocale())
			{
				// convert the index & constraint names to corticon readable format
				mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInCurrentLocale()));
			}
			mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInDefaultOrCurrentLocale()));
		}
		if(null != element)
		{
			
			// The current-locale name is used when valid; otherwise the default-locale name is
			// used.
			if(mNameManager.isValidNameInCurrentLocale())
			{
				//set the CustomDatatype name
				mVocabularyModelAPI.setCustomDataTypeName(element, mNameManager.getConvertedNameInCurrentLocale());
				
			}
			else
			{
				//set the CustomDatatype name
				mVocabularyModelAPI.setCustomDataTypeName(element, mNameManager.getConvertedNameInDefaultLocale());
				
			}
		}
		
		// isEnumeration
		mVocabularyModelAPI.setCustomDataTypeEnumeration(element, String.valueOf(isEnumeration));
		

		// add the enumeration elements within the custom datatype
		if(isEnumeration)
		{
			addOrUpdateEnumeration(element,(EEnum)eItem);
		}
	}
	
	/**
	 * add the enumeration element (represent the pair) values if not exist 
	 * 
	 * @param element
	 * 			The Corticon representation of Custom datatype
	 * @param enumElement
	 * 			The EMF representation of Eenum type (Custom datatype)
	 * @throws BRDesignerLowLevelException
	 */
	private void addOrUpdateEnumeration(CustomDataType element, EEnum enumElement)
			throws BRDesignerLowLevelException {

		// get the EnumeratinElements contained by the EnumerationCustomDataType
		EList<?> enumerationElements = element.getEnumerationElements();
		
		/*
		 * declare this List for the removal , if the count is greater
		 * then actual items 
		 */
		List<String> removeEnumElementGuids = new ArrayList<String>(enumerationElements.size());
		// Holds every existing element GUID. GUIDs matched by a literal are taken out, and what
		// remains is removed at the end of this method.
		List<EnumerationElement> deleteEnumElement = new ArrayList<EnumerationElement>(enumerationElements.size());

		
		for (Iterator<?> iterator = enumerationElements.iterator(); iterator
				.hasNext();) 
		{
			EnumerationElement enumerationElement = (EnumerationElement) iterator
					.next();
			String enumLineId;

			if (null != (enumLineId = enumerationElement.getGuid())) 
			{
				removeEnumElementGuids.add(enumLineId);
			} 
			else
			{
				deleteEnumElement.add(enumerationElement);
			}
		}
		
		/*
		 * delete all enumeration elements without GUID to have all
		 * missing enumeration elements with GUID at the end in 
		 * element.getEnumerationElements
		 */
		for (EnumerationElement del : deleteEnumElement)
		{
			// Elements without a GUID can never be matched to a literal, so they are removed
			// before matching starts.
			mVocabularyModelAPI.removeEnumerationElement(element, del);
		}
		
		EList<EEnumLiteral> literals = enumElement.getELiterals();
		
		/*
		 * check labels of existing enumeration elements (pairs)
		 */
		boolean warningForValueChange = false;
		
		/*
		 * for those enumeration elements(the pairs), iterate thru Corticon engine enumeration elements  
		 * and find their representation in EMF structure
		 */
		for (Iterator<EEnumLiteral> iterator = literals.iterator(); iterator
				.hasNext();)
		{
			// get the EEnumeration for which need to be added / updated in Corticon
			EEnumLiteral literal = iterator.next();

			//get the GUID of the enumeration element
			String enumElementGuid = null;
			
			// A literal without a GUID aborts the whole build through the caller's exception
			// handler, not just this data type.
			if (null == (enumElementGuid = mXmiResource.getID(literal)))
			{
				throw new BRDesignerLowLevelException (
						"Enum item has no GUID!", EBRDesignerExceptionSeverity.ERROR);
			}

			// The lookup is by GUID across the vocabulary, not limited to this data type.
			EnumerationElement updateElement = mVocabularyModelAPI.findEnumerationElementByGUID(enumElementGuid);
			
			mNameManager.setNameInCurrentLocale(literal.getName());
			mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(literal));
			
			if(!mNameManager.isValidName())
			{
				if(updateElement != null)
				{
					// remove the enumeration element
					mVocabularyModelAPI.removeEnumerationElement(element,updateElement);
				}
				continue;
			}
			
			if( null == updateElement )
			{
				if (mNameManager.isValidNameInCurrentLocale()) 
				{
					// convert the index & constraint names to corticon readable format
					mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedCustomDataTypeLabelName(mNameManager.getNameInCurrentLocale()));
				}
				mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedCustomDataTypeLabelName(mNameManager.getNameInDefaultOrCurrentLocale()));
				
				// add it from enumerations listed in custom datatype
				updateElement = mVocabularyModelAPI.addEnumerationElement(element);
				// set the ENUMARATION GUID (based on the triple)
				mVocabularyModelAPI.setGUID(updateElement, enumElementGuid);
				
				
				// The value is set only when the element is created: the converted literal name
				// wrapped in single quotes. Existing elements keep their value and only get a new
				// label.
				mVocabularyModelAPI.setEnumerationValue(updateElement,
						"'"+BRDesignerElementUtils.getConvertedEnumerationLiteralValue(literal.getName())+"'");
				
			}
			else
			{
				if (mNameManager.isValidNameInCurrentLocale()) 
				{
					//convert to to valid names
					mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedCustomDataTypeLabelName(mNameManager.getNameInCurrentLocale()));
				}
				else 
				{
					mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedCustomDataTypeLabelName(mNameManager.getNameInDefaultOrCurrentLocale()));

				}
				removeEnumElementGuids.remove(updateElement.getGuid());
			}
			
			// The warning compares the first stored label with the new current-locale name. A
			// newly added element is flagged only if it already carries a label.
			if (null != updateElement )
			{				
				/**
				 * fire a warning message if existing enumerations change their label
				 */				
				if(   0 < updateElement.getLabel().size() 
				   && null != ((VocabularyString)updateElement.getLabel().get(0)).getValue()
				   && !((VocabularyString)updateElement.getLabel().get(0)).getValue().equals(mNameManager.getConvertedNameInCurrentLocale()))
				{
					warningForValueChange = true;
				}
				
				if (mNameManager.isValidNameInCurrentLocale()) 
				{
					//set enumeration label
					mVocabularyModelAPI.setEnumerationLabel(updateElement, mNameManager.getConvertedNameInCurrentLocale());
				} 
				else 
				{
					mVocabularyModelAPI.setEnumerationLabel(updateElement, mNameManager.getConvertedNameInDefaultLocale());

				}
			}
		}
		
		// One warning is raised per data type, however many labels changed.
		if(warningForValueChange)
		{
			//add a warning message, that some enumeration labels were changed
			getVocabulary().getMappingMessages().addMessage(new BRDVocabularyMessage(12,
					ATextHelper.FormatString(getVocabulary().getResourceString("BRDESIGNER.DataTypeNameChanged.WRG"), enumElement.getName()),
					false));
		}
		
		
		/*
		 * removed all existing enumerations which don't belongs to the
		 * EEnumeration anymore
		 */
		for(String removeGuid: removeEnumElementGuids)
		{
			// Elements whose literals are gone from the EEnum are removed here.
			mVocabularyModelAPI.removeEnumerationElement(element, mVocabularyModelAPI.findEnumerationElementByGUID(removeGuid));
		}
	}
	
	/**
	 * add/update the EDomain(EPackage) within Domain in Corticon Engine 
	 * 
	 * @param parentDomain
	 * 			parentDomain in which the domain to be added
	 * @param ePackage
	 * 			EPackage which has to be added as domain
	 * @param isRoot
	 * 			indicates , that given ePackage is Root
	 * @param addSymbolToModel
	 *			If it is true adds symbol occurrence for a modified object.
	 * @param shouldBeSelected 
	 * 			If it is true trigger selection to be shown in AAM.
	 * @param vocabulary
	 * @throws BRDesignerLowLevelException
	 */
	@SuppressWarnings("unchecked")
	private void addNewDomainOrUpdate(IDomain parentDomain, EPackage ePackage,
			boolean isRoot, boolean addSymbolToModel, boolean shouldBeSelected,
			BRDesignerVocabulary vocabulary) throws BRDesignerLowLevelException
	{
		IDomain mainPackage = null;
		
		String guid;
		// The root EPackage gets no domain. mainPackage stays null, so its subpackages become
		// top-level domains and its classes become entities without a domain.
		if (!isRoot)
		{	
			//an empty EPackage gets no domain
			if (BRDVocabularyTreeUtils.isEmptyPackage(ePackage))
			{
				return;
			}
			
			if (null == (guid = mXmiResource.getID(ePackage))) 
			{
				ADebug.SoftAssert(false, "The give EPackage must have GUID!");
				return;
			}
			
			// check if the domain is already added
			mainPackage = (IDomain) mVocabularyModelAPI.findElementByGUID(guid);

			// createFullyQualifiedName leaves one trailing character, which setLength removes
			// before the two names are compared.
			if ( null != mainPackage )
			{				
				StringBuffer text = new StringBuffer();
				BRDVocabularyTreeUtils.createFullyQualifiedName(ePackage, text, mVocabularyModelAPI);
				text.setLength(text.length()-1);
				
				StringBuffer text2 = new StringBuffer();
				BRDVocabularyTreeUtils.createFullyQualifiedName(mainPackage.getEPackage(), text2, mVocabularyModelAPI);
				text2.setLength(text2.length()-1);
				
				// A package whose path changed is treated as new. The old domain is removed only
				// when it is empty; otherwise it is left where it is.
				if (!text.toString().equals(text2.toString()))
				{				
					/*
					 * does this domain is empty?
					 */
					if (BRDVocabularyTreeUtils.isEmptyIDomain(mainPackage))
					{
						/* delete this domain and create a needed one again as this
						 * one has other package structure
						 */
						mVocabularyModelAPI.removeVocabularyElement(mainPackage);
					}
					mainPackage = null;
				}
			}
			
			mNameManager.setNameInCurrentLocale(ePackage.getName());
			mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(ePackage));
			
			if (!mNameManager.isValidName())
			{	
				if( null != mainPackage)
				{
					// remove the domain
					mVocabularyModelAPI.removeVocabularyElement(mainPackage);
				}
				return;
			}
			
			// create & add the domain
			if( null == mainPackage)
			{	
				
				if (mNameManager.isValidNameInCurrentLocale()) 
				{
					//convert to corticon readable format
					mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInCurrentLocale()));
				}
				mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInDefaultOrCurrentLocale()));
				

				// add the domain
				if (null != parentDomain)
				{ 
					mainPackage = mVocabularyModelAPI.addDomain(parentDomain);
				} 
				else
				{
					mainPackage = mVocabularyModelAPI.addDomain();
				}

				//set the GUID
				mVocabularyModelAPI.setGUID(mainPackage, guid);				
			}
			else
			{		
				if (mNameManager.isValidNameInCurrentLocale()) 
				{
					//convert to corticon readable format
					mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedDomainName(mNameManager.getNameInCurrentLocale()));
				}
				mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedDomainName(mNameManager.getNameInDefaultOrCurrentLocale()));
			}

			// The current-locale slot gets null when the name in the current locale is not valid.
			if (null != mainPackage)
			{
				
				//add the language to the domain
				mVocabularyModelAPI.setLocalizationVocabularyElementName(mainPackage, mNameManager.getCurrentLocaleCorticonIndex(),
						mNameManager.isValidNameInCurrentLocale() ? mNameManager.getConvertedNameInCurrentLocale() : null);
				
				// if current locale != default locale, set also, the default locale with proper index
				if (!mLanguageEqualsDefaultLanguage) 
				{
					// The default-language slot is written only when the current language differs
					// from the default language.
					mVocabularyModelAPI.setLocalizationVocabularyElementName(mainPackage, mNameManager.getDefaultLocaleCorticonIndex(), 
							mNameManager.getConvertedNameInDefaultLocale());
				}
				
				//set the domain name
				mVocabularyModelAPI.setDomainName(mainPackage, mNameManager.getConvertedName());				
				
				//copy visibility and language annotations
				BRDVocabularyTreeUtils.copyAnnotations(ePackage, mainPackage, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY, mLanguageConfigItem);
			}
		}

		// iterate through subDomains in the EPackage hierarchical tree
		for (Object subDomain : ePackage.getESubpackages())
		{
			//check if operation wasnt canceled by user
			if ( null != mProgressDialog && mProgressDialog.isCanceled())
			{
				return;
			}
			addNewDomainOrUpdate(mainPackage, (EPackage) subDomain, false, addSymbolToModel, shouldBeSelected, vocabulary);
		}

		// iterate through entities in the EPackage hierarchical tree
		for (Object eClassifier : ePackage.getEClassifiers())
		{
			if ( null != mProgressDialog && mProgressDialog.isCanceled())
			{
				return;
			}
			if (eClassifier instanceof EClass)
			{
				addNewEntityOrUpdate(mainPackage, (EClass)eClassifier, addSymbolToModel,
						shouldBeSelected, vocabulary);
			}
		}
			
		//after processing of all entities delete the domain if it is empty
		if( null != mainPackage && BRDVocabularyTreeUtils.isEmptyIDomain(mainPackage))
		{
			// delete this package if it doesnt contain any entity in it 
			mVocabularyModelAPI.removeVocabularyElement(mainPackage);
		}
	}
	
	/**
	 * add/update the entity in Domain
	 * 
	 * @param domain
	 * 			Domain to which to add the entity
	 * @param eClass
	 * 			entity to add
	 * @param addSymbolToModel
	 *			If it is true adds symbol occurrence for a modified object.
	 * @param shouldBeSelected 
	 * 			If it is true trigger selection to be shown in AAM.
	 * @param vocabulary
	 * @throws BRDesignerLowLevelException
	 */
	private void addNewEntityOrUpdate(IDomain domain, EClass eClass, boolean addSymbolToModel, 
			boolean shouldBeSelected, BRDesignerVocabulary vocabulary) throws BRDesignerLowLevelException
	{
		String guid;
		
		if (null == (guid = mXmiResource.getID(eClass))) 
		{
			ADebug.SoftAssert(false, "The give EClass must have GUID");
			return;
		}
		
		// check if the entity already exists in vocabulary
		IEntity entity = (IEntity) mVocabularyModelAPI.findElementByGUID(guid);
		
		// An entity found by GUID whose fully qualified name no longer matches its EClass is
		// treated as not present. It is then not recorded, so the later delete check can remove
		// it.
		if (null != entity )
		{			
 			StringBuffer text = new StringBuffer(eClass.getName());
			BRDVocabularyTreeUtils.createFullyQualifiedName(eClass.getEPackage(), text, mVocabularyModelAPI);
			if (!text.toString().equals(entity.getFullyQualifiedName()))
			{
				entity = null;
			}
		}
		
		mNameManager.setNameInCurrentLocale(eClass.getName());
		mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(eClass));
		
		if (!mNameManager.isValidName())
		{
			if(null != entity)
			{
				// remove entity
				mVocabularyModelAPI.removeVocabularyElement(entity);
			}
			return;
		}
		
		StringBuffer text = new StringBuffer(eClass.getName());
		BRDVocabularyTreeUtils.createFullyQualifiedName(eClass.getEPackage(),text, mVocabularyModelAPI);
		
		// shall the entity involved with symbol occurrence in Aris
		boolean involved = BRDVocabularyTreeUtils.isEntityInVocabulary(shouldBeSelected, 
				mVocabularyModelAPI, eClass);
		
		// if there is no entity associated with the ID 		
		if ( null == entity)
		{
			/**
			 * if there is an entity in some other package with same name 
			 * which is not involved or selected, it should be filtered out 
			 */

			if((BRDVocabularyTreeUtils.isVisible(eClass) && involved))
			{
				// The dots of the qualified name are shown as "::", so "a.b.C" becomes "a::b::C".
				vocabulary.getMappingMessages().addMessage(
						new BRDVocabularyMessage(
								12,
								ATextHelper.FormatString(vocabulary
										.getResourceString("BRDESIGNER.EntityAllreadyUsed.WRG"),		
										text.toString().replace(".", "::")),
										false));
			}	
		}
		
		/**
		 * search for the entity is done bye name, to be able to find it also by rename
		 * but note the fact that name is changed and should be preprocessed to VDM as well as Aris 
		 */
		if ( null == entity )
		{
			/**
			 * gets the symbol occurrence of the model
			 */
			if((BRDVocabularyTreeUtils.isVisible(eClass) && !involved))
			{
				//add symbol occurrence in Aris
				if (addSymbolToModel)
				{
					// An object occurrence is created only for a visible entity that is not yet
					// involved, and only when addSymbolToModel is set.
					IBRDesignerArisDatabase arisDatabase = mVocabularyOperations.getArisObjectFactory().createBRDesignerArisDatabase(this.getVocabulary().getNodeID());
					IBRDesignerArisObjDef arisObjDef = mVocabularyOperations.getServerAccessFacade().getObjDefByGUID(arisDatabase, guid); 
					
					
					// call the server access facade to create the object occurrence
					this.getVocabulary().getOperations().getServerAccessFacade().createObjOcc(this.getVocabulary().getBRDesignerArisModel(), arisObjDef , BRDesignerElementUtils.getCorrespondingSymbolTblNum(arisObjDef));
				}
				
				// 'correct' the entity name
				if (mNameManager.isValidNameInCurrentLocale())
				{
					mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInCurrentLocale()));
				}
				mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInDefaultOrCurrentLocale()));
				
				//add the entity
				entity = ( null != domain ) ? mVocabularyModelAPI.addEntity(domain) : mVocabularyModelAPI.addEntity();
				//set the GUID
				mVocabularyModelAPI.setGUID(entity, guid);						
			}
		}
		else
		{		
			if (mNameManager.isValidNameInCurrentLocale())
			{	
				mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInCurrentLocale()));
				
			}
			mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedEntityName(mNameManager.getNameInDefaultOrCurrentLocale()));
			
		}
		
		// An entity that is visible and already involved, or that is not visible, stays null here.
		// It is never recorded in mAddedToVocabularyMap.
		if (null != entity)
		{				
			//add the language to the entity
			mVocabularyModelAPI.setLocalizationVocabularyElementName(entity, mNameManager.getCurrentLocaleCorticonIndex(), 
					mNameManager.isValidNameInCurrentLocale() ? mNameManager.getConvertedNameInCurrentLocale() : null);
			
			// if current locale != default locale, set also, the default locale with proper index
			if (!mLanguageEqualsDefaultLanguage) 
			{
				mVocabularyModelAPI.setLocalizationVocabularyElementName(entity, mNameManager.getDefaultLocaleCorticonIndex(),
						mNameManager.getConvertedNameInDefaultLocale());
			}
			
			//set the entity name
			mVocabularyModelAPI.setEntityName(entity,mNameManager.getConvertedName());
			
			//copy all annotations from EClass to the entity
			BRDVocabularyTreeUtils.copyAnnotations(eClass, entity, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY, 
					mLanguageConfigItem);
			
			// remember the entity together with its EClass
			mAddedToVocabularyMap.put(entity, eClass);
		}
	}

	/**
	 * map the entity with its corresponding super types
	 * 
	 * @param entity to which to map the EntityType
	 * @throws BRDesignerLowLevelException
	 */
	@SuppressWarnings("unchecked")
	private void mapEntitySuperType(IEntity entity) throws BRDesignerLowLevelException {
		// Only entities recorded in this run have an EClass to read supertypes from.
		if( null != mAddedToVocabularyMap.get(entity))
		{
			//create the list of IEntity, which will be set as SuperTypes of the entity
			List<IEntity> superTypes = new ArrayList<IEntity>();
			
			EList<EClass> superEntityList = mAddedToVocabularyMap.get(entity).getESuperTypes();
			
			for (Object eClassItem: superEntityList)
			{			
				// check if the given entity has a supertype
				if (eClassItem instanceof EClass)
				{
					// get the GUID to find the added entity in vocabulary 
					IEntity superEntity = this.findEntityByGUID(mXmiResource.getID((EClass) eClassItem));
					
					// Supertypes not added in this run are ignored.
					if(null != superEntity)
					{						
						superTypes.add(superEntity);
					}
				}
			}
			// Set after the loop, so an empty list also clears stale supertypes.
			mVocabularyModelAPI.setEntitySupertypes(entity, superTypes);
		}
	}

	/**
	 * maps the attributes and references of the EClass to the given entity
	 * 
	 * @param entity
	 * @throws BRDesignerLowLevelException
	 */
	@SuppressWarnings("unchecked")
	private void mapAttributesAndReferences(IEntity entity) throws BRDesignerLowLevelException {

		/**
		 * Only delete attribute let association delete later
		 */
		List<String> guidOfElementsToBeDeleted = getAttributeGUIDs(entity, false); 
		// The delete list starts with all non-transient attribute GUIDs. Each attribute found in
		// the EClass is taken off the list, and the rest are removed at the end. Transient
		// attributes added by addTransientAttribute are never on this list.
		EList<?> eStructuralFeatures = mAddedToVocabularyMap
				.get(entity).getEStructuralFeatures();

		for (Object item : eStructuralFeatures)
		{
			String guid;
			if ( null != mProgressDialog)
			{
				if (mProgressDialog.isCanceled())
				{	
					return;
				}
			}
		
			//check if the EStructuralFeature is instance of EAttribute or Eeference
			if (item instanceof EAttribute)
			{
				EAttribute eAttribute = ((EAttribute) item);
				
				//get the GUID of the EAttribute
				if (null == (guid = mXmiResource.getID(eAttribute)))
				{
					ADebug.SoftAssert(false, "The given EAttribute must have GUID!");
					continue;
				}
			
				// finds the attribute in vocabulary
				IAttribute attribute = (IAttribute)mVocabularyModelAPI.findElementByGUID(guid);
				
				
				mNameManager.setNameInCurrentLocale(eAttribute.getName());
				mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(eAttribute));
				
				if (!mNameManager.isValidName())
				{
					if(null != attribute)
					{
						// remove the invalid attribute
						mVocabularyModelAPI.removeVocabularyElement(attribute);
					}
					continue;
				}
				
				
				// check if the corresponding Attribute is exist or not, if not add / set the Attribute name again			
				if( null == attribute)
				{
					if (mNameManager.isValidNameInCurrentLocale())
					{
						//correct the attribute name
						mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedAttributeName(mNameManager.getNameInCurrentLocale()));
					}
					mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedAttributeName(mNameManager.getNameInDefaultOrCurrentLocale()));
					
					
					// add it
					attribute = mVocabularyModelAPI.addAttribute(entity);
					// set it guid
					mVocabularyModelAPI.setGUID(attribute, guid);
				}
				else
				{
					if (mNameManager.isValidNameInCurrentLocale())
					{	
						//correct the attribute name
						mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedAttributeName(mNameManager.getNameInCurrentLocale()));
					}
					
					mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedAttributeName(mNameManager.getNameInDefaultOrCurrentLocale()));
				}


				//add the language to the attribute
				mVocabularyModelAPI.setLocalizationVocabularyElementName(attribute, mNameManager.getCurrentLocaleCorticonIndex(), 
						mNameManager.isValidNameInCurrentLocale() ? mNameManager.getConvertedNameInCurrentLocale() : null);
				
				// if current locale != default locale, set also, the default locale with proper index
				if (!mLanguageEqualsDefaultLanguage) 
				{
					mVocabularyModelAPI.setLocalizationVocabularyElementName(attribute, mNameManager.getDefaultLocaleCorticonIndex(), 
							mNameManager.getConvertedNameInDefaultLocale());
				}
				mVocabularyModelAPI.setAttributeName(attribute, mNameManager.getConvertedName());
								
				// copy the Corticon:Visibility Annotations from EAttribute to Corticon's Attribute
				EAnnotation eAnnotation = BRDVocabularyTreeUtils.copyAnnotations(eAttribute, attribute, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY,
						mLanguageConfigItem);

				// convertDataType reuses mNameManager for the custom type name, so the attribute's
				// own names must already be written (the localization and setAttributeName calls
				// above) before this call.
				mVocabularyModelAPI.setAttributeDataType(attribute, convertDataType(eAttribute.getEType(), eAnnotation));
				// Derived attributes become "ExtendedPersistent"; all others become "Base".
				mVocabularyModelAPI.setAttributeMode(attribute, eAttribute.isDerived() ? "ExtendedPersistent" : "Base");
				// Mandatory is "true" for any non-zero lower bound, so bounds 1..n give "true" and
				// 0..n gives "false".
				mVocabularyModelAPI.setAttributeMandatory(attribute, String.valueOf(eAttribute.getLowerBound() != 0));
				
				/*
				 * the properties related to this element are (re)set now. 
				 * Remove this element from the List of elements to be deleted
				 */
				guidOfElementsToBeDeleted.remove(guid);

			}
			else if (item instanceof EReference)
			{
				EReference eRef = (EReference) item;				
				EReference oppositeEReference = eRef.getEOpposite();
				
				//get the GUID of Ereference
				if (null == (guid = mXmiResource.getID(eRef)))
				{
					ADebug.SoftAssert(false, "The EReference must have GUID!");
					continue;
				}
			
				String oppRefGUID = null;

				// A reference whose opposite has no GUID is skipped entirely, so its association
				// ends stay in the delete snapshot.
				if (null != oppositeEReference)
				{
					if (null == (oppRefGUID = mXmiResource.getID(oppositeEReference)))
					{
						ADebug.SoftAssert(false, "The opposite EReference must have GUID!");
						continue;
					}
				}
								
				IAssociationEnd associationEnd = (IAssociationEnd)mVocabularyModelAPI.findElementByGUID(guid);
				
				IAssociationEnd oppositeAssociationEnd = null;
				
				// get the associated opposite reference from mVocabularyModelAPI
				if (null != oppRefGUID)
				{
					oppositeAssociationEnd = (IAssociationEnd) mVocabularyModelAPI.findElementByGUID(oppRefGUID);
				}

				/**
				 * We need to decide here, if we want change the reference or not.
				 * The reference will be changed , if:
				 * either associationEnd is null, or oppositeEReference is 
				 * not null and oppositeAssociationEnd is null and so on
				 */
				if (null == associationEnd && (null == oppositeEReference || null == oppositeAssociationEnd))
				{
					addOrUpdateAssociation(entity, eRef, oppositeEReference, associationEnd,
							oppositeAssociationEnd, guid, oppRefGUID, false);
				} 
				else
				{
					// mAddedERefs holds the opposite references of associations created in this
					// run, so the second side of such an association is not processed again when
					// its own entity is mapped.
					if (!mAddedERefs.contains(eRef))
					{
						addOrUpdateAssociation(entity, eRef, oppositeEReference, associationEnd,
								oppositeAssociationEnd, guid, oppRefGUID, true);
					}
				}
				/*
				 * this Association is processed
				 * Remove it from the List of elements to be deleted
				 */
				mExistingAssociationEnds.remove(guid, oppRefGUID);
			}
		}
		
		/**
		 * clean up of unused attributes
		 */
		removeIElementsRepresentedByGUID(guidOfElementsToBeDeleted);
	}

	/**
	 * add/update the association to the given opposite target entity
	 * 
	 * @param oppositeTargetEntity
	 * 		The root entity of association
	 * @param eReference
	 * @param oppositeEReference
	 * @param targetAssociationEnd
	 * @param oppositeTargetAssociationEnd
	 * @param targetEntityGUID
	 * @param oppositeTargetGUID
	 * @param isExsiting
	 * @throws BRDesignerLowLevelException
	 */
	private void addOrUpdateAssociation( IEntity oppositeTargetEntity,
			EReference eReference,EReference oppositeEReference, IAssociationEnd targetAssociationEnd,
			IAssociationEnd oppositeTargetAssociationEnd, String targetEntityGUID,
			String oppositeTargetGUID, boolean isExsiting)
					throws BRDesignerLowLevelException {
				
		// is oppositeEntRef is null or oppositeEntRefAssociation is
		// from an undirected
		boolean replace = (null == oppositeTargetAssociationEnd && null != oppositeEReference);
				
		// if replace, do nothing
		if ((isExsiting && replace))
		{
			// The opposite reference exists but has no end in the vocabulary yet. Nothing is
			// updated now; the association is created later from the other side.
			return;
		}
				
		// just in case of being associated with
		// existing attr(not replaced) or adding new -> do not take it as partner
		
		int targetEntityGUIDAdded = targetAssociationEnd == null ? 1 : 0;
				
		// Only entities added in this run are found here. A new association whose target type was
		// not added in this run is skipped by the check below.
		IEntity targetEntity = findEntityByGUID(mXmiResource.getID(eReference.getEType()));
		
		// The association is handled when its end already exists and is being updated, or when the
		// target entity was added in this run.
		if ( (isExsiting && targetEntityGUIDAdded == 0) || targetEntity != null )
		{			
			// if opposite Ref exist, then true, else false
			boolean hasOpposite = (null != oppositeEReference);
			
			mNameManager.setNameInCurrentLocale(eReference.getName());
			
			mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(eReference));
			
			BRDVocabularyTreeElementNameMng oppositeNameManager = new BRDVocabularyTreeElementNameMng();
			
			// Without an opposite reference the opposite names are empty, so an empty role name is
			// converted.
			oppositeNameManager.setNameInCurrentLocale(hasOpposite ? oppositeEReference.getName() : "");
			oppositeNameManager.setNameInDefaultLocale(hasOpposite ? getNameInDefaultLanguage(oppositeEReference) : "");
			
			/*
			 * if target entity guid not added to the structure
			 */
			if (isExsiting && targetEntityGUIDAdded == 1)
			{
				// Reached only when this end is missing but the opposite end exists. The stale
				// opposite end is removed so the association below is rebuilt with both ends.
				mVocabularyModelAPI.removeVocabularyElement(oppositeTargetAssociationEnd);
			}
			
			
			// create instance for configuring an association
			AssociationParameters associationParams;

			// An existing association keeps its stored parameters. Role names, multiplicity and
			// navigability are then overwritten below.
			if (isExsiting && targetEntityGUIDAdded == 0)
			{
				associationParams = mVocabularyModelAPI
						.getAssociationParametersExisting(targetAssociationEnd);
			} 
			else
			{
				associationParams = new AssociationParameters();
			}

			// for a new association, we need to target Entities.
			// the 'opposite' info will be added elsewhere
			if (targetEntityGUIDAdded == 1)
			{
				associationParams.myTargetEntity = targetEntity;
				associationParams.oppositeTargetEntity = oppositeTargetEntity;
			}
			
			// set rolenames for association end
			associationParams.myRoleName = mVocabularyModelAPI.getConvertedRoleName(mNameManager.getName());
			associationParams.oppositeRoleName = mVocabularyModelAPI.getConvertedRoleName(oppositeNameManager.getName());

			// set association information
			associationParams.myMany = eReference.isMany();
			associationParams.oppositeMany = hasOpposite && oppositeEReference.isMany();
			// This end is always navigable; the opposite end is navigable only when an opposite
			// reference exists.
			associationParams.myNavigable = true;
			associationParams.oppositeNavigable = hasOpposite;

			// if is_new, a new association is added. Otherwise it will be replaced
			if(targetEntityGUIDAdded == 1)
			{
				targetAssociationEnd = mVocabularyModelAPI.addAssociation(associationParams);
				// set guid
				mVocabularyModelAPI.setGUID(targetAssociationEnd, targetEntityGUID);
			}

			if (isExsiting && targetEntityGUIDAdded == 0)
			{
				mVocabularyModelAPI.replaceAssociation(targetAssociationEnd, associationParams);
			}

			mVocabularyModelAPI.setAssociationEndMandatory(targetAssociationEnd, String.valueOf(eReference.getLowerBound() != 0));

			// copy annotations from eReference to associationEnd
			BRDVocabularyTreeUtils.copyAnnotations(eReference, targetAssociationEnd, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY, mLanguageConfigItem);

			// This is the boundary condition where there is hasOpposite and
			// priority is set and Ref_2 is processed
			IAssociationEnd oppositeAssociationEnd = targetAssociationEnd.getOpposite();
			if (null != oppositeTargetGUID && null != oppositeAssociationEnd && hasOpposite)
			{
				if (targetEntityGUIDAdded == 1)
				{
					// The opposite end gets its GUID only when the association was created now.
					// Existing ends keep theirs.
					mVocabularyModelAPI.setGUID(oppositeAssociationEnd, oppositeTargetGUID);
				}

				mVocabularyModelAPI.setAssociationEndMandatory(oppositeAssociationEnd, String.valueOf(oppositeEReference.getLowerBound() != 0));

				// copy annotations from eReference2 to associationEnd2
				BRDVocabularyTreeUtils.copyAnnotations(oppositeEReference, oppositeAssociationEnd, EBRDConfigItem.VOCABULARY_ANNOTATION_VISIBILITY, mLanguageConfigItem);
			}

			// The opposite reference is recorded so mapAttributesAndReferences skips it when the
			// target entity is mapped. A null opposite is also stored but never matches a
			// reference.
			if (targetEntityGUIDAdded == 1)
				mAddedERefs.add(oppositeEReference);
		}
	}
	
	
	/**
	 * Adds a transient attribute to the selected tree element, which is cast to IEntity. The
	 * member API is replaced by getVocabularyModelAPI here, not the asset model API used by
	 * buildVocabularyTree.
	 */
	public void addTransientAttribute()
	{			
		this.mVocabularyModelAPI = getVocabulary().getVocabularyModelAPI();
		BRDVocabularyTree tree = getVocabulary().getVocabularyTree();
		 // Add new attribute to selected entity and persist the entity
		IAttribute newAttribute = mVocabularyModelAPI.addAttribute((IEntity)this.getVocabularyTree().getSelectedElement());
		
		// The GUID is "AttrTrans-" followed by a random UUID. The mode "ExtendedTransient" keeps
		// the attribute off the delete list during later builds.
		if (newAttribute != null)
		{
			//generate Guid
			String generatedGuid =  "AttrTrans-" + UUID.randomUUID().toString();
			//set Guid for the new attribute
			mVocabularyModelAPI.setGUID(newAttribute, generatedGuid);
			//set mode to Extended Transient 
			mVocabularyModelAPI.setAttributeMode(newAttribute, "ExtendedTransient");
			
			// save expand/collapse states of the tree in the vocabulary
			tree.saveExpandCollapseState(true);
			// The return value is not used. The call sits between saving and restoring the
			// expand/collapse state.
			this.getVocabulary().getVocabularyTreeModelInstance();
			
			// restore expand/collapse states of the tree in the vocabulary
			tree.restoreExpandCollapseState(true);
		}
	}
	
	/**
	 * the method returns the name value taken from the annotation of the default language
	 * 
	 * @param element
	 *			The element which contains the name
	 * 
	 * @return The string value.
	 */
	public String getNameInDefaultLanguage (ENamedElement element)
	{
		// The default language is set by buildVocabularyTree, so this only gives the intended name
		// after such a build has run.
		return BRDVocabularyTreeUtils.getAnnotationValue(element,
				mNameManager.getDefaultLanguage());
	}


	/**
	 * convert the datatypes of EMF representation to Corticon representation
	 * 
	 * @param eClassifier
	 * 		The EMF representation of the DataTypes
	 * @param eAnnotation
	 *  	The EMF Annotation associated with
	 * @return
	 */
	private String convertDataType(EClassifier eClassifier, EAnnotation eAnnotation) {

		// check if the eClassifier is null
		if (null == eClassifier)
		{
			// An attribute without a type is mapped to String.
			return "String";
		}
		
		switch (eClassifier.getClassifierID())
		{
		case EcorePackage.EDOUBLE: 		// EDecimal,			Float
		case EcorePackage.EFLOAT: 		// EFloat,				Float
		case EcorePackage.EBIG_DECIMAL: 		// EBigDecimal,			Float
			return "Decimal";
			
		case EcorePackage.EBIG_INTEGER: 		// EBigInteger
		case EcorePackage.EBYTE: 		// EByte,				Integer			
		case EcorePackage.ELONG: 		// ELong,				Integer
		case EcorePackage.ESHORT: 		// EShort,				Integer
		case EcorePackage.EINT: 		// EInt,				Integer
			return "Integer";
		
		case EcorePackage.ECHAR: 		// ECharacter,			String
		case EcorePackage.ESTRING: 		// EMetaString				String
			return "String";
		
			
		case EcorePackage.EBOOLEAN: 		// EBoolean,			Boolean
			return "Boolean";
		
		case EcorePackage.EDATE: 		// Date,				String
		
			// The subtype annotation decides the result: "DateOnly" gives Date, "TimeOnly" gives
			// Time, and anything else, including a missing annotation, gives DateTime.
			if(null != eAnnotation)
			{
				Object name = eAnnotation.getDetails().get(
						EBRDConfigItem.VOCABULARY_ANNOTATION_ATTRIBUTE_SUBTYPE.getValue());
				// check for date
				if (ICorticonSubtypes.DATE.equals(name))
				{
					return "Date";
				}
				else if (ICorticonSubtypes.TIME.equals(name))
				{
					return "Time";
				}
			}
			
			return "DateTime";
			
		default: // dont do anything
		}
		
		// otherwise look for a matching custom datatype
		
		mNameManager.setNameInCurrentLocale(eClassifier.getName());						
		mNameManager.setNameInDefaultLocale(getNameInDefaultLanguage(eClassifier));
		
		
		// Any other classifier maps to a custom data type only when its converted name equals one
		// of the trimmed type names. Otherwise it falls back to String.
		if (mNameManager.isValidName())
		{
			if (mNameManager.isValidNameInCurrentLocale()) 
			{
				mNameManager.setConvertedNameInCurrentLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInCurrentLocale()));
			}
			
			mNameManager.setConvertedNameInDefaultLocale(mVocabularyModelAPI.getConvertedCustomDataTypeName(mNameManager.getNameInDefaultOrCurrentLocale()));
			
			String convertedName = (mNameManager.isValidNameInCurrentLocale()) ? mNameManager.getConvertedNameInCurrentLocale() : mNameManager.getConvertedNameInDefaultLocale();
			
			List<String> customDataTypeNames = mVocabularyModelAPI.getListDataTypeNamesIncludingCustom();
			
			for (String dataTypeName : customDataTypeNames)
			{
				//check for matching name
				if(dataTypeName.trim().equals(convertedName))
				{
					return convertedName;
				}
			}
		}
		return "String";
	
	}

	/**
	 * finds a suitable IEntity in vocabulary by using the GUID
	 * 
	 * @param guid
	 * @return IEntity
	 */
	private IEntity findEntityByGUID(String guid) 
	{
		// Searches only the entities added in this run. A null GUID finds nothing.
		for (IEntity entity : mAddedToVocabularyMap.keySet())
		{
			if( entity.getGUID().equals(guid))
			{
				return entity;
			}
		}
		return null;
	}

	/**
	 * Gets all IAttribute guids from entity
	 * @param entity
	 * @param bIncludeTransient
	 * @return List<String> 
	 */
	private List<String> getAttributeGUIDs(IEntity entity, boolean bIncludeTransient)
	{
		List<String> guids = new ArrayList<String>();
		
		List<IAttribute> atts = entity.getAllAttributes();
		// Transient attributes are left out unless bIncludeTransient is set.
		for(IAttribute att : atts)
		{
			//by default transient attributes will be skipped
			if (!bIncludeTransient && att.isExtendedTransient())
				continue;
			else
				guids.add(att.getGUID());
		}
		return guids;
		
	}
	/**
	 * Gets all AssociationPair from entity
	 * @param entity
	 * @return List<AssociationEndGUIDPair> 
	 */
	private List<AssociationEndGUIDPair> getAllAssociationiEndPair(IEntity entity)
	{
		List <AssociationEndGUIDPair>associationEndPairs = new ArrayList<AssociationEndGUIDPair>();
		
		String associationEndGUID = null;
		String oppositeAssociationEndGUID = null;
		
		for(IAssociationEnd associationEnd : entity.getAllAssociationEnds())
		{
			associationEndGUID = null;
			oppositeAssociationEndGUID = null;
			if ( null != associationEnd)
			{
				associationEndGUID = associationEnd.getGUID();
				IAssociationEnd oppositeAssociationEnd = associationEnd.getOpposite();
				if( null != oppositeAssociationEnd)
				{
					oppositeAssociationEndGUID = oppositeAssociationEnd.getGUID();
				}
			}
			
			/**
			 * if both of the associationEnd and oppositeAssociationEnd
			 * are null, don't add it to list
			 */
			if (null ==  associationEndGUID && null == oppositeAssociationEndGUID)
			{
				// Pairs with no GUID on either side are not collected.
				continue;
			}
			AssociationEndGUIDPair associationEndPair = new AssociationEndGUIDPair(associationEndGUID, oppositeAssociationEndGUID);
			associationEndPairs.add(associationEndPair);
		}
		return associationEndPairs;
	}

	private void removeIElementsRepresentedByGUID(
			@SuppressWarnings("rawtypes") Collection c) {
		for (@SuppressWarnings("unchecked")
		Iterator<String> iterator = c.iterator(); iterator.hasNext();) {
			String guid = iterator.next();
			IElement element = mVocabularyModelAPI.findElementByGUID(guid);

			if (null != element) {
				mVocabularyModelAPI.removeVocabularyElement(element);
			}
		}
	}

	private void removeAllRemainingAssociation(ExistingAssociationEnds existingAE) {
		// Each pair is removed by its own GUID, falling back to the opposite GUID only when its
		// own GUID is null.
		for ( AssociationEndGUIDPair pair : existingAE.mAssociationEndGUIDPairs)
		{
			if (null != pair.mAssociationEndGUID)
			{
				IElement associationEnd = mVocabularyModelAPI.findElementByGUID(pair.mAssociationEndGUID);
				if (null != associationEnd)
				{
					mVocabularyModelAPI.removeVocabularyElement(associationEnd);
				}
			}
			else if (null != pair.mOppositeAssociationEndGUID)
			{
				IElement associationEnd = mVocabularyModelAPI.findElementByGUID(pair.mOppositeAssociationEndGUID);
				if (null != associationEnd)
				{
					mVocabularyModelAPI.removeVocabularyElement(associationEnd);
				}
			}
		}
	}


	private final class AssociationEndGUIDPair 
	{
		String mAssociationEndGUID;
		String mOppositeAssociationEndGUID;
		
		AssociationEndGUIDPair (String associationEndGUID, String oppositeAssociationEndGUID)
		{
			this.mAssociationEndGUID = associationEndGUID;
			this.mOppositeAssociationEndGUID=  oppositeAssociationEndGUID;
		}
		
		/**
		 * Method used to check equality of two AssociationEndGUIDPair
		 */
		@Override
		public boolean equals (Object obj)
		{
			// Equality ignores order: the pair (A, B) equals (B, A). The two ends of one
			// association, collected from each of its entities, therefore count as one pair.
			if (null != obj && obj instanceof AssociationEndGUIDPair)
			{
				AssociationEndGUIDPair that = (AssociationEndGUIDPair ) obj;
				if(null != that.mAssociationEndGUID && null != that.mOppositeAssociationEndGUID &&
						null != this.mAssociationEndGUID && null != this.mOppositeAssociationEndGUID)
				{
					if (that.mAssociationEndGUID.equals(this.mAssociationEndGUID) && 
							that.mOppositeAssociationEndGUID.equals(this.mOppositeAssociationEndGUID))
					{
						return true;
					}
					else if (that.mAssociationEndGUID.equals(this.mOppositeAssociationEndGUID) && 
							that.mOppositeAssociationEndGUID.equals(this.mAssociationEndGUID))
					{
						return true;
					}
				}
				
				// One-sided pairs are equal when both have no opposite and the same own GUID.
				if (null == that.mOppositeAssociationEndGUID && null == this.mOppositeAssociationEndGUID)
				{
					if(that.mAssociationEndGUID.equals(this.mAssociationEndGUID))
					{
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * Returns true when the GUID matches either side; a null GUID never matches.
		 */
		private boolean equalsAnyOfPair (String guid)
		{
			if (null == guid)
			{
				return false;
			}
			
			if (null != this.mAssociationEndGUID)
			{
				if (guid.equals(this.mAssociationEndGUID))
				{
					return true;
				}
			}
			if(null != this.mOppositeAssociationEndGUID )
			{
				if (guid.equals(this.mOppositeAssociationEndGUID))
				{
					return true;
				}
			}
			return false;
		}
	}
	
	private final class ExistingAssociationEnds
	{
		List <AssociationEndGUIDPair> mAssociationEndGUIDPairs = new ArrayList<AssociationEndGUIDPair>();
		
		void add (AssociationEndGUIDPair pair)
		{
			// This relies on the order-independent equals, so an association seen from both of its
			// entities is stored once.
			if (! mAssociationEndGUIDPairs.contains(pair))
			{
				mAssociationEndGUIDPairs.add(pair);
			}
		}
		
		void add (List<AssociationEndGUIDPair> pairList)
		{
			if (null != pairList)
			{
				for (AssociationEndGUIDPair pair : pairList)
				{
					this.add(pair);
				}
			}
		}
		
		boolean contains(AssociationEndGUIDPair pair)
		{
			for (AssociationEndGUIDPair thispair : mAssociationEndGUIDPairs)
			{
				if (thispair.equals(pair))
					return true;
			}
			return false;
		}
		
		/**
		 * Drops every pair that contains either GUID on either side. A null GUID matches nothing.
		 */
		void remove(String guid1, String guid2)
		{
			List <AssociationEndGUIDPair> tmplist = new ArrayList<AssociationEndGUIDPair>();
			for(AssociationEndGUIDPair pair : mAssociationEndGUIDPairs)
			{
				if (pair.equalsAnyOfPair(guid1) || pair.equalsAnyOfPair(guid2))
				{
					tmplist.add(pair);
				}
			}
			mAssociationEndGUIDPairs.removeAll(tmplist);
		}
	}
	
	/**
	 * After release the maps are null, so this instance must not build again.
	 */
	public void release ()
	{
		
		mVocabularyOperations = null;
		mAddedToVocabularyMap = null;
		mAddedERefs = null;
	}
	
	/**
	 * interface defines the possible Corticon subtypes of EAttribute(date/time)
	 */
	private interface ICorticonSubtypes
	{
		//Date with no time
		String DATE = "DateOnly";
		
		//TIme with no date
		String TIME = "TimeOnly";
		
		//DateTime
		String DATETIME = "FullDateTime";
	}
}
