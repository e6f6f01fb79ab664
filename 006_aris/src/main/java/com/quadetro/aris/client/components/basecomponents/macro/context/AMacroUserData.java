/*
 * Thin subclass of the report user data that keeps its constructors and packUserData within the
 * package and adds a debug string that lists the property names.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportUserData;
import com.quadetro.report.execution.result.logic.AUserData;

class AMacroUserData extends AReportUserData
{
  protected AMacroUserData()
  {
    super();
  }
  
  protected AMacroUserData(AUserData[] uda)
  {
    super(uda);
  }
  
  protected AUserData[] packUserData()
  {
    return super.packUserData();
  }

  @Override
  public String toString()
  {
    // build a list of property keys here
    String[] props = getPropertyNames();
    final StringBuilder propsList = new StringBuilder();
    
    for (String prop : props)
    {
      propsList.append(prop);
      propsList.append(",");
    }
      
    // Example: properties a and b give "UserData: {a,b,} @" followed by the hex hash code, keeping
    // the trailing comma.
    return "UserData: {" + propsList.toString() + "} @" + Integer.toHexString(hashCode());
  }
}
