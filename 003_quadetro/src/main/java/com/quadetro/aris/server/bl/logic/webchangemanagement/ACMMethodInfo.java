/*
 * Builds the list of selectable statuses from the attribute method for a locale and OEM profile.
 * Every value type allowed for attribute 1422 becomes an ACMStatusInformation holding the table
 * entry's text and its number.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

class ACMMethodInfo implements IAttrTypeTblNum {
	
	static ACMStatusInformation[] getStatusInfos(Locale userLocale, AOEMProfile profile) throws ACMException{
		try{			
			IAttributeMethod method = getAttributeMethod(userLocale, profile);
			Set attrValueTypeNums = method.getAllowedAttrValueTypeNums(1422); 		
			Iterator entries = attrValueTypeNums.iterator();
			// The array is sized from the set and filled in the set's iteration order, so the
			// status order follows that set.
			ACMStatusInformation[] statusInfos = new ACMStatusInformation[attrValueTypeNums.size()];
			int i = 0;
		    while(entries.hasNext()){		    	
		        Integer attrValueTypeNum = (Integer)entries.next();				        
		        AttrValueTypeTbl attrValueTypeTblEntry = method.getAttrValueTypeTblEntry(1422, attrValueTypeNum);
			    statusInfos[i] = new ACMStatusInformation(attrValueTypeTblEntry.AttrValueTypeEntry, attrValueTypeNum);
			    i++;
		    }			
		    return statusInfos;
		}
		catch (Exception e) {
			// Any failure is reported as error 1050 with a null locale.
			throw ACMExceptionFactory.createException(1050, e, null);
		}
	}

	private static IAttributeMethod getAttributeMethod(Locale locale, AOEMProfile profile) {
	    // Only the locale is supplied to queryMethod; its first two arguments are passed as null.
	    return AMethodFactory.create(profile).queryMethod(null, null, locale).getIAttributeMethod();
	}

}
