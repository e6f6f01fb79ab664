/*
 * Turns one content element of a report template into lines of generated script code, which
 * accumulate in the inherited caller-code buffer; dynamic data fields also add function code to
 * the functions buffer. The constructor does all the work. It first chooses between a forced line
 * break, template-styled output and explicitly styled output, the last chosen when
 * isTemplateOverrrideUsed finds any style or paragraph attribute. It then branches on whether the
 * element is an internal link, a static text field, a data field or plain text. The private
 * helpers build the call name, the text argument and the trailing font, colour, format and indent
 * arguments used by the explicitly styled calls.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.reportdesigner.common.common.ATextField;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

/** Content codegen element - code creation */
public class AContentRule extends ACallerCodeProduction {
  
  /**
   * Every generated line starts with the tab prefix and outputName, followed by the output call.
   * The "F" calls (OutputF, OutputLnF, OutputLinkF) take only a template name. OutputField,
   * OutputLink, Output and OutputLn take explicit style arguments. A data field defers to
   * ADatafieldRule, which contributes both caller and function code.
   */
  AContentRule(int indentation, Element contentElement, Element stylesElement, AGroupRule parent,
      String outputName, Element fieldElement, boolean isLineBreak) {
    super(indentation);
    
    // The prefix is one tab per indentation level, so indentation 2 gives "\t\t" before each
    // emitted line.
    StringBuilder indentDepth = new StringBuilder();
    for (int q = 0; q < indentation; ++q) {
      indentDepth.append('\t');
    }
    String ind = indentDepth.toString();

    // A template line break ignores both the isLineBreak argument and any override check and
    // always emits an explicitly styled OutputLn with an empty string literal, e.g.
    // outputName.OutputLn("", getString("ID_DEFAULT_FONT"), 10, ...).
    if ("true".equals(contentElement.getAttributeValue("linebreak", ""))) {
      // line break given in the template
      m_sbFunctionCallerCode.append(ind);
      m_sbFunctionCallerCode.append(outputName);
      m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, "", true, false, true));
    } else {
      // Line breaks are stripped because the text is placed inside a one-line getString("...")
      // literal in the generated code.
      String text = ATextHelper.removeCrLf(contentElement.getText());
      // Without override attributes, calls use the "F" forms and take their look only from the
      // template name of fieldElement.
      if (!isTemplateOverrrideUsed(stylesElement, contentElement)) {
        String internallink = contentElement.getAttributeValue("linkanchorkey", "");
        // A non-empty linkanchorkey makes this a link, checked before isfield, so a link marked as
        // a field is still emitted as a link.
        if (internallink.length() > 0) {
          // internal link
          m_sbFunctionCallerCode.append(ind);
          m_sbFunctionCallerCode.append(outputName);
          if (text.trim().length() == 0) {
            m_sbFunctionCallerCode.append(".OutputLinkF(\"\", \""); // default
          } else {
            m_sbFunctionCallerCode.append(".OutputLinkF(getString(\""); // custom
            m_sbFunctionCallerCode.append(text);
            m_sbFunctionCallerCode.append("\"), \"");
          }
          // The anchor passes through AFormatHelper.quote, while the display text goes into
          // getString unchanged.
          m_sbFunctionCallerCode.append(AFormatHelper.quote(internallink));
          m_sbFunctionCallerCode.append("\", ");
          m_sbFunctionCallerCode.append(AParagraphRule.getTemplateName(fieldElement, true));
          m_sbFunctionCallerCode.append(")");
          m_sbFunctionCallerCode.append("\n");
          // A link call does not end the line itself, so a separate empty OutputLnF with the same
          // template follows when a break is wanted.
          if (isLineBreak) {
            m_sbFunctionCallerCode.append(ind);
            m_sbFunctionCallerCode.append(outputName);
            m_sbFunctionCallerCode.append(".OutputLnF(\"\", ");
            m_sbFunctionCallerCode.append(AParagraphRule.getTemplateName(fieldElement, true));
            m_sbFunctionCallerCode.append(")");
            m_sbFunctionCallerCode.append("\n");
          }
        } else if ("true".equals(contentElement.getAttributeValue("isfield", ""))) {
          // static text fields
          String fieldname = contentElement.getAttributeValue("textfieldname", "");
          // A non-empty textfieldname selects a predefined field; an empty one falls through to a
          // data field child.
          if (fieldname.length() > 0) {// fields defined in the ablage schema as
                                       // FIELD_...
            String code = evaluateTextField(fieldname);
            // The page and date style constants from evaluateTextField are always emitted through
            // OutputField with explicit styles, even on this template path.
            if (code.length() > 0) {
              m_sbFunctionCallerCode.append(produceOutputField(ind, outputName,
                  code, contentElement, fieldElement, stylesElement));
            } else {
              // special fields for the beginning of the report - stored in the
              // descriptor
              if (ATextField.REPORTDESCRIPTION.toString().equals(fieldname)) {
                code = "Context.getScriptInfo(Constants.SCRIPT_DESC)";
              }
              if (ATextField.REPORTNAME.toString().equals(fieldname)) {
                code = "Context.getScriptInfo(Constants.SCRIPT_NAME)";
              }
              // A name that matches neither evaluateTextField nor the two script-info names leaves
              // code empty, and nothing is emitted.
              if (code.length() > 0) {
                m_sbFunctionCallerCode.append(ind);
                m_sbFunctionCallerCode.append(outputName);
                if(isLineBreak) {
                  m_sbFunctionCallerCode.append(".OutputLnF(");
                } else {
                  m_sbFunctionCallerCode.append(".OutputF(");
                }
                m_sbFunctionCallerCode.append(code);
                m_sbFunctionCallerCode.append(", ");
                m_sbFunctionCallerCode.append(AParagraphRule.getTemplateName(fieldElement, true));
                m_sbFunctionCallerCode.append(")");
                m_sbFunctionCallerCode.append("\n");
              }
            }
          } else if (!(parent instanceof AGlobalNamespace)) {// dynamic text
                                                             // defined trough
                                                             // fields/rules
            try {
              // Data fields are skipped when the parent is the global namespace. getChild may
              // return null here, and any resulting error is caught below.
              ADatafieldRule aTextrule = new ADatafieldRule(indentation, contentElement.getChild("datafield"),
                  parent, outputName);
              // The caller code is read before the output prefix and suffix are set; only
              // getFunctionCode, read afterwards, is taken once both are in place.
              m_sbFunctionCallerCode.append(aTextrule.getCallerCode());
              if(isLineBreak) {
                aTextrule.setOutputCode1(".OutputLnF(");
              } else {
                aTextrule.setOutputCode1(".OutputF(");
              }
              // The suffix closes the call with the template name, giving e.g. ", <template>)"
              // after the field value.
              aTextrule.setOutputCode2(", " + AParagraphRule.getTemplateName(fieldElement, true) + ")");
              m_sbFunctions.append(aTextrule.getFunctionCode());
            } catch (Throwable err) {
              // Any Throwable, including a missing datafield child, is logged at SEVERE and
              // swallowed, so generation continues with this content contributing nothing further.
              Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ReportDesigner - CodeGen error:", err);
            }
          }
        } else {
          // line of text
          m_sbFunctionCallerCode.append(ind);
          m_sbFunctionCallerCode.append(outputName);
          // Blank text produces an empty literal "" instead of a getString lookup of whitespace.
          String getStringCustomText = "\"\"";
          if (text.trim().length() > 0) {
            getStringCustomText = "getString(\"" + text + "\")";
          }
          if(isLineBreak) {
            m_sbFunctionCallerCode.append(".OutputLnF(");
          } else {
            m_sbFunctionCallerCode.append(".OutputF(");
          }
          m_sbFunctionCallerCode.append(getStringCustomText);
          m_sbFunctionCallerCode.append(", ");
          m_sbFunctionCallerCode.append(AParagraphRule.getTemplateName(fieldElement, true));
          m_sbFunctionCallerCode.append(")");
          m_sbFunctionCallerCode.append("\n");
        }
      } else {
        // have template override - not using template style but template
        // override style
        String internallink = contentElement.getAttributeValue("linkanchorkey", "");
        if (internallink.length() > 0) {
          // internal link
          m_sbFunctionCallerCode.append(ind);
          m_sbFunctionCallerCode.append(outputName);
          String getStringCustomText = "\"\"";
          if (text.trim().length() > 0) {
            getStringCustomText = "getString(\"" + text + "\")";
          }
          // The override link passes the font, size, colours and format flags explicitly. Each
          // value is read from the content element first, then the field element, then a fixed
          // default.
          m_sbFunctionCallerCode.append(".OutputLink(");
          m_sbFunctionCallerCode.append(getStringCustomText);
          m_sbFunctionCallerCode.append(", \"");
          m_sbFunctionCallerCode.append(AFormatHelper.quote(internallink));
          m_sbFunctionCallerCode.append("\", getString(\"");
          m_sbFunctionCallerCode.append(contentElement.getAttributeValue("fontfamily", fieldElement.getAttributeValue("fontfamily", "ID_DEFAULT_FONT")));
          m_sbFunctionCallerCode.append("\"), ");
          // The size is written unquoted as a number literal, defaulting to 10 when neither
          // element sets fontsize.
          m_sbFunctionCallerCode.append(contentElement.getAttributeValue("fontsize", fieldElement.getAttributeValue("fontsize", "10")));
          m_sbFunctionCallerCode.append(", ");
          m_sbFunctionCallerCode.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("foreground", fieldElement.getAttributeValue("foreground", "Constants.C_BLACK"))));
          m_sbFunctionCallerCode.append(", ");
          m_sbFunctionCallerCode.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("background", fieldElement.getAttributeValue("background", "Constants.C_TRANSPARENT"))));
          m_sbFunctionCallerCode.append(", ");
          // Unlike the text calls, the link uses AFormatHelper.getFMTConstants alone, with no
          // paragraph constants and no left indent argument.
          m_sbFunctionCallerCode.append(AFormatHelper.getFMTConstants(contentElement, fieldElement, true));
          m_sbFunctionCallerCode.append(")");
          m_sbFunctionCallerCode.append("\n");
          if (isLineBreak) {
            m_sbFunctionCallerCode.append(ind);
            m_sbFunctionCallerCode.append(outputName);
            // The break after a link is an explicitly styled OutputLn("" ...) with the same style
            // arguments as the link.
            m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, "", true, false, true));
          }
        } else if ("true".equals(contentElement.getAttributeValue("isfield", ""))) {
          // static text fields
          String fieldname = contentElement.getAttributeValue("textfieldname", "");
          if (fieldname.length() > 0) {// fields defined in the ablage schema as
                                       // FIELD_...
            String code = evaluateTextField(fieldname);
            if (code.length() > 0) {
              m_sbFunctionCallerCode.append(produceOutputField(ind, outputName,
                  code, contentElement, fieldElement, stylesElement));
            } else {
              // special fields for the beginning of the report - stored in the
              // descriptor
              if (ATextField.REPORTDESCRIPTION.toString().equals(fieldname)) {
                code = "Context.getScriptInfo(Constants.SCRIPT_DESC)";
              }
              if (ATextField.REPORTNAME.toString().equals(fieldname)) {
                code = "Context.getScriptInfo(Constants.SCRIPT_NAME)";
              }
              if (code.length() > 0) {
                m_sbFunctionCallerCode.append(ind);
                m_sbFunctionCallerCode.append(outputName);
                if(isLineBreak) {  
                  // Passing isCustomText and isVariableText as false inserts code unquoted, so the
                  // generated call evaluates Context.getScriptInfo(...) rather than printing it as
                  // text.
                  m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, code, true, false, false));
                } else {
                  m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, code, false, false, false));
                }
              }
            }
          } else {// dynamic text defined trough fields/rules
            Element child = contentElement.getChild("datafield");
            // Unlike the template path, a missing datafield child is checked here and skipped
            // without reaching the error handler.
            if (child != null && !(parent instanceof AGlobalNamespace)) {
              try {
                ADatafieldRule datafieldRule = new ADatafieldRule(indentation, child, parent, outputName);
                m_sbFunctionCallerCode.append(datafieldRule.getCallerCode());
                // Here the prefix is the plain Output/OutputLn form, and the suffix carries the
                // full explicit style argument list from getOutputParameters.
                datafieldRule.setOutputCode1(getOutputCommand(isLineBreak));
                StringBuilder append2 = new StringBuilder();
                getOutputParameters(append2, contentElement, stylesElement, fieldElement);
                datafieldRule.setOutputCode2(append2.toString());
                m_sbFunctions.append(datafieldRule.getFunctionCode());
              } catch (Throwable err) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ReportDesigner - CodeGen error:", err);
              }
            }
          }
        } else {
          // line of text
          m_sbFunctionCallerCode.append(ind);
          m_sbFunctionCallerCode.append(outputName);
          if (isLineBreak) {
            // Custom text mode wraps non-blank text in getString("..."), e.g. text Title gives
            // .OutputLn(getString("Title"), ...).
            m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, text, true, true, true));
          } else {
            m_sbFunctionCallerCode.append(produceOutput(contentElement, stylesElement, fieldElement, text, false, true, true));
          }
        }
      }
    }
  }

  /* detecting if there is a override rule */
  private boolean isTemplateOverrrideUsed(Element stylesElement, Element contentElement) {
    // Font attributes are read from the styles element and paragraph layout attributes from the
    // content element. Any single non-empty value switches the whole content to explicit styling.
    if (stylesElement.getAttributeValue("fontfamily", "").length() > 0
        || stylesElement.getAttributeValue("fontsize", "").length() > 0 
        || stylesElement.getAttributeValue("foreground", "").length() > 0
        || stylesElement.getAttributeValue("background", "").length() > 0
        || stylesElement.getAttributeValue("italic", "").length() > 0
        || stylesElement.getAttributeValue("bold", "").length() > 0
        || stylesElement.getAttributeValue("underline", "").length() > 0
        || contentElement.getAttributeValue("alignment", "").length() > 0
        || contentElement.getAttributeValue("leftindent", "").length() > 0
        || contentElement.getAttributeValue("rightindent", "").length() > 0
        || contentElement.getAttributeValue("firstlineindent", "").length() > 0
        || contentElement.getAttributeValue("spaceabove", "").length() > 0
        || contentElement.getAttributeValue("spacebelow", "").length() > 0
        || contentElement.getAttributeValue("linespacing", "").length() > 0
        || contentElement.getAttributeValue("toclevel", "").length() > 0) {
      return true;
    }
    return false;
  }

  /* creating the text field code outputline */
  private String produceOutputField(String ind, String outputName, String code, Element contentElement,
      Element fieldElement, Element stylesElement) {
    // Builds an OutputField call whose first argument is a Constants.FIELD_... name, followed by
    // font, size, colours and combined format flags, without the left indent argument.
    StringBuilder outputString = new StringBuilder();
    outputString.append(ind);
    outputString.append(outputName);
    outputString.append(".OutputField(");
    outputString.append(code);
    outputString.append(", getString(\"");
    outputString.append(contentElement.getAttributeValue("fontfamily", fieldElement.getAttributeValue("fontfamily", "ID_DEFAULT_FONT")));
    outputString.append("\"), ");
    outputString.append(contentElement.getAttributeValue("fontsize", fieldElement.getAttributeValue("fontsize", "10")));
    outputString.append(", ");
    outputString.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("foreground", fieldElement.getAttributeValue("foreground", "Constants.C_BLACK"))));
    outputString.append(", ");
    outputString.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("background", fieldElement.getAttributeValue("background", "Constants.C_TRANSPARENT"))));
    outputString.append(", ");
    outputString.append(getFMTConstants(contentElement, stylesElement, fieldElement));
    outputString.append(")");
    outputString.append("\n");
    // JDOM counts all content nodes, text included, so the closing OutputLn is added only when
    // this element is the very last node of its parent, not merely the last child element.
    if(contentElement.getParent().indexOf(contentElement) == contentElement.getParent().getContentSize()-1) {
      // last content of the parent: close the line
      outputString.append(ind);
      outputString.append(outputName);
      outputString.append(produceOutput(contentElement, stylesElement, fieldElement, "", true, false, true));
    }
    return outputString.toString();
  }

  /* evaluating the internal field name to a java constant */
  private String evaluateTextField(String fieldname) {
    // Returns the matching Constants.FIELD_... name, or an empty string for unknown names, which
    // callers use to try the report name and description instead.
    String code = "";
    if (ATextField.DATE.toString().equals(fieldname)) {
      code = "Constants.FIELD_DATE";
    }
    if (ATextField.TIME.toString().equals(fieldname)) {
      code = "Constants.FIELD_TIME";
    }
    if (ATextField.REPORTFILENAME.toString().equals(fieldname)) {
      code = "Constants.FIELD_FILENAME";
    }
    if (ATextField.NEWPAGE.toString().equals(fieldname)) {
      code = "Constants.FIELD_NEWPAGE";
    }
    if (ATextField.PAGECOUNT.toString().equals(fieldname)) {
      code = "Constants.FIELD_NUMPAGES";
    }
    if (ATextField.PAGENUMER.toString().equals(fieldname)) {
      code = "Constants.FIELD_PAGE";
    }
    if (ATextField.TABLEOFCONTENTS.toString().equals(fieldname)) {
      code = "Constants.FIELD_TOC";
    }
    return code;
  }

  /* evaluate the output command of the caller code */
  private String getOutputCommand(boolean isLineBreak) {
    // The isLineBreak flag is the only difference between emitting Output and OutputLn.
    String txtrulename = ".Output(";
    if (isLineBreak) {
      txtrulename = ".OutputLn(";
    }
    return txtrulename;
  }

  /* producing the output command for the caller code */
  private String produceOutput(Element contentElement, Element stylesElement,
      Element fieldElement, String text, boolean isLineBreak, boolean isCustomText, boolean isVariableText) {
    // isCustomText takes precedence over isVariableText. Custom text becomes a getString lookup,
    // variable text becomes a quoted literal, and with both false the text is inserted as a raw
    // expression.
    String out = getOutputCommand(isLineBreak);
    StringBuilder outputLine = new StringBuilder();
    if (isCustomText) {
      outputLine.append(out);
      String getStringCustomText = "\"\"";
      if (text.trim().length() > 0) {
        getStringCustomText = "getString(\"" + text + "\")";
      }
      outputLine.append(getStringCustomText);
    } else if (isVariableText) {
      outputLine.append(out);
      outputLine.append("\"");
      outputLine.append(text);
      outputLine.append("\"");
    } else {
      outputLine.append(out);
      outputLine.append(text);
    }
    getOutputParameters(outputLine, contentElement, stylesElement, fieldElement);
    outputLine.append("\n");
    return outputLine.toString();
  }

  /* writing the end of the caller code line */
  private void getOutputParameters(StringBuilder outputLine, Element contentElement, Element stylesElement, Element fieldElement) {
    // Appends the explicit style arguments and closes the call without a newline, so the data
    // field path can also use the result as its output suffix.
    outputLine.append(", getString(\"");
    outputLine.append(contentElement.getAttributeValue("fontfamily", fieldElement.getAttributeValue("fontfamily", "ID_DEFAULT_FONT")));
    outputLine.append("\"), ");
    outputLine.append(contentElement.getAttributeValue("fontsize", fieldElement.getAttributeValue("fontsize", "10")));
    outputLine.append(", ");
    outputLine.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("foreground", fieldElement.getAttributeValue("foreground", "Constants.C_BLACK"))));
    outputLine.append(", ");
    outputLine.append(AColorHelper.getColorConstant(contentElement.getAttributeValue("background", fieldElement.getAttributeValue("background", "Constants.C_TRANSPARENT"))));
    outputLine.append(", ");
    outputLine.append(getFMTConstants(contentElement, stylesElement, fieldElement));
    outputLine.append(", ");
    // The left indent comes from the styles element rather than the content element and is
    // converted by getPtsInMm, defaulting to "0".
    outputLine.append(AFormatHelper.getPtsInMm(stylesElement, "leftindent", "0"));
    outputLine.append(")");
  }

  /**
   * Callers pass the styles element second and the field element third. Content format flags are
   * resolved against the third argument, and paragraph flags use the second and third.
   */
  private String getFMTConstants(Element contentElement, Element fieldElement, Element templateElement) {
    StringBuilder fmt = new StringBuilder();
    String content = AFormatHelper.getFMTConstants(contentElement, templateElement, false);
    fmt.append(content);
    // The " | " separator is appended whenever the content part is non-empty, independent of
    // whether paragraph constants follow.
    if (content.length() > 0) {
      fmt.append(" | ");
    }
    content = AFormatHelper.getParagraphFMTConstants(fieldElement, templateElement);
    if (content.length() > 0) {
      fmt.append(content);
    }
    return fmt.toString();
  }
}
