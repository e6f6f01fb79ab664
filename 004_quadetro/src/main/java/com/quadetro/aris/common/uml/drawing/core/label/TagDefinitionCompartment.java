/*
 * Lists a stereotype's tag definitions, sorted by name, under a localized title label. It shows
 * nothing when the stereotype defines no tags. One comparator instance per compartment serves
 * every sort.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TagDefinitionCompartment extends CompositeLabel {

	private TagDefinitionComparator tagDefinitionComparator = new TagDefinitionComparator();

	public TagDefinitionCompartment(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement, TopListFormatter.getInstance());
	}

	/**
	 * Unlike the base-class compartment, the title appears only when at least one tag definition
	 * exists.
	 */
	protected void refreshLabelList() {

		removeAllLabels();

		if (((IUmlStereotype) getModelElement()).getDefinedTags().isEmpty()) {

			return;
		}

		addLabel(new TagDefinitionCompartmentTitleLable((IUmlStereotype) getModelElement(), getPresentationElement()));

		// The sort works on copies, an ArrayList and then an array, so the stereotype's own
		// collection keeps its order.
		Iterator iterator = sortValues(new ArrayList(((IUmlStereotype) getModelElement()).getDefinedTags())).iterator();

		while (iterator.hasNext()) {

			IUmlTagDefinition tagDefinition = (IUmlTagDefinition) iterator.next();

			addLabel(new TagDefinitionLabel(tagDefinition, getPresentationElement()));
		}
	}

    /**
     * Sorts the tag definitions by name.
     */
    public List sortValues (List values) {

        // The array has exactly as many slots as the list has entries. The returned list is a
        // fixed-size view of this array.
        IUmlTagDefinition[] valueArray = new IUmlTagDefinition[values.size()];
        Iterator iterator = values.iterator();
        int counter = 0;
        while (iterator.hasNext()) {
            valueArray[counter++] = (IUmlTagDefinition)iterator.next();
        }
        // Arrays.sort on objects is stable, so tag definitions with equal names keep their
        // incoming order.
        Arrays.sort(valueArray,tagDefinitionComparator);

        return Arrays.asList(valueArray);
    }

    /**
     * Orders by String.compareTo on the names, which is case-sensitive, so "Zeta" sorts before
     * "alpha".
     */
    private static class TagDefinitionComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            IUmlTagDefinition def1 = (IUmlTagDefinition)o1;
            IUmlTagDefinition def2 =(IUmlTagDefinition)o2;
            return def1.getName().compareTo(def2.getName());
        }
    }

	/**
	 * Title row of the compartment; its text comes from the resource bundle.
	 */
	private static class TagDefinitionCompartmentTitleLable extends FixedTextLabel {

		TagDefinitionCompartmentTitleLable(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

			super(modelElement, presentationElement);
		}

		protected int getAlignment() {

			return 0;
		}

		protected String getText() {

			return getResourceBundle().getString("TAG_DEFINITION_COMPARTMENT.ZZZ");
		}
	}
}
