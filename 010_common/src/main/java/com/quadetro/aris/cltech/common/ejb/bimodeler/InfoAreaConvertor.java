package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * @generated
 */
public class InfoAreaConvertor
{
  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.InfoArea</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea convert(InfoArea pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.InfoArea rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      IConvertor lConv = ARegistry.getUserDefConvertor(InfoArea.class.getName());
      if (lConv != null)
      {
        return (com.quadetro.aris.cltech.common.core.bimodeler.InfoArea)lConv.convert(pObj1);
      }
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea();
      rValue.m_sName = pObj1.m_sName;
      rValue.m_sTechnicalName = pObj1.m_sTechnicalName;
      rValue.m_sObjectVersion = pObj1.m_sObjectVersion;
      rValue.m_SystemId = pObj1.m_SystemId;
      rValue.m_nARISObjType = pObj1.m_nARISObjType;
      rValue.m_bHasChildren = pObj1.m_bHasChildren;
      rValue.m_ParentInfoAreasInfo = ParentWithNamesConvertor.convert(pObj1.m_ParentInfoAreasInfo);
      rValue.m_LangNameMap = LangValuePairConvertor.convert(pObj1.m_LangNameMap);
      return rValue;
    }
  }

  /**
   * @param pObj1
   * @return <code>InfoArea</code>
   * @generated
   */
  public static InfoArea convert(com.quadetro.aris.cltech.common.core.bimodeler.InfoArea pObj1)
  {
    InfoArea rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      IConvertor lConv = ARegistry.getUserDefConvertor(InfoArea.class.getName());
      if (lConv != null)
      {
        return (InfoArea)lConv.convert(pObj1);
      }
      rValue = new InfoArea();
      rValue.m_sName = pObj1.m_sName;
      rValue.m_sTechnicalName = pObj1.m_sTechnicalName;
      rValue.m_sObjectVersion = pObj1.m_sObjectVersion;
      rValue.m_SystemId = pObj1.m_SystemId;
      rValue.m_nARISObjType = pObj1.m_nARISObjType;
      rValue.m_bHasChildren = pObj1.m_bHasChildren;
      rValue.m_ParentInfoAreasInfo = ParentWithNamesConvertor.convert(pObj1.m_ParentInfoAreasInfo);
      rValue.m_LangNameMap = LangValuePairConvertor.convert(pObj1.m_LangNameMap);
      return rValue;
    }

  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[]</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] convert(InfoArea[] pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0];
    }
    else
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][]</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] convert(InfoArea[][] pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0][];
    }
    else
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>InfoArea[]</code>
   * @generated
   */
  public static InfoArea[] convert(com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] pObj1)
  {
    InfoArea[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new InfoArea[0];
    }
    else
    {
      rValue = new InfoArea[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>InfoArea[][]</code>
   * @generated
   */
  public static InfoArea[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[][] pObj1)
  {
    InfoArea[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new InfoArea[0][];
    }
    else
    {
      rValue = new InfoArea[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

}
