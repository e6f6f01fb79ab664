/*
 * Turns an ARIS technical-term object definition into an Ecore EClass and then fills that class
 * with attributes and references. Mapping runs in two passes. doMapping names and creates the
 * EClass, attaches the mapper to its parent and registers it in the shared MapperContext.
 * doAttributeAndRelationshipMapping later adds EAttributes from attribute allocation diagrams and
 * EReferences from connections found by TechTermConnectionContainer. The second pass uses other
 * mappers' EClasses as reference types, so their first pass must already have run. Problems are
 * written as warnings or errors to the base mapper's message container rather than thrown.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableTechnicalTermObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;

public class TechTerm2EClassMapper extends AArisObject2EObjectMapper {
	
	/**
	 * Creates new TechTerm2EClass.
	 */
	public TechTerm2EClassMapper(BaseMapper baseMapper, MappableTechnicalTermObject mappableArisObject, AArisObject2EObjectMapper mParent) {
		super(baseMapper);
		
		mMappableArisObject = mappableArisObject;
		mArisObjectGUIDString = this.getArisObject().getGUID().toString();
		// The parent is the mapper that doMapping adds this one to as a child when this one is not
		// the root.
		this.mParent = mParent;
	}

	public IObjDef getObjDef() {
		return super.getArisObject();
	}
	
	/**
	 * doMapping is the only code here that assigns the mapped object, and what it assigns is an
	 * EClass.
	 */
	public EClass getEClass() {
		return (EClass)super.getEObject();
	}
	
	public void doMapping(boolean isRoot) {

		// Without an ARIS object there is nothing to name or identify, so mapping ends before any
		// message is written.
		if (null == this.getArisObject()) {
			return;
		}
		
		IObjDef objDef = this.getObjDef();

		// A term whose GUID the context already contains is not mapped again, which keeps a second
		// EClass from being created for the same ObjDef.
		if (this.mBaseMapper.getContext().isContextContains(objDef.getGUID())) {
			return;
		}
		
		
		// The class name is attribute 1 of the ObjDef in the database maintenance language. When
		// that attribute is missing, is not a text attribute or has null text, a warning naming
		// the GUID is written and the name stays empty.
		String eClassName = "";
		IAttrDef nameAttrDef = objDef.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
		if (null != nameAttrDef && nameAttrDef instanceof IAttrTextDef) {
			IAttrTextDef nameAttrTextDef = (IAttrTextDef)nameAttrDef;
			eClassName = nameAttrTextDef.getText();
			if (null == eClassName) {
				eClassName = "";
				mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_TECH_TERM_NAME_MESSAGE.WRG", new String[] {this.getObjDef().getGUID().toString()});
			}
		} else {
			mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_TECH_TERM_NAME_MESSAGE.WRG", new String[] {this.getObjDef().getGUID().toString()});
		}

		MapperContext context = this.mBaseMapper.getContext();

		// A name already taken is an error that ends mapping of this term. No EClass is created,
		// and the term is neither added to its parent nor registered in the context. An empty name
		// goes through this check too.
		if (context.isEClassNameAlreadyUsed(eClassName)) {
			this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "TECH_TERM_NAME_IS_ALREADY_USED.ERR", new String[] {TechTermsUtils.notNullQualifiedDisplayName(eClassName)});
			return;
		}
	 
		// Non-root mappers join their parent's children only after both skip checks have passed
		// and before the EClass is built.
		if (!super.isRoot()) {
			this.getParent().addChild(this);
		}
		
		// The new EClass gets the ObjDef GUID as its XMI ID, which ties the exported class back to
		// its ARIS object.
		EClass eClass = this.mBaseMapper.getEcoreFactory().createEClass();
		this.mBaseMapper.getXMIResource().setID(eClass, objDef.getGUID().toString());
		this.mEObject = eClass;
		eClass.setName(eClassName);
		// The name is recorded so that the name checks of later terms see it.
		context.addUsedEClassName(eClassName);
		context.add(this);
	}
	
	@Override
	public void doMapping() {
		this.doMapping(false);
	}

	/**
	 * Second pass: adds the attributes, then one EReference per mappable connection, handling
	 * connection types in the order 404, 112, 111. Each reference takes the connection GUID as its
	 * XMI ID, the role name as its name, multiplicity 0..* and the target term's EClass as its
	 * type.
	 */
	public void doAttributeAndRelationshipMapping() {
		this.mapAttributes();

		TechTermConnectionContainer cxnContainer = new TechTermConnectionContainer(this, this.mBaseMapper);
		Map mappableConnections = cxnContainer.findMappableConnections(this);
		// Role names come from a list held by the context, and each accepted reference adds its
		// name to it. When two connections share a role name, the one handled first keeps it and
		// the other is reported and gets no reference. Because types run 404, 112, 111, a 404
		// connection wins over a 111 connection with the same name.
		List<String> usedTechTermConnectionRoleNames = this.mBaseMapper.getContext().getUsedTechTermConnectionRoleNames();

		/* connections of type 404 */
		List cxnWithType404 = (List)mappableConnections.get(new Integer(404));
		if (null != cxnWithType404) {
			for (Iterator iCxn = cxnWithType404.iterator(); iCxn.hasNext(); ) {
				TechTermConnection techTermConnection = (TechTermConnection)iCxn.next();
				EReference eReference = this.mBaseMapper.getEcoreFactory().createEReference();
				this.mBaseMapper.getXMIResource().setID(eReference, techTermConnection.getCxnDef().getGUID().toString());
				String connectionRoleName = techTermConnection.getConnectionRoleName();
				if (!usedTechTermConnectionRoleNames.contains(connectionRoleName)) {
					eReference.setName(connectionRoleName);
					this.setMultiplicity(eReference);
					// The target mapper must already have run doMapping, or its EClass is not
					// there to serve as the type.
					eReference.setEType(techTermConnection.getTargetTechTerm2EClass().getEClass());
					
					this.getEClass().getEStructuralFeatures().add(eReference);
					
					usedTechTermConnectionRoleNames.add(connectionRoleName);
				} else {
					// The error names the source and target classes rather than the clashing role
					// name.
					this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_UNIQUE_TECH_TERM_CONNECTION_ROLE_NAME.ERR", new String[] {TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getSourceTechTerm2EClass().getEClass().getName()), TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getTargetTechTerm2EClass().getEClass().getName())});
				}
			}
		}

		
		/* connections of type 112 are mapped as containment references */
		List cxnWithType112 = (List)mappableConnections.get(new Integer(112));
		if (null != cxnWithType112) {
			for (Iterator iCxn = cxnWithType112.iterator(); iCxn.hasNext(); ) {
				TechTermConnection techTermConnection = (TechTermConnection)iCxn.next();
				EReference eReference = this.mBaseMapper.getEcoreFactory().createEReference();
				this.mBaseMapper.getXMIResource().setID(eReference, techTermConnection.getCxnDef().getGUID().toString());
				String connectionRoleName = techTermConnection.getConnectionRoleName();
				if (!usedTechTermConnectionRoleNames.contains(connectionRoleName)) {
					eReference.setName(connectionRoleName);
					this.setMultiplicity(eReference);
					eReference.setEType(techTermConnection.getTargetTechTerm2EClass().getEClass());
					// Apart from this flag, the 112 branch does the same as the 404 and 111
					// branches.
					eReference.setContainment(true);
					
					this.getEClass().getEStructuralFeatures().add(eReference);
					
					usedTechTermConnectionRoleNames.add(connectionRoleName);
				} else {
					this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_UNIQUE_TECH_TERM_CONNECTION_ROLE_NAME.ERR", new String[] {TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getSourceTechTerm2EClass().getEClass().getName()), TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getTargetTechTerm2EClass().getEClass().getName())});
				}
			}
		}
		

		/* connections of type 111 */
		List cxnWithType111 = (List)mappableConnections.get(new Integer(111));
		if (null != cxnWithType111) {
			for (Iterator iCxn = cxnWithType111.iterator(); iCxn.hasNext(); ) {
				TechTermConnection techTermConnection = (TechTermConnection)iCxn.next();
				EReference eReference = this.mBaseMapper.getEcoreFactory().createEReference();
				this.mBaseMapper.getXMIResource().setID(eReference, techTermConnection.getCxnDef().getGUID().toString());
				String connectionRoleName = techTermConnection.getConnectionRoleName();
				if (!usedTechTermConnectionRoleNames.contains(connectionRoleName)) {
					eReference.setName(connectionRoleName);
					this.setMultiplicity(eReference);
					eReference.setEType(techTermConnection.getTargetTechTerm2EClass().getEClass());
					
					this.getEClass().getEStructuralFeatures().add(eReference);
					
					usedTechTermConnectionRoleNames.add(connectionRoleName);
				} else {
					this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_UNIQUE_TECH_TERM_CONNECTION_ROLE_NAME.ERR", new String[] {TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getSourceTechTerm2EClass().getEClass().getName()), TechTermsUtils.notNullQualifiedDisplayName(techTermConnection.getTargetTechTerm2EClass().getEClass().getName())});
				}
			}
		}
	}
	
	/**
	 * maps an ObjDef ATTRIBUTE to an EAttribute
	 * Attribute having number of occurrence 'zero or one' are optional.
	 */
	
	private void mapAttributes() {
		// attrNames collects the names already used in this class across all its attribute
		// allocation diagrams, and each call starts with a fresh list.
		List attrNames = (List)new ArrayList();
		
		// Only assigned models that ObjectIdentifier recognises as attribute allocation diagrams
		// are searched. Any occurrence in such a diagram that is not a technical-term attribute is
		// reported as an error and skipped.
		for (Iterator iAssignedModel = Arrays.asList(this.getObjDef().getAssignedModels()).iterator(); iAssignedModel.hasNext(); ) {
			IModel assignedModel = (IModel)iAssignedModel.next();
			if (ObjectIdentifier.isAttributeAllocationDiagram(assignedModel)) {
				for (Iterator iObjOcc = Arrays.asList(assignedModel.getObjOccs()).iterator(); iObjOcc.hasNext(); ) {
					IObjOcc objOcc = (IObjOcc)iObjOcc.next();
					if (ObjectIdentifier.isTechTermAttribute(objOcc)) {
						IObjDef attribute = (IObjDef)objOcc.getDefinition();
						EAttribute eAttribute = this.mBaseMapper.getEcoreFactory().createEAttribute();
						// The ID is built from the owning term's GUID together with the
						// attribute's GUID rather than from the attribute GUID alone.
						this.mBaseMapper.getXMIResource().setID(eAttribute, BaseMapper.constructAttributeID(this.getObjDef().getGUID().toString(), attribute.getGUID().toString()));
						String eAttributeName = "";
						// As for the class, the name comes from attribute 1. A missing, non-text,
						// null or empty value yields a warning and an empty name.
						IAttrDef nameAttrDef = attribute.getAttr(1, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
						if (null != nameAttrDef && nameAttrDef instanceof IAttrTextDef) {
							IAttrTextDef nameAttrTextDef = (IAttrTextDef)nameAttrDef;
							eAttributeName = nameAttrTextDef.getText();
							if (null == eAttributeName || 0 == eAttributeName.length()) {
								this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_TECH_TERM_ATTRIBUTE_NAME_MESSAGE.WRG", new String[] {this.getObjDef().getGUID().toString()});
								eAttributeName = "";
							}
						} else {
							this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_TECH_TERM_ATTRIBUTE_NAME_MESSAGE.WRG", new String[] {this.getObjDef().getGUID().toString()});
						}
						
						// A repeated name is an error that returns from the whole method, so the
						// remaining occurrences and diagrams are not mapped. Empty names count as
						// well: after a first unnamed attribute adds "" below, a second unnamed
						// one lands here and stops the pass.
						if (attrNames.contains(eAttributeName)) {
							this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "TECH_TERM_ATTR_NAME_IS_ALREADY_USED.ERR", new String[] {TechTermsUtils.notNullQualifiedDisplayName(eAttributeName)});
							return;
						}
						
						// An empty name leaves the EAttribute unnamed instead of naming it "".
						if (eAttributeName.length() > 0) {
							eAttribute.setName(eAttributeName);
						}
						
						attrNames.add(eAttributeName);

						// EString is the fallback type, kept when the data-type value is unknown
						// or absent.
						EDataType attributeEType = this.mBaseMapper.getEcorePackage().getEString();

						// first of all load the calculated data type
						IAttrDef attrDef = attribute.getAttr(494, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
						if (null != attrDef && attrDef instanceof IAttrLongDef) {
							IAttrLongDef srcCDTypeAttr = (IAttrLongDef)attrDef;
							long dataType = srcCDTypeAttr.getValue();
							// The long value picks the Ecore type. Three values all give EDate and
							// differ only in the subtype annotation added: time-only, full
							// date-time or date-only. Any other value is reported as an error, but
							// the attribute is still added as EString.
							switch ((int) dataType) {
								case 188:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEString();
									}
									break;
								case 477:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEDate();
										eAttribute.getEAnnotations().add(this.mBaseMapper.getAnnotationManager().createTimeOnlySubtypeEAnnotation());
									}
									break;
								case 190:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEInt();
									}
									break;
								case 77:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEBoolean();
									}
									break;
								case 189:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEFloat();
									}
									break;
								case 192:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEDate();
										eAttribute.getEAnnotations().add(this.mBaseMapper.getAnnotationManager().createFullDateTimeSubtypeEAnnotation());
									}
									break;
								case 476:
									{
										attributeEType = this.mBaseMapper.getEcorePackage().getEDate();
										eAttribute.getEAnnotations().add(this.mBaseMapper.getAnnotationManager().createDateOnlySubtypeEAnnotation());
									}
									break;
								default:
									this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "ILLEGAL_TECH_TERM_ATTRIBUTE_DATA_TYPE.ERR", new String[] {this.getObjDef().getGUID().toString()});
							}
						} else {
							// no calculated data type: the attribute stays a string and is marked as changeable
							
							this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "NO_TECH_TERM_ATTRIBUTE_DATA_TYPE_MESSAGE.WRG", new String[] {this.getObjDef().getGUID().toString()});

							eAttribute.getEAnnotations().add(this.mBaseMapper.getAnnotationManager().createChangeableAttributeEAnnotation());
						}
						
						eAttribute.setEType(attributeEType);
						// Multiplicity comes from attribute 37 of the attribute object itself.
						setAttributeMultiplicity(attribute, eAttribute);						
						
						// The EAttribute joins the EClass created in doMapping, so this method
						// relies on that pass having run.
						this.getEClass().getEStructuralFeatures().add(eAttribute);

					} else {
						this.mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "NOT_A_TECH_TERM_ATTRIBUTE_IN_ATTRIBUTE_ALLOCATION_DIAGRAM.ERR", new String[] {this.getObjDef().getGUID().toString()});
					}
				}
			}
		}
	}
	
	/**
	 * Set multiplicity per given source objDef-Attribute.
	 * @param attribute the source aris attribute.
	 * @param eAttribute the destination metamodel attribute.
	 */
	private void setAttributeMultiplicity(IObjDef attribute, EAttribute eAttribute)
	{
		// Every attribute has an upper bound of 1. Only a long value of 5 in attribute 37 lowers
		// the lower bound from 1 to 0, giving 0..1. A missing attribute, a non-long attribute or
		// any other value keeps 1..1.
		IAttrDef curAttr = attribute.getAttr(37, mBaseMapper.getVocabularyExportManager().getEnvironment().getDbMaintainanceLanguage());
		
		int lowerBound = 1;
		int upperBound = 1;
		
		if (null != curAttr && curAttr instanceof IAttrLongDef)
		{
			IAttrLongDef curNumberOfOccAttr = (IAttrLongDef)curAttr;
			
			if (curNumberOfOccAttr.getValue() == 5)
			{
				lowerBound = 0; //occurence attribute with value 0 .. 1
			}
		}
		
		eAttribute.setLowerBound(lowerBound);
		eAttribute.setUpperBound(upperBound);
	}

	/**
	 * Set generel multiplicity.
	 * @param eReference metamodel reference
	 */
	private void setMultiplicity(EReference eReference) {
		// Every reference gets 0..*, because an upper bound of -1 is Ecore's unbounded
		// multiplicity.
		int minLowerBound = 0;
		int maxUpperBound = -1;
		
		eReference.setLowerBound(minLowerBound);
		eReference.setUpperBound(maxUpperBound);
			
		eReference.getEAnnotations().add(this.mBaseMapper.getAnnotationManager().createChangeableCardinalitiesAndMandatoryEAnnotation());
	}
	
	
	@Override
	public boolean equals(Object object) {
		// Two mappers are equal when their ObjDefs have the same GUID, whatever their parent or
		// EClass. Anything that is not a TechTerm2EClassMapper, including null, is unequal.
		if (null != object && object instanceof TechTerm2EClassMapper) {
			return ((TechTerm2EClassMapper)object).getObjDef().getGUID().equals(this.getObjDef().getGUID());
		} else {
			return false;
		}
	}
}
