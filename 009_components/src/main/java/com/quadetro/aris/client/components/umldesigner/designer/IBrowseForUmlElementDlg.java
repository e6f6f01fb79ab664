package com.quadetro.aris.client.components.umldesigner.designer;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Dialogs for picking UML elements. The default implementation returns null from every browse
 * method, so callers must handle the case where nothing is selected.
 */
public interface IBrowseForUmlElementDlg {
	
	public IUmlElement browseElements(String helpId, UmlMetaclass defaultMetaClass,
											   UmlPredefinedStereotypeKind stereotype, ArrayList toExcludeList, boolean bTiedOnly);
	
	public IUmlElement browseElementsDirect(String helpId, UmlMetaclass defaultMetaClass,
											   UmlPredefinedStereotypeKind stereotype, ArrayList toExcludeList, boolean bTiedOnly);
	
	/**
	 * Here the int is called defaultMetaClass and the UmlMetaclass is called initialSelection. The
	 * default implementation names them metaclassToSelect and defaultMetaClass. Only the parameter
	 * order binds them.
	 */
	public IUmlElement browseElements(String helpId, UmlMetaclass[] selectableMetaClasses, int defaultMetaClass,
											   UmlMetaclass initialSelection, boolean bIncludeEmpty, 
											   ArrayList toExcludeList, boolean bDefaultMCOnly);	
	
	/** 
	 * Browse-Dialog-Funktion mit Möglichkeit, multiple elemente nach selektion direkt
	 * über einen eigenen iterator retournieren zu lassen.
	 * <Parameter>bAllRoots: false -> es wird ein iterator der ausgewählten items retourniert
	 *									 true -> es wird ein iterator über alle root elements retourniert
	 */
	public Iterator browseElements(String helpId, UmlMetaclass[] selectableMetaClasses, int defaultMetaClass,
												  UmlMetaclass initialSelection, boolean bIncludeEmpty, 
												  ArrayList toExcludeList, boolean bDefaultMCOnly, boolean bAllRoots);
	
	/**
	 * Shows/hides the diagram explorer tree
	 */
	public void setShowDiagramExplorerTree(boolean show);
	
	/**
	 * Shows/hides the package tree
	 */
	public void setShowPackageTree(boolean show);
}
