/*
 * Answers method questions about one model: whether a connection or object occurrence may be
 * placed in it, and which lane types cover a position. The model type number is looked up again
 * through AMethodHelper on every check. Lane models allow any connection, and their symbols must
 * be allowed by both the vertical and the horizontal lane type, with answers stored in the shared
 * method cache. Other models defer to the connection and symbol methods.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IMethodCache;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AModelHelper
{
  private AModelContent m_ModelContent;
  private IMethodInstance m_IMethodInstance;
  private IMethodCache m_MethodCache;
  
  public AModelHelper(AModelContent modelContent,
                      IMethodInstance iMethodInstance,
                      IMethodCache methodCache)
  {
    m_ModelContent = modelContent;
    m_IMethodInstance = iMethodInstance;
    m_MethodCache = methodCache;
  }
  
  /**
   * In a lane model every connection is allowed without asking the connection method; the type
   * numbers only matter for other models.
   */
  final public boolean isCxnOccAllowed(int cxnTypeNum,
                                       int sourceTypeNum,
                                       int targetTypeNum)
  {
    int modelTypeNum = getModelTypeNum();
    
    if(m_IMethodInstance.getILaneMethod().isLaneModel(modelTypeNum))
    {
      return true;
    }
    
    return m_IMethodInstance.getIConnectionMethod().isAllowedCxn(modelTypeNum,
                                                                 cxnTypeNum,
                                                                 sourceTypeNum,
                                                                 targetTypeNum);
  }
  
  /**
   * Scans every lane record with inclusive borders, and a later matching lane overwrites an
   * earlier one of the same orientation. For example, a vertical lane from 100 to 300 matches x =
   * 100, 200 or 300. A direction with no matching lane keeps -1.
   */
  public ALaneTypes getLaneType(APosition position)
  {
    Collection<IRecord> laneRecords = m_ModelContent.getLaneRecords();
    ALaneTypes laneTypes = new ALaneTypes();
    
    for(IRecord record : laneRecords)
    {
      ILaneRec laneRec = (ILaneRec)record;
      int orientation = laneRec.getOrientation();
      
      // orientation 0: vertical lane
      if(orientation == 0)
      {
        if(position.getX() >= laneRec.getStartBorder() &&
           position.getX() <= laneRec.getEndBorder())
        {
          laneTypes.setVerticalLaneType(laneRec.getTypeNum());
        }
      }
      else
      {
        // Any orientation other than 0 is treated as horizontal and compared against Y.
        if(position.getY() >= laneRec.getStartBorder() &&
           position.getY() <= laneRec.getEndBorder())
        {
          laneTypes.setHorizontalLaneType(laneRec.getTypeNum());
        }
      }
    }
    
    return laneTypes;
  }
  
  /**
   * Lane models go through the cached lane check; in other models only the symbol and the model
   * type matter, and the lane arguments are ignored.
   */
  final public boolean isObjOccAllowed(int symbolTypeNum,
                                       int verticalLaneType,
                                       int horizontalLaneType)
  {
    int modelTypeNum = getModelTypeNum();
    
    if(m_IMethodInstance.getILaneMethod().isLaneModel(modelTypeNum))
    {
      return isAllowedLaneSymbol(symbolTypeNum,
                                 verticalLaneType,
                                 horizontalLaneType,
                                 modelTypeNum);
    }
    
    return m_IMethodInstance.getISymbolMethod().isAllowedSymbol(symbolTypeNum, modelTypeNum);
  }

  /**
   * The cache is checked first, and null means not yet computed. Otherwise the symbol must be
   * allowed in both lanes, and the horizontal check is skipped once the vertical one fails. True
   * and false results are both cached under the four-part key.
   */
  private boolean isAllowedLaneSymbol(int symbolTypeNum,
                                      int verticalLaneType,
                                      int horizontalLaneType,
                                      int modelTypeNum)
  {
    IMethodCache.AAllowedLaneSymbolKey allowedLaneSymbolKey = new IMethodCache.AAllowedLaneSymbolKey(symbolTypeNum,
                                                                                                     verticalLaneType,
                                                                                                     horizontalLaneType,
                                                                                                     modelTypeNum);
    Boolean allowedLaneSymbol = m_MethodCache.isAllowedLaneSymbol(allowedLaneSymbolKey);
    
    if(allowedLaneSymbol != null)
    {
      return allowedLaneSymbol;
    }

    boolean allowedSymbol = 
        m_IMethodInstance.getILaneMethod().isAllowedLaneSymbol(modelTypeNum,
                                                               verticalLaneType,
                                                               symbolTypeNum) &&
        m_IMethodInstance.getILaneMethod().isAllowedLaneSymbol(modelTypeNum,
                                                               horizontalLaneType,
                                                               symbolTypeNum);
    m_MethodCache.addAllowedLaneSymbol(allowedLaneSymbolKey,
                                       allowedSymbol);
    
    return allowedSymbol;
  }
  
  private int getModelTypeNum()
  {
    // The result is not stored, so each check recomputes it from the model record.
    return AMethodHelper.getModelTypeNum(m_ModelContent.getModelRec(),
                                         m_IMethodInstance);
  }
  
  /**
   * Holds the lane types found for a position; -1 marks a direction in which no lane contained the
   * position.
   */
  public static class ALaneTypes
  {
    private int m_VerticalLaneType = -1;
    private int m_HorizontalLaneType = -1;

    public int getVerticalLaneType()
    {
      return m_VerticalLaneType;
    }

    public void setVerticalLaneType(int verticalLaneType)
    {
      m_VerticalLaneType = verticalLaneType;
    }

    public int getHorizontalLaneType()
    {
      return m_HorizontalLaneType;
    }

    public void setHorizontalLaneType(int horizontalLaneType)
    {
      m_HorizontalLaneType = horizontalLaneType;
    }
  }
}
