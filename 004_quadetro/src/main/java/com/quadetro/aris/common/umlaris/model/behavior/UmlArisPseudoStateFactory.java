/*
 * Maps UML pseudostates onto ARIS object definitions and widens the transition lookups inherited
 * from UmlArisStateVertexFactory. The kind of a pseudostate is held as the long attribute 1675,
 * and getPseudoStateKind and setPseudoStateKind use the same code for each kind: 652 INITIAL, 653
 * DEEPHISTORY, 654 SHALLOWHISTORY, 655 JOIN, 656 FORK, 657 JUNCTION and 658 CHOICE. If a code
 * changes in one method it must change in the other, or stored kinds read back as UNDEFINED.
 * Transition lookups return the inherited transitions followed by relationships to elements of the
 * action state and call state types.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPseudoStateBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.iterators.Iterators;

import java.util.Iterator;

public class UmlArisPseudoStateFactory extends UmlArisStateVertexFactory
                                    implements UmlPseudoStateBaseFactory {

  public UmlArisPseudoStateFactory(UmlRuntimeEnvironmentImpl runtime) {
    super(runtime);
  }

  public UmlElementBase createElementBase() {
    return super.createObjectElementBase(50, false, 790);
  }

  /**
   * Returns UNDEFINED in three cases, with no exception: the argument is not a UmlAttrDefObject
   * (null included, since instanceof fails on null), attribute 1675 is absent, or it holds a code
   * outside 652 to 658. The first and last cases also log a debug line.
   */
  public UmlPseudoStateKind getPseudoStateKind(UmlElementBase pseudostate) {
    if (!(pseudostate instanceof UmlAttrDefObject)) {
      ADebug.println("PseudoStateFactory::getPseudoStateKind: falscher Typ des Parameters");
      return UmlPseudoStateKind.UNDEFINED;
    }

    // A null result means the attribute was never set or was removed by setPseudoStateKind with
    // UNDEFINED.
    UmlAttrDef psKind = ((UmlAttrDefObject) pseudostate).getLongAttr(1675);
    if (psKind == null) {
      return UmlPseudoStateKind.UNDEFINED;
    }

    // For example, a stored value of 655 matches the JOIN case, while 700 falls through to the
    // debug line below and yields UNDEFINED.
    switch (psKind.getLongAttrValue()) {
      case 652:
        return UmlPseudoStateKind.INITIAL;
      case 653:
        return UmlPseudoStateKind.DEEPHISTORY;
      case 654:
        return UmlPseudoStateKind.SHALLOWHISTORY;
      case 655:
        return UmlPseudoStateKind.JOIN;
      case 656:
        return UmlPseudoStateKind.FORK;
      case 657:
        return UmlPseudoStateKind.JUNCTION;
      case 658:
        return UmlPseudoStateKind.CHOICE;
    }

    ADebug.println("UmlArisPseudoFactory::getPseudoStateKind: hier dürfen wir nicht landen!");
    return UmlPseudoStateKind.UNDEFINED;
  }

  /**
   * UNDEFINED deletes attribute 1675, so getPseudoStateKind reads null and returns UNDEFINED
   * again. Every other kind writes its code, and CHOICE, DEEPHISTORY, FORK, JOIN and
   * SHALLOWHISTORY also set the default symbol number on the underlying object definition. A wrong
   * argument type leaves the element unchanged, and a null kind reaches the final debug branch.
   */
  public void setPseudoStateKind(UmlElementBase pseudostate, UmlPseudoStateKind kind) {
    if (!(pseudostate instanceof UmlAttrDefObject)) {
      ADebug.println("PseudoStateFactory::getPseudoStateKind: falscher Typ des Parameters");
      return;
    }
    UmlAttrDefObject psElement = (UmlAttrDefObject) pseudostate;

    if (kind == UmlPseudoStateKind.UNDEFINED) {
      psElement.deleteAttribute(1675);
    } else {
      UmlObjDef psObjDef;
      if (kind == UmlPseudoStateKind.CHOICE) {
        psElement.setLongAttrValue(1675, 658);
        // The cast requires the element to be a UmlObjDef as well as a UmlAttrDefObject; otherwise
        // Java throws ClassCastException after the attribute has already been written.
        psObjDef = (UmlObjDef) psElement;
        psObjDef.getObjDef().setDefaultSymbolNum(800);
      } else if (kind == UmlPseudoStateKind.DEEPHISTORY) {
        psElement.setLongAttrValue(1675, 653);
        psObjDef = (UmlObjDef) psElement;
        psObjDef.getObjDef().setDefaultSymbolNum(798);
      } else if (kind == UmlPseudoStateKind.FORK) {
        psElement.setLongAttrValue(1675, 656);
        psObjDef = (UmlObjDef) psElement;
        psObjDef.getObjDef().setDefaultSymbolNum(463);
      } else if (kind == UmlPseudoStateKind.INITIAL) {
        // INITIAL only writes the code and leaves the default symbol number as it was.
        psElement.setLongAttrValue(1675, 652);
      } else if (kind == UmlPseudoStateKind.JOIN) {
        psElement.setLongAttrValue(1675, 655);
        psObjDef = (UmlObjDef) psElement;
        psObjDef.getObjDef().setDefaultSymbolNum(464);
      } else if (kind == UmlPseudoStateKind.JUNCTION) {
        // JUNCTION also leaves the default symbol number untouched.
        psElement.setLongAttrValue(1675, 657);
      } else if (kind == UmlPseudoStateKind.SHALLOWHISTORY) {
        psElement.setLongAttrValue(1675, 654);
        psObjDef = (UmlObjDef) psElement;
        psObjDef.getObjDef().setDefaultSymbolNum(799);
      } else {
        ADebug.println("UmlArisPseudoFactory::setPseudoStateKind: hier dürfen wir nicht landen!");
      }
    }
  }

  /**
   * Joins three iterators in order: the inherited outgoing transitions, then relationships of
   * connection type 43 with argument 2 filtered by the ARIS type info mapped from IUmlActionState,
   * then the same for IUmlCallState. All three sources are loaded before the join iterator is
   * built.
   */
  public Iterator loadOutgoingTransitions(UmlElementBase pseudoState) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    return Iterators.createJoinIterator(
      new Iterator[] {
        super.loadOutgoingTransitions(pseudoState),
        UmlArisStructureHelper.loadRelationShips(
          pseudoState,
          43,
          2,
          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null)).iterator(),
        UmlArisStructureHelper.loadRelationShips(
          pseudoState,
          43,
          2,
          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null)).iterator()
      });
  }

  /**
   * Mirrors loadOutgoingTransitions with connection type 116 and argument 1. The inherited
   * incoming transitions come first, then those for action states, then those for call states.
   */
  public Iterator loadIncomingTransitions(UmlElementBase pseudoState) {
    UmlArisTypeMapping map = UmlArisTypeMapping.getTypeMapping();
    return Iterators.createJoinIterator(
      new Iterator[] {
        super.loadIncomingTransitions(pseudoState),
        UmlArisStructureHelper.loadRelationShips(
          pseudoState,
          116,
          1,
          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), null)).iterator(),
        UmlArisStructureHelper.loadRelationShips(
          pseudoState,
          116,
          1,
          map.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), null)).iterator()
      });
  }


}
