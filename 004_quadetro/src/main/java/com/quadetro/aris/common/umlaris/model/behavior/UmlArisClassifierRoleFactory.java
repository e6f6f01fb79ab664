/*
 * Maps UML classifier roles onto stored objects, and reads and writes their features, owning
 * namespace, base classifiers, multiplicity and messages. Features and namespace work as in the
 * classifier-in-state factory, but a collaboration is also accepted as owner. Base classifiers are
 * operation-2 connections to classes or association classes; they are added one at a time and
 * removed by searching the base classifier's connections. Multiplicity is delegated to
 * UmlArisAttributeHandler. Messages are code-556 connections to other classifier roles, split by
 * direction.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRoleBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.aris.common.umlaris.model.core.UmlArisClassifierFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory to create ClassifierRole object (Specialized UmlElementBase) from scratch or to initialize
 * a ClassifierRole implementation object with an already existing underlying ClassifierRole object.
 */
public class UmlArisClassifierRoleFactory extends UmlArisClassifierFactory
                                          implements UmlClassifierRoleBaseFactory
{
  public UmlArisClassifierRoleFactory(UmlRuntimeEnvironmentImpl runtimeEnvironment)
  {
    super(runtimeEnvironment);
  }

  public UmlElementBase createElementBase()
  {
    // Code 276 is also one of the type codes in the collaboration factory's nesting set, so roles
    // created here fall within the types that factory reads over its nesting connections.
    return super.createObjectElementBase(276, false, 787);
  }

  /**
   * Joins operations, attributes and receptions in that order; each is read over connection code
   * 420 with direction argument 2 and filtered to one metaclass.
   */
  public Iterator loadFeatures(UmlElementBase umlobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    return Iterators.createJoinIterator(new Iterator[]{ UmlArisStructureHelper.loadAssociatedElements(umlobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null), 420, 2, false).iterator(),
                                                        UmlArisStructureHelper.loadAssociatedElements(umlobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), null), 420, 2, false).iterator(),
                                                        UmlArisStructureHelper.loadAssociatedElements(umlobject, typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), null), 420, 2, false).iterator()
                                                      });
  }

  // takes all nestings that are represented by "assigned to" with target IUmlPackage, IUmlModel or IUmlCollaboration
  public UmlElementBase loadNestingToNamespace(UmlElementBase umlobject)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] typeInfos = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), null),
                                                   typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), null)
                                                 };
    // Returns the relationship found over code 418, not the namespace element; a collaboration
    // target is accepted here besides package and model.
    return UmlArisStructureHelper.loadSingleRelationship(umlobject, 418, 2, typeInfos);
  }

  // always empty collection
  public Iterator loadNestingsToElements(UmlElementBase baseobject)
  {
    return Iterators.createEmptyIterator();
  }

  /**
   * Reads every object reached over the operation-2 connection kind that is a class or association
   * class; other classifier types linked the same way are skipped.
   */
  public Iterator loadBaseClassifiers(UmlElementBase classifierrole)
  {
    UmlArisTypeMapping typemapping = UmlArisTypeMapping.getTypeMapping();
    ArisTypeInfo[] baseClassifierTypes = new ArisTypeInfo[]{ typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null),
                                                             typemapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null)
                                                           };
    return UmlArisStructureHelper.loadObjects(classifierrole, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(2), 2, baseClassifierTypes).iterator();
  }

  public void addBaseClassifier(UmlElementBase classifierrole, UmlElementBase baseClassifier)
  {
    // Unlike setType in the classifier-in-state factory, nothing is deleted before storing, so one
    // role can collect several base classifiers.
    UmlArisStructureHelper.storeRelationShip(classifierrole, baseClassifier, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(2), true);
  }

  public void removeBaseClassifier(UmlElementBase classifierrole, UmlElementBase baseClassifier)
  {
    // Searches from the base classifier's side with direction argument 1 and no type filter, then
    // picks the connection whose source is this classifier role.
    ArrayList cxnlist = UmlArisStructureHelper.loadRelationShips(baseClassifier, UmlArisTypeMapping.getCxnTypeNumForUmlOperation(2), 1, (HashSet)null);
    for(int i=0;i<cxnlist.size();i++)
    {
      UmlCxnDefBase cxn = (UmlCxnDefBase)cxnlist.get(i);
      // Only the first matching connection is handled, and the loop returns at once; if none
      // matches, the method ends without changing anything.
      if(cxn.getConnectableSource().equals(classifierrole))
      {
        cxn.removeReorgFlags();
        return;
      }
    }
  }

  public UmlMultiplicity loadMultiplicity(UmlElementBase classifierrole)
  {
    // Reads the multiplicity with this factory's locale. The false flag is passed the same way to
    // storeMultiplicity, so reads and writes use the same setting.
    return UmlArisAttributeHandler.loadMultiplicity(classifierrole, getLocale(), false);
  }

  public void storeMultiplicity(UmlElementBase classifierrole, UmlMultiplicity multiplicity)
  {
    UmlArisAttributeHandler.storeMultiplicity(classifierrole, multiplicity, false);
  }

  public Iterator loadIncomingMessages(UmlElementBase classifierrole)
  {
    // Incoming and outgoing messages use the same code 556 and classifier-role filter and differ
    // only in the direction argument: 1 here and 2 for outgoing.
    return UmlArisStructureHelper.loadRelationShips(classifierrole, 556, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), null)).iterator();
  }

  public Iterator loadOutgoingMessages(UmlElementBase classifierrole)
  {
    return UmlArisStructureHelper.loadRelationShips(classifierrole, 556, 2, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), null)).iterator();
  }

  public UmlMetaclass getClassType()
  {
    return UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class);
  }
}
