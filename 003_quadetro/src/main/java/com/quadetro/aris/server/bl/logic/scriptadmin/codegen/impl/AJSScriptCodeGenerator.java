/*
 * Turns an XML script definition into report script source, and separately rewrites the page
 * settings inside a compressed definition. getScriptCode parses the definition with getDomDocument
 * and fills two buffers. One holds the top-level statements: the output object, style definitions,
 * page setup call, title, locale, first page and section calls, and WriteReport. The other holds
 * the function bodies that the page, first-page and section rules produce, and the two are joined
 * at the end. Images are decoded and written through the script service unless writing is skipped,
 * and their names gather in the instance's file set. The static updatePageSettings path
 * decompresses the definition, patches its pageattributes elements from the script context's page
 * format and recompresses it.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.bl.logic.scriptadmin.codegen.IJSCodeGenerator;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.encoding.ABase64;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Generates scripts code from a script's definition.
 *
 */
public class AJSScriptCodeGenerator implements IJSCodeGenerator {

    /**
     * Component passed to the script service as the target of every image write.
     */
    private int m_nComponentID;
    /**
     * Prefix of each written image path, joined to the image name with a slash, e.g. category "X"
     * and image "logo.png" give "X/logo.png".
     */
    private String m_sCategoryID;
    /**
     * Names returned by readImageElement during getScriptCode; nothing in this class removes
     * entries, so names from earlier calls remain.
     */
    private HashSet<String> m_setFiles;
    /**
     * Object model wrapper handed to the global namespace and to each section rule.
     */
    private AObjectModelDefinitionWithMethodAccess m_omd;

    /**
     * Constructor.
     * @param nComponentID the component ID
     * @param sCategoryID the category ID
     * @param omd object model definition
     */
    public AJSScriptCodeGenerator(int nComponentID, String sCategoryID, CoObjectModelDefinition omd) {
        m_setFiles = new HashSet<String>();
        m_nComponentID = nComponentID;
        m_sCategoryID = sCategoryID;
        // Wrapping the definition also queries the method instance, once per generator (see the
        // wrapper's constructor); no parameter editor factory is supplied.
        m_omd = new AObjectModelDefinitionWithMethodAccess(omd, null);
    }

    /**
     * Writes the page format of the script context (size, border, header and footer distance,
     * format name and orientation) into the given page attributes element.
     *
     * @param scriptInfo context contains page format
     * @param pageAttribs page attributes element to update, may be null
     */
    private static void updatePageattributesElement(CoScriptInfo scriptInfo, Element pageAttribs) {
        // A null element means the caller found no pageattributes node, and nothing is changed
        // then.
        if (pageAttribs != null) {
            CoPageFormat format = scriptInfo.m_contextInfo.m_pageformat;
            boolean bOrientation = format.m_orientation;
            String dWidth = ""; String dHeight = "";
            // Orientation true puts the format's width and height on the matching attributes.
            // False writes them crosswise, so a 210 x 297 mm format is stored with width from 297
            // mm and height from 210 mm, each converted to points.
            if (bOrientation) {
                dWidth = String.valueOf(APageAttributes.mmToPts(format.m_dWidth));
                dHeight = String.valueOf(APageAttributes.mmToPts(format.m_dHeight));
                pageAttribs.setAttribute("width", dWidth);
                pageAttribs.setAttribute("height", dHeight);
            } else {
                dWidth = String.valueOf(APageAttributes.mmToPts(format.m_dWidth));
                dHeight = String.valueOf(APageAttributes.mmToPts(format.m_dHeight));
                pageAttribs.setAttribute("height", dWidth);
                pageAttribs.setAttribute("width", dHeight);
            }

            // Margins are only updated on an existing border child; none is created when it is
            // missing.
            Element border = pageAttribs.getChild("border");
            if (border != null) {
                border.setAttribute("left", String.valueOf(APageAttributes.mmToPts(format.m_brdrLeft)));
                border.setAttribute("right", String.valueOf(APageAttributes.mmToPts(format.m_brdrRight)));
                border.setAttribute("top", String.valueOf(APageAttributes.mmToPts(format.m_brdrTop)));
                border.setAttribute("bottom", String.valueOf(APageAttributes.mmToPts(format.m_brdrBottom)));
            }
            pageAttribs.setAttribute("distheader", String.valueOf(APageAttributes.mmToPts(format.m_distHeader)));
            pageAttribs.setAttribute("distfooter", String.valueOf(APageAttributes.mmToPts(format.m_distFooter)));
            pageAttribs.setAttribute("formatname", format.m_sFormatName);
            // Orientation is stored as 1 or 0, the form APagePropertiesRule compares against "1".
            pageAttribs.setAttribute("orientation", String.valueOf(format.m_orientation ? 1 : 0));
        }
    }

