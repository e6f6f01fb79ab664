package com.quadetro.aris.common.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationElementFactory;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The UML designer's job on the model and drawing layer: open a class diagram, create two classes,
 * an attribute and an association, place them and draw the diagram; a label the user moves stays
 * where it was put.
 */
class UmlModelDrawingJobTest {

    private MemoryArisEnvironment env;
    private UmlDiagram diagram;
    private IUmlNodePresentationElement customerNode;
    private IUmlEdgePresentationElement placesEdge;

    @BeforeEach
    void buildClassDiagram() {
        env = new MemoryArisEnvironment();
        MemoryArisEnvironment.Model model = env.createModel(104, "Orders");
        UmlRuntimeEnvironmentImpl runtime = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(env));
        UmlElementFactory factory = runtime.getElementFactory();
        UmlPresentationElementFactory presentations = (UmlPresentationElementFactory) factory;
        diagram = (UmlDiagram) factory.loadElement(new UmlArisModel(model, env));

        IUmlClass customer = factory.createClass("Customer", null);
        IUmlAttribute name = factory.createAttribute("name", null);
        customer.addFeature(name);
        IUmlClass order = factory.createClass("Order", null);
        IUmlAssociation places = factory.createAssociation("places", null);
        factory.createAssociationEnd("customer", places, customer, null);
        factory.createAssociationEnd("order", places, order, null);
        UmlCommonUtilities.setNamespace(customer, diagram);
        UmlCommonUtilities.setNamespace(order, diagram);
        UmlCommonUtilities.setNamespace(places, diagram);

        customerNode = presentations.createNodePresentationElement(customer, diagram,
                new SettingsKey("umlclasssymbol"), new Rectangle(100, 100, 600, 400));
        IUmlNodePresentationElement orderNode = presentations.createNodePresentationElement(order, diagram,
                new SettingsKey("umlclasssymbol"), new Rectangle(1200, 100, 600, 400));
        placesEdge = presentations.createEdgePresentationElement(places,
                new SettingsKey("umlbinaryassociationsymbol"), customerNode, orderNode,
                Arrays.asList(new Point(699, 300), new Point(1200, 300)).iterator());
    }

    /** Draws the diagram into an enhanced metafile, as the server's graphic export does, and returns its text. */
    private String draw(AEnhGraphics emf) throws Exception {
        emf.setBounds(diagram.getDrawingRect(emf));
        emf.setStandardScale(1.0, diagram.getLogUnitsPerInch());
        diagram.draw(emf, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        emf.saveMetafile(out);
        return new String(out.toByteArray(), StandardCharsets.UTF_16LE);
    }

    @Test
    void buildsAndDrawsAClassDiagram() throws Exception {
        AEnhGraphics emf = new AEnhGraphics(false);
        String texts = draw(emf);

        assertEquals(3, diagram.getDiagramElements().size());
        assertEquals(placesEdge, customerNode.getOutgoingEdgePresentationElements().next());
        assertTrue(diagram.getDrawingRect(emf).contains(new Rectangle(100, 100, 1700, 400)));
        for (String text : new String[] { "Customer", "name", "Order", "places", "customer", "order" }) {
            assertTrue(texts.contains(text), text);
        }
    }

    @Test
    void movedLabelKeepsItsPlaceUntilReset() throws Exception {
        AEnhGraphics emf = new AEnhGraphics(false);
        draw(emf);
        IUmlMoveableLabel title = null;
        for (IUmlMoveableLabel label : placesEdge.getMoveableLabels()) {
            if (label.getLabelPositionKind() == UmlMoveableLabelPositionKind.TitleLabel) {
                title = label;
            }
        }
        Point calculated = title.getLocation();

        title.setUserDefinedLocation(new Point(900, 800));
        draw(new AEnhGraphics(false));
        assertTrue(title.isLocationUserDefined());
        assertEquals(new Point(900, 800), title.getLocation());
        assertTrue(diagram.getDrawingRect(emf).contains(new Point(900, 800)));

        title.resetLocation();
        draw(new AEnhGraphics(false));
        assertFalse(title.isLocationUserDefined());
        assertEquals(calculated, title.getLocation());
    }
}
