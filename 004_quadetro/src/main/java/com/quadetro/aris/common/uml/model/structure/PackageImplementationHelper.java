/*
 * Lazily loads and caches the element imports of a UML package in a container tied to the
 * package's import added and removed hints. getElementImports and addElementImport load the list
 * on first use. refreshElementImports, reached through refresh, rereads storage and replaces the
 * whole list only when it differs. isTopLevel checks the owner for the predefined TOP_LEVEL
 * stereotype.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.core.ImplementationHelper;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.structure.base.UmlPackageBaseFactory;
import com.quadetro.utils.Assertions;

import java.util.List;

/** 
 * Implementation helper for UML packages.
 */
public class PackageImplementationHelper<T extends UmlModelElement> extends ImplementationHelper<T> implements PackageImplementationExtensions {

    private UmlModelElementContainer<IUmlElementImport> elementImports;
    private boolean elementImportsAreLoaded = false;

    PackageImplementationHelper(T owner, boolean isNewElement) {
        super(owner);
        Assertions.assertInstanceOf(owner, IUmlPackage.class);
        elementImports = new UmlModelElementContainer<IUmlElementImport>(owner, IUmlPackage.ElementImportAddedHint.class, IUmlPackage.ElementImportRemovedHint.class);
        // A new package has no stored imports, so it counts as already loaded and never reads
        // storage for them.
        if (isNewElement) {
            elementImportsAreLoaded = true;
        }
    }

    public final List<IUmlElementImport> getElementImports() {
        loadElementImportsIfNotYetLoaded();
        return elementImports.getElementList();
    }

    public void addElementImport(IUmlElementImport elementImport) {
        loadElementImportsIfNotYetLoaded();
        // A duplicate is not inserted a second time, but observers still receive an added hint for
        // it.
        if (!elementImports.containsElement(elementImport)) {
            elementImports.insertElement(elementImport);
        } else {
            notifyObservers(new IUmlPackage.ElementImportAddedHint(elementImport));
        }
    }

    void loadElementImportsIfNotYetLoaded() {
        if (elementImportsAreLoaded) {
            return;
        }
        // The flag must be set before refreshing, because refreshElementImports does nothing while
        // it is false.
        elementImportsAreLoaded = true;
        refreshElementImports();
    }

    boolean refreshElementImports() {
        // Before the first load there is no cached list to compare, so a refresh skips the storage
        // read and reports no change.
        if (!elementImportsAreLoaded) {
            return false;
        }
        // The base factory yields stored bases, which the element factory turns into model
        // elements so they can be compared with the cached list.
        List newElementImports = getElementFactory().loadElements(((UmlPackageBaseFactory) getBaseFactory()).loadElementImports(getElementBase()));
        if (checkChanges(elementImports.getElementList(), newElementImports)) {
            elementImports.removeAll();
            elementImports.insertElements(newElementImports);
            return true;
        }
        return false;
    }

    public final boolean isTopLevel() {
        // True when the base element's predefined stereotypes include the TOP_LEVEL stereotype
        // obtained from the element factory.
        return getBaseElement().getPredefinedStereotypes().contains(getTopLevelStereotype());
    }

    private IUmlStereotype getTopLevelStereotype() {
        return getElementFactory().getPredefinedStereotype(UmlPredefinedStereotypeKind.TOP_LEVEL);
    }

    @Override
    public void checkConsistency(List result) {
    }

    @Override
    public boolean refresh() {
        return refreshElementImports();
    }

    @Override
    public void addReachableElements(UmlElementCollector collector) {
        // Adds the container as it currently is, without forcing a load of the imports.
        collector.add(elementImports);
    }
}
