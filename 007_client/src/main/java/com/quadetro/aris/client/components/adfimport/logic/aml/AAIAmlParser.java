/*
 * Builds an AAIAmlModel from AML bytes with Commons Digester. The rules create the model at
 * AML/Group, fill one AAIAmlObjectDefDO for each ObjDef and one AAIAmlModelAttrDO for each model
 * AttrDef, and hand each to the model's add. Digester's parse returns that root model. Other
 * runtime exceptions are not caught and pass to the caller.
 */
package com.quadetro.aris.client.components.adfimport.logic.aml;

import com.quadetro.aris.client.common.logger.AClientLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.commons.digester.Digester;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AAIAmlParser
{
  /**
   * Parses the AML data and returns the model read from it, or <code>null</code> on error.
   */
  public static AAIAmlModel parse(byte[] amlBuffer)
  {
    AAIAmlModel aml = null;
    Digester digester = new Digester();
    try
    {
      configureDigester(digester);
      aml = (AAIAmlModel) digester.parse(new ByteArrayInputStream(amlBuffer));
    } catch (IOException e)
    {
      // Only the message is logged, not the stack trace, before the method returns null.
      AClientLogger.Logger.severe(e.getMessage());
    } catch (SAXException e)
    {
      AClientLogger.Logger.severe(e.getMessage());
    }
    return aml;
  }

  private static void configureDigester(Digester digester)
  {
    digester.setValidating(false);
    // Each external entity, such as a DTD reference, resolves to a document holding only an XML
    // declaration. Because of this, nothing outside the buffer is read while parsing.
    digester.setEntityResolver(new EntityResolver()
    {
      public InputSource resolveEntity(String publicId, String systemId)
      {
        return new InputSource(new ByteArrayInputStream("<?xml version='1.0' encoding='UTF-8'?>".getBytes()));
      }
    });

    // Object def
    digester.addObjectCreate("AML/Group", AAIAmlModel.class);
    digester.addObjectCreate("AML/Group/ObjDef", AAIAmlObjectDefDO.class);
    // The TypeNum attribute is stored as the object type, which AAIMethodHelper later treats as an
    // API name.
    digester.addCallMethod("AML/Group/ObjDef", "setObjectType", 1);
    digester.addCallParam("AML/Group/ObjDef", 0, "TypeNum");
    digester.addCallMethod("AML/Group/ObjDef", "setSymbol", 1);
    digester.addCallParam("AML/Group/ObjDef", 0, "SymbolNum");
    digester.addCallMethod("AML/Group/ObjDef", "setSymbolGUID", 1);
    // The symbol GUID comes from the body text of the SymbolGUID child element, not from an
    // attribute.
    digester.addCallParam("AML/Group/ObjDef/SymbolGUID", 0);
    // Once an ObjDef element ends, the filled object is passed to add on the model below it on the
    // stack.
    digester.addSetNext("AML/Group/ObjDef", "add");

    // Model attr def (mainly for the model locale)
    digester.addObjectCreate("AML/Group/Model/AttrDef", AAIAmlModelAttrDO.class);
    digester.addCallMethod("AML/Group/Model/AttrDef", "setAttrType", 1);
    digester.addCallParam("AML/Group/Model/AttrDef", 0, "AttrDef.Type");
    digester.addCallMethod("AML/Group/Model/AttrDef", "setLocaleId", 1);
    // The locale id is taken from the LocaleId attribute of the nested AttrValue element and
    // passed to setLocaleId of the enclosing AttrDef.
    digester.addCallParam("AML/Group/Model/AttrDef/AttrValue", 0, "LocaleId");
    digester.addSetNext("AML/Group/Model/AttrDef", "add");
  }
}
