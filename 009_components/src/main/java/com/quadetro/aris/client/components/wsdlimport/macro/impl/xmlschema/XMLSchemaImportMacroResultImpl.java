/*
 * Holds the outcome of an XML schema import: a success flag, messages, duration text and the
 * imported object definitions. A constructor sets them once, and getters read them back.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSchemaImportMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.util.ArrayList;

/**
 * Macro Result of XML schema Import.
 */
public class XMLSchemaImportMacroResultImpl implements IXMLSchemaImportMacroResult {

    private ArrayList messages = null;

    private boolean importSuccessful = false;

    private String duration = null;

    private IObjDef[] importedElements = null;

    public XMLSchemaImportMacroResultImpl(ArrayList messages, boolean importSuccessful, String duration, IObjDef[] importedElements) {

        this.messages = messages;
        this.importSuccessful = importSuccessful;
        this.duration = duration;
        this.importedElements = importedElements;
    }

    /**
     * This package-private constructor starts with an empty message list, success set to false,
     * and null duration and elements.
     */
    XMLSchemaImportMacroResultImpl() {

        this.messages = new ArrayList();
    }

    public boolean getImportSuccessful() {

        return this.importSuccessful;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList getMessages() {

        return messages;
    }

    public String getDuration() {

        return this.duration;
    }

    /**
     * Returns an array with the imported objDefs.
     */
    public IObjDef[] getCreatedUMLClasses() {

        return importedElements;
    }

}
