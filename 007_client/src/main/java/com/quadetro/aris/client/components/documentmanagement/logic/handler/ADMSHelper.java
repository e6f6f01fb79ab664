/*
 * Sorts a list of document management objects in place by name and returns that same list.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler;

import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ADMSHelper {
	public static List<IDMSObject> sortDMSObjectsAlphabetically(List<IDMSObject> listDMSObjects, final Locale locale){
		Collections.sort(listDMSObjects, new Comparator<IDMSObject>() {
			@Override
			public int compare(IDMSObject object1, IDMSObject object2) {
				// With a locale the localized names are compared, otherwise the default names.
				// String.compareTo is used, so the order is case-sensitive and not collated for
				// the locale.
				if(locale != null) {
					return (object1.getDMSName(locale)).compareTo(object2.getDMSName(locale));
				}else {
					return (object1.getDMSDefaultName()).compareTo(object2.getDMSDefaultName());
				}
			}
		});
		
		return listDMSObjects;
	}
}
