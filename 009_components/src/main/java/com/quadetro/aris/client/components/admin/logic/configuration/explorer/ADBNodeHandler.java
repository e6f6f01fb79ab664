/*
 * Specialises the admin node handler for database nodes: renames go through the database
 * management, and the tooltip describes the database's server and login state. The constructor
 * passes a null tooltip to the base class because getTooltipText builds its own. It also binds
 * every handler-based table cell to this handler so the cells can query it. The tooltip is cached
 * in the node's database context and rebuilt only when the context holds none.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.ADatabaseManagement;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ADBNodeHandler extends AAdministratorNodeHandler
{
    
    IResourceBundle m_bundle;
    boolean isBO;
    ADatabaseManagement m_dbManagement;
    
    public ADBNodeHandler(ADatabaseManagement dbManagement,
    		              boolean 		canDelete,
                          boolean		canEdit,
                          boolean		canExpand,
                          Icon 			iconNorm,
                          Icon 			iconExpanded,
                          boolean		isChanged,
                          boolean		isEnabled,
                          boolean		bHasChildren,
                          INodeId      nodeId,
                          ITableCell[]	tableCells,
                          ADeleteExecutor deleteExecutor,  
                          IResourceBundle bundle,
                          boolean         _isBO)
    {
        super(canDelete, canEdit, canExpand, iconNorm, iconExpanded, isChanged, isEnabled, bHasChildren, nodeId, null,
            tableCells, deleteExecutor);
        m_bundle = bundle;
        isBO = _isBO;
        m_dbManagement = dbManagement;
       
        // Cells such as ADbTableCell read their icon and editability from m_handler, which is set
        // here after super returns.
        for(ITableCell tc: tableCells)
        {
        	if(tc instanceof ANodeHandlerBasedTableCell)
        	{
        		((ANodeHandlerBasedTableCell) tc).setHandler(this);
        	}
        }
    }
    
    public RenameReturnValue setName(String sNewName)
	{
        // The trimmed name is used for the server rename, the cell text and the notification
        // alike, so '  Sales ' is stored as 'Sales'.
        String trimmedName = sNewName.trim();
        
        // The server-side rename runs first; if it fails, the cell keeps its old text and no
        // notification is sent.
        if (!m_dbManagement.renameDb(m_nodeId, trimmedName))
        {
            return RenameReturnValue.FAIL;
        } 
        
        RenameReturnValue ret = super.setName(trimmedName);
        
        // Other nodes are told of the new name only when the cell update also succeeded.
        if(RenameReturnValue.SUCCESS == ret)
        	m_dbManagement.notifyNodesRenamed(m_nodeId, trimmedName);
		return ret; 
	}
    
    public String getTooltipText()
    {
        String tooltip;
        
        // A tooltip already cached in the database context is returned as is, skipping the
        // rebuild.
        tooltip = m_nodeId.getDatabaseContext().getTooltipText();

        if (tooltip!=null) {
            return tooltip;
        }               
                          
        String res[][];        
        // A disconnected database gives three rows, ending with the not-logged-in message. A
        // connected one adds the user row, and unless isBO is set it also adds the filter and
        // database language rows, giving five.
        if(!m_nodeId.getDatabaseContext().isConnected())
        {
        	res = new String[][] {{getRes("ID_TOOLTIP_DB.TTP"),     " ",getName()},
                    {getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName()},
                    { getRes("ID_TOOLTIP_NOTLOGGEDIN.TTP") }
                    };
        }
        else
        {
        	if(!isBO)            
	            res = new String[][] {{getRes("ID_TOOLTIP_DB.TTP"),     " ",getName()},
	                                  {getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName()},
                                      {getRes("ID_TOOLTIP_LOGGEDINAS.TTP"), " ", getUserName()},
                                      {getRes("ID_TOOLTIP_FILTER.TTP"), " ", getNameOfFilter()},
                                      {getRes("ID_TOOLTIP_DBLANGUAGE.TTP"), " ", getNameOfDBLanguage()}
	                                  };  
	        else
	            res = new String[][] {
                                  {getRes("ID_TOOLTIP_DB.TTP"),     " ",getName()},
	                              {getRes("ID_TOOLTIP_SERVER.TTP"), " ", getServerName()},
	                              {getRes("ID_TOOLTIP_LOGGEDINAS.TTP"), " ", getUserName()}
	            				  };
        }
        tooltip = ATooltipHelper.createTooltip(res);  
        // Callers receive the return value of the context's setTooltipText, not the freshly built
        // string.
        tooltip = m_nodeId.getDatabaseContext().setTooltipText(tooltip);                      
                          
    	return tooltip;
    		
    }
    
    private String getRes(String key)
    {
        return this.m_bundle.getString(key);	
    }
    
    private String getServerName()
    {
	    return m_nodeId.getServerContext().getServerName();	    
    }
    
    private String getUserName()
    {
        return m_nodeId.getDatabaseContext().getLoginInfo().getUserName();        
    }
    
    private String getNameOfFilter()
    {
        VFilterInfo f = ((IArisLoginInfo)m_nodeId.getDatabaseContext().getLoginInfo()).getFilter();
        // When there is no filter, its tooltip row shows an empty string.
        return (f!=null)?f.m_sName:"";
    }
    
    private String getNameOfDBLanguage()
    {
        VLangInfo l = ((IArisLoginInfo)m_nodeId.getDatabaseContext().getLoginInfo()).getDbLanguage();
        // The language's locale is named in the interface locale taken from the management's
        // container; when there is no language, an empty string is shown.
        return (l!=null) ? ALocaleConverter.getLocale(l.m_localeId).getDisplayName(m_dbManagement.getContainer().getLocaleController().getInterfaceLocale()) : "";
        
    }
}
