package com.quadetro.age.common.aform;

import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * A form as stored with a screen object: its XML definition, and what it shows in one locale:
 * its controls, the data that they edit, and its texts.
 */
public interface IFormular
{
    /**
     * The form's XML document as text.
     */
    String getFormXML();

    String getFormName();

    /**
     * The title in the form's locale.
     */
    String getFormTitle();

    /**
     * Sets the language (e.g. "de") in which the form shows its texts.
     */
    void setLocale(String language);

    /**
     * The languages in which the form has texts.
     */
    ArrayList<String> getLocales();

    /**
     * The form's texts in its locale, by key.
     */
    IResourceBundle getBundle();

    /**
     * The schemas of the form's data.
     */
    Document[] getDataModelXSDDoc();

    /**
     * The form's data as XML text.
     */
    String getDataXML();

    /**
     * The elements of the form's data, in the form's order.
     */
    List<IDataModelElement> getTopLevelDataModelElements();

    /**
     * The controls of the form's pages, in their order.
     */
    List<IFormControl> getAllFormControls();

    /**
     * The buttons that submit the form.
     */
    IFormControl[] getSubmitControls();
}
