package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlAssociationKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.ArisObjectNameLocalizationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.EcoreAnnotationManager;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EReference;

/**
 * Mapper for UML Associations.<br/>
 * Covers plain associations, aggregation and composition.
 */
public class UMLClassAssociationMapper {

	private UMLClass2EClassMapper mUMLClass2EClassMapper;
	/** Default database locale used for name localization during export. */
	private Locale mDefaultDatabseLocale;

	/**
	 * {@link BaseMapper}.
	 */
	private BaseMapper mBaseMapper;

	UMLClassAssociationMapper(UMLClass2EClassMapper umlClass2eClassMapper) {
		mUMLClass2EClassMapper = umlClass2eClassMapper;
		mBaseMapper = mUMLClass2EClassMapper.getBaseMapper();
	}

	/**
	 * Maps association ends between the UML class and other model elements.
	 * 
	 * @param isVocabularyEntrySource
	 *            - {@code true} if the UML class is a vocabulary entry
	 *            source object
	 */
	void mapAssociations(boolean isVocabularyEntrySource) {

		MapperContext context = mBaseMapper.getContext();
		// One manager is reused for every association end. The current-locale and default-locale
		// names are overwritten on each pass.
		final ArisObjectNameLocalizationManager localizationManager =
				new ArisObjectNameLocalizationManager();

		// Get all association ends
		@SuppressWarnings("unchecked")
		final List<IUmlAssociationEnd> associationEnds = mUMLClass2EClassMapper.getUmlClass().getAssociations();

		for (IUmlAssociationEnd ownEnds : associationEnds) {
			final List<IUmlAssociationEnd> otherEnds = ownEnds.getOtherEnds();

			// Only binary associations are supported. With more than one other end, the
			// association is reported and skipped.
			if (otherEnds.size() > 1) { // N-ary relationship - error!
				mBaseMapper.getMessageContainer().addFormatedMessage(
						VocabularyExportMessageKind.ERROR, "UML_NARY_RELATIONSHIP.ERR",
						new String[] {mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName()});

				// do not process this association any longer
				continue;
			} else if (otherEnds.size() == 0) { // no other end found
				continue;
			}

			// current "other end" is the next one
			final IUmlAssociationEnd otherEnd = otherEnds.get(0);

			// This relies on findOrCreateEReference storing the end's UUID as the reference's XMI
			// ID. Without that, an end already mapped from the other class would be added twice.
			if (isAssociationEndAlreadyMapped(otherEnd)) {
				// association end is mapped - not needed here
				continue;
			}

			final IUmlClassifier target	= otherEnd.getType();

			if (null != target && target instanceof IUmlClass) {

				final EReference otherEndEReference = findOrCreateEReference(context, otherEnd);
				final IUmlClass umlClass = (IUmlClass) target;

				UMLClass2EClassMapper otherUMLClass2EClassMapper =
						mBaseMapper.getContext().getUMLSubContext()
								.findUMLClass2EClassByGUIDString(umlClass.getElementBase().getUuidString());

				// if partial mapping - only get association ends to already mapped classes
				if (!isVocabularyEntrySource && null == otherUMLClass2EClassMapper) {
					continue;
				}

				// This is only reached for a vocabulary entry source, because the partial case has
				// already continued. An unmapped target class is mapped on demand here.
				if (null == otherUMLClass2EClassMapper) {
					otherUMLClass2EClassMapper = new UMLPackageClass2EPackageEClassMapper(mBaseMapper, umlClass);
					otherUMLClass2EClassMapper.doMapping();
					// The reference created above stays registered even when the target class
					// turns out to be invalid.
					if (!otherUMLClass2EClassMapper.isValid()) {
						// other class is not mapped and not valid
						continue;
					}

					otherEndEReference.setEType(otherUMLClass2EClassMapper.getEClass());
				}
				// This field must be set before mapBidirectionAssocation and
				// assembleAssociationRoleName run, because both read it instead of taking the
				// locale as a parameter.
				mDefaultDatabseLocale = mBaseMapper.getVocabularyExportManager().getEnvironment()
						.getDefaultDatabaseLocale();

				localizationManager.setNameInCurrentLocale(otherEnd.getName());
				localizationManager.setNameInDefaultLocale(otherEnd.getName(mDefaultDatabseLocale));

				if (!localizationManager.isValidName()) {
					// The fallback role name is the own class name, then the target class name.
					// For classes "Order" and "Customer" it is "Order_Customer".
					localizationManager.setAssembledName(assembleAssociationRoleName(mUMLClass2EClassMapper.getUmlClass(),
							umlClass));

					mBaseMapper.getMessageContainer().addFormatedMessage(
							VocabularyExportMessageKind.WARRNING,
							"UML_ASSOCIATION_ASSOC_END_NOT_SPECIFIED_MESSAGE.WRG",
							new String[] {mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName()});

					// check if assembled role name is correct
					if (!localizationManager.isValidAssembledName()) {
						mBaseMapper.getMessageContainer().addFormatedMessage(
								VocabularyExportMessageKind.WARRNING,
								"UML_ASSOCIATION_ROLE_NAME_NOT_SPECIFIED_MESSAGE.WRG",
								new String[] {mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName() + "."
										+ otherEnd.getQualifiedDisplayName()});
						continue;
					}
				}

				// A duplicate role name is rejected only when the target end is markable. Names of
				// ends that will not be exposed may repeat.
				if (mUMLClass2EClassMapper.getUsedAssociationRoleNames().contains(localizationManager.getName())
						&& isTargetAssociationEndMarkable(ownEnds, otherEnd)) {

					// no-null value is not possible!
					mBaseMapper.getMessageContainer().addFormatedMessage(
							VocabularyExportMessageKind.WARRNING,
							"NOT_UNIQUE_UML_ASSOCIATION_NAME.ERR",
							new String[] {otherUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName() + "."
									+ otherEnd.getQualifiedDisplayName()});

					// The reference is kept registered in the context but marked ignored.
					context.addIgnoredEReference(otherEndEReference);
					continue;
				}

				otherEndEReference.setEType(otherUMLClass2EClassMapper.getEClass());
				final EReference ownEndEReference = findOrCreateEReference(context, ownEnds);

				// Non-bidirectional ends skip mapBidirectionAssocation through short-circuit
				// evaluation. For bidirectional ends, a false result skips the whole block, so
				// this side gets no bounds, name or feature.
				if (!UMLMappingUtils.isBidirectionalAssociation(ownEnds, otherEnd)
						|| mapBidirectionAssocation(otherUMLClass2EClassMapper, otherEnd, ownEnds, ownEndEReference,
								otherEndEReference, isVocabularyEntrySource)) {
					setMultiplicity(ownEnds, otherEnd, umlClass, otherEndEReference);
					otherEndEReference.setName(localizationManager.getName());
					EcoreAnnotationManager.appendEAnnotation(otherEndEReference,
							mBaseMapper.getAnnotationManager()
									.createSourceObjectTypeNameEAnnotation("OT_CLS"));

					// mark UML class aggregation or composition end
					IUmlClassifier owner = ownEnds.getOwner();
					if (owner instanceof UmlAssociation) {
						final UmlAssociationKind associationKind =
								((UmlAssociation) owner).getAssociationType();

						// Containment goes on this reference only for aggregation or composition,
						// and only when the class it points to is not the type of the
						// association's first connection. The first connection's type acts as the
						// owning side, and the mirror check in mapBidirectionAssocation applies
						// the same rule.
						if ((UmlAssociationKind.AGGREGATION == associationKind
								|| UmlAssociationKind.COMPOSITION == associationKind) && umlClass !=
								(((UmlAssociation) owner).getConnections().get(0))
										.getType()) {
							otherEndEReference.setContainment(true);
						}
					}

					// An opposite is set when both ends are navigable or neither is. A one-way
					// association leaves the reference without an EOpposite.
					if ((otherEnd.isNavigable() && ownEnds.isNavigable())
							|| (!otherEnd.isNavigable() && !ownEnds.isNavigable())) {
						// bidirectional association
						otherEndEReference.setEOpposite(ownEndEReference);
						otherEndEReference.setResolveProxies(false);
					}

					// The reference has already been typed, named and annotated, but it is not
					// added to this EClass when only the own end is navigable.
					if (ownEnds.isNavigable() && !otherEnd.isNavigable()) {
						// no navigation from this side
						continue;
					}

					// set reference in UML class
					mUMLClass2EClassMapper.getEClass().getEStructuralFeatures()
							.add(otherEndEReference);

					// Names are recorded only for a vocabulary entry source, so the uniqueness
					// check above only sees names from full mappings.
					if (isVocabularyEntrySource) { // add name to role names
						mUMLClass2EClassMapper.getUsedAssociationRoleNames().add(localizationManager.getName());
					}
				}
			} else {
				// Ends whose type is null or not a UML class are reported as unsupported.
				mBaseMapper.getMessageContainer().addFormatedMessage(
						VocabularyExportMessageKind.ERROR,
						"NOT_SUPPORTED_ASSOCIATION.ERR",
						new String[] {mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName() + "."
								+ otherEnd.getQualifiedDisplayName()});
			}
		}
	}

