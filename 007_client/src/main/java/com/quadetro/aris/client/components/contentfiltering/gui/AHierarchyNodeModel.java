/*
 * Holds one workspace node: its id, GUID, name, hex GUID and parent link. It builds an indented
 * display name by walking up the chain of parents. Identity rests on the GUID alone, because
 * equals and hashCode compare only m_guid. Two nodes with different names or parents but equal
 * GUIDs therefore count as the same key in hash sets or maps. The table-value methods return fixed
 * defaults and their setters ignore their arguments, so as a table value the node shows mainly
 * through toString.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.io.Serializable;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Holds the hierarchy information of a single workspace node.
 */
public class AHierarchyNodeModel implements Serializable, ITableValue
{
    private INodeId m_nodeId = null;

    private IGUID   m_guid   = null;

    private String m_WorkspaceName = null;
    
    private String m_DisplayName = null;
    
    private String m_HexGuid = null;
    
    /**
     * Link to the enclosing node. A null value marks a root, and getDisplayName stops its
     * recursion there.
     */
    private AHierarchyNodeModel m_parentNode = null;
    
    /**
     * Separator placed between the indentation and this node's name in getDisplayName.
     */
    private static String FILE_SEPARATOR = "\\";

    public AHierarchyNodeModel(INodeId p_id, IGUID p_guid, String p_name, AHierarchyNodeModel p_Parent, String p_HexGuid)
    {
        m_nodeId = p_id;
        m_guid = p_guid;
        m_WorkspaceName = p_name;
        m_parentNode = p_Parent;
        m_HexGuid = p_HexGuid;
    }

    public String getHexGuid()
    {
        return m_HexGuid;
    }

    public void setHexGuid(String p_HexGuid)
    {
        m_HexGuid = p_HexGuid;
    }

    public INodeId getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId(INodeId p_Id)
    {
        m_nodeId = p_Id;
    }

    /**
     * 
     * @return Returns the GUID of the node
     */
    public IGUID getGuid()
    {
        return m_guid;
    }

    /**
     * Sets the GUID of the node
     * 
     * @param p_guid
     */
    public void setGuid(IGUID p_guid)
    {
        m_guid = p_guid;
    }

    public String getWorkspaceName()
    {
        return m_WorkspaceName;
    }

    public void setWorkspaceName(String p_Name)
    {
        m_WorkspaceName = p_Name;
    }

    /**
     * Builds the label recursively. A root returns its bare name. A child returns one space for
     * each character of the parent's full display name, then a backslash, then its own name.
     * Example: root "Main" gives "Main", and child "Sub" gives four spaces plus "\Sub", eight
     * characters in all. A grandchild "X" then gets eight spaces plus "\X". Each call recurses
     * once per ancestor, so parent links must not form a cycle.
     */
    public String getDisplayName()
    {
        if(m_parentNode == null)
        {
            return m_WorkspaceName;
        }
        else
        {
            String s = " "; 
            // indent by the length of the parent's display name
            int no = m_parentNode.getDisplayName().length(); 
            StringBuffer strBuf = new StringBuffer(""); 
            for (int i = 0; i < no; i++) 
            {
                strBuf.append(" ");
            }  
            return strBuf.toString() + FILE_SEPARATOR + m_WorkspaceName; 
        }
    }

    public AHierarchyNodeModel getParentNode()
    {
        return m_parentNode;
    }

    public void setParentNode(AHierarchyNodeModel p_Parent)
    {
        m_parentNode = p_Parent;
    }
    
    /**
     * Tables and lists show the indented display name, so each rendering walks the whole parent
     * chain.
     */
    @Override
    public String toString()
    {
        return this.getDisplayName(); 
    } 

    /**
     * Hashes only the GUID so that it stays consistent with equals. A null GUID gives 31 * 1 + 0 =
     * 31.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31; 
        int result = 1; 
        result = prime * result + ((m_guid == null) ? 0 : m_guid.hashCode()); 
        return result; 
    } 

    /**
     * Two nodes are equal when they are of exactly the same runtime class and their GUIDs are
     * equal or both null. Node id, names and parent are not compared, and a subclass instance
     * never equals a base instance.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        
        AHierarchyNodeModel other = (AHierarchyNodeModel)obj;
       
        if (m_guid == null)
        {
            if (other.m_guid != null)
                return false; 
        } 
        else if (!m_guid.equals(other.m_guid))
            return false; 
        
        return true; 

    }
   
   /**
    * Reports every pair as equal, so a stable sort on this value keeps the existing order.
    */
   public int compare(ITableValue valueToCompareTo, ASortOrder sortOrder, Locale locale)
   {
       return 0;
   }

   public TableCellEditor getCellEditor()
   {
       return null;
   }

   public TableCellRenderer getCellRenderer()
   {
       return null;
   }   
   public int getOrderNum()
   {
       return 0;
   }
   
   public String getTooltipText()
   {
       return null;
   }   
   public Object getValue()
   {
       return null;
   }   
   public boolean isEditable()
   {
       return false;
   }   
   public boolean isResizable()
   {
       return false;
   }    
   /**
    * This setter and the ones below discard their arguments, so the matching getters keep
    * returning their fixed defaults.
    */
   public void setEditable(boolean editable)
   {       
   }
   public void setOrderNum(int orderNum)
   {
   }
   public void setResizable(boolean resizable)
   {
   }
   
   public void setTooltipText(String tooltipText)
   {
   }
   
   public void setValue(Object object)
   {
   }
}
