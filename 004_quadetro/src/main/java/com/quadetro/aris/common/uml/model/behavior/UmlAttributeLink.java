/*
 * Models an attribute link with four lazily loaded references: the owning instance, the owning
 * link end, the attribute and the value instance. Each reference has a link object that is given
 * its own changed hint, plus a loaded flag. Getters fetch from the base factory on first use, and
 * refreshElement reloads only the references already fetched. Attribute and value are set through
 * undoable commands that write the base factory, while instance and link end change only through
 * package-private setters that touch the in-memory links. The owner is the instance if present,
 * otherwise the link end, and the consistency check validates the attribute and the value's type
 * against it.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlAttributeLinkBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlAttributeLink extends UmlModelElement implements IUmlAttributeLink {
   /**
    * Each link is created with this element and the hint class for its reference; refreshes call
    * setRelatedElement with false and the setters with true.
    */
   private UmlModelElementLink<IUmlInstance>   instance        = new UmlModelElementLink<IUmlInstance>(
                                                                     this, IUmlAttributeLink.InstanceChangedHint.class);
   private boolean                             instanceIsLoaded;

   private UmlModelElementLink<IUmlLinkEnd>    linkEnd         = new UmlModelElementLink<IUmlLinkEnd>(this,
                                                                     IUmlAttributeLink.LinkEndChangedHint.class);
   private boolean                             linkEndIsLoaded;

   private UmlModelElementLink<IUmlAttribute>  attribute       = new UmlModelElementLink<IUmlAttribute>(
                                                                     this, IUmlAttributeLink.AttributeChangedHint.class);
   private boolean                             attributeIsLoaded;

   private UmlModelElementLink<IUmlInstance>   value           = new UmlModelElementLink<IUmlInstance>(this,
                                                                     IUmlAttributeLink.ValueChangedHint.class);
   private boolean                             valueIsLoaded;

   public UmlAttributeLink(UmlElementDescriptor descriptor) {
      super(descriptor);
      // Stored elements start with every flag false, so each reference is fetched only when first
      // read.
      instanceIsLoaded = false;
      linkEndIsLoaded = false;
      attributeIsLoaded = false;
      valueIsLoaded = false;

      // a new element has nothing stored yet, so there is nothing to load
      if (descriptor.isNewElement()) {
         instanceIsLoaded = true;
         linkEndIsLoaded = true;
         attributeIsLoaded = true;
         valueIsLoaded = true;
      }
   }

   @Override
   public final UmlMetaclass getMetaclass() {
      return UmlMetaclass.fromRuntimeInterface(IUmlAttributeLink.class);
   }

   @Override
   public IUmlModelElement getElementOwner() {
      // The instance wins over the link end; only when both are null does the inherited owner
      // apply. Each getter call may trigger a lazy load.
      if (getInstance() != null) {
         return getInstance();
      }
      else if (getLinkEnd() != null) {
         return getLinkEnd();
      }
      return super.getElementOwner();
   }

   @Override
   protected boolean refreshElement() {
      boolean certainlyModified = super.refreshElement();
      // The non-short-circuit OR runs all four refreshes even after one reports a change; a
      // reference that was never read returns false without a lookup.
      certainlyModified |= refreshInstance();
      certainlyModified |= refreshLinkEnd();
      certainlyModified |= refreshAttribute();
      certainlyModified |= refreshValue();
      return certainlyModified;
   }

   @Override
   public IUmlInstance getInstance() {
      loadInstanceIfNotYetLoaded();
      return instance.getRelatedElement();
   }

   private void loadInstanceIfNotYetLoaded() {
      if (instanceIsLoaded) {
         return;
      }
      // The flag is set before refreshing because refreshInstance returns early while it is false.
      instanceIsLoaded = true;
      refreshInstance();
   }

   private boolean refreshInstance() {
      if (!instanceIsLoaded) {
         return false;
      }
      // The result tells whether the reference changed: null to null gives false, null to an
      // element gives true, and between two elements equals decides.
      IUmlInstance oldRelatedElement = instance.getRelatedElement();
      UmlElementBase instanceBase = ((UmlAttributeLinkBaseFactory) getBaseFactory()).loadInstance(getElementBase());
      if (instanceBase == null) {
         instance.setRelatedElement(null, false);
         return oldRelatedElement != null;
      }
      else /* instanceBase != null */{
         instance.setRelatedElement((IUmlInstance) getElementFactory().loadElement(instanceBase), false);
         if (oldRelatedElement == null) {
            return instance.getRelatedElement() != null;
         }
         else /* oldRelatedElement != null */{
            return !oldRelatedElement.equals(instance.getRelatedElement());
         }
      }
   }

   /**
    * Package-private and not a command: only the in-memory link changes and nothing is written to
    * the base factory. The null-safe check skips the update when both are null or the two are
    * equal. It compares against the link as it stands, without loading first.
    */
   void setInstance(IUmlInstance newInstance) {
      if (newInstance == null && instance.getRelatedElement() == null) {
         return;
      }
      else if (newInstance != null && instance.getRelatedElement() != null
               && newInstance.equals(instance.getRelatedElement())) {
         return;
      }
      instance.setRelatedElement(newInstance, true);
   }

   @Override
   public IUmlLinkEnd getLinkEnd() {
      loadLinkEndIfNotYetLoaded();
      return linkEnd.getRelatedElement();
   }

   private void loadLinkEndIfNotYetLoaded() {
      if (linkEndIsLoaded) {
         return;
      }
      // As with the instance, the flag is set first so the refresh does not return early.
      linkEndIsLoaded = true;
      refreshLinkEnd();
   }

   /**
    * Same change rules as refreshInstance, with the link end fetched through loadLinkEnd.
    */
   private boolean refreshLinkEnd() {
      if (!linkEndIsLoaded) {
         return false;
      }
      IUmlLinkEnd oldRelatedElement = linkEnd.getRelatedElement();
      UmlElementBase linkEndBase = ((UmlAttributeLinkBaseFactory) getBaseFactory()).loadLinkEnd(getElementBase());
      if (linkEndBase == null) {
         linkEnd.setRelatedElement(null, false);
         return oldRelatedElement != null;
      }
      else /* linkEndBase != null */{
         linkEnd.setRelatedElement((IUmlLinkEnd) getElementFactory().loadElement(linkEndBase), false);
         if (oldRelatedElement == null) {
            return linkEnd.getRelatedElement() != null;
         }
         else /* oldRelatedElement != null */{
            return !oldRelatedElement.equals(linkEnd.getRelatedElement());
         }
      }
   }

   /**
    * Like setInstance: in memory only, skipping null-to-null and equal references.
    */
   void setLinkEnd(IUmlLinkEnd newLinkEnd) {
      if (newLinkEnd == null && linkEnd.getRelatedElement() == null) {
         return;
      }
      else if (newLinkEnd != null && linkEnd.getRelatedElement() != null
               && newLinkEnd.equals(linkEnd.getRelatedElement())) {
         return;
      }
      linkEnd.setRelatedElement(newLinkEnd, true);
   }

   @Override
   public final IUmlAttribute getAttribute() {
      loadAttributeIfNotYetLoaded();
      return attribute.getRelatedElement();
   }

   private void loadAttributeIfNotYetLoaded() {
      if (attributeIsLoaded) {
         return;
      }
      // The flag is set first so refreshAttribute actually performs the lookup.
      attributeIsLoaded = true;
      refreshAttribute();
   }

   /**
    * Same change rules as the other refreshes; it is called on every refreshElement once the
    * attribute has been read.
    */
   private boolean refreshAttribute() {
      if (!attributeIsLoaded) {
         return false;
      }
      IUmlAttribute oldRelatedElement = attribute.getRelatedElement();
      UmlElementBase attributeBase = ((UmlAttributeLinkBaseFactory) getBaseFactory())
               .loadAttribute(getElementBase());
      if (attributeBase == null) {
         attribute.setRelatedElement(null, false);
         return oldRelatedElement != null;
      }
      else /* attributeBase != null */{
         attribute.setRelatedElement((IUmlAttribute) getElementFactory().loadElement(attributeBase), false);
         if (oldRelatedElement == null) {
            return attribute.getRelatedElement() != null;
         }
         else /* oldRelatedElement != null */{
            return !oldRelatedElement.equals(attribute.getRelatedElement());
         }
      }
   }

   @Override
   public final void setAttribute(final IUmlAttribute attribute) {
      // Reading through getAttribute loads the stored attribute first, so undo restores the real
      // previous attribute rather than an unloaded null.
      final IUmlAttribute oldAttribute = getAttribute();
      executeCommand(new AbstractCommand() {

         @Override
         protected boolean execute() {
            return setAttributeImpl(attribute);
         }

         @Override
         protected void undo() {
            setAttributeImpl(oldAttribute);
         }
      });
   }

   private boolean setAttributeImpl(IUmlAttribute newAttribute) {
      // Reference identity decides; setting the same attribute object again returns false and
      // leaves the store alone.
      if (attribute.getRelatedElement() == newAttribute) {
         return false;
      }
      ((UmlAttributeLinkBaseFactory) getBaseFactory()).storeAttribute(getElementBase(), getSafeElementBase(newAttribute));
      // The link is updated only after the store write. newAttribute may be null, as when undo
      // restores a link that had no attribute, which is why the write above goes through
      // getSafeElementBase.
      attribute.setRelatedElement(newAttribute, true);
      return true;
   }

   @Override
   public final IUmlInstance getValue() {
      loadValueIfNotYetLoaded();
      return value.getRelatedElement();
   }

   private void loadValueIfNotYetLoaded() {
      if (valueIsLoaded) {
         return;
      }
      // The flag is set first so refreshValue does not return early.
      valueIsLoaded = true;
      refreshValue();
   }

   private boolean refreshValue() {
      if (!valueIsLoaded) {
         return false;
      }
      IUmlInstance oldRelatedElement = value.getRelatedElement();
      UmlElementBase valueBase = ((UmlAttributeLinkBaseFactory) getBaseFactory()).loadValue(getElementBase());
      if (valueBase == null) {
         value.setRelatedElement(null, false);
         return oldRelatedElement != null;
      }
      else /* valueBase != null */{
         value.setRelatedElement((IUmlInstance) getElementFactory().loadElement(valueBase), false);
         if (oldRelatedElement == null) {
            return value.getRelatedElement() != null;
         }
         else /* oldRelatedElement != null */{
            return !oldRelatedElement.equals(value.getRelatedElement());
         }
      }
   }

   @Override
   public final void setValue(final IUmlInstance value) {
      // Loaded through getValue so that undo restores the stored value, not an unloaded null.
      final IUmlInstance oldValue = getValue();
      executeCommand(new AbstractCommand() {

         @Override
         protected boolean execute() {
            return setValueImpl(value);
         }

         @Override
         protected void undo() {
            setValueImpl(oldValue);
         }
      });
   }

   private boolean setValueImpl(IUmlInstance newValueInstance) {
      // Identity check, as for the attribute; a null value is written through getSafeElementBase
      // below.
      if (value.getRelatedElement() == newValueInstance) {
         return false;
      }
      ((UmlAttributeLinkBaseFactory) getBaseFactory()).storeValue(getElementBase(),
               getSafeElementBase(newValueInstance));
      value.setRelatedElement(newValueInstance, true);
      return true;
   }

   @Override
   protected String getModelElementString(boolean full) {
      StringBuffer s = new StringBuffer();
      // Builds text of the form attribute = value; for example an attribute displayed as size and
      // a value displayed as s1 give size = s1. Missing parts use the resource strings, and the
      // full flag is not consulted.
      if (getAttribute() != null) {
         s.append(getAttribute().getDisplayName());
      }
      else {
         s.append(getResourceBundle().getString("NO_ATTRIBUTE.STR"));
      }
      s.append(" = "); //$NON-NLS-1$
      if (getValue() != null) {
         s.append(getValue().getDisplayName());
      }
      else {
         s.append(getResourceBundle().getString("NO_VALUE.STR")); //$NON-NLS-1$
      }
      return s.toString();
   }

   @Override
   protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> elements) {
      super.addDependentElementsForTextualRepresentation(elements);
      // The attribute and the value are listed because their display names appear in the text
      // built above.
      if (getAttribute() != null) {
         elements.add(getAttribute());
      }
      if (getValue() != null) {
         elements.add(getValue());
      }
   }

   @Override
   protected void addReachableObjects(UmlElementCollector objects) {
      super.addReachableObjects(objects);
      objects.add(attribute);
      objects.add(value);
   }

   @Override
   protected void doCheckConsistency(List<UmlWellformednessError> errors) {
      super.doCheckConsistency(errors);

      // this element must have an Attribute
      checkAttributeAssigned(errors);

      // The classifier (or interface) that owns the Attribute must either be
      // the classifier that owns the instance that contains this link or a base
      // of that classifier.
      checkAttributeBelongsToOwnerSpecification(errors);

      // The type of the Attribute must be the same as the type of the Instance
      // to which this Object is linked. If that type is an Interface, the type
      // of the Attribute must be a base of the type of the linked Instance.
      checkAttributeAndValueTypeMatch(errors);
   }

   /**
    * The error is reported against the owner that getElementOwner resolves, which may be the
    * instance, the link end or the inherited owner.
    */
   private void checkAttributeAssigned(List<UmlWellformednessError> errors) {
      if (getAttribute() == null) {
         errors.add(new UmlWellformednessError(this, getElementOwner(),
                  UmlWellformednessErrorKind.ATTRIBUTE_LINK_NO_ATTRIBUTE_ERROR));
      }
   }

   /**
    * Returns without an error whenever the attribute, the owner, or the owner's classifier or
    * association end is missing; a missing attribute is reported by checkAttributeAssigned
    * instead.
    */
   private void checkAttributeBelongsToOwnerSpecification(List<UmlWellformednessError> errors) {
      IUmlAttribute attr = getAttribute();
      if (attr == null)
         return; // not an owner specification error
      IUmlModelElement owner = getElementOwner();
      if (owner == null) {
         return; // not an owner specification error
      }
      // Only instance and link-end owners are checked; any other owner type adds no error.
      if (owner instanceof IUmlInstance) {
         IUmlClassifier classifier = ((IUmlInstance) owner).getClassifier();
         if (classifier == null) {
            return; // not an owner specification error
         }
         // getAllAttributes is used, so any attribute in the classifier's full attribute list
         // counts; a classifier that does not feature attributes always gets the error.
         if (classifier instanceof IUmlClassifierFeaturingAttributes && ((IUmlClassifierFeaturingAttributes) classifier).getAllAttributes().contains(attr)) {
            return; // no error
         }
         errors.add(new UmlWellformednessError(this, owner,
                  UmlWellformednessErrorKind.ATTRIBUTE_LINK_NO_CLASSIFIER_ATTRIBUTE_ERROR));
      }
      else if (owner instanceof IUmlLinkEnd) {
         // For a link-end owner, the attribute must be one of the association end's qualifiers.
         IUmlAssociationEnd associationEnd = ((IUmlLinkEnd) owner).getAssociationEnd();
         if (associationEnd == null) {
            return; // not an owner specification error
         }
         if (associationEnd.getQualifiers().contains(attr)) {
            return; // no error
         }
         errors.add(new UmlWellformednessError(this, owner,
                  UmlWellformednessErrorKind.ATTRIBUTE_LINK_NO_QUALIFIER_ATTRIBUTE_ERROR));
      }
   }

   private void checkAttributeAndValueTypeMatch(List<UmlWellformednessError> errors) {
      // The check is skipped when the attribute, the value, the value's classifier relationship or
      // its classifier is missing.
      if (getAttribute() == null || getValue() == null || getValue().getRelationshipToClassifier() == null)
         return;
      // All type comparisons below use reference identity.
      IUmlClassifier attributeType = getAttribute().getType();
      IUmlClassifier valueType = getValue().getRelationshipToClassifier().getClassifier();
      if (attributeType == valueType || valueType == null) {
         return;
      }
      // Accepted when the attribute type is among all parents of the value type; for example, a
      // value type Car with parent Vehicle matches an attribute type Vehicle.
      for (IUmlGeneralizableElement parent : valueType.getAllParents()) {
         if (attributeType == parent) {
            return;
         }
      }
      // Otherwise accepted when the attribute type is one of the value type's specifications,
      // which covers the interface case described above.
      for (IUmlClassifier specification : valueType.getAllSpecifications()) {
         if (attributeType == specification) {
            return;
         }
      }
      // Reached only when the attribute type matched neither the value type itself, nor any
      // parent, nor any specification.
      errors.add(new UmlWellformednessError(this, getElementOwner(),
               UmlWellformednessErrorKind.ATTRIBUTE_TYPE_NOT_EQUAL_TO_VALUE_TYPE_ERROR));

   }
}
