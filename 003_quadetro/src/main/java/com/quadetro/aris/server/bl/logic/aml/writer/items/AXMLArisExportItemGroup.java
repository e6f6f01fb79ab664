package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.utils.text.ATextHelper;

/**
 * Export a Group
 *
 */

public class AXMLArisExportItemGroup extends AXMLArisExportItemAttrDefObject {

	/**
	 * The Constructor
	 * @param globalProperties the globals for the export
	 * @param obj the object
	 */
	public AXMLArisExportItemGroup(IGlobals globalProperties,
			IArisObject obj) {
		super(globalProperties, obj);
	}

	/**
	 * Nothing is written here. preDoItem opens the Group and raises the indent, and postDoItem
	 * closes it, so anything exported between the two lands inside the Group.
	 */
	public void doItem() throws AXMLExportException, AXMLAbortException {
        // the group is written in preDoItem and postDoItem
    }
	
	/**
   * Writes the open tag, the GUID and the attribute definitions of the group.
   */
	public void preDoItem() {
		IGroup group = (IGroup) getArisObject();
			StringBuffer STRtemp = new StringBuffer("Group").append(" ");
			try {
				// The group is counted before any output, so a group whose export then fails is
				// still counted.
				getItemCounter().incGroups();
				int ind = getIndent();
				getGlobals().getLogger().log("Exporting Group: " + group.getOID().toString());
				STRtemp.append(AXMLTagHelper.attributeOIDTag("Group.ID", "Group", group.getOID()));
				ATimeStamp ts = group.getLastUpdated();
				// LastUpdated is left out when the group has no timestamp.
				if (null != ts)
					STRtemp.append(" ").append(AXMLTagHelper.attributeTag("LastUpdated", AXMLExportHelper.timeStamp2String(ts))).append(" ");
				write(AXMLTagHelper.openTag(ind, STRtemp.toString()) + "\r\n"); // export
																												// opentag
																												// to
																												// disk
				incIndent();
				// ind + 1 equals the indent after the incIndent above.
				write(AXMLTagHelper.getGUIDTag(ind + 1, group.getGUID()) + "\r\n");// get and
																														// export
																														// guid
																														// tag
				doAttrDefs();// export attrdefs
				getGlobals().getProgressStep().stepProgress(ATextHelper.FormatString(getGlobals().getBundle().getString("AML.export.exportinggroup.STR"), new String[] { getName() }));
			} catch (AULException e) {
				handleException(e);
			}
	}

	/**
   * Writes the close tag of the group.
   * 
   * @throws AXMLExportException
	 */
	public void postDoItem() throws AXMLExportException {
			// This undoes the incIndent of preDoItem, so it must be called exactly once for each
			// preDoItem.
			decIndent();
			write(AXMLTagHelper.closeTag(getIndent(), "Group") + "\r\n"); // Group
																													// closetag
	}

}
