/*
 * Explorer node handler for a user or user group that builds its tooltip from the wrapped user
 * base object. The constructor passes its settings to the admin base handler and links itself into
 * each handler-aware cell of the table line. getTooltipText then reads the name, a localized type
 * label from AUserTypeProvider and the sorted function privilege names, and lays them out as a
 * grid for ATooltipHelper.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AUserTypeProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

/**
 * User node handler.
 * 
 * Handler based on AAdministratorNodeHandler accessing IUserBase objects.
 */
public class AUserNodeHandler extends AAdministratorNodeHandler {

	IResourceBundle m_bundle; 
	boolean isBO;
	AUserTypeProvider userTypeProvider;
	/**
	 * Source of the name, type, privileges and stored tooltip text; set once in the constructor.
	 */
	IUserBase m_userBase;
	
	/**
     * User handler constructor.
     * 
     * Creates a new user handler based on the given user base object.
     * 
     * @param isExpandedPossible
     * @param isCollapsedPossible
     * @param hasChildrenHint
     * @param normalIcon	used as normal and leaf icon
     * @param isEditable
     * @param isDragable
     * @param isDropable
     * @param id	the node Id
     * @param tableLine 
     * @param deleteExecutor
     * @param bundle 
     * @param isBO is a business object user
     * @param userBase user base object reflecting both IUser and IUsergroup 
     */
	public AUserNodeHandler(boolean isExpandedPossible, 
									boolean isCollapsedPossible,
									boolean hasChildrenHint, 
									Icon normalIcon, 
									boolean isEditable, 
									boolean isDragable, 
									boolean isDropable,
									INodeId id,
									ITableCell[] tableLine,
									ADeleteExecutor deleteExecutor,
									IResourceBundle bundle,
									boolean isBO,
									IUserBase userBase) {
										
		super(isExpandedPossible, 
			  isCollapsedPossible,
			  hasChildrenHint,
			  normalIcon,
			  normalIcon,
			  isEditable,
			  isDragable,
			  isDropable,
			  id,
			  null,
			  tableLine,
			  deleteExecutor);
		
		m_userBase = userBase;
		m_bundle = bundle;
		this.isBO = isBO;
		userTypeProvider = new AUserTypeProvider(bundle);
		
		//set the "handler type aware" column
		for( ITableCell cell : tableLine ){
			// Cells of the handler-aware type get a back reference to this handler so they can
			// read the node; other cells are left as they are. tableLine must not be null, or the
			// for-each throws.
			if( cell instanceof ANodeHandlerBasedTableCell){
				((ANodeHandlerBasedTableCell)cell).setHandler(this);
			}			
		}
	}
	
	/**
	 * A non-null tooltip already held by the user base is returned as is, so the grid below is
	 * only built while none is stored; the built text goes through setTooltipText and its return
	 * value is the result.
	 */
	public String getTooltipText() {
		String tooltip = m_userBase.getTooltipText();
		if(tooltip != null)
			return tooltip;
		
		final String userName = getUserName();
		final String userType = getUserType();
		final List functionPrivileges = getFunctionPrivilegeNames();

		// Three fixed rows (name, type, privileges header) plus one per privilege; with two
		// privileges rows is 5, and rows 3 and 4 hold them.
		int rows = 3 + functionPrivileges.size();
		String[][] tooltipList = new String[rows][];
		tooltipList[0] = new String[] {
				userName
		};
		tooltipList[1] = new String[] {
				getRes("ID_TOOLTIP_USERTYPE.TTP"),
				userType
		};		
		tooltipList[2] = new String[] {
				getRes("ID_TOOLTIP_FUNCTION_PRIVILEGES.TTP")
		};
		
		for (int i = 3; i < rows; i++) {
			// A blank first cell indents each privilege name under the header row.
			tooltipList[i] = new String[]
			    { 
					" ",
					(String) functionPrivileges.get(i - 3) };
		}		
		return m_userBase.setTooltipText(ATooltipHelper.createTooltip(tooltipList));
	}	

	private String getRes(String key) {
		return m_bundle.getString(key);
	}
	
	private String getUserName() {
		 return m_userBase.getName();
	}	

	private String getUserType() {
		return userTypeProvider.getUserType(m_userBase);
	}

	private List getFunctionPrivilegeNames() {
		try {
			IFunctionPrivilegeInfo[] functionPrivileges;
			// A system user is shown with every function privilege of its database, not only the
			// ones assigned to it.
			if(m_userBase instanceof IUser && ((IUser)m_userBase).isSystemUser())
				functionPrivileges = AFunctionPrivilegeHelper.getAllFunctionPrivileges(m_userBase.getDbContext());
			else
				functionPrivileges = getSelectedFunctionPrivileges(m_userBase);
				
			// Collecting names in a set drops duplicates, such as one privilege reached twice;
			// sorting then gives alphabetical order.
			Set privs = new HashSet();
			for (IFunctionPrivilegeInfo priv : functionPrivileges) {
			    privs.add(priv.getName());
			}
			
			List names = new ArrayList(privs);
			Collections.sort(names);
			return names;
		}
		catch (AAdminException e) {
			// A failed server lookup is only logged; the empty list leaves a tooltip with just the
			// three fixed rows.
			ADebug.printStackTrace(e);
			return new ArrayList();
		}
	}
	
	private IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges(IUserBase userBase) throws AAdminException {
		IFunctionPrivilege[] privs;
		// Users report their absolute privileges, while groups (any other IUserBase) report their
		// own; both are then mapped to info objects through the database context of the user base.
		if (userBase instanceof IUser)
			privs = ((IUser)userBase).getAbsoluteFunctionPrivileges();
		else
			privs = userBase.getFunctionPrivileges();
		
	    return AFunctionPrivilegeHelper.mapFunctionPrivileg(userBase.getDbContext(), privs);
	}		
    

}
