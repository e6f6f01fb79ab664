package com.quadetro.aris.cltech.common.ejb.bimodeler;

/**
 * @generated
 */
public class IBIModelerHolderConvertor
{
  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder convert(IBIModelerHolder pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder();
      rValue.value = IBIModelerConvertor.convert(pObj1.value);
      return rValue;
    }
  }

  /**
   * @param pObj1
   * @return <code>IBIModelerHolder</code>
   * @generated
   */
  public static IBIModelerHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder pObj1)
  {
    IBIModelerHolder rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      rValue = new IBIModelerHolder();
      rValue.value = IBIModelerConvertor.convert(pObj1.value);
      return rValue;
    }
  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[]</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] convert(IBIModelerHolder[] pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[0];
    }
    else
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][]</code>
   * @generated
   */
  public static com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] convert(IBIModelerHolder[][] pObj1)
  {
    com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[0][];
    }
    else
    {
      rValue = new com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>IBIModelerHolder[]</code>
   * @generated
   */
  public static IBIModelerHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[] pObj1)
  {
    IBIModelerHolder[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new IBIModelerHolder[0];
    }
    else
    {
      rValue = new IBIModelerHolder[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>IBIModelerHolder[][]</code>
   * @generated
   */
  public static IBIModelerHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHolder[][] pObj1)
  {
    IBIModelerHolder[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new IBIModelerHolder[0][];
    }
    else
    {
      rValue = new IBIModelerHolder[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

}
