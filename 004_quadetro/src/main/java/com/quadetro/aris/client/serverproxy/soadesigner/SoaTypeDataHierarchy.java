/*
 * Flat list of SoaTypeDataClient entries read as a tree: each entry's parent identifier is the
 * list index of its parent, and -1 marks a root. Entries must be added in the order the indexes
 * refer to, as SOADesignerProxy.getTypeData does.
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class SoaTypeDataHierarchy {

    private List typeList = new ArrayList();

    public SoaTypeDataHierarchy() {
	//nothing to do
    }

    public List getTypeList() {
        return this.typeList;
    }
    
    public void addType(SoaTypeDataClient type) {
        this.typeList.add(type);
    }

    /**
     * Returns the first entry whose parent identifier is -1, or null when there is none.
     */
    public SoaTypeDataClient getRootType() {
	SoaTypeDataClient rootType = null;
	int listSize = this.typeList.size();
	
	for (int i = 0; i < listSize; i++) {
	    SoaTypeDataClient type = (SoaTypeDataClient) this.typeList.get(i);
	    if (type.getParentIdentifier() == -1) {
		rootType = type;
		break;
	    }
	}
	return rootType;
    }
    
    /**
     * indexOf matches by identity here, because SoaTypeDataClient does not override
     * equals(Object). Children are the entries whose parent identifier equals that index, in list
     * order. An entry that is not in the list gives index -1, so the result is the root entries.
     */
    public List getChildren(SoaTypeDataClient type) {
	int index = this.typeList.indexOf(type);
	int listSize = this.typeList.size();
	List children = new ArrayList();
	
	for (int i = 0; i < listSize; i++) {
	    SoaTypeDataClient currentType = (SoaTypeDataClient) this.typeList.get(i);
	    if (currentType.getParentIdentifier() == index) {
		children.add(currentType);
	    }
	}
	return children;
    }
    
    /**
     * Identifiers outside 0 to size-1, including the root's -1, return null.
     */
    public SoaTypeDataClient getParent(SoaTypeDataClient type) {
        int parentIdentifier = type.getParentIdentifier();
        if(parentIdentifier < 0 || parentIdentifier >= this.typeList.size()) {
            return null;
        } else {
            return (SoaTypeDataClient) this.typeList.get(parentIdentifier);
        }
    }

    public static String getUntitled() {
	IResourceBundle bundle = ABaseExplorerResourceBundle.getBundle(AARISClientContainer.getContainer(
		0).getLocaleController().getInterfaceLocale());
	return bundle.getString("ID_NAME.STR"); //$NON-NLS-1$
    }
}
