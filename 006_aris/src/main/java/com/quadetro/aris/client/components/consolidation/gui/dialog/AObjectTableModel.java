/*
 * Backs a read-only Swing table that lists objects selected for consolidation, with one column per
 * attribute type found on the listed objects. Node ids are sent to the consolidation proxy, which
 * returns attribute-definition infos. Each info with delete permission is kept in a shared set,
 * and each displayable one becomes a RowWrapper row. Every add or remove rebuilds the column list
 * from the remaining rows, recomputes whether any row's master chain reaches another row, and
 * fires a structure change. The first load goes through init, which fixes the server proxy,
 * database context and method used by all later loads.
 */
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
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.table.DefaultTableModel;

public class AObjectTableModel extends DefaultTableModel {

  /** List which contains only once the master and the variant. */
  private ArrayList m_Rows = new ArrayList();

  /**
   * One entry per visible column, in the order built by findAttributeTypeNums; null until rows are
   * first added, which makes getColumnCount return 0.
   */
  private AColumnInfo[] m_sColumnInfos;

  /**
   * True, if a row has a master which is also contained in the rows.
   */
  private boolean m_bVariantsInList = false;
  /**
   * Every permitted info ever added, including master-variant-only infos that get no row;
   * removeRows never shrinks it, so hasMasterGUID can still walk through removed objects.
   */
  private HashSet m_attrDefObjectInfoList = new HashSet();
  private AConsolidationComponent m_Component;
  private IDatabaseContext m_DatabaseContext;
  private IConsolidationProxy m_ConsolidationProxy;
  /**
   * Method for the interface locale and license key; supplies attribute type names, base types and
   * empty table values.
   */
  private IMethod m_fullMethod;
  /** ATN for the group path column */
  public static final int ATN_GROUP = -1;

  public AObjectTableModel(INodeId[] sourceNodeIdList, AConsolidationComponent consolidationComponent) {
    super();
    m_Component = consolidationComponent;
    // With an empty array init returns early and leaves the proxy null, so the first non-empty
    // addRows call performs init instead.
    init(sourceNodeIdList);
    fireTableStructureChanged();
  }

  private void init(INodeId[] sourceNodeIdList) {
    // Nothing is loaded here; m_ConsolidationProxy stays null, which addRows uses as the "not yet
    // initialised" signal.
    if( sourceNodeIdList.length == 0) {
      return;
    }

    // Server and database contexts come from the first node id only, so all ids in one call are
    // taken to share them.
    IServerContext serverContext = sourceNodeIdList[0].getServerContext();
    m_DatabaseContext = sourceNodeIdList[0].getDatabaseContext();
    m_ConsolidationProxy = (IConsolidationProxy)
        sourceNodeIdList[0].getServerContext().getProxy(AServerProxyType.CONSOLIDATION);
    m_fullMethod = AServerProxyFactory.getMethodProxy(serverContext.getProxy(AServerProxyType.METHOD)).getFullMethod(getComponent().getContainer().getLocaleController().getInterfaceLocale(), getComponent().getContainer().getLicenseController().getLicenseKey());


    HashSet attrDefObjectInfos = loadAttrDefObjectInfos(sourceNodeIdList);
    addRows((AAttrDefObjectInfo[]) attrDefObjectInfos.toArray(new AAttrDefObjectInfo[attrDefObjectInfos.size()]));
  }

