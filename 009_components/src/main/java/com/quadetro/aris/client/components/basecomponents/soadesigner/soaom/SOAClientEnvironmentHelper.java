package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.base.ASOAExceptionUtil;

import java.util.Locale;

public class SOAClientEnvironmentHelper {

	/**
	 * This is for e.g. models that have been deleted
	 * so no method/SymbolVerifier can be retrieved.
	 * <p>Do not call this, if you want to handle the exception
	 * yourself.
	 *
	 * @throws SOAException (generic) if the UMLObject is not valid
	 * 		
	 */
	public static void validateUMLElement(IDesigner designer, IBaseObject objectDef, Locale locale, IMethod method) throws SOAException {
		// Objects that are not IConnectableDef pass without any check.
		if(objectDef instanceof IConnectableDef) {
			IConnectableDef connectableDef = (IConnectableDef)objectDef;
			try {
				int reorgFlag = designer.getReorgFlag(connectableDef);
				// Bit 1 of the reorg flag must be set for the element to count as valid. If it is
				// not set, or the flag cannot be read, a load error naming the object type is
				// thrown.
				if((reorgFlag&1) != 1) {
					throw ASOAExceptionUtil.createLoadUMLElementException(locale, method.getObjTypeName(connectableDef.getType()));
				}
			} catch (AMacroException e) {
				throw ASOAExceptionUtil.createLoadUMLElementException(locale, method.getObjTypeName(connectableDef.getType()));
			}
			
		}
		

	}

}
