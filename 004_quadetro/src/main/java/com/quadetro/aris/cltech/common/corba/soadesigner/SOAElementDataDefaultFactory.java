/*
 * Creates an empty SOAElementDataImpl, because SOAElementData is abstract, and has the input
 * stream fill it when a SOAElementData value arrives.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.portable.ValueFactory;

/**
 * Default factory for value type soadesigner::SOAElementData.
 */
public class SOAElementDataDefaultFactory implements ValueFactory {

    public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream _input) {
        return _input.read_value(new SOAElementDataImpl());
    }

}
