/*
 * Loads a BPEL file with JDOM and builds a tree of ScopeInfo objects from it. createInstance
 * parses the file, takes the process name from the root's name attribute, and passes both to the
 * constructor. The constructor creates a main scope and walks the element tree with addScopeInfos.
 * A scope element opens a child ScopeInfo, a variables element adds its children to the current
 * scope, and any other element is searched with the same scope. Load failures are logged and give
 * null.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.io.File;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class BPELInfo {
	/** location of file */
	private String location;
	
	/** JDOM Document*/
	private Document document;
	
	private String processName;
	
	private ScopeInfo mainScope;
	
	private BPELInfo(String location, Document document, String processName) {
		this.location = location;
		this.processName = processName;
		this.document = document;
		Element root = this.document.getRootElement();
		// A process named "Order" gets a main scope named "MainScope_Order". A missing name
		// attribute gives "MainScope_null".
		this.mainScope = new ScopeInfo("MainScope_" + this.processName, null);
		addScopeInfos(this.mainScope, root);
	}
	
	/**
	 * Because it recurses through wrapper elements, a scope nested inside a sequence still
	 * attaches to the nearest enclosing scope. Each call catches its own exceptions, so a failure
	 * stops only the remaining siblings at that level, and the caller's loop carries on.
	 */
	private void addScopeInfos(ScopeInfo parentScope, Element rootElement) {
		try
		{
	        List<Element> elements = rootElement.getChildren();
	        
	        for (Element element : elements)
	        {
	        	if (element.getName().equals("scope")){
	        		String scopeName = element.getAttributeValue("name");
	        		ScopeInfo subScope = new ScopeInfo(scopeName, parentScope);
	        		parentScope.addSubScope(subScope);
	        		addScopeInfos(subScope, element);
	        	} else if (element.getName().equals("variables")) {
	        		List<Element> varList = element.getChildren();
	        		// Every child of variables is added as a variable, whatever its element name.
	        		for (Element varElement:varList) {
	        			parentScope.addVariable(varElement);
	        		}
	        	} else {
        			addScopeInfos(parentScope, element);
	        	}
	        }
		}
		catch (Exception e) {
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
		}		
    }
	
	public Document getDocument() {
		return this.document;
	}
	
	public String getProcessName() {
		return this.processName;
	}
	
	public String getLocation() {
		return this.location;
	}
	
	public ScopeInfo getScopeInfo() {
		return this.mainScope;
	}

	/**
	 * Returns null on any read or parse error, after logging the exception and the path.
	 */
	public static BPELInfo createInstance(String location) {
		BPELInfo bpelInfo = null;
		try 
		{
	        File file = new File(location);
	        SAXBuilder builder = new SAXBuilder();
	        // do not resolve external entities
	        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        Document document = builder.build(file);
	        
	        Element root = document.getRootElement();
	        String processName = root.getAttributeValue("name");
	        bpelInfo = new BPELInfo(location, document, processName); 
		}
		catch (Exception e)
		{
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", location);
		}
		
		return bpelInfo;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("BPEL file: " + location + ", processName: " + processName);
		sb.append(", elements: ");

		return sb.toString();
	}

}