    /**
     * Updates the script contents to reflect the page settings of the script context.
     * @param scriptInfo context that may contain page format
     * @param compressedDefinition compressed XML script definition
     * @return modified script definition
     * @throws ScriptAdminException if the definition cannot be read or written
     */
    public static byte[] updatePageSettings(CoScriptInfo scriptInfo, byte[] compressedDefinition) throws ScriptAdminException {
        // Holds the input until a rewrite succeeds, so every early return hands back the caller's
        // original bytes.
        byte[] bxmldefcompressed = compressedDefinition;
        try {
            // The definition arrives compressed and UTF-8 encoded; it is expanded and decoded
            // before parsing.
            byte[] scriptDef = AByteArrayCompress.uncompress(compressedDefinition);
            String sXMLDefinition = new String(scriptDef, "UTF-8");
            Document rootDoc = AJSScriptCodeGenerator.getDomDocument(sXMLDefinition);
            Element rootElem = rootDoc.getRootElement();
            Element pageprops = rootElem.getChild("pageproperties");
            // Without pageproperties the definition is returned untouched, even if a firstpage
            // element carries its own pageattributes.
            if (pageprops == null) {
                return bxmldefcompressed;
            }

            Element pageattribs = pageprops.getChild("pageattributes");
            AJSScriptCodeGenerator.updatePageattributesElement(scriptInfo, pageattribs);
            // firstpage is looked up on the root, not under pageproperties, and gets the same page
            // format.
            Element firstPage = rootElem.getChild("firstpage");
            if (firstPage != null) {
                AJSScriptCodeGenerator.updatePageattributesElement(scriptInfo, firstPage.getChild("pageattributes"));
            }

            // Re-serializing is skipped when neither pageattributes element existed, since nothing
            // was changed.
            if (pageattribs == null && (firstPage == null || firstPage.getChild("pageattributes") == null)) {
                return bxmldefcompressed;
            }

            // store updated XML

            XMLOutputter out = new XMLOutputter();
            // Raw format writes the document without added indentation or line breaks, encoded as
            // UTF-8 to match the decoding above.
            Format format = Format.getRawFormat();
            format.setEncoding("UTF-8");
            out.setFormat(format);
            StringWriter sw = new StringWriter();
            out.output(rootDoc, sw);
            sw.close();
            bxmldefcompressed = AByteArrayCompress.compress(sw.toString().getBytes("UTF-8"));
        } catch (JDOMException e) {
            // Parse and I/O failures are both reported as code 41401, with the original exception
            // kept as the cause.
            throw (ScriptAdminException)new ScriptAdminException(41401, e.getLocalizedMessage()).initCause(e);
        } catch (IOException e) {
            throw (ScriptAdminException)new ScriptAdminException(41401, e.getLocalizedMessage()).initCause(e);
        }
        return bxmldefcompressed;
    }

    private static Document getDomDocument(String sXMLDefinition) throws JDOMException, IOException {
        SAXBuilder builder = null;
        // A parser class configured through AXMLFactory takes precedence; null falls back to the
        // SAXBuilder default.
        String XMLparserclass = AXMLFactory.getSaxParserClass();

        if (XMLparserclass != null) { // configured parser class?
            builder = new SAXBuilder(XMLparserclass);
        } else {// no, use default parser
            builder = new SAXBuilder();
        }
        // do not resolve external entities
        builder.setEntityResolver(new EntityResolver() {
            // Every external entity or DTD reference resolves to an empty string, so the parser
            // reads nothing from the referenced location.
            public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
                return new InputSource(new StringReader(""));
            }
        });

