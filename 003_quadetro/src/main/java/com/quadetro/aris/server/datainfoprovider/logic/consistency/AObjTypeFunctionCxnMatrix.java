/*
 * Flags operation, use case and action or call state objects as inconsistent when they carry a
 * connection type that belongs to one of the other kinds. isInconsistent first filters by subtype
 * number (22 to 25), lazily builds the singleton whose constructor fills six static sets of
 * connection type numbers, then dispatches on the subtype to one of three checks. Each check
 * compares outgoing connections with the other kinds' outgoing sets and, only if none matched,
 * incoming connections with their incoming sets; any hit means inconsistent.
 */
package com.quadetro.aris.server.datainfoprovider.logic.consistency;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;

// Eine Strukturklasse, die später die Matrix enthält,
// in welche Konstellationen es möglich ist / nicht ist
// Geprüft werden die Operation, Usecase, ActionState, CallState

public class AObjTypeFunctionCxnMatrix {
  /**
   * The sets hold Integer connection type numbers; membership uses equals, so the Integer from
   * AIntegerFactory.create matches the values added here.
   */
  private static HashSet m_AllowedCxnListForOperationsIn;
  /**
   * No fill method adds to this set, so lookups against it never match.
   */
  private static HashSet m_AllowedCxnListForOperationsOut;
  private static HashSet m_AllowedCxnListForUsecasesIn;
  private static HashSet m_AllowedCxnListForUsecasesOut;
  private static HashSet m_AllowedCxnListForActionStatesOrCallStatesIn;
  private static HashSet m_AllowedCxnListForActionStatesOrCallStatesOut;

  /**
   * Created on the first isInconsistent call for a checked subtype; its constructor is the only
   * caller of the fill methods, so the sets stay empty until then.
   */
  private static AObjTypeFunctionCxnMatrix m_This = null;

  static {
    m_AllowedCxnListForOperationsIn     = new HashSet();
    m_AllowedCxnListForOperationsOut    = new HashSet();
    m_AllowedCxnListForUsecasesIn       = new HashSet();
    m_AllowedCxnListForUsecasesOut      = new HashSet();
    m_AllowedCxnListForActionStatesOrCallStatesIn = new HashSet();
    m_AllowedCxnListForActionStatesOrCallStatesOut = new HashSet();
  }

  private AObjTypeFunctionCxnMatrix() {
    fillOperationCxns();
    fillUsecaseCxns();
    fillActionStateCxnsAndCallState();
  }

  // Technische Zusammenhänge
  private static void fillOperationCxns() {
    m_AllowedCxnListForOperationsIn.add(new Integer(420));
  }

  // Fachliche Zusammenhänge
  private static void fillUsecaseCxns() {
    m_AllowedCxnListForUsecasesIn.add(new Integer(489));
    m_AllowedCxnListForUsecasesOut.add(new Integer(489));
    m_AllowedCxnListForUsecasesIn.add(new Integer(488));
    m_AllowedCxnListForUsecasesOut.add(new Integer(488));
    m_AllowedCxnListForUsecasesOut.add(new Integer(420));
  }

