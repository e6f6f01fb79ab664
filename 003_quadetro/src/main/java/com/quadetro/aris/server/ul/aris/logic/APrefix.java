/*
 * Wraps a prefix record, reading and writing its text in string field 2 and its default flag in
 * boolean field 3. Every storage failure is rethrown as AULException 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IPrefix;

public class APrefix
  extends AArisObject
  implements IPrefix
{
  public APrefix(IDBObject dbObject, AUserObjectNet net)
  {
    super(dbObject, net);
  }
  
  public void setPrefixString(String newPrefix)
    throws AULException
  {
    try
    {
      // The string is stored as given; no validation happens here.
      getDbObject().setString(2, newPrefix);
    }
    catch (OLException ex)
    {
      throw new AULException(30106L, ex);
    }
  }
  
  public String getPrefixString()
    throws AULException
  {
    try
    {
      return getDbObject().getString(2);
    }
    catch (OLException ex)
    {
      throw new AULException(30106L, ex);
    }
  }
  
  public boolean isDefaultPrefix()
    throws AULException
  {
    try
    {
      return getDbObject().getBoolean(3);
    }
    catch (OLException ex)
    {
      throw new AULException(30106L, ex);
    }
  }
  
  /**
   * This overload writes the default flag rather than reading it.
   */
  public void isDefaultPrefix(boolean isDefault)
    throws AULException
  {
    try
    {
      getDbObject().setBoolean(3, isDefault);
    }
    catch (OLException ex)
    {
      throw new AULException(30106L, ex);
    }
  }
}