        return builder.build(new StringReader(sXMLDefinition));
    }

    /**
     * Construct source code from the script's definition.
     * @param sXMLDefinition definition
     * @param scriptService the script service to use
     * @param skipFileWrite flag indicating whether writing of files is necessary or not
     * @param archiveInfo object containing information about current archiving state storing
     * @throws ScriptAdminException in case of an error
     */
    public String getScriptCode(String sXMLDefinition, IScriptServiceBI scriptService, boolean skipFileWrite,
            IArchiveSequenceInfo archiveInfo) throws ScriptAdminException {
        try {
            Document doc = AJSScriptCodeGenerator.getDomDocument(sXMLDefinition);

            Element rootElem = doc.getRootElement();

            // prepare map etc with at least basic variables
            AGlobalNamespace nmsp = new AGlobalNamespace(m_omd);

            // declare at least a global variable 'oOutput' for the output object and
            // setup default page format
            StringBuilder script = new StringBuilder();
            // Function definitions collect here and are appended after all top-level statements,
            // so the generated text lists every call first and every function body after them.
            StringBuilder functions = new StringBuilder();

            script.append("var oOutput = Context.createOutputObject()" + AOutputHelper.LINE_SEPARATOR);
            script.append("var xlTableActive=false" + AOutputHelper.LINE_SEPARATOR);
            // Each top-level name the script declares is added to the namespace as it is emitted:
            // oOutput, setupOutputObject, nLocale, writeFirstPage and the numbered section
            // functions.
            nmsp.addNameToNamespace("oOutput");

            // insert stylesheet definitions

            List<Element> stylesheets = rootElem.getChildren("template");

            if (stylesheets.size() == 0) { // no stylesheets found
                // add default stylesheet/template "Standard"
                Element defaultTemplate = new Element("template");

                defaultTemplate.setAttribute("fontfamily", "ID_DEFAULT_FONT");
                defaultTemplate.setAttribute("name", "Standard");
                defaultTemplate.setAttribute("alignment", "0");
                defaultTemplate.setAttribute("leftindent", "0");
                defaultTemplate.setAttribute("rightindent", "0");
                defaultTemplate.setAttribute("firstlineindent", "0");
                defaultTemplate.setAttribute("spaceabove", "0.0");
                defaultTemplate.setAttribute("spacebelow", "0.0");
                defaultTemplate.setAttribute("linespacing", "0.0");
                defaultTemplate.setAttribute("italic", "false");
                defaultTemplate.setAttribute("bold", "false");
                defaultTemplate.setAttribute("underline", "false");
                defaultTemplate.setAttribute("fontsize", "11");
                defaultTemplate.setAttribute("foreground", "0,0,0,255");
                defaultTemplate.setAttribute("default", "true");
                // the children list is live, so the added template is part of 'stylesheets' as well
                rootElem.addContent(defaultTemplate);
            } else { // at least one stylesheet found: mark the first one as default, if none is
                // Only the literal value "true" counts, and a missing default attribute reads as
                // empty. The first template is promoted only when no template has the flag, so an
                // existing default elsewhere is kept.
                boolean foundDefSty = false;
                for (Element stylesheet : stylesheets) {
                    if ("true".equals(stylesheet.getAttributeValue("default", ""))) {
                        foundDefSty = true;
                        break;
                    }
                }
                if (!foundDefSty) {
                    (stylesheets.get(0)).setAttribute("default", "true");
                }
            }

            // Style definitions are emitted right after the oOutput declaration and before
            // setupOutputObject is called.
            setupStylesheets(script,stylesheets);

            // setup page properties (orientation, size, margins, background etc.)

            // add caller and implementation for "setupOutputObject" function
            APagePropertiesRule rule = new APagePropertiesRule(nmsp, rootElem.getChild("pageproperties"),
                    "setupOutputObject", "oOutput", 0);
            // The rule yields both the function body and a one-line call, "setupOutputObject(
            // oOutput )". Because it is given the global namespace as parent, it also emits the
            // global header and footer functions.
            functions.append(rule.getFunctionCode());
            script.append(rule.getCallerCode());

            nmsp.addNameToNamespace("setupOutputObject");

            // store localized title in output object
            script.append("oOutput.SetTitle(Context.getScriptInfo(Constants.SCRIPT_NAME))" + AOutputHelper.LINE_SEPARATOR);
            script.append(AOutputHelper.LINE_SEPARATOR);

            // declare a global variable for the selected language
            script.append("var nLocale = Context.getSelectedLanguage()" + AOutputHelper.LINE_SEPARATOR);
            nmsp.addNameToNamespace("nLocale");

            // fill imagelist, and write images to disk
            Element imagelist = rootElem.getChild("imagelist");
            // A missing imagelist just means no images. Each image's name is recorded even when
            // skipFileWrite suppresses the write.
            if (imagelist != null) {
                List<Element> imagechildren = imagelist.getChildren("image");
                for (Element image : imagechildren) {
                    String sFileName = readImageElement(image, scriptService, skipFileWrite, archiveInfo);
                    m_setFiles.add(sFileName);
                }
            }

            // emit first page
            Element firstPageElement = rootElem.getChild("firstpage");
            // The first page call follows the image writes and precedes all section calls.
            if (firstPageElement != null) {
                // add caller and implementation for "writeFirstPage" function
                AFirstPageRule firstPageRule = new AFirstPageRule(nmsp, firstPageElement, "writeFirstPage", "oOutput", 0);
                script.append(firstPageRule.getCallerCode());
                functions.append(firstPageRule.getFunctionCode());
                nmsp.addNameToNamespace("writeFirstPage");
            }

            // emit sections and tables
            // we need several calls of the section method, so we add a counter
            int nSecCount = 1;
            // Sections without an assigneddata child are skipped and do not consume a number. With
            // sections A (no data), B and C, the functions are createSection1 for B and
            // createSection2 for C.
            for (Iterator<Element> iter = rootElem.getChildren("section").iterator(); iter.hasNext();) {
                Element section = iter.next();
                if (section.getChild("assigneddata") == null) {
                    continue;
                }
                String sSEC = "createSection" + String.valueOf(nSecCount++);
                ASectionRule sectionRule = new ASectionRule(nmsp, section, m_omd, sSEC, "oOutput", 0);
                script.append(sectionRule.getCallerCode());
                functions.append(sectionRule.getFunctionCode());

                // add caller and create function for section
                nmsp.addNameToNamespace(sSEC);
            }

            // WriteReport is the last top-level statement, after every section call.
            script.append("oOutput.WriteReport()" + AOutputHelper.LINE_SEPARATOR);

            functions.append(AOutputHelper.LINE_SEPARATOR);
            functions.append("function RGB(r, g, b) {").append(AOutputHelper.LINE_SEPARATOR);
            // The helper scales 0-255 components to 0.0-1.0 for java.awt.Color and masks off the
            // alpha byte, so RGB(255, 0, 0) returns 0xFF0000.
            functions.append("\treturn (new java.awt.Color(r/255.0,g/255.0,b/255.0,1)).getRGB() & 0xFFFFFF").append(AOutputHelper.LINE_SEPARATOR);
            functions.append("}").append(AOutputHelper.LINE_SEPARATOR);

            // A blank line separates the statements from the function block.
            return script.toString() + AOutputHelper.LINE_SEPARATOR + functions.toString();
        } catch (JDOMException jdome) { // unable to parse script definition
            throw (ScriptAdminException)new ScriptAdminException(41401, jdome.getLocalizedMessage()).initCause(jdome);
        } catch (IOException ioe) {
            throw (ScriptAdminException)new ScriptAdminException(41401, ioe.getLocalizedMessage()).initCause(ioe);
        }
    }

    /**
     * Returns the image's name attribute, or an empty string when it has none. An unnamed image is
     * never written, but its empty name is still returned and recorded by the caller.
     */
    private String readImageElement(Element imageElem, IScriptServiceBI scriptService, boolean skipFileWrite,
            IArchiveSequenceInfo archiveInfo) throws ScriptAdminException {
        String imageName = imageElem.getAttributeValue("name", "");
        if (imageName.length() > 0) {
            try {
                if (!skipFileWrite) {
                    // write the decoded image file
                    byte[] bytArray = ABase64.decode(imageElem.getText().getBytes("US-ASCII"));

                    // The file goes under the category folder with an empty lock description, plus
                    // the archive sequence number and flags from archiveInfo. archiveInfo is only
                    // read when writing is not skipped.
                    scriptService
                            .writeFile(
                                    m_nComponentID,
                                    m_sCategoryID + '/' + imageName,
                                    bytArray, new CoLockInfo("", "", "", "", 0, false), new VASNInfo(archiveInfo.getASN(), archiveInfo.getASFlags()));
                }
            } catch (java.io.IOException ioe) {
                throw (ScriptAdminException)new ScriptAdminException(41401, ioe.getLocalizedMessage()).initCause(ioe);
            } catch (ScriptServiceException e) {
                // A lock conflict is swallowed below, so the name is still returned and generation
                // goes on; other service errors abort with code 41401.
                throw (ScriptAdminException)new ScriptAdminException(41401, e.getLocalizedMessage()).initCause(e);
            } catch (ScriptServiceLockException e) {
                // ignore locking
            }
        }
        return imageName;
    }
    /**
     * Appends one oOutput.DefineF(...) statement per template with these arguments: name, font
     * family, font size, foreground, background, format flags, left and right indent, space above
     * and below, first line indent and line spacing. A null list produces nothing.
     */
    private void setupStylesheets(StringBuilder script, List<Element> stylesheets) {
        // stylesheet definition
        if (stylesheets == null) {
            return;
        }
        // Counts unnamed templates only: the second unnamed template becomes "unnamed_style2"
        // however many named ones come before it.
        int noName = 1;
        for (Element stylesheet : stylesheets) {
            // stylesheet parameters
            script.append("oOutput.DefineF(");
            String name = stylesheet.getAttributeValue("name", "");
            StringBuilder nameParam = new StringBuilder();
            // Unnamed styles get a plain string literal, while named ones are passed through the
            // script's getString call.
            if (name.length() == 0) {
                nameParam.append("\"");
                nameParam.append("unnamed_style" + noName++);
                nameParam.append("\"");
            } else {
                nameParam.append("getString(\"");
                nameParam.append(name);
                nameParam.append("\")");
            }
            script.append(nameParam);

            script.append(", getString(\"");
            // Missing attributes fall back to literal defaults: font family "???", size 10, and
            // the black foreground and transparent background constants.
            script.append(stylesheet.getAttributeValue("fontfamily", "???"));
            script.append("\"), ");
            script.append(stylesheet.getAttributeValue("fontsize", "10"));
            script.append(", ");
            script.append(AColorHelper.getColorConstant(stylesheet.getAttributeValue("foreground", "Constants.C_BLACK")));
            script.append(", ");
            script.append(AColorHelper.getColorConstant(stylesheet.getAttributeValue("background", "Constants.C_TRANSPARENT")));

            script.append(", ");
            script.append(AFormatHelper.getFMTConstants(stylesheet, stylesheet, true));

            script.append(", ");
            // Indents and spacing go through AFormatHelper.getPtsInMm, with "0" used when the
            // attribute is absent.
            script.append(AFormatHelper.getPtsInMm(stylesheet, "leftindent", "0"));
            script.append(", ");
            script.append(AFormatHelper.getPtsInMm(stylesheet, "rightindent", "0"));
            script.append(", ");
            script.append(AFormatHelper.getPtsInMm(stylesheet, "spaceabove", "0"));
            script.append(", ");
            script.append(AFormatHelper.getPtsInMm(stylesheet, "spacebelow", "0"));
            script.append(", ");
            script.append(AFormatHelper.getPtsInMm(stylesheet, "firstlineindent", "0"));
            script.append(", ");

            String spaceLine = stylesheet.getAttributeValue("linespacing", "0");
            // Kept at 1.0 when the attribute does not parse, e.g. "0,5"; an absent attribute reads
            // as "0" and also yields 1.0.
            double dSpLin = 1.0;
            try {
                // linespacing in tag is "0.x", used internally is "1.x"
                dSpLin = Double.valueOf(spaceLine) + 1.0;
            } catch (NumberFormatException e) {
                // Linespacing configured in stylesheet might be invalid (e.g. contains commas) so use
                // a reasonable default value
            }
            script.append(AFormatHelper.double2string(Double.valueOf(dSpLin)));
            script.append(")");
            script.append(AOutputHelper.LINE_SEPARATOR);
        }
    }
}
