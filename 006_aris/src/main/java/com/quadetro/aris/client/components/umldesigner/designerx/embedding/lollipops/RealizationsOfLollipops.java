/*
 * Decides whether a UML node symbol may realize lollipops by checking its runtime class against a
 * fixed list of symbol classes. The list lives in one static field that stays null until the first
 * query. isRealizingLollipops calls initialize on every call, and initialize fills the list
 * through addEntry only while the field is still null, so later queries reuse the same 15 entries.
 * The class has only a private constructor and is used through its static method.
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

public final class RealizationsOfLollipops {

    private RealizationsOfLollipops() {
    }

    /**
     * Matching uses class identity, not instanceof, so a subclass of a listed symbol class returns
     * false. For example, a UmlClassSymbol instance yields true, but an instance of a class that
     * extends UmlClassSymbol does not. A null symbol throws NullPointerException at getClass,
     * because the list is never empty once initialized.
     */
    public static final boolean isRealizingLollipops(final UmlNodePresentationElementSymbol symbol) {
        // Must run before the loop, because on the first call the field is still null and
        // iterating it would throw.
        initialize();
        for (final Class<? extends UmlNodePresentationElementSymbol> clazz : m_symbolsRealizingLollipops) {
            if (clazz == symbol.getClass())
                return true;
        }
        return false;
    }

    /**
     * The null check makes every call after the list exists return at once without adding
     * anything, so no class is entered twice.
     */
    private static final void initialize() {
        if (m_symbolsRealizingLollipops != null)
            return;
        m_symbolsRealizingLollipops = new ArrayList<Class<? extends UmlNodePresentationElementSymbol>>();
        addEntry(UmlClassSymbol.class);
        addEntry(UmlComponentSymbol.class);
        addEntry(UmlDataTypeSymbol.class);
        addEntry(UmlEnumerationSymbol.class);
        addEntry(UmlNodeSymbol.class);
        addEntry(UmlSignalSymbol.class);
        addEntry(UmlPackageSymbol.class);
        addEntry(UmlSubsystemSymbol.class);
        addEntry(UmlModelSymbol.class);
        addEntry(UmlComponentInstanceSymbol.class);
        addEntry(UmlDataValueSymbol.class);
        addEntry(UmlNodeInstanceSymbol.class);
        addEntry(UmlObjectSymbol.class);
        addEntry(UmlSubsystemInstanceSymbol.class);
        addEntry(UmlUseCaseInstanceSymbol.class);
    }

    private static final void addEntry(final Class<? extends UmlNodePresentationElementSymbol> clazz) {
        m_symbolsRealizingLollipops.add(clazz);
    }

    /**
     * Null means not yet built. Once built, it holds the symbol classes in insertion order, which
     * is also the order isRealizingLollipops scans them.
     */
    private static ArrayList<Class<? extends UmlNodePresentationElementSymbol>> m_symbolsRealizingLollipops = null;
}
