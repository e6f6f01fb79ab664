/*
 * Presents one range of a multiplicity to the XMI exporter by formatting its lower and upper
 * bounds as strings through the shared string helper instance fetched in the constructor.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlMultiplicityRangeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiStringHelper;

public class AUmlMultiplicityRangeWrapper implements IUmlMultiplicityRangeWrapper {

    private UmlMultiplicity m_oUmlMultiplicity;

    private UmlMultiplicityRange m_oUmlMultiplicityRange;

    private AXmiStringHelper m_oXmiStringHelper;

    public AUmlMultiplicityRangeWrapper(UmlMultiplicity a_oUmlMultiplicity, UmlMultiplicityRange a_oUmlMultiplicityRange) {
        m_oUmlMultiplicity = a_oUmlMultiplicity;
        m_oUmlMultiplicityRange = a_oUmlMultiplicityRange;
        m_oXmiStringHelper = AXmiStringHelper.theInstance();
    }

    public String getLower() {
        // The bound is written as a decimal integer, e.g. 0 becomes "0", and then passed through
        // convertCDataStrings.
        return m_oXmiStringHelper.convertCDataStrings(Integer.toString(m_oUmlMultiplicityRange.getLowerBound()));
    }

    public String getUpper() {
        // Formatted exactly like the lower bound, so whatever integer the range stores as its
        // upper bound is written as that number.
        return m_oXmiStringHelper.convertCDataStrings(Integer.toString(m_oUmlMultiplicityRange.getUpperBound()));
    }

    public String getMultiplicity() {
        return null;
    }

}
