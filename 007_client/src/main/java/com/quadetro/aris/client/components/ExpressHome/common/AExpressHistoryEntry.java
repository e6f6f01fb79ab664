/*
 * Holds one entry of the express model history: file path, model name and model type, plus the
 * node id while the model is open. It also carries flags for encryption, a missing file and a
 * missing preview. toString and the String constructor turn an entry into and out of one line of
 * the form path*name*typeId. The history manager saves that line only for entries that pass
 * isValid. equals matches entries by path or by node id, which lets the manager drop duplicates
 * before adding an entry.
 */
package com.quadetro.aris.client.components.ExpressHome.common;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.io.File;

public class AExpressHistoryEntry implements Comparable {

  /**
   * Non-null only while the model is open; isOpen reads it, and the history manager sets it to
   * null when the model closes.
   */
  private INodeId m_nodeId;
  
  private String m_path;
  
  private AExpressModelType m_modelType;
  
  private String m_modelName;
  
  /**
   * Separates path, name and type id in the string form; the path ends at its first occurrence and
   * the name at its last, so a name may contain it but a path may not.
   */
  private static final String DIVIDER = "*";
  
  private boolean m_crypted = false;
  
  private boolean m_fileMissing = false;
  
  private boolean m_modelWithoutPreview = false;
  
  /**
   * Only node ids of the type-and-name kind fill in name and type; for others both stay null,
   * which together with the empty path makes isValid false.
   */
  public AExpressHistoryEntry(INodeId p_nodeId) {
    m_nodeId = p_nodeId;
    m_path = "";
    if (p_nodeId instanceof ANodeIdFactory.ANodeIdWithTypeAndName) {
      m_modelName = ((IHasNodeName) p_nodeId).getNodeName();
      m_modelType = getExpressModelType(p_nodeId);
    }
  }
  
  public AExpressHistoryEntry(INodeId p_nodeId, String p_path, String p_modelName) {
    m_nodeId = p_nodeId;
    m_path = p_path;
    m_modelName = p_modelName;
    m_modelType = getExpressModelType(p_nodeId);
  }
  
  /**
   * Sets no node id, so the entry starts out not open.
   */
  public AExpressHistoryEntry(String p_path, String p_modelName, AExpressModelType p_modelType) {
    m_modelName = p_modelName;
    m_modelType = p_modelType;
    m_path = p_path;
  }
  
  /**
   * Parses the saved form; for "C:\m.adf*Order*3", pathSep is 8 and afterPath is "Order*3" with n
   * = 5, giving the name substring(9, 14) = "Order" and the type text substring(15) = "3".
   */
  public AExpressHistoryEntry(String p_path) {
    int pathSep = p_path.indexOf(DIVIDER);
    // A string without the divider, or starting with it, is kept whole as the path.
    if(pathSep > 0) {
      m_path = p_path.substring(0, pathSep);
      String afterPath = p_path.substring(pathSep + DIVIDER.length());
      int n = afterPath.lastIndexOf(DIVIDER);
      m_modelName = p_path.substring(pathSep + DIVIDER.length(), pathSep + n + DIVIDER.length());
      try {
        // The number is tried first as a type id, then as a method number, and an unknown value
        // falls back to the general diagram. Non-numeric text is only logged and leaves the type
        // null, so isValid rejects the entry and save leaves it out.
        int param = Integer.parseInt(p_path.substring(pathSep + DIVIDER.length() + n + DIVIDER.length()));
        m_modelType = AExpressModelType.getById(param);
        if(m_modelType == null)
          m_modelType = AExpressModelType.getByArisMethodNum(param);
        if(m_modelType == null) { // unknown model type, fall back to the general model type
          m_modelType = AExpressModelType.GENERAL_DIAGRAM;
        }
      } catch (NumberFormatException nfe) {
        AClientDebug.printStackTrace(nfe);
      }
    } else { // path without model name and model type
      m_path = p_path;
    }
  }
  
