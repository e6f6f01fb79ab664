package com.quadetro.age.common.aform;

import javax.xml.namespace.QName;

/**
 * Names used in form XML and its data model schemas.
 */
public final class AFormXmlConstants
{
    public static final String AGE_NAMESPACE = "http://www.ids-scheer.com/namespace/age";

    /** Schema type of a field whose value is chosen from the users of an organigram. */
    public static final QName XSD_AGE_USER_CHOOSER_TYPE = new QName(AGE_NAMESPACE, "userchooser");

    private AFormXmlConstants()
    {
    }
}
