/*
 * Supplies a sortable Swing table of the connections of an object, one row per connection, showing
 * an icon-decorated connection type and the name of the object at the other end, with the type
 * name and group path in each row's tooltip. init wraps each ACxnInfo in an ACxnTblObject,
 * resolves group paths through the designer's object pool, sorts by natural order and notifies
 * listeners, so it must run before rows are read. The button model turns presses on selected rows
 * into ActionEvents whose source is the selected ACxnInfo array. It enables buttons through
 * isOperationEnabled, which checks read-only state, implicit connections and occurrences in the
 * current model.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

public class ACxnTblDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
  /**
   * Tooltip labels, in the same order as m_columns and as the getElementAt cases.
   */
  private String[] m_ttcolumns;

  /**
   * The action ids serve as ActionEvent ids and as operation ids, and they equal the button
   * indexes, so isButtonEnabled can pass its index straight to isOperationEnabled.
   */
  public static final int ACTION_GOTO_OBJOCC=0;

  public static final int ACTION_SHOW=1;

  public static final int ACTION_DELETE=2;


  /**
   * Adds to the transferred connection info the client-side connection definition and the
   * occurrences found in the current model.
   */
  public static class ACxnInfo extends VCxnInfo
  {
    public ACxnDef m_cxnDef=null;

    public Set<AObjOcc> m_occsInCurrentModel=new HashSet<AObjOcc>();


    public ACxnInfo ()
    {
    }


    /**
     * Copies the transferred fields only; m_cxnDef stays null and m_occsInCurrentModel stays empty
     * until a caller fills them.
     */
    public ACxnInfo (VCxnInfo info)
    {
      m_bImplicit=info.m_bImplicit;
      m_ConnectionId=info.m_ConnectionId;
      m_iCxnTypeNum=info.m_iCxnTypeNum;
      m_ID=info.m_ID;
      m_iFlag=info.m_iFlag;
      m_iObjTypeNum=info.m_iObjTypeNum;
      m_iObjDefDefaultSymbol=info.m_iObjDefDefaultSymbol;
      m_GroupID=info.m_GroupID;
      m_sName=info.m_sName;
      m_objDefAtOtherEnd=info.m_objDefAtOtherEnd;
      m_reorgFlags=info.m_reorgFlags;
      m_isFakeObject=info.m_isFakeObject;
    }


    public VActionObjectId getActionObjectId()
    {
      // Prefers the id of the loaded definition and falls back to the transferred connection id
      // when no definition is attached.
      return (m_cxnDef==null?m_ConnectionId:m_cxnDef.getID());
    }


    public boolean isUmlRelevant()
    {
      // Reads flag 1 of m_reorgFlags; when set, the row gets the UML icons and the UML suffix on
      // its type text.
      return AFlagHelper.getFlag(m_reorgFlags,1);
    }
  }

  /**
   * Implicit connections count as virtual, and any selection containing one disables show, delete
   * and goto.
   */
  public static boolean isVirtualCxn(VCxnInfo cxn)
  {
    return cxn.m_bImplicit;
  }

  protected ACxnTblObject[] m_connections;

  protected IMiscMethod m_method;

  protected Icon m_objectIcon;

  protected Icon m_objectIconUml;

  protected Icon m_objectIconImplicit;

  protected Icon m_objectIconInCurrentModel;

  protected Icon m_objectIconInCurrentModelUml;

  protected boolean m_bReadOnly;

  private final ADesignerComponent m_designer;

  private AModel m_currentModel=null;

  private boolean m_bUseGotoAndShowButton;

  private final String m_isUmlRelevant;

  /**
   * May be null, in which case the read-only checks that use it are skipped.
   */
  private final GetReadStatus m_StatusGetter;


  public interface GetReadStatus
  {
    boolean isReadOnly();
  }


  /**
   * Icons are loaded once here and shared by all rows.
   */
  public ACxnTblDataProvider (ADesignerComponent designer,IResourceBundle bundle,Locale loc,
      GetReadStatus statusGetter,boolean useGotoAndShow)
  {
    super(loc);
    m_connections=new ACxnTblObject[0];
    m_StatusGetter=statusGetter;
    m_designer=designer;
    m_bUseGotoAndShowButton=useGotoAndShow;

    setButtonModel(new ACxnTblButtonModel(bundle));

    m_objectIcon=AIconType.CONNECTION.getIcon();
    m_objectIconImplicit=AIconType.CONNECTION_IMPLICIT.getIcon();
    m_objectIconInCurrentModel=AIconType.CONNECTION_OCCURS.getIcon();

    m_objectIconUml=AIconType.CONNECTION_UML.getIcon();
    m_objectIconInCurrentModelUml=AIconType.CONNECTION_OCCURS_UML.getIcon();
    m_isUmlRelevant=bundle.getString("OBJCXNPAGE.IsUmlRelevant.TBI");

    m_columns=new String[] {
        bundle.getString("OBJCXNPAGE.ConnectionType.TBT"),
        bundle.getString("OBJCXNPAGE.ObjectName.TBT"), bundle.getString("OBJCXNPAGE.Type.TBT"),
        bundle.getString("OBJCXNPAGE.TableItemInGroup.TBT")};

    m_ttcolumns=new String[] {bundle.getString("OBJCXNPAGE.ConnectionType.TBT.TTP"),
        bundle.getString("OBJCXNPAGE.ObjectName.TBT.TTP"), bundle.getString("OBJCXNPAGE.Type.TBT.TTP"),
        bundle.getString("OBJCXNPAGE.TableItemInGroup.TBT.TTP"),};
  }


  /**
   * Only the type and name columns are reported, and ARowSorter also sorts over this count.
   */
  public int getColumnCount ()
  {
    return 2;
  }


  public void init (ADesignerContext context,ACxnInfo[] cxns,AModel model)
  {
    m_method=context.getIMiscMethod();
    // A null model counts as writable.
    m_bReadOnly=model!=null && !model.isWritable();
    m_currentModel=model;

    if (cxns==null)
    {
      m_connections=new ACxnTblObject[0];
    }
    else
    {
      m_connections=new ACxnTblObject[cxns.length];
      for (int i=0;i<cxns.length;i++)
      {
        m_connections[i]=new ACxnTblObject(context,cxns[i]);
      }
    }
    // Group paths are resolved before sorting because compareTo falls back on getGroupPath.
    m_designer.getArisObjectPool().getGroupPaths(context,m_connections);
    // Sort mode 2 uses the natural order of compareTo and ignores the column.
    sortByColumn(0,2);
    fireTableDataChanged();
  }


  public Object getValueAt (int row,int column)
  {
    return m_connections!=null&&row>=0&&row<getRowCount() ? m_connections[row]
        .getElementAt(column) : "";
  }


  /**
   * Uses row 0 as the sample, so an empty table yields String.class from the "" fallback.
   */
  public Class getColumnClass (int col)
  {
    return getValueAt(0,col).getClass();
  }


  public int getRowCount ()
  {
    return m_connections==null ? 0 : m_connections.length;
  }


  public boolean getColumnSelectionAllowed ()
  {
    return true;
  }


  protected int getSelectionMode ()
  {
    return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
  }


  public ACxnTblObject getObjectAt (int row)
  {
    return (m_connections!=null&&row>=0&&row<getRowCount()) ? m_connections[row] : null;
  }


  public boolean isDeleteEnabled (int[] rows)
  {
    return isOperationEnabled(ACTION_DELETE,rows);
  }


  public boolean isGotoObjOccEnabled (int[] rows)
  {
    return isOperationEnabled(ACTION_GOTO_OBJOCC,rows);
  }


  public boolean isShowCxnEnabled (int[] rows)
  {
    return isOperationEnabled(ACTION_SHOW,rows);
  }

  public class ACxnTblObject implements Comparable,IRow,IHasGroup
  {
    final ACxnInfo m_cxnInfo;

    final private ATextWithIcon m_type;

    private ATextWithIcon m_name;

    private String m_typeName;

    private ADesignerContext m_context;


    /**
     * Reads m_method and the icon fields, so init must set m_method before it creates rows.
     */
    public ACxnTblObject (ADesignerContext context,ACxnInfo cxnInfo)
    {
      m_context=context;
      m_cxnInfo=cxnInfo;
      String sBaseType="";
      try
      {
        // The flag selects the direction: true takes the active name and false the passive one. A
        // failing lookup leaves the type text empty.
        if(m_cxnInfo.m_iFlag)
        {
          sBaseType=context.getIConnectionMethod().getCxnBaseTypeActiveName(
              m_cxnInfo.m_iCxnTypeNum);
        }
        else
        {
          sBaseType=context.getIConnectionMethod().getCxnBaseTypePassiveName(
              m_cxnInfo.m_iCxnTypeNum);
        }
      }
      catch(Exception e)
      {
      }

      // Implicit rows get the implicit icon and no UML suffix. Other rows choose the icon by
      // occurrence in the current model and UML relevance; for example, a UML-relevant row with
      // occurrences gets CONNECTION_OCCURS_UML.
      if (isVirtualCxn(m_cxnInfo))
      {
        m_type=new ATextWithIcon(sBaseType,m_objectIconImplicit,m_collator);
      }
      else
      {
        if(m_cxnInfo.isUmlRelevant())
        {
          sBaseType+=" "+m_isUmlRelevant;
        }
        if (m_cxnInfo.m_occsInCurrentModel.isEmpty())
        {
          m_type=new ATextWithIcon(sBaseType,
              (m_cxnInfo.isUmlRelevant()?m_objectIconUml:m_objectIcon),m_collator);
        }
        else
        {
          m_type=new ATextWithIcon(sBaseType,
              (m_cxnInfo.isUmlRelevant()?m_objectIconInCurrentModelUml:m_objectIconInCurrentModel),m_collator);
        }
      }
      String objName=m_cxnInfo.m_sName;
      // 10009: node type of the object definition at the other end
      AArisObject obj=m_designer.getArisObject(context.createNodeId(
          m_cxnInfo.m_objDefAtOtherEnd,10009));
      // The loaded nice name replaces the transferred name only when it is not null and differs
      // from what makeNice gives for an empty name.
      if(obj instanceof AObjDef)
      {
        AObjDef objDef=(AObjDef) obj;
        String buf=objDef.getLoadedNiceName();
        if (buf!=null && !buf.equals(objDef.makeNice("")))
        {
          objName=buf;
        }
      }

      m_name=new ATextWithIcon(ATextHelper.removeCrLf(objName),null,m_collator);
      m_typeName=ADesignerMethod.getObjDefItemTypeName(m_method,m_cxnInfo.m_iObjTypeNum,
          m_cxnInfo.m_iObjDefDefaultSymbol);

      // One tooltip is shared by the type and name cells; calling getGroupPath here also fills
      // this row's cached path.
      String tooltip=ATooltipHelper.createTooltip(new String[][] {
          {m_ttcolumns[0],m_type.getText()},
          {m_ttcolumns[1],m_name.getText()},
          {m_ttcolumns[2],m_typeName},
          {m_ttcolumns[3],getGroupPath()}});

      m_type.setToolTipText(tooltip);
      m_name.setToolTipText(tooltip);
    }


    public ACxnInfo getInfo ()
    {
      return m_cxnInfo;
    }


    /**
     * Orders rows by connection type number, then active before passive, then name by collator,
     * object type number and group path, and finally by identity hash. Example: same type number,
     * this row active and the other passive, gives -1.
     */
    public int compareTo (Object o)
    {
      if (this==o) return 0;

      if (o==null) return -1;

      if (o.getClass()!=getClass()) return -1;

      ACxnTblObject t=(ACxnTblObject) o;

      if (m_cxnInfo.m_iCxnTypeNum<t.m_cxnInfo.m_iCxnTypeNum) return -1;
      if (m_cxnInfo.m_iCxnTypeNum>t.m_cxnInfo.m_iCxnTypeNum) return 1;

      // not same directions
      if (m_cxnInfo.m_iFlag!=t.m_cxnInfo.m_iFlag)
      {
        if (m_cxnInfo.m_iFlag==true&&t.m_cxnInfo.m_iFlag==false) return -1;
        return 1;
      }

      // same directions and cxn types
      int i=m_collator.compare(m_cxnInfo.m_sName,t.m_cxnInfo.m_sName);
      if (i!=0) return i;

      if (m_cxnInfo.m_iObjTypeNum<t.m_cxnInfo.m_iObjTypeNum) return -1;
      if (m_cxnInfo.m_iObjTypeNum>t.m_cxnInfo.m_iObjTypeNum) return 1;

      // compare group path
      i=m_collator.compare(getGroupPath(),t.getGroupPath());
      if (i!=0) return i;

      // Orders by identity hash of the ACxnInfo, so the same ACxnInfo always gives 0.
      int h1=System.identityHashCode(m_cxnInfo);
      int h2=System.identityHashCode(t.m_cxnInfo);
      return h1<h2 ? -1 : (h1>h2 ? 1 : 0);
    }


    /**
     * Equality is identity of the wrapped ACxnInfo; hashCode uses only that info's fields, so
     * equal rows hash alike.
     */
    public boolean equals (Object o)
    {
      if (this==o) return true;

      if (o==null) return false;

      if (o.getClass()!=getClass()) return false;

      ACxnTblObject t=(ACxnTblObject) o;

      return m_cxnInfo==t.m_cxnInfo;
    }


    public int hashCode ()
    {
      return m_cxnInfo.m_sName.hashCode()+m_cxnInfo.m_iObjTypeNum+m_cxnInfo.m_iCxnTypeNum;
    }


    /**
     * Column numbers outside 0 to 3 yield null.
     */
    public Object getElementAt (int column)
    {
      Object value=null;
      switch (column)
      {
        case 0:
          value=m_type;
          break;
        case 1:
          value=m_name;
          break;
        case 2:
          value=m_typeName;
          break;
        case 3:
          value=getGroupPath();
          break;
      }
      return value;
    }


    public VNodeId getParentGroup ()
    {
      return m_cxnInfo.m_GroupID;
    }


    /**
     * Null means not yet computed; once set, the path is never refreshed.
     */
    private String m_cachedGroupPath=null;


    public String getGroupPath ()
    {
      if (m_cachedGroupPath==null)
        m_cachedGroupPath=ATextHelper.removeCrLf(m_designer.getArisObjectPool()
            .getGroupPath(m_context,this));
      return m_cachedGroupPath;
    }
  }


  /**
   * Mode 2 uses the natural order, mode 0 sorts ascending and any other mode descending. Listeners
   * are not notified here; init fires the change itself after sorting.
   */
  public void sortByColumn (int column,int sort)
  {
    if (m_connections==null)
    {
      return;
    }
    else if (sort==2)
    {
      Arrays.sort(m_connections);
    }
    else
    {
      ARowSorter.sortByColumn(m_connections,getColumnCount(),column,
          sort==0,m_collator);
    }
  }


  /**
   * Column 0 reports mode 2, which sortByColumn maps to the natural order; other columns report 1.
   */
  public int columnSortable (int column)
  {
    return column==0 ? 2 : 1;
  }

  protected class ACxnTblButtonModel extends ADefaultTablePaneButtonModel
  {
    protected ACxnTblButtonModel (IResourceBundle bundle)
    {
      // The button order matches ACTION_GOTO_OBJOCC, ACTION_SHOW and ACTION_DELETE, so a button
      // index equals its action id.
      setButtons(new String[] {"OBJCXNPAGE.ShowObjOcc.BTN","OBJCXNPAGE.Show.BTN",
          "OBJCXNPAGE.Delete.BTN"},bundle);
    }


    /**
     * Rows index m_connections in its current sorted order; the event carries the ACxnInfo
     * objects, not the row wrappers.
     */
    public void fireButtonPressed (int index,int[] rows)
    {
      ACxnInfo[] cxns=new ACxnInfo[rows.length];
      for (int i=0;i<rows.length;i++)
      {
        cxns[i]=m_connections[rows[i]].m_cxnInfo;
      }
      switch (index)
      {
        case 0:
          sendEvent(new ActionEvent(cxns,ACxnTblDataProvider.ACTION_GOTO_OBJOCC,""));
          break;

        case 1:
          sendEvent(new ActionEvent(cxns,ACxnTblDataProvider.ACTION_SHOW,""));
          break;

        case 2:
          sendEvent(new ActionEvent(cxns,ACxnTblDataProvider.ACTION_DELETE,""));
          break;
      }
    }


    public boolean isButtonEnabled (int index,int[] rows)
    {
      // Goto and show get an extra read-only check here; delete checks read-only inside
      // isOperationEnabled.
      if (m_StatusGetter!=null&&m_StatusGetter.isReadOnly()&&(index==1||index==0)) return false;
      return isOperationEnabled(index,rows);
    }
  }


  /**
   * Delete needs a status that is not read-only, a non-empty selection, only real connections, and
   * no loaded definition with occurrences. Show needs a current model, goto/show enabled, a
   * writable model, rows and only real connections. Example: a selection mixing one implicit and
   * one real row disables all three.
   */
  private boolean isOperationEnabled (int operation,int[] rows)
  {
    if (operation==ACTION_DELETE)
    {
      if(m_StatusGetter!=null && m_StatusGetter.isReadOnly())
        return false;
      if (rows.length==0) return false;
      if (!haveOnlyRealCxns(rows)) return false;
      for (int i=0;i<rows.length;i++)
      {
        if (m_connections[rows[i]].m_cxnInfo.m_cxnDef!=null)
        {
          if (m_designer.getArisObjectPool().hasOccs(
              m_connections[rows[i]].m_cxnInfo.m_cxnDef,true)) return false;
        }
      }
      return true;
    }
    else if (operation==ACTION_SHOW)
    {
      return (m_currentModel!=null&&m_bUseGotoAndShowButton)&&!(m_bReadOnly||rows.length==0)&&haveOnlyRealCxns(rows);
    }
    else if (operation==ACTION_GOTO_OBJOCC)
    {
      if (m_currentModel!=null&&m_bUseGotoAndShowButton)
      {
        // Every selected row must occur in the current model; an empty selection skips the loop
        // and then fails on rows.length>0.
        for (int i=0;i<rows.length;i++)
          if (m_connections[rows[i]].m_cxnInfo.m_occsInCurrentModel.isEmpty()) return false;
        return rows.length>0 && haveOnlyRealCxns(rows);
      }
      return false;
    }
    return false;
  }


  private boolean haveOnlyRealCxns (int[] rows)
  {
    for (int i=0;i<rows.length;i++)
      if (isVirtualCxn(m_connections[rows[i]].m_cxnInfo)) return false;
    return true;
  }
}
