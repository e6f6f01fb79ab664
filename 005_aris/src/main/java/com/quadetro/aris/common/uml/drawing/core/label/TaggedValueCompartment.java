/*
 * Shows an element's tagged values as a titled, sorted list. refreshLabelList produces no labels
 * when the element has no tagged values or the show-tagged-values option is off; otherwise it adds
 * a title and one TaggedValueLabel per value, in the order sortValues gives. The comparator sorts
 * by the name of each value's tag definition and puts values without a named definition after all
 * the others.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TaggedValueCompartment extends CompositeLabel {

  public TaggedValueCompartment(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
    super(modelElement, presentationElement, TopListFormatter.getInstance());
  }

  /**
   * Both early returns leave the list empty, so the title appears only when values exist and the
   * option is on.
   */
  protected void refreshLabelList() {
    this.removeAllLabels();

    if (this.getModelElement().getTaggedValues().isEmpty()) {
      return;
    }

    if (!this.getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES)) {
      return;
    }

    this.addLabel(new TaggedValueCompartmentTitleLable(this.getModelElement(), this.getPresentationElement()));

    List valueColl = new ArrayList(this.getModelElement().getTaggedValues());
    List sortedValues = this.sortValues(valueColl);

    Iterator it = sortedValues.iterator();
    while (it.hasNext()) {
      IUmlTaggedValue nextTaggedValue = (IUmlTaggedValue)it.next();
      this.addLabel(new TaggedValueLabel(nextTaggedValue, this.getPresentationElement()));
    }
  }

  /**
   * One comparator instance per compartment, reused by every sort.
   */
  private TaggedValuesComparator taggedValuesComparator = new TaggedValuesComparator();

  @SuppressWarnings("unchecked")
  public List sortValues(List tvColl) {
    IUmlTaggedValue[] tv = new IUmlTaggedValue[tvColl.size()];

    int index = 0;
    Iterator iAll = tvColl.iterator();
    while (iAll.hasNext()) {
      tv[index++] = (IUmlTaggedValue)iAll.next();
    }

    Arrays.sort(tv, this.taggedValuesComparator);
    return Arrays.asList(tv);
  }

  private static class TaggedValuesComparator implements Comparator {
    /**
     * A value whose definition is missing or has a null or empty name counts as untyped. Two
     * untyped values compare by their own names, an untyped value sorts after any typed one, and
     * two typed values compare by definition name. Example: definitions "author" and "version"
     * plus an untyped value "x" give author, version, x.
     */
    public int compare(Object obj1, Object obj2) {
      IUmlTaggedValue tv1 = (IUmlTaggedValue)obj1;
      IUmlTaggedValue tv2 = (IUmlTaggedValue)obj2;

      IUmlTagDefinition td1 = tv1.getType();
      IUmlTagDefinition td2 = tv2.getType();
      String name1 = "";
      String name2 = "";
      if (td1 != null) {
        name1 = td1.getName();
        if (name1 == null) {
          name1 = "";
        }
      }
      if (td2 != null) {
        name2 = td2.getName();
        if (name2 == null) {
          name2 = "";
        }
      }
      if (name1.equals("") && name2.equals("")) {
        // Reached only when both values are untyped; here their own names are compared, and a null
        // name throws NullPointerException.
        return tv1.getName().compareTo(tv2.getName());
      }
      if (name1.equals("")) {
        return 1;
      }
      if (name2.equals("")) {
        return -1;
      }
      return name1.compareTo(name2);
    }
  }

  private static class TaggedValueCompartmentTitleLable extends FixedTextLabel {
    TaggedValueCompartmentTitleLable(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
      super(modelElement, presentationElement);
    }

    protected int getAlignment() {
      return 0;
    }

    protected String getText() {
      return this.getResourceBundle().getString("TAGGED_VALUE_COMPARTMENT.ZZZ");
    }
  }
}
