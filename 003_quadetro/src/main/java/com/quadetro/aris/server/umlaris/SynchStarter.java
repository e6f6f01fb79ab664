/*
 * Mirrors a UML package hierarchy as ARIS groups under a target group and moves the ARIS objects
 * behind the UML elements into those groups, all from within the constructor. findRoots keeps the
 * given packages that have no enclosing namespace, and createGroups walks each root depth first
 * through createGroupsRecursive, which reuses a child group with the namespace's name or creates
 * one and then handles each owned element. Nested models, subsystems, profiles and packages get
 * their own group; other elements are moved into the current group by setNewGroup, and
 * moveChildren pulls related elements such as features, parameters, instances, state machines,
 * comments and tagged values along. Three sets shared over the whole run record namespaces and
 * instances already handled, so these are expanded only once even when reached by several paths or
 * in cycles.
 */
package com.quadetro.aris.server.umlaris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** 
 * Creates groups matching the UML package hierarchy and moves the contained elements into them.
 */
public class SynchStarter {
  /**
   * Group under which the root packages get their groups.
   */
  private IGroup m_targetGroup = null;
  /**
   * Net used to resolve OIDs to ARIS objects; every group lookup and move goes through it.
   */
  private IUserObjectNet m_net = null;
  /**
   * Language in which group names are compared and set.
   */
  private ILanguage m_language = null;
  /**
   * Packages to mirror; each entry is cast to IUmlNamespace, so a non-namespace entry fails with a
   * ClassCastException.
   */
  private List m_listPackages = null;

  /**
   * A set, so a root listed twice is still walked once.
   */
  private HashSet m_listRoots = new HashSet();
  
  /**
   * Nested namespaces that have already been given a group; the roots are not added here.
   */
  private HashSet m_listTravelledNamespacesWithGroup = new HashSet();
  /**
   * Non-package classifiers whose owned elements moveChildren has already moved.
   */
  private HashSet m_listTravelledNamespacesWithoutGroup = new HashSet();
  private HashSet m_listTravelledInstances = new HashSet();
  /**
   * Metaclasses of the four namespace kinds that receive their own group, checked with contains
   * for each owned element.
   */
  private ArrayList m_setPackageMetaclasses = new ArrayList();

