package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraph;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraphNode;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ANodeList;
import com.quadetro.utils.AFlagHelper;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Report-side model backed by an ARIS object-model model. It keeps the first info-mark transfer
 * created by ShowError, so later marks and clears on this instance act on it.
 */
class AModel extends AItem
  implements IModel
{
  private AGraph m_Graph = null;
  private IClientInfoSupport.AReportClientTransfer m_ReportClientTransfer = null;

  public IModel OriginalModel()
    throws AArisReportObjectException
  {
    // An invalid model yields the root's null object rather than a Java null.
    if (!IsValid())
      return (IModel)getNullObject(getArisReportRoot());
    try
    {
      com.quadetro.aris.server.arisom.aris.IModel om = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getOriginalModel();
      return new AModel(om, getArisReportRoot());
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.OriginalModel(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.OriginalModel(): " + t.getLocalizedMessage(), t);
    }
  }

  public void ResetNodes()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    // Without a graph there are no nodes to reset, and the call does nothing.
    if (this.m_Graph == null) {
      return;
    }
    try {
      AGraphNode node = null;
      ANodeList.Iterator I = this.m_Graph.GetNodeList().iterator();
      while (I.hasNext()) {
        node = (AGraphNode)I.next();
        // Clears the visited state of every node in the graph, not only the start nodes.
        node.ResetVisited();
      }
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ResetNodes(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ResetNodes(): " + t.getLocalizedMessage(), t);
    }
  }

  public boolean SaveOpenModel()
    throws AArisReportObjectException
  {
    // Always false: saving is not done through this call.
    return false;
  }

  public boolean SetFlags(int flags)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    try {
      // Bit 2048 is set from the model itself, not from the caller. It is forced on for UML models
      // and cleared for all others. For example, passing 2049 for a non-UML model stores 1.
      if (IsUMLModel()) {
        flags = AFlagHelper.setFlag(flags, 2048);
      }
      else if (AFlagHelper.getFlag(flags, 2048)) {
        flags = AFlagHelper.clearFlag(flags, 2048);
      }

      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setFlags(flags);
      // The result reflects the save, not the flag write. A non-critical AAOMException is only
      // logged and falls through to return false.
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SetFlags(): " + t.getLocalizedMessage());
      if (getArisReportRoot().isCriticalOMException(t)) {
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetFlags(): " + t.getLocalizedMessage(), t);
      }
    }
    catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SetFlags(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetFlags(): " + t.getLocalizedMessage(), t);
    }

    return false;
  }

  public boolean changeFlag(int flag, boolean onOff)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    try
    {
      // Reads, changes one bit and writes back, so every other bit keeps its current value. Unlike
      // SetFlags, bit 2048 is not adjusted here.
      int flags = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getFlags();
      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setFlags(AFlagHelper.changeFlag(flags, flag, onOff));
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      getArisReportRoot().getLogger().log(4, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage());
      if (getArisReportRoot().isCriticalOMException(t)) {
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage(), t);
      }
    }
    catch (Throwable t)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage(), t);
    }

    return false;
  }

  public boolean SetZoom(short scale)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return false;
    }
    try
    {
      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setScale(scale);
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      // Error code 7 goes to handleError with its third argument false, and all other codes with
      // true. Either way false is returned if handleError returns.
      if (t.getErrorCode() == 7L)
        handleError("Model.SetZoom(" + scale + ")", t, false, false);
      else {
        handleError("Model.SetZoom(" + scale + ")", t, true, false);
      }
      return false;
    }
    catch (Throwable t)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.SetZoom(" + scale + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetZoom(" + scale + "): " + t.getLocalizedMessage(), t);
    }
  }

  public boolean OpenModel(int mode, boolean modal)
    throws AArisReportObjectException
  {
    // mode and modal are ignored.
    return openModel();
  }

  public boolean openModel()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    // Only queues an open request for the client. It returns true once the model is valid, whether
    // or not the client acts on it.
    IClientInfoSupport.AReportClientTransfer transfer = IClientInfoSupport.AReportClientTransfer.createOpenModel(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

    getArisReportRoot().addClientInfo(transfer);
    return true;
  }

  public void ShowError(IOcc cnnctblOcc, String sText)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    if (cnnctblOcc == null)
      return;
    if (!cnnctblOcc.IsValid()) {
      return;
    }
    try {
      // One info-mark transfer is created per AModel instance and registered with the root only
      // once. Later ShowError calls append to that same transfer instead of queuing new ones.
      if (this.m_ReportClientTransfer == null) {
        this.m_ReportClientTransfer = IClientInfoSupport.AReportClientTransfer.createInfoMark(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

        getArisReportRoot().addClientInfo(this.m_ReportClientTransfer);
      }
      IClientInfoSupport.AOccAndText occAndText = new IClientInfoSupport.AOccAndText();
      // The occurrence must be an AOcc. Any other IOcc fails the cast, and the failure is rethrown
      // as AArisReportObjectException.
      occAndText.m_OccOID = ((com.quadetro.aris.server.arisom.aris.IOcc)((AOcc)cnnctblOcc).getDelegationObject()).getID();
      occAndText.m_sText = sText;
      this.m_ReportClientTransfer.addInfoMark(occAndText);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ShowError(obj_or_cxn," + sText + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ShowError(obj_or_cxn," + sText + "): " + t.getLocalizedMessage(), t);
    }
  }

  public void ClearError(IOcc cnnctblOcc)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    if (cnnctblOcc == null)
      return;
    if (!cnnctblOcc.IsValid()) {
      return;
    }
    try {
      // If ShowError has not run on this instance, there is no transfer and nothing to drop.
      if (this.m_ReportClientTransfer != null) {
        this.m_ReportClientTransfer.dropInfoMark(((com.quadetro.aris.server.arisom.aris.IOcc)((AOcc)cnnctblOcc).getDelegationObject()).getID());
      }
    }
    catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ClearError(Occ): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ClearError(Occ): " + t.getLocalizedMessage(), t);
    }
  }

  public void ClearError()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return;
    }
    try
    {
      // Clears the marks collected by this instance, then also queues a clear-all for the model.
      // That clears marks that did not come from this transfer. The transfer is kept, so a later
      // ShowError adds to it again.
      if (this.m_ReportClientTransfer != null) {
        this.m_ReportClientTransfer.dropAllInfoMarks();
      }
      IClientInfoSupport.AReportClientTransfer transfer = IClientInfoSupport.AReportClientTransfer.createClearAllExistingInfoTips(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

      getArisReportRoot().addClientInfo(transfer);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ClearError(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ClearError(): " + t.getLocalizedMessage(), t);
    }
  }

  public boolean CloseModel()
    throws AArisReportObjectException
  {
    // Always false, whatever the model state.
    return false;
  }

  public IObjOcc[] StartNodeList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new IObjOcc[0];
    // Without a graph, an empty array is returned rather than an error.
    if (this.m_Graph == null) {
      return new IObjOcc[0];
    }
    try {
      ANodeList nodeList = this.m_Graph.GetStartNodes();
      ANodeList.Iterator I = nodeList.iterator();
      IObjOcc[] occs = new IObjOcc[nodeList.size()];
      int i = 0;
      while (I.hasNext())
        occs[(i++)] = ((IObjOcc)((AGraphNode)I.next()).Information);
      Arrays.sort(occs, new Comparator()
      {
        public int compare(Object o1, Object o2) {
          if ((!(o1 instanceof IObjOcc)) || (!(o2 instanceof IObjOcc)))
            return 0;
          IObjOcc oc1 = (IObjOcc)o1;
          IObjOcc oc2 = (IObjOcc)o2;

          // Sorts start nodes by squared distance of their position from the origin, nearest
          // first. For example, an occurrence at (1,1) has key 2 and one at (3,4) has key 25, so
          // (1,1) comes first. Equal keys, or elements that are not IObjOcc, compare as equal.
          return oc1.X() * oc1.X() + oc1.Y() * oc1.Y() - (oc2.X() * oc2.X() + oc2.Y() * oc2.Y());
        }
      });
      return occs;
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.StartNodeList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.StartNodeList(): " + t.getLocalizedMessage(), t);
    }
  }

  public IObjDef[] SuperiorObjDefs()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new IObjDef[0];
    try {
      IConnectableDef[] cnnctbl = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();

      List list = new LinkedList();
      for (int i = 0; i < cnnctbl.length; i++) {
        // Connectables of item kind 10009 are returned, cast to object definitions. Other kinds
        // are skipped.
        if (cnnctbl[i].getItemKind() == 10009) {
          list.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)cnnctbl[i], getArisReportRoot()));
        }
      }
      return (IObjDef[])list.toArray(new IObjDef[list.size()]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SuperiorObjDefs(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SuperiorObjDefs(): " + t.getLocalizedMessage(), t);
    }
  }

  public ICxnDef[] SuperiorCxnDefs()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ICxnDef[0];
    try {
      IConnectableDef[] cnnctbl = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();

      List list = new LinkedList();
      for (int i = 0; i < cnnctbl.length; i++) {
        // Only item kind 10008 is kept, cast to connection definitions.
        if (cnnctbl[i].getItemKind() == 10008) {
          list.add(new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef)cnnctbl[i], getArisReportRoot()));
        }
      }
      return (ICxnDef[])list.toArray(new ICxnDef[list.size()]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SuperiorCxnDefs(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SuperiorCxnDefs(): " + t.getLocalizedMessage(), t);
    }
  }

  public ITextDef[] TextDefList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ITextDef[0];
    try {
      com.quadetro.aris.server.arisom.aris.ITextOcc[] textOccs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTextOccs();

      List textDefs = new LinkedList();
      Set defs = new HashSet();
      for (int i = 0; i < textOccs.length; i++) {
        // The set collapses text definitions shared by several occurrences. Two occurrences of one
        // definition give one entry. The output order follows the HashSet, not the occurrence
        // order.
        defs.add(textOccs[i].getDefinition());
      }
      Iterator iter = defs.iterator();
      while (iter.hasNext()) {
        textDefs.add(new ATextDef((com.quadetro.aris.server.arisom.aris.ITextDef)iter.next(), getArisReportRoot()));
      }

      return (ITextDef[])textDefs.toArray(new ITextDef[0]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.TextDefList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.TextDefList(): " + t.getLocalizedMessage(), t);
    }
  }

  public ITextOcc[] TextOccList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ITextOcc[0];
    try {
      com.quadetro.aris.server.arisom.aris.ITextOcc[] textOccs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTextOccs();

      // One entry per occurrence, in the order returned by getTextOccs. Definitions are not
      // deduplicated here.
      ITextOcc[] textOccReports = new ITextOcc[textOccs.length];
      for (int i = 0; i < textOccs.length; i++)
        textOccReports[i] = new ATextOcc(textOccs[i], getArisReportRoot());
      return textOccReports;
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.TextOccList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.TextOccList(): " + t.getLocalizedMessage(), t);
    }
  }

  public String Type()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return "";
    try {
      return getArisReportRoot().getMethod().getIModelMethod().getModelTypeName(TypeNum());
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.Type(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Type(): " + t.getLocalizedMessage(), t);
    }
  }

  public int TypeNum()
    throws AArisReportObjectException
  {
    // -1 is also returned after an error if handleError returns.
    if (!IsValid())
      return -1;
    try
    {
      return ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeNum();
    } catch (Throwable t) {
      handleError("Model.TypeNum()", t, true, true); }
    return -1;
  }

  public String getTypeGUID()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return "";
    try
    {
      IGUID GUID = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeGUID();
      // A model without a type GUID gives "", the same as an invalid model.
      if (GUID == null)
        return "";
      return GUID.toExtendedString();
    } catch (Throwable t) {
      handleError("Model.TypeGUID()", t, true, true); }
    return "";
  }

  public int OrgModelTypeNum()
  {
    if (!IsValid())
      return -1;
    try
    {
      // Keeps only the low 16 bits of the type number. For example, 65541 (0x10005) gives 5.
      return ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeNum() & 0xFFFF;
    } catch (Throwable t) {
      handleError("Model.OrgModelTypeNum()", t, true, true); }
    return -1;
  }

  @ReportDesigner
  public IObjDef[] getSuperiorObjDefs(@ArisType(ArisType.Type.OTN) int[] objTypes)
  {
    // A null or empty type list means no filter, so all superior object definitions are returned.
    if (objTypes == null) return getSuperiorObjDefs();
    if (objTypes.length == 0) return getSuperiorObjDefs();
    Set typeSet = new HashSet();
    // Duplicate type numbers collapse in the set and do not duplicate results.
    for (int type : objTypes) typeSet.add(Integer.valueOf(type));
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if ((def.getItemKind() == 10009) && (typeSet.contains(Integer.valueOf(def.getTypeNum()))))
            result.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorObjDefs([])", t, true, true);
      }
    // On an invalid model, or when handleError returns after an error, the result is empty or
    // partial rather than null.
    return (IObjDef[])result.toArray(new IObjDef[result.size()]);
  }

  public ICxnDef[] getSuperiorCxnDefs(@ArisType(ArisType.Type.CTN) int[] ctnlist)
  {
    boolean b = false;
    Set typeSet = new HashSet();
    // b marks the unfiltered case. With a null or empty list, every superior connection definition
    // is returned.
    if ((ctnlist == null) || (ctnlist.length <= 0)) b = true; else
      for (int type : ctnlist) typeSet.add(Integer.valueOf(type));
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if ((def.getItemKind() == 10008) && (
            (b) || (typeSet.contains(Integer.valueOf(def.getTypeNum())))))
            result.add(new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorCxnDefs([])", t, true, true);
      }
    return (ICxnDef[])result.toArray(new ICxnDef[result.size()]);
  }

  public IObjDef[] getSuperiorObjDefs()
  {
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if (def.getItemKind() == 10009)
            result.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorObjDefs()", t, true, true);
      }
    return (IObjDef[])result.toArray(new IObjDef[result.size()]);
  }

  @Override
  protected String getComparatorKey(int param, int language)
  {
    try
    {
      switch (param)
      {
      // Negative params select model-specific keys. Any other value falls through to the
      // superclass.
      case -14:
        return Group().Path(language);
      case -5:
        // Group() must be an AGroup here. A failed cast ends in the catch below and yields "".
        return String.valueOf(((AGroup)Group()).getHierarchy());
      case -4:
        return Group().Name(language);
      case -3:
        // An empty key makes every model compare equal on this criterion.
        return "";
      case -2:
        return Type();
      }
      return super.getComparatorKey(param, language);
    } catch (Throwable t) {
      // Errors are reported with both flags false, and the key becomes "", so sorting goes on.
      handleError("Model.getComparatorKey()", t, false, false);
      return "";
    }
  }
}
