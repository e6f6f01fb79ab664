package com.quadetro.aris.server.bl.logic.bpelexport.transformer.base;

import com.quadetro.aris.common.ADefaultProgressWithResult;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.utils.ZipArchive;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELProcess;
import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELScope;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELSequence;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IBPELZipArchive;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.WSDLXSDExportArchiveAdapter;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelConnectionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelObjectImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelExportActionHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.util.ModelLoader;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExportEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for the BPEL transformation: following the process flow, building implicit
 * sequences, resolving namespaces and exporting the referenced WSDL and XSD documents.
 */
public class TransformerHelper {
	/**
	 * This method transforms a list of activities linked with control flow
	 * into a sequence and adds it to a given BPEL Block
	 * @param activity - occurrence that leads the activity represented by firstOcc
	 * @param firstOcc - occurrence of object representing first activity in the sequence
	 * @param cxnOcc - connection leading to firstOcc
	 * @param lang - language to use to retrieve attribute values of object occurrences
	 * @param block - the block to store the resulting activity into
	 * @param stopSymbol - symbol num of the element of which occurrences will not be handled by this method anymore
	 * @param envData - stores global transformation data
	 * @return - the occurrence which transformation was stopped because of a "wrong" symbol num
	 *
	 * @throws ABEBpelExportFailedException 
	 * @throws AULException 
	 */
	public static IObjOcc handleActivitiesInBlock(IObjOcc activity, IObjOcc firstOcc, ICxnOcc cxnOcc,
			ILanguage lang, BPELBlock block, int stopSymbol, TransformerEnvironment envData)
			throws AULException, ABEBpelExportFailedException {

		IObjOcc currentOcc = firstOcc;
		List listResultingBPELActivities = new ArrayList();

		while (currentOcc != null) {
			// The stop check comes before the 1026 check, so a 1026 occurrence is accepted when it
			// is the stop symbol. The stop occurrence is neither transformed nor added; it is
			// returned to the caller.
			if (currentOcc.getSymbolNum() == stopSymbol) {
				break;
			}

			// A 1026 occurrence reached while no block ending in 1026 is being handled aborts the
			// export with code 48.
			if (currentOcc.getSymbolNum() == 1026 && stopSymbol != 1026) {
				throw new ABEBpelExportFailedException(48);
			}

			// The scope's BPEL activity must exist before its inner activities are transformed,
			// because handleScope stores them in that activity's block.
			BPELActivity bpelActivity = (BPELActivity) TransformerFactory.createBPELActivityTransformer(currentOcc, envData)
					.transformToBPEL(currentOcc, lang);
			// if activity is a scope proceed with the activities inside the scope
			if (currentOcc.getSymbolNum() == 1025) {
				// handleScope returns the occurrence that closed the scope (the one with stop
				// symbol 1026), or null. The step below moves past it. On null,
				// getNextProcFlowElement(null) finds no connections and the outer loop ends too.
				currentOcc = handleScope(currentOcc, lang, (BPELScope)bpelActivity, envData);
			}
			listResultingBPELActivities.add(bpelActivity);
			// move forward to the next activity
			currentOcc = getNextProcFlowElement(currentOcc);
		}

		BPELActivity resultingBPELActivity = buildSequenceIfRequired(activity, firstOcc, cxnOcc, listResultingBPELActivities,
				envData);

		// An empty chain yields null, and the block keeps whatever activity it had.
		if (resultingBPELActivity != null) {
			block.setActivity(resultingBPELActivity);
		}
		// null when the chain ended without reaching stopSymbol.
		return currentOcc;
	}

	/**
	 * This method transforms a list of activities which are linked with
	 * control flow into a sequence and returns it.
	 * 
	 * If there is only one activity in the list, no sequence will be created
	 * unless the SOA plugin requests wrapping single activities.
	 *  
	 * @param activity - occurrence that leads the activity represented by firstOcc
	 * @param firstOcc - occurrence of object representing first activity in the sequence
	 * @param cxnOcc - connection leading to firstOcc
	 * @param lang - language to use to retrieve attribute values of object occurrences
	 * @param envData - stores global transformation data
	 * @return - the resulting BPELActivity representing the whole sequence, null if there are no elements found
	 *
	 * @throws ABEBpelExportFailedException 
	 * @throws AULException 
	 */
	private static BPELActivity handleActivities(IObjOcc activity, IObjOcc firstOcc, ICxnOcc cxnOcc,
			ILanguage lang, TransformerEnvironment envData) throws AULException,
			ABEBpelExportFailedException {

		IObjOcc currentOcc = firstOcc;
		List listResultingBPELActivities = new ArrayList();

		// Unlike handleActivitiesInBlock there is no stop symbol here. The chain is followed until
		// an occurrence has no outgoing 477 connection.
		while (currentOcc != null) {
			BPELActivity bpelActivity = (BPELActivity) TransformerFactory.createBPELActivityTransformer(currentOcc, envData)
					.transformToBPEL(currentOcc, lang);
			// if activity is a scope proceed with the activities inside the scope
			if (currentOcc.getSymbolNum() == 1025) { 
				currentOcc = handleScope(currentOcc, lang, (BPELScope)bpelActivity, envData);
			}
			listResultingBPELActivities.add(bpelActivity);
			// move forward to the next activity
			currentOcc = getNextProcFlowElement(currentOcc);
		}

		return buildSequenceIfRequired(activity, firstOcc, cxnOcc, listResultingBPELActivities, envData);
	}

