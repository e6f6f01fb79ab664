package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Default value factory for demarshalling VDesignerLangInfo's.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfo
 * @see com.quadetro.aris.cltech.common.corba.webdesigner.VDesignerLangInfoImpl
 * 
 */

public class VDesignerLangInfoDefaultFactory implements ValueFactory {

    /**
     * For an introduction to this method see the base class org.omg.CORBA.portable.ValueFactory
     * 
     */

    public java.io.Serializable read_value(InputStream is) {
        // The stream fills a fresh VDesignerLangInfoImpl, so demarshalled values arrive as exactly
        // the class the convertor's class check recognises.
        return is.read_value(new
                              VDesignerLangInfoImpl());
    }

}
