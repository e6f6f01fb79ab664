/*
 * Defines a fixed set of macro interface identifiers as a type-safe enumeration. Because the
 * constructor is private, the public constants below are the only instances that can exist, and
 * since equals is not overridden two ids are equal only when they are the same object, so
 * comparing with == is enough. Each instance just carries a name string, which getName hands back.
 */
package com.quadetro.aris.client.framework.handler.implementation;

public class AMacroInterfaceId
{

    public String getName()
    {
        return m_sInterfaceName;
    }

    /**
     * Private so that no code outside this class can create further ids; the whole set is built
     * once when the class is initialised.
     */
    private AMacroInterfaceId(String s)
    {
        m_sInterfaceName = s;
    }

    /**
     * UNDEFINED is set apart from the named interfaces; nothing here enforces unique names, and
     * there is no lookup from a name back to its constant, so callers must keep references to
     * these fields.
     */
    public static final AMacroInterfaceId UNDEFINED = new AMacroInterfaceId("");
    public static final AMacroInterfaceId CONSTANTS = new AMacroInterfaceId("Constants");
    public static final AMacroInterfaceId CONTEXT = new AMacroInterfaceId("Context");
    public static final AMacroInterfaceId DIALOGS = new AMacroInterfaceId("Dialogs");
    public static final AMacroInterfaceId BMCCMDB = new AMacroInterfaceId("BmcCmdb");
    public static final AMacroInterfaceId BOREPORT = new AMacroInterfaceId("BOReport");
    public static final AMacroInterfaceId BUSINESSPUBLISHER = new AMacroInterfaceId("BusinessPublisher");
    public static final AMacroInterfaceId CONSOLIDATION = new AMacroInterfaceId("Consolidation");
    public static final AMacroInterfaceId DESIGNER = new AMacroInterfaceId("Designer");
    public static final AMacroInterfaceId MATRIXDESIGNER = new AMacroInterfaceId("MatrixDesigner");
    public static final AMacroInterfaceId EXPLORER = new AMacroInterfaceId("Explorer");
    public static final AMacroInterfaceId CONVERTER = new AMacroInterfaceId("Converter");
    public static final AMacroInterfaceId MACRO = new AMacroInterfaceId("Macro");
    public static final AMacroInterfaceId MERGE = new AMacroInterfaceId("Merge");
    public static final AMacroInterfaceId REPORT = new AMacroInterfaceId("Report");
    public static final AMacroInterfaceId SEMANTICCHECK = new AMacroInterfaceId("Semanticcheck");
    public static final AMacroInterfaceId SEARCH = new AMacroInterfaceId("Search");
    public static final AMacroInterfaceId TRANSFORMATION = new AMacroInterfaceId("Transformation");
    public static final AMacroInterfaceId UMLDESIGNER = new AMacroInterfaceId("UmlDesigner");
    public static final AMacroInterfaceId UMLSYMBOLS = new AMacroInterfaceId("UmlSymbols");
    public static final AMacroInterfaceId XMI = new AMacroInterfaceId("XMI");
    public static final AMacroInterfaceId XML = new AMacroInterfaceId("XML");
    public static final AMacroInterfaceId BPEL = new AMacroInterfaceId("BPEL");
    public static final AMacroInterfaceId MODELGENERATION = new AMacroInterfaceId("ModelGeneration");
    public static final AMacroInterfaceId WSDLIMPORT = new AMacroInterfaceId("WSDLImport");
    public static final AMacroInterfaceId ORACLE = new AMacroInterfaceId("Oracle");
    /**
     * Unlike its all-capitals neighbours this constant is named XMLSoap, and code must refer to it
     * by that exact spelling.
     */
    public static final AMacroInterfaceId XMLSoap = new AMacroInterfaceId("XMLSoap");
    public static final AMacroInterfaceId ARCHIVE = new AMacroInterfaceId("Archive");
    public static final AMacroInterfaceId MODELTRANSFORMATION = new AMacroInterfaceId("ModelTransformation");
    public static final AMacroInterfaceId LOCKING = new AMacroInterfaceId("Locking");
    /**
     * Assigned only in the constructor, and no setter exists, so the name of each id stays fixed
     * for its whole life.
     */
    private String m_sInterfaceName;

}