  /**
   * All the work happens here: groups are created and objects moved in the net before the
   * constructor returns.
   */
  public SynchStarter(IGroup targetgroup, List packages, IUserObjectNet net, ILanguage language) {
    m_targetGroup = targetgroup;
    m_listPackages = packages;
    m_language = language;
    m_net = net;

    m_setPackageMetaclasses.add(UmlMetaclass.fromRuntimeInterface(IUmlModel.class));
    m_setPackageMetaclasses.add(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class));
    m_setPackageMetaclasses.add(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class));
    m_setPackageMetaclasses.add(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));

    // Roots must be known before createGroups, which starts only from them.
    findRoots();
    createGroups();
  }
  
  private void findRoots() {
    Iterator it = m_listPackages.iterator();
    while( it.hasNext() ) {
      IUmlNamespace next = (IUmlNamespace) it.next();
      // Packages inside another namespace are left out and reached only through their root; a
      // nested package whose root is not in the list is never processed.
      if (next.getNamespace() == null ) {
        m_listRoots.add(next);
      }
    }
  }

  private void createGroups() {
    // HashSet iteration order is unspecified, so roots are handled in no fixed order.
    Iterator it = m_listRoots.iterator();
    while( it.hasNext() ) {
      IUmlNamespace root = (IUmlNamespace) it.next();
      createGroupsRecursive(root, m_targetGroup);
    }
  }

  /**
   * Returns the group used for this namespace. Errors from the group layer are printed; if no group
   * could be found or created, null is returned and the owned elements are left where they are.
   */
  private IGroup createGroupsRecursive(IUmlNamespace namespace, IGroup parent) {
    IGroup personalGroup = null;
    
    try {
      // try to find if there already is a group with the package's name
      IGroup currentTargetGroup = (IGroup)m_net.getArisObject(parent.getOID());
      
      // The parent is read again from the net by its OID so that its current child groups are
      // listed, including ones created earlier in this run.
      IGroup[] children = currentTargetGroup.getChildGroups();
      for( int i = 0; i < children.length; i++ ) {
        IGroup child = children[i];
        // Names must match exactly, case included, and the first match wins; of two child groups
        // both named "Core", only the first listed is reused.
        if( child.getName(m_language).compareTo(namespace.getName()) == 0 ) {
          personalGroup = child;
          break;
        }
      }
      if( personalGroup == null ) {
        // A new child group is created under the parent and named after the namespace in
        // m_language.
        personalGroup = parent.createChildGroup();
        personalGroup.rename(m_language, namespace.getName(), false);
      }
      // The namespace's own ARIS object moves into the group found or made for it.
      setNewGroup(namespace, personalGroup);
    }
    catch(AULPermissionException aulpe) {
      aulpe.printStackTrace();
    }
    catch(AULObjectNotInNetException aulonine) {
      aulonine.printStackTrace();
    }
    catch(AULException aulex) {
      aulex.printStackTrace();
    }
    // personalGroup is null only when lookup or creation failed; if an exception comes after that,
    // for example from rename, it stays set and the owned elements are still handled.
    if( personalGroup == null ) {
      return null;
    }

    Iterator it = namespace.getOwnedElements().iterator();
    while( it.hasNext() ) {
      IUmlElement element = (IUmlElement) it.next();
      // check if namespace
      if( m_setPackageMetaclasses.contains(element.getMetaclass()) ) {
        // a namespace
        if( m_listTravelledNamespacesWithGroup.contains(element) ) {
          // An already handled namespace is skipped entirely, moveChildren included, so a
          // namespace owned twice is walked once.
          continue;
        }
        // Marked before recursing so that a path leading back to this namespace stops here.
        m_listTravelledNamespacesWithGroup.add(element);
        createGroupsRecursive((IUmlNamespace) element, personalGroup);
      }
      else {
        // no namespace
        setNewGroup(element, personalGroup);
      }
      // Also runs for a nested namespace after its subtree is done, with this group rather than
      // the nested one, so its related elements come here.
      moveChildren(element, personalGroup);
    }
    return personalGroup;
  }

  private void setNewGroup(IUmlElement element, IGroup newParentSchemaGroup) {
    try {
      // Only elements backed by an ArisElementBase have an ARIS object to move; all others are
      // ignored.
      UmlElementBase base = element.getElementBase();
      if( base instanceof ArisElementBase ) {
        IOID oid = ((ArisElementBase)base).getArisItem().getArisOID();
        IArisObject arisObj = m_net.getArisObject(oid);
        // Objects that cannot have a parent group stay where they are without an error.
        if( arisObj instanceof IHasParentGroup ) {
          IHasParentGroup hasParentGroup = (IHasParentGroup)arisObj;
          hasParentGroup.changeParentGroup(newParentSchemaGroup);
        }
      }
    }
    catch(AULException aule) {
      // Errors are printed and swallowed so that one failed move does not stop the traversal.
      aule.printStackTrace();
    }
  }

  private void moveChildren(IUmlElement element, IGroup newGroup) {
    // Elements that are not model elements have nothing more to move.
    if( element instanceof IUmlModelElement) {
      IUmlModelElement modelElement = (IUmlModelElement)element;
      // set children as well
      Iterator stereotypesIt = modelElement.getStereotypes().iterator();
      while( stereotypesIt.hasNext() ) {
        IUmlElement stereotype = (IUmlElement) stereotypesIt.next();
        setNewGroup(stereotype, newGroup);
      }
      
      // Comments are reached through the annotation relationships, and the comment itself, not the
      // relationship, is moved.
      Iterator annotatedIt = modelElement.getAnnotatedElementRelationshipsToComments().iterator();
      while( annotatedIt.hasNext() ) {
        IUmlAnnotatedElementRelationship annotatedRel = (IUmlAnnotatedElementRelationship) annotatedIt.next();
        setNewGroup(annotatedRel.getComment(), newGroup);
      }
      
      Iterator taggedValuesIt = modelElement.getTaggedValues().iterator();
      while( taggedValuesIt.hasNext() ) {
        IUmlElement taggedValue = (IUmlElement) taggedValuesIt.next();
        setNewGroup(taggedValue, newGroup);
      }
      
      // State machines are handed to moveStateMachine, which moves the machine together with its
      // states.
      if( modelElement instanceof IUmlModelElementFeaturingStateMachines ) {
        IUmlModelElementFeaturingStateMachines hasState=
        (IUmlModelElementFeaturingStateMachines)modelElement;
        Iterator statesIt = hasState.getStateMachines().iterator();
        while( statesIt.hasNext() ) {
          IUmlStateMachine machine = (IUmlStateMachine) statesIt.next();
          moveStateMachine(machine, newGroup);
        }
      }
      
      if( modelElement instanceof IUmlClassifier ) {
        IUmlClassifier classifier = (IUmlClassifier)element;
        // The classifier itself is moved here, which also covers classifiers reached only as
        // related elements of something else.
        setNewGroup(classifier, newGroup);
        
        // Each feature is expanded with moveChildren and then moved; behavioral features also
        // bring their parameters.
        Iterator featuresIt = classifier.getFeatures().iterator();
        while( featuresIt.hasNext() ) {
          IUmlFeature feature = (IUmlFeature) featuresIt.next();
          moveChildren(feature, newGroup);
          setNewGroup(feature,newGroup);
          if( feature instanceof IUmlBehavioralFeature ) {
            IUmlBehavioralFeature behavioralFeature = (IUmlBehavioralFeature)feature;
            // we need the parameters as well
            Iterator parametersIt = behavioralFeature.getParameters().iterator();
            while( parametersIt.hasNext() ) {
              IUmlParameter parameter = (IUmlParameter) parametersIt.next();
              moveChildren(parameter,newGroup);
              setNewGroup(parameter, newGroup);
            }
          }
        }
        
        // Instances of this classifier follow it into the group, found through its instance-of
        // relationships, and each is expanded first.
        Iterator instanceIt = classifier.getRelationshipsToInstances().iterator();
        while( instanceIt.hasNext() ) {
          IUmlInstanceOfRelationship instanceRel = (IUmlInstanceOfRelationship)
            instanceIt.next();
          IUmlInstance instance = instanceRel.getInstance();
          moveChildren(instance, newGroup);
          setNewGroup(instance, newGroup);
        }
        // Package kinds are left out here because createGroupsRecursive gives their owned elements
        // a group of their own.
        if( ! m_setPackageMetaclasses.contains(classifier.getMetaclass()) ) {
          // move all elements that have not been done before or will be done later
          if( ! m_listTravelledNamespacesWithoutGroup.contains(classifier) ) {
            // not done before or will be done, now do it for this classifier
            m_listTravelledNamespacesWithoutGroup.add(classifier);
            // Each owned element is moved and then expanded, so its own features, instances and
            // similar follow it.
            Iterator elemsIt = classifier.getOwnedElements().iterator();
            while( elemsIt.hasNext() ) {
              IUmlElement elem = (IUmlElement) elemsIt.next();
              setNewGroup(elem, newGroup);
              moveChildren(elem, newGroup);
            }
          }
        }

        // Associations
        if( ! (classifier instanceof IUmlAssociation ) ) {
          // Each end's owner is moved with its children; associations themselves skip this block,
          // so moving an association does not walk associations of its own.
          Iterator assocsIt = classifier.getAssociations().iterator();
          while( assocsIt.hasNext() ) {
            IUmlAssociationEnd assoc = (IUmlAssociationEnd) assocsIt.next();
            moveChildren(assoc.getOwner(), newGroup);
            setNewGroup(assoc.getOwner(), newGroup);
          }
        }
      }
      
      // associations are done above

      if( modelElement instanceof IUmlEnumeration ) {
        // Enumeration literals are moved into the same group as their enumeration.
        IUmlEnumeration enumeration = (IUmlEnumeration) modelElement;
        Iterator literalsIt = enumeration.getLiterals().iterator();
        while( literalsIt.hasNext() ) {
          IUmlElement literal = (IUmlElement) literalsIt.next();
          setNewGroup(literal, newGroup);
        }
      }
      
      // The slots of each instance are handled once, so instances linking to each other do not
      // recurse endlessly.
      if( modelElement instanceof IUmlInstance && m_listTravelledInstances.add(modelElement) ) {
        IUmlInstance instance = (IUmlInstance) modelElement;
        Iterator linksIt = instance.getSlots().iterator();
        while( linksIt.hasNext() ) {
          IUmlElement link = (IUmlElement) linksIt.next();
          moveChildren(link, newGroup);
          setNewGroup(link, newGroup);
        }
      }
      
      if( modelElement instanceof IUmlAttributeLink ) {
        IUmlAttributeLink link = (IUmlAttributeLink)modelElement;
        // The value instance of an attribute link is expanded and moved; a link with no value ends
        // here.
        IUmlInstance instance = link.getValue();
        if( instance != null ) {
          moveChildren(instance, newGroup);
          setNewGroup(instance, newGroup);
        }
      }
      
      if( modelElement instanceof IUmlStereotype ) {
        IUmlStereotype stereotype = (IUmlStereotype) modelElement;
        // Tag definitions of a stereotype are moved along with it.
        Iterator tagsIt = stereotype.getAllDefinedTags().iterator();
        while( tagsIt.hasNext() ) {
          IUmlElement child = (IUmlElement)tagsIt.next();
          setNewGroup(child, newGroup);
        }
      }
      
    }
  }

  /**
   * Moves the machine, then each vertex reachable from its top state; with no top state only the
   * machine itself is moved.
   */
  private void moveStateMachine(IUmlStateMachine machine, IGroup newGroup) {
    setNewGroup(machine, newGroup);
    ArrayList statesTodo = new ArrayList();
    if( machine.getTop() == null )
      return;
    statesTodo.add(machine.getTop());
    while( statesTodo.size() > 0 ) {
      // remove(0) takes the oldest entry, so vertices are handled level by level: the top state,
      // then its sub-vertices, then theirs.
      IUmlStateVertex vertex = (IUmlStateVertex) statesTodo.remove(0);
      setNewGroup(vertex, newGroup);
      // Sub-vertices may be pseudostates, which have no sub-vertices of their own.
      if( !(vertex instanceof IUmlState) )
        continue;
      Iterator subs = ((IUmlState) vertex).getSubVertices().iterator();
      while( subs.hasNext() ) {
        statesTodo.add(subs.next());
      }
    }
  }
}
