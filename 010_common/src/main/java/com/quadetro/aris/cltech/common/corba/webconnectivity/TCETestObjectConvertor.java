/*
 * Copies TCETestObject values between the core webconnectivity class and the CORBA class of the
 * same name, in both directions, for single objects and for one- and two-dimensional arrays. Each
 * single-object method copies the name and the three integer fields directly and passes the three
 * object ids through VSOIDConvertor. The array methods loop and call the single-object or
 * one-dimensional overload, which Java picks from the element's static type.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class TCETestObjectConvertor
{
  /**
   * A null input returns null rather than an empty object, so callers must still check the result.
   */
  public static TCETestObject convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject obj)
  {
    if (obj == null)
    {
      return null;
    }
    TCETestObject result = new TCETestObject();
    result.testObjectName = obj.testObjectName;
    result.oid = VSOIDConvertor.convert(obj.oid);
    result.sourceOid = VSOIDConvertor.convert(obj.sourceOid);
    result.parentOid = VSOIDConvertor.convert(obj.parentOid);
    result.level = obj.level;
    result.position = obj.position;
    result.symbolNum = obj.symbolNum;
    return result;
  }

  /**
   * Converts in the CORBA-to-core direction with the same field mapping, so a field added to
   * either class needs a line in both single-object methods.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject convert(TCETestObject corbaobj)
  {
    if (corbaobj == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject();
    result.testObjectName = corbaobj.testObjectName;
    result.oid = VSOIDConvertor.convert(corbaobj.oid);
    result.sourceOid = VSOIDConvertor.convert(corbaobj.sourceOid);
    result.parentOid = VSOIDConvertor.convert(corbaobj.parentOid);
    result.level = corbaobj.level;
    result.position = corbaobj.position;
    result.symbolNum = corbaobj.symbolNum;
    return result;
  }

  /**
   * A null array becomes an empty array, not null, while null elements stay null because the
   * single-object overload returns null for them: {a, null} gives {a', null}.
   */
  public static TCETestObject[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] objects)
  {
    if (objects == null)
    {
      return new TCETestObject[0];
    }
    TCETestObject[] result = new TCETestObject[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      result[i] = convert(objects[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back as an empty row:
   * {null, {a}} gives {{}, {a'}}.
   */
  public static TCETestObject[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][] objects)
  {
    if (objects == null)
    {
      return new TCETestObject[0][];
    }
    TCETestObject[][] result = new TCETestObject[objects.length][];
    for (int i = 0; i < objects.length; i++)
    {
      result[i] = convert(objects[i]);
    }
    return result;
  }

  /**
   * Follows the same null rules as the core-to-CORBA array method, in the other direction.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] convert(TCETestObject[] objects)
  {
    if (objects == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[0];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      result[i] = convert(objects[i]);
    }
    return result;
  }

  /**
   * A null row becomes an empty core row here too.
   */
  public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][] convert(TCETestObject[][] objects)
  {
    if (objects == null)
    {
      return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[0][];
    }
    com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][] result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[objects.length][];
    for (int i = 0; i < objects.length; i++)
    {
      result[i] = convert(objects[i]);
    }
    return result;
  }
}
