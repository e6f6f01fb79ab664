package com.quadetro.aris.common.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.server.bl.graphics.logic.AMetafileCreater;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.ADataLoader;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.umlaris.arisobjects.AArisObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;
import com.quadetro.aris.server.umlaris.arisobjects.AArisModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The UML model and drawing job on the server's UML environment (AArisEnvironment), behind the
 * licence check: a class diagram made through the explorer and opened on its group as the XMI
 * import opens it; two classes, an attribute and an association made through the UML model API and
 * saved with the classes and the association placed in the diagram; the diagram read back and drawn
 * by the server's graphic export (AMetafileCreater) into an EMF. The UML presentation layer's own
 * placing (node and edge presentation elements, moved labels) needs attribute occurrences, which
 * the server's environment does not create (createAttrOcc), so the occurrences are placed through
 * the server's model API.
 */
public class UmlModelDrawingJobTest {

	private static ServerContent g_server;
	private static long g_web;

	@BeforeAll
	static void start() throws Exception {
		g_server = new ServerContent();
		g_web = g_server.open("umldb");
	}

	@AfterAll
	static void stop() throws Exception {
		g_server.close();
	}

	/** A UML class diagram "Orders" in a new group, opened with its group in a transaction of its own. */
	public static final class Opened {
		final IUserObjectManager uom;
		final ADataLoader loader;
		final long transaction;
		public final AArisEnvironment env;
		public final UmlRuntimeEnvironmentImpl runtime;
		final IOID model;

		public Opened(ServerContent server, long web, String group) throws Exception {
			VNodeId node = server.explorer.createGroup(web, group, server.root(web)).m_nodeId;
			model = ServerContent.oid(server.explorer.createModel(web, 104, "Orders", node,
					new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null)).m_nodeId);
			uom = ServerContent.dbSession(web).getUserObjectManager();
			loader = new ADataLoader(uom);
			transaction = uom.createTransaction(1);
			env = new AArisEnvironment(loader.loadGroup(ServerContent.oid(node), transaction), new AContext(), true);
			env.setLanguage(loader.getLanguage());
			runtime = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(env));
		}

		/** Saves what was made through the environment and commits its transaction. */
		public void save() throws Exception {
			loader.saveAndCommitTransaction(transaction);
		}

		IModel model() throws Exception {
			return (IModel) loader.getUON().getArisObject(model);
		}

		/** Customer (with the attribute name) and Order joined by the association places, placed in the diagram and saved. */
		public void ordersDiagram() throws Exception {
			UmlElementFactory factory = runtime.getElementFactory();
			UmlDiagram diagram = (UmlDiagram) factory.loadElement(new UmlArisModel(new AArisModel(model(), env), env));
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

			Map<IOID, IObjOcc> occs = new HashMap<>();
			for (IObjOcc occ : new IObjOcc[] { place(model(), customer, 152, 100, 600), // ST_CLS
					place(model(), order, 152, 1200, 600), place(model(), places, 146, 900, 100) }) { // ST_ASSOC
				occs.put(occ.getDefinition().getOID(), occ);
			}
			for (ICxnDef end : objDef(places).getCxnDefs()) { // from each class to the association
				IObjOcc from = occs.get(end.getSource().getOID());
				int x = from.getPosition().getX() < 900 ? 700 : 1200;
				from.createCxnOcc(occs.get(end.getTarget().getOID()), end)
						.setPoints(new APosition[] { new APosition(x, 150), new APosition(x < 900 ? 900 : 1000, 150) });
			}
			loader.saveAndCommitTransaction(transaction);
		}
	}

	/** An occurrence of the element in the diagram, placed through the server's model API. */
	private static IObjOcc place(IModel model, IUmlModelElement element, int symbol, int x, int width) throws Exception {
		IObjOcc occ = model.createObjOcc(symbol, objDef(element));
		occ.setPosition(new APosition(x, 100));
		occ.setSize(new APosition(width, width * 2 / 3));
		return occ;
	}

	private static IObjDef objDef(IUmlModelElement element) {
		return (IObjDef) ((AArisObjDef) ((UmlObjDef) element.getElementBase()).getObjDef()).getArisObject();
	}

	@Test
	void classDiagramIsSavedReadBackAndDrawn() throws Exception {
		Opened opened = new Opened(g_server, g_web, "Sales");
		opened.ordersDiagram();

		VNodeId group = ServerContent.children(g_server.explorer, g_web, g_server.root(g_web)).get("Sales");
		assertEquals(Set.of("Orders", "Customer", "name", "Order", "places"), ServerContent.children(g_server.explorer, g_web, group).keySet());
		ADataLoader reader = new ADataLoader(opened.uom);
		long transaction = opened.uom.createTransaction(1);
		reader.loadGroup(ServerContent.oid(group), transaction);
		byte[][] pages = AMetafileCreater.createMetafileForUmlModel((IModel) reader.getUON().getArisObject(opened.model),
				new AContext(), reader.getLanguage(), new AGraphicOptions(0, null), "emf");
		opened.uom.releaseTransaction(transaction);
		assertEquals(1, pages.length);
		String texts = new String(pages[0], StandardCharsets.UTF_16LE);
		for (String text : new String[] { "Customer", "name", "Order", "places", "customer", "order" }) {
			assertTrue(texts.contains(text), text);
		}
	}
}
