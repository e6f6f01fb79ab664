/*
 * Specialises package loading for UML profiles. The factory creates its own kind of native object,
 * and it filters imports and nested elements by a smaller set of five ARIS type numbers, without
 * the extra use-case read that the package factory performs. Namespace and state-machine loading
 * are inherited unchanged from UmlArisPackageFactory.
 */
package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlProfileBaseFactory;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashSet;
import java.util.Iterator;

public class UmlArisProfileFactory
        extends UmlArisPackageFactory implements UmlProfileBaseFactory {

    public UmlArisProfileFactory(UmlRuntimeEnvironmentImpl rtEnv) {
        // The superclass constructor runs first and fills the package factory's sets. The five
        // numbers below go into this class's own static setTypeNums, which is separate from the
        // package factory's private m_setTypeNums and receives these adds on every construction.
        super(rtEnv);
        // Initialisierung
        setTypeNums.add(AIntegerFactory.create(297)); // Stereotyp
        setTypeNums.add(AIntegerFactory.create(298)); // BaseClass
        setTypeNums.add(AIntegerFactory.create(88)); // BusinessRule
        setTypeNums.add(AIntegerFactory.create(90)); // Text
        setTypeNums.add(AIntegerFactory.create(415)); // Requirement
    }

    /** Erzeugt ein natives OK Objekt (ElementBase)
     *  @return UmlElementBase  natives OK Objekt
     */
    @Override
    public UmlElementBase createElementBase() {
        return super.createObjectElementBase(300, false, 828); // UMLProfile
    }

    /**
     * Lazy property for imported Elements.
     */
    @Override
    public Iterator loadElementImports(UmlElementBase elem) {
        // Imports use the same code 490 and argument 2 as the package factory, but only the five
        // profile type numbers are accepted, and there is no second read joined on.
        return UmlArisStructureHelper.loadRelationShips(
                elem, 490, 2, setTypeNums).iterator();
    }

    /**
     * Lazy property for elements.
     */
    @Override
    public Iterator loadNestingsToElements(UmlElementBase elem) {
        return UmlArisStructureHelper.loadRelationShips(elem, 418, 1, setTypeNums).iterator();
    }

    private static HashSet setTypeNums = new HashSet();
}
