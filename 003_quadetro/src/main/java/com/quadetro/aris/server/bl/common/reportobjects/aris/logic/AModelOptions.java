/*
 * Wraps a report model's graphic options object, answers individual settings from its key/value
 * option map, and round-trips the whole option set through an XML byte form. Each getter first
 * checks whether the held options are the extended type and, if not, returns a fixed default.
 * getLayoutParameters and importOptions both replace the held options with a newly built extended
 * object and then hand it to the report root through setModelGraphicOptions, so the root and this
 * wrapper keep referring to the same instance. exportOptions writes three sections (modeloptions,
 * layoutoptions, additionaloptions) under an "options" root, and importOptions reads the same
 * element and attribute names back.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AExtGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILayoutParameters;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions;
import com.quadetro.aris.server.common.AXMLWriter;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Represents the model options of a report and translates them to the
 * graphics options.
 */
class AModelOptions implements IModelOptions {

  /**
   * Used only to look up the allowed script numbers for a model type when choosing a layout
   * algorithm.
   */
  private IMethodInstance m_method;

  /**
   * Current options, either the base type or the extended type; only the extended type carries the
   * string key/value map that most getters read. Replaced by getLayoutParameters and
   * importOptions.
   */
  private AGraphicOptions m_graphicOptions;
  
  /**
   * Receives every replacement options object so that it sees the same instance this wrapper
   * holds.
   */
  private AArisReportRoot m_theRoot;
  
  AModelOptions(AGraphicOptions _options, IMethodInstance _method, 
      AArisReportRoot _root) {
    super();
    m_graphicOptions = _options;
    m_method = _method;
    m_theRoot = _root;
  }
  
