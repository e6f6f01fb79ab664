/*
 * A closed set of named macro interface ids. The constructor is private, so the only instances are
 * the public constants declared here. Each constant wraps a fixed interface name that getName
 * returns. No equals is overridden, so two ids are equal only when they are the same constant
 * object. Callers must therefore compare against these constants, not against newly built ids.
 */
package com.quadetro.aris.client.framework.handler.implementation;

public class AMacroInterfaceId {
    /**
     * Interface IDs.
     * <br>&nbsp;
     */
    public static final AMacroInterfaceId UNDEFINED                 = new AMacroInterfaceId("");
    /**
     * Each constant below pairs one interface with its name string. The strings are not written in
     * one consistent case, for example "Semanticcheck", "UmlDesigner" and "XMI". Any code that
     * matches on getName must use the strings exactly as written here.
     */
    public static final AMacroInterfaceId CONSTANTS                 = new AMacroInterfaceId("Constants");
    public static final AMacroInterfaceId CONTEXT                   = new AMacroInterfaceId("Context");
    public static final AMacroInterfaceId DIALOGS                   = new AMacroInterfaceId("Dialogs");
    public static final AMacroInterfaceId BMCCMDB                   = new AMacroInterfaceId("BmcCmdb");
    public static final AMacroInterfaceId BOREPORT                  = new AMacroInterfaceId("BOReport");
    public static final AMacroInterfaceId BUSINESSPUBLISHER         = new AMacroInterfaceId("BusinessPublisher");
    public static final AMacroInterfaceId CONSOLIDATION             = new AMacroInterfaceId("Consolidation");
    public static final AMacroInterfaceId DESIGNER                  = new AMacroInterfaceId("Designer");
    public static final AMacroInterfaceId MATRIXDESIGNER            = new AMacroInterfaceId("MatrixDesigner");
    public static final AMacroInterfaceId EXPLORER                  = new AMacroInterfaceId("Explorer");
    public static final AMacroInterfaceId CONVERTER                 = new AMacroInterfaceId("Converter");
    public static final AMacroInterfaceId MACRO                     = new AMacroInterfaceId("Macro");
    public static final AMacroInterfaceId MERGE                     = new AMacroInterfaceId("Merge");
    public static final AMacroInterfaceId REPORT                    = new AMacroInterfaceId("Report");
    public static final AMacroInterfaceId SEMANTICCHECK             = new AMacroInterfaceId("Semanticcheck");
    public static final AMacroInterfaceId SEARCH                    = new AMacroInterfaceId("Search");
    public static final AMacroInterfaceId TRANSFORMATION            = new AMacroInterfaceId("Transformation");
    public static final AMacroInterfaceId UMLDESIGNER               = new AMacroInterfaceId("UmlDesigner");
    public static final AMacroInterfaceId UMLSYMBOLS                = new AMacroInterfaceId("UmlSymbols");
    public static final AMacroInterfaceId XMI                       = new AMacroInterfaceId("XMI");
    public static final AMacroInterfaceId XML                       = new AMacroInterfaceId("XML");
    public static final AMacroInterfaceId BPEL                      = new AMacroInterfaceId("BPEL");
    public static final AMacroInterfaceId MODELGENERATION           = new AMacroInterfaceId("ModelGeneration");
    public static final AMacroInterfaceId WSDLIMPORT                 = new AMacroInterfaceId("WSDLImport");
    public static final AMacroInterfaceId ORACLE                    = new AMacroInterfaceId("Oracle");
    public static final AMacroInterfaceId XMLSoap                   = new AMacroInterfaceId("XMLSoap");
    public static final AMacroInterfaceId ARCHIVE                   = new AMacroInterfaceId("Archive");
    public static final AMacroInterfaceId MODELTRANSFORMATION       = new AMacroInterfaceId("ModelTransformation");
    public static final AMacroInterfaceId LOCKING                   = new AMacroInterfaceId("Locking");
    public static final AMacroInterfaceId DEMOCOMP                  = new AMacroInterfaceId("DemoComp");
    public static final AMacroInterfaceId PROCESS                   = new AMacroInterfaceId("Process");

    /**
     * Assigned only in the private constructor and never changed afterwards, so each constant
     * keeps the name it was declared with.
     */
    private String     m_sInterfaceName;

    /**
     * This method returns the name of the interface.
     * @return the name of the interface
     * <br>&nbsp;
     */
    public String getName() {
        // Returns the string given to the constructor, which is the literal in this constant's
        // declaration.
        return m_sInterfaceName;
    }

    /**
     * Constructs an interface id from the given interface name.
     * @param sInterfaceName name of the macro interface
     */
    private AMacroInterfaceId(String sInterfaceName) {
        // Private, so no ids can be created outside this class and the set of ids is exactly the
        // constants above.
        m_sInterfaceName = sInterfaceName;
    }
}