  /**
   * Collects attribute type numbers only from infos that currently have a row, so removing rows
   * also removes columns that no remaining object uses.
   */
  private void findAttributeTypeNums() {

    ArrayList uniqueATNs = new ArrayList();
    uniqueATNs.clear();

    for (Iterator it1 = m_attrDefObjectInfoList.iterator(); it1.hasNext();) {
      AAttrDefObjectInfo info = (AAttrDefObjectInfo) it1.next();
      if (isInRow(info.getNodeId())) {
        addAttrTypeNums(info, uniqueATNs);
      }

    }


    // sort
    Collections.sort(uniqueATNs, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((Integer) o1).compareTo((Integer) o2);
      }
    });

    // The group-path column is added only if there is at least one attribute column, so a table
    // without rows has no columns. Example: ATNs {5, 1, 3} sort to [1, 3, 5] and become [1, -1, 3,
    // 5], which puts the group path second.
    if (uniqueATNs.size() > 0) {
      Integer in = AIntegerFactory.create(AObjectTableModel.ATN_GROUP);
      if (uniqueATNs.contains(in) == false) {
        uniqueATNs.add(1, in);
      }
    }

    getColumnNamesFromMethod(uniqueATNs);
  }

  /**
   * Linear scan comparing node ids; called once per info, so column building grows with info count
   * times row count.
   */
  private boolean isInRow(INodeId nodeId) {
    boolean inRow = false;

    for (Iterator iter = m_Rows.iterator(); iter.hasNext();) {
      RowWrapper wrapper = (RowWrapper)iter.next();
      if (wrapper.m_NodeId.equals(nodeId)) {
        inRow = true;
        break;
      }
    }

    return inRow;
  }

  private void addAttrTypeNums(AAttrDefObjectInfo aObjectDefInfo, ArrayList uniqueATNs) {
    AAttrDefInfo[] attrDefinition = aObjectDefInfo.getAttrDefinitions();

    Integer in;
    for (int i = 0; i < attrDefinition.length; i++) {
      in = AIntegerFactory.create(attrDefinition[i].getATN());
      if (uniqueATNs.contains(in) == false)
      {
        if(in.intValue() == 1) {
          uniqueATNs.add(0, in);
        }
        else {
          uniqueATNs.add(in);
        }
      }
    }
  }


  /**
   * Adding rows can only turn the flag from false to true, and removing only from true to false,
   * so the rescan is skipped when the flag cannot change. Otherwise the flag becomes true if any
   * row's master chain reaches a row.
   */
  private void updateVariantInformation(boolean add) {
  	if ((m_bVariantsInList && add) || (!m_bVariantsInList && !add)) {
  		return;
  	}
  	for (Iterator it1 = m_Rows.iterator(); it1.hasNext();) {
  		RowWrapper row = (RowWrapper) it1.next();
  		if (hasMasterGUID(row.m_MasterGUID)) {
  			m_bVariantsInList = true;
  			return;
  		}
  	}
  	m_bVariantsInList = false;
  }

  /**
   * Check, if the given MasterGUID exists in another row.
   * @param masterGUID the GUID which maybe has a row.
   * @return true, in another row exists the GUID.
   */
  private boolean hasMasterGUID(IGUID masterGUID) {

  	if (masterGUID == null || masterGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
  		return false;
  	}

    RowWrapper masterRow;
    for (Iterator it3 = m_attrDefObjectInfoList.iterator(); it3.hasNext();) {
      AAttrDefObjectInfo attrDefObjectInfo = (AAttrDefObjectInfo) it3.next();
      if (attrDefObjectInfo.getMyGUID().equals(masterGUID)) {
      	masterRow = getRowByGUID(masterGUID);
      	if (masterRow != null) {
      		return true;
      	}
      	else {
      		IGUID nextMasterGUID = attrDefObjectInfo.getMasterGUID();
        	// object hat keinen master, darf geloescht werden
        	if (nextMasterGUID != null && !nextMasterGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
        		return hasMasterGUID(nextMasterGUID);
        	}
      	}
      }
    }

    return false;
  }

  /**
   * Returns the first row whose own GUID equals the argument, or null.
   */
  private RowWrapper getRowByGUID(IGUID guid) {

    for (Iterator iter = m_Rows.iterator(); iter.hasNext();) {
      RowWrapper row = (RowWrapper)iter.next();
      if (row.m_MyGUID.equals(guid)) {
        return row;
      }
    }
    return null;
  }


  /**
   * Column index equals the position in atns, so AColumnInfo index and RowWrapper.getElementAt
   * stay aligned.
   */
  private void getColumnNamesFromMethod(ArrayList atns)
  {
    int index = 0;

    m_sColumnInfos = new AColumnInfo[atns.size()];

    for (Iterator iter = atns.iterator(); iter.hasNext();) {
      int atn = ((Integer) iter.next()).intValue();
      if (atn == AObjectTableModel.ATN_GROUP) {
        String col = null;
        // Title is looked up in the method-locale bundle first; the component bundle is used only
        // if that lookup yields null.
        col = AConsolidationBundle.getBundle(getComponent().getContainer().getLocaleController().
                                             getMethodLocale()).getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.GROUP.STR");
        if (col == null) {
          col = getComponent().getBundle().getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.GROUP.STR");
        }

        m_sColumnInfos[index] = new AColumnInfo(index, AObjectTableModel.ATN_GROUP, col,
                                                getWidth(atn));
      } else {
        m_sColumnInfos[index] = new AColumnInfo(index, atn, m_fullMethod.getAttrTypeName(atn), getWidth(atn));
      }
      index++;
    }
  }

  /**
   * Base types 9 to 12 get width 110; all others, and attribute types the method cannot resolve,
   * get 80.
   */
  private int getWidth(int atn) {
    try {
      switch (m_fullMethod.getAttrTypeTblEntry(atn).AttrBaseTypeNum) {
        case 9:
        case 10:
        case 11:
        case 12:
          return 110;
      }
    }
    catch (AMethodException ex) {

    }

    return 80;
  }


  private IDatabaseContext getDatabaseContext() {
    return m_DatabaseContext;
  }

  private HashSet loadAttrDefObjectInfos(INodeId[] nodeIds) {
    return m_ConsolidationProxy.loadAttrDefObjectInfos(nodeIds, getDatabaseContext());
  }

  /**
   * Infos without delete permission are gathered only to trigger the dialog; they enter neither
   * the info set nor the rows.
   */
  private void addRows(AAttrDefObjectInfo[] AttrDefObjectInfos )
  {
    RowWrapper wrapper;
    HashSet deleteRestricted = new HashSet();
    for (int i = 0; i < AttrDefObjectInfos.length; i++) {
      //fehlende Loeschrechte werden ueberprueft (bei dem zu loeschenden Master-Objekt und bei seiner Objektvariante(n))
      AAttrDefObjectInfo info = AttrDefObjectInfos[i];
      if (!info.hasDeletePermission()) {
        deleteRestricted.add(info);
      }
      else {

      	if (!m_attrDefObjectInfoList.contains(info)) {
      		m_attrDefObjectInfoList.add(info);
      	}
      	// ist nur ein Objekt, welches eine Master-Variante in der Liste hat,
      	// dann wird es nicht angezeigt
      	if(!info.isOnlyMasterVariantInfo()) {
       		wrapper = new RowWrapper(info);
      		// The wrapper, including all its table values, is built before this check, so a
      		// duplicate node costs a full value build and is then dropped.
      		if (!m_Rows.contains(wrapper)) {
      			m_Rows.add(wrapper);
      		}
      	}
      }
    }
    // Columns must follow the row change because they cover only the ATNs of objects that have
    // rows.
    findAttributeTypeNums();

    if (deleteRestricted.size() > 0) {
      // One dialog per call, however many objects lacked permission.
      showPermissionDialog();
    }
    // True because this path only adds rows.
    updateVariantInformation(true);
    fireTableStructureChanged();
  }

  private void showPermissionDialog() {
    String title = getComponent().getBundle().getString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFODIALOG.TITLE.DBT");
    String message =
        getComponent().getBundle().getString( "ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFODIALOG.NODELETEPERMISSIONS.STR");
    AMessageDialog.showInformation(getComponent().getContainer().getParentFrame(), message, title);
  }

  public AConsolidationComponent getComponent() {
    return m_Component;
  }

  /**
   * Return true, if the internal list contains any variant of an object.
   *
   * @return boolean
   */
  public boolean areVariantsInList() {
    return m_bVariantsInList;
  }

  /** Read only table! */
  public boolean isCellEditable(int row, int column) {
    return false;
  }


  /**
   * Indices are model row indices. Example: [1, 3] is sorted to [3, 1]; removing index 1 first
   * would shift old row 3 to index 2.
   */
  public void removeRows(int[] indices) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < indices.length; i++) {
      list.add(new Integer(indices[i]));
    }

    // descending, so that removing does not shift the remaining indices
    Collections.sort(list, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((Integer) o1).compareTo((Integer) o2) * -1;
      }
    });

    for (Iterator iter = list.iterator(); iter.hasNext();) {
      Integer a = (Integer) iter.next();
      m_Rows.remove(a.intValue());
    }
    // Columns shrink to the ATNs of the remaining rows; the info set keeps every entry.
    findAttributeTypeNums();
    // False because this path only removes rows.
    updateVariantInformation(false);
    fireTableStructureChanged();
  }

  public INodeId getNodeIdForRow(int row) {
    return ( (RowWrapper) m_Rows.get(row)).m_NodeId;
  }


  /** Returns the nodeIds for the current table rows. */
  public INodeId[] getNodeIds() {
    // Array order matches table row order.
    int count = m_Rows.size();
    INodeId[] nodeIds = new INodeId[count];

    int i = 0;
    for (Iterator it = m_Rows.iterator(); it.hasNext(); ) {
      RowWrapper row = (RowWrapper) it.next();
      nodeIds[i++] = row.m_NodeId;
    }
    return nodeIds;

  }

  /** Returns the collected AAttrDefObjectInfos. */
  public HashSet getMasterVariantInfos() {
    // The caller receives the model's own set, so changes made through it reach hasMasterGUID and
    // findAttributeTypeNums.
    return m_attrDefObjectInfoList;

  }

  public int getColumnCount() {
    return ( (m_sColumnInfos == null) ? 0 : (m_sColumnInfos.length));
  }


  public int getRowCount() {
    return ( (m_Rows == null)) ? 0 : m_Rows.size();
  }

  public IMethod getMethod() {
    return m_fullMethod;
  }


  public Object getValueAt(int row, int col) {

    if (m_Rows == null) {
      return null;
    }
    // Row indices past the end yield null instead of an exception.
    if (row >= m_Rows.size()) {
      return null;
    }

    RowWrapper rowwrapper = (RowWrapper) m_Rows.get(row);
    if (rowwrapper == null) {
      return null;
    }

    return rowwrapper.getElementAt(col);

  }


  public String getColumnName(final int columnIndex) {
    // Out-of-range column indices yield an empty title.
    if (columnIndex >= m_sColumnInfos.length || columnIndex < 0) {
      return "";
    }
    return m_sColumnInfos[columnIndex].getTitle();
  }


  public AColumnInfo[] getAllColumnInfos() {
    return m_sColumnInfos;

  }



  //  Adding RowElement for the attributes and the group path:
  public void addRow(INodeId nodeId) {
    addRows(new INodeId[] {nodeId});
  }

  public void addRows(INodeId[] nodeId) {
    // Null or empty input is ignored. A null proxy means the model was built from an empty list,
    // so init does the first load and also sets up the proxy and method.
    if (nodeId != null && nodeId.length != 0) {
      if (m_ConsolidationProxy == null) {
        init(nodeId);
        return;
      }

    	HashSet attrDefObjectInfos = loadAttrDefObjectInfos(nodeId);
      addRows((AAttrDefObjectInfo[]) attrDefObjectInfos.toArray(new AAttrDefObjectInfo[attrDefObjectInfos.size()]));
    }
  }

  /**
   * One table row per object; attribute values are built once in the constructor and looked up by
   * ATN on each cell read.
   */
  class RowWrapper implements IRow {

    INodeId m_NodeId;

    //  map between the Integer with the attribute-type-number and the TableValue of this attribute
     HashMap m_AttrTypeNum2TableValue = new HashMap();

    IGUID m_MyGUID;
    IGUID m_MasterGUID;


    public RowWrapper(AAttrDefObjectInfo aObjectDefInfo) {

      m_NodeId = aObjectDefInfo.getNodeId();
      m_MyGUID = aObjectDefInfo.getMyGUID();
      m_MasterGUID = aObjectDefInfo.getMasterGUID();
      m_AttrTypeNum2TableValue.put(AIntegerFactory.create(AObjectTableModel.ATN_GROUP),
                                   aObjectDefInfo.getGroupPath());

      AAttrDefInfo[] attrDefinition = aObjectDefInfo.getAttrDefinitions();

      for (int i = 0; i < attrDefinition.length; i++) {
        // getValue can return null when a Throwable is swallowed; a null here is replaced by a
        // fresh default each time getElementAt reads it.
        ITableValue value = this.getValue(attrDefinition[i].getAttributeDefinition());
        m_AttrTypeNum2TableValue.put(AIntegerFactory.create(attrDefinition[i].getATN()),
                                     value);
      }
    }


    /**
     * Maps the column to its ATN through m_sColumnInfos. If this object lacks the attribute that
     * other rows have, an empty value for that type is created from the method on every call and
     * is not cached.
     */
    public Object getElementAt(int col) {

      // get the attrTypeNum to return the hisher value
      int attrTypeNum = getAttrTypeNumFromColumnIndex(col);
      Object value = m_AttrTypeNum2TableValue.get(AIntegerFactory.create(attrTypeNum));

      if (attrTypeNum == AObjectTableModel.ATN_GROUP) {
        return new AStringValue(value);
      }

      if (value == null) {
        AAttrTableValueFactory factory =
            new AAttrTableValueFactory(AObjectTableModel.this.m_Component.getContainer().getParentFrame(),
                                       AObjectTableModel.this.m_Component.getBundle().getLocale(),
                                       AObjectTableModel.this.m_fullMethod,
                                       AObjectTableModel.this.m_Component.getContainer());
        try {
          value = factory.getTableValueForAttribute(AObjectTableModel.this.m_fullMethod.getAttrTypeTblEntry(attrTypeNum));

          if (m_AttrTypeNum2TableValue.get(AIntegerFactory.create(attrTypeNum)) == null) {
            if (value instanceof ATriStateValue) {
              // set default value (unknown) if no value available for this attribute:
              ATriStateValue triStateValue = (ATriStateValue) value;
              triStateValue.setValue(AIntegerFactory.create(2));
            }

          }
        }
        catch (AMethodException ex) {
          // An attribute type the method cannot resolve shows an empty string.
          value = new AStringValue("");
        }
      }
      return value;
    }


    /**
     * Rows are equal when their node ids are equal; m_Rows.contains relies on this.
     */
    public boolean equals(Object o) {
      if (! (o instanceof RowWrapper)) {
        return false;
      }
      else {
        RowWrapper wrapperForCheck = (RowWrapper) o;
        return (wrapperForCheck.m_NodeId.equals(this.m_NodeId));
      }
    }


    public int hashCode() {
      return m_MyGUID.hashCode();
    }

    /**
     * Calculates the attribute-type-number from the Columnindex and return it.
     * @param column - int
     * @return - int
     */
    private int getAttrTypeNumFromColumnIndex(int column) {
      // Relies on m_sColumnInfos being current; the outer model rebuilds it after every row
      // change.
      return m_sColumnInfos[column].getATN();
    }


    /**
     * Builds a table value with the attribute's own locale. A null factory result becomes an empty
     * string, and an empty name (ATN 1) becomes the untitled text. Method errors fall back to the
     * default, with baseNum still -1 if the type lookup itself failed. Any other Throwable is
     * swallowed and keeps whatever value was assigned, possibly null.
     */
    private ITableValue getValue(IAttributeDefinition attr) {
      ITableValue value = null;
      Locale attrLocale = getLocale(attr);
      AAttrTableValueFactory factory =
          new AAttrTableValueFactory(AObjectTableModel.this.m_Component.getContainer().getParentFrame(), attrLocale,
                                     AObjectTableModel.this.m_fullMethod,
                                     AObjectTableModel.this.m_Component.getContainer());

      int baseNum = -1;
      try {
        try {
          baseNum = AObjectTableModel.this.m_fullMethod.getAttrTypeTblEntry(attr.getAttrTypeNum()).AttrBaseTypeNum;
          value = factory.getTableValueForAttribute(attr);
          if (value == null) {
            value = this.getDefaultTableValue(baseNum);
          }

          if (attr.getAttrTypeNum() == 1) {
            // The cast expects the name value to be an AStringValue; a ClassCastException lands in
            // the outer Throwable catch and leaves the value unchanged.
            if ( ( (String) ( (AStringValue) value).getValue()).length() == 0) {
              value.setValue(AObjectTableModel.this.getComponent().getBundle().getString("ID.CONSOLIDATION.UNTITLED.STR"));
            }
          }

        }
        catch (AMethodException ex) {
          value = this.getDefaultTableValue(baseNum);
        }

      }
      catch (Throwable t) {
      }
      return value;
    }


    private ITableValue getDefaultTableValue(int baseNum) {
      ITableValue value;
      // Every base type, including -1, gets a new empty string value.
      value = new AStringValue("");
      return value;
    }

    private Locale getLocale(IAttributeDefinition attr) {
      Locale attrLocale;
      int attrLocaleId = attr.getLocaleID();
      // Locale ids of zero or below use the component bundle's locale; positive ids are converted
      // by ALocaleConverter.
      if (attrLocaleId <= 0) {
        attrLocale = AObjectTableModel.this.m_Component.getBundle().getLocale();
      }
      else {
        attrLocale = ALocaleConverter.getLocale(attrLocaleId);
      }
      return attrLocale;
    }


  }



}
