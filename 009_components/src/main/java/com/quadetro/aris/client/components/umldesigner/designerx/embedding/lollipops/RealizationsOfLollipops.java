/*
 * Answers whether a node symbol may realize interfaces shown as lollipops, by looking up the
 * symbol's exact class in a fixed list. The list is static, built on the first query and reused by
 * every later call; nothing removes entries once it is built. The class cannot be instantiated and
 * offers only the static query.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlDataValueSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSubsystemInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlSubsystemSymbol;

import java.util.ArrayList;

/**
 * Helper class providing the information which symbols are able to realize interface symbols
 *
 *
 */
public final class RealizationsOfLollipops {

	/**
	 * Null until the first call to isRealizingLollipops fills it; afterwards it holds the 15
	 * symbol classes registered in initialize.
	 */
	private static ArrayList<Class<? extends UmlNodePresentationElementSymbol>> m_symbolsRealizingLollipops = null;
	
	/**
	 * Private constructor keeps callers to the static query.
	 */
	private RealizationsOfLollipops() {
	}
	
	/**
	 * Checks whether the passed node presentation element symbol may realize interfaces
	 * @param nodePresentationElementSymbol A node presentation element symbol
	 * @return True if it may realize interface symbols, false otherwise
	 */
	public static final boolean isRealizingLollipops(UmlNodePresentationElementSymbol nodePresentationElementSymbol) {
		// Fills the list before the lookup, so callers need no separate setup step.
		initialize();
		for (@SuppressWarnings("rawtypes") Class clazz : m_symbolsRealizingLollipops) {
			// Compares the exact runtime class with ==, not instanceof, so a subclass of a listed
			// symbol answers false unless it is listed itself. A null argument throws
			// NullPointerException here, because the list is never empty.
			if(clazz == nodePresentationElementSymbol.getClass())
				return true;
		}
		// Reached only after all 15 entries were compared without a match.
		return false;
	}
	
	private static final void initialize() {
		// Once filled, the list is never rebuilt, so later calls return right away.
		if(m_symbolsRealizingLollipops!=null)
			return;
		
		// The list is assigned before any entry is added, because addEntry writes into it and
		// needs it non-null.
		m_symbolsRealizingLollipops = new ArrayList<Class<? extends UmlNodePresentationElementSymbol>>();
		
		// interfaces can be connected to all symbols realizing type
		// concrete types sufficient here
		
		// foundation
		addEntry(UmlClassSymbol.class);
		addEntry(UmlComponentSymbol.class);
		addEntry(UmlDataTypeSymbol.class);
		addEntry(UmlEnumerationSymbol.class);
		addEntry(UmlNodeSymbol.class);
		addEntry(UmlSignalSymbol.class);
		
		// model management
		addEntry(UmlPackageSymbol.class);
		addEntry(UmlSubsystemSymbol.class);
		addEntry(UmlModelSymbol.class);				
		
		// instances
		addEntry(UmlComponentInstanceSymbol.class);
		addEntry(UmlDataValueSymbol.class);
		addEntry(UmlNodeInstanceSymbol.class);
		addEntry(UmlObjectSymbol.class);
		addEntry(UmlSubsystemInstanceSymbol.class);
		addEntry(UmlUseCaseInstanceSymbol.class);	
	}

	
	/**
	 * Appends without a duplicate check; a class added twice would only be compared twice during
	 * lookup.
	 */
	private static final void addEntry(Class<? extends UmlNodePresentationElementSymbol> symbolClass) {
		m_symbolsRealizingLollipops.add(symbolClass);
	}
	
	
	
}