	/**
	 * This method handles the scope that starts with the given object occurrence
	 * @param occ - occurrence of the object after which the scoped activities follow
	 * @param lang - language for retrieving resources
	 * @param scopeActivity - BPEL activity the scoped activities belong to
	 * @param envData - stores global data needed for transformation
	 * @return - the occurrence that ends the scope, null if the exportable scope doesn't contain any activities
	 * @throws ABEBpelExportFailedException
	 * @throws AULException 
	 */
	private static IObjOcc handleScope(IObjOcc occ, ILanguage lang, BPELScope scopeActivity, TransformerEnvironment envData)
			throws AULException, ABEBpelExportFailedException {

		ICxnOcc cxnOcc = getCxnToNextProcFlowElement(occ);
		IObjOcc firstOccOfScope = null;
		// if activity in scope found create sequence containing the objects inside the scope 
		if (cxnOcc == null) 
			return null;

		firstOccOfScope = cxnOcc.getTarget();
		// The current block is switched to the scope's block before the inner activities are
		// transformed, so their transformers see it. It is not switched back in this method.
		envData.setCurrentBPELBlock(scopeActivity.getBlock());

		// The scope occurrence itself is passed as the leading occurrence, and 1026 ends the
		// scope's contents.
		return handleActivitiesInBlock(occ, firstOccOfScope, cxnOcc, lang, scopeActivity.getBlock(), 1026, envData);

	}

