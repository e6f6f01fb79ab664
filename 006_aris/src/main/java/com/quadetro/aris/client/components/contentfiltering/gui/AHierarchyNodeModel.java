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
 * Hierarchy node model
 */
public class AHierarchyNodeModel implements Serializable, ITableValue{
   private INodeId m_nodeId = null; //entpacked node identifier
   private IGUID m_guid = null; 
   private String m_WorkspaceName = null;
   private String m_DisplayName = null;
   private String m_HexGuid= null;
   private AHierarchyNodeModel m_parentNode = null ;
   /**
    * Always a backslash, independent of the platform's File.separator, so display names look the
    * same on every system.
    */
   private static String FILE_SEPARATOR = "\\";
   
/**
 * Hierarchy node model constructor
 * @param _nodeId - node identifier
 * @param _guid - GUID or primary key
 * @param _WorkspaceName - workspace name
 * @param _parentNode - parent node
 * @param _HexGuid - hex guid of object
 */
   public AHierarchyNodeModel(INodeId _nodeId,
         IGUID _guid, 
         String _WorkspaceName, 
         AHierarchyNodeModel _parentNode,
         String _HexGuid) {
      super();
      this.m_nodeId = _nodeId;
      this.m_guid = _guid;
      this.m_WorkspaceName = _WorkspaceName;
      m_parentNode = _parentNode;
      m_HexGuid = _HexGuid;
   }
   
   public String getHexGuid() {
      return m_HexGuid;
   }

   public void setHexGuid(String _HexGuid) {
      m_HexGuid = _HexGuid;
   }
   
   /**
    * @return Returns the nodeId.
    */
   public INodeId getNodeId() {
      return m_nodeId;
   }
   /**
    * @param _nodeId The nodeId to set.
    */
   public void setNodeId(INodeId _nodeId) {
      this.m_nodeId = _nodeId;
   }
   /**
    * @return Returns the guid.
    */
   public IGUID getGuid() {
      return m_guid;
   }
   /**
    * @param _guid The guid to set.
    */
   public void setGuid(IGUID _guid) {
      this.m_guid = _guid;
   }
   /**
    * @return Returns the workspaceName.
    */
   public String getWorkspaceName() {
      return m_WorkspaceName;
   }
   /**
    * @param _workspaceName The workspaceName to set.
    */
   public void setWorkspaceName(String _workspaceName) {
      this.m_WorkspaceName = _workspaceName;
   }
   /**
    * Create model display name for node with part of
    * hierarchy structure. If node is a child - indent
    * the text by the length of the parent display name
    * @return Display name
    */
   public String getDisplayName() {
      // A root node shows only its workspace name. A child shows one space per character of its
      // parent's full display name, then a backslash and its own name. Under root "WS" the child
      // "Data" reads "  \Data", and its child "Sub" gets seven spaces, "       \Sub".
      String DisplayName = m_WorkspaceName;
      
      if (null != m_parentNode){
                 DisplayName = " ";
         // This recurses up the whole parent chain, so the chain must end at a node without a
         // parent. A chain that loops back would never return.
         int parentDisplayNameLenght = m_parentNode.getDisplayName().length();
         StringBuffer sb = new StringBuffer("");
         for (int i = 0; i < parentDisplayNameLenght ; i++) {
            sb.append(" ");
         }
         DisplayName = sb.toString()+FILE_SEPARATOR+m_WorkspaceName;
         return DisplayName;
      }
      return DisplayName;
   }
   public AHierarchyNodeModel getParentNode() {
      return m_parentNode;
   }
   public void setParentNode(AHierarchyNodeModel parentNode) {
      m_parentNode = parentNode;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // Anything that renders the node through toString shows the indented hierarchy name, not the
      // bare workspace name.
      return getDisplayName();
   }
/* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#getValue()
    */
   
   public Object getValue() {
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#setValue(java.lang.Object)
    */
   
   public void setValue(Object _value) {
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#compare(com.quadetro.framework.gui.table.value.ITableValue, com.quadetro.framework.gui.table.value.ASortOrder, java.util.Locale)
    */
   
   public int compare(ITableValue _other, ASortOrder _sortOrder, Locale _locale) {
      return 0;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#getCellEditor()
    */
   
   public TableCellEditor getCellEditor() {
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#getCellRenderer()
    */
   
   public TableCellRenderer getCellRenderer() {
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#getOrderNum()
    */
   
   public int getOrderNum() {
      return 0;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#getTooltipText()
    */
   
   public String getTooltipText() {
      return null;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#isEditable()
    */
   
   public boolean isEditable() {
      return false;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#isResizable()
    */
   
   public boolean isResizable() {
      return false;
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#setEditable(boolean)
    */
   
   public void setEditable(boolean arg0) {
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#setOrderNum(int)
    */
   
   public void setOrderNum(int arg0) {
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#setResizable(boolean)
    */
   
   public void setResizable(boolean arg0) {
      
   }

   /* (non-Javadoc)
    * @see com.quadetro.framework.gui.table.value.ITableValue#setTooltipText(java.lang.String)
    */
   
   public void setTooltipText(String arg0) {
      
   }
/* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // Only the GUID takes part, which keeps this consistent with equals. A null GUID hashes to
      // 31.
      result = PRIME * result + ((m_guid == null) ? 0 : m_guid.hashCode());
      return result;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Uses getClass rather than instanceof, so a subclass instance never equals a plain
      // instance, even with the same GUID.
      if (getClass() != obj.getClass())
         return false;
      final AHierarchyNodeModel other = (AHierarchyNodeModel) obj;
      // Identity is the GUID alone. Workspace name, node id, parent and hex GUID are ignored, and
      // two nodes of the same class that both lack a GUID count as equal.
      if (m_guid == null) {
         if (other.m_guid != null)
            return false;
      } else if (!m_guid.equals(other.m_guid))
         return false;
      return true;
   }
}
