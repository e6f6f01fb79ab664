/*
 * Lists a stereotype's tag definitions under a title, sorted by name. refreshLabelList leaves the
 * compartment empty when no tags are defined; otherwise it adds the title, copies the defined
 * tags, orders them with sortValues and adds a TagDefinitionLabel for each. sortValues relies on a
 * comparator that orders definitions by the natural String order of their names.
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

  public TagDefinitionCompartment(IUmlStereotype stereotype, IUmlPresentationElement presentationElement) {
    super(stereotype, presentationElement, TopListFormatter.getInstance());
  }

  /**
   * Unlike the base-class compartment, the title is only added when at least one tag definition
   * exists, so a stereotype without tags yields no labels at all.
   */
  protected void refreshLabelList() {
    this.removeAllLabels();

    if (((IUmlStereotype)this.getModelElement()).getDefinedTags().isEmpty()) {
      return;
    }

    this.addLabel(new TagDefinitionCompartmentTitleLable((IUmlStereotype)this.getModelElement(), this.getPresentationElement()));

    List definedTags = new ArrayList(((IUmlStereotype)this.getModelElement()).getDefinedTags());
    List sortedValues = this.sortValues(definedTags);

    Iterator it = sortedValues.iterator();
    while (it.hasNext()) {
      IUmlTagDefinition nextTagDef = (IUmlTagDefinition)it.next();
      this.addLabel(new TagDefinitionLabel(nextTagDef, this.getPresentationElement()));
    }
  }

  private TagDefinitionComparator tagDefinitionComparator = new TagDefinitionComparator();

  /**
   * Copies the elements into an array, sorts it and returns an Arrays.asList view, which is
   * fixed-size: callers cannot add or remove elements. Arrays.sort on objects is stable, so
   * definitions with equal names keep their input order. Every element must be an
   * IUmlTagDefinition, otherwise the cast throws ClassCastException.
   */
  public List sortValues(List tdColl) {
    IUmlTagDefinition[] td = new IUmlTagDefinition[tdColl.size()];

    int index = 0;
    Iterator iAll = tdColl.iterator();
    while (iAll.hasNext()) {
      td[index++] = (IUmlTagDefinition)iAll.next();
    }
    Arrays.sort(td, this.tagDefinitionComparator);

    return Arrays.asList(td);
  }

  private static class TagDefinitionComparator implements Comparator {
    /**
     * String.compareTo is case-sensitive, so for example "Zeta" sorts before "alpha". A null name
     * on either side throws NullPointerException.
     */
    public int compare(Object obj1, Object obj2) {
      IUmlTagDefinition tv1 = (IUmlTagDefinition)obj1;
      IUmlTagDefinition tv2 = (IUmlTagDefinition)obj2;
      return tv1.getName().compareTo(tv2.getName());
    }
  }

  private static class TagDefinitionCompartmentTitleLable extends FixedTextLabel {
    TagDefinitionCompartmentTitleLable(IUmlStereotype stereotype, IUmlPresentationElement presentationElement) {
      super(stereotype, presentationElement);
    }

    protected int getAlignment() {
      return 0;
    }

    protected String getText() {
      return this.getResourceBundle().getString("TAG_DEFINITION_COMPARTMENT.ZZZ");
    }
  }
}