	/**
	 * This method builds a sequence containing all activities in the given list and returns the sequence
	 * If there is only one activity in the list, then the activity is returned instead of the sequence,
	 * unless the SOA plugin requests wrapping it into an implicit sequence
	 * @param occ - the occurrence leading the first activity
	 * @param firstOcc - occurrence of the object the first activity in the sequence represents 
	 * @param cxnOcc - occurrence of the transition connecting firstOcc with the previous model element
	 * @param listResultingBPELActivities - the list to transform into a sequence
	 * @param envData - stores global transformation data
	 * @return - a Implicit BPELSequence containing all of the activities in listResultingBPELActivities, null if list is empty
	 * @throws ABEBpelExportFailedException 
	 */
	private static BPELActivity buildSequenceIfRequired(IObjOcc occ, IObjOcc firstOcc, ICxnOcc cxnOcc,
			List listResultingBPELActivities, TransformerEnvironment envData) throws ABEBpelExportFailedException {
		BPELActivity resultingObjActivity = null;

		// if there are more than one activities we have to create a sequence
		if (listResultingBPELActivities.size() > 1) {
			resultingObjActivity = new BPELSequence();
			((BPELSequence) resultingObjActivity).setImplicitSeq(true);

			for (Iterator iter = listResultingBPELActivities.iterator(); iter.hasNext();) {
				((BPELSequence) resultingObjActivity).addActivity((BPELActivity) iter.next());
			}

			//Add extensionXML for each XXX_IMPLICIT activity, if this is supported by the plugin
			addExtensionToImplicitActivty(((BPELSequence) resultingObjActivity), occ, firstOcc, cxnOcc, envData);

		} else if (listResultingBPELActivities.size() == 1) { // Only one activity -> don't create a sequence, take object-activity
			// The SOA plugin is consulted only in the single-activity case.
			boolean wrapInSequence = AServerRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class)
			.wrapSingleActivityInSequence();
			// see if sequence should be created anway if it doesn't exist..
			BPELActivity t = (BPELActivity) listResultingBPELActivities.get(0); 
			resultingObjActivity = t;
			// An activity that already is a sequence is never wrapped again, even when wrapping is
			// requested.
			if (!(resultingObjActivity instanceof BPELSequence) && wrapInSequence) {
				resultingObjActivity = new BPELSequence();
				((BPELSequence) resultingObjActivity).setImplicitSeq(true);
				((BPELSequence) resultingObjActivity).addActivity(t);
				//Add extensionXML for each XXX_IMPLICIT activity, if this is supported by the plugin
				addExtensionToImplicitActivty(((BPELSequence) resultingObjActivity), occ, firstOcc, cxnOcc, envData);
			}
		}
		return resultingObjActivity;
	}

	
	private static void addExtensionToImplicitActivty(BPELSequence sequence,
			IObjOcc occ, IObjOcc firstOcc, ICxnOcc cxnOcc, TransformerEnvironment envData) throws ABEBpelExportFailedException {
		BpelObjectImpl bpelObj = null;
		// Get process extension
		IBpelExportActionHelper helper = envData.getExportActionHelper();
		BpelProcessExtensionAccess ext = envData.getProcessExtension();

		// Without a process extension the implicit sequence gets no extension XML. An extension
		// call that returns null also leaves it unchanged.
		if (ext != null) {
			bpelObj=new BpelObjectImpl(occ, helper);
			BpelObjectImpl bpelObj2=new BpelObjectImpl(firstOcc, helper);
			BpelConnectionImpl bpelCxn =new BpelConnectionImpl(cxnOcc, helper); 
			
			// Get extension object
			IBpelElementExtension resultExt = ext.implicitSequenceExporting(bpelObj,bpelObj2,bpelCxn, helper.getActualDocument());
			if (resultExt != null)
				sequence.setXMLExtension(resultExt);

		}
	}

	/**
	 * This method returns the following workflow object occurrence in the workflow defined by the given workflow object
	 * occurrence, null if no following occurrence exists
	 * @param occ - the object occurrence to search the following occurrence for
	 * @return - the following object occurrence
	 * @throws AULException 
	 * @throws ABEBpelExportFailedException 
	 */
	public static IObjOcc getNextProcFlowElement(IObjOcc occ) throws AULException,
		ABEBpelExportFailedException {
		ICxnOcc cxnOcc = getCxnToNextProcFlowElement(occ);
		if(cxnOcc!=null)
			return cxnOcc.getTarget();
		else 
			return null;
	}

	public static ICxnOcc getCxnToNextProcFlowElement(IObjOcc occ)
	throws AULException, ABEBpelExportFailedException {
		List cxns = getOutgoingSucceedConnections(occ);

		// The flow must be linear: more than one outgoing 477 connection aborts with code 99. No
		// outgoing connection returns null, which ends a chain.
		if (cxns.size() > 1) { // if there is more than one transition leading out
		// of the object occurrence we have to throw an exception
			ABEBpelExportFailedException e=new ABEBpelExportFailedException(99);
			throw e; 
		}
		if(cxns.size() > 0) {
			return (ICxnOcc) cxns.get(0);
		}
		else {
			return null;
		}
	}

	/**
	 * Retrieves all outgoing transition occurrences given the specific occurrence
	 * @param occ - the object which occurrences will be evaluated
	 * @return - the outgoing transition occurrences
	 * @throws AULException
	 */
	private static List getOutgoingSucceedConnections(IObjOcc occ) throws AULException {
		List result = new ArrayList();

		if (null != occ) {

			ICxnOcc[] icOccs = occ.getCxnOccs();
			if ((null == icOccs) || (0 == icOccs.length)) {
				return result;
			}

			for (int i = 0; i < icOccs.length; i++) {
				ICxnOcc currOcc = icOccs[i];
				// Only connections of type 477 that start at occ count. Connections of that type
				// ending at occ are skipped, so the result holds outgoing transitions only. A null
				// occ gives an empty list.
				if (currOcc.getTypeNum() == 477) {
					if(currOcc.getSource().equals(occ)) {
						result.add(currOcc);
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Transforms the activities following the given connection and returns them,
	 * wrapped into a sequence if required
	 * @param cxnOcc - the connection leading to the first activity
	 * @param lang - language to use to retrieve attribute values of object occurrences
	 * @param envData - stores global transformation data
	 * @return the resulting activity, null if there are no activities
	 * @throws AULException
	 * @throws ABEBpelExportFailedException 
	 */
	public static BPELActivity getTargetActivity(ICxnOcc cxnOcc, ILanguage lang, TransformerEnvironment envData)
			throws AULException, ABEBpelExportFailedException {
		// The connection's source leads the chain, the target is its first activity, and the
		// connection itself is handed on for the implicit-sequence extension.
		return handleActivities(cxnOcc.getSource(), cxnOcc.getTarget(), cxnOcc, lang, envData);
	}

	private static List getIncomingSucceedConnections(IObjOcc occ) throws AULException {
		List result = new ArrayList();
		ICxnOcc[] icOccs = occ.getCxnOccs();
		
		for (int i = 0; i < icOccs.length; i++) {
				ICxnOcc currOcc = icOccs[i];
				if (currOcc.getTypeNum() == 477) {
					// Mirror of the outgoing search, but occ must not be null here, because
					// getCxnOccs is called without a check.
					if(currOcc.getTarget().equals(occ)) {
						result.add(currOcc);
					}
				}
		}
		return result;
	}

	/**
	 * Sets the extension attributes (read in name/value pairs) and the extension XML
	 * of the given object on the BPEL element, if there are any.
	 * @param obj the native object
	 * @param lang the language used to read the attributes
	 * @param bpelExtensionElement the element to add the extensions to
	 * @param envData the transformation environment providing the extension attribute ids
	 * @throws AULException 
	 */
	public static void setExtensions(IAttrDefObject obj, ILanguage lang, ExtensibleElement bpelExtensionElement,
			TransformerEnvironment envData)
			throws AULException {

		int[] modelextensionAttributes = envData.getExtensionAttributesIDs();
		// The IDs come in pairs: index i is the name attribute and i+1 the value attribute. For
		// {a, b, c, d} the pairs are (a, b) and (c, d). A pair is added only when both attributes
		// exist. An odd-length array fails on the last name if that attribute exists.
		for(int i=0; i<modelextensionAttributes.length; i+=2){
			IAttrTextDef name = (IAttrTextDef)obj.getAttrDef(modelextensionAttributes[i], lang);
			if (name != null) {
				IAttrTextDef value = (IAttrTextDef)obj.getAttrDef(modelextensionAttributes[i+1], lang);
				if (value != null) {
					bpelExtensionElement.addExtensionAttribute(name.getText(), value.getText());
				}
			};			
		}
		// Attribute 2400, when present, becomes the element's extension XML in addition to the
		// name/value attributes.
		IAttrTextDef resultNativeAttr = (IAttrTextDef)obj.getAttrDef(2400, lang);
		if (resultNativeAttr != null) {
			bpelExtensionElement.setExtensionXML(resultNativeAttr.getText());
		}
	}

	/**
	 * This method searches for URIs identifying namespaces in the passed String
	 * and replaces the namespaces with the prefixes used for these namespaces.
	 * 
	 * @param stringToTransform - the string to search for namespaces' URIs
	 * @param envData - stores general transformation important data 
	 * @return - the string transformed by replacing all found URIs with their 
	 * namespace prefixes equivalent
	 */
	public static String translateNSIntoPrefixes(String stringToTransform, TransformerEnvironment envData) {
		// copy the string to begin to search and replace for namespaces
		String returnedString = stringToTransform;
		// adds also imported namespaces set elsewhere which still may be included
		HashSet namespaceURIs = translateNSIntoPrefixes(stringToTransform);
		// URIs found in this string are registered on the process before replacing. Otherwise a
		// URI first seen here would have no prefix and would stay in the string.
		Iterator itr = namespaceURIs.iterator();

		while (itr.hasNext()) {
			String nsURIString = null;
			try {
				nsURIString = (String) itr.next();
				Namespace ns = new Namespace(new URI(nsURIString));
				envData.getBPELProcess().addImportedNamespace(ns);
			} catch (URISyntaxException e) {
				envData.addLogMessage(Level.WARNING.intValue(), "BAD_NS_URI.WRG", new String[]{e.getMessage()});
			}
		}

		// Every imported namespace of the process is replaced, including ones added by other
		// transformers, not only the URIs found above.
		itr = envData.getBPELProcess().getImportedNamespaceIterator();
		while (itr.hasNext()) {
			Namespace ns = (Namespace) itr.next();
			// Pattern.quote is needed because namespace URIs contain regex metacharacters such as
			// '.' and '?'. The whole bracketed URI, both brackets included, is replaced by
			// ns.getPrefix() as it stands.
			Pattern p = Pattern.compile("\\p{Ps}" + Pattern.quote(ns.getUri().toString()) + "\\p{Pe}");
			Matcher m = p.matcher(returnedString);
			returnedString = m.replaceAll(ns.getPrefix());
		}

		return returnedString;
	}
	/**
	 * This method gets a string and returns all stringified URIs identifying 
	 * namespaces 
	 * 
	 * @param stringToAnalyze - the string to search for in URIs
	 * @return - the set of Strings representing URIs identifying namespaces 
	 */
	public static HashSet translateNSIntoPrefixes(String stringToAnalyze) {

		// A match is one opening bracket (\p{Ps}: '(', '[', '{' and the like), letters, "://", a
		// host part with at least one '.', then a closing bracket (\p{Pe}). Opening and closing
		// brackets need not be a matching pair. A URI containing ':' after the scheme (a port) or
		// '#' has no match and is not collected.
		Pattern p = Pattern.compile(
			"(\\p{Ps}[A-Za-z]+://[A-Za-z0-9-_]+\\.[A-Za-z0-9-_%&\\?\\/.=]+\\p{Pe})+?");
			Matcher m = p.matcher(stringToAnalyze);

			HashSet namespaceStrings = new HashSet();
			while (m.find()) { 
				String foundString = m.group();
				// the found string is trimmed by removing the enclosing brackets
				String trimmedString = foundString.substring(1, foundString.length()-1);  
				namespaceStrings.add(trimmedString);

			}
			return namespaceStrings;
	}

	/**
	 * This method loads the definition via UserObjectManager and returns the occurrence in the assigned model
	 * @param occ - the occurrence to load the definition for and find an belonging occurrence in another model as
	 * @param tId - the id of the transaction the request is categorized with
	 * @return - the occurrence in an assigned model to occ, null if none is found
	 * @throws AULException
	 * @throws ABEBpelExportFailedException 
	 */
	public static IObjOcc getOccInAssigned(IObjOcc occ, long tId) throws AULException, ABEBpelExportFailedException{
		return getOccInAssigned(((IObjDef)occ.getDefinition()), tId);
	}

	/**
	 * @param def - the definition to find an occurrence in an assigned model for
	 * @param tId - the id of the transaction the request is categorized with
	 * @return - the occurrence in the first suitable assigned model, null if none is found
	 * @throws AULException
	 * @throws ABEBpelExportFailedException 
	 */
	public static IObjOcc getOccInAssigned(IObjDef def, long tId) throws AULException, ABEBpelExportFailedException {
		
		IObjOcc occ = null;
		IModel[] models = def.getLinkedModels();

		// Only the first linked model of type 189 or 104 is used. Models of other types are
		// skipped, and later matching models are never looked at.
		for (int i=0; i<models.length; i++) {
			IModel model = models[i];
			if (model.getItemTypeNum() == 189){
				// Get the in merge assigend model from the user object manager
				IUserObjectNet result = ModelLoader.loadDataByPlan(model.getOID(), def.getManager(), tId);
				
				occ = loadData(result, model, def);
				// Runs after the occurrence is found. An unfinished merge throws code 150, and the
				// found occurrence is discarded.
				checkForFinishedMerge(model);
				break;
			} else if (model.getItemTypeNum() == 104){
				// Get the in merge assigend model from the user object manager
				IUserObjectNet result = ModelLoader.loadUMLModel(model.getOID(), def.getManager(), tId, model.getItemTypeNum());
				
				occ = loadData(result, model, def);
				break;
			}
		}
		return occ;
	}


	/**
	 * @param result - the loaded object net
	 * @param model - the assigned model
	 * @param def - the definition to find an occurrence for
	 * @return - the occurrence of def in the loaded model, null if none exists
	 * @throws ABEBpelExportFailedException
	 * @throws AULException
	 */
	private static IObjOcc loadData(IUserObjectNet result, IModel model,
			IObjDef def) throws ABEBpelExportFailedException, AULException {
		IObjOcc occ;
		//And get the assigend model
		IModel assignedModel = ModelLoader.getModel(result,model.getOID());
		occ = findOccInAssignedModel(getGUID(def), assignedModel);
		return occ;
	}
	
	public static IObjDef loadUMLObject(IObjDef occ, TransformerEnvironment envData) throws AULException, ABEBpelExportFailedException {
		IUserObjectNet result = ModelLoader.loadUMLObject(occ.getOID(), occ.getManager(), envData.getArisTransactionNum());
		
		IObjDef umlObjxj = ModelLoader.getObject(result,occ.getOID());
		
		return umlObjxj;
	}

	public static ICxnDef loadUMLCxn(ICxnDef occ, TransformerEnvironment envData) throws AULException, ABEBpelExportFailedException {
		IUserObjectNet result = ModelLoader.loadUMLCxnDef(occ.getOID(), occ.getManager(), envData.getArisTransactionNum());
		
		ICxnDef umlCxndefxj = ModelLoader.getCxnDef(result,occ.getOID());
		
		return umlCxndefxj;
	}
	/**
	 * @param guid - the guid of the definition to look for
	 * @param assignedModel - the model to search in
	 * @return - the first occurrence whose definition has the given guid, null if none exists
	 * @throws AULException
	 */
	private static IObjOcc findOccInAssignedModel(IGUID guid,
			IModel assignedModel) throws AULException {
		IObjOcc assignedOCc=null;
		IObjOcc[] occs = assignedModel.getObjOccs();
		for (int i = 0; i < occs.length; i++) {
			IObjOcc iObjOcc = occs[i];
			// Occurrences are matched by the GUID of their definition, and the first match wins.
			if(getGUID(iObjOcc).equals(guid)){
				assignedOCc = iObjOcc;
				break;
			}
		}
		return assignedOCc;
	}
	
   /**
	 * Returns the guid of the object definition of the given {@link IObjOcc}
	 * @param occ
	 * @return
	 * @throws AULException
	 */
	public static IGUID getGUID(IObjOcc occ) throws AULException{
		return getGUID((IObjDef)occ.getDefinition());
	}
	
   /**
	 * Returns the guid of the given {@link IObjDef}
	 * @param def
	 * @return
	 * @throws AULException
	 */
	public static IGUID getGUID(IObjDef def) throws AULException{
		return def.getGUID();
	}

	public static WSDLImport getNestingNamespace(IObjDef occ, ILanguage lang, TransformerEnvironment envData) throws AULException, URISyntaxException {
		return getNestingNamespace(occ, lang, envData, null);
	}
	
	/**
	 * @param occ - the definition to find the nesting namespace for
	 * @param lang - the language used to read names and attributes
	 * @param envData - stores global transformation data
	 * @param processingElement - the element the search came from, not searched again
	 * @return - the import of the nesting namespace, null if none is found
	 * @throws AULException
	 * @throws URISyntaxException
	 */
	public static WSDLImport getNestingNamespace(IObjDef occ,
			ILanguage lang, TransformerEnvironment envData, IObjDef processingElement) throws AULException,
			URISyntaxException {
		WSDLImport nestingNS = null;
		ICxnDef[] cxnDefs = occ.getCxnDefs();
		// we just need to work through the possibly nested namespaces
		for (int i = 0; i < cxnDefs.length; i++) {
			// Only connections of type 418 are followed. A target of type 187 is the namespace
			// itself and returns at once. Any other target is searched recursively.
			ICxnDef cxn = cxnDefs[i];
			// if the model is namespace by itself then it is the nesting one
			if (cxn.getTypeNum() == 418) {
				
				if (cxn.getTarget().getTypeNum() == 187) {
					IObjDef ncc = cxn.getTarget();
					return handleNS(ncc.getName(lang),cxn.getAttrDef(2458, lang));
				} else if(cxn.getTarget() != null){
					IObjDef thisNS = cxn.getTarget();
					// prevent that a namespace is searched for itself (as below via getCxnDefs)
					if (thisNS != null && (processingElement == null || !thisNS.equals(processingElement))) {
						// occ is passed as processingElement so the recursive call does not walk
						// straight back to the definition it came from. The first nesting
						// namespace found ends the search.
						nestingNS = getNestingNamespace(thisNS, lang, envData, occ);						
						if(nestingNS!=null){
							break;
						}
					}
				}
			}
		}
		return nestingNS;
	}
		
	private static WSDLImport handleNS(String ncc, IAttrDef locationAttrDef) throws URISyntaxException, AULException {
		WSDLImport nestingNS;
		// The namespace object's name is used as the namespace URI, so a name that is not a valid
		// URI throws URISyntaxException. The location, when present, must be a text attribute.
		Namespace temp = new Namespace(new URI(ncc));
		nestingNS = new WSDLImport(temp,null);
		if (locationAttrDef != null) {
			nestingNS.setLocation(new URI(((IAttrTextDef)locationAttrDef).getText()));
		}
		return nestingNS;
	}

	/**
	 * @param cbninNS - the element whose namespace source is set
	 * @param occ - the occurrence of the element's object
	 * @param lang - the language used to read attributes
	 * @param envData - stores global transformation data
	 * @throws AULException 
	 */
	public static void handleImported(CanBeNestedInNamespace cbninNS, IObjOcc occ, ILanguage lang, TransformerEnvironment envData) throws AULException {
		handleImported(cbninNS, (IObjDef)occ.getDefinition(), lang, envData);
	}

	/**
	 * @param cbninNS - the element whose namespace source is set
	 * @param objDef - the element's object definition
	 * @param lang - the language used to read attributes
	 * @param envData - stores global transformation data
	 * @throws AULException 
	 */
	public static void handleImported(CanBeNestedInNamespace cbninNS, 
			IObjDef objDef, ILanguage lang, TransformerEnvironment envData) throws AULException {
		
		IAttrDef scope = objDef.getAttrDef(2407, lang);
		// The value 5 of attribute 2407 only ever sets the imported flag; it never clears it. An
		// element already flagged stays imported.
		if (scope!=null && ((IAttrLongDef) scope).getInt() == 5) {
			cbninNS.setImported(true);
		}
		if (cbninNS.isImported()) {
			// An imported element that already has a nesting namespace is left untouched.
			if(cbninNS.getNestingNamespace()==null){
				try {

					
					WSDLImport nestingNS = TransformerHelper.getNestingNamespace(objDef, lang, envData);
					
					if(nestingNS!=null){
						// The namespace is registered with the WSDL definitions, and the instance
						// returned there replaces the one from the search. If no nesting namespace
						// is found, the source stays unset.
						Namespace imported = envData.getWSDLDefinitions().addImportedNamespace(nestingNS.getNamespace());
						nestingNS.setNamespace(imported);
						cbninNS.setSource(nestingNS);
					}
				} catch (URISyntaxException e) {
					envData.addLogMessage(Level.WARNING.intValue(),
								"BAD_NS_URI.WRG", new String[]{e.getMessage()});

					cbninNS.setSource(new WSDLImport(envData.getWSDLDefinitions().getTargetNamespace(),null));
				}
			}
		} else {
			try {

				WSDLImport nestingNS = TransformerHelper.getNestingNamespace(objDef, lang, envData);
				if(nestingNS!=null){
					// The target namespace is not imported into the element. It is swapped for the
					// definitions' own imported instance.
					if(nestingNS.getNamespace().equals(envData.getWSDLDefinitions().getTargetNamespace())) {
						nestingNS.setNamespace(envData.getWSDLDefinitions().findImportedNamespace(nestingNS.getNamespace()));
					}
					else {
						Namespace imported = cbninNS.addImportedNamespace(nestingNS.getNamespace());
						nestingNS.setNamespace(imported);
					}
					cbninNS.setSource(nestingNS);
				}
				else {
					// A non-imported element without a nesting namespace falls back to the target
					// namespace, as it does after a bad URI.
					cbninNS.setSource(new WSDLImport(envData.getWSDLDefinitions().getTargetNamespace(),null));
				}
				
			} catch (URISyntaxException e) {
				envData.addLogMessage(Level.WARNING.intValue(),
							"BAD_NS_URI.WRG", new String[]{e.getMessage()});

				cbninNS.setSource(new WSDLImport(envData.getWSDLDefinitions().getTargetNamespace(),null));
			}
		}
	}


	public static boolean isStartingActivity(ICxnOcc cxnOcc) throws AULException {
		// True when no 477 connection ends at the connection's target, meaning nothing precedes it
		// in the flow.
		return getIncomingSucceedConnections(cxnOcc.getTarget()).size() <= 0;
	}

	public static void setARISAttributes(IConnectableDef cdef, ExtensibleElement el,
			TransformerEnvironment envData, ILanguage lang) {
		if(envData.isARISAttributesToExport()){
			// export the guid of  the corresponding ARIS model object definition
			try {
				// An AULException after this line is swallowed, so "ids:aguid" can be present
				// without "ids:eguid". eguid is written only when attribute 3605 is a
				// GUID-and-long attribute.
				el.addExtensionAttribute("ids:aguid", cdef.getGUID().toString());
				IAttrDef attrDef = cdef.getAttrDef(3605, lang, true);
				if (attrDef instanceof IAttrGUIDAndLongDef) {
					IGUID guid = ((IAttrGUIDAndLongDef)attrDef).getGUID();
					el.addExtensionAttribute("ids:eguid", guid.toString());
				}
			} catch (AULException e) {
				// nothing to do
			}
		}
	}

	/**
	 * @param model - the model whose guids are exported
	 * @param el - the element to add the attributes to
	 * @param envData - stores global transformation data
	 * @param lang - the language used to read attributes
	 */
	public static void setARISAttributes(IModel model, ExtensibleElement el, TransformerEnvironment envData, ILanguage lang) {
		if(envData.isARISAttributesToExport()){
			// export the guid of the corresponding ARIS model
			try {
				// Same rule as for definitions: a read failure is ignored and eguid is written
				// only for a GUID-and-long attribute 3605.
				el.addExtensionAttribute("ids:aguid", model.getGUID().toString());
				IAttrDef attrDef = model.getAttrDef(3605, lang, true);
				if (attrDef instanceof IAttrGUIDAndLongDef) {
					IGUID guid = ((IAttrGUIDAndLongDef)attrDef).getGUID();
					el.addExtensionAttribute("ids:eguid", guid.toString());
				}
			} catch (AULException e) {
				// nothing to do
			}
		}
	}

	/**
	 * @param occ - the occurrence whose definition holds the archive
	 * @param lang - the language used to read the attribute
	 * @return - the archive, null if it is missing or cannot be read
	 */
	public static ZipArchive loadZipArchive(IObjOcc occ, ILanguage lang) {
		// Every failure, a missing attribute, a non-BLOB attribute, no bytes or any exception
		// while reading or unzipping, returns null, so callers cannot tell them apart.
		try {
			IAttrDef ad = occ.getDefinition().getAttrDef(3366, lang);
			if(!(ad instanceof IAttrBLOBDef)){
				// attribute does not exist!
				return null;
			}		
			ABLOB blob = ((IAttrBLOBDef)ad).getBLOB();
			if (blob == null) {
				return null;
			}
			if (blob.getBytes() == null){
				return null;
			}
			return new ZipArchive(blob.getBytes(), lang.getLocaleId());
		} catch(Exception e) {
			return null;
		}
	}
	/**
	 * Check if the model used for export has a finished merge workflow status
	 *
	 * @param model The model to check
	 * @throws ABEBpelExportFailedException if the merge is not finished or the status cannot be read
	 */
	public static void checkForFinishedMerge(IModel model) throws ABEBpelExportFailedException{
		//First we check the workflow status
		try {
			IAttrDef wfStat = model.getAttrDef(3557,null);
			// A missing workflow status attribute counts as finished. Any other value than 5691
			// fails with code 150 and records the model's OID. The attribute is read with a null
			// language.
			if((wfStat!=null) && (((IAttrLongDef)wfStat).getInt() != 5691)) {
				ABEBpelExportFailedException e = new ABEBpelExportFailedException(150);
				e.m_oidReason = model.getOID();
				throw e;
			}
		} catch (AULException e) {
			// A read failure is reported as code 3, not as an unfinished merge.
			throw new ABEBpelExportFailedException(3, e);
		}
	}
    /**
     * @param exportResults
     * @return List of names of exported wsdl documents
     */
    public static List<String> extractWSDLDocumentNames(List<WSDLExporter.ExportResult> exportResults) {
        // null or empty input gives a new empty list. Results without a WSDL definition contribute
        // no name.
        if (null == exportResults || 0 == exportResults.size()) {
            return new ArrayList<String>();
        }
        List<String> wsdlDocuments = new ArrayList<String>();
        for (WSDLExporter.ExportResult result : exportResults) {
            if (result.getWsdlDefinition() != null) {
                wsdlDocuments.add(result.getDocumentName());
            }
        }

        return wsdlDocuments;
    }
	public static List<WSDLExporter.ExportResult> exportImportedWSDLsAndXDSs(TransformerEnvironment envData, IBPELZipArchive archive,
										BPELProcess bpelProcess,IUserObjectManager m, IArisContext context)
								throws ABEBpelExportFailedException {
		WSDLExportEnvironment env = null;
		try {
			env = new WSDLExportEnvironmentImpl(m, context, new ADefaultProgressWithResult(), 
					true, true,
                    envData.getTransformationGlobalData().isExportReferencedXMLSchemas(), new WSDLXSDExportArchiveAdapter(archive,
                            BPELHelper.getWsdlDirectory(), BPELHelper.getXsdDirectory()));

			List objDefs = envData.getAllWsdlAndXsdElements();
			List oids = new ArrayList();
            for (Iterator iter = objDefs.iterator(); iter.hasNext();) {
                IObjOcc occ = (IObjOcc)iter.next();
                oids.add(occ.getDefinition().getOID());
            }
            // Validation is turned off before any WSDL or XSD element is loaded below.
            env.getSOAEnvironment().getEnvironment().setValidation(false);
            // load software service type from database, because we need the components

			List<com.quadetro.aris.server.arisom.aris.IObjDef> objDefFromUids = AArisElementFinder.getObjDefsAsListByGuid(env.getContext(), envData.getGUIDsOfUsedASTS(), env.getGuiLocale());
			List<SOASoftwareServiceType> sss_types = env.getSOAEnvironment().getFactory()
					.loadSoftwareServiceTypes(env.getSOAEnvironment().getArisAccess(objDefFromUids));
			
            List<IUmlModelElement> entities = env.getUmlArisContext().getUMLElementsFromOIDs(oids);
            List<WSDLDefinition> wsdlsToExport = new ArrayList<WSDLDefinition>();
            List<XSDSchema> xmlSchemasToExport = new ArrayList<XSDSchema>();
		   
			for (Iterator iter = sss_types.iterator(); iter.hasNext();) {
				SOASoftwareServiceType type = (SOASoftwareServiceType) iter.next();
				List<WSDLDefinition> tmp = type.getComponents();
				for (Iterator iterator = tmp.iterator(); iterator.hasNext();) {
					WSDLDefinition wsdl = (WSDLDefinition) iterator.next();
					// Deduplication relies on equals via contains, so one WSDL reached from
					// several service types or entities is queued once.
					if(!wsdlsToExport.contains(wsdl)){
						wsdlsToExport.add(wsdl);
					}
				}
			}
           
            for (Iterator iter = entities.iterator(); iter.hasNext();) {
                IUmlModelElement element = (IUmlModelElement)iter.next();
                // A load failure for one element is logged as a warning and that element is
                // skipped; the rest are still processed.
                try {
                    if (WSDLOMUtils.canWSDLObjectBeLoaded(element)) {
                        WSDLDefinition d = (WSDLDefinition)env.getSOAEnvironment().getFactory().loadXMLSoapElement(element).getRootElement();
                        if (null != d && !wsdlsToExport.contains(d)) {
							wsdlsToExport.add(d);
						}
                    }
                    if(XSDOMUtils.canXSDObjectBeLoaded(element)) {
                        XSDSchema sc = (XSDSchema)env.getSOAEnvironment().getFactory().loadXMLSoapElement(element).getRootElement();
                        if (null != sc && !xmlSchemasToExport.contains(sc)){
                            // A schema defined inside a WSDL that is not queued yet is exported
                            // through that WSDL instead of on its own. In every other case,
                            // including a defining WSDL that is already queued, the schema itself
                            // is added to the schema list.
                            WSDLDefinition wsdlDef = sc.getDefiningWSDLDefinition();
                            if (null != wsdlDef && !wsdlsToExport.contains(wsdlDef)) {
                                wsdlsToExport.add(wsdlDef);
                            } else {
						    	xmlSchemasToExport.add(sc);
						    }
                        }
                    }
                    
                } catch (XMLSoapException e) {
                    envData.addLogMessage(Level.WARNING.intValue(), e.getMessage());
                }
            }
            

			// export the selected WSDL files
			env.setWSDLsToBeExportedFromLoadedWsdls(wsdlsToExport);

            // Export the referenced XMLSchema except for the ones from the selected WSDL files and toplevel XMLSchemas
			env.setExportTopLevelSchemas(false);
			env.setXMLSchemasToExport(xmlSchemasToExport);
            env.setExportReferencedSchemas(envData.getTransformationGlobalData().isExportReferencedXMLSchemas());
            WSDLExporter importer = WSDLExporterFactory.createWsdlExporter(env);
			List<WSDLExporter.ExportResult> exportResults = importer.doExport();
			// Messages are copied before the archive is closed, so all exporter output is in the
			// environment for later logging.
			handleResult(envData, env); // move the exporter's messages into the transformation environment to log them later on.
			env.getExporterArchive().close(true);
            List elementsToExport = new ArrayList();
            elementsToExport.addAll(env.getWSDLsToExport());
            elementsToExport.addAll(env.getXMLSchemasToExport());
			for (Iterator iter = elementsToExport.iterator(); iter.hasNext();) {
				try{
					IHasUmlModelElement element = (IHasUmlModelElement)iter.next();
					String ns = element.getNamespace();
					// A null namespace becomes an empty string before the URI is built. Any
					// failure here is logged and only that element's namespace is skipped.
					if(ns==null){
						ns="";
					}
						
					bpelProcess.addImportedNamespace(new Namespace(new URI(ns)));
				}
				catch (Exception e) {
					IServerLogger.Logger.warning(e,e.getMessage());
				}
			}
			return exportResults;
			
		} catch (BpelException e) {
			// Both BPEL and general failures of the export are reported with the same code 1.
			throw new ABEBpelExportFailedException(1, e);
		} catch (AException e) {
			throw new ABEBpelExportFailedException(1, e);
		}
	}

	private static void handleResult(TransformerEnvironment envData, GeneralExportEnvironment env) {
		List<AMessage> resultMsgs = env.getProgress().getResultMsgs(AMsgLevel.ERROR);	
		// Exporter errors are logged at WARNING level, the same as warnings, and do not abort the
		// export.
		int level = Level.WARNING.intValue();
		addMessages(resultMsgs, level, envData);
		resultMsgs = env.getProgress().getResultMsgs(AMsgLevel.WARNING);
		level = Level.WARNING.intValue();
		addMessages(resultMsgs, level, envData);
		resultMsgs = env.getProgress().getResultMsgs(AMsgLevel.INFO);
		level = Level.INFO.intValue();
		addMessages(resultMsgs, level, envData);
	}

	private static void addMessages(List<AMessage> resultMsgs, int level, TransformerEnvironment envData) {
		for (Iterator iter = resultMsgs.iterator(); iter.hasNext();) {
			AMessage msg = (AMessage) iter.next();
			envData.addLogMessage(level, msg.getMessage());
		}
	}

	
}
