/*
 * Answers three kinds of question about UML classifiers and their features: whether a classifier
 * can hold a feature kind, whether a diagram element shows a feature, and how to copy a feature
 * under a new name. The capability checks rest only on which featuring interface the classifier
 * implements. Visibility first maps the feature to the display option for its kind, then checks
 * the options for its visibility level. Copying dispatches on the feature type, creates a fresh
 * element through the source's element factory, and then runs a chain of copy steps up the type
 * hierarchy, each step copying its own level's properties.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.List;

public final class UmlClassifierUtilities {
	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private UmlClassifierUtilities() {
	}

	/**
	 * The result depends on the feature's runtime interface, with attribute checked first. A
	 * feature matching none of the three interfaces, including null, yields false.
	 */
	public static boolean canAddFeature(IUmlClassifier classifier, IUmlFeature umlFeature) {
		if (umlFeature instanceof IUmlAttribute) {
			return isFeaturingAttributes(classifier);
		}
		if (umlFeature instanceof IUmlOperation) {
			return isFeaturingOperations(classifier);
		}
		if (umlFeature instanceof IUmlReception) {
			return isFeaturingReceptions(classifier);
		}
		return false;
	}

	/**
	 * Metaclasses are compared with ==, so a match needs the same object that fromRuntimeInterface
	 * returns for that interface. A metaclass for any other kind returns false.
	 */
	public static boolean isFeaturingFeature(IUmlClassifier classifier, UmlMetaclass umlFeatureMetaclass) {
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlOperation.class)
				&& isFeaturingOperations(classifier)) {
			return true;
		}
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class)
				&& isFeaturingAttributes(classifier)) {
			return true;
		}
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlReception.class)
				&& isFeaturingReceptions(classifier)) {
			return true;
		}
		return false;
	}

	/**
	 * A classifier holds receptions exactly when it implements the receptions interface; null
	 * gives false, and the two methods below follow the same rule.
	 */
	public static boolean isFeaturingReceptions(IUmlClassifier classifier) {
		return classifier instanceof IUmlClassifierFeaturingReceptions;
	}

	public static boolean isFeaturingOperations(IUmlClassifier classifier) {
		return classifier instanceof IUmlClassifierFeaturingOperations;
	}

	public static boolean isFeaturingAttributes(IUmlClassifier classifier) {
		return classifier instanceof IUmlClassifierFeaturingAttributes;
	}

	/**
	 * There are three outcomes. A feature kind with no option, or an option the element does not
	 * support, is shown. A kind whose option is off is hidden. Otherwise the member's visibility
	 * decides. Example: a PROTECTED operation on an element that shows operations and has only the
	 * package option on is visible.
	 */
	public static boolean isFeatureVisible(IUmlPresentationElement presentationElement, IUmlFeature feature) {
		boolean featureVisible = false;

		UmlDisplayOptionKind displayOptionForKind = getDisplayOptionToShowFeature(feature);
		// The null check comes first, so isDisplayOptionSupported is never asked about a missing
		// option.
		if (displayOptionForKind != null && presentationElement.isDisplayOptionSupported(displayOptionForKind)) {
			boolean kindVisible = presentationElement.getBooleanDisplayOption(displayOptionForKind);
			if (kindVisible) {
				featureVisible = areMembersVisible(presentationElement, feature.getVisibility());
			} else {
				// If member kind is not displayed in general, ignore subsequent setting for member visibility
				featureVisible = false;
			}
		} else {
			// If presentation element does not support to display a particular member kind, show member
			featureVisible = true;
		}
		return featureVisible;
	}

	/**
	 * The options act as a cumulative threshold ordered public, protected, package, private. Each
	 * option shows its own level and every level listed before it, and UNDEFINED counts as public.
	 * Example: a PACKAGE member with only the protected option on is hidden; with the private
	 * option on it is shown.
	 */
	public static boolean areMembersVisible(IUmlPresentationElement presentationElement, UmlVisibilityKind visibilityKind) {
		if (visibilityKind.equals(UmlVisibilityKind.PUBLIC) || visibilityKind.equals(UmlVisibilityKind.UNDEFINED)) {
			return presentationElement
					.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		}
		if (visibilityKind.equals(UmlVisibilityKind.PROTECTED)) {
			return presentationElement
					.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		}
		if (visibilityKind.equals(UmlVisibilityKind.PACKAGE)) {
			return presentationElement
					.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS)
					|| presentationElement
							.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		}
		if (visibilityKind.equals(UmlVisibilityKind.PRIVATE)) {
			return presentationElement
					.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		}
		// Any other kind is logged and treated as hidden.
		ADebug.println("UmlClassifierUtilities.areMembersVisible(...) unexpected UmlVisibilityKind "
				+ visibilityKind.toShortString());
		return false;
	}

	/**
	 * Maps each level to its own option only, without the cumulative rule of areMembersVisible;
	 * UNDEFINED maps to the public option.
	 */
	public static UmlDisplayOptionKind getDisplayOptionToShowMember(UmlVisibilityKind visibilityKind) {
		if (visibilityKind.equals(UmlVisibilityKind.PUBLIC) || visibilityKind.equals(UmlVisibilityKind.UNDEFINED)) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS;
		}
		if (visibilityKind.equals(UmlVisibilityKind.PACKAGE)) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS;
		}
		if (visibilityKind.equals(UmlVisibilityKind.PROTECTED)) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS;
		}
		if (visibilityKind.equals(UmlVisibilityKind.PRIVATE)) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS;
		}
		// An unknown kind is logged and falls back to the private option.
		ADebug.println("UmlClassifierUtilities.getDisplayOptionToShowMember(...) unexpected UmlVisibilityKind "
				+ visibilityKind.toShortString());
		return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS;
	}

	/**
	 * Operation is tested before reception and attribute. Any other feature gets null, which
	 * isFeatureVisible treats as always shown.
	 */
	public static UmlDisplayOptionKind getDisplayOptionToShowFeature(IUmlFeature feature) {
		if (feature instanceof IUmlOperation) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS;
		}
		if (feature instanceof IUmlReception) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS;
		}
		if (feature instanceof IUmlAttribute) {
			return UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES;
		}
		return null;
	}

	/**
	 * The metaclass must match and the classifier must implement the matching interface before the
	 * cast, so no cast can fail. A mismatched pair or another metaclass returns 0, the same as an
	 * empty list.
	 */
	public static int getFeatureCount(IUmlClassifier classifier, UmlMetaclass umlFeatureMetaclass) {
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlOperation.class)
				&& classifier instanceof IUmlClassifierFeaturingOperations) {
			IUmlClassifierFeaturingOperations operationsContainer = (IUmlClassifierFeaturingOperations) classifier;
			return operationsContainer.getOperations().size();
		}
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class)
				&& classifier instanceof IUmlClassifierFeaturingAttributes) {
			IUmlClassifierFeaturingAttributes attributesContainer = (IUmlClassifierFeaturingAttributes) classifier;
			return attributesContainer.getAttributes().size();
		}
		if (umlFeatureMetaclass == UmlMetaclass.fromRuntimeInterface(IUmlReception.class)
				&& classifier instanceof IUmlClassifierFeaturingReceptions) {
			IUmlClassifierFeaturingReceptions receptionsContainer = (IUmlClassifierFeaturingReceptions) classifier;
			return receptionsContainer.getReceptions().size();
		}
		return 0;
	}

	/**
	 * Returns null for a feature that is not an operation, attribute or reception. This method
	 * does not attach the copy to any classifier.
	 */
	public static IUmlFeature createCopy(IUmlFeature feature, String name) {
		IUmlFeature copy = null;
		if (feature instanceof IUmlOperation) {
			copy = createCopy((IUmlOperation) feature, name);
		} else if (feature instanceof IUmlAttribute) {
			copy = createCopy((IUmlAttribute) feature, name);
		} else if (feature instanceof IUmlReception) {
			copy = createCopy((IUmlReception) feature, name);
		}
		return copy;
	}

	private static IUmlOperation createCopy(IUmlOperation operation, String name) {
		// The factory comes from the source's own runtime environment, so the copy is created in
		// the same environment as the original.
		IUmlOperation copy = operation.getRuntimeEnvironment().getElementFactory().createOperation(name, null);
		copyOperationData(operation, copy);
		return copy;
	}

	private static IUmlAttribute createCopy(IUmlAttribute attribute, String name) {
		IUmlAttribute copy = attribute.getRuntimeEnvironment().getElementFactory().createAttribute(name, null);
		copyAttributeData(attribute, copy);
		return copy;
	}

	private static IUmlReception createCopy(IUmlReception reception, String name) {
		IUmlReception copy = reception.getRuntimeEnvironment().getElementFactory().createReception(name, null);
		copyReceptionData(reception, copy);
		return copy;
	}

	/**
	 * A parameter keeps its original name, while copied features take the name the caller passes.
	 */
	private static IUmlParameter createCopy(IUmlParameter parameter) {
		IUmlParameter copy = parameter.getRuntimeEnvironment().getElementFactory()
				.createParameter(parameter.getName(), null);
		copyParameterData(parameter, copy);
		return copy;
	}

	/**
	 * Default value, direction, multiplicity and type are assigned as they are, so the copy refers
	 * to the same type object.
	 */
	private static void copyParameterData(IUmlParameter source, IUmlParameter target) {
		copyModelElementData(source, target);
		target.setDefaultValue(source.getDefaultValue());
		target.setDirection(source.getDirection());
		target.setMultiplicity(source.getMultiplicity());
		target.setType(source.getType());
	}

	/**
	 * The shared behavioral-feature data is copied first, then the operation-only call concurrency
	 * and semantics.
	 */
	private static void copyOperationData(IUmlOperation source, IUmlOperation target) {
		copyBehavioralFeatureData(source, target);
		target.setCallConcurrency(source.getCallConcurrency());
		target.setSemantics(source.getSemantics());
	}

	/**
	 * The copy refers to the same signal and specification as the source.
	 */
	private static void copyReceptionData(IUmlReception source, IUmlReception target) {
		copyBehavioralFeatureData(source, target);
		target.setSignal(source.getSignal());
		target.setSpecification(source.getSpecification());
	}

	/**
	 * Each parameter gets its own copy, added in source order, so editing the copy's parameters
	 * leaves the source alone. Raised signals are only referenced, so both features point at the
	 * same signal objects.
	 */
	private static void copyBehavioralFeatureData(IUmlBehavioralFeature source, IUmlBehavioralFeature target) {
		copyFeatureData(source, target);
		target.setAbstract(source.isAbstract());
		target.setLeaf(source.isLeaf());
		target.setQuery(source.isQuery());
		target.setRoot(source.isRoot());
		for (IUmlParameter parameter : source.getParameters()) {
			target.addParameter(createCopy(parameter));
		}
		for (IUmlSignal signal : source.getRaisedSignals()) {
			target.addRaisedSignal(signal);
		}
	}

	/**
	 * Derived flag and initial value are set after the structural data.
	 */
	private static void copyAttributeData(IUmlAttribute source, IUmlAttribute target) {
		copyStructuralFeatureData(source, target);
		target.setDerived(source.isDerived());
		target.setInitialValue(source.getInitialValue());
	}

	/**
	 * Type and multiplicity are assigned directly, as for parameters.
	 */
	private static void copyStructuralFeatureData(IUmlStructuralFeature source, IUmlStructuralFeature target) {
		copyFeatureData(source, target);
		target.setChangeability(source.getChangeability());
		target.setMultiplicity(source.getMultiplicity());
		target.setPersistence(source.isPersistent());
		target.setType(source.getType());
	}

	/**
	 * Static and visibility are copied, so the copy passes the same areMembersVisible filter as
	 * the original.
	 */
	private static void copyFeatureData(IUmlFeature source, IUmlFeature target) {
		copyModelElementData(source, target);
		target.setStatic(source.isStatic());
		target.setVisibility(source.getVisibility());
	}

	/**
	 * Every copy chain ends here. Stereotypes are shared by reference, but tagged values are
	 * rebuilt through createCopy. Because that path calls back into this method, tagged values
	 * attached to tagged values are copied recursively.
	 */
	private static void copyModelElementData(IUmlModelElement source, IUmlModelElement target) {
		target.setDocumentation(source.getDocumentation());
		for (IUmlStereotype stereotype : source.getStereotypes()) {
			target.addStereotype(stereotype);
		}
		for (IUmlTaggedValue taggedValue : source.getTaggedValues()) {
			target.addTaggedValue(createCopy(taggedValue));
		}
	}

	/**
	 * A tagged value keeps its original name.
	 */
	private static IUmlTaggedValue createCopy(IUmlTaggedValue taggedValue) {
		IUmlTaggedValue copy = taggedValue.getRuntimeEnvironment().getElementFactory()
				.createTaggedValue(taggedValue.getName(), null);
		copyTaggedValueData(taggedValue, copy);
		return copy;
	}

	/**
	 * Reference values are shared, while data values go into a new list. Any value copyDataValue
	 * cannot copy is dropped. Example: data values "a", 3 and an unsupported object copy as "a",
	 * 3.
	 */
	private static void copyTaggedValueData(IUmlTaggedValue source, IUmlTaggedValue target) {
		copyModelElementData(source, target);
		target.setType(source.getType());
		for (IUmlModelElement element : source.getReferenceValues()) {
			target.addReferenceValue(element);
		}
		List dataValues = new ArrayList();
		for (Object dataValue : source.getDataValues()) {
			Object copyOfDataValue = copyDataValue(dataValue);
			if (copyOfDataValue != null) {
				dataValues.add(copyOfDataValue);
			}
		}
		target.setDataValues(dataValues);
	}

	/**
	 * Supports only String, Integer, Boolean and UmlExpression, each rebuilt as a new instance.
	 * Anything else, including null, returns null, which the caller drops.
	 */
	private static Object copyDataValue(Object dataValue) {
		if (dataValue instanceof String) {
			return new String((String) dataValue);
		}
		if (dataValue instanceof Integer) {
			return new Integer(((Integer) dataValue).intValue());
		}
		if (dataValue instanceof Boolean) {
			return new Boolean(((Boolean) dataValue).booleanValue());
		}
		if (dataValue instanceof UmlExpression) {
			UmlExpression expression = (UmlExpression) dataValue;
			// The expression is rebuilt from copies of its body and language.
			return UmlExpression.create(new String(expression.getBody()), new String(expression.getLanguage()));
		}
		return null;
	}
}
