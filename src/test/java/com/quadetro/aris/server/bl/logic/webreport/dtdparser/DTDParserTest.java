package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

/**
 * A report parses a DTD (Context.getDTDParser) and walks its elements, attributes and entities.
 */
class DTDParserTest
{
    private static final String DTD_TEXT =
          "<!-- orders -->\n"
        + "<!ELEMENT order (customer, item+)>\n"
        + "<!ATTLIST order id ID #REQUIRED state (open|closed) \"open\">\n"
        + "<!ELEMENT customer (#PCDATA)>\n"
        + "<!ELEMENT item (#PCDATA|note)*>\n"
        + "<!ELEMENT note EMPTY>\n"
        + "<!ENTITY company \"ACME\">\n";

    @Test
    void parsesElementsAttributesAndGuessesTheRoot() throws Exception
    {
        DTD dtd = new DTDParser(new StringReader(DTD_TEXT)).parse(true);

        assertEquals(1, dtd.GetRootElementCount());
        assertEquals("order", dtd.GetRootElementAt(0).GetName());
        assertEquals(4, dtd.GetElementCount());
        assertEquals("(customer,item+)", dtd.GetElement("order").GetContent().getString());
        assertEquals("(#PCDATA|note)*", dtd.GetElement("item").GetContent().getString());

        DTDElement order = dtd.GetElement("order");
        assertEquals(2, order.GetAttributeCount());
        DTDAttribute state = order.GetAttribute("state");
        assertEquals("(open|closed)", state.GetType());
        assertEquals(2, state.GetKind());
        assertEquals("open", state.GetDefaultValue());
        assertEquals("REQUIRED", order.GetAttribute("id").GetDeclaration());
        assertEquals("ACME", dtd.GetEntity("company").GetValue());

        // items keep document order: comment, element, attribute list, ...
        assertEquals(7, dtd.GetItemCount());
        assertEquals("<!-- orders -->\n", dtd.GetItemAt(0));
        assertEquals("<!ELEMENT note EMPTY>\n", dtd.GetItemAt(5));

        // two elements that no content model names are both roots
        DTD two = new DTDParser(new StringReader("<!ELEMENT a EMPTY><!ELEMENT b EMPTY>")).parse(true);
        assertEquals(2, two.GetRootElementCount());
        assertEquals("a", two.GetRootElementAt(0).GetName());
        assertEquals(0, new DTDParser(new StringReader("<!ELEMENT a EMPTY>")).parse(false).GetRootElementCount());
    }

    /** The same DTD text with two roots, parsed twice, gives two equal DTDs with the same hash code. */
    @Test
    void dtdsParsedFromTheSameTextAreEqualWithEqualHashCodes() throws Exception
    {
        String text = "<!ELEMENT a EMPTY><!ELEMENT b EMPTY>";
        DTD first = new DTDParser(new StringReader(text)).parse(true);
        DTD second = new DTDParser(new StringReader(text)).parse(true);

        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }
}
