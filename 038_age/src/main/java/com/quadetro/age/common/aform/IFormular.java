package com.quadetro.age.common.aform;

/**
 * A form as stored with a screen object: its XML definition.
 */
public interface IFormular
{
    /**
     * The form's XML document as text.
     */
    String getFormXML();
}
