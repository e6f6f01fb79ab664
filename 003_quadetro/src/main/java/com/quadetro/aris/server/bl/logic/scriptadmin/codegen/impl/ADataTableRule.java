/*
 * Generates the script function for a data table rule by writing begin-table code, row caller code
 * and end-table code into the inherited functions buffer. The header rows come first. Then the
 * body rows are wrapped in an iteration over the rule's assigned data, and the footer rows follow.
 * Each row's own function code is collected separately and appended after the table under a "local
 * functions" comment. Table-wide colours, width and header repetition come from the header's table
 * component when a header exists, otherwise from the body's. While body rows are generated,
 * m_bIsInsideIteration is set.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import java.awt.Color;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Element;

/**
 * Code production for a data table rule.
 * Covers three main parts - header, body and footer.
 * For the body an additional sub-rule, which describes a repeated element(row).
 * For the header and the footer only a static definition is possible, which
 * does not contain elements from the outer datastructures.
 */
public class ADataTableRule extends AGroupRule {
  /**
   * Constructor.
   * @param parent      rule - parent rule
   * @param ruleElement element - template containing the rule
   * @param ruleName    string - rule name
   * @param ruleType    string - rule type
   * @param indentCount int - depth level
   */
  public ADataTableRule(AGroupRule parent, Element ruleElement, String ruleName, String ruleType, int indentCount) {
    super(parent, ruleElement, parent.getOMD(), ruleName, ruleType, indentCount);
  }

  @Override
  protected void createFunction(Element tableArea, String templateName) {
    // Row function bodies collect here so they land after the table code, outside the function
    // section that draws the table.
    StringBuilder rowFunctions = new StringBuilder();
    Element tableElement = getElement();
    // if the extrafunction value is provided in the xml file
    int customFunctionIndex = Integer.valueOf(tableElement.getAttributeValue("extrafunction", "0")).intValue();
    boolean hasHeader = "true".equals(tableElement.getAttributeValue("hasHeader", "false"));
    boolean hasFooter = "true".equals(tableElement.getAttributeValue("hasFooter", "false"));
    
    // The early-return guard is built only when the rule has iteration data. Each array formal
    // parameter adds a length check.
    AVirtualMethodDefinition requiredData = m_ruleAssignedData.getIterationData();
    if (requiredData != null) {
      StringBuilder optionalCheck = new StringBuilder();
      Iterator iterator = getFormalParameters().entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        if (((AFunctionParameter)entry.getValue()).m_bIsArray) {
          optionalCheck.append(" && ");
          optionalCheck.append( ((AFunctionParameter)entry.getValue()).m_sName);
          optionalCheck.append(".length==0");
        }
      }
      if (optionalCheck.length()>0) {
        appendLineToFunctions("\t// do not create new table if all data is empty");
        // The check string starts with " && ", so substring(4) drops it. Array parameters a and b
        // give if(a.length==0 && b.length==0).
        appendLineToFunctions("\tif("+optionalCheck.substring(4)+")");
        appendLineToFunctions("\t\treturn");
        appendLineToFunctions("");
      }
    }
    
