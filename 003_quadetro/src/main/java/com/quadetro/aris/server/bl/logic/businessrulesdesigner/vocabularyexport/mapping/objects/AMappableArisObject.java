package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects;

import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.ERMMappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml.UMLMappingUtils;
import com.quadetro.aris.server.common.ADebug;

import java.util.ArrayList;
import java.util.List;

/**
 * AMappableArisObject represents the abstract base class for each MappableArisObject which
 *  holds the information which IObjDef object belongs to which model type.
 * It wraps concrete model element specific objects but allows to store them
 *  in a container, which is model independent.
 * For example mModelTypeTblNum can store the UML model table number (104).
 *
 * Each implementation of AMappableArisObject has to implement 
 *  getMapper method, which returns the mapper instance responsible
 *  for this kind of object.
 */
public abstract class AMappableArisObject
{
	/**
	 * Holds the model type table number
	 */
	protected int mModelTypeTblNum;
	
	/**
	 * Holds the object type table number
	 */
	protected int mObjTypeTblNum;
	
	/**
	 * Holds the wrapped ARIS object
	 */
	protected IObjDef mArisObject;

	/**
	 * Indicates whether the ARIS object is visible for the mapping
	 */
	protected boolean mVisible;
	
	/**
	 * Holds the information about connected ARIS object
	 */
	protected List<AMappableArisObject> mConnectedMappableArisObjects;
	
	/**
	 * Holds the information about ancestor ARIS objects
	 */
	protected List<AMappableArisObject> mAncestorMappableArisObjects;

	
	/**
	 * arisObject must not be null here, because its type number is read at once. The null handling
	 * in equals and hashCode only matters for subclasses that clear mArisObject later.
	 */
	public AMappableArisObject( int modelTypeNum, IObjDef arisObject )
	{
		mModelTypeTblNum = modelTypeNum;
		mObjTypeTblNum = arisObject.getTypeNum();
		mArisObject = arisObject;
		//init mVisible with true (default)
		mVisible = true;
		
		// Only the connected list is created here. The ancestor list stays null until
		// setAncestorMappableArisObjects is called, so addAncestorMappableArisObject needs that
		// call first.
		mConnectedMappableArisObjects = new ArrayList<AMappableArisObject>();
	}
	
	public AMappableArisObject( int modelTypeNum, IObjDef arisObject, boolean visible )
	{
		// The two-argument constructor sets visibility to true first, and the given flag then
		// overrides it.
		this( modelTypeNum, arisObject );
		mVisible = visible;
	}
	
	/**
	 * Returns the model type number
	 * @return
	 */
	public int getModelTypeTblNum()
	{
		return mModelTypeTblNum;
	}
	
	public int getObjTypeTblNum()
	{
		return mObjTypeTblNum;
	}
		
	public IObjDef getArisObject()
	{
		return mArisObject;
	}
	
	/**
	 * Return mVisible value
	 * @return
	 */
	public boolean isVisible()
	{
		return mVisible;
	}	

	/**
	 * Returns a list of all connected mappable ARIS objects
	 * @return
	 */
	public List<AMappableArisObject> getConnectedMappableArisObjects()
	{
		// This returns the live list, not a copy, so callers that add to it change this object.
		return mConnectedMappableArisObjects;
	}

	/**
	 * Adds a mappable ARIS object to the list of connected mappable ARIS objects
	 */
	public void addConnectedMappableArisObject( AMappableArisObject connectedArisObject )
	{
		mConnectedMappableArisObjects.add( connectedArisObject );
	}

	/**
	 * Returns a list of all ancestor mappable ARIS objects
	 * 
	 * @return
	 */
	public List<AMappableArisObject> getAncestorMappableArisObjects()
	{
		return mAncestorMappableArisObjects;
	}

	/**
	 * Adds a mappable ARIS object to the list of ancestor mappable ARIS objects
	 */
	public void addAncestorMappableArisObject( AMappableArisObject ancestorArisObject )
	{
		mAncestorMappableArisObjects.add( ancestorArisObject );
	}
	
	/**
	 * Sets the list of ancestor mappable ARIS objects
	 * 
	 * It is set for each mappable ERM entity by
	 * specifyAncestorMappableArisObjectsForERMObjects of the container.
	 */
	public void setAncestorMappableArisObjects( List<AMappableArisObject> ancestorArisObjects )
	{
		// The given list is stored itself, so later calls to addAncestorMappableArisObject add to
		// that same list.
		mAncestorMappableArisObjects = ancestorArisObjects;
	}
	
