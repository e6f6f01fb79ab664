/*
 * Writes the external identity service settings as an LDAPSettings element holding one self-closed
 * LDAPProperty element per key/value pair. The pairs are read from the database inside the
 * transaction whose id was passed to the constructor. Keys and values are escaped for XML before
 * they are placed in attributes. Both AULException and DLException are passed to handleException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.arisldap.implementation.AExternalIdentityServiceSettingsHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLExportHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.dlcustom.ATransactionTracker;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ITransaction;

import java.util.Map;

public class AXMLArisExportItemLDAPSettings extends AXMLArisExportItem {

	/**
	 * The transaction is looked up through ATransactionTracker by this id only when doItem runs,
	 * not at construction.
	 */
	private long m_transactionID;

	public AXMLArisExportItemLDAPSettings(IGlobals globals, IArisObject sArisObject, long transactionID) {
		super(globals, sArisObject);
		m_transactionID = transactionID;
	}

	public void doItem() throws AXMLExportException {
		try {
			 write(AXMLTagHelper.openTag(getIndent(), "LDAPSettings") + "\r\n");
			 incIndent();
			 
			 //get settings object
			 ITransaction transaction = ATransactionTracker.getInstance().getTransaction(m_transactionID);
			 // The settings map is cast without a check, and its entries are then used as strings.
			 Map<String,String> settings = (Map) AExternalIdentityServiceSettingsHelper.getSettingsFromDb(AXMLExportHelper.getDbAccess(getArisObject().getManager()), transaction);
			 
			 //iterate over all settings
			 for( Map.Entry<String, String> entry : settings.entrySet())
			 {
				 StringBuilder stringBuilder = new StringBuilder();
				 String uid = "LDAPProperty";
			     stringBuilder.append(uid).append("\r\n");
			     
			     // Each key and value is escaped and written as its own attribute line at the
			     // current indent, so text containing quotes or angle brackets cannot break the
			     // element.
			     String keyTag = AXMLTagHelper.attributeTag(getIndent(), "key", AXMLTagHelper.replaceSpecialXMLChars(entry.getKey()));
			     String valueTag = AXMLTagHelper.attributeTag(getIndent(), "value", AXMLTagHelper.replaceSpecialXMLChars(entry.getValue()));
			     
			     stringBuilder.append(keyTag);
			     stringBuilder.append("\r\n");
			     stringBuilder.append(valueTag);
			     
			     String tempBuff = AXMLTagHelper.openTagWithCloseTag(getIndent(), stringBuilder.toString());
				 write(tempBuff);
			 }
			  // This undoes the incIndent after the opening tag, so the closing tag lines up with
			  // the opening tag.
			  decIndent();
 		      write(AXMLTagHelper.closeTag(getIndent(), "LDAPSettings") + "\r\n");
		} catch (AULException e) {
			handleException(e);
		} catch (DLException e) {
			handleException(e);
		}
	}

}
