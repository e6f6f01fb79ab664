package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationStereotypeToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlAttributeNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlAttributeNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlOperationNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlOperationNotationParser;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlReceptionNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature.UmlReceptionNotationParser;
import com.quadetro.aris.common.uml.UmlModelDrawingJobTest;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The UML designer's inline editing: the text typed into a feature's label is split into its parts
 * (visibility, name, type, multiplicity, initial value, property) that are written to the model,
 * a class diagram's group on the server's UML environment (see UmlModelDrawingJobTest).
 */
class UmlNotationParserJobTest {

    private static ServerContent g_server;
    private static UmlElementFactory factory;

    @BeforeAll
    static void runtime() throws Exception {
        g_server = new ServerContent();
        factory = new UmlModelDrawingJobTest.Opened(g_server, g_server.open("umlnotationdb"), "Notation").runtime.getElementFactory();
    }

    @AfterAll
    static void stop() throws Exception {
        g_server.close();
    }

    private static String text(UmlNotationTokenContainer container, UmlNotationTokenKind kind) {
        return container.getFirstToken(kind).getTokenString();
    }

    @Test
    void attributeNotationGivesEachPart() {
        IUmlModelElement attribute = factory.createAttribute("name", null);
        UmlNotationParser parser = new UmlNotationParser(attribute, new UmlAttributeNotationParser(), new UmlAttributeNotationLexer());

        assertTrue(parser.parseUmlNotation("+ customerName : String [0..*] = \"n/a\" {frozen}", 0));
        UmlNotationTokenContainer tokens = parser.getUmlNotationContainer();
        assertEquals("+", text(tokens, UmlNotationTokenKind.FEATURE_VISIBILITY));
        assertEquals("customerName", text(tokens, UmlNotationTokenKind.FEATURE_NAME));
        assertEquals("String", text(tokens, UmlNotationTokenKind.ATTRIBUTE_TYPE));
        assertEquals("[0..*]", text(tokens, UmlNotationTokenKind.MULTIPLICITY));
        assertEquals("\"n/a\"", text(tokens, UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE));
        assertEquals("frozen", text(tokens, UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND));
    }

    @Test
    void operationParametersAreSplitAtCommasOutsideTheirValues() {
        IUmlModelElement operation = factory.createOperation("op", null);
        UmlNotationParser parser = new UmlNotationParser(operation, new UmlOperationNotationParser(), new UmlOperationNotationLexer());

        assertTrue(parser.parseUmlNotation("- total(amount : Integer = max(1, 2), rate) : Integer", 0));
        List<?> parameters = parser.getUmlNotationContainer().getToken(UmlNotationTokenKind.OPERATION_PARAMETER);
        UmlNotationParameterToken amount = (UmlNotationParameterToken) parameters.get(0);
        UmlNotationParameterToken rate = (UmlNotationParameterToken) parameters.get(1);
        assertEquals("amount", amount.getName().getTokenString());
        assertEquals("max(1, 2)", amount.getDefaultvalue().getTokenString());
        assertEquals("rate", rate.getName().getTokenString());
        assertFalse(rate.isReturn());
    }

    @Test
    void misplacedOrUnknownCharactersMakeTheNotationInvalid() {
        IUmlModelElement attribute = factory.createAttribute("name", null);
        UmlNotationParser parser = new UmlNotationParser(attribute, new UmlAttributeNotationParser(), new UmlAttributeNotationLexer());

        assertFalse(parser.parseUmlNotation("name : : String", 0));
        assertFalse(parser.parseUmlNotation("name ; String", 0));
        assertFalse(parser.parseUmlNotation("balance : Decimal [1..", 0));
        assertFalse(parser.parseUmlNotation("balance : Decimal [", 0));
        assertTrue(parser.parseUmlNotation("name", 0));
    }

    @Test
    void aParameterDirectionIsReadOnlyWhenWrittenBeforeTheName() {
        UmlNotationParser operation = new UmlNotationParser(factory.createOperation("op", null), new UmlOperationNotationParser(), new UmlOperationNotationLexer());
        assertTrue(operation.parseUmlNotation("op(returnCode : Integer)", 0));
        UmlNotationParameterToken returnCode = (UmlNotationParameterToken) operation.getUmlNotationContainer().getToken(UmlNotationTokenKind.OPERATION_PARAMETER).get(0);
        assertEquals("returnCode", returnCode.getName().getTokenString());
        assertFalse(returnCode.isReturn());

        UmlNotationParser reception = new UmlNotationParser(factory.createReception("r", null), new UmlReceptionNotationParser(), new UmlReceptionNotationLexer());
        assertTrue(reception.parseUmlNotation("signal r(in x : Integer)", 0));
        UmlNotationParameterToken x = (UmlNotationParameterToken) reception.getUmlNotationContainer().getToken(UmlNotationTokenKind.OPERATION_PARAMETER).get(0);
        assertEquals("in", x.getDirection().getTokenString());
        assertEquals("x", x.getName().getTokenString());
    }

    @Test
    void theStereotypeIndexDoesNotDependOnTheCursor() {
        UmlNotationParser attribute = new UmlNotationParser(factory.createAttribute("name", null), new UmlAttributeNotationParser(), new UmlAttributeNotationLexer());
        UmlNotationParser operation = new UmlNotationParser(factory.createOperation("op", null), new UmlOperationNotationParser(), new UmlOperationNotationLexer());

        // The cursor sits right after the stereotype opener "<<".
        assertTrue(attribute.parseUmlNotation("<<s>> name : T", 2));
        assertTrue(operation.parseUmlNotation("<<s>> op()", 2));
        assertEquals(0, ((UmlNotationStereotypeToken) attribute.getUmlNotationContainer().getFirstToken(UmlNotationTokenKind.FEATURE_STEREOTYPE)).getIndex());
        assertEquals(0, ((UmlNotationStereotypeToken) operation.getUmlNotationContainer().getFirstToken(UmlNotationTokenKind.FEATURE_STEREOTYPE)).getIndex());
    }
}
