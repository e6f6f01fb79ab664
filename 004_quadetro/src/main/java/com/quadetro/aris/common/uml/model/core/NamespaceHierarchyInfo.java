/*
 * Holds one fixed table that says, for each nestable UML metaclass, which metaclasses may act as
 * its namespace, and answers nesting questions from it. The private constructor fills the map once
 * through addEntry, and nothing else writes to it afterwards. getPossibleNamespaceClasses reads
 * the table forward, from nested type to allowed namespaces, and falls back to superclasses when a
 * type has no entry of its own. getNestables reads it in reverse, getAllNestables flattens the
 * keys, and both widen each key by all of its transitive subclasses. The static helpers all go
 * through getInstance, so the first call to any of them builds the table.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Final, with a private constructor, so the only instance is the one that getInstance creates and
 * caches in m_info.
 */
public final class NamespaceHierarchyInfo
{
  /**
   * Key is the nested metaclass and value is the list of metaclasses allowed as its namespace, in
   * the order given to addEntry. Keys are matched through UmlMetaclass equals and hashCode, and a
   * second put for the same key would replace the first list.
   */
  private final HashMap<UmlMetaclass,List<UmlMetaclass>> m_mapNestedClassToNamespaceClasses =
    new HashMap<UmlMetaclass,List<UmlMetaclass>>();




  /**
   * Private, so getInstance is the only way to obtain the table.
   */
  private NamespaceHierarchyInfo()
  {
    // The table is complete before the instance is handed to any caller, because the queries
    // assume every entry is already present.
    initialize();
  }