	/**
	 * Creates new model specific (UML, ERM) mappable ARIS objects
	 * @param objDef
	 * @return
	 */
	public static AMappableArisObject createModelSpecificMappableArisObjects( IObjDef objDef )
	{
		//check if the current IObjDef is a UML element which
		//is supported by a mapper
		if (UMLMappingUtils.isMappableUMLObject( objDef ))
		{
			// UML is tested before ERM, so an object that passes both checks becomes a
			// MappableUMLObject.
			return new MappableUMLObject( objDef );
		}
		//check if the current IObjDef is an ERM element
		else if (ERMMappingUtils.isMappableERMObjType( objDef ))
		{
			return new MappableERMObject( objDef );
		}
		else
		{
			ADebug.println( "The given attribute doesn't represents UML, ERM Object!" );
			// Callers get null for anything that is neither mappable UML nor ERM, and technical
			// term wrappers are never created here.
			return null;
		}
	}
	
	/**
	 * Try to find an AMappableArisObject with the given IObjDef in the list of connected
	 *  AMappable ARIS Objects. If AMappable ARIS object with the given IObjDef exists in the list of connected
	 *  mappable ARIS objects and if it is not visible, return this AMappableArisObject, otherwise null.
	 *   
	 * @param objDef
	 * @return
	 */
	public AMappableArisObject findNotVisibleConnectedMappableArisObjectByObjDef( IObjDef objDef )
	{
		// The first match in insertion order is returned, and a visible entry with the same GUID
		// is skipped.
		for ( AMappableArisObject mappableArisObject : mConnectedMappableArisObjects )
		{
			if ((mappableArisObject.isVisible() == false) &&
				(mappableArisObject.getArisObject().getGUID().equals( objDef.getGUID() ) == true))
			{
				return mappableArisObject;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns a list of connected mappable ARIS objects which are not visible
	 * @return
	 */
	public List<AMappableArisObject> getAllNotVisibleConnectedMappableArisObjects(  )
	{
		List<AMappableArisObject> connectedNotVisibleMappableArisObjects = new ArrayList<AMappableArisObject>();
		
		for ( AMappableArisObject mappableArisObject : mConnectedMappableArisObjects )
		{
			if (mappableArisObject.isVisible() == false)
			{
				connectedNotVisibleMappableArisObjects.add( mappableArisObject );
			}
		}
		
		// A new list is built on each call. It is empty when there are no connected objects or all
		// of them are visible.
		return connectedNotVisibleMappableArisObjects;
	}
	
	/**
	 * Should return appropriate mapper instance for each implementation
	 *  of AMappableArisObject class.
	 *  
	 * As each implementation represents a different type
	 * of the wrapped model element, the returned
	 * mapper instance encapsulates the transformation for each element type
	 * 
	 * @param baseMapper
	 * @param parentMapper
	 * @return
	 */
	public abstract AArisObject2EObjectMapper getMapper( BaseMapper baseMapper, AArisObject2EObjectMapper parentMapper );
	
	/**
	 * Compares the table numbers and the visibility first and the
	 *  GUIDs of the wrapped ARIS objects last.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if (null == obj)
		{
			return false;
		}
		
		if (this == obj)
		{
			return true;
		}
		
		if ( (obj instanceof AMappableArisObject) == false)
		{
			return false;
		}
		
		final AMappableArisObject mappableArisObject = (AMappableArisObject) obj;
		
		//check all fields starting from the simple attributes (integers)
		//  in order to sort out different objects as fast as possible
		if (this.mModelTypeTblNum != mappableArisObject.mModelTypeTblNum)
		{
			return false;
		}

		if (this.mObjTypeTblNum != mappableArisObject.mObjTypeTblNum)
		{
			return false;
		}

		// Two wrappers of one ARIS object differ when their visibility differs, so a hidden and a
		// visible entry for one GUID are not equal.
		if (this.mVisible != mappableArisObject.mVisible)
		{
			return false;
		}
		
		if (null != this.mArisObject)
		{
			// GUIDs are compared by their string form, which is the same value hashCode hashes, so
			// equal objects get equal hashes.
			return (this.mArisObject.getGUID().toString().equals( mappableArisObject.getArisObject().getGUID().toString() ));
		}
		else
			return (mappableArisObject.mArisObject == null);
	}

	/**
	 * Takes care of a wrapped ARIS object that is null.
	 */
	@Override
	public int hashCode()
	{
		int valueTemp = 0;
		
		valueTemp = 29 * valueTemp + mModelTypeTblNum;
		valueTemp = 29 * valueTemp + mObjTypeTblNum;
		// With model type 6, object type t, GUID string hash h and visible, the result is
		// ((6*29+t)*29+h)*29+1. Overflow wraps silently, which is harmless for a hash.
		valueTemp = 29 * valueTemp + (null != mArisObject ? mArisObject.getGUID().toString().hashCode() : 0);
		valueTemp = 29 * valueTemp + (mVisible ? 1: 0);		
		
		return valueTemp;
	}
}
