/*
 * Static factory that builds a BPELCorrelation from a connection whose target is a correlation set
 * occurrence. It uses no instance state. It fetches the set from the environment by the target's
 * name, copies extensions from the connection definition, and maps attributes 2392 and 2393 to the
 * initiate flag and the pattern.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 * class to create a BPELCorrelation out of an CorrelationSet occurrence and a
 * CxnOcc, which signed the Occurrence to a WSDL operation as initiating
 * correlation.
 * 
 * 
 */
public class BPELCorrelationTransformer extends ToBPELTransformerDefault {

    public static BPELCorrelation createCorrelation(ICxnOcc cxnOcc, ILanguage language,
            TransformerEnvironment environment) throws AULException {

        BPELCorrelation correlation = new BPELCorrelation();

        // assume the correlation set was already created
        correlation.setCorrSet(environment.getCorrelationSetByName(cxnOcc.getTarget()
                .getName(language)));

        TransformerHelper.setExtensions(cxnOcc.getDefinition(), language, correlation,
                environment);

        IAttrDef typeAttr = cxnOcc.getAttrDef(language, 2392);
        // Initiate is set to "yes" only for the value 5; any other value, or a missing attribute,
        // leaves it unset.
        if (typeAttr != null && ((IAttrLongDef) typeAttr).getInt() == 5) {
            correlation.setInitiate("yes");
        }

        typeAttr = cxnOcc.getAttrDef(language, 2393);

        // 1462 maps to "in" and 1463 to "out"; any other value, for example 1464, gives "out-in".
        // A missing attribute leaves the pattern unset.
        if (typeAttr != null) {
            if (((IAttrLongDef) typeAttr).getInt() == 1462) {
                correlation.setPattern("in");
            } else if (((IAttrLongDef) typeAttr).getInt() == 1463) {
                correlation.setPattern("out");
            } else {
                correlation.setPattern("out-in");
            }
        }

        return correlation;
    }

}
