/*
 * Supplies the script editor's syntax-highlight keys by installing an initialized report help
 * collection as the inherited help collection, from which the base class builds its key list.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.cscommon.webreportbase.annotations.AScriptEditorSyntaxSupportBase;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.AReportHelpCollection;

public class AScriptEditorSyntaxSupport
        extends AScriptEditorSyntaxSupportBase
{
    public AScriptEditorSyntaxSupport()
    {
        m_helpCollection = new AReportHelpCollection();
        ((AReportHelpCollection)m_helpCollection).init();
     }


   public String getReportSyntaxHighlightKeys()
   {
        return getSyntaxHighlightKeys();
   }

}
