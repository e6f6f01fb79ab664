package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporterSetHolderFiller;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporterSetHolderGetter;
import com.quadetro.aris.server.bl.logic.xmi.export.utils.AXmiIdCreator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Manages all sets during export
 */

public class AXMIExporterSetProvider implements IXMIExporterSetHolderFiller, IXMIExporterSetHolderGetter {

    /**
     * IDs of elements already written. The second set holds IDs that are referenced but not yet
     * written.
     */
    private HashSet m_arWrittenUmlElements              = new HashSet();
    private HashSet m_arWrittenUmlElementRefs           = new HashSet();
    private AXmiIdCreator m_oXmiIdCreator               = new AXmiIdCreator();

    /**
     * Creates unique ID
     * @param oIUmlStereotype Target stereotype
     * @return Unique string
     */
    public String createUniqueStereoTypeID(IUmlStereotype oIUmlStereotype) {
        return m_oXmiIdCreator.createPredefinedStereotypeID(oIUmlStereotype);
    }

    /**
     * Puts the stereotype in the collector.
     * @param oIUmlStereotype Target stereotype
     * @param sID
     */
    public void addStereotype(IUmlStereotype oIUmlStereotype, String sID) {
        m_oXmiIdCreator.addStereotype(oIUmlStereotype, sID);
    }

    /**
     * Gets ID of stereotype
     * @param oIUmlStereotype Target stereotype
     * @return String of ID
     */
    public String getIdForStereotype(IUmlStereotype oIUmlStereotype) {
        return m_oXmiIdCreator.getIdForStereotype(oIUmlStereotype);
    }

    /**
     * Gets Instance for delivering data holder
     * @return This as data holdet
     */
    public IXMIExporterSetHolderGetter getSetHolderGetter() {
        return this;
    }

    /**
     * Gets collection with stereotypes
     * @return Holder
     */
    public Set getStereotypes() {
        Set oUmlStereotypeSet = m_oXmiIdCreator.getStereotypes();

        //  Cleanup hierarchy elements
        Iterator itUmlStereotype = oUmlStereotypeSet.iterator();
        while (itUmlStereotype.hasNext()) {
            IUmlStereotype oStereotype = (IUmlStereotype)itUmlStereotype.next();
            // replaceAll takes a regex, so "ID" followed by any single character is removed
            // wherever it occurs. Stereotypes whose remaining ID is already written are dropped
            // from the returned set.
            if (isUmlElementAlreadyExported(m_oXmiIdCreator.getIdForStereotype(oStereotype).replaceAll("ID.", ""))) {
                itUmlStereotype.remove();
            }
        }
        return oUmlStereotypeSet;
    }

    /**
     * Is UML element already written?
     * If it still exists as reference ID, you can remove it from the list.
     * If the ID exists twice, only once in the write area.
     * @param sIDRef Key
     */
    public void addWrittenUmlElementID(String sIDRef) {
        // Writing an ID moves it out of the reference set. Together with addUmlElementIDRef, this
        // keeps an ID from being in both sets when only these two methods add IDs.
        if (m_arWrittenUmlElementRefs.contains(sIDRef)) {
            m_arWrittenUmlElementRefs.remove(sIDRef);
        }
        m_arWrittenUmlElements.add(sIDRef);
    }

    /**
     * Removes UML element from list.
     * @param sIdRef Key
     */
    public void removeWrittenUmlElementID(String sIdRef) {
        m_arWrittenUmlElements.remove(sIdRef);
    }

    /**
     * Returns the status.
     * Every '#' in the ID is replaced by '-' before the lookup.
     * @param sIDRef Key
     * @return true if the element already has an ID
     */
    public boolean isUmlElementAlreadyExported(String sIDRef) {
        // Only the lookup key is rewritten. Stored IDs are kept exactly as they were added.
        sIDRef = sIDRef.replaceAll("#", "-");
        return m_arWrittenUmlElements.contains(sIDRef);
    }

    /**
     * Removes all elements from the list.
     */
    public void clearWrittenUmlElementID() {
        m_arWrittenUmlElements.clear();
    }

    /**
     * Returns set with IDs of all elements.
     * @return iterator
     */
    public Iterator getWrittenUmlElementIDs() {
        // This is a live iterator. Changing the set other than through it while iterating throws
        // ConcurrentModificationException.
        return m_arWrittenUmlElements.iterator();
    }

    /**
     * Adds element if not already written.
     * @param sIDRef Key
     */
    public void addUmlElementIDRef(String sIDRef) {
        // A reference to an element that is already written is not recorded.
        if (m_arWrittenUmlElements.contains(sIDRef)) {
            return;
        }
        m_arWrittenUmlElementRefs.add(sIDRef);
    }

    /**
     * Removes UML element from the list the actual list.
     * @param sIdRef Key
     */
    public void removeUmlElementIDRef(String sIdRef) {
        m_arWrittenUmlElementRefs.remove(sIdRef);
    }

    /**
     * Removes ID from the list.
     */
    public void clearUmlElementIDRefs() {
        m_arWrittenUmlElementRefs.clear();
    }

    /**
     * Returns an iterator over the IDs.
     * @return
     */
    public Iterator getUmlElementIDRefs() {
        // This is a live iterator over the reference set, with the same
        // ConcurrentModificationException rule.
        return m_arWrittenUmlElementRefs.iterator();
    }
}
