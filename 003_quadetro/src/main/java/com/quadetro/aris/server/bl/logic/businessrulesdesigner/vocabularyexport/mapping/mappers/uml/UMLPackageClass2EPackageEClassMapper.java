package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;

import java.util.List;

public class UMLPackageClass2EPackageEClassMapper extends UMLClass2EClassMapper {

	/**
	 * UML packages of the class, starting from the top level package.
	 */
	private IUmlPackage[] mPackagesFromTopLevel;

	/**
	 * The UML class to be mapped.
	 */
	private IUmlClass mUmlClass;

	/**
	 * Maps a UML class together with its package hierarchy.
	 * @param baseMapper
	 * @param umlClass
	 */
	public UMLPackageClass2EPackageEClassMapper( BaseMapper baseMapper, IUmlClass umlClass ) {
		// The parent is null here; the package chain is built in doMapping.
		super(baseMapper, umlClass, null);

		List<IUmlPackage> list = UMLMappingUtils.getPackageHierarchyFromTopLevel( umlClass );
		mPackagesFromTopLevel = new IUmlPackage[list.size()];
		for (int packageHierarchyIndex=0; packageHierarchyIndex < list.size(); packageHierarchyIndex++) {
			if (null != list.get(packageHierarchyIndex) ) {
				mPackagesFromTopLevel[packageHierarchyIndex] = list.get(packageHierarchyIndex);
			}
			
		}
		mUmlClass = umlClass;
	}
	
	@Override
	public void doMapping(boolean doContent) {
		UMLPackage2EPackageMapper parent = null;
		UMLPackage2EPackageMapper umlPackage2ePackageMapper = null;

		final MapperContext context = mBaseMapper.getContext();
		final int length = mPackagesFromTopLevel.length;
		
		// starting from the top level package
		for (int i = 0; i < length; i++) {
			IUmlPackage umlPackage = mPackagesFromTopLevel[i];
			// Packages mapped earlier are reused and left as they are. Only packages created here
			// are made invisible.
			umlPackage2ePackageMapper = context.getUMLSubContext().findUMLPackage2EPackage(umlPackage);

			// map the UML package which is not yet mapped
			if (null == umlPackage2ePackageMapper) { 
				umlPackage2ePackageMapper = new UMLPackage2EPackageMapper(mBaseMapper, umlPackage, parent);
				umlPackage2ePackageMapper.mapPackage2EPackage();

				// hide the UML package in EPackage, which is actually needed in order to map its class in EClass
				mBaseMapper.makeEcoreElementInvisible(umlPackage2ePackageMapper.getEPackage());
			} 

			// Each package becomes the parent of the next, so the class lands under the innermost
			// package. An empty hierarchy leaves the parent null.
			parent = umlPackage2ePackageMapper;
		}

		// map the class only if it is not mapped yet
		UMLClass2EClassMapper umlClass2eClassMapper = context.getUMLSubContext().findUMLClass2EClassByUmlClass(
				mUmlClass);
		// A class mapped earlier is reused without attribute or association mapping here, is not
		// made invisible, and leaves mValid unchanged.
		if (null == umlClass2eClassMapper) {
			umlClass2eClassMapper = new UMLClass2EClassMapper(mBaseMapper, mUmlClass, parent);
			umlClass2eClassMapper.doMapping();
			if (umlClass2eClassMapper.isValid()) {
				umlClass2eClassMapper.doAttributeMapping();
				umlClass2eClassMapper.doAssociationMapping(false);
	
				// making the EClass (creating by UMLClass2EClassMapper) invisible and connecting it with respective invisible EPackage
				mBaseMapper.makeEcoreElementInvisible(umlClass2eClassMapper.getEClass());
			} else
				mValid = false;
		}
		// This mapper holds no EClass of its own; it exposes the EObject of the found or new class
		// mapper.
		mEObject = umlClass2eClassMapper.getEObject();
		mMapped = true;
	}
	
	@Override
	public void doMapping() {
		doMapping(false);
	}
	
}
