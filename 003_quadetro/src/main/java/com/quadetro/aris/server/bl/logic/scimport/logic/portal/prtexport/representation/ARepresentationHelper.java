/*
 * Produces XML text for a portal content export as plain strings: opening Context tags, an
 * Attributes wrapper, and Attribute elements that each carry one value plus a fixed set of nested
 * property attributes. Each attribute builder lays out a template with %s placeholders in a
 * StringBuilder, fills them through java.util.Formatter with values passed through
 * toXmlStringWithUTF8, and returns the finished text. A complete element needs three pieces in
 * order: a Context opening tag, the attribute strings wrapped by asAttributesTag, and then
 * getClosedContextTag. The last piece is needed because the opening tag is written without a
 * self-closing slash. No state is shared between calls, since every method creates its own builder
 * and formatter.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import java.util.Formatter;

/**
 * The class is package-private and its only constructor is private, so code in the same package
 * uses it purely through its static members.
 */
class ARepresentationHelper {

    /**
     * Constructors
     */
    private ARepresentationHelper() {
        // prevent instances
    }

    /**
     * Private methods
     */
    private static String toXmlStringWithUTF8(String xmlValue) {
        // substitute special XML characters
        StringBuilder stringBuilder = new StringBuilder();
        // Escapes a value for use inside a double-quoted XML attribute. The ampersand must be
        // replaced first; if it ran after the other substitutions, it would turn "&lt;" into
        // "&amp;lt;". A null value throws NullPointerException here, which is why callers map
        // optional values to "" before calling. replaceAll takes a regular expression, which does
        // not matter for these characters but does if a character such as "." or "$" is added to
        // the list.
        xmlValue = xmlValue.replaceAll("&", "&amp;");
        // Once ampersands are replaced, the other four markup characters follow. For example, "a<b
        // & 'c'" ends as "a&lt;b &amp; &apos;c&apos;", which can sit inside either kind of
        // attribute quote.
        xmlValue = xmlValue.replaceAll("<", "&lt;");
        xmlValue = xmlValue.replaceAll(">", "&gt;");
        xmlValue = xmlValue.replaceAll("\"", "&quot;");
        xmlValue = xmlValue.replaceAll("'", "&apos;");
        // Carriage returns are dropped before newlines are encoded. So "a\r\nb" becomes "a&#10;b"
        // with a single line break, and a lone "\r" disappears.
        xmlValue = xmlValue.replaceAll("\r", "");
        // A literal newline inside an attribute value would be turned into a space by an XML
        // parser's attribute-value normalization. The numeric reference survives that
        // normalization and is read back as a real line break.
        xmlValue = xmlValue.replaceAll("\n", "&#10;");

        // substitute all non ASCII characters with their hexadecimal character reference
        for (int i = 0; i < xmlValue.length(); i += Character.charCount(xmlValue.codePointAt(i))) {
            int currentChar = xmlValue.codePointAt(i);
            // Each code point above 127 becomes its own reference in upper-case hex, so the result
            // is plain ASCII; a surrogate pair gives a single reference. For example, 'é' (0xE9)
            // gives "&#xE9;" and 'ü' (0xFC) gives "&#xFC;".
            // Chars up to 127 that survived the substitutions above are copied unchanged.
            if (currentChar > 127) {
                stringBuilder.append("&#x").append(Integer.toHexString(currentChar).toUpperCase()).append(";");
            } else {
                // The cast keeps the value because it is at most 127. Tabs and other control
                // characters below 32 are copied as they are, and a parser normalizes a literal
                // tab in an attribute value to a space, unlike the newline encoded above.
                stringBuilder.append((char) currentChar);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Public methods
     */
    public static String getOpenAttributesTag() {
        // This is a fixed literal with no escaping. asAttributesTag uses it as the start of its
        // wrapper.
        return "<Attributes>";
    }

    public static String getClosedAttributesTag() {
        // This closing literal matches getOpenAttributesTag, and asAttributesTag appends it after
        // the last attribute string.
        return "</Attributes>";
    }

    /**
     * This closes the element opened by any of the getFormattedContext methods. Their opening tag
     * ends with ">" and stays open for the Attributes block that goes inside it.
     */
    public static String getClosedContextTag() {
        return "</Context>";
    }

    /**
     * Concatenates the given strings between <Attributes> and </Attributes> without escaping them,
     * so each argument must already be finished XML, such as the output of the
     * getFormatted...Attribute methods. Arguments keep the order in which they are passed. With no
     * arguments the result is "<Attributes></Attributes>". StringBuilder appends a null element as
     * the text "null", and a null array makes the loop throw NullPointerException.
     */
    public static String asAttributesTag(String... attributes) {
        StringBuilder stringBuilder = new StringBuilder(getOpenAttributesTag());
        for (String attribute : attributes) {
            stringBuilder.append(attribute);
        }
        stringBuilder.append(getClosedAttributesTag());
        return stringBuilder.toString();
    }

    /**
     * The title is written twice: once with an empty locale and once with iviewLocale. The
     * template therefore has three placeholders and receives three arguments in that order. The
     * title is escaped without a null check, so a null title or a null iviewLocale throws
     * NullPointerException. For title "R&D" and locale "de", the two values read value="R&amp;D"
     * locale="" and value="R&amp;D" locale="de".
     */
    public static String getFormattedTitleAttribute(String title, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        // The personalization, administration and Inheritance attributes are nested inside the
        // Title attribute. The final "</Attribute>" closes the Title element itself, so removing
        // or moving it leaves the fragment unbalanced. Every builder below follows the same
        // nesting rule.
        strBuilder.append("<Attribute name=\"com.sap.portal.pcm.Title\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"%s\" locale=\"\"/>");
        strBuilder.append("<AttributeValue value=\"%s\" locale=\"%s\"/>");
        strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"DIALOG-READ-ONLY\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        // Formatter fills placeholders strictly from left to right and ignores arguments beyond
        // the last %s. It throws MissingFormatArgumentException when a %s has no argument, and a
        // literal percent sign added to the template text would have to be written as "%%". Values
        // are inserted as arguments, so a "%" inside a title is copied unchanged.
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(title), toXmlStringWithUTF8(title), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * String.valueOf turns the flag into "true" or "false", and neither word is changed by the
     * escaping. The first AttributeValue is therefore always one of those two words.
     */
    public static String getFormattedIsTemplateAttribute(boolean isTemplate) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        // This attribute has no locale and only one placeholder. Its nested validvalues entry is a
        // fixed literal and does not depend on isTemplate.
        strBuilder.append("<Attribute name=\"com.sap.portal.iview.IsTemplate\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONE\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"validvalues\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"4/true5/false\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(String.valueOf(isTemplate))).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * A null merge id is written as an empty value instead of throwing. Any other value is
     * escaped, so a"b becomes value="a&quot;b".
     */
    public static String getFormattedMergeIdAttribute(String mergeId) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"com.sap.portal.navigation.MergeId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (mergeId == null) ? "" : toXmlStringWithUTF8(mergeId)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The enum switch decides the layout. The four listed templates get a category label, while
     * any other constant leaves category null and selects the short form with only the System
     * value and an empty administration attribute. A null templateId throws NullPointerException
     * at the switch. iviewSystems is read only in the category branch, where it becomes the locale
     * of the category text.
     */
    public static String getFormattedSystemAttribute(String sourceSystem, EnumPortaliViewTemplate templateId, String iviewSystems) {
        String formattedString;
        Formatter formatter = new Formatter();

        // create category value by mapping templateId
        String category = null;
        switch (templateId) {
            case IAC_SAP_TEMPLATE:
                category = "Content - IAC";
                break;
            case BSP_SAP_TEMPLATE:
                category = "Content - BSP";
                break;
            case TRANSACTION_SAP_TEMPLATE:
                category = "Content - Transaction";
                break;
            case WEBDYNPRO_SAP_TEMPLATE:
                category = "Content - Web Dynpro";
                break;
        }
        // The short form has one placeholder for the system, which becomes "" when sourceSystem is
        // null.
        if (category == null) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("<Attribute name=\"System\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"%s\"/>");
            strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("</Attribute>");

            String templateString = strBuilder.toString();
            formattedString = formatter.format(templateString, sourceSystem == null ? "" : toXmlStringWithUTF8(sourceSystem)).toString();

            strBuilder = null;
        } else {
            // The long form has four placeholders: the system, the category label used twice (as
            // the categoryId value and as the category text), and the locale.
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("<Attribute name=\"System\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"%s\"/>");
            strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"%s\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"category\" type=\"text\">");
            strBuilder.append("<AttributeValue value=\"%s\" locale=\"%s\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("</Attribute>");

            String templateString = strBuilder.toString();
            // For BSP_SAP_TEMPLATE and system "S1", the four arguments are "S1", "Content - BSP",
            // "Content - BSP" and iviewSystems. A null iviewSystems throws NullPointerException
            // here, while a null sourceSystem becomes "".
            formattedString = formatter.format(templateString, sourceSystem == null ? "" : toXmlStringWithUTF8(sourceSystem), toXmlStringWithUTF8(category), toXmlStringWithUTF8(category), toXmlStringWithUTF8(iviewSystems)).toString();

            strBuilder = null;
        }

        formatter = null;

        return formattedString;
    }

    /**
     * The value comes from showType.getRepresentation() and is escaped like any other string. A
     * null showType throws NullPointerException before any escaping. The nested personalization,
     * administration and Inheritance values are fixed literals that do not vary with the argument.
     */
    public static String getFormattedShowTypeAttribute(EnumShowType showType) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"com.sap.portal.navigation.ShowType\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NO_DIALOG\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(showType.getRepresentation())).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * This uses the same layout and single placeholder as the show type attribute, with a
     * different outer name and personalization literal. The status text comes from
     * navigationPanelStatus.getRepresentation(), so a null status throws NullPointerException.
     */
    public static String getFormattedNavigationPanelStatusAttribute(EnumNavigationPanelStatus navigationPanelStatus) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"com.sap.portal.reserved.iview.NavPanelStatus\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"DIALOG_READ_ONLY\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(navigationPanelStatus.getRepresentation())).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The category label "Content - IAC" is fixed in the template, so only two placeholders
     * remain. The IAC id becomes "" when null, and iviewLocale is escaped without a null check.
     * The same label is what getFormattedSystemAttribute writes for IAC_SAP_TEMPLATE.
     */
    public static String getFormattedIACAttribute(String iacId, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"IAC\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - IAC\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - IAC\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, iacId == null ? "" : toXmlStringWithUTF8(iacId), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * Non-ASCII characters in the URL, such as 'ü' in a path, are written as numeric references
     * like "&#xFC;". A parser turns these back into the same character, not into a percent-encoded
     * form.
     */
    public static String getFormattedURLAttribute(String externalUrl) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"url\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONE-ALL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        // A null URL becomes value="". An ampersand in a query string is written as "&amp;", which
        // a parser turns back into "&".
        formattedString = formatter.format(templateString, (externalUrl == null) ? "" : toXmlStringWithUTF8(externalUrl)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The GUI type text comes from transactionGuiType.getGuiTypeAsString(). Neither argument is
     * checked, so a null enum or a null iviewLocale throws NullPointerException.
     */
    public static String getFormattedGuiTypeAttribute(EnumTransactionGuiType transactionGuiType, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"GuiType\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - Transaction\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - Transaction\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(transactionGuiType.getGuiTypeAsString()), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * This uses the same transaction category layout as the GUI type attribute. A null transaction
     * code is written as an empty value, while iviewLocale must not be null.
     */
    public static String getFormattedTransactionAttribute(String tCode, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"TCode\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - Transaction\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - Transaction\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (tCode == null) ? "" : toXmlStringWithUTF8(tCode), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The Web Dynpro category label is fixed in the template, so the namespace and the locale are
     * the only inputs. A null namespace gives an empty value, and a null locale throws.
     */
    public static String getFormattedWebDynproNamespaceAttribute(String wdNamespace, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"WebDynproNamespace\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (wdNamespace == null) ? "" : toXmlStringWithUTF8(wdNamespace), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * This has the same layout as the namespace attribute under the outer name
     * WebDynproApplication. The application name is optional, but the locale is not.
     */
    public static String getFormattedWebDynproApplicationAttribute(String wdApplication, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"WebDynproApplication\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (wdApplication == null) ? "" : toXmlStringWithUTF8(wdApplication), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The value comes from getDefinitionTypeAsString on the enum, which must not be null. The
     * outer name DefinitionType is shared with the BSP definition type attribute, and only the
     * category label distinguishes the two.
     */
    public static String getFormattedWebDynproDefinitionTypeAttribute(EnumWebDynproDefinitionType webDynproDefinitionType, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"DefinitionType\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - Web Dynpro\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(webDynproDefinitionType.getDefinitionTypeAsString()), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The start page is written under the outer name PageId. A null start page gives an empty
     * value, and the locale is required.
     */
    public static String getFormattedBSPStartPageAttribute(String bspStartPage, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"PageId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (bspStartPage == null) ? "" : toXmlStringWithUTF8(bspStartPage), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * Besides the common children, this attribute and the customer namespace attribute add
     * ValidForVariant with the value BSP. The namespace becomes an empty value when null.
     */
    public static String getFormattedBSPApplicationNamesapceAttribute(String bspApplicationNamespace, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"Namespace\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"ValidForVariant\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (bspApplicationNamespace == null) ? "" : toXmlStringWithUTF8(bspApplicationNamespace), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * This has the same layout as the application namespace attribute under the outer name
     * CustomerNamespace, including the ValidForVariant entry. A null customer namespace gives an
     * empty value.
     */
    public static String getFormattedBSPCustomerNamspaceAttribute(String bspCustomerNamespace, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"CustomerNamespace\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"ValidForVariant\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (bspCustomerNamespace == null) ? "" : toXmlStringWithUTF8(bspCustomerNamespace), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * APPLICATION and ALIAS produce different layouts that share the same two placeholders. The
     * Application form is marked ValidForVariant BSP, and the Alias form adds a NO_DIALOG
     * personalization and is marked BSPAlias. For any other definition type, or null, the builder
     * stays empty and the method returns an empty string. iviewLocale is still escaped first, so a
     * null locale throws even then.
     */
    public static String getFormattedBSPApplicationOrAliasAttribute(EnumBSPDefinitionType bspDefinitionType, String bspApplicationOrAlias,
                                                                              String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        // Reference comparison works for enum constants and does not throw for a null
        // bspDefinitionType. A null type simply falls through both branches.
        if (bspDefinitionType == EnumBSPDefinitionType.APPLICATION) {
            strBuilder.append("<Attribute name=\"Application\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"%s\"/>");
            strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"ValidForVariant\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"BSP\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"category\" type=\"text\">");
            strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("</Attribute>");
        } else if (bspDefinitionType == EnumBSPDefinitionType.ALIAS) {
            strBuilder.append("<Attribute name=\"Alias\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"%s\"/>");
            strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"personalization\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"NO_DIALOG\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"ValidForVariant\" type=\"string\">");
            strBuilder.append("<AttributeValue value=\"BSPAlias\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("<Attribute name=\"category\" type=\"text\">");
            strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
            strBuilder.append("</Attribute>");
            strBuilder.append("</Attribute>");
        }

        // Both branches share this call, so any new branch must keep exactly two placeholders in
        // the same order: the value first and the locale second. Formatting an empty template
        // ignores both arguments and yields "".
        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (bspApplicationOrAlias == null) ? "" : toXmlStringWithUTF8(bspApplicationOrAlias), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The value comes from getDefinitionTypeAsString and is placed under the BSP category label. A
     * null enum throws NullPointerException before formatting.
     */
    public static String getFormattedBSPDefinitionTypeAttribute(EnumBSPDefinitionType bspDefinitionType, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"DefinitionType\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, toXmlStringWithUTF8(bspDefinitionType.getDefinitionTypeAsString()), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * The parameter string is escaped as a whole, so "a=1&b=2" is written as value="a=1&amp;b=2".
     * A null parameter gives an empty value.
     */
    public static String getFormattedBSPApplicationParameterAttribute(String bspApplicationParameter, String iviewLocale) {
        String formattedString;
        Formatter formatter = new Formatter();
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<Attribute name=\"ApplicationParameter\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"%s\"/>");
        strBuilder.append("<Attribute name=\"com.sap.portal.admin.propertyeditor.categoryId\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"administration\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"Inheritance\" type=\"string\">");
        strBuilder.append("<AttributeValue value=\"NONFINAL\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("<Attribute name=\"category\" type=\"text\">");
        strBuilder.append("<AttributeValue value=\"Content - BSP\" locale=\"%s\"/>");
        strBuilder.append("</Attribute>");
        strBuilder.append("</Attribute>");

        String templateString = strBuilder.toString();
        formattedString = formatter.format(templateString, (bspApplicationParameter == null) ? "" : toXmlStringWithUTF8(bspApplicationParameter), toXmlStringWithUTF8(iviewLocale)).toString();

        formatter = null;
        strBuilder = null;

        return formattedString;
    }

    /**
     * Maps the flag to the create_as text: true gives "0" and false gives "1". The four public
     * context methods differ only in whether they pass a parent and a template, and each delegates
     * to one of the two private builders below.
     */
    public static String getFormattedContextWithTemplateAndParent(String id, String objectClass, boolean createAsModify, String parentId, String template) {
        String formattedString;
        formattedString = getFormattedContextWithTemplate(id, objectClass, createAsModify ? "0" : "1", parentId, template);
        return formattedString;
    }

    /**
     * Passes null as the parent, so the resulting tag has no parent attribute. The template is
     * escaped without a null check and must be supplied.
     */
    public static String getFormattedContextWithTemplate(String id, String objectClass, boolean createAsModify, String template) {
        String formattedString;
        formattedString = getFormattedContextWithTemplate(id, objectClass, createAsModify ? "0" : "1", null, template);
        return formattedString;
    }

    /**
     * The tag has no template attribute. A non-null parentId adds parent="..." after create_as.
     */
    public static String getFormattedContextWithoutTemplateButWithParent(String id, String objectClass, boolean createAsModify, String parentId) {
        String formattedString;
        formattedString = getFormattedContextWithoutTemplate(id, objectClass, createAsModify ? "0" : "1", parentId);
        return formattedString;
    }

    /**
     * Both parent and template are omitted, so the tag holds only name, objectClass and create_as.
     */
    public static String getFormattedContextWithoutTemplate(String id, String objectClass, boolean createAsModify) {
        String formattedString;
        formattedString = getFormattedContextWithoutTemplate(id, objectClass, createAsModify ? "0" : "1", null);
        return formattedString;
    }

    /**
     * A null parentId selects the three-attribute form, and any other value, including "", selects
     * the form with parent. id and objectClass are escaped without a null check. For id "p1",
     * class "page" and createAs "0", the result is <Context name="p1" objectClass="page"
     * create_as="0">, which stays open until getClosedContextTag is appended.
     */
    private static String getFormattedContextWithoutTemplate(String id, String objectClass, String createAs, String parentId) {
        String formattedString;
        Formatter formatter = new Formatter();

        if (parentId == null) {
            formattedString = formatter.format("<Context name=\"%s\" objectClass=\"%s\" create_as=\"%s\">", toXmlStringWithUTF8(id), toXmlStringWithUTF8(objectClass), toXmlStringWithUTF8(createAs)).toString();
        } else {
            formattedString = formatter.format("<Context name=\"%s\" objectClass=\"%s\" create_as=\"%s\" parent=\"%s\">", toXmlStringWithUTF8(id), toXmlStringWithUTF8(objectClass), toXmlStringWithUTF8(createAs), toXmlStringWithUTF8(parentId)).toString();
        }

        formatter = null;

        return formattedString;
    }

    /**
     * This makes the same parent choice as the builder without a template, with template always
     * written last. When a parent is present it sits between create_as and template. The public
     * wrappers only ever pass "0" or "1" as createAs, so escaping leaves it unchanged.
     */
    private static String getFormattedContextWithTemplate(String id, String objectClass, String createAs, String parentId, String template) {
        String formattedString;
        Formatter formatter = new Formatter();

        if (parentId == null) {
            formattedString = formatter.format("<Context name=\"%s\" objectClass=\"%s\" create_as=\"%s\" template=\"%s\">", toXmlStringWithUTF8(id), toXmlStringWithUTF8(objectClass), toXmlStringWithUTF8(createAs), toXmlStringWithUTF8(template)).toString();
        } else {
            formattedString = formatter.format("<Context name=\"%s\" objectClass=\"%s\" create_as=\"%s\" parent=\"%s\" template=\"%s\">", toXmlStringWithUTF8(id), toXmlStringWithUTF8(objectClass), toXmlStringWithUTF8(createAs), toXmlStringWithUTF8(parentId), toXmlStringWithUTF8(template)).toString();
        }

        formatter = null;

        return formattedString;
    }

}
