/*
 * Describes a string-valued format for this method: it writes itself as an empty XML tag, passes
 * values through unchanged and reads the text value of a matching attribute. The two convert
 * overloads chain together, so a calc node's value goes through the String overload.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethFormat;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethStringFormat extends ABOMethFormat {

  public ABOMethStringFormat(Node node) {
    super(node);
  }

  @Override
  public void toXMLString(PrintWriter aOut) {
    ABOImportXMLStr oXMLStr = ABOImportXMLStr.instance();

    // With no pattern, tag code 30 is written with only id and name. Otherwise tag code 33 is
    // written with the pattern as a third parameter.
    if (getPattern() == null) {
      ArrayList params = new ArrayList(oXMLStr.getAttributeCount(30));

      params.add(this.getId());
      params.add(this.getName());

      oXMLStr.createEmptyTag(aOut, 30, params);
    }
    else {
      ArrayList params = new ArrayList(oXMLStr.getAttributeCount(33));
  
      params.add(this.getId());
      params.add(this.getName());
      params.add(this.getPattern());
  
      oXMLStr.createEmptyTag(aOut, 33, params);
    }
  }

  @Override
  public String convert(ABOImportCalcNodeBase aCalcNode) {
    // The cast assumes the concrete ABOImportCalcNode subtype. Any other ABOImportCalcNodeBase
    // fails with ClassCastException.
    String result = ((ABOImportCalcNode)aCalcNode).getValue();

    return convert(result);
  }

  @Override
  public String convert(String aValue) {
    return aValue;
  }

  @Override
  public short getTypeValue() {
    return 5;
  }

  @Override
  public String getValue(IBOAttrDef aAttr, ABORulesMethodHelper aHelper) {
    int oItemKind = aAttr.getItemKind();

    // Only item kind 20007 yields a value, its text. Every other kind returns null.
    switch (oItemKind) {
      case 20007:{
        return aAttr.getText();
      }
    }
    return null;
  }

}