    // Table-wide settings come from the header's tablecomp when hasHeader is set, otherwise from
    // the body's. The repeatheader flag is read only from a header.
    Element rowElement = null;
    Element styleElement = null;
    boolean isHeader = false;
    if (hasHeader) {
      rowElement = tableElement.getChild("header").getChild("field").getChild("paragraph");
      styleElement = rowElement.getChild("tablecomp");
      isHeader = "true".equals(styleElement.getAttributeValue("repeatheader", "false"));
    } else {
      rowElement = tableElement.getChild("body").getChild("field").getChild("paragraph");
      styleElement = rowElement.getChild("tablecomp");
    }
    // The border colour attribute is parsed as an integer RGB value, falling back to
    // Color.BLACK.getRGB(); a non-numeric value throws NumberFormatException.
    String defaultColor = AColorHelper.theInstance().
            getColorConstant(Integer.parseInt(styleElement.getAttributeValue("defaultbodercolor",
            String.valueOf(Color.BLACK.getRGB()))));
    String bgColor = AColorHelper.theInstance().
            getColorConstant(Integer.parseInt(styleElement.getAttributeValue("defaultbackgroundcolor", "-2")));
    // Adding 0.5 before the int cast rounds the percentage half up, e.g. 66.6 becomes 67; the
    // default is 100.
    int usedtablewidth = (int)(Double.parseDouble( styleElement.getAttributeValue("usedtablewidthpercent", "100"))+0.5);
    m_sbFunctions.append(AStaticTableRule.createBeginTable(getLinePrefix()+"\t", "p_output", usedtablewidth, 
        defaultColor, bgColor, styleElement, styleElement.getParentElement(), isHeader));
    // Row caller code is written in header, body, footer order between the begin-table and
    // end-table code.
    if (hasHeader) {
      rowFunctions.append(drawStaticRows(tableElement.getChild("header"), false));
    }
    if (requiredData != null) {
      // A fresh loop variable based on "i" is registered in the namespace so nested rules do not
      // reuse the name.
      String paramName = m_ruleAssignedData.createUniqueVariableName("i");
      addNameToNamespace(paramName);
      // The flag is true only while body rows are generated and is reset to false once the loop's
      // closing code is written.
      m_bIsInsideIteration = true;
      AIterationRule iterationRule = new AIterationRule(getIndent() + 1, this,
          requiredData, paramName);
      m_sbFunctions.append(iterationRule.getCodeBefore());
      // Body rows are produced only when iteration data exists. Their caller code sits between the
      // loop's before and after code.
      rowFunctions.append(drawStaticRows(tableElement.getChild("body"), true));
      m_sbFunctions.append(iterationRule.getCodeAfter());
      m_bIsInsideIteration = false;
    }
    if (hasFooter) {
      rowFunctions.append(drawStaticRows(tableElement.getChild("footer"), false));
    }
    m_sbFunctions.append(AStaticTableRule.createEndTable(getLinePrefix()+"\t", "p_output"));
    // The header comment and row functions are written only if some row produced function code.
    if (rowFunctions.length() > 0) {
      m_sbFunctions.append("\n");
      appendLineToFunctions("\t// " + templateName + " local functions:");
      m_sbFunctions.append(rowFunctions.toString());
    }
  }

  /**
   * Creates one ATableRowRule per child of the section's tablecomp element. Each row's caller code
   * goes straight into the functions buffer, and its function code is returned for the caller to
   * place after the table.
   */
  private StringBuilder drawStaticRows(Element staticElement, boolean isDataTable) {
    Element tableElement = staticElement.getChild("field").getChild("paragraph").getChild("tablecomp");
    // base border style for the table if not set
    int defaultBorderType = Integer.parseInt(tableElement.getAttributeValue("defaultboderstyle", String.valueOf(2)));
    String widthPercentArray = tableElement.getAttributeValue("columnwidthspercent", "");
    // Without the columnwidthspercent attribute, splitting the empty string yields a single empty
    // entry, not an empty array.
    String[] splitWidth = widthPercentArray.split(";");
    StringBuilder subTableFunctions = new StringBuilder();
    Iterator rowElements = tableElement.getChildren().iterator();
    while (rowElements.hasNext()) {
      Element currentRow = (Element)rowElements.next();
      // Body rows are indented one level deeper than header and footer rows because their code
      // sits inside the iteration loop.
      ATableRowRule rowRule = new ATableRowRule(getIndent() + (isDataTable ? 2 : 1),
              "p_output", currentRow, splitWidth, defaultBorderType, this);
      m_sbFunctions.append(rowRule.getCallerCode());
      subTableFunctions.append(rowRule.getFunctionCode());
    }
    return subTableFunctions;
  }
}
