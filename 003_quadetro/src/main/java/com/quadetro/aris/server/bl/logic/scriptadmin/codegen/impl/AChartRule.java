/*
 * Generates report-script source for one chart described by an XML chart element. The constructor
 * reserves a unique function name in the parent group, resolves the chart's assigned data query
 * and writes a single call line. The call passes either the iteration variable and the query's
 * variable, or the assigned data rule's own caller code. getFunctionCode later emits that
 * function's body: it creates the chart, sets title, legend, colours, fonts, 3D and data, then
 * outputs the picture. Once m_sbFunctions holds text, later calls skip generation and defer to the
 * base class, so the body is built only once.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import org.jdom.Element;

/**
 * Produces two pieces of script text: the caller line in m_sbFunctionCallerCode, built in the
 * constructor, and the function body in m_sbFunctions, built lazily.
 */
public class AChartRule extends ACallerCodeProduction
{
  /**
   * m_eChart: 
   * &lt;cs-chart assigned-data-query="MacroOutput" type="BAR" attributes="ST_Name,ST_Code" multibar="true" title="Summarized Business Attributes" widthMM="300" heightMM="200" background="255,255,255,255" /&gt;
   */
  private Element m_eChart;
  /**
   * Supplies unique names, the OMD, the query-to-variable mapping and the inside-iteration flag
   * used while generating.
   */
  private AGroupRule m_parentGroupOrSection;
  /**
   * Name of the generated script function, registered in the parent's namespace right after it is
   * created.
   */
  private String m_sFunctionName;
  /**
   * Resolves the chart's assigned-data-query and supplies iteration data, formal parameters, the
   * function header, caller code and helper functions.
   */
  private AAssignedDataRule m_ruleAssignedData;
  
  /**
   * sIterationVariableName becomes the first argument of the generated call, whichever branch
   * builds it.
   */
  public AChartRule(int indent, AGroupRule aParentGroup, Element eChart, String sIterationVariableName)
  {
    super(indent);
    
    m_parentGroupOrSection = aParentGroup;
    m_eChart = eChart;
    
    m_sFunctionName = aParentGroup.createUniqueVariableName("chart");
    aParentGroup.addNameToNamespace(m_sFunctionName);
    
    // A missing assigned-data-query attribute is passed on as an empty string.
    m_ruleAssignedData = new AAssignedDataRule(
        aParentGroup, 
        eChart.getAttributeValue("assigned-data-query", ""), 
        aParentGroup.getOMD());
    
    AVirtualMethodDefinition virtualMethodDefinition = m_ruleAssignedData.getIterationData();

    //
    // if data is direct data (iteration), pass the iteration variable and the query variable
    // otherwise (sub query), append the caller code of the assigned data
    //
    m_sbFunctionCallerCode.append(getLinePrefix());
    m_sbFunctionCallerCode.append(m_sFunctionName);
    
    // Non-null iteration data means the chart's data is the current iteration, so the call is
    // "name(iterVar, queryVar)" instead of delegating to the assigned data rule.
    if(virtualMethodDefinition != null)
    {
      // use query id as variable name (because we are part of the query (iteration) this is a valid name)
      String sQueryID = virtualMethodDefinition.getQueryID();
      AFunctionParameter functionParameter =
        m_parentGroupOrSection.getVariableNameForQueryID(sQueryID);
      
      m_sbFunctionCallerCode.append('(');
      m_sbFunctionCallerCode.append(sIterationVariableName);
      
      m_sbFunctionCallerCode.append(", ");
      m_sbFunctionCallerCode.append(functionParameter.m_sName);
      m_sbFunctionCallerCode.append(")");
    }
    else
    {
      // call function and pass param
      m_sbFunctionCallerCode.append(m_ruleAssignedData.getCallerCode(
          indent, 
          sIterationVariableName));
    }

    // Ends the caller line so that further caller code starts on a new line.
    m_sbFunctionCallerCode.append('\n');
  }