	/**
	 * Finds the {@link EReference} registered for the given association end or
	 * creates and registers a new one.
	 * 
	 * @param context
	 *            - mapper context
	 * @param associationEnd
	 *            - UML association end
	 * 
	 * @return the existing or newly created reference
	 */
	private EReference findOrCreateEReference(MapperContext context, IUmlAssociationEnd associationEnd) {
		// The lookup is keyed by the end's UUID, so both class mappers share one EReference per
		// association end. That is what allows the two sides to become each other's EOpposite.
		EReference reference = context.findEReferenceByGUID(associationEnd.getElementBase().getUuidString(),
				mBaseMapper);
		if (null == reference) {
			reference = mBaseMapper.getEcoreFactory().createEReference();
			// The ID must be set at creation, because isAssociationEndAlreadyMapped and later
			// lookups compare against it.
			mBaseMapper.getXMIResource().setID(reference, associationEnd.getElementBase().getUuidString());
			context.addERefence(reference);
		}
		return reference;
	}

	/**
	 * Maps bidirectional association between two ends.<br/>
	 * 
	 * @param targetUMLClass2EClassMapper
	 *            - target UML class mapper {@link UMLClass2EClassMapper}
	 * @param targetUMLAssociationEnd
	 *            - target UML association end
	 * @param ownUMLAssociationEnd
	 *            - current UML association end
	 * @param ownEcoreReference
	 *            - ECLass structural feature created as a result of original
	 *            UML association end
	 * @param targetEcoreReference
	 *            - ECLass structural feature created as a result of target UML
	 *            association end
	 * @param hasDoFullExport
	 *            - {@code true} if this UML class is a vocabulary entry
	 *            source object
	 * 
	 * @return <b>true</b> - new {@link EReference} - feature
	 *         is added to the {@link EClass} - mapping result - (the method
	 *         "owns" the ownEcoreReference).<br/>
	 *         <b>false</b> - error occurred and the {@code ownEcoreReference}
	 *         is marked as ignored.
	 */
	private boolean mapBidirectionAssocation(UMLClass2EClassMapper targetUMLClass2EClassMapper,
			IUmlAssociationEnd targetUMLAssociationEnd, IUmlAssociationEnd ownUMLAssociationEnd,
			EReference ownEcoreReference, EReference targetEcoreReference, boolean hasDoFullExport) {
		final ArisObjectNameLocalizationManager localizationManager =
				new ArisObjectNameLocalizationManager(ownUMLAssociationEnd.getName(),
						ownUMLAssociationEnd.getName(mDefaultDatabseLocale));

		// also test target class, if the current role was already used
		if (targetUMLClass2EClassMapper.getUsedAssociationRoleNames().contains(localizationManager.getName())) {
			mBaseMapper.getContext().addIgnoredEReference(ownEcoreReference);
			mBaseMapper.getMessageContainer().addFormatedMessage(
					VocabularyExportMessageKind.ERROR,
					"NOT_UNIQUE_UML_ASSOCIATION_NAME.ERR",
					new String[] {mUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName() + "."
							+ ownUMLAssociationEnd.getQualifiedDisplayName()});

			return false;
		}

		// if role name for the other side can not be taken - build it manually
		if (!localizationManager.isValidName()) {
			// Here the order is reversed: the target class name comes first, then the own class
			// name.
			localizationManager.setAssembledName(assembleAssociationRoleName(targetUMLClass2EClassMapper.getUmlClass(),
					mUMLClass2EClassMapper.getUmlClass()));

			mBaseMapper.getMessageContainer().addFormatedMessage(
					VocabularyExportMessageKind.WARRNING,
					"UML_ASSOCIATION_ASSOC_END_NOT_SPECIFIED_MESSAGE.WRG",
					new String[] {targetUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName()});

			// check if assembled role name is correct
			if (!localizationManager.isValidAssembledName()) {
				mBaseMapper.getMessageContainer().addFormatedMessage(
						VocabularyExportMessageKind.WARRNING,
						"UML_ASSOCIATION_ROLE_NAME_NOT_SPECIFIED_MESSAGE.WRG",
						new String[] {targetUMLClass2EClassMapper.getUmlClass().getQualifiedDisplayName() + "."
								+ ownUMLAssociationEnd.getQualifiedDisplayName()});
				mBaseMapper.getContext().addIgnoredEReference(ownEcoreReference);
				return false;
			}
		}

		// if role name is valid - set it
		ownEcoreReference.setName(localizationManager.getName());

		// set target type
		ownEcoreReference.setEType(mUMLClass2EClassMapper.getEClass());

		// create opposite reference (EClass SF)
		ownEcoreReference.setEOpposite(targetEcoreReference);
		ownEcoreReference.setResolveProxies(false);

		EcoreAnnotationManager.appendEAnnotation(ownEcoreReference,
				mBaseMapper.getAnnotationManager().createSourceObjectTypeNameEAnnotation("OT_CLS"));

		// set multiplicity
		targetUMLClass2EClassMapper.getUMLClassAssociationsMapper().setMultiplicity(
				targetUMLAssociationEnd, ownUMLAssociationEnd, mUMLClass2EClassMapper.getUmlClass(),
				ownEcoreReference);

		// mark UML class aggregation or composition end
		IUmlClassifier owner = targetUMLAssociationEnd.getOwner();
		if (owner instanceof UmlAssociation) {
			final UmlAssociationKind associationKind =
					((UmlAssociation) owner).getAssociationType();

			if ((UmlAssociationKind.AGGREGATION == associationKind
					|| UmlAssociationKind.COMPOSITION == associationKind) && mUMLClass2EClassMapper.getUmlClass() !=
					(((UmlAssociation) owner).getConnections().get(0))
							.getType()) {
				ownEcoreReference.setContainment(true);
			}
		}

		// add this forward reference
		targetUMLClass2EClassMapper.getEClass().getEStructuralFeatures().add(ownEcoreReference);

		// Role names are reserved only during a full export. Partial mappings never block later
		// names.
		if (hasDoFullExport) {
			// add role name to role names of target UML class mapper
			targetUMLClass2EClassMapper.getUsedAssociationRoleNames().add(localizationManager.getName());
		}

		return true;
	}

