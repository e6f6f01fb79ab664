/*
 * Supplies a browse dialog that does nothing: each browseElements and browseElementsDirect
 * overload returns null without showing anything, and both tree-visibility setters ignore their
 * argument.
 */
package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DefaultDialogFactory returns a new instance of this class for every context, so callers of any
 * browse method must be prepared for a null result.
 */
public class DefaultBrowseForUmlElementDlg
  implements IBrowseForUmlElementDlg {

	/**
	 * All arguments are ignored, and the result is null whatever the metaclass, stereotype or
	 * exclude list.
	 */
	public IUmlElement browseElements(String helpId, UmlMetaclass defaultMetaClass,
											   UmlPredefinedStereotypeKind stereotype, ArrayList toExcludeList, boolean bTiedOnly) {
		// dummy
		return null;
	}

	public IUmlElement browseElements(String helpId, UmlMetaclass[] selectableMetaclasses, int metaclassToSelect, UmlMetaclass defaultMetaClass,
											   boolean bIncludeEmpty, ArrayList toExcludeList, boolean bDefaultMCOnly) {
		// dummy
		return null;
	}
      
	/**
	 * This overload returns null rather than an empty iterator, so its result must be null-checked
	 * before iterating.
	 */
	public Iterator browseElements(String helpId, UmlMetaclass[] selectableMetaclasses, int metaclassToSelect, UmlMetaclass defaultMetaClass,
											   boolean bIncludeEmpty, ArrayList toExcludeList, boolean bDefaultMCOnly, boolean bAllRoots) {
		// dummy
		return null;
	}	

	public IUmlElement browseElementsDirect(String helpId, UmlMetaclass defaultMetaClass,
											   UmlPredefinedStereotypeKind stereotype, ArrayList toExcludeList,
											   boolean bTiedOnly) {
	    // dummy
		return null;
	}
	
		/**
		 * Shows/hides the diagram explorer tree
		 */
		public void setShowDiagramExplorerTree(boolean show) {
		}
		
		/**
		 * Shows/hides the package tree
		 */
		public void setShowPackageTree(boolean show){
		}

}
