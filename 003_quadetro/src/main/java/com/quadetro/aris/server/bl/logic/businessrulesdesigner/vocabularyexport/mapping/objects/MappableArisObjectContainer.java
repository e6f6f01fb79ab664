package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment.VocabularyExportEnvironment;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection.ERMConnection;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A MappableArisObjectContainer stores model specific elements
 *  in a model-independent way and provides methods to manage them
 *  
 * It can contain elements of MappableUMLObject, MappableERMObject
 *  and MappableTechnicalTermObject as well as models.
 *
 */
public class MappableArisObjectContainer
{
	/**
	 * List of mappable models
	 */
	private List<IModel> mMappableModels;
	
	/**
	 * List of all model specific objects - here we can store UMLObjects. For example UML Classes and Interfaces
	 */
	private List<MappableUMLObject> mMappableUMLObjects;

	/**
	 * List of all model specific objects - here we can store ERMObjects. For example ERM Entities
	 */
	private List<MappableERMObject> mMappableERMObjects;

	/**
	 * List of all model specific objects - here we can store TechnicalTermObjects
	 */
	private List<MappableTechnicalTermObject> mMappableTechnicalTermObjects;
	
	public MappableArisObjectContainer()
	{
		mMappableModels = new ArrayList<IModel>();
		mMappableUMLObjects = new ArrayList<MappableUMLObject>();
		mMappableERMObjects = new ArrayList<MappableERMObject>();
		mMappableTechnicalTermObjects = new ArrayList<MappableTechnicalTermObject>();
	}

	/**
	 * Add an IModel to the list
	 * @param model
	 */
	public void addMappableModel( IModel model )
	{
		mMappableModels.add( model );
	}

	/**
	 * Add all mappable UML objects to the list
	 * @param mappableUMLObjects
	 */
	public void addMappableUMLObjects( List<MappableUMLObject> mappableUMLObjects )
	{
		// The elements are copied into this container's list, so later changes to the argument
		// list are not seen here.
		mMappableUMLObjects.addAll( mappableUMLObjects );
	}

	/**
	 * Get all mappable ERM objects
	 * @return
	 */
	public List<MappableERMObject> getMappableERMObjects(  )
	{
		// This returns the live list, so additions made through it are seen by the container.
		return mMappableERMObjects;
	}
	
	/**
	 * Add a mappable ERM object to the list
	 * @param mappableERMObject
	 */
	public void addMappableERMObject( MappableERMObject mappableERMObject )
	{
		mMappableERMObjects.add( mappableERMObject );
	}
	
	/**
	 * Add all mappable ERM objects to the list
	 * @param mappableERMObjects
	 */
	public void addMappableERMObjects( List<MappableERMObject> mappableERMObjects )
	{
		mMappableERMObjects.addAll( mappableERMObjects );
	}


	/**
	 * Get all mappable technical term objects
	 * @return
	 */
	public List<MappableTechnicalTermObject> getMappableTechnicalTermObjects()
	{
		return mMappableTechnicalTermObjects;
	}

	/**
	 * Add a mappable ARIS object independent of its metamodel type
	 * @param mappableArisObject
	 */
	public void add( AMappableArisObject mappableArisObject )
	{
		// Any other subtype, or null, is dropped without notice.
		if (mappableArisObject instanceof MappableUMLObject)
		{
			mMappableUMLObjects.add( (MappableUMLObject)mappableArisObject );
		}
		else if (mappableArisObject instanceof MappableERMObject)
		{
			mMappableERMObjects.add( (MappableERMObject)mappableArisObject );
		}
		else if (mappableArisObject instanceof MappableTechnicalTermObject)
		{
			mMappableTechnicalTermObjects.add( (MappableTechnicalTermObject)mappableArisObject );
		}
	}

	/**
	 * Returns unmodifiable list of all mappable elements 
	 * @return
	 */
	public List<AMappableArisObject> getAll()
	{
		// The order is UML, then ERM, then technical terms, and contains walks the elements in
		// this order.
		List<AMappableArisObject> allMappableArisObjects = new ArrayList<AMappableArisObject>();

		//Add all UML Mappable Elements to the list
		allMappableArisObjects.addAll( mMappableUMLObjects );

		//Add all ERM Mappable Elements to the list
		allMappableArisObjects.addAll( mMappableERMObjects );

		//Add all Technical Term  Mappable Elements to the list
		allMappableArisObjects.addAll( mMappableTechnicalTermObjects );

		// Only the merged list is read-only. The element objects are still shared with the
		// container.
		return Collections.unmodifiableList( allMappableArisObjects );
	}

