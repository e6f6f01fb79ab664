package com.quadetro.aris.common.xmlsoap.metamodel;

/**
 * A checked exception for all exceptional cases related to xml-soap meta classes. 
 */
public class MetaModelException extends java.lang.Exception {

    /**
     * The cause keeps the underlying load failure behind the localized message.
     */
    public MetaModelException(String message, Throwable cause) {
        super(message, cause);
    }

}
