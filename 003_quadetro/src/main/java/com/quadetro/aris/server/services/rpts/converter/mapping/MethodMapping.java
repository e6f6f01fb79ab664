/*
 * Translates VB identifiers into JS code during conversion. The constructor reads an XML file of
 * per-type name mappings into mSimpleMappings and builds mComplexMappings from the fixed
 * _complexIdentNames table. getMappedName tries the simple mappings first and returns a renamed or
 * a not-supported result; only when no simple entry matches does it go to handleComplexMapping,
 * which converts the call's arguments through the supplied rules and wraps them in a handler
 * object for that name, or returns null for an unknown name. Both paths read the converter state's
 * shared element expression stack, so setConverterState has to be called before names are looked
 * up.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.NotSupportedException;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MethodMapping {

	/**
	 * Element names expected in the mapping XML: each methodmapping element describes one VB type,
	 * and its mappingentry elements describe that type's members.
	 */
	private static final String	XML_ELEMENTNAME_MAPPINGS		= "mappings";
	private static final String	XML_ELEMENTNAME_METHMAP			= "methodmapping";
	private static final String	XML_ELEMENTNAME_MAPPINGENTRY	= "mappingentry";
	
	private static final String	XML_ATTNAME_VBTYPENAME			= "vbtypename";
	private static final String	XML_ATTNAME_VBNAME				= "vbname";
	private static final String	XML_ATTNAME_JSGETNAME			= "jsgetname";
	private static final String	XML_ATTNAME_JSSETNAME			= "jssetname";
	private static final String	XML_ATTNAME_JSOBJNAME			= "jsobjectname";
	
	/**
	 * The codes serve as switch labels in handleComplexMapping and as map values, so each group of
	 * names needs its own distinct value; two names may share a code, as Str and Str$ do.
	 */
	private static final int	CM_CREATEOBJECT = 1;
	private static final int	CM_INIT = 2;
	private static final int	CM_CREATE = 3;
	
	private static final int	CM_COUNT = 10;
	private static final int	CM_GET = 11;
	private static final int	CM_ADD = 12;
	private static final int	CM_SORT = 13;
	private static final int	CM_UNIQUE = 14;
	private static final int	CM_DELETE = 15;
	
	private static final int	CM_DATE = 21;
	private static final int	CM_TIME = 22;
	
	private static final int	CM_MSGBOX	= 23;
	private static final int	CM_DLGTEXT	= 24;
	private static final int	CM_DLGVALUE = 25;
	private static final int	CM_DLGENABLE = 26;
	private static final int	CM_DLGLISTBOXARRAY = 27;
	private static final int	CM_DLGSETPICTURE = 28;
	private static final int	CM_STR = 40;
	private static final int	CM_SHORTCUTS = 41;
	
	/**
	 * Each row is {code, VB name}. The constructor lowercases the names to use them as keys, so
	 * the spelling here does not affect matching.
	 */
	private static final Object[]	_complexIdentNames =
		{
			new Object[] { new Integer(CM_CREATEOBJECT), "CreateObject" },
			new Object[] { new Integer(CM_INIT), "Init" },
			new Object[] { new Integer(CM_CREATE), "Create" },
			new Object[] { new Integer(CM_COUNT), "Count" },
			new Object[] { new Integer(CM_GET), "Get" },
			new Object[] { new Integer(CM_ADD), "Add" },
			new Object[] { new Integer(CM_SORT), "Sort" },
			new Object[] { new Integer(CM_UNIQUE), "Unique" },
			new Object[] { new Integer(CM_DELETE), "Delete" },
			new Object[] { new Integer(CM_DATE), "Date" },
			new Object[] { new Integer(CM_TIME), "Time" },
			new Object[] { new Integer(CM_MSGBOX), "MsgBox" },
			new Object[] { new Integer(CM_DLGTEXT), "DlgText" },
			new Object[] { new Integer(CM_DLGVALUE), "DlgValue" },
			new Object[] { new Integer(CM_DLGENABLE), "DlgEnable" },
			new Object[] { new Integer(CM_DLGLISTBOXARRAY), "DlgListBoxArray" },
			new Object[] { new Integer(CM_DLGSETPICTURE), "DlgSetPicture" },
			new Object[] { new Integer(CM_STR), "Str" },
			new Object[] { new Integer(CM_STR), "Str$" },
			new Object[] { new Integer(CM_SHORTCUTS), "ShortCuts" },
		};
	
	/**
	 * One VB member name with the JS getter, setter and object name it maps to. A null getter or
	 * setter means that direction is not supported for the member.
	 */
	private class SimpleMappingEntry {
		
		private String	vbName;
		private String	jsGetName;
		private String	jsSetName;
		private String	jsObjectName;
		
		SimpleMappingEntry(String vbName, String jsGetName, String jsSetName, String jsObjectName) {
			this.vbName = vbName;
			this.jsGetName = jsGetName;
			this.jsSetName = jsSetName;
			this.jsObjectName = jsObjectName;
		}
		
		public String getVBName() {
			return this.vbName;
		}
		
		/**
		 * The exception carries vbName, and getMappedName turns it into a
		 * NotSupportedIdentifierMappingResult instead of letting it propagate.
		 */
		public String getJSGetName() throws NotSupportedException {
			if(jsGetName == null)
				throw new NotSupportedException("get not supported", vbName);
			return jsGetName;
		}
		
		public String getJSSetName() throws NotSupportedException {
			if(jsSetName == null)
				throw new NotSupportedException("set not supported", vbName);
			return jsSetName;
		}
		
		public String getJSObjectName() {
			return this.jsObjectName;
		}
		
	}
	
	/**
	 * All entries of one VB type, keyed by their lowercased VB name.
	 */
	private class SimpleNamedMapping {
		
		private String	vbTypeName;
		private Map		mEntries;
		
		/**
		 * The entries are copied into this object's own HashMap, so the caller may clear the
		 * collection afterwards, as parseSimpleMappings does. A repeated VB name keeps the last
		 * entry.
		 */
		SimpleNamedMapping(String vbTypeName, Collection listOfEntries) {
			this.vbTypeName = vbTypeName;
			this.mEntries = new HashMap();
			for(Iterator it=listOfEntries.iterator();it.hasNext();) {
				SimpleMappingEntry nextEntry = (SimpleMappingEntry) it.next();
				this.mEntries.put(nextEntry.getVBName(), nextEntry);
			}
		}
		
		SimpleMappingEntry getEntryForVBName(String vbName) {
			return (SimpleMappingEntry) mEntries.get(vbName);
		}
		
		public String getVBTypeName() {
			return this.vbTypeName;
		}
		
	}
	
	/**
	 * mSimpleMappings is keyed by type name as written in the XML. mComplexMappings maps a
	 * lowercased complex name to its Integer code.
	 */
	private Map mSimpleMappings;
	private Map	mComplexMappings;
	
	/**
	 * Stays null until setConverterState is called. Only the Count, Date, Time and Str cases of
	 * handleComplexMapping run without it.
	 */
	private ConverterState converterState = null;
	
	public void setConverterState ( ConverterState converterState ){
		this.converterState = converterState;
	}
	
	public MethodMapping(InputStream xmlInputStream) throws Exception {
		mSimpleMappings = new HashMap();
		DocumentBuilderFactory	dbf = DocumentBuilderFactory.newInstance();
		// no external entities in the mapping file
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder			db = dbf.newDocumentBuilder();
		Document				doc = db.parse(xmlInputStream);
		// Parsing must finish before any lookup; a malformed file or a wrong root element ends the
		// constructor with an exception.
		parseSimpleMappings(doc.getDocumentElement());
		
		mComplexMappings = new HashMap();
		// Keys are lowercased so that handleComplexMapping, which receives the already lowercased
		// name, matches regardless of VB spelling.
		for(int i=0;i<_complexIdentNames.length;i++) {
			String	vbTypeName = (String)((Object[])_complexIdentNames[i])[1];
			Integer	complexMappingCode = (Integer)((Object[])_complexIdentNames[i])[0];
			this.mComplexMappings.put(vbTypeName.toLowerCase(), complexMappingCode);
		}
	}
	
	/**
	 * Returns a RenamedIdentifierMappingResult or NotSupportedIdentifierMappingResult for simple
	 * names, a handler for complex names, and null when the name appears in neither table.
	 * isLeftArgument selects the setter (assignment target) over the getter.
	 */
	public MappingResult getMappedName(String vbTypeName, Collection listOfArguments, boolean isLeftArgument, ArisVBToJSConverterRules r) throws ConverterException {
		try {
			// Matching is case-insensitive because entry names were lowercased when parsed; the
			// lowercased name is also what the results carry.
			vbTypeName = vbTypeName.toLowerCase();
			// The search stops at the first type whose entries contain the name. HashMap gives no
			// fixed order among types, so a name defined by several types may map through any of
			// them.
			for(Iterator it=mSimpleMappings.values().iterator();it.hasNext();) {
				SimpleNamedMapping	nextSnm = (SimpleNamedMapping) it.next();
				SimpleMappingEntry	sme = nextSnm.getEntryForVBName(vbTypeName);
				if(sme != null) {
					String	jsObjectName = sme.getJSObjectName();
					// The DOM returns an empty string for a missing attribute; both cases count as
					// having no object name.
					if(jsObjectName != null && jsObjectName.length() == 0) jsObjectName = null;
					String	methodName = isLeftArgument ? sme.getJSSetName() : sme.getJSGetName();
					// With no expression before the name, the object prefix is added. Example: an
					// entry with object name obj and getter getX maps a bare X to obj.getX, but
					// maps y.X to getX only, since y already supplies the object.
					if(converterState.getElementExpressionStack().getCurrentExpressionCode().length() == 0) {
						return new RenamedIdentifierMappingResult(vbTypeName, (jsObjectName == null ? "" : jsObjectName+".") + methodName);
					}
					else {
						return new RenamedIdentifierMappingResult(vbTypeName, methodName);
					}
				}
			}
		}
		catch(NotSupportedException nse) {
			// Thrown by getJSGetName or getJSSetName when the XML left that direction empty.
			return new NotSupportedIdentifierMappingResult(vbTypeName, nse);
		}
		// Reached only when no simple entry matched, so a simple mapping always takes precedence
		// over a complex name.
		return handleComplexMapping(vbTypeName, listOfArguments, r);
	}
	
	/**
	 * Expects the lowercased name. Each case below converts what it needs from listOfArguments
	 * with r and passes the converted code to its handler.
	 */
	private MappingResult handleComplexMapping(String lowerCaseVBTypeName, Collection listOfArguments, ArisVBToJSConverterRules r) throws ConverterException {
		Integer	complexMappingCode = (Integer)mComplexMappings.get(lowerCaseVBTypeName);
		// A name missing from the table yields null, the same result the caller gets for an
		// unknown identifier.
		if(complexMappingCode == null) return null;
		
		switch(complexMappingCode.intValue()) {
			// No arguments are converted here; the handler works from the name of the current
			// scope entry.
			case CM_UNIQUE: {
				String	currentScopeEntryIdentName = converterState.getElementExpressionStack().getCurrentScopeEntryIdentName();
				UniqueHandling	mr = new UniqueHandling(lowerCaseVBTypeName, currentScopeEntryIdentName, converterState);
				return mr;
			}
			
			case CM_INIT: {
				// Each argument is converted inside its own element stack so its code stays apart
				// from the enclosing expression.
				Vector	argumentVector = new Vector();
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					converterState.getElementExpressionStack().startNewElementStack();
					ExprNode	nextArgument = (ExprNode) it.next();
					argumentVector.add(r.applyRule(nextArgument));
					converterState.getElementExpressionStack().endElementStack();
				}
				// Read after the loop, this is the code of the expression the call is applied to,
				// which InitHandling treats as the output format; an empty string means there was
				// none.
				String currentOutputFormat = converterState.getElementExpressionStack().getCurrentExpressionCode();
				InitHandling	ih = new InitHandling(lowerCaseVBTypeName, currentOutputFormat, argumentVector, converterState);
				return ih;
			}
			
			case CM_CREATEOBJECT: {
				// Any argument count other than one is an error for CreateObject, while Create
				// below just returns null.
				if(listOfArguments.size() != 1) {
					throw new ConverterException("expected exactly one parameter in CreateObject call");
				}
				String desiredOutputGroup = converterState.getVarNameResultForOutputObjectFormat();
				Iterator iterParam = listOfArguments.iterator();
				// The argument is handed over unconverted, together with the rules, so the handler
				// converts it itself.
				CreateObjectHandling	coh = new CreateObjectHandling(
										lowerCaseVBTypeName, desiredOutputGroup,
										(ExprNode) iterParam.next(), r, converterState);
				return coh;
			}
			
			case CM_CREATE: {
				// Create with any argument count other than one is treated as unmapped.
				if(listOfArguments.size() != 1)
					return null;
				Vector	argumentVector = new Vector();
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					converterState.getElementExpressionStack().startNewElementStack();
					ExprNode	nextArgument = (ExprNode) it.next();
					argumentVector.add(r.applyRule(nextArgument));
					converterState.getElementExpressionStack().endElementStack();
				}
				// As with Init, the outer expression code is read only after every argument stack
				// is closed.
				String currentOutputFormat = converterState.getElementExpressionStack().getCurrentExpressionCode();
				CreateHandling	ch = new CreateHandling(lowerCaseVBTypeName, currentOutputFormat, argumentVector, converterState);
				return ch;
			}
			
			case CM_COUNT: {
				// Count ignores its arguments entirely.
				return new CountHandling(lowerCaseVBTypeName);
			}
			
			case CM_ADD: {
				// A null argument list is treated as empty, so Add then produces a handler with no
				// arguments.
				Iterator	argumentIterator = listOfArguments == null ? (new Vector()).iterator() : listOfArguments.iterator();
				Vector		argumentVector = new Vector();
				String _currentScopeEntryIdentName = converterState.getElementExpressionStack().getCurrentScopeEntryIdentName();
				
				String	currentScopeEntryIdentName = _currentScopeEntryIdentName;
				
				for(;argumentIterator.hasNext();) {
					ExprNode	nextArgument = (ExprNode)argumentIterator.next();
					converterState.getElementExpressionStack().startNewElementStack();
					argumentVector.add(r.applyRule(nextArgument));
					converterState.getElementExpressionStack().endElementStack();
				}
				AddHandling	ah = new AddHandling(lowerCaseVBTypeName, currentScopeEntryIdentName, argumentVector);
				return ah;
			}
			
			case CM_GET: {
				// Get requires exactly one argument, converted in its own element stack.
				if(listOfArguments.size() != 1) {
					throw new ConverterException("expected exactly one parameter in Get call");
				}
				ExprNode	ea = (ExprNode) listOfArguments.iterator().next();
				converterState.getElementExpressionStack().startNewElementStack();
				ResultCodeElement	rce = r.applyRule(ea);
				converterState.getElementExpressionStack().endElementStack();
				GetHandling	gh = new GetHandling(lowerCaseVBTypeName, rce);
				return gh;
			}
			
			case CM_SORT: {
				// Every argument is converted, in order, into the list of compare expressions
				// handed to the handler.
				String			currentScopeEntryIdentName = converterState.getElementExpressionStack().getCurrentScopeEntryIdentName();
				Vector			cmpExprV = new Vector();
				ResultCodeElement 	rce;
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					ExprNode	cmpExpr = (ExprNode) it.next();
					converterState.getElementExpressionStack().startNewElementStack();
					rce = r.applyRule(cmpExpr);
					converterState.getElementExpressionStack().endElementStack();
					cmpExprV.add(rce);
				}
				SortHandling	sh =
					new SortHandling(lowerCaseVBTypeName, currentScopeEntryIdentName, cmpExprV, converterState);
				return sh;
			}
	
			case CM_DELETE: {
				String			currentScopeEntryIdentName = converterState.getElementExpressionStack().getCurrentScopeEntryIdentName();
				ResultCodeElement 	rce = null;
				
				// Delete needs exactly one argument; a null list or any other count returns null,
				// i.e. unmapped.
				if (listOfArguments != null){
					if(listOfArguments.size() == 1) {
						Iterator it = listOfArguments.iterator();
						if(it.hasNext()) {
							ExprNode deleteIndexNode = (ExprNode) it.next();
							converterState.getElementExpressionStack().startNewElementStack();
							rce = r.applyRule(deleteIndexNode);
							converterState.getElementExpressionStack().endElementStack();
						} else {
							return null;
						}
					} else {
						return null;
					}
				} else {
					return null;
				}
				
				DeleteHandling	dh = new DeleteHandling(lowerCaseVBTypeName, currentScopeEntryIdentName, rce, converterState);
				return dh;
			}
			
			case CM_DATE: {
				// Date and Time share one handler class and differ only in the number passed, 1
				// for Date and 2 for Time.
				DateTimeHandling dh = new DateTimeHandling(lowerCaseVBTypeName, 1);
				return dh;
			}
			
			case CM_TIME: {
				DateTimeHandling dh = new DateTimeHandling(lowerCaseVBTypeName, 2);
				return dh;
			}
			
			case CM_MSGBOX: {
				// Unlike the cases above, one element stack surrounds all arguments, and the
				// current tab is read after it has been opened.
				converterState.getElementExpressionStack().startNewElementStack();
				String currentTab = converterState.getCurrentTab();
				
				Vector v = new Vector();
				ResultCodeElement 	rce;
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					ExprNode	cmpExpr = (ExprNode) it.next();
					rce = r.applyRule(cmpExpr);
					v.add(rce);
				}
				converterState.getElementExpressionStack().endElementStack();
				
				MsgBoxHandling msgh = new MsgBoxHandling(lowerCaseVBTypeName, v, currentTab, converterState);
				return msgh;
			}
			
			case CM_DLGTEXT: {
				converterState.getElementExpressionStack().startNewElementStack();
				String currentTab = converterState.getCurrentTab();
				
				Vector v = new Vector();
				ResultCodeElement 	rce;
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					ExprNode	cmpExpr = (ExprNode) it.next();
					rce = r.applyRule(cmpExpr);
					v.add(rce);
				}
				converterState.getElementExpressionStack().endElementStack();
				
				DlgTextHandling dth = new DlgTextHandling(lowerCaseVBTypeName, v, currentTab, converterState);
				return dth;
			}
			
			case CM_DLGSETPICTURE:
			case CM_DLGLISTBOXARRAY:
			case CM_DLGENABLE:
			case CM_DLGVALUE: {
				// The shared code is narrowed to a number for the handler; for example DlgEnable
				// gives 2 and DlgSetPicture gives 4.
				int eType = 0;
				
				switch(complexMappingCode.intValue()){
					case CM_DLGVALUE:
						eType = 1;
						break;
					case CM_DLGENABLE:
						eType = 2;
						break;
					case CM_DLGLISTBOXARRAY:
						eType = 3;
						break;
					case CM_DLGSETPICTURE:
						eType = 4;
						break;
				}
				
				converterState.getElementExpressionStack().startNewElementStack();
				String currentTab = converterState.getCurrentTab();
				
				Vector v = new Vector();
				ResultCodeElement 	rce;
				for(Iterator it=listOfArguments.iterator();it.hasNext();) {
					ExprNode	cmpExpr = (ExprNode) it.next();
					rce = r.applyRule(cmpExpr);
					v.add(rce);
				}
				converterState.getElementExpressionStack().endElementStack();
				
				DlgValueHandling dvh = new DlgValueHandling(lowerCaseVBTypeName, v, currentTab, converterState, eType);
				return dvh;
			}
			
			case CM_STR: {
				
				// Only the first argument is converted, without a separate element stack; an empty
				// list makes next() throw NoSuchElementException.
				ExprNode				leftOp	= (ExprNode)listOfArguments.iterator().next();
				ResultCodeElement		rce		= r.applyRule(leftOp);
				StrHandling		sh = new StrHandling(lowerCaseVBTypeName, rce);
				return sh;
				
			}
			
			case CM_SHORTCUTS: {
				// Same argument checks as Delete: exactly one argument, converted in its own
				// stack, otherwise null.
				String					currentScopeEntryIdentName = converterState.getElementExpressionStack().getCurrentScopeEntryIdentName();
				ResultCodeElement		rce = null;
				if (listOfArguments != null) {
					if (listOfArguments.size() == 1) {
						Iterator	it = listOfArguments.iterator();
						if (it.hasNext()) {
							ExprNode	idxExpr = (ExprNode) it.next();
							converterState.getElementExpressionStack().startNewElementStack();
							rce = r.applyRule(idxExpr);
							converterState.getElementExpressionStack().endElementStack();
						}
						else {
							return null;
						}
					}
					else {
						return null;
					}
				}
				else {
					return null;
				}
				ShortCutsHandling sh = new ShortCutsHandling(lowerCaseVBTypeName, currentScopeEntryIdentName, rce, converterState);
				return sh;
			}
			
			default:
				// Reached only if a code is added to _complexIdentNames without a matching case
				// here.
				throw new ConverterException("Illegal complex mapping code #" + complexMappingCode.intValue());
		}
	}
	
	/**
	 * Fills mSimpleMappings from the root element, which must be named mappings or a
	 * RuntimeException is thrown.
	 */
	private void parseSimpleMappings(Element mappingsDocumentElement) {
		if(!mappingsDocumentElement.getNodeName().equals("mappings")) {
			throw new RuntimeException("Illegal element '" + mappingsDocumentElement.getNodeName() + "' in method mappings xml");
		}
		// getElementsByTagName searches all descendants, so methodmapping elements are found at
		// any depth below the root.
		NodeList	mappingEntries = mappingsDocumentElement.getElementsByTagName(XML_ELEMENTNAME_METHMAP);
		
		Vector	entries = new Vector();
		
		for(int baseLoop=0;baseLoop<mappingEntries.getLength();baseLoop++) {
			Element	nextBaseEntry = (Element) mappingEntries.item(baseLoop);
			String	vbTypeName = nextBaseEntry.getAttribute(XML_ATTNAME_VBTYPENAME);
			NodeList	methodEntries =
				nextBaseEntry.getElementsByTagName(XML_ELEMENTNAME_MAPPINGENTRY);
			// The one vector is reused for every type; this is safe because SimpleNamedMapping
			// copies its entries.
			entries.clear();
			for(int methLoop=0;methLoop<methodEntries.getLength();methLoop++) {
				Element	nextMethEntry = (Element) methodEntries.item(methLoop);
				String	vbName = nextMethEntry.getAttribute(XML_ATTNAME_VBNAME);
				String	jsGetName = nextMethEntry.getAttribute(XML_ATTNAME_JSGETNAME);
				// An empty getter or setter attribute becomes null, which later makes that
				// direction report not supported.
				if(jsGetName != null && jsGetName.length() == 0) jsGetName = null;
				String	jsSetName = nextMethEntry.getAttribute(XML_ATTNAME_JSSETNAME);
				if(jsSetName != null && jsSetName.length() == 0) jsSetName = null;
				// The object name keeps the empty string; getMappedName normalises it when the
				// entry is used.
				String	jsObjectName = nextMethEntry.getAttribute(XML_ATTNAME_JSOBJNAME);
				entries.add(new SimpleMappingEntry(vbName.toLowerCase(), jsGetName, jsSetName, jsObjectName));
			}
			// A second methodmapping with the same vbtypename replaces the first.
			mSimpleMappings.put(vbTypeName, new SimpleNamedMapping(vbTypeName.toLowerCase(), entries));
		}
	}
	
}