  /**
   * Makes one addEntry call per nested metaclass, and all 22 keys differ, so no call overwrites
   * another. Model is never a key here, so it gets namespaces only through the superclass
   * fallback, if at all. Changing a list here changes the answers of every query method and static
   * helper.
   */
  private void initialize()
  {
    // An Actor may sit only in a Package, Model or Subsystem, not inside a classifier.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlActor.class),                       new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class) });

    // Only Package and Model are allowed here; unlike most entries, Subsystem is left out.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class),           new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class) });
    // Besides Package and Model, a Collaboration may own a ClassifierRole.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class),              new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class) });
    // This eight-entry list of Package, Model, Subsystem, Class, AssociationClass, Interface,
    // DataType and Enumeration is repeated unchanged for Signal, UseCase, Association, Dependency,
    // Class and Interface. A change meant for all of them has to be made in each entry.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class),               new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // A Signal takes the same eight namespaces as Collaboration.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class),                      new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // Besides the three package-like namespaces, a UseCase may own a StateMachine; other
    // classifiers may not.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class),                new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class) });
    // A UseCase may be nested in the package-like namespaces or in any of the five classifier
    // kinds.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class),                     new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });

    // ModelElement
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class),                 new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // A Constraint may sit in a Profile or a Collaboration, and of the classifiers only in Class
    // and AssociationClass. Interface, DataType and Enumeration are not allowed.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class),                  new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlProfile.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class)});
    // A Dependency takes the same eight namespaces as Collaboration.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlDependency.class),                  new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // With ten namespaces this is the widest entry: the eight-entry list plus Profile and
    // Collaboration.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class),              new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlProfile.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // ExtensionMechanisms
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class),                  new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlProfile.class) });
    // A TagDefinition may sit only in a Profile. For example, isNestableIn(TagDefinition, Package)
    // returns false.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class),               new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlProfile.class) });

    // CoreElement + Relationship
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class),                    new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class) });
    // Class lists itself, so classes may nest inside classes. The other self-nesting entries are
    // Component, DataType, Interface, Package and Subsystem.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlClass.class),                       new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // A Component may sit in a Package, a Model or another Component, but not in a Subsystem.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class),                   new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlComponent.class) });
    // DataType takes the eight-entry list plus Profile, nine namespaces in all.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),                    new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlProfile.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // An Interface takes the same eight namespaces as Class.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),                   new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class) });
    // A Node may sit only in a Package or a Model.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlNode.class),                        new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class) });
    // Packages may nest in Packages, Models and Subsystems. Subsystem and InteractionInstanceSet
    // below take the same three.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),                     new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class) });
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),                   new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class) });
    // An InteractionInstanceSet is limited to the three package-like namespaces.
    addEntry(UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class),      new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
                                                                                       UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class) });
  }




  /**
   * Copies the array into a new list, keeping its order, and stores that list under the nested
   * metaclass. A null array throws at the length access.
   */
  private void addEntry( UmlMetaclass vNestedClass, UmlMetaclass[] vArrPossibleNamespaceClasses )
  {
    // The list is presized to the array length, so filling it never grows the backing array.
    ArrayList<UmlMetaclass> listPossibleNamespaceClasses = new ArrayList<UmlMetaclass>( vArrPossibleNamespaceClasses.length );
    for( UmlMetaclass c : vArrPossibleNamespaceClasses ) {
      listPossibleNamespaceClasses.add( c );
    }

    // put replaces any earlier list for the same key; it does not merge with it.
    m_mapNestedClassToNamespaceClasses.put( vNestedClass, listPossibleNamespaceClasses );
  }




  /**
   * Creates the table on the first call and returns that same instance on every later call.
   */
  public static NamespaceHierarchyInfo getInstance()
  {
    if( m_info == null ) {
      m_info = new NamespaceHierarchyInfo();
    }
    return m_info;
  }




  /**
   * Tries an exact lookup first. If there is none, it walks the superclasses depth-first, in the
   * order getSuperClasses gives, recursing into each, and returns the first non-empty list it
   * finds. Lists from different superclasses are not merged. If nothing is found, the result is an
   * immutable empty list. For example, a metaclass with no entry whose superclasses include Class
   * gets Class's eight-entry list, unless an earlier superclass already yields one. A null
   * argument gets null from HashMap.get and then throws at getSuperClasses.
   */
  public final List<UmlMetaclass> getPossibleNamespaceClasses( UmlMetaclass vNestedClass )
  {
    List<UmlMetaclass> list = m_mapNestedClassToNamespaceClasses.get( vNestedClass );
    // The stored list itself is returned, so the caller holds the same list object that the table
    // holds.
    if( list != null ) {
      return list;
    }

    // die angegebene Klasse ist vielleicht in einer anderen Klasse geschachtelt
    // versuche die Namensraumklassen der Oberklassen zu finden
    List<UmlMetaclass> listSuperClasses = vNestedClass.getSuperClasses();
    // Order decides the result: the first superclass that leads to a non-empty list wins, even if
    // a later one would allow more namespaces.
    for( UmlMetaclass superClass : listSuperClasses ) {
      // The recursion ends at metaclasses that have an entry or have no superclasses. An empty
      // result from one branch lets the loop try the next superclass.
      List<UmlMetaclass> listNamespace = getPossibleNamespaceClasses( superClass );
      if( !listNamespace.isEmpty() ) {
        return listNamespace;
      }
    }

    // An immutable empty list, so a caller that tries to add to it gets an
    // UnsupportedOperationException rather than a change to the table.
    return Collections.emptyList();
  }




  /**
   * Builds a new set that merges every value list of the table. Duplicates collapse, so Package
   * appears once even though almost every entry lists it. Only metaclasses named in the lists are
   * included; their subclasses are not added, unlike in getAllNestables. The order of the set is
   * unspecified.
   */
  public final Collection<UmlMetaclass> getAllNamespaceClasses()
  {
    HashSet<UmlMetaclass> namespaceClasses = new HashSet<UmlMetaclass>();

    // Iterates over the map values only; keys play no part in this result.
    for( Iterator<List<UmlMetaclass>> i = m_mapNestedClassToNamespaceClasses.values().iterator(); i.hasNext(); ) {
      List<UmlMetaclass> vec = i.next();
      namespaceClasses.addAll( vec );
    }

    return namespaceClasses;
  }




  /**
   * Collects every key of the table plus all of that key's transitive subclasses into a new set.
   * It is rebuilt on each call, which includes every call to isNestable.
   */
  public final Collection<UmlMetaclass> getAllNestables()
  {
    HashSet<UmlMetaclass> nestables = new HashSet<UmlMetaclass>();

    for( UmlMetaclass metaclass : m_mapNestedClassToNamespaceClasses.keySet() ) {
      nestables.add( metaclass );

      // Subclasses are added so that a metaclass derived from a key also counts as nestable. This
      // matches the superclass fallback in getPossibleNamespaceClasses.
      collectAllSubClasses( metaclass, nestables );
    }
    return nestables;
  }




  /**
   * Adds the direct subclasses to the set, then recurses into each one, depth-first. Nothing is
   * skipped when a subclass has been seen before, so a type reachable by two paths is visited
   * twice but stored once, since the target is a set.
   */
  private static void collectAllSubClasses( UmlMetaclass vMetaclass, HashSet<UmlMetaclass> vCollection )
  {
    List<UmlMetaclass> subClasses = vMetaclass.getSubClasses();
    vCollection.addAll( subClasses );

    for( UmlMetaclass subClass : subClasses ) {
      collectAllSubClasses( subClass, vCollection );
    }
  }




  /**
   * Works as the reverse lookup. It gathers every key whose namespace list contains the given
   * metaclass, plus all transitive subclasses of those keys. For example, Profile is listed under
   * Constraint, Generalization, Stereotype, TagDefinition and DataType, so those five and their
   * subclasses are returned. Only exact list members match: the namespace argument gets no
   * superclass fallback. A metaclass listed nowhere gives an empty set.
   */
  public final Collection<UmlMetaclass> getNestables( UmlMetaclass vNamespaceClass )
  {
    HashSet<UmlMetaclass> nestables = new HashSet<UmlMetaclass>();

    for( Iterator<Map.Entry<UmlMetaclass,List<UmlMetaclass>>> i = m_mapNestedClassToNamespaceClasses.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry<UmlMetaclass,List<UmlMetaclass>> entry = i.next();
      List<UmlMetaclass> vec = entry.getValue();
      // contains compares with equals, so the argument must be the same metaclass value that the
      // list holds.
      if( vec.contains( vNamespaceClass ) ) {
        UmlMetaclass metaclass = entry.getKey();
        nestables.add( metaclass );

        // Subclasses of a matching key are added as well, so derived types count as nestable in
        // the same namespace.
        collectAllSubClasses( metaclass, nestables );
      }
    }

    return nestables;
  }




  /**
   * Gibt an, ob das angegebene Element innerhalb irgendeines Namensraums liegen kann.
   */
  public static boolean isNestable( UmlMetaclass vNestedClass )
  {
    // Builds the whole set of nestables on each call and checks membership in it. A key, or any
    // transitive subclass of a key, answers true.
    return getInstance().getAllNestables().contains( vNestedClass );
  }

  /**
   * Gibt an, ob das geschachtelte Element innerhalb des Namensraums liegen kann.
   * @param vNestedClass Der Typ des geschachtelten Elements
   * @param vNamespaceClass Der Namensraumtyp
   * @return true Wenn das Element im Namensraum liegen kann, ansonsten false
   */
  public static boolean isNestableIn( UmlMetaclass vNestedClass, UmlMetaclass vNamespaceClass )
  {
    // Uses the forward lookup, superclass fallback included, and then an exact contains on the
    // namespace. For example, isNestableIn(Class, Class) is true, and isNestableIn(Node,
    // Subsystem) is false because Node lists only Package and Model.
    return getInstance().getPossibleNamespaceClasses( vNestedClass ).contains( vNamespaceClass );
  }

  /**
   * Liefert alle im angegebenen Namensraumtyp nestbaren Elemente in Form des (interessanten) Laufzeittyps.
   */
  public static UmlMetaclass[] getNestablesArray( UmlMetaclass metaclass )
  {
    // Builds a new set on each call. The array holds no duplicates.
    Collection<UmlMetaclass> coll = getInstance().getNestables( metaclass );
    // The target array is presized to the collection size, so toArray fills it in place. Element
    // order comes from the HashSet and is unspecified.
    return coll.toArray( new UmlMetaclass[coll.size()] );
  }

  /**
   * Liefert alle nestbaren Elemente in Form des (interessanten) Laufzeittyps.
   */
  public static UmlMetaclass[] getAllNestablesArray()
  {
    // Builds a new set on each call, the same way isNestable does.
    Collection<UmlMetaclass> coll = getInstance().getAllNestables();
    // The presized array is filled in place, and its order is unspecified.
    return coll.toArray( new UmlMetaclass[coll.size()] );
  }




  /**
   * Holds the cached instance; it stays null until getInstance first runs. Its explicit null
   * initializer runs during class initialization, before outside code can call any static method,
   * so it never overwrites a created instance.
   */
  private static NamespaceHierarchyInfo m_info = null;




}//NamespaceHierarchyInfo
