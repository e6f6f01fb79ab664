/*
 * Creates the transformers used by the BPEL and WSDL export and hands each one the shared
 * TransformerEnvironment. Every factory method except createBPELBlockTransformer passes its new
 * instance through setEnv before returning it, so transformers built with the same environment all
 * refer to that one object. Two methods pick the class from the occurrence's symbol number.
 * createTransformer returns null for numbers it does not handle. createBPELActivityTransformer
 * falls back to an unknown-activity transformer, so it never returns null.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer;

import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELWSDLDefinitions;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELActivityTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELAssignTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELCompensateTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELEmptyTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELExtensionTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELFlowTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELInvokeTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELPickTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELReceiveTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELReplyTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELScopeTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELSequenceTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELSwitchTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELTerminateTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELThrowTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELUnknownActivityTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELWaitTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity.BPELWhileTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELBlockTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCompensationHandlerTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCorrelationSetTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELEndpointTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELEventHandlerTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELFaultHandlerTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.BPELPropertyAliasTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.BPELPropertyTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.WSDLFaultTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.WSDLMessageTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.WSDLPortTypeTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.wsdl.XSDTypeTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;

/**
 * All creation methods are static, so the public constructor is not needed to use the factory.
 */
public class TransformerFactory {

	public TransformerFactory() {

	}
	
	/** if occurence can be transformed, the respective transformer is returned, null otherwise */
	public static IToBPELTransformer createTransformer(IObjOcc modelOcc, TransformerEnvironment env) throws AULException {
		
		// The variable is typed as the common base class, so each branch must build a subclass of
		// ToBPELTransformerDefault for the assignment to compile.
		ToBPELTransformerDefault transformer = null;
		int symbolNum = modelOcc.getSymbolNum();
		// A single if/else chain, so at most one transformer is built. Example: symbol number 793
		// fails the first two tests and matches the third, giving a WSDLFaultTransformer, the same
		// result as 1043.
		if (symbolNum == 1041) transformer = new BPELCorrelationSetTransformer();
		else if (symbolNum == 1050) transformer = new BPELPropertyTransformer();
		else if ((symbolNum == 1043) || (symbolNum == 793)) transformer = new WSDLFaultTransformer();
		
		// Any symbol number not listed above leaves transformer null. Returning before setEnv
		// keeps setTransformerEnvironment from being called on null.
		if (transformer == null) return null;
		return setEnv(transformer, env);
	}
	
	/**
	 * Attaches the environment directly rather than through setEnv. The effect is the same, and
	 * the return type stays WSDLFaultTransformer without a cast.
	 */
	public static WSDLFaultTransformer createWsdlFaultTransformer(TransformerEnvironment env) {
		WSDLFaultTransformer transformer = new WSDLFaultTransformer();
		transformer.setTransformerEnvironment(env);
		return transformer;
	}
	
	/**
	 * Maps an activity occurrence to its transformer by symbol number. Every number reaches
	 * exactly one branch, including the final else.
	 */
	public static BPELActivityTransformer createBPELActivityTransformer(IObjOcc modelOcc, TransformerEnvironment env) throws AULException {
		BPELActivityTransformer transformer = null;
		int symbolNum = modelOcc.getSymbolNum();
			// The branch order does not matter because each test compares against a different
			// number. A new activity type needs a branch placed before the final else, or it falls
			// through to the unknown-activity transformer.
			if (symbolNum == 1033)  transformer = new  BPELEmptyTransformer();
			else if (symbolNum == 1037) transformer = new  BPELPickTransformer();
			else if (symbolNum == 1022) transformer = new  BPELReceiveTransformer();
			else if (symbolNum == 1023) transformer = new  BPELInvokeTransformer();
			else if (symbolNum == 1024) transformer = new  BPELWaitTransformer();
			else if (symbolNum == 1025) transformer = new  BPELScopeTransformer();
			else if (symbolNum == 1027) transformer = new  BPELFlowTransformer();
			else if (symbolNum == 1028) transformer = new  BPELSequenceTransformer();
			else if (symbolNum == 1029) transformer = new  BPELTerminateTransformer();
			else if (symbolNum == 1030) transformer = new  BPELAssignTransformer();
			else if (symbolNum == 1031) transformer = new  BPELSwitchTransformer();
			else if (symbolNum == 1036) transformer = new  BPELReplyTransformer();
			else if (symbolNum == 1035) transformer = new  BPELExtensionTransformer();
			else if (symbolNum == 1034) transformer = new  BPELWhileTransformer();
			else if (symbolNum == 1038) transformer = new  BPELCompensateTransformer();
			else if (symbolNum == 1044) transformer = new  BPELThrowTransformer();
			else transformer = new BPELUnknownActivityTransformer(); // for all other activities

		// setEnv returns the interface type. The cast works because setEnv hands back the same
		// object it was given, which is one of the BPELActivityTransformer subclasses chosen
		// above.
		return (BPELActivityTransformer)setEnv(transformer, env);
	}
	
