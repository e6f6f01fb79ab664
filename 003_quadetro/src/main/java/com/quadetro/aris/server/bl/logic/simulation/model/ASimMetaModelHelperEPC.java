package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ASimMetaModelHelperEPC extends ASimMetaModelHelperCommon {
	/**
	 * Als Startereignis gilt ein Ereignis mit ausgehenden Verbindungen, dessen
	 * eingehende Verbindungen nur von Schnittstellen kommen
	 */
	public static List findStartEvents(IModel model) {
		List ret = new ArrayList();

		IObjOcc[] boccs = model.getObjOccs();
		// A null occurrence array yields an empty list.
		if (boccs != null)
			for (int i = 0; i < boccs.length; i++) {
				if (isStartEvent(boccs[i]))
					ret.add(boccs[i]);
			}

		return ret;

	}

	/**
	 * findet alle Endereignisse des Modells
	 */
	public static List findEndEvents(IModel model) {

		List ret = new ArrayList();
		IObjOcc[] boccs = model.getObjOccs();
		if (boccs != null)
			for (int i = 0; i < boccs.length; i++) {
				if (isEndEvent(boccs[i]))
					ret.add(boccs[i]);
			}

		return ret;

	}

	/**
	 * Ereignis, so dass nur Schnittstellen eingehende Verbindungen haben
	 */
	public static boolean isStartEvent(IObjOcc boccs) {
		if (boccs == null)
			return false;
		// EPC Ereignis
		if (ASimMethodWrapperEPC.isEvent(boccs.getDefinition().getTypeNum())) {
			// eingehen Knoten
			ICxnOcc[] _incoming = getValidIncomingConnections(boccs,
					boccs.getIncomingCxns());
			ICxnOcc[] _outgoing = getValidOutgoingCxns(boccs);
			// wenn es mindestens EINE ausgehende Kante gibt
			if (_outgoing.length > 0) {
				// und eingehende Kanten, sind diese nur von
				// Schnittstellen erzeugte Kanten
				if (_incoming.length > 0) {
					// Incoming connections are allowed only if every path back through rules ends
					// in a process interface.
					return allComeFromProcessInterfaces(_incoming);
				} else
					return true;
			}

		}
		return false;

	}

	/**
	 * Ereignis, so dass nur ausgehen Verbindungen Schnittstellen zeigen
	 */
	public static boolean isEndEvent(IObjOcc obj) {
		if (ASimMethodWrapperEPC.isEvent(obj.getDefinition().getTypeNum())) {
			// eingehen Knoten
			ICxnOcc[] _incoming = getValidIncomingConnections(obj, obj
					.getIncomingCxns());
			ICxnOcc[] _outgoing = getValidOutgoingCxns(obj);
			// wenn es mindestens EINE eingehende Kante gibt
			if (_incoming.length > 0) {
				// und ausgehende Kanten, sind diese nur zu
				// Schnittstellen führende Kanten
				if (_outgoing.length > 0) {
					return allLeadToProcessInterfaces(_outgoing);
				} else
					return true;
			}

		}
		return false;

	}

	/**
	 * prüft, ob verschiedene Verbindungen nur von Knoten kommen, die selbst nur
	 * von Schnittstellen erzeugt werden
	 * 
	 */
	public static boolean allComeFromProcessInterfaces(ICxnOcc[] incoming) {
		for (int i = 0; i < incoming.length; i++) {
			if (!comesFromProcIFOnly(incoming[i]))
				return false;
		}
		return true;
	}

	/**
	 * prüft, ob eine Verbindungen nur von von Schnittstellen kommt
	 * 
	 * Rekursion über Regeln, bis der Quellknoten keine Regel mehr ist
	 */
	public static boolean comesFromProcIFOnly(ICxnOcc cxnOcc) {
		return comesFromProcIFOnly(cxnOcc, new HashSet());
	}

	private static boolean comesFromProcIFOnly(ICxnOcc cxnOcc, Set doneRules) {
		if (cxnOcc == null)
			return false;
		IObjOcc source = cxnOcc.getSource();
		if (source == null)
			return false;
		if (ASimMethodWrapperEPC.isProcInterface(source.getSymbolNum()))
			return getValidIncomingCxns(source).length == 0;
		// Rules are passed through recursively until a non-rule source is reached. Any other
		// source type makes the connection fail.
		if (ASimMethodWrapperEPC.isRuleType(source.getDefinition().getTypeNum())) {
			// bereits besuchte Regeln nicht erneut durchlaufen
			if (!doneRules.add(source))
				return true;
			ICxnOcc[] inner = getValidIncomingCxns(source);
			boolean ret = true;
			for (int i = 0; i < inner.length; i++) {
				// The && short-circuits, so once one branch fails the remaining incoming
				// connections are not followed. A rule with no valid incoming connections counts
				// as true.
				ret = ret && comesFromProcIFOnly(inner[i], doneRules);
			}
			return ret;
		}
		return false;
	}

	/**
	 * 
	 * gibt die gültigen eingehenden Verbindungen des Knotens zurück
	 * 
	 * @param obj
	 */
	private static ICxnOcc[] getValidIncomingCxns(IObjOcc obj) {
		return getValidIncomingConnections(obj, obj.getIncomingCxns());
	}

	public static ICxnOcc[] getValidIncomingConnections(IObjOcc obj,
			ICxnOcc[] thiscxn) {

		List ret = new ArrayList();
		for (int i = 0; i < thiscxn.length; i++) {
			ICxnOcc cxn = thiscxn[i];
			if (isCxnAllowed(cxn, obj))
				ret.add(cxn);

		}
		ICxnOcc[] r = new ICxnOcc[ret.size()];
		ret.toArray(r);
		return r;

	}

	/**
	 * prüft, ob alle Verbindungen nur zu Schnittstellen führen
	 * 
	 */
	private static boolean allLeadToProcessInterfaces(ICxnOcc[] outgoing) {
		for (int i = 0; i < outgoing.length; i++) {
			// Each outgoing connection gets a fresh visited set, so visits along one connection do
			// not affect the next.
			if (!leadsToProcIFOnly(outgoing[i], new HashSet()))
				return false;
		}
		return true;
	}

	/**
	 * prüft, ob eine Verbindungen nur auf eine Schnittstelle kommt
	 * 
	 * Rekursion über Regeln, bis der Zielknoten keine Regel mehr ist
	 */
	public static boolean leadsToProcIFOnly(ICxnOcc cxnOcc, Set doneRules) {
		if (cxnOcc == null)
			return false;
		IObjOcc target = cxnOcc.getTarget();

		if (target == null)
			return false;

		// bereits besuchte Knoten nicht erneut durchlaufen
		if (doneRules.contains(target))
			return true;
		doneRules.add(target);
		if (ASimMethodWrapperEPC.isProcInterface(target.getSymbolNum())) {
			// A process interface qualifies as a target only if it has no valid outgoing
			// connections.
			return getValidOutgoingCxns(target).length == 0;
		}
		if (ASimMethodWrapperEPC.isRuleType(target.getDefinition().getTypeNum())) {
			ICxnOcc[] outgoing = getValidOutgoingCxns(target);
			boolean ret = true;
			for (int i = 0; i < outgoing.length; i++) {
				ret = ret && leadsToProcIFOnly(outgoing[i], doneRules);
			}
			return ret;
		}
		return false;

	}

	/**
	 * Eine Verbindung ist erlaubt, wenn ihr Typ zum Zielknoten passt und sie
	 * nicht nur zu Schnittstellen führt.
	 * 
	 * @param cxn
	 * @param obj
	 */
	public static boolean isCxnAllowed(ICxnOcc cxn, IObjOcc obj) {

		// Only the connection's own target is checked. An incoming connection of obj is therefore
		// dropped when obj is an interface with no valid outgoing connections, or a rule whose
		// outgoing paths end only in such interfaces.
		return ASimMethodWrapperEPC.isValidTargetNodeForCxn(
				getTypeNum(cxn), getTypeNum(obj))
				&& !leadsToProcIFOnly(cxn, new HashSet());
	}

	public static boolean isEPCDecisionRule(IObjOcc obj, ILanguage lan,
			IMethodInstance methodInstance) {

		return ASimMethodWrapperEPC.isDecisionRule(getEPCRuleType(obj, lan,
				methodInstance));

	}

	private static int getEPCRuleTypeByAttribute(IObjOcc obj, ILanguage lan) {
		IAttrDef attr = obj.getDefinition().getAttr(ASimMethodWrapperEPC.getRuleTypeAttrib(), lan);
		if (attr instanceof IAttrLongDef) { // Number Attribut
			return ASimMethodWrapperEPC.getRuleTypeByAttribute(((IAttrLongDef) attr).getValue());
		} else {
			return -1;
		}
	}

	public static int getEPCRuleType(IObjOcc obj, ILanguage lan,
			IMethodInstance methodInstance) {

		int byAttrib = getEPCRuleTypeByAttribute(obj, lan);
		// ohne Attribut wird der Regeltyp über das Symbol bestimmt
		if (byAttrib == -1)
			return ASimMethodWrapperEPC
					.getSimRuleTypeBySymbol(methodInstance
							.getISymbolMethod().getOrgSymbolNum(getSymbolNum(obj)));
		else
			return byAttrib;

	}

	/**
	 * Liefert die gültigen ausgehenden Verbindungen, nur in Prozessmodellen
	 */
	public static ICxnOcc[] getValidOutgoingCxns(IObjOcc cle) {

		int modelTypeNum = cle.getModel().getTypeNum();
		ICxnOcc[] thiscxn = cle.getOutgoingCxns();
		List ret = new ArrayList();
		for (int i = 0; i < thiscxn.length; i++) {
			ICxnOcc cxn = thiscxn[i];

			// Outside process models the result is always empty. isStartEvent then always returns
			// false, and isEndEvent returns true for any event with valid incoming connections.
			if (ASimMethodWrapperEPC.isProcessModel(modelTypeNum)
					&& ASimMethodWrapperEPC.isValidOutboundCxn(cxn.getDefinition().getTypeNum(),
							cle.getDefinition().getTypeNum()))
				ret.add(cxn);

		}
		ICxnOcc[] r = new ICxnOcc[ret.size()];
		ret.toArray(r);
		return r;
	}

	public static boolean isStartEventOfEventDiagram(IObjOcc boccs) {
		// Incoming connections are ignored here. One relevant outgoing connection is enough.
		return getValidOutgoingConnectiosForEventDiagram(boccs).length > 0;
	}

	public static ICxnOcc[] getValidOutgoingConnectiosForEventDiagram(
			IObjOcc cle) {
		ICxnOcc[] thiscxn = cle.getOutgoingCxns();
		List ret = new ArrayList();
		for (int i = 0; i < thiscxn.length; i++) {
			ICxnOcc cxn = thiscxn[i];
			int cxnTypeNum = cxn.getDefinition().getTypeNum();
			int sourceObjTypeNum = cle.getDefinition().getTypeNum();

			if (ASimMethodWrapperEPC.isRelevantCxnForEventDiagrams(cxnTypeNum, sourceObjTypeNum))
				ret.add(cxn);
		}
		ICxnOcc[] r = new ICxnOcc[ret.size()];
		ret.toArray(r);
		return r;
	}

	public static boolean isSingleInput(IObjOcc ruleC) {
		// Connections that lead only to process interfaces are not counted toward the single
		// input.
		return getValidIncomingConnections(ruleC, ruleC.getIncomingCxns()).length == 1;
	}

	/**
	 * Liefert die Wahrscheinlichkeit der Verbindung; ist sie dort nicht
	 * gepflegt, wird sie aus dem Zielobjekt bestimmt.
	 * 
	 * @param cxn2
	 * @param target
	 * @throws ASimAttributeNotMaintainedException
	 */
	public static double getCondition(ICxnOcc cxn2, IObjOcc target,
			ILanguage lang, ASimArisObjectCache cache)
			throws ASimAttributeNotMaintainedException {
		// The connection's probability is used only if its type carries conditions and has a
		// probability attribute number above zero. Otherwise, or if that attribute is not
		// maintained, the value is taken from the target, and any exception raised there
		// propagates.
		if (ASimMethodWrapperEPC.isCxnConditionCarrier(cxn2.getDefinition().getTypeNum())
				&& ASimMethodWrapperEPC.getPropabilityAttribForCxn(getTypeNum(cxn2)) > 0) {
			try {
				return getDoubleAttribute(cxn2,
						ASimMethodWrapperEPC
								.getPropabilityAttribForCxn(getTypeNum(cxn2)), lang);
			} catch (ASimAttributeNotMaintainedException e) {
				return getConditionFromObj(target, lang, cache);

			}
		}
		return getConditionFromObj(target, lang, cache);

	}
}
