package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * HAS_ATTR. The CAxDefinition class is responsible for the management of 
 * a single definition (one DEF_PK entry).
 * The class provides methods to handle definitions. Definitions are connected with 
 * models via their connectable derived classes (object definitions, connection 
 * definitions). For this reason definitions only exist in a repository if they are
 * part of a model.
 */

public interface IHasAttr extends IArisObject {

   /**
    * Returns the ARIS type number.
    */
   public int getTypeNum();

   /**
    * Returns all attributes of this object.
    */
   public IAttrDef[] getAttrs();

   /**
    * Looks for an attribute in the attribute list of this definition.
    */
   public IAttrDef getAttr(int typeNum, ILanguage language);

   /**
    * Creates a text attribute in this definition and returns the
    * newly created attribute object.
    */
   public IAttrTextDef createAttr(int typeNum, ILanguage language, String text) throws AAOMException;

   /**
    * Creates a text attribute in this definition and returns the
    * newly created attribute object.
    */
   public IAttrTextDef createAttr(int numType, IGUID typeGUID, ILanguage language, String text) throws AAOMException;
   
   /**
    * Creates a styled text attribute in this definition and returns the newly created attribute object.
    */
   public IAttrTextDef createAttr(int typeNum, ILanguage language, AStyledDocument styledText) throws AAOMException;
   
   /**
    * Creates a styled text attribute in this definition and returns the newly created attribute object.
    */
   public IAttrTextDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, AStyledDocument styledText) throws AAOMException;

   /**
    * Java picks these overloads by the static types of the trailing arguments; (String, int) gives
    * text-and-long. Every variant also exists with a type GUID after typeNum.
    */
   public IAttrTextAndLongDef createAttr(int typeNum, ILanguage language, String text, int value) throws AAOMException;
   public IAttrTextAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, String text, int value) throws AAOMException;
   
   /**
    * An int value selects the long attribute. byte, short and char widen to int and also land
    * here, but a long such as 5L widens to double and selects the double overload.
    */
   public IAttrLongDef createAttr(int typeNum, ILanguage language, int value) throws AAOMException;
   public IAttrLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, int value) throws AAOMException;
   
   /**
    * createAttr(t, lang, 5) creates a long attribute, while createAttr(t, lang, 5.0) creates a
    * double attribute.
    */
   public IAttrDoubleDef createAttr(int typeNum, ILanguage language, double value) throws AAOMException;
   public IAttrDoubleDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, double value) throws AAOMException;
   
   /**
    * (double, int) gives double-and-long. An int first value widens to double, so values (3, 7)
    * also resolve here.
    */
   public IAttrDoubleAndLongDef createAttr(int typeNum, ILanguage language, double value, int value2) throws AAOMException;
   public IAttrDoubleAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, double value, int value2) throws AAOMException;
   
   /**
    * (IGUID, int) gives GUID-and-long. This GUID is the stored value, unlike typeGUID, which names
    * the attribute type.
    */
   public IAttrGUIDAndLongDef createAttr(int typeNum, ILanguage language, IGUID guid, int value) throws AAOMException;
   public IAttrGUIDAndLongDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, IGUID guid, int value) throws AAOMException;

   /**
    * A bare null value does not compile because it matches String, ABLOB and the other
    * reference-typed overloads equally; cast it to pick one.
    */
   public IAttrBlobDef createAttr(int typeNum, ILanguage language, ABLOB blob) throws AAOMException;
   public IAttrBlobDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, ABLOB blob) throws AAOMException;

   /**
    * Time and date are separate attribute kinds, each with its own overload pair.
    */
   public IAttrTimeDef createAttr(int typeNum, ILanguage language, ATime time) throws AAOMException;
   public IAttrTimeDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, ATime time) throws AAOMException;
   public IAttrDateDef createAttr(int typeNum, ILanguage language, ADate date) throws AAOMException;
   public IAttrDateDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, ADate date) throws AAOMException;

   /**
    * APeriod creates a time-period attribute and ATimeStamp creates a timestamp attribute.
    */
   public IAttrTimePeriodDef createAttr(int typeNum, ILanguage language, APeriod period) throws AAOMException;
   public IAttrTimePeriodDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, APeriod period) throws AAOMException;
   public IAttrTimeStampDef createAttr(int typeNum, ILanguage language, ATimeStamp timestamp) throws AAOMException;
   public IAttrTimeStampDef createAttr(int typeNum, IGUID typeGUID, ILanguage language, ATimeStamp timestamp) throws AAOMException;

   /**
    * Returns the GUID of the type.
    */
   public IGUID getTypeGUID() throws AAOMException;
}
