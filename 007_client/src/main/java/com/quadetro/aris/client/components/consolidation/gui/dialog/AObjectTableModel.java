package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.consolidation.properties.AConsolidationBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefInfo;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefObjectInfo;
import com.quadetro.aris.client.serverproxy.consolidation.IConsolidationProxy;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.table.DefaultTableModel;

/**
 * Table model with one row per consolidation node and one column per attribute type number found
 * on the shown rows, plus a group column at ATN_GROUP.
 */
public class AObjectTableModel extends DefaultTableModel
{
   private ArrayList m_Rows = new ArrayList();
   private AColumnInfo[] m_sColumnInfos = null;
   private boolean m_bVariantsInList = false;
   private HashSet m_attrDefObjectInfoList = new HashSet();
   private AConsolidationComponent m_Component = null;
   private IDatabaseContext m_DatabaseContext;
   private IConsolidationProxy m_ConsolidationProxy;
   private IMethod m_fullMethod;

   public static final int ATN_GROUP = -1;

   /**
    * An empty node array leaves the model with no rows and no columns.
    */
   public AObjectTableModel(INodeId[] remainingNodeIds, AConsolidationComponent component)
   {
      super();
      m_Component = component;
      init(remainingNodeIds);
      this.fireTableStructureChanged();
   }

   private void init(INodeId[] remainingNodeIds)
   {
      // With no nodes, the contexts, proxy and method stay null until nodes are added. Otherwise all three are taken
      // from the first node only.
      if (remainingNodeIds.length == 0)
      {
         return;
      }

      // get the method
      IServerContext serverContext = remainingNodeIds[0].getServerContext();
      m_DatabaseContext = remainingNodeIds[0].getDatabaseContext();
      m_ConsolidationProxy = (IConsolidationProxy) remainingNodeIds[0].getServerContext().getProxy(AServerProxyType.CONSOLIDATION);
      m_fullMethod = AServerProxyFactory.getMethodProxy(serverContext.getProxy(AServerProxyType.METHOD)).getFullMethod(
              getComponent().getContainer().getLocaleController().getInterfaceLocale(),
              getComponent().getContainer().getLicenseController().getLicenseKey());

      // get the AttrInfos from the server
      HashSet loadInfos = loadAttrDefObjectInfos(remainingNodeIds);

      // fill the ArrayList of AttrInfos and the RowList with rows
      addRows((AAttrDefObjectInfo[]) loadInfos.toArray(new AAttrDefObjectInfo[loadInfos.size()]));
   }


   /**
    * Finds the AttributeTypeNumbers which are represented by the columns/rows
    */
   private void findAttributeTypeNums()
   {
      ArrayList atnList = new ArrayList();
      atnList.clear(); // make sure that no old atn left...

      // all columns that are in this list are shown in the table
      Iterator iterator = m_attrDefObjectInfoList.iterator();
      while (iterator.hasNext())
      {
         AAttrDefObjectInfo objectInfo = (AAttrDefObjectInfo) iterator.next();

         // Only infos whose node has a row add columns. Master-only infos and infos of removed
         // rows are still in the set but are skipped here.
         if (isInRow(objectInfo.getNodeId()))
         {
            addAttrTypeNums(objectInfo, atnList);
         }
      }

      // Now sort the list
      Collections.sort(atnList, new Comparator()
      {
         public int compare(Object o1,
                            Object o2)
         {
            Integer atn1 = (Integer) (o1);
            Integer atn2 = (Integer) (o2);

            return atn1.compareTo(atn2);
         }
      });

      // add for group
      if ((atnList.size() > 0) && (!atnList.contains( ATN_GROUP)))
      {
         atnList.add(1, Integer.valueOf(-1));
      }

      // now get the names from the method
      getColumnNamesFromMethod(atnList);
   }