  /**
   * Returns the first number the allowed-script set's iterator yields for the given type, so with
   * several entries the choice follows the set's iteration order; an empty set yields 9.
   */
  private int getLayAlgonum(int _type) {
    Set sections = m_method.getIModelMethod().getAllowedScriptNums(_type);
    if (sections.isEmpty()) {
      return 9;
    }
    else {
      return ((Integer) sections.iterator().next()).intValue();
    }
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getLayoutParameters(int)
   */
  public ILayoutParameters getLayoutParameters(int _type) {
    // The algorithm number is mapped to a parameter class id, and the existing parameter array is
    // searched linearly; the first entry with that class id is wrapped and returned without
    // changing the options.
    int classId = LayoutAlgoToParamClassHelper.mapAlgoNumToAlgoClass(
        getLayAlgonum(_type));
    for (int ii=0; ii<m_graphicOptions.m_layoutParams.length;ii++) {
      if (m_graphicOptions.m_layoutParams[ii].m_algoClassID == classId) {
        return new ALayoutParameters(m_graphicOptions.m_layoutParams[ii]);
      }
    }
    // extend array
    ALayoutParams[] newParams  = new ALayoutParams[
              m_graphicOptions.m_layoutParams.length+1];
    // No entry matched, so the array grows by one: with 3 existing entries the new array has
    // length 4, indices 0 to 2 are copied and a new default parameter set for the class goes at
    // index 3.
    System.arraycopy(m_graphicOptions.m_layoutParams, 0, newParams, 0,
      m_graphicOptions.m_layoutParams.length);
    ALayoutParams newParam = new ALayoutParams(classId);
    newParams[m_graphicOptions.m_layoutParams.length] = newParam;
    // The parameter array is passed in at construction, so a whole new options object is built,
    // copying every base field unchanged.
    AExtGraphicOptions newOptions =  
      new AExtGraphicOptions(
        m_graphicOptions.m_Flags, 
        m_graphicOptions.m_cutTextBorder,
        m_graphicOptions.m_maxWidth, 
        m_graphicOptions.m_maxHeight, 
        m_graphicOptions.m_overlapX,
        m_graphicOptions.m_overlapY, 
        m_graphicOptions.m_zoomFactorInPercent,
        newParams);
    
    // When the old object is the extended type, its copyExtOptions is called with the new object;
    // when it is the base type, the new extended object starts without any entries from an old
    // key/value map.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        ((AExtGraphicOptions)m_graphicOptions).copyExtOptions(newOptions);
    }
    // The local field is replaced before the root is told, so both end up holding newOptions.
    m_graphicOptions = newOptions;
    m_theRoot.setModelGraphicOptions(m_graphicOptions);
    return new ALayoutParameters(newParam); 
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return "ModelOptions@"+this.hashCode();
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isUserDefinedPageBounds()
   */
  public boolean isUserDefinedPageBounds() {
    // Every boolean and integer getter below follows this pattern: look up a string key in the
    // extended map with a default, or return that same default when the options are the base type.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "user-defined-pagebounds", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getUserPageBorderLeft()
   */
  public double getUserPageBorderLeft() {
    // The stored integer is divided by 10.0, so a stored 125 yields 12.5; a missing key or
    // base-type options yield 0.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return 
          (double)((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "page-border-left",0)/10.0;
    }
    return 0; 
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getUserPageBorderTop()
   */
  public double getUserPageBorderTop() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return 
          (double)((AExtGraphicOptions) m_graphicOptions)
            .getOptionInt("page-border-top",0)/10.0;
    }
    return 0; 
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getUserPageBorderRight()
   */
  public double getUserPageBorderRight() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return 
          (double)((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "page-border-right",0)/10.0;
    }
    return 0; 
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getUserPageBorderBottom()
   */
  public double getUserPageBorderBottom() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return 
          (double)((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "page-border-bottom",0)/10.0;
    }
    return 0; 
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isPageOrientationLandscape()
   */
  public boolean isPageOrientationLandscape() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "page-orientation", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isPrintNavigationMarks()
   */
  public boolean isPrintNavigationMarks() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "page-navigation-marks", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isPrintBlackWhite()
   */
  public boolean isPrintBlackWhite() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "black-white", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isTextOpaque()
   */
  public boolean isTextOpaque() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "text-opaque", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isHideAssignmentSymbol()
   */
  public boolean isHideAssignmentSymbol() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "hide-ass-symbol", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#isUseModelGrid()
   */
  public boolean isUseModelGrid() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionBool(
            "usegrid", false); 
    }
    return false;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getModelGridSize()
   */
  public int getModelGridSize() {
    // -1 is returned both for a missing key and for base-type options.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "gridsize", -1); 
    }
    return -1;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getCxnBridgeHeight()
   */
  public int getCxnBridgeHeight() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "arc-radius", 0); 
    }
    return 0;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getCxnRounding()
   */
  public int getCxnRounding() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "curve-radius", 0); 
    }
    return 0;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getDefaultPrintScale()
   */
  public int getDefaultPrintScale() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "printscale", 100); 
    }
    return 100;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getDefaultModelScale()
   */
  public int getDefaultModelScale() {
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "scale", 100); 
    }
    return 100;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getDefaultModelBackgroundColor()
   */
  public int getDefaultModelBackgroundColor() {
    // The default is opaque white packed by Color.getRGB into one int with alpha 255, the same
    // value in both branches.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "bg-color", 
            new Color(255, 255, 255).getRGB()); 
    }
    return new Color(255, 255, 255).getRGB();
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getDefaultModelTemplate()
   */
  public String getDefaultModelTemplate() {
    // A missing key (null from getOption) and base-type options both yield the empty string.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        String template =  ((AExtGraphicOptions) m_graphicOptions).getOption(
            "template");
        if (template != null) {
          return template;
        }
    }
    return "";
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#setDefaultModelTemplate(String)
   */
  public void setDefaultModelTemplate(String _template) {
    // On base-type options the call has no effect.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        ((AExtGraphicOptions) m_graphicOptions).addOption(
            "template", _template);
    }
  }
  
  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getDefaultModelTemplate(int)
   */
  public String getDefaultModelTemplate(int _id) {
    // Lookup falls back in three steps: the key with the full id, then, only for ids above 0xffff,
    // the key with the low 16 bits, then the plain "template" key. For id 65541 (0x10005) it tries
    // "template65541", then "template5", then "template", and returns "" if none is set.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        String template =  ((AExtGraphicOptions) m_graphicOptions).getOption(
            "template"+String.valueOf(_id));
        if (template == null && _id > 0xffff) {
          template =  ((AExtGraphicOptions) m_graphicOptions).getOption(
            "template"+
            String.valueOf(_id&0xffff));
        }
        if (template == null) {
          template =  ((AExtGraphicOptions) m_graphicOptions).getOption(
            "template");
        }
        if (template != null) {
          return template;
        }
    }
    return "";
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#setDefaultModelTemplate(int, String)
   */
  public void setDefaultModelTemplate(int _id, String _template) {
    // Stores under the exact id with no masking, so setting id 65541 does not change what id 5
    // returns.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        ((AExtGraphicOptions) m_graphicOptions).addOption(
            "template"+String.valueOf(_id), 
            _template);
    }
  }
  
  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#getTextAttributeHandling()
   */
  public int getTextAttributeHandling() {
    // A missing key yields 2 on extended options, while base-type options yield 0.
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        return ((AExtGraphicOptions) m_graphicOptions).getOptionInt(
            "attr-handling", 
            2); 
      }
      return 0;
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#setTextAttributeHandling(int)
   */
  public void setTextAttributeHandling(int _handling) {
    // Only the values 0, 1, 2 and 3 are stored; any other value returns without changing anything.
    if (_handling != 2 &&
        _handling != 0 &&
        _handling != 1 &&
        _handling != 3) {
      return;
    }
    if (m_graphicOptions instanceof AExtGraphicOptions) {
        ((AExtGraphicOptions) m_graphicOptions).addOption(
            "attr-handling", _handling); 
    }
  }

  /**
   * Retrieves a parser to use for parsing the options from XML.
   * 
   * @return the created parser.
   */
  private static SAXBuilder getSaxBuilder() {
      // Uses the parser class named by AXMLFactory when it supplies one, otherwise JDOM's default
      // parser.
      SAXBuilder b;
      String sax = AXMLFactory.getSaxParserClass();
      if (sax != null) {
          b = new SAXBuilder(sax);
      } else {
          b = new SAXBuilder();     
      }
      // external entities and DTDs are never loaded
      b.setEntityResolver(new EntityResolver() {
          public InputSource resolveEntity(String _publicId, String _systemId) {
              // Each entity reference resolves to an empty input source, so a DOCTYPE or entity
              // pointing outside the document parses as having no content instead of being
              // fetched.
              return new InputSource(new StringReader(""));
          }
      });
      return b;
  }

  /**
   * A null element, a missing attribute or an empty value returns the default; a non-numeric value
   * such as "abc" prints the stack trace and also returns the default.
   */
  private int getIntOption(Element _document, String _option, 
      int _defaultValue) {
    String attr = _document == null ? null : _document.getAttributeValue(_option);
    if (attr != null && attr.length() > 0) {
        try { 
            return Integer.parseInt(attr);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }
    return _defaultValue;
  }

  /**
   * Retrieves the layout parameters from an XML element. 
   * 
   * @param _document2find the element containing the layout params, may be null.
   * @return the layout parameters extracted from the XML element.
   */
  private ALayoutParams[] getLayoutParams(Element _document2find) {
    // A null element gives an empty array, so importing a document without layoutoptions yields
    // options with no layout parameters.
    if (_document2find == null) {
      return new ALayoutParams[0];
    }
    List params = _document2find.getChildren("params");
    LinkedList liste = new LinkedList();
    Iterator iterator = params.iterator();
    while (iterator.hasNext()) {
        Element node = (Element) iterator.next();
        // A params element without algoClassID is skipped entirely.
        String idS = node.getAttributeValue("algoClassID");
        if (idS == null) {
            continue;
        }
        // Integer.valueOf throws NumberFormatException on a non-numeric value, and this method
        // does not catch it. Fields whose attribute is absent keep the values set by the
        // ALayoutParams constructor.
        ALayoutParams algoparams= new ALayoutParams(Integer.valueOf(idS)); 
        String attr = node.getAttributeValue("ArrangeSatellites");
        if (attr != null) {
          algoparams.m_nArrangeSatellites = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("Algorithm");
        if (attr != null) {
          algoparams.m_nAlgorithm = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("Quality");
        if (attr != null) {
          algoparams.m_nQuality = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("GapNum");
        if (attr != null) {
          algoparams.m_nGapNum = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("RootPosition");
        if (attr != null) {
          algoparams.m_nRootPosition = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("LongestPathPosition");
        if (attr != null) {
          algoparams.m_nLongestPathPosition  = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("RootDown");
        if (attr != null) {
          algoparams.m_nRootDown= Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("XSpaces");
        if (attr != null) {
          algoparams.m_nXSpaces = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("YSpaces");
        if (attr != null) {
          algoparams.m_nYSpaces = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("GoToVertical");
        if (attr != null) {
          algoparams.m_nGoToVertical = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("TopMargin");
        if (attr != null) {
          algoparams.m_nTopMargin = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("LeftMargin");
        if (attr != null) {
          algoparams.m_nLeftMargin = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("MinPortDistance");
        if (attr != null) {
          algoparams.m_nMinPortDistance = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("GridSize");
        if (attr != null) {
          algoparams.m_nGridSize = Integer.valueOf(attr);
        }
        attr = node.getAttributeValue("MakeSpace");
        if (attr != null) {
          // Boolean.valueOf yields true only for "true" in any letter case; every other text, such
          // as "1" or "yes", yields false.
          algoparams.m_bMakeSpace= Boolean.valueOf(attr);
        }
        attr = node.getAttributeValue("OptimzeLanes");
        if (attr != null) {
          // The attribute name must match exactly the one createXML writes, or the value is not
          // read back.
          algoparams.m_bOptimzeLanes= Boolean.valueOf(attr);
        }
        attr = node.getAttributeValue("Scale");
        if (attr != null) {
          algoparams.m_bScale= Boolean.valueOf(attr);
        }
        attr = node.getAttributeValue("ReducePorts");
        if (attr != null) {
          algoparams.m_bReducePorts= Boolean.valueOf(attr);
        }
        attr = node.getAttributeValue("AllowEdgeRoutingThroughObjects");
        if (attr != null) {
            algoparams.m_allowEdgeRoutingThroughObjects = Boolean.valueOf(attr);
        }

        liste.add(algoparams);
    }
    // Parameter sets appear in the same order as their params elements in the document.
    return (ALayoutParams[]) liste.toArray(new ALayoutParams[liste.size()]);
  }
  
  /**
   * Adds an additional option to the graphic options. 
   * 
   * @param _options the new options to update. 
   * @param _data the element holding the key and value of the option.
   */
  private void addAdditionalOption(AExtGraphicOptions _options, 
        Element _data) {
    // An option with a missing or empty value is skipped, so it never reaches addOption.
    String key = _data.getAttributeValue("key");
    String value = _data.getAttributeValue("value");
    if (value == null || value.length() <= 0) {
      return;
    }      
    // Any Throwable from addOption is printed and swallowed, so one bad option does not stop the
    // remaining options from being imported.
    try {
      _options.addOption(key, value);
    }
    catch (Throwable  exc) {
      ADebug.printStackTrace(exc);
    }
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#exportOptions()
   */
  public byte[] exportOptions() {
    // Returns the serialized document, or null when writing to the stream throws.
    AXMLWriter writer = new AXMLWriter("options");
    createXML(writer);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try {
      writer.writeXMLDocument(stream);
      return stream.toByteArray();
    }
    catch (Throwable exc) {
      ADebug.printStackTrace(exc);
    }
    return null;
  }

  /**
   * Appends three sibling elements under the writer's root, with every number written as a decimal
   * string; importOptions reads them back by the same element and attribute names.
   */
  private void createXML(AXMLWriter _writer) {
    Element modelOptions = _writer.addElement(_writer.getRoot(), 
        "modeloptions");
    modelOptions.setAttribute("flags", 
        String.valueOf(m_graphicOptions.m_Flags));
    modelOptions.setAttribute("cuttextborder", 
        String.valueOf(m_graphicOptions.m_cutTextBorder));
    modelOptions.setAttribute("maxwidth", 
        String.valueOf(m_graphicOptions.m_maxWidth));
    modelOptions.setAttribute("maxheight", 
        String.valueOf(m_graphicOptions.m_maxHeight));
    modelOptions.setAttribute("over-x", 
        String.valueOf(m_graphicOptions.m_overlapX));
    modelOptions.setAttribute("over-y", 
        String.valueOf(m_graphicOptions.m_overlapY));
    modelOptions.setAttribute("zoom", 
        String.valueOf(m_graphicOptions.m_zoomFactorInPercent));
    Element layoutParams = _writer.addElement(_writer.getRoot(), 
    "layoutoptions");
    // One params element is written per layout parameter set, and every attribute is always
    // written, so a re-import restores all fields rather than constructor defaults.
    for (ALayoutParams p:m_graphicOptions.m_layoutParams) {
      Element param = _writer.addElement(layoutParams, "params");
      param.setAttribute("algoClassID", String.valueOf(p.m_algoClassID));
      param.setAttribute("ArrangeSatellites", String.valueOf(p.m_nArrangeSatellites));
      param.setAttribute("Algorithm", String.valueOf(p.m_nAlgorithm));
      param.setAttribute("Quality", String.valueOf(p.m_nQuality));
      param.setAttribute("GapNum", String.valueOf(p.m_nGapNum));
      param.setAttribute("RootPosition", String.valueOf(p.m_nRootPosition));
      param.setAttribute("LongestPathPosition", String.valueOf(p.m_nLongestPathPosition));
      param.setAttribute("RootDown", String.valueOf(p.m_nRootDown));
      param.setAttribute("XSpaces", String.valueOf(p.m_nXSpaces));
      param.setAttribute("YSpaces", String.valueOf(p.m_nYSpaces));
      param.setAttribute("GoToVertical", String.valueOf(p.m_nGoToVertical));
      param.setAttribute("TopMargin", String.valueOf(p.m_nTopMargin));
      param.setAttribute("LeftMargin", String.valueOf(p.m_nLeftMargin));
      param.setAttribute("MinPortDistance", String.valueOf(p.m_nMinPortDistance));
      param.setAttribute("GridSize", String.valueOf(p.m_nGridSize));
      param.setAttribute("MakeSpace", String.valueOf(p.m_bMakeSpace));
      param.setAttribute("OptimzeLanes", String.valueOf(p.m_bOptimzeLanes));
      param.setAttribute("Scale", String.valueOf(p.m_bScale));
      param.setAttribute("ReducePorts", String.valueOf(p.m_bReducePorts));
      param.setAttribute("AllowEdgeRoutingThroughObjects", 
          String.valueOf(p.m_allowEdgeRoutingThroughObjects));
    }
    
    // The additionaloptions element is written even for base-type options, in which case it stays
    // empty.
    Element addOptions = _writer.addElement(_writer.getRoot(), 
    "additionaloptions");
    if (m_graphicOptions instanceof AExtGraphicOptions) {
      for (String key:((AExtGraphicOptions) m_graphicOptions).getOptionKeys()) {
        // The option element is added before the null check, so a key with a null value leaves an
        // option element without attributes; on import addAdditionalOption skips it because its
        // value is missing.
        Element option = _writer.addElement(addOptions, "option");
        String value = ((AExtGraphicOptions) m_graphicOptions).getOption(key);
        if (value == null) {
          continue;
        }
        _writer.addElementAttribute(option, "key", key);
        _writer.addElementAttribute(option, "value", value);
      }
    }
  }

  /**
   * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelOptions#importOptions(byte[])
   */
  public boolean importOptions(byte[] _options) {
    
    // These element names must match those createXML writes.
    final String GRAPH_OPTIONS = "modeloptions";
    final String LAYOUTPARAMATER = "layoutoptions";
    final String ADDITIONALOPTION = "additionaloptions";
    Document loaded = null;
    try {
        loaded =
            getSaxBuilder().build(
                new ByteArrayInputStream(_options));
    } catch (JDOMException e) {
        // Malformed XML or a read failure returns false and leaves the held options and the root
        // unchanged.
        return false;
    } catch (IOException e) {
        return false;
    }
    if (loaded == null) {
        return false;
    }
    // The root element's name is not checked; only its named children are read.
    Element root = loaded.getRootElement();
    // If modeloptions is absent, element is null and getIntOption returns its defaults, giving
    // zoom 100 and 0 for every other field.
    Element element = root.getChild(GRAPH_OPTIONS);
    int flags = getIntOption(element, "flags",0);
    int cutTextBoarder = getIntOption(element, "cuttextborder",0);
    int maxWidth = getIntOption(element, "maxwidth",0);
    int maxHeight = getIntOption(element, "maxheight",0);
    int overlapX = getIntOption(element, "over-x",0);
    int overlapY  = getIntOption(element, "over-y",0);
    int zoomFactor = getIntOption(element, "zoom",100);
    element = root.getChild(LAYOUTPARAMATER);
    ALayoutParams[] layoutParams = getLayoutParams(element);
    
    // The rebuilt object is always the extended type, so after a successful import every getter
    // reads from its key/value map.
    AExtGraphicOptions newOptions =  
      new AExtGraphicOptions(
        flags, 
        cutTextBoarder,
        maxWidth, 
        maxHeight, 
        overlapX,
        overlapY, 
        zoomFactor,
        layoutParams);
    // Additional options are added to the new object before it is installed, so the root never
    // sees a partly filled map.
    element = root.getChild(ADDITIONALOPTION);
    if (element != null) {
      Iterator itAdditional = element.getChildren("option").iterator(); //$NON-NLS-1$
      while (itAdditional.hasNext()) {
        Element optionNode = (Element) itAdditional.next();
        addAdditionalOption(newOptions, optionNode);
      }
    }
    // As in getLayoutParameters, the field is replaced first and then the root is given the same
    // instance.
    m_graphicOptions = newOptions;
    m_theRoot.setModelGraphicOptions(m_graphicOptions);
    return true;
    }
}
