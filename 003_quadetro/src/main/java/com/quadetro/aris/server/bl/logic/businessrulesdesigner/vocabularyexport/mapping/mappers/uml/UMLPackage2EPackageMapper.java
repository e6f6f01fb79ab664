package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;

/**
 * Mapper from the UML perspective of a package to an ecore package. If both
 * <code>umlPackage</code> and <code>parent</code> are specified then the new
 * package will be added to the package collection of parent and then it will be
 * mapped.
 */
public class UMLPackage2EPackageMapper extends AUMLObject2EObjectMapper {

	private boolean mUmlModel;
	
	
	public UMLPackage2EPackageMapper(BaseMapper baseMapper, IUmlPackage umlPackage, AArisObject2EObjectMapper parent) {
		super(baseMapper, umlPackage, parent);
		// Fixed at construction: true only when the package is an IUmlModel.
		if (umlPackage instanceof IUmlModel) {
			mUmlModel = true;
		}
	}


	public boolean isUmlModel() {
		return mUmlModel;
	}


	@Override
	public IUmlPackage getUmlElement() {
		return (IUmlPackage) mUmlElement;
	}	
	
	public IUmlPackage getUmlPackage() {
		return (IUmlPackage) mUmlElement;
	}
	
	@Override
	public EPackage getEObject() {
		return (EPackage) super.getEObject();
	}
	
	public EPackage getEPackage() {
		return (EPackage) super.getEObject();
	}


	/**
	 * If the package is not mapped yet, create a package based on this package
	 * class and cascade to content mapping.
	 */
	public void doMapping(boolean doContent) {
		if (null == mUmlElement)
			return;

		IUmlPackage umlPackage = getUmlPackage();
		UMLPackage2EPackageMapper umlPackage2ePackageMapper = null;
		// The lookup is by GUID string, so once one mapper for this package is mapped, later
		// mappers for it do nothing here.
		umlPackage2ePackageMapper = mContext.getUMLSubContext().findUMLPackage2EPackageByGUIDString(mArisObjectGUIDString);
		if (null == umlPackage2ePackageMapper || !umlPackage2ePackageMapper.isMapped()) {
			if (!super.isRoot()) {
				getParent().addChild(this);
			}

			// Ancestor packages are mapped first, so findClosestUmlPackage2EPackageParent can find
			// their EPackages when this package is added.
			List packages = UMLMappingUtils.getPackageHierarchyFromTopLevel(umlPackage);
			if (!packages.isEmpty())
				UMLMappingUtils.createPackageHierarchyFromTopLevel(mBaseMapper, packages, this);

			this.mapPackage2EPackage();
			// Children are mapped only when the name was valid. An invalid name leaves the content
			// unmapped and mContentMapped false.
			if (mValid) {
				// traverse content
				List<AUMLObject2EObjectMapper> childMappers = UMLMappingUtils.getUmlObject2EObjectMappers(mBaseMapper,
						getUmlPackage().getOwnedElements(), this);
				for(AUMLObject2EObjectMapper childMapper : childMappers) {
					childMapper.doMapping();
				}
				mContentMapped = true;
			}
		}
	}

	/**
	 * If the package is not mapped yet, create a package based on this package
	 * class and cascade to content mapping.
	 */
	@Override
	public void doMapping() {
		doMapping(false);
	}

	/**
	 * Create a new package in the ecore model with respect to its parent
	 * ecore element in the context <u>and</u> in the case of first maped package
	 * as root package of the mapping.
	 * @see #isRoot()
	 */
	void mapPackage2EPackage() {
		if (null == mUmlElement)
			return;

		IUmlPackage umlPackage = getUmlPackage();
		UMLPackage2EPackageMapper umlPackage2ePackageMapper = null;

		umlPackage2ePackageMapper = mBaseMapper.getContext().getUMLSubContext()
				.findUMLPackage2EPackageByGUIDString(mArisObjectGUIDString);
		if (null == umlPackage2ePackageMapper || !umlPackage2ePackageMapper.isMapped()) {
			if (!super.isRoot()) {
				getParent().addChild(this);
			}

			EPackage ePackage = mBaseMapper.getEcoreFactory().createEPackage();

			// The name must be valid in the current locale. Otherwise an error is recorded, mValid
			// becomes false, and nothing is registered or marked mapped.
			ArisObjectNameLocalizationManager nameLocalizationManager = new ArisObjectNameLocalizationManager(umlPackage.getName(), umlPackage.getName( mBaseMapper.getVocabularyExportManager().getEnvironment().getDefaultDatabaseLocale() ));
			String name = null;

			if (nameLocalizationManager.isValidName())
				name = nameLocalizationManager.getNameInCurrentLocale();
			else {
				mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,
						"NOT_SET_OR_NOT_LOCALIZED_UML_PACKAGE_NAME.ERR",
						new String[] {getUmlPackage().getQualifiedDisplayName()});
				mValid = false;
				return;
			}

			ePackage.setName( name );

			// set localized name annotation
			EcoreAnnotationManager.appendEAnnotation(ePackage, mBaseMapper.getAnnotationManager().createLocalizedNameEAnnotatin(mBaseMapper.getDefaultDatabaseLocaleLanguage(), nameLocalizationManager.getNameInDefaultLocale()));
			
			// The XMI ID of the EPackage is the ARIS GUID string of the package.
			mBaseMapper.getXMIResource().setID(ePackage, mArisObjectGUIDString);

			mEObject = ePackage;

			// add the mapped package then to its parent package (if any)
			UMLPackage2EPackageMapper parentPackageMapper = UMLMappingUtils.findClosestUmlPackage2EPackageParent(this);
			// With no package mapper above it, this package becomes an Ecore top level, which
			// findAllUmlEcoreTopLevels collects.
			if (null != parentPackageMapper)
				parentPackageMapper.getEPackage().getESubpackages().add(ePackage);
			else
				mEcoreTopLevel = true;

			// Registration lets later lookups by GUID find this mapper and skip mapping it again.
			mBaseMapper.getContext().getUMLSubContext().add(this);
			mMapped = true;
		}
	}
	
	@Override
	public String toString() {
		return getUmlPackage().getName();
	}
}
