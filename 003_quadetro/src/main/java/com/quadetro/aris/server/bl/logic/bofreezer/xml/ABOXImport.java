/*
 * Parses an XML graph file in the constructor and dispatches each start element, by local name, to
 * a handler that builds models, object and connection definitions, attributes and occurrences in
 * one shared ABOXObjectNet. m_currentObject holds the last Model, Obj or Cxn holder, so Attr
 * elements must follow their holder, and ObjRef and CxnRef must follow a Model. Once loading is
 * done, createGraph turns each model into a graph node and stores the nodes under the session id.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOUniqueModelManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABOSax;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Importer fuer XML-Graphdateien.
 */
public class ABOXImport extends ABOSax {
    /** database session id. */
    private long m_iDbSessionId;
    /** hash map of XML import handlers. */
    private HashMap m_XMLHandlers;
	/** object net domain object. */
	private ABOXObjectNet m_objNet = new ABOXObjectNet();
	/** current XML attribute definition holder element. */
	private ABOXAttrDefObject m_currentObject;
    
	/**
	 * Inner interface for a handler that processes an XML element.
	 */
	private static interface IImportHandler {
		public void run(Attributes attributes) throws ABOXImportException;
	}

	/**
	 * Creates an import on the specified XML-file.
	 * @param iDbSessionId database session id.
	 * @param filename Read file.
	 * @throws SAXException 
	 */
    public ABOXImport(long iDbSessionId, String filename) throws SAXException {
		// The handler map is filled before load is called, because startElement reads it during
		// parsing.
		m_iDbSessionId = iDbSessionId;
		m_XMLHandlers = createXMLHandlers();
        load(filename, true);
    }

    /**
     * After this, getHandler has no map to read, so no further elements can be dispatched.
     */
    public void destroy() {
        m_XMLHandlers = null;
    }
    
	/**
	 * Creates the graphs of the imported models and stores them.
	 */
	public void createGraph() {
		// One node per model, for example three models give three nodes; a single
		// ABOUniqueModelManager is shared by all of them, and storeGraph runs once, after every
		// node is built.
		IBOModel[] models = m_objNet.getModels();
		ABOGraphNode[] nodes = new ABOGraphNode[models.length];
		ABOUniqueModelManager modelManager = new ABOUniqueModelManager();
		for (int i=0; i<nodes.length; i++) {
			nodes[i] = new ABOGraphNode(models[i]);
			ABOGraphBuilder.createModelGraph(nodes[i], modelManager, false, false);
		}
		ABOGraphBuilder.storeGraph(m_iDbSessionId, nodes);
	}
    private IImportHandler getHandler(String element) {
    	return (IImportHandler) m_XMLHandlers.get(element);
    }
    
    private HashMap createXMLHandlers() {
        // The capacity of 7 matches the seven element names registered below.
        HashMap xmlHandlers = new HashMap(7);
        // The root Graph element is accepted but creates nothing.
        xmlHandlers.put(IBOXImportConstants.GRAPH, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	// nothing to do
            }
        });
        xmlHandlers.put(IBOXImportConstants.MODEL, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	// Becomes the holder for the Attr, ObjRef and CxnRef elements that follow.
            	m_currentObject = m_objNet.createModel(attributes);
            }
        });
        xmlHandlers.put(IBOXImportConstants.OBJECT, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	m_currentObject = m_objNet.createObjDef(attributes);
            }
        });
        xmlHandlers.put(IBOXImportConstants.CONNECTION, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	m_currentObject = m_objNet.createCxnDef(attributes);
            }
        });
        xmlHandlers.put(IBOXImportConstants.ATTRIBUTE, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	// Needs an earlier Model, Obj or Cxn element; otherwise m_currentObject is still
            	// null.
            	m_currentObject.addAttribute(new ABOXAttrDef(attributes));
            }
        });
        // The cast requires the current holder to be a model; the occurrence is found or created
        // through its Id in the object net.
        xmlHandlers.put(IBOXImportConstants.OBJECT_REF, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	((ABOXModel)m_currentObject).addObjOcc(m_objNet.createObjOcc(attributes));
            }
        });
        xmlHandlers.put(IBOXImportConstants.CONNECTION_REF, new IImportHandler() {
            public void run(Attributes attributes) throws ABOXImportException {
            	((ABOXModel)m_currentObject).addCxnOcc(m_objNet.createCxnOcc(attributes));
            }
        });
        return xmlHandlers;
    }
    
    public void startDocument() throws SAXException {
        super.startDocument();
    }
    // startElement dispatches the XML element to its handler.
    public void startElement(String strURI, String strLocalName, String strQName, Attributes attributes) throws SAXException {
        // Lookup uses the local name, not the qualified name, so a namespace prefix does not
        // change which handler runs.
        IImportHandler handler = getHandler(strLocalName);
        if (handler == null) {
            throw new SAXException(ABOXImportException.XML_UNKNOWN_ELEMENT);
        } else {
			try {
				handler.run(attributes);
			} catch (ABOXImportException e) {
				// The import exception is wrapped because this SAX callback may only throw
				// SAXException.
				throw new SAXException(e);
			}
        }
    }
    public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
        super.endElement(namespaceURI, sName, qName);
    }
    public void endDocument() throws SAXException {
        super.endDocument();
    }
}