	/**
	 * Returns a string concatenating the names of the two UML classes with "_".
	 * 
	 * @return concatenated class names, or {@code null} if a name is not valid
	 */
	private String assembleAssociationRoleName(IUmlClass firstUMLClass, IUmlClass secondUMLClass) {

		final ArisObjectNameLocalizationManager firstName =
				new ArisObjectNameLocalizationManager(firstUMLClass.getName(),
						firstUMLClass.getName(mDefaultDatabseLocale));

		final ArisObjectNameLocalizationManager secondName =
				new ArisObjectNameLocalizationManager(secondUMLClass.getName(),
						secondUMLClass.getName(mDefaultDatabseLocale));

		// Both class names must be valid. Otherwise null is returned, and isValidAssembledName is
		// expected to reject it.
		if (firstName.isValidName() && secondName.isValidName()) {
			StringBuffer assembledName = new StringBuffer(firstName.getName());
			assembledName.append("_");
			assembledName.append(secondName.getName());

			return assembledName.toString();
		}

		return null;
	}

	/**
	 * Checks if the given association end is already in the class.
	 * 
	 * @param umlAssociationEnd
	 *            the association end
	 * 
	 * @return {@code true} if already mapped, otherwise {@code false}
	 */
	private boolean isAssociationEndAlreadyMapped(IUmlAssociationEnd umlAssociationEnd) {

		for (Object object : mUMLClass2EClassMapper.getEClass().getEStructuralFeatures()) {

			if (object instanceof EReference) {
				// compare guid strings
				String existingGuid = mBaseMapper.getXMIResource().getID((EReference) object);
				String guid = umlAssociationEnd.getElementBase().getUuidString();

				// An end or feature without a UUID never counts as mapped.
				if (null != existingGuid && null != guid && existingGuid.equals(guid)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Maps the UML Association multiplicity to the EReference
	 * multiplicity.<br/>
	 * Treatment of multiplicity:<br/>
	 * A multiplicity that is not specified explicitly is reported as [0..0].
	 * 
	 * 
	 * @param ownUMLAssociationEnd
	 *            - current UML association end to be mapped
	 * @param targetUMLAssociationEnd
	 *            - target UML association end
	 * @param targetUMLClass
	 *            -target UML class
	 * @param sourceEReference
	 *            - resulting source ECLass structural feature
	 */
	private void setMultiplicity(final IUmlAssociationEnd ownUMLAssociationEnd,
			IUmlAssociationEnd targetUMLAssociationEnd,
			IUmlClass targetUMLClass, EReference sourceEReference) {
		UmlMultiplicity multiplicity = targetUMLAssociationEnd.getMultiplicity();

		int lowerBound = multiplicity.getLowerBound();
		int upperBound = multiplicity.getUpperBound();

		// An unspecified multiplicity is recognized only when isNull() is true and both bounds are
		// 0. An explicit [0..0] is copied unchanged.
		if (0 == lowerBound && 0 == upperBound && multiplicity.isNull()) {
			if (isTargetAssociationEndMarkable(ownUMLAssociationEnd, targetUMLAssociationEnd)) {
				// the multiplicity of the target element is not defined
				mBaseMapper.getMessageContainer().addFormatedMessage(
						VocabularyExportMessageKind.WARRNING,
						"NO_MULTIPLICITY_DEFINED_MESSAGE.WRG",
						new String[] {targetUMLClass.getQualifiedDisplayName() + "."
								+ targetUMLAssociationEnd.getQualifiedDisplayName()});

			}

			// An unspecified multiplicity becomes [0..-1] unless the aggregation/composition rule
			// below applies.
			lowerBound = 0;
			upperBound = -1;

			final IUmlClassifier targetUMLClassifier = targetUMLAssociationEnd.getOwner();

			if (targetUMLClassifier instanceof UmlAssociation) {
				final UmlAssociationKind associationKind =
						((UmlAssociation) targetUMLClassifier).getAssociationType();

				// Unlike the containment check, this matches when the target class is the type of
				// the first connection. The reference toward the owning side then gets [0..1].
				if ((UmlAssociationKind.AGGREGATION == associationKind
						|| UmlAssociationKind.COMPOSITION == associationKind) && targetUMLClass ==
						(((UmlAssociation) targetUMLClassifier).getConnections().get(0))
								.getType()) {
					lowerBound = 0;
					upperBound = 1;
				}
			}
		}

		sourceEReference.setLowerBound(lowerBound);
		sourceEReference.setUpperBound(upperBound);
	}

	/**
	 * Checks whether the target association end name is relevant and should be set
	 * or not.<br/>
	 * The name should be set if the target UML class end is navigable or
	 * both ends are not navigable.
	 * 
	 * @param ownUMLAssociationEnd
	 *            - current UML class association end
	 * @param targetUMLAssociationEnd
	 *            - target UML class association end
	 * 
	 * @return {@code true} if name is relevant and should be set, otherwise,
	 *         {@code false}
	 */
	private boolean isTargetAssociationEndMarkable(IUmlAssociationEnd ownUMLAssociationEnd,
			IUmlAssociationEnd targetUMLAssociationEnd) {
		// This is equivalent to "target navigable or own not navigable". It is false only when the
		// own end is navigable and the target end is not.
		return targetUMLAssociationEnd.isNavigable() || (!targetUMLAssociationEnd.isNavigable()
				&& !ownUMLAssociationEnd.isNavigable());
	}

}