  // Fach-Techn. Übergang
  private static void fillActionStateCxnsAndCallState() {
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(546));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(546));
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(547));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(547));
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(548));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(548));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(550));
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(200));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(200));

    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(538));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(551));

    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(540));
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(543));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(50));

    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(49));
    m_AllowedCxnListForActionStatesOrCallStatesOut.add(new Integer(116));
    m_AllowedCxnListForActionStatesOrCallStatesIn.add(new Integer(43));
  }

  /**
   * Example: subtype 23 with an outgoing connection of type 546 goes to isInconsistentUsecase,
   * which finds 546 in the action or call state outgoing set and returns true. Other subtypes
   * return false before the sets are built.
   */
  public static boolean isInconsistent(IObjDef objDef) {
    if (hasToCheck(objDef) == false)
      return false;

    // This has to run before the switch because the check methods read the static sets directly.
    if (m_This == null)
      m_This = new AObjTypeFunctionCxnMatrix();

    int nKind = objDef.getSubTypeNum();
    ICxnDef[] outCxns = objDef.getOutgoingCxns();
    ICxnDef[] inCxns  = objDef.getIncomingCxns();

    switch (nKind) {
      case 22:    return isInconsistentOperation(outCxns,inCxns);
      case 23:    return isInconsistentUsecase(outCxns,inCxns);
      // Subtypes 24 and 25 share the state check, so action states and call states follow the same
      // rules.
      case 24:    return isInconsistentState(outCxns,inCxns);
      case 25:    return isInconsistentState(outCxns,inCxns);
      default:    return false;
    }
  }

  /**
   * An operation is inconsistent when an outgoing type is in the use case or state outgoing sets,
   * or an incoming type is in the use case or state incoming sets; for example an incoming 489 is
   * in the use case incoming set, so the result is true. Empty arrays give false.
   */
  private static boolean isInconsistentOperation(ICxnDef[] outCxns, ICxnDef[] inCxns) {
    boolean bOutFound = false;
    boolean bInFound = false;

    for (int i=0; i<outCxns.length; i++) {
      Integer ninteger = AIntegerFactory.create(outCxns[i].getTypeNum());
      if (m_AllowedCxnListForUsecasesOut.contains(ninteger) ||
          (m_AllowedCxnListForActionStatesOrCallStatesOut.contains(ninteger))) {
          bOutFound = true;
          break;
      }
    }

    // Incoming connections are scanned only when no outgoing match was found, since one match
    // already decides the result.
    if (bOutFound == false) {
      for (int i=0; i<inCxns.length; i++) {
        Integer ninteger = AIntegerFactory.create(inCxns[i].getTypeNum());
        if (m_AllowedCxnListForUsecasesIn.contains(ninteger)  ||         // is the contained usecase contained in another usecase?
            (m_AllowedCxnListForActionStatesOrCallStatesIn.contains(ninteger))) {
          bInFound = true;
          break;
        }
      }
    }

    return bInFound || bOutFound;
  }

  /**
   * Mirrors the operation check using the operation and state sets; an outgoing 420 alone returns
   * false because 420 is only in the use case outgoing and operation incoming sets, while an
   * incoming 420 returns true.
   */
  private static boolean isInconsistentUsecase(ICxnDef[] outCxns, ICxnDef[] inCxns) {
    boolean bOutFound = false;
    boolean bInFound = false;

    for (int i=0; i<outCxns.length; i++) {
      Integer ninteger = AIntegerFactory.create(outCxns[i].getTypeNum());
      if (m_AllowedCxnListForOperationsOut.contains(ninteger) ||
          (m_AllowedCxnListForActionStatesOrCallStatesOut.contains(ninteger))) {
        bOutFound = true;
        break;
      }
    }

    if (bOutFound == false) {
      for (int i=0; i<inCxns.length; i++) {
        Integer ninteger = AIntegerFactory.create(inCxns[i].getTypeNum());
        if (m_AllowedCxnListForOperationsIn.contains(ninteger) ||    // is a usecase allowed in an operation?
            (m_AllowedCxnListForActionStatesOrCallStatesIn.contains(ninteger))) {
          bInFound = true;
          break;
        }
      }
    }

    return bInFound || bOutFound;
  }

  /**
   * Compares with the use case and operation sets; for example an outgoing 488 is in the use case
   * outgoing set and returns true.
   */
  private static boolean isInconsistentState(ICxnDef[] outCxns, ICxnDef[] inCxns) {
    boolean bOutFound = false;
    boolean bInFound = false;

    for (int i=0; i<outCxns.length; i++) {
      Integer ninteger = AIntegerFactory.create(outCxns[i].getTypeNum());
      if (m_AllowedCxnListForUsecasesOut.contains(ninteger) ||
          (m_AllowedCxnListForOperationsOut.contains(ninteger))) {
          bOutFound = true;
          break;
      }
    }

    if (bOutFound == false) {
      for (int i=0; i<inCxns.length; i++) {
        Integer ninteger = AIntegerFactory.create(inCxns[i].getTypeNum());
        if (m_AllowedCxnListForUsecasesIn.contains(ninteger) ||             // is state in a usecase allowed?
            (m_AllowedCxnListForOperationsIn.contains(ninteger))) {
          bInFound = true;
          break;
        }
      }
    }

    return bInFound || bOutFound;
  }

  /**
   * Must list the same subtypes as the switch in isInconsistent, since subtypes rejected here
   * return before the singleton is built.
   */
  private static boolean hasToCheck(IObjDef objDef) {
    int nKind = objDef.getSubTypeNum();
    switch (nKind) {
      case 22:
      case 23:
      case 24:
      case 25:
          break;
      default:
        return false;
    }
    return true;
  }
}