  @Override
  String getFunctionCode()
  {
    // A non-empty buffer means the body was generated by an earlier call; generating again would
    // duplicate the function.
    if(m_sbFunctions.length() != 0)
      return super.getFunctionCode(); // already generated
    
    // The header and both braces use getIndent()-1 tabs, so they line up one level left of the
    // body lines.
    m_sbFunctions.append(m_ruleAssignedData.getFunctionHeader(
        getIndent()-1, // hack: reduce indent once
        m_sFunctionName, 
        "p_output"));
    
    // begin function
    m_sbFunctions.append('\n');
    // Requires getIndent() of at least 1, because a capacity of -1 throws; an indent of 3 gives
    // two tabs.
    StringBuilder sbIndent = new StringBuilder(getIndent()-1);
    for(int i = 0; i < getIndent() - 1; ++i)
    {
      sbIndent.append('\t');
    }
    m_sbFunctions.append(sbIndent);
    m_sbFunctions.append("{");

    m_sbFunctions.append('\n');
    String sChartType = m_eChart.getAttributeValue("type", "");
    String sAttributes = m_eChart.getAttributeValue("attributes", "");

    // The comma-separated attribute list becomes API names in the same order; later code indexes
    // sA[0] and checks its length.
    String[] sA = AAttributeHelper.getAttributeApiNames(
        m_parentGroupOrSection,
        m_parentGroupOrSection.getOMD(),
        sAttributes.split(","));

    // Pixel size is the point size times 1.6, truncated. Example: if 300 mm and 200 mm give 300
    // and 200 points, then nWidth is 480 and nHeight is 320.
    int nWidth  = (int) (AFormatHelper.getMMInPts(m_eChart, 
        "widthMM",
        600) * 1.6);
    int nHeight = (int) (AFormatHelper.getMMInPts(m_eChart, 
        "heightMM",
        400) * 1.6);
    // The ratio is taken before widening so the height can follow. Continuing the example, the
    // ratio is 0.666…, the width rises to 700 and the height becomes max(466, 320), which is 466.
    double dRatio = (double) nHeight / (double) nWidth; 
    nWidth = Math.max(700, nWidth);
    nHeight = Math.max((int)(dRatio * (double) nWidth), nHeight);

    String sTitle = m_eChart.getAttributeValue("title", "");
    // Legend, threedee and multibar default to true when absent. Any xaxis value other than
    // "objects" selects values on the X axis.
    boolean bLegend = 
        "true".equalsIgnoreCase(m_eChart.getAttributeValue("legend", "true"));
    boolean b3D = 
        "true".equalsIgnoreCase(m_eChart.getAttributeValue("threedee", "true"));
    String sDepth = m_eChart.getAttributeValue("depth", "");
    String sTitleX = m_eChart.getAttributeValue("title-x", "");
    String sTitleY = m_eChart.getAttributeValue("title-y", "");
    boolean bMultiBar = 
        "true".equalsIgnoreCase(m_eChart.getAttributeValue("multibar", "true"));
    boolean bXAxisObjects = "objects".equalsIgnoreCase(m_eChart.getAttributeValue("xaxis", "objects"));
    boolean bXAxisValues = !bXAxisObjects;

    //
    // create
    //
    String sChartVariable = m_parentGroupOrSection.createUniqueVariableName("vChart");
    // The type is upper-cased into a constant name, so "bar" yields Constants.CHART_TYPE_BAR.
    appendLineToFunctions("var " + sChartVariable 
        + " = Context.createChart( Constants.CHART_TYPE_" + sChartType.toUpperCase()
        + ", " + nWidth + ", " + nHeight + ")");

    //
    // decimal separator
    //
    appendLineToFunctions(sChartVariable + ".setNumberFormat(nLocale)");
    
    // The default background has alpha 0, which makes it fully transparent.
    appendLineToFunctions(sChartVariable + ".setBackground(" +
        AColorHelper.writeJavaColor(m_eChart, "background", "255,255,255,0") + ")");

    // The chart must have exactly one data source. The assert only runs when assertions are
    // enabled, but index 0 is used either way.
    assert(m_ruleAssignedData.getAllData().length == 1);
    AVirtualMethodDefinition vmd = m_ruleAssignedData.getAllData()[0];
    // A null first entry stops generation with an exception instead of emitting code for a chart
    // with no data.
    if(vmd == null)
      throw new IllegalArgumentException("No data assigned to chart.");
    
    // adapt correct AF name
    AFunctionParameter fpChartObject = 
        m_ruleAssignedData.getFormalParameters().get(vmd.getQueryID());
    
    // True when the query is an iteration and the parent already iterates. The chart object is
    // then a single item, which drives the pie title and the scalar data branch below.
    boolean bIsScalarIterationData = vmd.isIteration() && m_parentGroupOrSection.m_bIsInsideIteration; 

    // The title is either an empty script string or a getString lookup of the title attribute.
    String sTitleCode = "\"\"";
    if(sTitle.length() > 0)
      sTitleCode = "getString(\"" + sTitle + "\")";
    
    // further tuning for pie
    if("PIE".equalsIgnoreCase(sChartType))
    {
      // singular legend
      String sTitleAppend = "";
      // In a pie chart for a single object, the object's localized name is appended to the title,
      // for example getString("T") + " " + obj.Name(nLocale).
      if(bIsScalarIterationData)
        sTitleAppend = " + \" \" + " + fpChartObject.m_sName + ".Name(nLocale)";
      appendLineToFunctions(sChartVariable + ".setTitle(" + sTitleCode + sTitleAppend + " )");
    }
    else
    {
      appendLineToFunctions(sChartVariable + ".setTitle(" + sTitleCode + ")");
    } 
    
    // With the legend disabled, no legend call is emitted at all.
    if(bLegend) 
      appendLineToFunctions(sChartVariable + ".setLegend()");
    
    //
    // default features for all below
    //
    if(
        "BAR".equalsIgnoreCase(sChartType) ||
        "LINE".equalsIgnoreCase(sChartType) 
    )
    {
      // data labels (above the bar/line)
      appendLineToFunctions(sChartVariable + ".setDataLabels(true)");
      
      // plot area gradient
      String sPlotArea1 = AColorHelper.writeJavaColor(
          m_eChart, 
          "plotarea-color1", 
          "");
      
      String sPlotArea2 = AColorHelper.writeJavaColor(
          m_eChart, 
          "plotarea-color2", 
          "");
      
      // writeJavaColor returns an empty string for an empty value, and both defaults here are
      // empty. The gradient is therefore set only when both colours are given.
      if(sPlotArea1.length() > 0 && sPlotArea2.length() > 0)
      {
        appendLineToFunctions(sChartVariable + ".getPlotArea().setBackgroundColor(" 
            + sPlotArea1 + ", " 
            + sPlotArea2 + ")");
      }
    }
    
    //
    // axis specific 
    //
    if(
        "BAR".equalsIgnoreCase(sChartType) ||
        "LINE".equalsIgnoreCase(sChartType) 
    )
    {
      // An empty axis title is written out explicitly as "" instead of being left unset.
      if(sTitleX.length() == 0)
        appendLineToFunctions(sChartVariable + ".getXAxis().setTitle(\"\")");
      else
        appendLineToFunctions(sChartVariable + ".getXAxis().setTitle(getString(\"" + sTitleX + "\"))");
      
      if(sTitleY.length() == 0)
        appendLineToFunctions(sChartVariable + ".getYAxis().setTitle(\"\")");
      else
        appendLineToFunctions(sChartVariable + ".getYAxis().setTitle(getString(\"" + sTitleY + "\"))");
    }

    //
    // font style
    //
    Element eFont = m_eChart.getChild("font");
    // The attribute name "fontfamiliy" is read exactly as spelled. Defaults are ID_DEFAULT_FONT,
    // size 10 and opaque black.
    if(eFont != null)
    {
      String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
      // An empty format falls back to the constant 0.
      if(sFormat.length() == 0)
        sFormat = "0"; // default
      appendLineToFunctions(sChartVariable + ".setTitleFont(getString(\""
          + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
          + eFont.getAttributeValue("fontsize", "10") + ", "
          + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
          + sFormat + ")");
    }

    eFont = m_eChart.getChild("xlabel-font");
    // xlabel-font is read twice. Here it sets data-label or label fonts with the angle taken from
    // the chart element, and later it sets the X-axis label font with the angle taken from the
    // font element.
    if(eFont != null)
    {
      String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
      if(sFormat.length() == 0)
        sFormat = "0"; // default
      if(
          "BAR".equalsIgnoreCase(sChartType) ||
          "LINE".equalsIgnoreCase(sChartType) 
      )
      {
        appendLineToFunctions(sChartVariable + ".setDataLabelFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat + ", "
            + m_eChart.getAttributeValue("angle", "30") + ");");
      }
      else if("PIE".equalsIgnoreCase(sChartType))
      {
        // no angle for pie labels
        appendLineToFunctions(sChartVariable + ".setLabelFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat + ");");
      }
      else
      {
        appendLineToFunctions(sChartVariable + ".setLabelFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat + ", "
            + m_eChart.getAttributeValue("angle", "30") + ");"); 
      }
    }

    // Axis fonts are emitted only for bar and line, the only types that get axis titles above.
    if(
        "BAR".equalsIgnoreCase(sChartType) ||
        "LINE".equalsIgnoreCase(sChartType) 
    )
    {
      // xfont, yfont
      eFont = m_eChart.getChild("xfont");
      if(eFont != null)
      {
        String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
        if(sFormat.length() == 0)
          sFormat = "0"; // default
        appendLineToFunctions(sChartVariable + ".getXAxis().setTitleFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat 
            + ")");
      }

      eFont = m_eChart.getChild("xlabel-font");
      if(eFont != null)
      {
        String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
        if(sFormat.length() == 0)
          sFormat = "0"; // default
        appendLineToFunctions(sChartVariable + ".getXAxis().setLabelFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat + ", "
            + eFont.getAttributeValue("angle", "30") + ");");
      }

      eFont = m_eChart.getChild("yfont");
      if(eFont != null)
      {
        String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
        if(sFormat.length() == 0)
          sFormat = "0"; // default
        appendLineToFunctions(sChartVariable + ".getYAxis().setTitleFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat 
            + ")");
      }

      eFont = m_eChart.getChild("ylabel-font");
      if(eFont != null)
      {
        String sFormat = AFormatHelper.getFMTConstants(eFont, eFont, false);
        if(sFormat.length() == 0)
          sFormat = "0"; // default
        // Y-axis labels always get angle 0 regardless of any attribute.
        appendLineToFunctions(sChartVariable + ".getYAxis().setLabelFont(getString(\""
            + eFont.getAttributeValue("fontfamiliy", "ID_DEFAULT_FONT") + "\"), "
            + eFont.getAttributeValue("fontsize", "10") + ", "
            + AColorHelper.writeJavaColor(eFont, "foreground", "0,0,0,255") + ", "
            + sFormat + ", "
            + "0" + ");");
      }
    }
    
    // Radar charts never get 3D. A depth attribute is inserted verbatim when present.
    if(!"RADAR".equalsIgnoreCase(sChartType))
    {
      if(b3D)
      {
        if(sDepth.length() > 0)
          appendLineToFunctions(sChartVariable + ".set3D(" + sDepth + ")");
        else
          appendLineToFunctions(sChartVariable + ".set3D()");
      }
    }
    
    // The array path is used unless the data is a scalar iteration; either the method's return
    // type or the formal parameter can mark the data as an array.
    if(!bIsScalarIterationData && (vmd.getReturnType().isArray() || fpChartObject.m_bIsArray))
    {
      // array
      if(sA.length == 1)
      {
        // single attribute
        appendLineToFunctions(sChartVariable + ".setData(" + fpChartObject.m_sName + ", " + sA[0] + ", nLocale, true);");
      }
      else
      {
        // multiple attribute
        if(
            "BAR".equalsIgnoreCase(sChartType) 
        )
        {
          // multibar=true places bars side by side, and false stacks them.
          appendLineToFunctions(sChartVariable + ".setMultiChartType(" + 
              ((bMultiBar) ? "Constants.CHART_COMBINE_SIDE" : "Constants.CHART_COMBINE_STACK") + ")");
        }
        
        // Fewer than four names are joined inline. For a, b and c the buffer is ",a,b,c", and
        // substring(1) gives "a,b,c". Four or more start with the first name and push the rest.
        if(sA.length < 4)
        {
          // small enough to inline
          StringBuilder sbBuffer = new StringBuilder();
          for(String sAttrNameToken : sA)
          {
            sbBuffer.append(',');
            sbBuffer.append(sAttrNameToken);
          }
          
          appendLineToFunctions("var aChartAttributes = [" + sbBuffer.substring(1) + "]");
        }
        else
        {
          // first one inline, push the rest
          appendLineToFunctions("var aChartAttributes = [" + sA[0] + "]");
          for(int i = 1; i < sA.length; ++i)
          {
            appendLineToFunctions("aChartAttributes.push(" + sA[i] + ")");
          }
        }
        
        // The generated function returns on an empty array before indexing element 0 for KindNum
        // and TypeNum.
        appendLineToFunctions("if(" + fpChartObject.m_sName + ".length == 0)");
        appendLineToFunctions("\treturn; // no data");
        // get object type to sort attributes
        appendLineToFunctions(
            "aChartAttributes = ArisData.getActiveDatabase().ActiveFilter().sortAttributes(" + 
                fpChartObject.m_sName + "[0].KindNum(), " + 
                fpChartObject.m_sName + "[0].TypeNum(), aChartAttributes)");

        // The fourth argument tells the chart whether the X axis shows values (true) or objects
        // (false).
        appendLineToFunctions(sChartVariable + ".setMultiData(" + 
            fpChartObject.m_sName + ", "
            + "aChartAttributes, "
            + "nLocale, "
            + ((bXAxisValues) ? "true" : "false") 
            + ", true);");
      }
    }
    else
    {
      // scalar
      if(sA.length == 1)
      {
        // single attribute
        appendLineToFunctions("var aChartAttributes = [" + sA[0] + "]");
      }
      else
      {
        // In the scalar branch even a single attribute is wrapped in an array, since the sort and
        // the data calls below need aChartAttributes.
        if(
            "BAR".equalsIgnoreCase(sChartType) 
        )
        {
          appendLineToFunctions(sChartVariable + ".setMultiChartType(" + 
              ((bMultiBar) ? "Constants.CHART_COMBINE_SIDE" : "Constants.CHART_COMBINE_STACK") + ")");
        }

        if(sA.length < 4)
        {
          // small enough to inline
          StringBuilder sbBuffer = new StringBuilder();
          for(String sAttrNameToken : sA)
          {
            sbBuffer.append(',');
            sbBuffer.append(sAttrNameToken);
          }
          
          appendLineToFunctions("var aChartAttributes = [" + sbBuffer.substring(1) + "]");
        }
        else
        {
          // first one inline, push the rest
          appendLineToFunctions("var aChartAttributes = [" + sA[0] + "]");
          for(int i = 1; i < sA.length; ++i)
          {
            appendLineToFunctions("aChartAttributes.push(" + sA[i] + ")");
          }
        }
      }
      
      // get object type to sort attributes
      appendLineToFunctions(
          "aChartAttributes = ArisData.getActiveDatabase().ActiveFilter().sortAttributes(" + 
          fpChartObject.m_sName + ".KindNum(), " + 
          fpChartObject.m_sName + ".TypeNum(), aChartAttributes)");

      // A stacked bar chart for one object wraps it in a one-element array, so setMultiData can
      // combine its attributes.
      if(
          "BAR".equalsIgnoreCase(sChartType) &&
          !bMultiBar
      )
      {
        appendLineToFunctions(sChartVariable + ".setMultiData([" + 
            fpChartObject.m_sName + "], "
            + "aChartAttributes, "
            + "nLocale, "
            + "false, true"
            + ");");
      
      }
      else
      {
        appendLineToFunctions(sChartVariable + ".setData(" + 
            fpChartObject.m_sName + ", "
            + "aChartAttributes, "
            + "nLocale, true);");
      }
    }
    
    // These are the raw attribute strings, not the scaled pixel sizes. When an attribute is
    // absent, a script expression for the available width or page height is used instead.
    String sWidth = m_eChart.getAttributeValue("widthMM", "p_output.getCurrentMaxWidth()");
    String sHeigth = m_eChart.getAttributeValue("heightMM",
        "p_output.GetPageHeight()-p_output.GetTopMargin()-p_output.GetBottomMargin()-20");
    appendLineToFunctions("p_output" 
        + ".OutGraphic(" + sChartVariable 
        + ".getPicture(), -1," + sWidth + ", " + sHeigth + ")");

    // Closes the function at the same reduced indent as the opening brace.
    m_sbFunctions.append(sbIndent);
    m_sbFunctions.append("}");
    m_sbFunctions.append('\n');

    appendLineToFunctions("");
    
    // Helper functions are appended after the closing brace, so they sit beside the chart function
    // instead of inside it.
    m_sbFunctions.append(m_ruleAssignedData.getHelperFunctionCode());
    
    // The base class produces the result from the now-filled m_sbFunctions.
    return super.getFunctionCode();
  }
 
}
