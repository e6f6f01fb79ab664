/*
 * Shared string constants for writing XMI text: the header declaration, line ending, tag
 * delimiters, tab, and the separator and prefixes used for id references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.utils;

public interface IXMIMisc
{

    public static final String VERSION = "<?xmi version=\"1.1\" encoding=\"UTF-8\"?>";
    /**
     * Carriage return plus line feed, the same ending that AXMITagHelper.xmlElement appends.
     */
    public static final String ENDLINE = "\r\n";
    public static final String ENTITY = "!ENTITY ";
    public static final String OPENTAGOPEN = "<";
    public static final String CLOSETAGOPEN = "</";
    public static final String CLOSETAGCLOSE = "/>";
    public static final String TAGCLOSE = ">";
    public static final String TAB = "\t";
    /**
     * Separator placed between several id references in one attribute value.
     */
    public static final String IDREF_SEPARATOR = " ";
    public static final String IDREF_PREFIX_TAGDEFINITION = "TAGDEFINITION.";
    public static final String IDREF_PREFIX_STEREOTYPE = "STEREOTYPE.";
    public static final String ID_PREFIX = "ID.";
}
