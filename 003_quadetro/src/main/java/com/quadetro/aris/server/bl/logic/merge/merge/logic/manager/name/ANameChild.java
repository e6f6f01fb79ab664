/*
 * Wraps one name attribute record and its language key, and serves as a hash set element whose
 * equality means a name clash. The base rule compares only the current text value, and subclasses
 * narrow it. On a clash, the owning parent calls setName repeatedly and then calls logRename once.
 * The first setName stores the text from before any rename, so the log shows both the original
 * name and the final one.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

class ANameChild {

    IAttrTextDefRec m_nameAttrTextDefRec;
    /**
     * Language key that ANameParent uses to choose which set to check; it is set from the
     * constructor's parentGroupOID parameter.
     */
    IOID m_languageOID;
    private String m_oldText;
    private ILogFile m_LogFile;
    private INameManager m_NameManager;


    ANameChild(IAttrTextDefRec nameAndLanguageRecord, IOID parentGroupOID, ILogFile logFile, INameManager nameManager) {
        m_nameAttrTextDefRec = nameAndLanguageRecord;
        m_languageOID = parentGroupOID;
        m_LogFile = logFile;
        m_NameManager = nameManager;
    }

    public boolean equals(Object nameChild) {
        if (!(nameChild instanceof ANameChild)) {
            return false;
        }

        return getName().equals(((ANameChild) nameChild).getName());
    }

    public int hashCode() {
        return getName().hashCode();
    }

    public String toString() {
        return "(" + getName() + ", " + getLanguageOID() + ")";
    }

    String getName() {
        return m_nameAttrTextDefRec.getTextValue();
    }

    IOID getLanguageOID() {
        return m_languageOID;
    }

    void setName(String value) {

        rememberOldName();

        AStyledDocument newName = m_nameAttrTextDefRec.getStyledTextValue().replaceByPlainText(value);

        m_nameAttrTextDefRec.setStyledTextValue(newName);
    }

    void logRename() {
        if (m_LogFile != null) {
            // The language shown here is resolved through the name manager from the attribute's
            // own language ID, not from m_languageOID.
            m_LogFile.writeInformation("ID_LOG_ITEM_RENAMED.STR", getKind(), m_oldText, m_nameAttrTextDefRec.getTextValue(), m_NameManager.getName(m_nameAttrTextDefRec.getLanguageID()));
        }
    }


    String getKind() {
    	return "Group";
    }

    private void rememberOldName() {
        if (m_oldText == null) {
            m_oldText = m_nameAttrTextDefRec.getTextValue();
        }
    }
    
    /**
	 * Tells whether a numbered suffix added to make the name unique
	 * may be written in brackets.
     */
    public boolean canHaveBracketInName() {
    	
    	// Note: By default, brackets are allowed!
    	return true;
    }
}
