package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import java.util.HashMap;

/**
 * This class encapsulates information about a generic property: its name, type, value
 * and namespaces.
 */
public class PropertyInfo {
  /**
   * Public, mutable fields; toString reads them as they are at call time.
   */
  public String name;
  public String type;
  public String value;
  public HashMap<String, String> namespaces;
  
  public PropertyInfo(String name, String type, String value, HashMap<String, String> namespaces) {
    this.name = name;
    this.type = type;
    this.value = value;
    this.namespaces = namespaces;
  }
  
  /**
   * (Overridden) This method returns a string representation of this object 
   * containing information about this PropertyInfo instance.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    
    sb.append("Name= " + name + ", type= " + type + ", value= " + value);  
   
    // A null or empty namespace map adds nothing. Output looks like "Name= a, type= b, value= c,
    // namespace ns=uri", with entries in HashMap order.
    if(namespaces != null && namespaces.size() > 0) {
      for(String nsPrefix : namespaces.keySet()) {
        String nsValue = namespaces.get(nsPrefix);
        sb.append(", namespace " + nsPrefix + "=" + nsValue);
      }
    }    
    
    return sb.toString();
  }
}
