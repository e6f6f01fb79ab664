package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Diese Convertor Klasse verwandelt ein Remote Objekt in ein
 * entsprechendes ApplicationObject oder StubHolder Objekt. Ist ein
 * User-Defined-Convertor registriert, so wird dieser benutzt, sonst
 * wird ein <code>IBIModelerAdapter</code> erzeugt.
 * @stereotype convertor
 * @generated
 */
public class IBIModelerConvertor
{
  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI</code>
   * @generated
   */
  public static IBIModelerBI convert(StubHolder pObj1)
  {
    IBIModelerBI rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      IConvertor lConv = ARegistry.getUserDefConvertor(IBIModeler.class.getName());
      if (lConv != null)
      {
        return (IBIModelerBI)lConv.convert(pObj1);
      }
      rValue = new IBIModelerAdapter(pObj1.getKey(), (IBIModeler)pObj1.getStub());
      return rValue;
    }
  }

  /**
   * @param pObj1
   * @return <code>StubHolder</code>
   * @generated
   */
  public static StubHolder convert(IBIModelerBI pObj1)
  {
    StubHolder rValue = null;
    if (pObj1 == null)
    {
      return rValue;
    }
    else
    {
      IConvertor lConv = ARegistry.getUserDefConvertor(IBIModeler.class.getName());
      if (lConv != null)
      {
        return (StubHolder)lConv.convert(pObj1);
      }
      AAdapter lAdapt = (AAdapter)pObj1;
      rValue = new StubHolder(lAdapt._getKey(), (IBIModeler)lAdapt._getStub());
      return rValue;
    }
  }

  /**
   * @param pObj1
   * @return <code>StubHolder[]</code>
   * @generated
   */
  public static StubHolder[] convert(IBIModelerBI[] pObj1)
  {
    StubHolder[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new StubHolder[0];
    }
    else
    {
      rValue = new StubHolder[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>StubHolder[][]</code>
   * @generated
   */
  public static StubHolder[][] convert(IBIModelerBI[][] pObj1)
  {
    StubHolder[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new StubHolder[0][];
    }
    else
    {
      rValue = new StubHolder[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI[]</code>
   * @generated
   */
  public static IBIModelerBI[] convert(StubHolder[] pObj1)
  {
    IBIModelerBI[] rValue = null;
    if (pObj1 == null)
    {
      rValue = new IBIModelerBI[0];
    }
    else
    {
      rValue = new IBIModelerBI[pObj1.length];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

  /**
   * @param pObj1
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI[][]</code>
   * @generated
   */
  public static IBIModelerBI[][] convert(StubHolder[][] pObj1)
  {
    IBIModelerBI[][] rValue = null;
    if (pObj1 == null)
    {
      rValue = new IBIModelerBI[0][];
    }
    else
    {
      rValue = new IBIModelerBI[pObj1.length][];
      for (int ind0=0; ind0<pObj1.length; ++ind0)
      {
        rValue[ind0] = convert(pObj1[ind0]);
      }
    }
    return rValue;
  }

}
