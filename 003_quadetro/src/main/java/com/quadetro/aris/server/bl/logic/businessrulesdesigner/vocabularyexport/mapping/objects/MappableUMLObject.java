package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.environment.VocabularyExportEnvironment;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;

/**
 * MappableUMLObject represents an IObjDef of a UML model
 */
public final class MappableUMLObject extends AMappableArisObject
{
	/**
	 * This field keeps the sub type number of the object. It is necessary to
	 * distinguish the various possible types.
	 */
	private int mSubTypeNum;
	
	/**
	 * Here we create an MappableUMLObject and initialize its model specific fields
	 * 
	 * One of them is a model specific subtype num
	 * 
	 * @param arisObject
	 */
	public MappableUMLObject( IObjDef arisObject )
	{
		// 104 is the UML model table number named in the base class comment.
		super( 104, arisObject );
		
		// The subtype is read once here. The class, datatype and enumeration checks need it with
		// the type number, while the model and package checks use the type number alone.
		mSubTypeNum = arisObject.getSubTypeNum();
	}
	
	public MappableUMLObject( IObjDef arisObject, boolean visible )
	{
		super( 104, arisObject, visible );
		
		mSubTypeNum = arisObject.getSubTypeNum();
	}
	
	/**
	 * Returns a model specific subtype num
	 * @return
	 */
	public int getSubTypeNum()
	{
		return mSubTypeNum;
	}
	
	public IUmlElement getUmlElement( VocabularyExportEnvironment environment ) throws Exception
	{
		// The element is built fresh on every call. Any failure, including a failed cast, is
		// thrown to the caller, and getUmlElementsForMappableUMLObjects reports it as an error and
		// skips the object.
		ArisElementBase elementBase =
				ArisElementBase.create(
						(IArisDefinition) ArisItemFactory.create( mArisObject, environment.getArisOmEnvironment() ),
						environment.getArisOmEnvironment() );

		return environment.getUmlEnvironment().getElementFactory().loadElement( elementBase );
	}	
		
	public boolean isUMLModel()
	{
		return ObjectIdentifier.isUMLModel( mObjTypeTblNum );
	}
	
	public boolean isUMLPackage()
	{
		return ObjectIdentifier.isUMLPackage( mObjTypeTblNum );
	}
	
	public boolean isUMLClass()
	{
		return ObjectIdentifier.isUMLClass( mObjTypeTblNum, mSubTypeNum );
	}
	
	public boolean isUMLDataType()
	{
		return ObjectIdentifier.isUMLDataType( mObjTypeTblNum, mSubTypeNum );
	}
	
	public boolean isUMLEnumeration()
	{
		return ObjectIdentifier.isUMLEnumeration( mObjTypeTblNum, mSubTypeNum );
	}

	@Override
	public AArisObject2EObjectMapper getMapper( BaseMapper baseMapper, AArisObject2EObjectMapper parentMapper ) 
	{
		//TODO: to be implemented
		return null;
	}
	
	@Override
	public String toString()
	{
		// The check order only decides the label, and it differs from the grouping order used by
		// the container.
		if (isUMLPackage() == true)
		{
			return "UML Package";
		}
		else if (isUMLClass() == true)
		{
			return "UML Class";
		}
		else if (isUMLDataType() == true)
		{
			return "UML Datatype";
		}
		else if (isUMLEnumeration() == true)
		{
			return "UML Enumeration";
		}
		else if (isUMLModel() == true)
		{
			return "UML Model";
		}

		return "Unknown UML Class Diagram Element";
	}
}