	/**
	 * Unlike the other factory methods, this one attaches no TransformerEnvironment to the block
	 * transformer it returns.
	 */
	public static BPELBlockTransformer createBPELBlockTransformer() {
		return new BPELBlockTransformer();
	}
	
	/**
	 * Declared to return the interface, so callers get no BPELProcessTransformer-specific methods
	 * without casting it themselves.
	 */
	public static IToBPELTransformer createBPELProcessTransformer(TransformerEnvironment env) {
		return (BPELProcessTransformer)setEnv(new BPELProcessTransformer(), env);
	}
	
	public static BPELEventHandlerTransformer createBPELEventHandlerTransformer(TransformerEnvironment env) {
		return (BPELEventHandlerTransformer)setEnv(new BPELEventHandlerTransformer(), env);
	}
	
	public static BPELEndpointTransformer createBPELEndpointTransformer(TransformerEnvironment env) {
		return (BPELEndpointTransformer)setEnv(new BPELEndpointTransformer(), env);
	}
	
	public static BPELFaultHandlerTransformer createBPELFaultHandlerTransformer(TransformerEnvironment env) {
		return (BPELFaultHandlerTransformer)setEnv(new BPELFaultHandlerTransformer(), env);
	}
	
	public static BPELCompensationHandlerTransformer createBPELCompensationHandlerTransformer(TransformerEnvironment env) {
		return (BPELCompensationHandlerTransformer)setEnv(new BPELCompensationHandlerTransformer(), env);
	}
	
	public static WSDLMessageTransformer createWSDLMessageTransformer(TransformerEnvironment env) {
		return (WSDLMessageTransformer)setEnv(new WSDLMessageTransformer(), env);
	}

	public static XSDTypeTransformer createXSDTypeTransformer(TransformerEnvironment env) {
		return (XSDTypeTransformer)setEnv(new XSDTypeTransformer(), env);
	}

	public static WSDLDefinitionsTransformer createWSDLDefinitionsTransformer(TransformerEnvironment env) {
		return (WSDLDefinitionsTransformer)setEnv(new WSDLDefinitionsTransformer(), env);
	}
	
	public static WSDLPortTypeTransformer createWSDLPortTypeTransformer(TransformerEnvironment env) {
		return (WSDLPortTypeTransformer)setEnv(new WSDLPortTypeTransformer(), env);
	}
	
	/**
	 * Sets the environment and returns the same reference. This lets each factory method create,
	 * configure and return a transformer in one expression, with the caller casting back to the
	 * concrete type.
	 */
	private static IToBPELTransformer setEnv(IToBPELTransformer transformer, TransformerEnvironment env) {
		transformer.setTransformerEnvironment(env);
		return transformer;
	}

	/**
	 * The definitions object is fixed at construction time. The environment is attached
	 * afterwards, so the transformer holds both before transformToBPEL runs.
	 */
	public static IToBPELTransformer createWSDLImportedServiceTransformer(TransformerEnvironment env, BPELWSDLDefinitions extDef) {
		return (WSDLImportedServiceTransformer)setEnv(new WSDLImportedServiceTransformer(extDef), env);
	}
	
	public static IToBPELTransformer createBPELPropertyAliasTransformer(TransformerEnvironment env) {
		return (BPELPropertyAliasTransformer) setEnv(new BPELPropertyAliasTransformer(), env);
	}

}
