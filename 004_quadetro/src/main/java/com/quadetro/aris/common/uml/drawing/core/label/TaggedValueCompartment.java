/*
 * Builds a compartment that lists a model element's tagged values under a fixed title, laid out by
 * the shared TopListFormatter instance. refreshLabelList rebuilds the whole label list each time.
 * It emits nothing when there are no tagged values or when the presentation's show-tagged-values
 * option is off. sortValues orders the values with TaggedValuesComparator, which sorts by tag
 * definition name and puts values without one last. Each value becomes a TaggedValueLabel, and the
 * title is a private FixedTextLabel whose text comes from the resource bundle.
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

  private TaggedValuesComparator taggedValuesComparator;

  /**
   * Title label shown above the tagged values.
   */
  private static class TaggedValueCompartmentTitleLable
    extends FixedTextLabel {

    TaggedValueCompartmentTitleLable (
      IUmlModelElement modelElement,
      IUmlPresentationElement presentationElement) {
      super (modelElement, presentationElement);
    }

    protected int getAlignment() {
      return 0;
    }
    
    protected String getText () {
      // The text comes from the label's resource bundle under a fixed key, not from the model
      // element.
      return getResourceBundle().getString("TAGGED_VALUE_COMPARTMENT.ZZZ");
    }
  }
  public TaggedValueCompartment(
    IUmlModelElement element,
    IUmlPresentationElement presentationElement) {
    super (element, presentationElement, TopListFormatter.getInstance());
    taggedValuesComparator  = new TaggedValuesComparator();
  }

  protected void refreshLabelList() {
    // Clearing first makes a repeated refresh replace the labels instead of appending to them, so
    // the early return leaves the compartment empty.
    removeAllLabels();
    if (getModelElement().getTaggedValues().isEmpty() ||
      ! getPresentationElement().getBooleanDisplayOption
      (UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES)) {
      return;
    }

    addLabel (new TaggedValueCompartmentTitleLable(
      getModelElement(),
      getPresentationElement()));

    // Sorting works on a copy, so the model's tagged value collection keeps its own order.
    List<IUmlTaggedValue> sortedList = sortValues(new ArrayList<IUmlTaggedValue>(getModelElement().getTaggedValues()));
    for (IUmlTaggedValue value : sortedList) {
      addLabel (new TaggedValueLabel (value,
        getPresentationElement()));
    }
  }

  public List sortValues(List l) {
    // Arrays.sort on objects is stable, so values with equal tag names keep their incoming order;
    // the result is a fixed-size list backed by this array.
    IUmlTaggedValue array[] = new IUmlTaggedValue[l.size()];
    Iterator i = l.iterator();
    int index = 0;
    while (i.hasNext()) {
      array[index++] = (IUmlTaggedValue)i.next();
    }
    Arrays.sort(array, taggedValuesComparator);
    return Arrays.asList(array);
  }


  /**
   * An absent tag definition or a null name counts as empty. Example: tags "b", none and "a" sort
   * as "a", "b", none; two values without tag names compare by their own names.
   */
  private static class TaggedValuesComparator implements Comparator {
    public int compare (Object o1, Object o2) {
      IUmlTaggedValue value1 = (IUmlTaggedValue)o1;
      IUmlTaggedValue value2 = (IUmlTaggedValue)o2;
      IUmlTagDefinition tag1 = value1.getType();
      IUmlTagDefinition tag2 = value2.getType();

      String name1 = "";
      String name2 = "";
      if (tag1 != null) {
        name1 = tag1.getName();
        name1 = name1 == null ? "" : name1;
      }
      if (tag2 != null) {
        name2 = tag2.getName();
        name2 = name2 == null ? "" : name2;
      }
      // Without tag definition names, compare the values' own names;
      // values without a tag definition name sort last
      if (name1.equals("") && name2.equals("")) {
        return value1.getName().compareTo(value2.getName());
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
}