   /**
    * Reports, whether this node id is in the rows. This could be, that the
    * attribute infos contain master- and variant-attributes, but a variant is
    * clicked, so that only the master is in the rows.
    *
    * @param bLookupId
    * @return True, wenn die Node in den Zeilen enthalten ist.
    */
   private boolean isInRow(INodeId bLookupId)
   {
      Iterator iter = m_Rows.iterator();
      while (iter.hasNext())
      {
         RowWrapper wrapper = (RowWrapper) iter.next();
         if (wrapper.m_NodeId.equals(bLookupId))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Adds the AttributetypeNumbers that are represented by the appropriate
    * column into the arraylist.
    *
    * @param attrInfo
    * @param AttrTypeNums
    */
   private void addAttrTypeNums(AAttrDefObjectInfo attrInfo,
                                ArrayList AttrTypeNums)
   {
      // Iterate the attributes
      AAttrDefInfo[] attributes = attrInfo.getAttrDefinitions();

      for (int i = 0; i < attributes.length; i++)
      {
         AAttrDefInfo attrInfo1 = attributes[i];

         Integer newATN = attrInfo1.getATN();
         if (!AttrTypeNums.contains(newATN))
         {
            // Especially the NAME should be the first column
            if (newATN.intValue() == 1)
            {
               AttrTypeNums.add(0, newATN);// insert at position 0
            }
            else
            {
               AttrTypeNums.add(newATN); // insert into list at end
            }
         }
      }
   }

   /**
    * Calculates, whether variants are in the list, and sets the
    * corresponding flag.
    */
   private void updateVariantInformation(boolean added)
   {
      // we already KNOW that there are variants
      if (added && m_bVariantsInList)
      {
         return;
      }

      // we already KNOW that there are NO variants
      if (!added && !m_bVariantsInList)
      {
         return;
      }

      Iterator iterator = m_Rows.iterator();
      while (iterator.hasNext())
      {
         RowWrapper wrapper = (RowWrapper) iterator.next();

         // variant found
         if (hasMasterGUID(wrapper.m_MasterGUID))
         {
            m_bVariantsInList = true;
            return;
         }
      }

      m_bVariantsInList = false;
   }

   /**
    * Returns false for null or the NULL GUID. Otherwise it walks the master chain through the
    * stored infos until a GUID with a row is found.
    */
   private boolean hasMasterGUID(IGUID masterGUID)
   {
      if (null == masterGUID || masterGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))
      {
         return false;
      }
      else
      {
         Iterator iter = m_attrDefObjectInfoList.iterator();
         while (iter.hasNext())
         {
            AAttrDefObjectInfo info = (AAttrDefObjectInfo) iter.next();
            if (info.getMyGUID().equals(masterGUID))
            {
               if (getRowByGUID(masterGUID) != null)
               {
                  return true;
               }
               else
               {
                  // check for masters MasterGUID
                  IGUID masterOfMasterGUID = info.getMasterGUID();
                  if (masterOfMasterGUID != null && !masterOfMasterGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))
                  {
                     return hasMasterGUID(masterOfMasterGUID);
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Returns null when no row has this GUID.
    */
   private RowWrapper getRowByGUID(IGUID guid)
   {
      Iterator iter = m_Rows.iterator();
      while (iter.hasNext())
      {
         RowWrapper rowWrapper = (RowWrapper) iter.next();
         if (rowWrapper.m_MyGUID.equals(guid))
         {
            return rowWrapper;
         }
      }
      return null;
   }

   /**
    * Returns the names for the columns which are identified by the
    * AttrTypeNums which were found to be in the attributeInfos.
    */
   private void getColumnNamesFromMethod(ArrayList attrTypeNums)
   {
      m_sColumnInfos = new AColumnInfo[attrTypeNums.size()];

      int index = 0;
      Iterator iterator = attrTypeNums.iterator();
      while (iterator.hasNext())
      {
         int atn = ((Integer) (iterator.next())).intValue();
         if (atn == ATN_GROUP)
         {
            // The title comes from the method-locale bundle first. If that yields null, the
            // component bundle is used.
            String groupName = AConsolidationBundle.getBundle(getComponent().getContainer().getLocaleController().getMethodLocale()).getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.GROUP.STR"); //$NON-NLS-1$
            if (groupName == null)
            {
               groupName = getComponent().getBundle().getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.GROUP.STR"); //$NON-NLS-1$
            }
            m_sColumnInfos[index] = new AColumnInfo(index, ATN_GROUP, groupName, getWidth(atn));
         }
         else
         {
            m_sColumnInfos[index] = new AColumnInfo(index, atn, m_fullMethod.getAttrTypeName(atn),
                                                    getWidth(atn));
         }
         index++;
      }
   }

   /**
    * Attribute base types 9 to 12 get width 110. All others get 80, as does any ATN whose method
    * lookup throws.
    */
   private int getWidth(int atn)
   {
      try
      {
         // wider columns for these attribute base types
         switch (m_fullMethod.getAttrTypeTblEntry(atn).AttrBaseTypeNum)
         {
            case 9:
            case 10:
            case 11:
            case 12:
               return 110;
         }
      }
      catch (AMethodException e)
      {
      }
      return 80;

   }

   private IDatabaseContext getDatabaseContext()
   {
      return m_DatabaseContext;
   }

   /**
    * Here, the server is asked for the AttributInfos. These information have
    * to be updated every time in order to find changes.
    *
    * @param remainingNodeIds
    * @return a set with the new information
    */
   private HashSet loadAttrDefObjectInfos(INodeId[] remainingNodeIds)
   {
      // get info from proxy
      HashSet loadInfos = m_ConsolidationProxy.loadAttrDefObjectInfos(remainingNodeIds, getDatabaseContext());
      return loadInfos;
   }

   /**
    * Adds the loaded AttrDefObjectInfos. First looks, if the right to delete
    * the object is granted.
    *
    * @param loadedNewInfos
    */
   private void addRows(AAttrDefObjectInfo[] loadedNewInfos)
   {
      HashSet nodesWithoutDeletePermissions = new HashSet();
      for (int i = 0; i < loadedNewInfos.length; i++)
      {
         AAttrDefObjectInfo attrDefObjectInfo = loadedNewInfos[i];
         // right to delete is needed
         if (!attrDefObjectInfo.hasDeletePermission())
         {
            // requested node without permission
            nodesWithoutDeletePermissions.add(attrDefObjectInfo);
            continue;
         }

         // remember all infos
         if (!m_attrDefObjectInfoList.contains(attrDefObjectInfo))
         {
            m_attrDefObjectInfoList.add(attrDefObjectInfo);
         }
         // show all variants in the table?
         if (!attrDefObjectInfo.isOnlyMasterVariantInfo())
         {
            RowWrapper wrapper = new RowWrapper(attrDefObjectInfo);
            if (!m_Rows.contains(wrapper))
            {
               m_Rows.add(wrapper);
            }
         }
      }

      // This must run after the rows are added, because column selection depends on isInRow.
      findAttributeTypeNums();

      if (0 < nodesWithoutDeletePermissions.size())
      {
         showPermissionDialog();
      }

      updateVariantInformation(true);
      this.fireTableStructureChanged();
   }

   /**
    * Show a hint for nodes without delete permission.
    */
   private void showPermissionDialog()
   {
      String dialogTitle = getComponent().getBundle().getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFODIALOG.TITLE.DBT");
      String dialogText = getComponent().getBundle().getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFODIALOG.NODELETEPERMISSIONS.STR");
      AMessageDialog.showInformation(getComponent().getContainer().getParentFrame(), dialogText, dialogTitle);
   }

   public AConsolidationComponent getComponent()
   {
      return m_Component;
   }

   public boolean areVariantsInList()
   {
      return m_bVariantsInList;
   }

   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#isCellEditable(int, int)
    */
   public boolean isCellEditable(int rowIndex,
                                 int columnIndex)
   {
      return false;
   }

   /**
    * Removes the elements at the given positions.
    *
    * @param selectedRows
    */
   public void removeRows(int[] selectedRows)
   {
      // sort the rows descending, so we can remove them without indexchange
      ArrayList rows = new ArrayList();
      int[] sRemovedRows = selectedRows;
      for (int i = 0; i < sRemovedRows.length; i++)
      {
         int iRemovedInt = sRemovedRows[i];
         rows.add(Integer.valueOf(iRemovedInt));
      }

      // sort
      Collections.sort(rows, new Comparator()
      {
         public int compare(Object o1,
                            Object o2)
         {
            Integer int1 = (Integer) o1;
            Integer int2 = (Integer) o2;

            return int1.compareTo(int2) * -1;
         }

      });

      // remove
      Iterator iterator = rows.iterator();
      while (iterator.hasNext())
      {
         Integer integer = (Integer) iterator.next();
         m_Rows.remove(integer.intValue());
      }

      // potentially new atn
      findAttributeTypeNums();

      // some objects will be removed
      updateVariantInformation(false);
      this.fireTableStructureChanged();
   }

   /**
    * Returns the NodeId for the given row.
    *
    * @param row
    * @return eine NodeId
    */
   public INodeId getNodeIdForRow(int row)
   {
      return ((RowWrapper) m_Rows.get(row)).m_NodeId;
   }

   /**
    * Returns all NodeIds of the contained nodes.
    *
    * @return all NodeIds
    */
   public INodeId[] getNodeIds()
   {
      INodeId[] nodeIds = new INodeId[m_Rows.size()];
      int i = 0;
      Iterator iterator = m_Rows.iterator();
      while (iterator.hasNext())
      {
         RowWrapper RowWrapper = (RowWrapper) iterator.next();
         nodeIds[i++] = RowWrapper.m_NodeId;
      }
      return nodeIds;
   }

   /**
    * @return All AttrDefInfoObjects
    */
   public HashSet getMasterVariantInfos()
   {
      // Returns the live set itself, including master-only infos and infos whose rows were
      // removed.
      return this.m_attrDefObjectInfoList;
   }

   //********************************************* Table model methods ******************************************

   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#getColumnCount()
    */
   public int getColumnCount()
   {
      // Null until columns are first built, which for an empty node array waits until nodes are added.
      return m_sColumnInfos == null ? 0 : m_sColumnInfos.length;
   }

   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#getRowCount()
    */
   public int getRowCount()
   {
      return m_Rows == null ? 0 : m_Rows.size();
   }

   /**
    * Returns the method.
    */
   public IMethod getMethod()
   {
      return m_fullMethod;
   }

   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#getValueAt(int, int)
    */
   public Object getValueAt(int rowIndex,
                            int columnIndex)
   {
      if (m_Rows == null)
      {
         return null;
      }
      // Row indexes past the end yield null instead of throwing.
      if (rowIndex >= m_Rows.size())
      {
         return null;
      }

      RowWrapper AAttrRowWrapper = (RowWrapper) m_Rows.get(rowIndex);
      if (AAttrRowWrapper == null)
      {
         return null;
      }

      return AAttrRowWrapper.getElementAt(columnIndex);
   }

   public String getColumnName(int col)
   {
      if (col >= m_sColumnInfos.length || col < 0)
      {
         return ""; //$NON-NLS-1$
      }
      return m_sColumnInfos[col].getTitle();
   }

   public AColumnInfo[] getAllColumnInfos()
   {
      return m_sColumnInfos;
   }

   public void addRow(INodeId newNodeId)
   {
      addRows(new INodeId[] { newNodeId });
   }

   /**
    * Add multiple rows.
    *
    * @param newNodeIds
    */
   public void addRows(INodeId[] newNodeIds)
   {
      // A null or empty array does nothing and makes no server call.
      if (newNodeIds == null || newNodeIds.length == 0)
      {
         return;
      }
      // A model built from no nodes has no proxy, contexts or method yet; they come from these.
      if (m_ConsolidationProxy == null)
      {
         init(newNodeIds);
         return;
      }

      HashSet loadInfos = loadAttrDefObjectInfos(newNodeIds);

      addRows((AAttrDefObjectInfo[]) loadInfos.toArray(new AAttrDefObjectInfo[loadInfos.size()]));
   }

   /**
    * The information for each row is stored in this object.
    *
    */
   class RowWrapper implements IRow
   {
      public RowWrapper(AAttrDefObjectInfo attrDefObjectInfo)
      {
         m_NodeId = attrDefObjectInfo.getNodeId();
         m_MyGUID = attrDefObjectInfo.getMyGUID();
         m_MasterGUID = attrDefObjectInfo.getMasterGUID();

         // Add groups to the hashmap
         m_AttrTypeNum2TableValue.put(Integer.valueOf(ATN_GROUP), attrDefObjectInfo.getGroupPath());
         AAttrDefInfo[] attributeArray = attrDefObjectInfo.getAttrDefinitions();
         for (int i = 0; i < attributeArray.length; i++)
         {
            AAttrDefInfo attributeDefinition = attributeArray[i];
            // get tablevalue ...
            ITableValue value = getValue(attributeDefinition.getAttributeDefinition());
            // If two definitions share an ATN, the later one overwrites the earlier.
            m_AttrTypeNum2TableValue.put(attributeDefinition.getATN(), value);
         }
      }

      INodeId m_NodeId;
      HashMap m_AttrTypeNum2TableValue = new HashMap();
      IGUID m_MyGUID;
      IGUID m_MasterGUID;

      /* (non-Javadoc)
       * @see com.quadetro.framework.gui.table.IRow#getElementAt(int)
       */
      public Object getElementAt(int column)
      {
         // The ATN is looked up through the current column infos, so a row shows whatever columns
         // exist now.
         int attrTypeNumberFromIndex = getAttrTypeNumFromColumnIndex(column);
         Object result = m_AttrTypeNum2TableValue.get(Integer.valueOf(attrTypeNumberFromIndex));

         if (attrTypeNumberFromIndex == ATN_GROUP)
         {
            // The group path is wrapped in a new string value on every call.
            return new AStringValue(result);
         }

         // Attributes the node lacks get an empty value built from the method. It is not cached,
         // so a new factory is created on each call.
         if (result == null)
         {
            // does not exist, we need to create for display
            AAttrTableValueFactory factory = new AAttrTableValueFactory(
                    m_Component.getContainer().getParentFrame(),
                    m_Component.getBundle().getLocale(),
                    m_fullMethod,
                    m_Component.getContainer());

            try
            {
               result = factory.getTableValueForAttribute(m_fullMethod.getAttrTypeTblEntry(attrTypeNumberFromIndex));
               // tri-state values without a stored value get state 2
               if ((m_AttrTypeNum2TableValue.get(Integer.valueOf(attrTypeNumberFromIndex)) == null) && (result instanceof ATriStateValue))
               {
                  ((ATriStateValue) result).setValue(2);
               }
            }
            catch (AMethodException e)
            {
               return new AStringValue(""); //$NON-NLS-1$
            }

         }

         return result;
      }

      /* (non-Javadoc)
       * @see java.lang.Object#equals(java.lang.Object)
       */
      public boolean equals(Object obj)
      {
         // Equality compares node ids only, and m_Rows.contains relies on it to reject duplicate
         // nodes.
         return (obj instanceof RowWrapper ? ((RowWrapper) obj).m_NodeId.equals(m_NodeId) : false);
      }

      /* (non-Javadoc)
       * @see java.lang.Object#hashCode()
       */
      public int hashCode()
      {
         return m_MyGUID.hashCode();
      }

      private int getAttrTypeNumFromColumnIndex(int sColumnNum)
      {
         return m_sColumnInfos[sColumnNum].getATN();
      }

      /**
       * Uses the attribute's own locale. A name (ATN 1) that comes out empty shows the untitled
       * text instead, and the cast assumes a name value is an AStringValue.
       */
      private ITableValue getValue(IAttributeDefinition definition)
      {
         Locale locale = getLocale(definition);

         AAttrTableValueFactory factory = new AAttrTableValueFactory(
                 m_Component.getContainer().getParentFrame(),
                 locale,
                 m_fullMethod,
                 m_Component.getContainer());

         // Stays -1 when the method lookup throws, and the default then falls through to an empty
         // string value.
         int attrBaseType = -1;
         ITableValue result;

         try
         {
            attrBaseType = m_fullMethod.getAttrTypeTblEntry(definition.getAttrTypeNum()).AttrBaseTypeNum;
            result = factory.getTableValueForAttribute(definition);

            if (result == null)
            {
               result = getDefaultTableValue(attrBaseType);
            }
            // for names do not display an empty name
            if ((definition.getAttrTypeNum() == 1) && (((String) ((AStringValue) result).getValue()).length() == 0))
            {
               result.setValue(getComponent().getBundle().getString("ID.CONSOLIDATION.UNTITLED.STR")); //$NON-NLS-1$
            }
         }
         catch (AMethodException e)
         {
            result = getDefaultTableValue(attrBaseType);
         }

         return result;

      }

      /**
       * Gets the default tablevalue for the given basetype
       *
       * @param attrBaseType
       */
      private ITableValue getDefaultTableValue(int attrBaseType)
      {
         ITableValue result;
         // Every base type, listed or not, gets an empty string value.
         switch (attrBaseType)
         {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:

            default:
               result = new AStringValue("");
               break;
         }

         return result;
      }

      private Locale getLocale(IAttributeDefinition definition)
      {
         int localeID = definition.getLocaleID();
         // A locale id of zero or less means the method locale from the component bundle is used.
         if (localeID <= 0)
         {
            // method-locale
            return m_Component.getBundle().getLocale();
         }
         // attribute-locale
         return ALocaleConverter.getLocale(localeID);
      }

   }

}
