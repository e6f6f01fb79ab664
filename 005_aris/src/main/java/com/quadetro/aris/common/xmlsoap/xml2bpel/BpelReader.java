package com.quadetro.aris.common.xmlsoap.xml2bpel;

import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.IBpelElementFactory;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The BpelReader builds up a BPEL process model (<code>BpelProcess</code>) by reading in XML
 * (using the DOM API for Java).
 *<p>
 * It expects a DOM Document with a single BPEL process as the document element. 
 * </p>
 */
public class BpelReader {

	private final IExtensionDataReader extensionDataReader;
	private final XmlSoapRuntimeEnvironment runtimeEnvironment;
	private final Document bpelDocument;
	
	/**
	 * Constructs a <code>BpelReader</code> with the given <em>BPEL document</em>.
	 * 
	 * @param env runtime environment
	 * @param bpelDocument DOM <code>Document</code> containing a BPEL process
	 */
	public BpelReader(XmlSoapRuntimeEnvironment env, Document bpelDocument) {
		// read the BPEL document with the default reader for extension data
		this(env, bpelDocument, new DefaultExtensionDataReader());
	}

	/**
	 * Constructs a <code>BpelReader</code> with the given <em>BPEL document</em>.
	 * @param env runtime environment
	 * @param bpelDocument DOM <code>Document</code> containing a BPEL process
	 * @param extensionDataReader specific reader for <em>extensionData</em> elements
	 */
	public BpelReader(XmlSoapRuntimeEnvironment env, Document bpelDocument, IExtensionDataReader extensionDataReader) {
		this.runtimeEnvironment = env;
		this.extensionDataReader = extensionDataReader;
		this.bpelDocument = bpelDocument;
	}

	/**
	 * Reads the XML DOM as a BPEL process model.
	 * 
	 * @return BPEL process model
	 * @throws BpelReaderExcpetion if the XML DOM document 
	 * 			does not contain a BPEL process model
	 */
	public final BpelProcess read() throws BpelReaderExcpetion {
		// first of all check whether there is really a process element at all
		Element processElem = bpelDocument.getDocumentElement();
		// The document element must be a "process" element in the BPEL namespace; anything else,
		// including a document without an element, fails before a model is created.
		if (!isBpelProcess(processElem)) {
			// The message text is looked up for the locale of the runtime environment.
			String message = XmlSoapResourceBundle.getBundle(this.runtimeEnvironment.getLocale()).getString("NO_BPEL_PROCESS.ERR");
			throw new BpelReaderExcpetion(message);
		}
		
		BpelProcess process = getBpelElementFactory().createProcess();
		
		// read extension data of the process element
		ExtensionInfo extensionInfo = extensionDataReader.readExtensionData(processElem);

		ElementReader elementReader = 
			new ElementReader(process, processElem, extensionDataReader, extensionInfo);	
		// Fills the process in place, recursing through all child elements, so the process is
		// complete once this returns.
		elementReader.read();
		
		return process;
	}

	private static boolean isBpelProcess(Element elem) {
		if (elem == null) {
			return false;
		}
		
		// Null for elements built without namespace awareness, so such documents are never
		// accepted as BPEL processes.
		String localName = elem.getLocalName();

		return (BpelReaderUtils.isBpelElement(elem) && localName != null && localName.equals(BpelDefines.PROCESS_ELEMENT));
	}

	private IBpelElementFactory getBpelElementFactory() {
		return this.runtimeEnvironment.getBpelElementFactory();
	}
	
}
