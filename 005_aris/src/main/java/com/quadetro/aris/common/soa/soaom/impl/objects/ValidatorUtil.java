/*
 * Decides whether an object counts as a software service type and filters collections by that
 * test; all members are static and the constructor is private.
 */
package com.quadetro.aris.common.soa.soaom.impl.objects;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ValidatorUtil {
	private ValidatorUtil() {
	}

	/**
	 * Keeps the items that pass isSoftwareServiceType, in their original order.
	 */
	public static List<SOASoftwareServiceType> filterSoftwareServices(Collection<SOASoftwareServiceType> serviceTypeList) {
		List<SOASoftwareServiceType> result = new ArrayList<SOASoftwareServiceType>();
		
		for (SOASoftwareServiceType item : serviceTypeList) {
			if (isSoftwareServiceType(item)) {
				result.add(item);
			}
		}
		
		return result;
	}
	
	public static boolean isSoftwareServiceType(SOASoftwareServiceType object) {
		try {

			// Any one of three tests suffices, checked in order with short-circuit; an
			// SOAException in any of them yields false.
			return object.getEnvironment().getARISMethod().getOrgSymbolNum(object.getDefaultSymbolNum())  == SOAObjectTypes.SOFTWARE_SERVICE.getSymbolNum() //specialized symbol is used
				|| object.getRealizedServiceType() != null	// service type is realized
				|| !object.getComponents().isEmpty();	// technical components are assigned
		}
		catch (SOAException e) {
			return false;
		}
	}
}