	/**
	 * Returns true when an ARIS object with given
	 *  guid was already added into the container
	 *  
	 * @param objDef
	 * @return
	 */
	public boolean contains( IObjDef objDef )
	{
		ADebug.SoftAssert( null != objDef, "The given IObjDef parameter can not be null." );
		
		// getAll copies every element on each call, and
		// specifyConnectedMappableArisObjectsForERMObjects calls this once per valid connection.
		for (AMappableArisObject mappableArisObject : getAll())
		{
			// The match uses the GUID alone, so table numbers and visibility are ignored.
			if (mappableArisObject.getArisObject().getGUID().equals( objDef.getGUID() ))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true when the given IModel already exists in the list of Mappable Models
	 *  
	 * @param model
	 * @return true when the IModel already exists in the list
	 */
	public boolean containsModel( IModel model )
	{
		// This uses IModel equality, unlike contains, which compares GUIDs.
		return mMappableModels.contains( model );
	}
	
	/**
	 * Method returns a list of UML Elements for each Mappable UML Object in the
	 *  MappableArisObjectContainer
	 *  
	 * @param mapper
	 * @return
	 */
	public List<IUmlElement> getUmlElementsForMappableUMLObjects( BaseMapper mapper )
	{
		VocabularyExportEnvironment environment = mapper.getVocabularyExportManager().getEnvironment();
		List<IUmlElement> umlElements = new ArrayList<IUmlElement>();
		
		//create sub lists for all possible types of UML Elements
		List<IUmlElement> umlModelElements = new ArrayList<IUmlElement>();
		// Separate lists group the result by kind: models, then packages, classes, datatypes and
		// enumerations. Within each group the input order is kept.
		List<IUmlElement> umlPackageElements = new ArrayList<IUmlElement>();
		List<IUmlElement> umlClassElements = new ArrayList<IUmlElement>();
		List<IUmlElement> umlDatatypeElements = new ArrayList<IUmlElement>();
		List<IUmlElement> umlEnumerationElements = new ArrayList<IUmlElement>();
		
		for (MappableUMLObject mappableUMLObject : mMappableUMLObjects)
		{
			IUmlElement umlElement = null;
			
			try
			{
				umlElement = mappableUMLObject.getUmlElement( environment );
			}
			catch (Exception exc)
			{
				//report an internal error and skip this object
				mapper.getMessageContainer().addMessage( VocabularyExportMessageKind.ERROR, "INTERNAL.ERR" );
				// A failure adds one error message and drops only that object, so the result can
				// be shorter than the UML object list.
				continue;
			}
			
			// An element that matches none of the five kinds is loaded but left out of the result.
			if (mappableUMLObject.isUMLModel() == true)
			{
				umlModelElements.add( umlElement );
			}
			else if (mappableUMLObject.isUMLPackage() == true)
			{
				umlPackageElements.add( umlElement );
			}
			else if (mappableUMLObject.isUMLClass() == true)
			{
				umlClassElements.add( umlElement );
			}
			else if (mappableUMLObject.isUMLDataType() == true)
			{
				umlDatatypeElements.add( umlElement );
			}
			else if (mappableUMLObject.isUMLEnumeration() == true)
			{
				umlEnumerationElements.add( umlElement );
			}
		}
		
		//add all list with UML Elements to the list with all UML Elements
		umlElements.addAll( umlModelElements );
		umlElements.addAll( umlPackageElements );
		umlElements.addAll( umlClassElements );
		umlElements.addAll( umlDatatypeElements );
		umlElements.addAll( umlEnumerationElements );
		
		//return a list with all UML Elements
		return umlElements;
	}
	
	/**
	 * Method searches for all connected mappable ARIS objects for each mappable ERM entity
	 *  and stores them into the appropriate list
	 *  
	 * For each valid ERM or IE entity to entity connection the target entity is added
	 *  as a connected MappableERMObject. If the target entity is not contained in this
	 *  container, it is added with visible = false.
	 */
	public void specifyConnectedMappableArisObjectsForERMObjects()
	{
		// Run this after all objects are added, because each target's visibility depends on
		// contains at that moment. Running it twice appends duplicate connected entries.
		for (MappableERMObject mappableERMObject : mMappableERMObjects)
		{
			//the connected objects have to be analyzed by Entities only
			if (mappableERMObject.isERMEntity() == true)
			{
				// Each target becomes a new wrapper, not the container's own entry, so the same
				// GUID can be held by separate objects.
				IObjDef entityObjDef = mappableERMObject.getArisObject();
				
				//obtain all connections from the current object
				for (ICxnDef connection : entityObjDef.getCxns())
				{
					//we always evaluate ERM Entity to ERM Entity connections, we leave out all other types
					if (ERMMappingUtils.isErmOrIeEntity2EntityConnection( connection ) == true)
					{							
						// A null result from either helper is skipped by the check below.
						ERMConnection ermConnection;

						// IE connections are tested first, and any other accepted connection is
						// read as ERM.
						if (ERMMappingUtils.isIeEntity2EntityConnection( connection ) == true)
						{
							ermConnection = ERMMappingUtils.getIEConnection( entityObjDef, connection );
						}
						else
						{
							ermConnection = ERMMappingUtils.getERMConnection( entityObjDef, connection );
						}

						//only a valid connection can be used further
						if (ermConnection != null && ermConnection.isValid() == true)
						{
							//check if the target entity of the connection is not contained in the already mappable objects
							if (contains( ermConnection.getTargetEntity() ) == false)
							{
								//it is not contained in the container, so add it with visible = false
								mappableERMObject.addConnectedMappableArisObject(
					    						new MappableERMObject( ermConnection.getTargetEntity(), false ) );
							}
							else
							{
								//visible is true here
								mappableERMObject.addConnectedMappableArisObject(
										new MappableERMObject( ermConnection.getTargetEntity() ) );
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Determines the ancestor mappable ARIS objects for each mappable ERM entity
	 *  and stores them in the mappable ERM entity
	 * 
	 * @param mapper
	 */
	public void specifyAncestorMappableArisObjectsForERMObjects( BaseMapper mapper )
	{
		// Only entities get an ancestor list here, and any list they held before is replaced.
		for (MappableERMObject mappableERMObject : mMappableERMObjects)
		{
			//the ancestors have to be analyzed by Entities only
			if (mappableERMObject.isERMEntity() == true)
			{
				IObjDef objDef = mappableERMObject.getArisObject();
				// The container itself is passed, so run this after all objects have been added.
				mappableERMObject.setAncestorMappableArisObjects( ERMMappingUtils.findAncestorMappableArisObjectsForERMObject( objDef, mapper, this ) );
			}
		}
	}
}