  public boolean isOpen() {
    return m_nodeId != null;
  }

  /**
   * Always writes getId, so a type that was parsed from a method number is stored as its id on the
   * next save.
   */
  public String toString() {
    if(m_modelName != null) { // model history entry with path, model name and model type
      StringBuilder sb = new StringBuilder();
      sb.append(m_path).append(DIVIDER).
         append(m_modelName).append(DIVIDER).
         append(m_modelType.getId());

      return sb.toString();
    } else { // entry without model name: path only
      return m_path;
    }
  }

  /**
   * Compares paths ignoring case on Windows and exactly elsewhere. An empty or null path falls
   * through to node id equality, and last to Object identity.
   */
  @Override
  public boolean equals(Object p_other) {
    if (!(p_other instanceof AExpressHistoryEntry)) {
      return false;
    }
    if (m_path != null && !m_path.isEmpty()) {
      if (OperatingSystemHelper.isWindows() && m_path.toLowerCase().equals(((AExpressHistoryEntry) p_other).m_path.toLowerCase())
        || !OperatingSystemHelper.isWindows() && m_path.equals(((AExpressHistoryEntry) p_other).m_path)) {
        return true;
      }
    }
    if (m_nodeId != null && m_nodeId.equals(((AExpressHistoryEntry) p_other).m_nodeId)) {
      return true;
    }
    return super.equals(p_other);
  }

  /**
   * Returns 0 for equal entries and otherwise orders by model name, which then must be non-null on
   * this entry.
   */
  public int compareTo(Object p_other) {
    if (this.equals(p_other)) {
      return 0;
    } else {
      return m_modelName.compareTo(((AExpressHistoryEntry) p_other).m_modelName);
    }
  }

  public INodeId getNodeId() {
    return m_nodeId;
  }
  
  public void setNodeId(INodeId p_nodeId) {
    m_nodeId = p_nodeId;
  }
  
  public String getPath() {
    return m_path;
  }
  
  public void setPath(String p_path) {
   m_path = p_path;
  }

  public String getModelName() {
    return m_modelName;
  }
  
  public void setModelName(String p_modelName) {
    m_modelName = p_modelName;
  }
  
  public AExpressModelType getModelType() {
    return m_modelType;
  }

  public void setModelType(AExpressModelType p_modelType) {
    m_modelType = p_modelType;
  }
  
  /**
   * Returns the text after the last separator; with none, lastIndexOf gives -1, so "m.adf" comes
   * back whole.
   */
  public String getFileName() {
    if(m_path == null || m_path.length() <= 0) {
      return "";
    } else {
      return m_path.substring(m_path.lastIndexOf(File.separator) + 1);
    }
  }
  
  /**
   * An entry needs a non-empty path, a non-empty name and a type to be valid.
   */
  public boolean isValid() {
    if(m_path == null || m_path.length() <= 0 || m_modelName == null ||
       m_modelName.length() <= 0 || m_modelType == null) {
      return false;
    } else {
      return true;
    }
  }
  
  public void setCrypted(boolean p_isCrypted) {
    m_crypted = p_isCrypted;
  }
  
  public boolean isCrypted() {
    return m_crypted;
  }
  
  public boolean isFileMissing() {
    return m_fileMissing;
  }
  
  public void setFileMissing(boolean missing) {
    m_fileMissing = missing;
  }

  public boolean isModelWithoutPreview() {
    return m_modelWithoutPreview;
  }

  public void setModelWithoutPreview(boolean p_modelWithoutPreview) {
    m_modelWithoutPreview = p_modelWithoutPreview;
  }

  /**
   * Reads the type from the model that the model manager holds for the node id's database context.
   */
  private AExpressModelType getExpressModelType(INodeId p_nodeId) {
    return AExpressModelManager.getModel(p_nodeId.getDatabaseContext()).getModelType();
  }
}
