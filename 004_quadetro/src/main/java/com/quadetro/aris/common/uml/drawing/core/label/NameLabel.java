/*
 * Builds the name text for a model element's symbol and decides whether that name may be edited in
 * place. Edge symbols show the raw or qualified name. Node symbols show display names, switching
 * to the "pure" variants when the element is instantiated and its symbol has an outgoing edge
 * whose model element is a binding. collectAllDisplayedModelElements reports every element the
 * text depends on: the namespace chain, the template binding and its arguments, and the template.
 * isQualifiedNameVisible and isPureNameVisible are read fresh on every call, so all results follow
 * the current display options and edges.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class NameLabel extends FixedTextLabel {

	protected NameLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	/**
	 * Edge symbols use getName/getQualifiedName. If the name is empty after
	 * ATextHelper.removeCrLf, the text is "" even when qualified names are switched on.
	 */
	protected String getText() {

		if (getPresentationElement() instanceof IUmlEdgePresentationElement) {

			if (ATextHelper.removeCrLf(getModelElement().getName()).length() == 0) {

				return "";
			}

			return isQualifiedNameVisible()
			       ? getModelElement().getQualifiedName()
			       : getModelElement().getName();
		}

		// For nodes the pure names apply only under the isPureNameVisible rule; otherwise the
		// ordinary display names are used.
		if (isPureNameVisible()) {

			return isQualifiedNameVisible()
			       ? getModelElement().getPureQualifiedDisplayName()
			       : getModelElement().getPureDisplayName();
		}

		return isQualifiedNameVisible()
		       ? getModelElement().getQualifiedDisplayName()
		       : getModelElement().getDisplayName();
	}

	private boolean isQualifiedNameVisible() {

		return getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
	}

	/**
	 * Returns true only when the element is instantiated and at least one outgoing edge's model
	 * element is an IUmlBinding. The first such edge ends the scan, and with no outgoing edges the
	 * result is false.
	 */
	private boolean isPureNameVisible() {

		if (!getModelElement().isInstantiated()) {

			return false;
		}

		// search a relation to the bound feature
		Iterator iterator = getPresentationElement().getOutgoingEdgePresentationElements();

		while (iterator.hasNext()) {

			IUmlPresentationElement targetPresentationElement = (IUmlPresentationElement) iterator.next();

			if (targetPresentationElement.getModelElement() instanceof IUmlBinding) {

				return true;
			}
		}

		return false;
	}

	public String getTextForDirectEdit() {

		return getModelElement().getName();
	}

	/**
	 * The checks run in this order: write access on the element base, then the
	 * instantiated/pure-name rule, and only then the inherited checks.
	 */
	public boolean canDirectEdit() {

		if (!getModelElement().getElementBase().hasWriteAccess()) {

			return false;
		}

		// instantiated elements may only be direct-edited while their pure name is shown
		if (getModelElement().isInstantiated() && !isPureNameVisible()) {

			return false;
		}

		return super.canDirectEdit();
	}

	/**
	 * Adds the namespace and ownership chain only when qualified names are shown, since only then
	 * is it part of the text. The template details are added only while the pure name is hidden.
	 */
	protected void collectAllDisplayedModelElements(HashSet resultSet) {

		super.collectAllDisplayedModelElements(resultSet);

		if (isQualifiedNameVisible()) {

			resultSet.addAll(getNamespacesAndElementOwnerships(getModelElement()));
		}

		if (!isPureNameVisible()) {

			IUmlBinding binding = getModelElement().getBindingToTemplate();

			if (binding != null) {

				addSaveModelElement(resultSet, binding);

				for (IUmlTemplateArgument parameter : binding.getTemplateArguments()) {

					addSaveModelElement(resultSet, parameter);
					addSaveModelElement(resultSet, parameter.getModelElement());
				}

				// The template and the element's own template arguments are added only when a
				// template is present.
				IUmlModelElement template = getModelElement().getInstantiatedTemplate();

				if (template != null) {

					addSaveModelElement(resultSet, template);

					if (isQualifiedNameVisible()) {

						resultSet.addAll(getNamespacesAndElementOwnerships(template));
					}

					for (IUmlTemplateArgument parameter : getModelElement().getTemplateArguments()) {

						addSaveModelElement(resultSet, parameter);
						addSaveModelElement(resultSet, parameter.getModelElement());
					}
				}
			}
		}
	}

	/**
	 * Walks upward, alternating between ownership and namespace. For element E owned through O1 by
	 * N1, and N1 owned through O2 by N2, which has no ownership, the result is {O1, N1, O2, N2}. A
	 * null element or a missing ownership gives an immutable empty set.
	 */
	protected static Set<IUmlModelElement> getNamespacesAndElementOwnerships(IUmlModelElement element) {

		if ((element == null) || (element.getElementOwnershipToNamespace() == null)) {

			return Collections.emptySet();
		}

		HashSet<IUmlModelElement> resultSet = new HashSet<IUmlModelElement>(20);

		IUmlElementOwnership elementOwnership = element.getElementOwnershipToNamespace();

		// The contains checks end the walk on a repeated ownership or namespace, so a cyclic
		// ownership chain cannot loop forever.
		while ((elementOwnership != null) && !resultSet.contains(elementOwnership)) {

			resultSet.add(elementOwnership);

			IUmlNamespace namespace = elementOwnership.getNamespace();

			if ((namespace == null) || resultSet.contains(namespace)) {

				break;
			}

			resultSet.add(namespace);

			elementOwnership = namespace.getElementOwnershipToNamespace();
		}

		return resultSet;
	}
}
